/*
 * Shows a URL in a WebView with a transparent background, relying on the base class for page
 * loading, the toolbar and jsInterface. The loading dialog opens in initData and closes when the
 * page finishes or fails, and the toolbar is hidden at that point. Back, from the toolbar or the
 * key, walks the WebView history first and closes the screen only when there is none. Transitions
 * are forced to none, and both start helpers launch only when isGoogleWebViewInstalled returns
 * true.
 */
package com.misano.mobile.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.mobile.databinding.ActivityTransThemeWebviewBinding

/**
 * 透明背景的H5页面容器
 */
class TransparentWebViewActivity : BaseWebViewActivity() {

    private val binding: ActivityTransThemeWebviewBinding by lazy {
        ActivityTransThemeWebviewBinding.inflate(layoutInflater, null, false)
    }

    var isRouletteGame = false

    /**
     * Every call on this activity is forced to 0,0, so exits show no animation whatever the caller
     * passes.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initData() {
        // Shown before super.initData runs so it is up for the whole load. onPageFinished or
        // onReceivedError dismisses it.
        dialogManager.showProgressDialog()
        super.initData()
    }

    override fun initView() {
        super.initView()
        isRouletteGame = intent.getBooleanExtra("_rouletteGame", false)
        // Both the view colour and the background drawable's alpha are cleared so the screen below
        // shows through. background may be null, hence the safe call.
        webView.setBackgroundColor(Color.TRANSPARENT)
        val background: Drawable? = webView.background
        background?.alpha = 0
    }

    override fun getWebView(): WebView {
        return binding.webview
    }

    /**
     * Overrides without calling super, so the toolbar back handler here is the only listener this
     * method sets.
     */
    override fun setListener() {
        mToolBar?.setOnBackBtnListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Back goes one page back in the WebView history when there is one and consumes the event.
        // Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 表示按返回键
            if (webView.canGoBack()) {
                webView.goBack() // 后退
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPageFinished(
        view: WebView,
        progress: Int,
    ) {
        // progress is ignored, and every finished page, including later navigations, hides the
        // toolbar and dismisses the dialog.
        mToolBar?.setVisibility(View.GONE)
        dialogManager.dismissProgressDialog()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        mToolBar?.setVisibility(View.GONE)
        dialogManager.dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first one after creation.
        jsInterface.notifyWebViewWillAppear()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy and the reference is dropped afterwards.
        // The try keeps a failure in destroy from skipping super.onDestroy.
        try {
            webView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
        webView = null // 解除引用
    }

    companion object {

        fun start(
            context: Context?,
            url: String?,
        ) {
            // Does nothing when isGoogleWebViewInstalled returns false.
            if (isGoogleWebViewInstalled(context)) {
                val intent = Intent(context, TransparentWebViewActivity::class.java)
                intent.putExtra("url", url)
                context?.startActivity(intent)
            }
        }

        fun startRouletteGame(
            context: Context?,
            url: String?,
        ) {
            if (isGoogleWebViewInstalled(context)) {
                val intent = Intent(context, TransparentWebViewActivity::class.java)
                intent.putExtra("url", url)
                // Same as start plus this flag, which initView reads into isRouletteGame.
                intent.putExtra("_rouletteGame", true)
                context?.startActivity(intent)
            }
        }

    }

}
