/*
 * Holds the signed-in account for the app in a single object. On first use it restores the account
 * and ticket from DemoCache and copies them into AppManager. Password, Google, Facebook and
 * stored-ticket logins all pass a server AccountInfo to checkUserInfo. That method saves the
 * ticket and then either asks for profile completion or runs loginSuccess, which sets the host
 * from the first zone, builds each model's API, persists the account and posts LoginEvent after a
 * delay. Failures and logout go through reset, which clears the account, the cache, third-party
 * sessions and API instances, and posts events on RxBus.
 */
package com.misano.core.auth

import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.misano.core.DemoCache
import com.misano.core.bean.SaveSettingBean
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.eventbus.LoginFailedEvent
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.initial.InitModel
import com.misano.core.manager.AppZoneHostManager
import com.misano.core.model.AuthModel
import com.misano.core.model.FamilyModel
import com.misano.core.model.FollowModel
import com.misano.core.model.GiftModel
import com.misano.core.model.GiftRocketModel
import com.misano.core.model.GlobalServerModel
import com.misano.core.model.GreedyBoxModel
import com.misano.core.model.HomeModel
import com.misano.core.model.HotTopicModel
import com.misano.core.model.LiveIMModel
import com.misano.core.model.LoginModel
import com.misano.core.model.MessageModel
import com.misano.core.model.MomentModel
import com.misano.core.model.MusicModel
import com.misano.core.model.PayModel
import com.misano.core.model.RedPkgModel
import com.misano.core.model.RoomSettingModel
import com.misano.core.model.SpeedRacingModel
import com.misano.core.model.SpinWheelModel
import com.misano.core.model.SubsModel
import com.misano.core.model.UserIMModel
import com.misano.core.model.UserModel
import com.misano.core.model.VideoModel
import com.misano.core.pay.GooglePayManager
import com.misano.framework.AppLog
import com.misano.framework.AppManager
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.ext.isEmptyStr
import com.misano.framework.net.RetryWithDelay
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.SecureUrlUtils
import com.misano.framework.utils.log.ILogUtils
import io.reactivex.rxjava3.disposables.Disposable

object AuthCoreImplKT {

    private const val TAG = "AuthCoreImplKT"

    /**
     * Readable from outside but written only here; init, saveLoginTicketInfo and reset keep it
     * equal to currentAccountInfo.ticket.
     */
    var ticket = ""
        private set

    /**
     * Shared state that checkUserInfo, refreshCurrentAccount and reset replace as a whole;
     * currentUid, currentZoneCode and isLogin all read through it.
     */
    internal var currentAccountInfo: AccountInfo = AccountInfo()

    /**
     * Runs on first access to the object. The ticket is cached apart from the account, so it is
     * copied back into the account, where isLogin checks it.
     */
    init {
        //初始化读取当前账号信息 Current account information
        currentAccountInfo = DemoCache.readCurrentAccountInfo() ?: AccountInfo()
        //读取ticket信息 Read ticket information
        ticket = DemoCache.readTicketInfo() ?: ""
        //保持
        currentAccountInfo.ticket = ticket
        AppManager.loginAccountInfo = currentAccountInfo
        // A uid of 0 or below is not copied, so AppManager.loginUserUid keeps whatever value it
        // already had.
        if (currentUid > 0) {
            AppManager.loginUserUid = currentUid
        }
    }

