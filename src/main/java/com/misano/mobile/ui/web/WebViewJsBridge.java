/*
 * Exposes native app functions to JavaScript running in a WebView page. Each @JavascriptInterface
 * method either returns a string (ids, device, version, language, position) or triggers
 * navigation, event logging, title-bar changes or image saving on the host activity. These calls
 * arrive on the WebView's bridge thread, not the main thread, so UI work is usually posted with
 * runOnUiThread, and most methods first check that the host activity is present and not closing.
 * The other direction runs through sendImageChooserResult and notifyWebViewWillAppear, which
 * evaluate script in the page. The only mutable state is the position, written by setPosition and
 * read back through getPosition.
 */
package com.misano.mobile.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.misano.core.Constants;
import com.misano.core.auth.AuthCoreImplKT;
import com.misano.core.bean.HtmlBean;
import com.misano.core.bean.ReadyGoBean;
import com.misano.core.user.UserCoreImplKt;
import com.misano.core.user.bean.UserInfo;
import com.misano.core.webview.BaseUrl;
import com.misano.framework.AppLog;
import com.misano.framework.CommonApplication;
import com.misano.framework.utils.AppUtils;
import com.misano.framework.utils.VersionUtils;
import com.misano.framework.utils.common.AppDeviceIdUtils;
import com.misano.mobile.base.activity.BaseActivity;
import com.misano.mobile.ui.dynamic.activity.DynamicPostActivity;
import com.misano.mobile.ui.home.activity.MainActivity;
import com.misano.mobile.ui.rank.RankMainActivity;
import com.misano.mobile.ui.room.RoomFrameActivity;
import com.misano.mobile.utils.UIHelper;
import com.netease.nim.uikit.utils.NimExt;
import com.yuanqihudong.ndk.JniUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * js交互
 */
public class WebViewJsBridge {
    private static final String TAG = "WebViewJsBridge";

    /**
     * Host activity that the page drives; the page can call in while it is closing, which is why
     * methods that use it mostly check it first.
     */
    private BaseWebViewActivity mActivity;
    /**
     * Used only to push calls back into the page via evaluateJavascript.
     */
    private WebView mWebView;

    /**
     * Value handed to the page by getPosition; it stays 0 until setPosition is called.
     */
    private int mPosition;


    /**
     * Both references are kept for the bridge's whole lifetime.
     */
    public WebViewJsBridge(WebView webView, BaseWebViewActivity mActivity) {
        this.mWebView = webView;
        this.mActivity = mActivity;
    }

