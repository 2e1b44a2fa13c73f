/*
 * Base screen that hosts a WebView for a page URL passed in the launching Intent, with a
 * JavaScript bridge named androidJsObj and hook methods that subclasses override. Startup runs
 * getMyIntent, initView, setListener and then ShowWebView, which configures settings and clients
 * in initData before loading. The bridge can ask for an image: showImageChooser offers camera or
 * gallery, the picked file is uploaded to S3, and the picture URL, or an empty string on failure,
 * goes back to the page through the bridge. Links to the starting page's host load in place;
 * others open in the system browser.
 */
package com.misano.mobile.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.misano.core.R;
import com.misano.core.utils.AmazonS3Util;
import com.misano.framework.utils.AppUtils;
import com.misano.framework.view.ButtonItem;
import com.misano.mobile.base.activity.BaseActivityKt;
import com.misano.mobile.utils.PermissionAssist;
import com.misano.mobile.utils.UIHelper;
import com.misano.mobile.utils.ext.PhotoExtKt;
import com.misano.mobile.utils.image.CompressEngine;
import com.misano.mobile.utils.image.ImageEngineProvider;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import utils.ListUtils;

public abstract class BaseWebViewActivity extends BaseActivityKt {

    public static boolean isGoogleWebViewInstalled(Context applicationContext) {
        return true;
    }

    protected String url;

    /**
     * Posts the onStart() script call; subclasses get it back through releaseHandler before it is
     * cleared in onDestroy.
     */
    protected Handler mHandler = new Handler();
    protected WebViewJsBridge jsInterface;
    protected WebView webView;
    protected WebChromeClient wvcc;

