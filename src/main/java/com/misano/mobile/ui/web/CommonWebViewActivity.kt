/*
 * Fills BaseWebViewActivity's hooks: the layout, the WebView, the JS bridge type, the title, the
 * progress and the title bar. start and startWithType open it with the URL under "url" and an int
 * type. Back, from the toolbar or the key, steps through page history while any remains.
 */
package com.misano.mobile.ui.web

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.misano.mobile.databinding.ActivityCommonWebViewBinding

/**
 * 通用H5页面容器: the title bar follows the page title, the progress bar shows until the page has
 * loaded, and back steps through the page history before closing.
 */
class CommonWebViewActivity : BaseWebViewActivity() {

    /**
     * Lazy, so whichever of initViewBinding or getWebView runs first inflates the layout. Both
     * then return views from that same inflation.
     */
    private val binding: ActivityCommonWebViewBinding by lazy {
        ActivityCommonWebViewBinding.inflate(layoutInflater, null, false)
    }

    override fun initViewBinding(): LinearLayout {
        return binding.root
    }

    override fun getWebView(): WebView {
        return binding.yqWebview
    }

    /** The page reads the type it was opened with through the bridge's getPosition(). */
    override fun setJsInterface(webViewJsBridge: WebViewJsBridge) {
        webViewJsBridge.setPosition(intent.getIntExtra(EXTRA_TYPE, 0))
    }

    override fun initView() {
        super.initView()
        // The bar is indeterminate and visible from the start. Only onPageFinished or
        // onReceivedError hide it, and nothing in this class shows it again.
        binding.yqProgressBar.isIndeterminate = true
        binding.yqProgressBar.visibility = View.VISIBLE
    }

    override fun onLeftClickListener() {
        goBackOrFinish()
    }

    private fun goBackOrFinish() {
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key is consumed only while page history remains. Otherwise it goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        binding.toolbar.setTitle(title ?: "")
    }

    override fun onPageFinished(view: WebView?, newProgress: Int) {
        binding.yqProgressBar.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        binding.yqProgressBar.visibility = View.GONE
    }

    override fun titleBarVisible() {
        binding.toolbar.visibility = View.VISIBLE
    }

    override fun titleBarHide() {
        binding.toolbar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        jsInterface?.notifyWebViewWillAppear()
    }

    override fun onDestroy() {
        try {
            // The WebView is destroyed before super.onDestroy. Any exception here is only printed,
            // so the activity still completes its teardown.
            webView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun start(context: Context?, url: String?) {
            startWithType(context, 0, url)
        }

        @JvmStatic
        fun startWithType(context: Context?, type: Int, url: String?) {
            // Nothing opens when the context is null or isGoogleWebViewInstalled returns false.
            // start passes type 0, which is also the value read when the extra is missing.
            if (context == null || !isGoogleWebViewInstalled(context)) return
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }
}
