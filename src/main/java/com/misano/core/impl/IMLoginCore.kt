/*
 * Manages the NetEase IM session: it logs in with the account's uid and token, tracks the
 * connection status, and logs out whenever a LogoutEvent arrives on RxBus. The Kotlin object's
 * init runs on first access. It registers the custom attachment parser and the logout
 * subscription, so touching any member first makes sure both are in place. A successful login
 * warms the UIKit caches and sets the notification toggle. It then gathers the recent contacts off
 * the calling thread, requests their online status and posts NimLoginEvent.
 * registerAuthServiceObserver turns SDK status changes into RxBus kick-out and login-success
 * events.
 */
package com.misano.core.impl

import android.app.Activity
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.eventbus.ImKickedOutEvent
import com.misano.core.eventbus.ImLoginSuccessEvent
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.eventbus.NimLoginEvent
import com.misano.core.im.custom.bean.CustomAttachParser
import com.misano.core.nim.OnlineSubscriberUtils
import com.misano.framework.AppManager
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.rx.EventSubscriber
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.log.ILogUtils
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.cache.DataCacheManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.msg.MsgService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 云信登录等服务
 */
object IMLoginCore {

    //当前是否已经登录
    private var statusCode: StatusCode? = StatusCode.UNLOGIN

    //在线状态观察者，注册与注销使用同一实例
    private var authStatusObserver: Observer<StatusCode>? = null

    /**
     * Runs once, on first access to IMLoginCore, so the parser and the logout listener are
     * registered before any login call that goes through this object.
     */
    init {
        //注册云信自定义消息
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())

        //注册退出事件，监听
        RxBus.flowable(LogoutEvent::class.java).subscribe(object : EventSubscriber<LogoutEvent>() {
            override fun receive(event: LogoutEvent) {
                logout()
            }
        })
    }

    /**
     * 账户登录成功
     * @param accountInfo
     *
     * 登录云信
     */
    fun accountLoginSuccess(accountInfo: AccountInfo) {
        // The numeric uid becomes the IM account string, and netEaseToken is the credential.
        login(accountInfo.uid.toString(), accountInfo.netEaseToken)
    }

    /**
     * 当前是否已经登录云信
     */
    fun isImLogin(): Boolean {
        // Reads the live SDK status rather than trusting the cached field, and stores it so the
        // field is refreshed on every query.
        statusCode = NIMClient.getStatus()
        return statusCode === StatusCode.LOGINED
    }

    /**
     * 踢掉其他端
     */
    fun kickOtherClient(onlineClient: OnlineClient?) {
        // The outcome is not reported to callers: all three callbacks return without acting.
        NIMClient.getService(AuthService::class.java)
            .kickOtherClient(onlineClient)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(aVoid: Void?) {

                }

                override fun onFailed(i: Int) {
                }

                override fun onException(throwable: Throwable) {
                }
            })
    }

    /**
     * 登录
     */
    fun login(account: String?, token: String?) {
        ILogUtils.log("IMLoginCore account:$account")

        val info = LoginInfo(account, token)
        // The result arrives asynchronously. Only onSuccess with a non-null LoginInfo goes on to
        // cache building, the notification toggle and NimLoginEvent. Failures are only logged.
        NIMClient.getService(AuthService::class.java).login(info)
            .setCallback(object : RequestCallback<LoginInfo?> {
                override fun onSuccess(loginInfo: LoginInfo?) {
                    // A null result skips all setup, so neither the caches nor NimLoginEvent
                    // happen.
                    if(null == loginInfo) return
                    // 初始化NimUIKit配置
                    NimUIKit.setAccount(loginInfo.account)

                    DataCacheManager.buildDataCacheAsync() // 构建缓存: 好友、群、最近联系人、消息提醒
                    NimUIKit.getImageLoaderKit().buildImageCache() // 构建图片缓存

                    // The notification toggle is only set when an activity is on top. Without one,
                    // the SDK's notification setting is left unchanged.
                    val mContext: Activity? = ActivityUtils.getTopActivity()
                    if (mContext != null) {
                        val notification =
                            NotificationManagerCompat.from(mContext).areNotificationsEnabled()
                        // Android 8.x 上不打开云信通知栏提醒
                        var result = true
                        // On SDK 26–27 result stays true, so notifications are off. On other SDKs
                        // it is true only if the release string begins with "8.". For example, SDK
                        // 30 with release "11" gives false, so the toggle then depends on the app
                        // setting and the system permission.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val release = Build.VERSION.RELEASE
                            result = release.startsWith("8.")
                        }

                        // All three must hold: chat notifications enabled in AppManager, not the
                        // 8.x case, and app notifications allowed by the system.
                        val isOpenNotification =
                            AppManager.isOpenChatNotification && !result && notification
                        NIMClient.toggleNotification(isOpenNotification)
                    }

                    // Runs on a GlobalScope coroutine, so the blocking recent-contact query does
                    // not stall the SDK callback.
                    GlobalScope.launch {
                        val userList = mutableListOf<String>()
                        NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()
                            .forEach {
                                userList.add(it.contactId)
                            }
                        //拉取用户在线状态
                        OnlineSubscriberUtils.splitUsersIntoBatches(userList)

                        // Posted after the online-status batches are requested, so subscribers see
                        // the login event only once contact collection is done.
                        EventBus.getDefault().post(NimLoginEvent())
                    }
                }

                override fun onFailed(i: Int) {
                    ILogUtils.info("IMLoginCore","失败错误码：$i")
                }

                override fun onException(throwable: Throwable) {
                    ILogUtils.info("IMLoginCore","失败异常信息 ："+throwable)
                }
            })
    }

    /**
     * 注销推出
     */
    fun logout() {
        NIMClient.getService(AuthService::class.java).logout()
        // Sets the cached status at once instead of waiting for the observer to report it.
        statusCode = StatusCode.UNLOGIN
    }

    /**
     * 注册云信观察者
     * 在线状态-> 多端自动踢和被其他端踢
     */
    fun registerAuthServiceObserver(isRegister: Boolean) {
        // Reuses the stored observer if there is one, so a later call with false unregisters the
        // same instance that true registered. A fresh instance would not match and would stay
        // registered.
        val observer: Observer<StatusCode> =
            authStatusObserver ?: Observer<StatusCode> { status ->
                ILogUtils.log("云信--> NIMClient-->:状态:$status")
                statusCode = status
                when {
                    // Checked first, so a status that matches both wontAutoLogin and shouldReLogin
                    // is treated as a kick-out.
                    status.wontAutoLogin() -> {
                        // 已经把账号踢下线了
                        RxBus.post(ImKickedOutEvent(status))
                    }
                    // Statuses that need a re-login are recorded in statusCode only, with no
                    // event.
                    status.shouldReLogin() -> {
                    }
                    else -> {
                        // Of the remaining statuses, only LOGINED produces ImLoginSuccessEvent.
                        if (status == StatusCode.LOGINED) {
                            RxBus.post(ImLoginSuccessEvent())
                        }
                    }
                }
            }
        authStatusObserver = observer
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(observer,isRegister)
    }
}