    /**
     * Shows a two-button dialog; the camera choice first asks for the camera permission and only
     * then runs takePhoto, while the album choice opens the gallery directly.
     */
    public void showImageChooser() {
        ButtonItem buttonItem = new ButtonItem(getString(R.string.yq_Take_a_photo_and_upload), () ->
                PermissionAssist.INSTANCE.requestCamera(_Activity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //相机
                        invokeTakePhoto(BaseWebViewActivity.this);
                        return null;
                    }
                }));

        ButtonItem buttonItem2 = new ButtonItem(getString(R.string.yq_Local_albums), this::openGallery);
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(buttonItem);
        buttonItems.add(buttonItem2);
        getDialogManager().showButtonItemsDialog(buttonItems, getString(R.string.yq_Cancel), false);
    }

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.getImageEngine())
                .setSelectorUIStyle(PhotoExtKt.getAppStyleSimple())
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(false)
                .setCompressEngine((CompressFileEngine) CompressEngine::compress)
                .setLanguage(-1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // Only the first item is used, matching single selection; the sandbox path
                        // wins and the real path is the fallback when it is empty. An empty list
                        // closes any dialog and shows the upload-failed toast.
                        if (ListUtils.isNotEmpty(result)) {
                            if (!TextUtils.isEmpty(result.get(0).getSandboxPath())) {
                                invokeUploadFile(BaseWebViewActivity.this, new File(result.get(0).getSandboxPath()));
                            } else {
                                invokeUploadFile(BaseWebViewActivity.this, new File(result.get(0).getRealPath()));
                            }
                        } else {
                            getDialogManager().dismissDialog();
                            toast(R.string.yq_Upload_failed);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    static void invokeTakePhoto(BaseWebViewActivity webViewActivity) {
        webViewActivity.takePhoto();
    }

    private void takePhoto() {
        int languageMode = (AppUtils.INSTANCE.getCurrentLanguageIsLTR() ?
                2
                :
                10);
        // Same result handling as the gallery flow, but the camera picker also gets a language
        // mode chosen from the layout direction.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .setCompressEngine((CompressFileEngine) CompressEngine::compress)
                .setLanguage(languageMode)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        if (ListUtils.isNotEmpty(result)) {
                            if (!TextUtils.isEmpty(result.get(0).getSandboxPath())) {
                                invokeUploadFile(BaseWebViewActivity.this, new File(result.get(0).getSandboxPath()));
                            } else {
                                invokeUploadFile(BaseWebViewActivity.this, new File(result.get(0).getRealPath()));
                            }
                        } else {
                            getDialogManager().dismissDialog();
                            toast(R.string.yq_Upload_failed);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    static void invokeUploadFile(BaseWebViewActivity webViewActivity, File file) {
        webViewActivity.uploadFile(file);
    }

    private void uploadFile(File file) {
        // The progress dialog stays up until the transfer listener reports completion or an error;
        // other states leave it showing.
        getDialogManager().showProgressDialog(getString(R.string.yq_Please_wait));
        // The same key is used for the upload and, after completion, for building the picture URL,
        // so both must come from this one value.
        String keyName = AmazonS3Util.md5Name("android/photo/", file.getName());
        AmazonS3Util.INSTANCE.upload(this, keyName, file).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    getDialogManager().dismissDialog();
                    String picUrl = AmazonS3Util.getPicUrl(keyName);
                    // jsInterface is created in initData, so an upload needs the page to have been
                    // set up first.
                    jsInterface.sendImageChooserResult(picUrl);

                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {


            }

            @Override
            public void onError(int id, Exception ex) {
                getDialogManager().dismissDialog();
                // On error the page still gets a reply, an empty string instead of a URL.
                jsInterface.sendImageChooserResult("");
                toast(R.string.yq_Upload_failed);
            }
        });
    }

    /**
     * initData must run before loading so the settings, clients and bridge are in place for the
     * first request.
     */
    public void ShowWebView(String url) {
        initData();
        webView.loadUrl(url);
    }

    protected abstract WebView getWebView();

    protected void getMyIntent(Intent intent) {
        // The URL is also the home site for shouldOverrideUrlLoading; if the extra is missing it
        // stays null and every navigated link goes to the system browser.
        this.url = intent.getStringExtra("url");
    }


    @SuppressLint("SetJavaScriptEnabled")
    protected void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setUseWideViewPort(true);//加载进来的页面自适应手机屏幕
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setSupportMultipleWindows(true); //允许window.open()
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);//是否使用缩放
        webView.getSettings().setDisplayZoomControls(false);//隐藏缩放按钮
        webView.getSettings().setLoadWithOverviewMode(true);

        this.jsInterface = new WebViewJsBridge(webView, this);
        // The subclass hook sees the bridge before it is registered with the page.
        setJsInterface(this.jsInterface);
        // Page scripts reach the bridge as the global object androidJsObj.
        webView.addJavascriptInterface(this.jsInterface, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                BaseWebViewActivity.this.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request; the page is not shown and no prompt
                // is offered.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the opened page's own site stays here, with the bridge; other sites open outside.
                String home = BaseWebViewActivity.this.url;
                if (home != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(home).getHost())) {
                    webView.loadUrl(url);
                } else {
                    UIHelper.INSTANCE.openSysBrowser(url);
                }
                // Returning true in both cases means the WebView never handles the navigation
                // itself; same-host links are reloaded explicitly above.
                return true;
            }
        });

        this.wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // onPageFinished fires only when progress reaches 100, not from a WebViewClient
                // page-finished callback.
                if (newProgress == 100) {
                    BaseWebViewActivity.this.onPageFinished(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                BaseWebViewActivity.this.onReceivedTitle(view, title);
            }
        };

        webView.setWebChromeClient(wvcc);

        // Appends the app marker to the default user agent with no separating space, letting pages
        // tell this app's WebView from a plain browser.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "yumengAppAndroid");

    }

    protected void setJsInterface(WebViewJsBridge webViewJsBridge) {
    }


    /**
     * Called from the chrome client's title callback; empty here so subclasses choose whether to
     * show the title.
     */
    protected void onReceivedTitle(WebView view, String title) {
    }

    protected void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    protected void onPageFinished(WebView view, int newProgress) {
    }


    protected void initView() {
        this.webView = getWebView();
    }

    protected void setListener() {

    }

    protected void releaseHandler(Handler handler) {
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Steps run in this order because getMyIntent sets url and initView sets webView, both of
        // which ShowWebView and initData use.
        runOnUiThread(() -> {
            getMyIntent(getIntent());
            initView();
            setListener();
            ShowWebView(url);
        });
    }

    @Override
    protected void onDestroy() {
        // The null check keeps a second destroy from calling releaseHandler again.
        if (mHandler != null) {
            releaseHandler(mHandler);
            mHandler = null;
        }
        super.onDestroy();

    }


    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Tells the loaded page the screen has started by calling its onStart() function;
            // posting defers it to a later main-thread turn, and failures are only printed.
            mHandler.post(() -> webView.evaluateJavascript(
                    "onStart()", value -> {
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty hooks for subclasses with a title bar.
     */
    protected void titleBarVisible() {

    }

    protected void titleBarHide() {

    }
}
