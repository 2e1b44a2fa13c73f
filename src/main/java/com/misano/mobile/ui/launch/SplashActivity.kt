/*
 * Splash screen that decides whether to open home or login. Construction checks the stored session
 * and, if it is usable, starts an oauth ticket request; otherwise the result is recorded as
 * failed. A countdown of about three seconds runs alongside. Navigation needs both a finished
 * countdown (mDownCountIsEnd) and a known result (mGetLoginResult). Whichever arrives second,
 * countdown completion or a LoginEvent/LoginFailedEvent from RxBus, triggers the move. The skip
 * button acts on the result at once without waiting for the countdown.
 */
package com.misano.mobile.ui.launch

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.LoginEvent
import com.misano.core.eventbus.LoginFailedEvent
import com.misano.core.manager.AppZoneHostManager
import com.misano.core.model.GlobalServerModel
import com.misano.framework.AppManager
import com.misano.framework.ext.isEmptyStr
import com.misano.framework.ext.isTrue
import com.misano.framework.fbApp
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.base.dialog.CustomAppDialog
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivitySplashBinding
import com.misano.mobile.databinding.LayoutProgressDialogBinding
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.login.LoginMainActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivityKt() {

    // 是否可以再次校验登录状态
    private var isCanCheckLogin = true
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private var skipDisposable: Disposable? = null
    private var oauthTicketDisposable: Disposable? = null
    private var waitDialog: CustomAppDialog<LayoutProgressDialogBinding>? = null

    /**
     * Null means the ticket result is still pending; true comes from LoginEvent, false from a
     * failed canLogin or LoginFailedEvent.
     */
    private var mGetLoginResult: Boolean? = null

    /**
     * Runs during construction, before initViews. isInit = true skips the one-time gate and the
     * loading dialog.
     */
    init {
        if (canLogin()) {
            checkLogin(true)
        } else {
            mGetLoginResult = false
        }
    }

    /**
     * 判断是否可以登录的条件
     * 存在 token 且用户id>0 且由zone数据 且由apihost
     * @return Boolean
     */
    private fun canLogin(): Boolean {
        // Each step must pass in order: token with uid > 0, a zone for that uid with a non-empty
        // apiHost, host init, then API service init, whose result is returned.
        val isLogin = AuthCoreImplKT.isLogin()
        val currentUid = AuthCoreImplKT.currentUid
        if (isLogin && currentUid > 0L) {
            val zoneBeanByUserId = AppZoneHostManager.getZoneBeanByUserId(currentUid) ?: return false
            if (zoneBeanByUserId.apiHost.isEmptyStr()) return false
            if (!AppZoneHostManager.initAppHost(zoneBeanByUserId)) return false
            return AuthCoreImplKT.initApiService()
        }
        return false
    }

    /** 获取登录状态, 检测登录后跳转到首页 */
    private fun checkLogin(isInit: Boolean) {
        // Drops any pending ticket request so only one is in flight.
        oauthTicketDisposable?.dispose()
        // Non-init calls get one attempt. isCanCheckLogin flips to false here, and nothing in this
        // class sets it back.
        if (!isInit) {
            if (!(isCanCheckLogin)) return
            isCanCheckLogin = false
        }
        // On the init path this result is ignored because isInit already picks the ticket branch.
        val canLoginNow = canLogin()
        when {
            (isInit || canLoginNow) -> {
                if (!isInit) showWaitLoading()
                oauthTicketDisposable = AuthCoreImplKT.oauthTicket()
                holdTask(oauthTicketDisposable)
            }

            else -> toLoginMain()//回到登录界面
        }
    }

    /**
     * 登录成功
     */
    private fun loginSuccessToHome() {
        if (isEnd()) return
        waitDialog?.dismiss()
        // Only the deep-link URI is forwarded, in a fresh Intent; without one, MainActivity gets
        // null.
        val targetIntent = if (intent.data != null) {
            Intent().apply { data = intent.data }
        } else {
            null
        }
        MainActivity.Companion.start(_Activity, targetIntent)
        finish()
    }


    /**
     * 显示Loading
     */
    private fun showWaitLoading() {
        // A null dialog counts as not showing, so one is built; a dialog already on screen is not
        // stacked.
        if (waitDialog?.isShowing.isTrue().not()) {
            waitDialog = CustomAppDialogBuilder(this, 0) { LayoutProgressDialogBinding.inflate(layoutInflater) }
                .setDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setDialogDimAmount(0.2f)
                .create()
            waitDialog?.binding?.tvTip?.text = getString(R.string.yq_Please_wait)
            waitDialog?.binding?.clRootLayout?.background = null
            waitDialog?.show()
        }
    }

    /**
     * 跳转到登录界面
     */
    private fun toLoginMain() {
        // Stops the countdown so its completion cannot navigate a second time.
        skipDisposable?.dispose()
        if (isEnd()) return
        // Unlike the home path, the whole splash intent is passed on.
        LoginMainActivity.Companion.start(_Activity, intent)
        finish()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        this.fbApp(1000)

        //设置开屏广告
        val splashAdImgPath = AppManager.getSplashAdImgPath()
        // The ad image is loaded only when a cached path exists; otherwise the layout's default
        // stays.
        if (splashAdImgPath.isNotEmpty()) {
            ImageLoader.loadCenterCropImage(this, splashAdImgPath, binding.ivAdImg)
        }

        try {
            //预先初始化 WebView
            WebView(this).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //提前缓存国家列表
        GlobalServerModel.initCountryList()

        //初始化倒计时
        skipDisposable?.dispose()
        // Emits 1 to 4 starting at once, one per second, at 0, 1, 2 and 3 s, then completes right
        // after the fourth. So doOnComplete fires after about 3 s.
        skipDisposable = Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                mDownCountIsEnd = true
                // Result known: go home or to login. Result pending: try one non-init check, whose
                // outcome later arrives by event.
                mGetLoginResult?.let {
                    if (it.isTrue()) {
                        loginSuccessToHome()
                    } else {
                        toLoginMain()
                    }
                } ?: run { if (isCanCheckLogin) checkLogin(false) }
            }.subscribe({}, { it.printStackTrace() })
        holdTask(skipDisposable)
    }

    override fun observe() {
        //点击跳过
        binding.tvSkip.setNoRepeatClick {
            // Disabled so repeated taps cannot stack navigation; both login events re-enable it.
            it.isEnabled = false
            mGetLoginResult?.let {
                if (it.isTrue()) {
                    loginSuccessToHome()
                } else {
                    //跳转到登录
                    toLoginMain()
                }
            } ?: run { if (isCanCheckLogin) checkLogin(false) }
        }
        //登录 事件
        register(RxBus.flowable(LoginEvent::class.java)) {
            binding.tvSkip.isEnabled = true
            mGetLoginResult = true
            // Before the countdown ends, only the flag is set; doOnComplete navigates later.
            if (mDownCountIsEnd) {
                loginSuccessToHome()
            }
        }
        //登录失败 事件
        register(RxBus.flowable(LoginFailedEvent::class.java)) {
            binding.tvSkip.isEnabled = true
            mGetLoginResult = false
            waitDialog?.dismiss()
            // The toast shows only when navigating right away; a later countdown completion goes
            // to login without it.
            if (mDownCountIsEnd) {
                toast(it.msg)
                toLoginMain()
            }
        }
    }

    /**
     * Set only by countdown completion; the skip button does not set it.
     */
    private var mDownCountIsEnd = false

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }
}