    @JavascriptInterface
    public String buildRequest(String data) {
        String result = null;
        try {
            // Returns whatever JniUtils.b gives for the activity and data; any exception is
            // swallowed and the page receives null instead.
            result = JniUtils.b(mActivity, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @JavascriptInterface
    public void closeWin() {
        // Finishes the page only while it is still active, so a repeated close during finishing
        // does nothing.
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    @JavascriptInterface
    public void dismissPresentVC() {
        // Unlike closeWin, this finishes without checking isFinishing.
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @JavascriptInterface
    public String extractResponse(String data) {
        String result = null;
        try {
            // Same pattern as buildRequest but through JniUtils.a; a thrown exception yields null.
            result = JniUtils.a(mActivity, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @JavascriptInterface
    public void firebaseAgencyAdminClick(final String name) {
        // The log call is posted to the UI thread, and nothing is logged once the activity is
        // finishing.
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> AppLog.fbAgencyAdmin(name));
        }
    }

    @JavascriptInterface
    public void firebaseIntimacyClick(final String name) {
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> AppLog.fbIntimacy(name));
        }
    }

    @JavascriptInterface
    public void firebaseLog(final String eventName, String extras) {
        try {
            if (null != mActivity && !mActivity.isFinishing()) {
                // extras must be a JSON object string; a null map skips logging, and a conversion
                // exception is caught below, so bad input is dropped silently.
                final Map map = NimExt.jsonToMap(extras);
                if (map != null) {
                    mActivity.runOnUiThread(() -> AppLog.firebaseLog(eventName, map));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void firebaseRechargeClick(final String name) {
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> AppLog.fbRecharge(name));
        }
    }

    @JavascriptInterface
    public void firebaseWithdrawalClick(final String name) {
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> AppLog.fbWithdrawal(name));
        }
    }

    /**
     * Android 原生获取版本号方法（JS调用）
     *
     * @return: 版本号
     */
    @JavascriptInterface
    public String getAppVersion() {
        // Returns the numeric version code as text, e.g. code 120 becomes "120", not the version
        // name.
        return String.valueOf(VersionUtils.getVersionCode(CommonApplication.getInstance()));
    }

    @JavascriptInterface
    public String getDeviceId() {
        return AppDeviceIdUtils.getDeviceId(CommonApplication.getInstance());
    }

    @JavascriptInterface
    public String getDeviceIsSimulator() {
        // Returns the same fixed string on every device.
        return "zhenji";
    }

    @JavascriptInterface
    public String getLanguage() {
        return AppUtils.INSTANCE.getLanguageStrH5();
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(mPosition);
    }

    @JavascriptInterface
    public String getTicket() {
        return AuthCoreImplKT.INSTANCE.getTicket();
    }


    @JavascriptInterface
    public String getUid() {
        return String.valueOf(AuthCoreImplKT.INSTANCE.getCurrentUid());
    }

    /**
     * 获取用户手机号
     */
    @JavascriptInterface
    public String getUserPhoneNumber() {
        UserInfo userInfo = UserCoreImplKt.INSTANCE.getCacheLoginUserInfo();
        // The phone is returned only when set and different from the user's erbanNo as text; e.g.
        // phone "10086" with erbanNo 10086 yields "", as does a missing user.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) && !userInfo.getPhone().equals(String.valueOf(userInfo.getErbanNo()))) {
            return userInfo.getPhone();
        }
        return "";
    }

    @JavascriptInterface
    public void goToCPRank() {
        if (null != mActivity && !mActivity.isFinishing()) {
            // Opens the rank screen with the argument 5, on the UI thread.
            mActivity.runOnUiThread(() -> RankMainActivity.Companion.start(mActivity,5));
        }
    }

    @JavascriptInterface
    public void openChargePage() {
        // Delegates to startRechargeAct, including its activity checks.
        startRechargeAct();
    }

    @JavascriptInterface
    public void openPersonPage(final String uid) {
        if (mActivity != null && !mActivity.isEnd() && !TextUtils.isEmpty(uid)) {
            try {
                // A non-numeric uid throws NumberFormatException, which is caught, so nothing
                // opens.
                long targetUid = Long.parseLong(uid);
                UIHelper.showUserInfoAct(mActivity, targetUid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openPurse() {
    }

    @JavascriptInterface
    public void openRoom(final String jsonParams) {
        if (mActivity != null && !mActivity.isEnd()) {
            try {
                // Malformed JSON, or empty input that gives no bean, ends in the catch below with
                // no room opened.
                HtmlBean bean = GsonUtils.fromJson(jsonParams, HtmlBean.class);
                if (!TextUtils.isEmpty(bean.getRoomUid())) {
                    long roomId = Long.parseLong(bean.getRoomUid());
                    // Types 8 and 9 pass their own code and the sender nickname; any other type,
                    // e.g. 3, opens with code "1" and an empty nickname.
                    if (bean.getType() == Integer.parseInt("8")) {
                        RoomFrameActivity.start(mActivity, roomId, 3, "8",bean.getFromNick());
                    } else if (bean.getType() == Integer.parseInt("9")) {
                        RoomFrameActivity.start(mActivity, roomId, 3, "9",bean.getFromNick());
                    } else {
                        RoomFrameActivity.start(mActivity, roomId, 3, "1", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openRoomBehindDismiss(final String uid) {
        if (mActivity != null && !mActivity.isEnd() && !TextUtils.isEmpty(uid)) {
            try {
                long targetUid = Long.parseLong(uid);

                // The room starts before this page finishes, so the web page leaves the back
                // stack; if parsing fails, neither step runs.
                RoomFrameActivity.start(mActivity, targetUid, 3, "6", "");
                mActivity.finish();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openSharePage() {
    }

    @JavascriptInterface
    public void openShareView(String url) {
        try {
            // Keeps everything after the last comma, so "data:image/png;base64,XXXX" yields
            // "XXXX"; input with no comma is decoded whole.
            String base64 = url.substring(url.lastIndexOf(",") + 1);
            byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            /**
             * 压缩图片算法
             */
            int options = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            // Recompresses at quality 90, 80 and so on until length/1024 is at most 500 (below
            // 513,024 bytes) or quality reaches 0; e.g. 900 KB at 100, 600 KB at 90, 420 KB at 80
            // stops at 80.
            while (baos.toByteArray().length / 1024 > 500 && options > 0) {
                baos.reset();
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            //把压缩后的数据存放到ByteArrayInputStream中
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            // The compressed bytes are decoded back to a bitmap, which is written again at quality
            // 100 below.
            Bitmap bitmapAfterCompress = BitmapFactory.decodeStream(isBm, null, null);
            File file = new File(mActivity.getExternalCacheDir() + "/images");
            if (!file.exists()) {//如果文件夹不存在
                file.mkdirs();//创建文件夹
            }
            File targetFile = new File(mActivity.getExternalCacheDir() + "/images");
            // Every file already in the images folder is deleted first, so only the image saved by
            // this call remains there.
            File[] allFile = targetFile.listFiles();
            for (int i = 0; i < allFile.length; i++) {
                File temp = allFile[i];
                FileUtils.delete(temp);
            }
            // The name carries the shared counter from Constants, so each share gets a new name,
            // e.g. counter 3 gives showImage3.jpg.
            File file2 = new File(mActivity.getExternalCacheDir() + "/images", "/showImage" + Constants.INSTANCE.getContstantsShowImage() + ".jpg"); //将要保存图片的路径

            FileOutputStream fos = new FileOutputStream(file2);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmapAfterCompress.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            //通知相册更新图片
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uriFile = Uri.fromFile(file2);
            intent.setData(uriFile);
            // The media-scanner broadcast asks the system to index the new file so it shows up in
            // the gallery.
            mActivity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The counter advances after the try block even when decoding or saving failed.
        Constants.INSTANCE.setContstantsShowImage(Constants.INSTANCE.getContstantsShowImage() + 1);
    }

    @JavascriptInterface
    public void openWebViewAct(String url) {
        if (mActivity != null && !mActivity.isEnd()) {
            // The page passes a path relative to the app's H5 base URL; the two are joined as
            // plain strings, with no separator added.
            CommonWebViewActivity.start(mActivity, BaseUrl.APP_H5_BASE_URL + url);
        }
    }

    /**
     * 选择图片成功回调
     */
    public void sendImageChooserResult(String imageUrl) {
        // 转义引号和反斜杠，避免破坏JS字符串
        String escaped = String.valueOf(imageUrl).replace("\\", "\\\\").replace("'", "\\'");
        // Builds a call to the page function onImageChooserResult; e.g. path a'b becomes
        // onImageChooserResult('a\'b'), and a null imageUrl is sent as the text null.
        String url = "onImageChooserResult('" + escaped + "')";
        // WebView methods must run on the UI thread, so callers must be on the main thread; the
        // script's return value is ignored.
        mWebView.evaluateJavascript(url, value -> {
        });

    }

    /**
     * 通知h5页面即将显示
     */
    public void notifyWebViewWillAppear() {
        // Calls the page's onWebViewWillAppear hook; as above, the caller must be on the main
        // thread and the result is discarded.
        String url = "onWebViewWillAppear()";
        mWebView.evaluateJavascript(url, value -> {
        });
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @JavascriptInterface
    public void readyGoPage(String info) {
        if (mActivity != null && !mActivity.isEnd()) {
            Gson gson = new Gson();
            // Only type 2 is handled, opening the post screen with the given topic; other types do
            // nothing.
            ReadyGoBean readyGoBean = gson.fromJson(info, ReadyGoBean.class);
            if (readyGoBean.getType() == 2) {
                DynamicPostActivity.start(mActivity, readyGoBean.getTopic());
            }
        }
    }

    @JavascriptInterface
    public void requestImageChooser() {
        if (null != mActivity) {
            // Posts the chooser to the UI thread; unlike most methods it has no finishing check.
            mActivity.runOnUiThread(() -> mActivity.showImageChooser());
        }
    }

    @JavascriptInterface
    public void setDarkStatusBar() {
        if (mActivity != null && !mActivity.isEnd()) {
            // Switches the status-bar icons to dark through ImmersionBar on the UI thread.
            mActivity.runOnUiThread(() -> ImmersionBar.with(mActivity).statusBarDarkFont(true).init());
        }
    }

    @JavascriptInterface
    public void showShareButton(boolean isShow) {
    }

    @JavascriptInterface
    public void skipToEditPersonalInfo() {
        if (mActivity != null && !mActivity.isEnd()) {
            // Opens profile editing for the logged-in uid, not for any uid from the page.
            UIHelper.INSTANCE.showUserInfoModifyAct(mActivity, AuthCoreImplKT.INSTANCE.getCurrentUid());
        }
    }

    @JavascriptInterface
    public void skipToHome() {
        if (mActivity != null && !mActivity.isEnd()) {
            MainActivity.start(mActivity);
        }
    }

    @JavascriptInterface
    public void skipToSetting() {
        if (mActivity != null && !mActivity.isEnd()) {
            UIHelper.INSTANCE.showSettingAct(mActivity);
        }
    }

    @JavascriptInterface
    public void skipVideoListPage() {
        if (mActivity != null && !mActivity.isEnd()) {
            // Behaves the same as skipToHome with no argument.
            MainActivity.start(mActivity);
        }
    }

    @JavascriptInterface
    public void startAudioRoom(final String roomId) {
        // Empty ids stop here; parsing happens on the UI thread, where an unparseable or
        // non-positive id, e.g. "abc" leaving id at 0, also returns without opening a room.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(() -> {
            long id = 0;
            try {
                id = Long.parseLong(roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (id <= 0) {
                return;
            }
            // Opens the room with type code "9" and an empty nickname.
            RoomFrameActivity.start(mActivity, id, 3, "9","");
        });
    }

    @JavascriptInterface
    public void startP2pAct(final String uid) {
        if (null != mActivity && !mActivity.isFinishing()) {
            // uid is passed to UIHelper.startP2pAct without any check of its own.
            mActivity.runOnUiThread(() -> UIHelper.INSTANCE.startP2pAct(mActivity, uid));
        }
    }

    @JavascriptInterface
    public void startRechargeAct() {
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> UIHelper.INSTANCE.startRecharge(mActivity));
        }
    }

    @JavascriptInterface
    public void titleBarHide() {
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> mActivity.titleBarHide());

        }
    }

    @JavascriptInterface
    public void titleBarVisible() {
        if (mActivity != null && !mActivity.isEnd()) {
            mActivity.runOnUiThread(() -> mActivity.titleBarVisible());
        }
    }

    @JavascriptInterface
    public void skipToHome(int type) {
        if (mActivity != null && !mActivity.isEnd()) {
            // The type argument is not read; this opens MainActivity through its two-argument
            // start with null.
            MainActivity.start(mActivity, null);
        }
    }
}