    /**
     * 对密码进行DES加密并Base64编码
     * return 加密后的密码，失败时返回空字符串
     */
    private fun desAndBase64(psw: String?): String {
        // Any encryption exception yields "", and login still sends the request with that empty
        // password.
        return try {
            SecureUrlUtils.DESAndBase64Encrypt(psw)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun facebookLogRegister() {
        // Only logs when a positive uid exists.
        if (currentUid <= 0) return
        val params = mutableMapOf<String, Any>()
        params["uid"] = currentUid.toString()
        AppLog.facebookLog("register_event", params)
    }

    internal fun loginFail(message: String?) {
        // The uid is read first because reset replaces the account; LoginFailedEvent is posted
        // before LogoutEvent.
        val uid = currentUid
        reset()
        logoutFailed(message ?: "")
        RxBus.post(LogoutEvent(uid))
    }

    /**
     * 根据地区信息初始化服务器地址和接口，成功后发送登录事件
     */
    private fun loginSuccess(isAutoLogin: Boolean, isCompleteProfile: Boolean,success: (Boolean) -> Unit) {
        // Each of the four checks below ends early. With isCompleteProfile the caller's callback
        // gets false and the state is kept; otherwise loginFail wipes the login with an empty
        // message.
        val zoneInfoList = currentAccountInfo.zoneList ?: mutableListOf()
        //如果地区信息为空，退出登录
        if (zoneInfoList.isEmpty()) {
            if (isCompleteProfile) {
                success(false)
            } else {
                loginFail("")
            }
            return
        }
        //根据地区信息初始化地址信息
        val zoneInfo = zoneInfoList[0]
        val apiHost = zoneInfo.apiHost ?: ""
        if (TextUtils.isEmpty(apiHost) || !apiHost.startsWith("http")) {
            if (isCompleteProfile) {
                success(false)
            } else {
                loginFail("")
            }
            return
        }
        //设置服务器地址
        val result = AppZoneHostManager.initAppHost(zoneInfo)
        if (!result) {
            if (isCompleteProfile) {
                success(false)
            } else {
                loginFail("")
            }
            return
        }
        val initResult = initApiService()
        if (!initResult) {
            if (isCompleteProfile) {
                success(false)
            } else {
                loginFail("")
            }
            return
        }
        TimeUtils.getNowMills()
        // The account reaches DemoCache only here, after every check has passed; reset forces
        // review mode back to true.
        InitModel.refreshAgoraInfo()
        DemoCache.saveCurrentAccountInfo(currentAccountInfo)
        AppManager.isReviewMode = currentAccountInfo.auditMode
        // After 800 ms on the main thread, the callback gets true (profile flow only) and
        // LoginEvent is posted. Only a manual login saves the current language, and its result is
        // ignored.
        ThreadUtils.getMainHandler().postDelayed({
            //登录成功
            if (isCompleteProfile) {
                success(true)
            }
            RxBus.post(LoginEvent(currentAccountInfo))
            if (!isAutoLogin) {
                val settingBean = SaveSettingBean()
                settingBean.lang = AppUtils.getLanguageStrH5()
                HomeModel.saveSetting(settingBean)
                    .subscribe({
                        //保存语言设置
                    }, {
                    })
            }
        }, 800L)
    }


    internal fun logoutFailed(msg: String?) {
        RxBus.post(LoginFailedEvent(msg))
    }


    internal fun logoutFromFacebook() {
        // Nothing is done without a current Facebook token. The token is captured before logOut so
        // the DELETE on /me/permissions can still use it, and the callback logs out again.
        val accessToken = AccessToken.getCurrentAccessToken() ?: return
        LoginManager.getInstance().logOut()
        val request = GraphRequest(accessToken,
            "/me/permissions/",
            null,
            HttpMethod.DELETE,
            { LoginManager.getInstance().logOut() })
        request.executeAsync()
    }


    /**
     * 重置
     */
    private fun reset() {
        // Third-party sign-outs come first. The account is emptied, AppManager gets uid -1 and
        // review mode true, and the cache is overwritten with an empty AccountInfo and "". APIs
        // are released last, so the next login must go through initApiService again.
        logoutFbAndGG()
        //清楚账号信息
        currentAccountInfo = AccountInfo()
        ticket = ""
        currentAccountInfo.ticket = ""
        AppManager.loginAccountInfo = currentAccountInfo
        AppManager.loginUserUid = -1L
        AppManager.isReviewMode = true
        //清楚缓存 Clear cache
        DemoCache.saveCurrentAccountInfo(AccountInfo())
        DemoCache.saveTicketInfo("")
        //释放服务器地址信息
        resetApiService()
    }

    /**
     * 重置接口
     */
    private fun resetApiService() {
        // Mirrors the list in initApiService; a new model needs a line in both.
        AuthModel.resetLazyApi()
        FollowModel.resetLazyApi()
        GiftModel.resetLazyApi()
        GiftRocketModel.resetLazyApi()
        GreedyBoxModel.resetLazyApi()
        HomeModel.resetLazyApi()
        HotTopicModel.resetLazyApi()
        LiveIMModel.resetLazyApi()
        LiveIMModel.resetLazyApiRoom()
        LiveIMModel.resetLazyApiUser()
        LoginModel.resetLazyApi()
        MessageModel.resetLazyApi()
        MomentModel.resetLazyApi()
        MusicModel.resetLazyApi()
        PayModel.resetLazyApi()
        RedPkgModel.resetLazyApi()
        RoomSettingModel.resetLazyApi()
        SpeedRacingModel.resetLazyApi()
        SpinWheelModel.resetLazyApi()
        SubsModel.resetLazyApi()
        UserIMModel.resetLazyApi()
        UserModel.resetLazyApi()
        VideoModel.resetLazyApi()
        FamilyModel.resetLazyApi()
    }

    /**
     * 保存登录成功地返回信息 Save login successful return message
     */
    private fun saveLoginTicketInfo() {
        //更新本地ticket信息 Update local ticket information
        ticket = currentAccountInfo.ticket ?: ""
        //需要更新当前登录用户信息 Need to update current login user information
        AppManager.loginAccountInfo = currentAccountInfo
        // Only the ticket is persisted here; the account itself is saved later by loginSuccess.
        AppManager.loginUserUid = currentUid
        //保存账号和ticket下次直接登录 Save the account and ticket and log in directly next time
        DemoCache.saveTicketInfo(ticket)
    }

    /**
     * 登录成功后调用的方法
     */
    fun checkUserInfo(
        isAutoLogin: Boolean,
        accountInfo: AccountInfo?,
        isCompleteProfile: Boolean = false,
        success: (Boolean) -> Unit = {}) {
        // A null account becomes an empty AccountInfo and the flow continues with it.
        currentAccountInfo = accountInfo ?: AccountInfo()
        //用户登录信息
        saveLoginTicketInfo()
        // A positive uid with isHasReg false is treated as a fresh registration and logged once
        // here.
        if (currentAccountInfo.uid > 0 && !currentAccountInfo.isHasReg) {//注册成功
            facebookLogRegister()
        }
        //昵称，封面，头像
        if (isAutoLogin) {
            loginSuccess(true, isCompleteProfile,success)
        } else {
            // On a manual login without hasUsers, only CompleteProfileEvent is posted and the
            // saved ticket stays. A later call with isCompleteProfile true finishes the login and
            // reports through success.
            if (currentAccountInfo.hasUsers || isCompleteProfile) {
                loginSuccess(false, isCompleteProfile,success)
            } else {
                RxBus.post(CompleteProfileEvent())
            }
        }
    }


    /**
     * facebook 登录
     */
    fun facebookLogin(accessToken: AccessToken, email: String) {
        val map = mutableMapOf<String, String>()
        map["facebookUserId"] = accessToken.userId
        map["idTokenStr"] = accessToken.token
        if (!TextUtils.isEmpty(email)) {
            map["email"] = email
        }
        GlobalServerModel.requestFacebookLogin(map)
            .subscribe({
                val accountInfo = it.data
                // A result is accepted only when it has the success flag, non-null data, uid > 0
                // and a non-empty ticket. Otherwise the message reads "code:X msg:Y" and the
                // Facebook session is dropped as well.
                if (it.isSuccess && accountInfo != null && accountInfo.uid > 0 && !TextUtils.isEmpty(accountInfo.ticket)) {
                    AppLog.fbLoginRegister(1203)
                    checkUserInfo(false, accountInfo, false) { }
                } else {
                    AppLog.fbLoginRegister(1221)
                    logoutFailed("code:" + it.code + " msg:" + it.message)
                    logoutFromFacebook()
                }
            }, {
                AppLog.fbLoginRegister(1221)
                logoutFailed(it.message)
                logoutFromFacebook()
            })
    }

    //获取当前的账号信息 Get current account information
    val currentAccount: AccountInfo
        get() {
            return currentAccountInfo
        }

    //当前登录Uid
    val currentUid: Long
        get() {
            return currentAccountInfo.uid
        }

    //当前登录区号
    val currentZoneCode: String
        get() {
            val zoneInfoList = currentAccountInfo.zoneList
            // Gives the first zone's zoneCode, or "" when the list is empty or the code is null.
            return if (zoneInfoList.isEmpty()) {
                ""
            } else {
                zoneInfoList[0].zoneCode ?: ""
            }
        }

    /**
     * google 登录
     */
    fun googleLogin(accountInfo: GoogleSignInAccount) {
        // A missing id or token is sent as "", and the email key is added only when it is
        // non-empty.
        val idToken = accountInfo.idToken ?: ""
        val id = accountInfo.id ?: ""
        val email = accountInfo.email
        val map = mutableMapOf<String, String>()
        map["googleUserId"] = id
        map["idTokenStr"] = idToken
        if (!TextUtils.isEmpty(email)) {
            map["email"] = email ?: ""
        }
        GlobalServerModel.requestGoogleLogin(map)
            .subscribe({
                val accountInfo = it.data
                // Uses the same acceptance rule as facebookLogin, but a failure here does not sign
                // out of Google.
                if (it.isSuccess && accountInfo != null && accountInfo.uid > 0 && !TextUtils.isEmpty(accountInfo.ticket)) {
                    AppLog.fbLoginRegister(1202)
                    checkUserInfo(false, accountInfo, false) { }
                } else {
                    AppLog.fbLoginRegister(1220)
                    logoutFailed("code:" + it.code + " msg:" + it.message)
                }
            }, {
                AppLog.fbLoginRegister(1220)
                logoutFailed(it.message)
            })
    }

    /**
     * 初始化各类服务接口
     */
    fun initApiService(): Boolean {
        // The first exception stops the remaining inits; models already initialized stay so, and
        // false is returned.
        try {
            AuthModel.initLazeApi()
            FollowModel.initLazeApi()
            GiftModel.initLazeApi()
            GiftRocketModel.initLazeApi()
            GreedyBoxModel.initLazeApi()
            HomeModel.initLazeApi()
            HotTopicModel.initLazeApi()
            LiveIMModel.initLazeApi()
            LiveIMModel.initLazeApiRoom()
            LiveIMModel.initLazeApiUser()
            LoginModel.initLazeApi()
            MessageModel.initLazeApi()
            MomentModel.initLazeApi()
            MusicModel.initLazeApi()
            PayModel.initLazeApi()
            RedPkgModel.initLazeApi()
            RoomSettingModel.initLazeApi()
            SpeedRacingModel.initLazeApi()
            SpinWheelModel.initLazeApi()
            SubsModel.initLazeApi()
            UserIMModel.initLazeApi()
            UserModel.initLazeApi()
            VideoModel.initLazeApi()
            FamilyModel.initLazeApi()
        } catch (e: Exception) {
            e.printStackTrace()
            ILogUtils.log("BaseServerModel - initApiService- error ${e.message}")
            return false
        }
        ILogUtils.log("BaseServerModel - initApiService- success")
        return true
    }

    /**
     * 判断是否登录成功
     */
    fun isLogin(): Boolean {
        //判断当前的uid,ticket,hasUsers
        val successUid = currentAccountInfo.uid
        val successTicket = currentAccountInfo.ticket ?: ""
        val successHasUsers = currentAccountInfo.hasUsers
        // If any of uid, ticket or hasUsers is missing, everything is wiped through reset, and no
        // events are posted.
        if (successUid <= 0 || TextUtils.isEmpty(successTicket) || !successHasUsers) {
            reset()
            return false
        }
        //判断地区信息
        val zoneInfo = AppZoneHostManager.getZoneBeanByUserId(successUid)
        // The zone is looked up by uid in AppZoneHostManager, not taken from zoneList; if it is
        // missing or has no host, the result is false without a reset.
        zoneInfo ?: return false
        if (zoneInfo.apiHost.isEmptyStr()) {
            // 地址无效 Invalid address
            return false
        }
        AppManager.loginAccountInfo = currentAccountInfo
        return true
    }

    /**
     * 正常登录 username 手机号或者邮箱
     */
    fun login(username: String, password: String?, zoneCode: String) {
        val map = mutableMapOf<String, String>()
        // The same input goes in both phone and username, so one call covers phone and email
        // logins.
        map["phone"] = username
        map["username"] = username
        map["password"] = desAndBase64(password)
        map["zoneCode"] = zoneCode
        GlobalServerModel.loginOauth(map)
            .subscribe({
                val accountInfo = it.data
                if (it.isSuccess && accountInfo != null && accountInfo.uid > 0 && !TextUtils.isEmpty(accountInfo.ticket)) {
                    checkUserInfo(false, accountInfo, false) { }
                } else {
                    logoutFailed("code:" + it.code + " msg:" + it.message)
                }
            }, { logoutFailed(it.message) })
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Unlike loginFail, only LogoutEvent is posted. Google and Facebook sign-outs run again
        // after reset has already called them.
        val uid = currentUid
        reset()
        RxBus.post(LogoutEvent(uid))
        GooglePayManager.signOutGoogle()
        logoutFromFacebook()
    }

    fun logoutFbAndGG() {
        logoutFromFacebook()
        GooglePayManager.signOutGoogle()
    }

    /**
     * ticket登录
     */
    fun oauthTicket(): Disposable {
        // An empty map is sent, and errors pass through RetryWithDelay before reaching the error
        // handler. On success the cached account is used rather than the response data, with
        // isAutoLogin true, so no profile check happens. The Disposable lets the caller cancel.
        return LoginModel.oauthTicket(HashMap<String,String>())
            .retryWhen(RetryWithDelay(2, 1000))
            .subscribe({
                if (it.isSuccess) {
                    checkUserInfo(true, currentAccountInfo, false){ }
                } else {
                    loginFail(it.message)
                }
            }, {
                loginFail(it.message)
            })
    }


    /**
     * 刷新当前账号信息 Refresh current account information
     */
    fun refreshCurrentAccount(accountInfo: AccountInfo?) {
        // A null is ignored. The account is replaced and cached, but ticket and the AppManager
        // copies are not updated here.
        accountInfo ?: return
        currentAccountInfo = accountInfo
        //保存账号信息 Save account information
        DemoCache.saveCurrentAccountInfo(currentAccountInfo)
    }
}
