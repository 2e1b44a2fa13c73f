/*
 * Hosts an H5 game in a WebView. launch packs a room id, a game URL and a JSON config into the
 * Intent, and initViews reads them, parses the config, sets up the WebView, registers
 * H5GameNativeBridge as NativeBridge and loads the URL. The page calls the bridge, and native code
 * answers by running JavaScript through callJs, which posts onto the WebView's thread. A wallet
 * update is pushed when the game reports it has loaded and after each RechargeSuccessEvent, and
 * each update also dismisses the loading dialog. finish and onDestroy both tear down the WebView,
 * guarded so destroy runs once.
 */
package com.misano.mobile.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.misano.core.R
import com.misano.core.bean.RoomGameBean
import com.misano.core.eventbus.LogoutEvent
import com.misano.framework.event.RechargeSuccessEvent
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityGameWebViewLayoutBinding
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ext.currentUid

class GameWebViewActivity : BaseActivityKt() {

    private val binding: ActivityGameWebViewLayoutBinding by lazy {
        ActivityGameWebViewLayoutBinding.inflate(layoutInflater, null, false)
    }

    // WebView只销毁一次
    @Volatile
    private var mIsDestroyWebView: Boolean = false

    /**
     * 游戏房间ID
     */
    private var mRoomId: String = ""

    /**
     * 游戏信息
     */
    private var mGameExtJson: RoomGameBean.GameExtJson? = null

    /**
     * Built on first access, so it reads mRoomId and mGameExtJson at that moment.
     * initWebViewSetting is that first access and runs after initViews has set both, so touching
     * it earlier would freeze empty values into the bridge.
     */
    private val mH5GameNativeBridge: H5GameNativeBridge by lazy {
        H5GameNativeBridge(
            this,
            roomId = mRoomId,
            gameExtJson = mGameExtJson
        )
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    /**
     * Stops loading, blanks the page and drops child views before destroy. The separate try blocks
     * let destroy still run if that cleanup throws.
     */
    private fun destroyWebView() {
        if (!mIsDestroyWebView) {
            mIsDestroyWebView = true
            try {
                binding.webView.stopLoading()
                binding.webView.loadUrl("about:blank")
                binding.webView.removeAllViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                binding.webView.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSetting() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to other apps.
        binding.webView.webViewClient = WebViewClient()
        //背景透明
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        val settings = binding.webView.settings
        // 是否可以执行JS脚本 （wed页面交互js需要此权限）
        settings.javaScriptEnabled = true
        // 设置默认字符集 解析h5页面时出现乱码
        settings.defaultTextEncodingName = "UTF-8"
        // 设置是否支持WebView的文件访问功能
        settings.allowFileAccess = true
        // 设置可以访问从一个URL到文件URL的内容
        settings.allowUniversalAccessFromFileURLs = true
        // 设置加载策略
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // 设置支持DOM存储API 默认false 如果为true，WebView的DOM存储API可以正常使用
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // Database files go under the app's internal files directory.
        settings.databasePath = applicationContext.filesDir.absolutePath
        // 设置支持缩放
        settings.setSupportZoom(true)
        // 设置控制是否加载所有宽度。
        settings.useWideViewPort = true
        //允许可以播放 video标签

        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Page scripts reach the bridge as window.NativeBridge, and only its @JavascriptInterface
        // methods are callable.
        binding.webView.addJavascriptInterface(
            mH5GameNativeBridge,
            "NativeBridge"
        )

    }

    override fun onInterceptBackBottom() {
        // Runs gameActionUpdate({"type":1}) in the page.
        gameActionUpdate(1)
    }

    override fun isInterceptBackBottom(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // In this class the dialog is dismissed only by walletUpdate, so it stays up until the
        // game reports it has loaded or a recharge succeeds.
        dialogManager.showProgressDialog()

        mRoomId = intent?.getStringExtra(key_roomId) ?: ""
        // Missing extras fall back to an empty room id, an empty URL and an empty JSON object for
        // the config.
        val gameExtJson = intent?.getStringExtra(key_gameExtJson) ?: "{}"
        val gameUrl = intent?.getStringExtra(key_gameUrl) ?: ""

        //游戏所需配置
        try {
            this.mGameExtJson = GsonUtils.fromJson(
                gameExtJson,
                RoomGameBean.GameExtJson::class.java
            )
        } catch (e: Exception) {
            // On a parse failure mGameExtJson stays null, and getConfig then fills in its
            // defaults.
            e.printStackTrace()
        }

        // Settings and the NativeBridge interface must be in place before loadUrl so the first
        // page load can see them.
        initWebViewSetting()
        binding.webView.loadUrl(gameUrl)
    }

    fun callJs(call: String?) {
        // Null or empty scripts are ignored.
        if (TextUtils.isEmpty(call)) {
            return
        }
        // Posted to the WebView's thread because bridge methods such as getConfig call this from a
        // background thread.
        binding.webView.post {
            binding.webView.loadUrl("javascript:$call")
        }
    }

    /**
     * 通知游戏动作变化
     */
    private fun gameActionUpdate(type: Any) {
        // type is inserted unquoted, so 1 becomes gameActionUpdate({"type":1}).
        val call = "gameActionUpdate({\"type\":$type})"
        callJs(call)
    }


    override fun observe() {
        // Logout closes the game, and each successful recharge pushes a fresh wallet update.
        register(RxBus.flowable(LogoutEvent::class.java)) { event: LogoutEvent ->
            finish()
        }
        register(RxBus.flowable(RechargeSuccessEvent::class.java)) { event ->
            walletUpdate()
        }
    }

    override fun finish() {
        // The WebView is torn down before the activity finishes. onDestroy calls destroyWebView
        // again, and the flag turns that second call into a no-op.
        destroyWebView()
        super.finish()
        overridePendingTransition(R.anim.app_slide_in_bottom, R.anim.app_slide_out_bottom)
    }

    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    /**
     * 更新钱包回调
     */
    fun walletUpdate() {
        val model = mutableMapOf<String, String>()
        // Example: uid 42 gives walletUpdate({"userId":"42"}). The value is quoted because the map
        // holds strings.
        model["userId"] = currentUid().toString()
        val call = "walletUpdate(${GsonUtils.toJson(model)})"
        callJs(call)
        dialogManager.dismissProgressDialog()
    }

    companion object {

        /**
         * Intent extra keys shared by launch and initViews.
         */
        private const val key_roomId = "_roomId"
        private const val key_gameExtJson = "_gameExtJson"
        private const val key_gameUrl = "_gameUrl"

        /**
         * @param act
         * @param roomId 游戏房间ID
         * @param gameUrl 游戏连接
         * @param gameExtJson 游戏所需配置
         */
        fun launch(
            act: Activity,
            roomId: String,
            gameUrl: String,
            gameExtJson: String
        ) {
            val intent = Intent(act, GameWebViewActivity::class.java)
            intent.putExtra(key_roomId, roomId)
            intent.putExtra(key_gameExtJson, gameExtJson)
            intent.putExtra(key_gameUrl, gameUrl)
            act.startActivity(intent)
            // These slide animations match the ones finish uses on exit.
            act.overridePendingTransition(
                R.anim.app_slide_in_bottom,
                R.anim.app_slide_out_bottom
            )
        }
    }

}
