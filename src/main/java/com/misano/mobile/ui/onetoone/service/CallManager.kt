/*
 * Checks, starts and tracks one-to-one audio or video calls, both outgoing and incoming. An
 * outgoing call passes from call(String) to call(Long), then to audioCall or videoCall for the
 * permission request. It then loads the target's UserInfo, asks the server through checkUserStatus
 * whether the call may start, and finally launchCall builds a SocketOnCallEvent and opens the call
 * screen. An incoming call goes through callIn, which asks for permission on the top activity and
 * opens the screen directly. The video flag is kept here, the audio flag in AudioCallManager, and
 * isCalling combines them to refuse a second call.
 */
package com.misano.mobile.ui.onetoone.service

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.R
import com.misano.core.bean.CallCheckUserInfo
import com.misano.core.eventbus.CallInsufficientCoin
import com.misano.core.eventbus.CallTargetCalling
import com.misano.core.im.custom.bean.ChatUserInfo
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.VideoModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.framework.ext.isEmptyStr
import com.misano.framework.net.rxnet.callback.HttpRequestCallBack
import com.misano.framework.utils.ToastUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.ui.AudioMainActivity
import com.misano.mobile.ui.onetoone.ui.Video1v1MainActivity
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.ext.currentTicket
import com.misano.mobile.utils.ext.isLogin
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * 一对一呼叫出口
 * 单例对象，提供呼出、呼入与呼叫状态管理。
 */
object CallManager {
    // 判定呼叫是否活跃（视频或语音均视为呼叫中）
    val isCalling: Boolean
        get() = isVideoCalling || isAudioCalling

    // 语音呼叫状态代理
    private val isAudioCalling: Boolean
        get() = AudioCallManager.isCalling

    const val KEY_IS_CALL_OUT = "_isCallOut"
    const val KEY_IS_LAUNCH_CURRENT_CALL_EVENT = "_isLaunchCurrentCall"
    const val KEY_ON_CALL_EVENT = "_onCallEvent"
    const val KEY_TARGET_ID = "_targetId"

    // 发起一对一呼叫
    /**
     * 呼出一对一（外部Activity调用）
     * 步骤：权限申请 → 读取缓存/远端用户信息 → 校验可呼叫状态 → 跳转呼叫界面。
     * 回调函数 block 在请求结束或失败时回调。
     */
    fun call(act: RxAppCompatActivity, targetId: String?, isVideo: Boolean, block: () -> Unit) {
        // When a call is already active this returns without invoking block, unlike the other
        // early exits below.
        if (isCalling) {
            return
        }
        // Being in a room blocks an outgoing call; block runs first so the caller can reset its
        // state, then the toast is shown.
        if (AvRoomDataManager.get().getmCurrentRoomInfo() != null) {
            block()
            ToastUtils.showRes(R.string.yq_Cannot_initiate_a_call_while_in_the_room)
            return
        }
        // A null id falls to 0 through the elvis operator, and a non-numeric id such as "abc"
        // throws and is caught as 0, so both reach the rejection below; "12345" becomes 12345.
        val targetUid: Long = try {
            targetId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        // Zero and negative ids, e.g. "-5", are rejected with the callback only and no toast.
        if (targetUid <= 0L) {
            block()
            return
        }
        // The Long overload repeats the calling and room checks, so it is also correct when called
        // directly.
        call(act, targetUid, isVideo, block)
    }

    // 重载：使用Long型目标UID
    fun call(act: RxAppCompatActivity, accountId: Long, isVideo: Boolean, block: () -> Unit) {
        if (isCalling) {
            return
        }
        if (AvRoomDataManager.get().getmCurrentRoomInfo() != null) {
            block()
            ToastUtils.showRes(R.string.yq_Cannot_initiate_a_call_while_in_the_room)
            return
        }
        // isVideo alone chooses the branch; both branches end in checkUserStatus with the matching
        // flag.
        if (isVideo) {
            videoCall(act, accountId, block)
        } else {
            audioCall(act, accountId, block)
        }
    }

    /**
     * 被叫接入
     * 取栈顶Activity申请权限，并跳转到视频或语音通话界面。
     */
    fun callIn(onCallEvent: SocketOnCallEvent, isVideo: Boolean) {
        // An incoming call is dropped silently when logged out, already calling or inside a room;
        // no hang-up request is sent in these cases.
        if (!isLogin() || isCalling || AvRoomDataManager.get().getmCurrentRoomInfo() != null) {
            return
        }
        // A missing chatUserInfo or uid gives 0, which is rejected together with the null check.
        val accountId = onCallEvent.chatUserInfo?.uid ?: 0L
        if (onCallEvent.chatUserInfo == null || accountId <= 0L) {
            return
        }
        // Permission dialogs need a FragmentActivity, so if the top activity is not one the
        // incoming call is ignored.
        val act = ActivityUtils.getTopActivity().takeIf { it is FragmentActivity } as? FragmentActivity ?: return
        if (isVideo) {
            PermissionAssist.videoCall(
                act,
                object : PermissionAssist.SimpleOnPermissionListener() {
                    override fun accept() {
                        Video1v1MainActivity.callIn(act, accountId, onCallEvent)
                    }

                    // Refusing permission on an incoming video call asks the server to hang up the
                    // channel, so the caller is not left waiting.
                    override fun refuse() {
                        hangUpCallByPermissionRefuse(accountId, onCallEvent.channelName, true)
                    }
                },
            )
        } else {
            PermissionAssist.audioCall(
                act,
                object : PermissionAssist.SimpleOnPermissionListener() {
                    override fun accept() {
                        AudioMainActivity.callIn(act, accountId, onCallEvent)
                    }

                    // Same as the video case, with the audio type code sent to the server.
                    override fun refuse() {
                        hangUpCallByPermissionRefuse(accountId, onCallEvent.channelName, false)
                    }
                },
            )
        }
    }

    // 请求服务端挂断呼叫
    fun hangUp(callUid: Long, channelName: String, reason: Int, isVideo: Boolean) {
        // With an empty ticket no request is made at all.
        if (currentTicket().isEmptyStr()) {
            return
        }
        // Type code 2 means video and 1 means audio, matching chatApplyCall and
        // SocketOnCallEvent.type; success and error are only logged, and the subscription is not
        // kept, so it cannot be cancelled.
        VideoModel
            .chatHangUp(callUid, channelName, if (isVideo) 2 else 1, reason)
            .subscribe(
                { result ->
                    ILogUtils.info(
                        "1v1_Call",
                        "hangUp-挂断 channelName:$channelName  reason:$reason   isVideo:$isVideo   result:$result",
                    )
                },
                { error ->
                    ILogUtils.info(
                        "1v1_Call",
                        "hangUp-挂断 channelName:$channelName  reason:$reason   isVideo:$isVideo   error:$error",
                    )
                },
            )
    }

    /**
     * Always sends reason 1; a null channel name is sent as an empty string.
     */
    internal fun hangUpCallByPermissionRefuse(accountId: Long, channelName: String?, isVideo: Boolean) {
        hangUp(accountId, channelName ?: "", 1, isVideo)
    }

    /**
     * Calls block itself on user-info failure or permission refusal; on success it hands block to
     * checkUserStatus, which calls it once the server answers.
     */
    private fun audioCall(act: RxAppCompatActivity, accountId: Long, block: () -> Unit) {
        PermissionAssist.audioCall(act, object : PermissionAssist.SimpleOnPermissionListener() {
            override fun accept() {
                UserCoreImplKt.requestUserInfoCacheOrNetwork(accountId, object : HttpRequestCallBack<UserInfo>() {
                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtils.show(msg)
                        block()
                    }

                    override fun onSuccess(message: String?, response: UserInfo) {
                        checkUserStatus(
                            act,
                            accountId,
                            response,
                            false,
                            block,
                        )
                    }
                })
            }

            override fun refuse() {
                block()
            }
        })
    }

    /**
     * Holds the one pending apply-call request; checkUserStatus replaces it and disposableCall
     * cancels it.
     */
    private var mCallDisposable: Disposable? = null

    fun disposableCall() {
        mCallDisposable?.dispose()
        mCallDisposable = null
    }

    internal fun checkUserStatus(
        act: RxAppCompatActivity,
        accountId: Long,
        targetUserInfo: UserInfo,
        isVideo: Boolean,
        block: () -> Unit,
    ) {
        // Disposing the previous request first keeps only one check in flight, so a second tap
        // replaces the earlier answer instead of launching twice.
        mCallDisposable?.dispose()
        // The request is bound to the activity's DESTROY event; if the activity is destroyed
        // first, neither callback runs and block is not called.
        mCallDisposable = VideoModel
            .chatApplyCall(accountId, if (isVideo) 2 else 1)
            .compose(act.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                {
                    // block runs on every server answer before the outcome is handled, so the
                    // caller resets its state whether or not the call starts.
                    block()
                    when (it.isSuccess) {
                        false -> ToastUtils.show(it.message)
                        true -> {
                            val callCheckUserInfo = it.data
                            when {
                                // isCanCall false takes priority over status and shows the
                                // daily-limit message for the requested media type.
                                !callCheckUserInfo.isCanCall() -> {
                                    if (isVideo) {
                                        ToastUtils.show(act.getString(R.string.yq_str_the_maximum_number_of_active_calls_reached_today_video))
                                    } else {
                                        ToastUtils.show(act.getString(R.string.yq_str_the_maximum_number_of_active_calls_reached_today_audio))
                                    }
                                }

                                // 状态 1 时付费方提示余额不足，状态 2 表示对方正在通话
                                else -> when (callCheckUserInfo.status) {
                                    // Status 0 starts the call; a status other than 0, 1 or 2 does
                                    // nothing beyond the earlier block call.
                                    0 -> acceptLaunch(
                                        act,
                                        isVideo,
                                        accountId,
                                        targetUserInfo,
                                        callCheckUserInfo,
                                    )

                                    // Status 1 stops the call only for the paying role, by posting
                                    // CallInsufficientCoin with the target id; any other role
                                    // still launches.
                                    1 -> when (CallConstants.isCallPayUser(callCheckUserInfo.role)) {
                                        true -> EventBus.getDefault().post(
                                            CallInsufficientCoin(
                                                accountId.toString(),
                                            ),
                                        )

                                        else -> acceptLaunch(
                                            act,
                                            isVideo,
                                            accountId,
                                            targetUserInfo,
                                            callCheckUserInfo,
                                        )
                                    }

                                    // Status 2 posts CallTargetCalling with the media type and
                                    // target id instead of opening a screen.
                                    2 -> EventBus.getDefault()
                                        .post(CallTargetCalling(isVideo, accountId))
                                }
                            }
                        }
                    }
                },
                {
                    // A request error shows its message, or an empty string if it has none, then
                    // calls block.
                    ToastUtils.show(it.message ?: "")
                    block()
                },
            )
    }

    /**
     * Mirrors audioCall, but uses the video permission set and passes isVideo true to
     * checkUserStatus.
     */
    private fun videoCall(
        act: RxAppCompatActivity,
        accountId: Long,
        block: () -> Unit,
    ) {
        PermissionAssist.videoCall(act, object : PermissionAssist.SimpleOnPermissionListener() {
            override fun accept() {
                UserCoreImplKt.requestUserInfoCacheOrNetwork(
                    accountId,
                    object : HttpRequestCallBack<UserInfo>() {
                        override fun onFailure(code: Int, msg: String?) {
                            ToastUtils.show(msg)
                            block()
                        }

                        override fun onSuccess(message: String?, response: UserInfo) {
                            checkUserStatus(act, accountId, response, true, block)
                        }
                    },
                )
            }

            override fun refuse() {
                block()
            }
        })
    }

    private fun acceptLaunch(
        act: RxAppCompatActivity,
        isVideo: Boolean,
        accountId: Long,
        targetUserInfo: UserInfo,
        info: CallCheckUserInfo,
    ) {
        // Login is checked again because the server answer arrives asynchronously and the user may
        // have logged out meanwhile.
        if (!isLogin()) {
            return
        }
        launchCall(act, isVideo, accountId, targetUserInfo, info)
    }

    internal fun launchCall(
        act: RxAppCompatActivity,
        isVideo: Boolean,
        accountId: Long,
        targetUserInfo: UserInfo,
        info: CallCheckUserInfo,
    ) {
        // The event carries the channel, prices, role and RTC token from the server check, so the
        // call screen gets the same data an incoming call would supply.
        val onCallEvent = SocketOnCallEvent()
        onCallEvent.channelName = info.channelName
        onCallEvent.type = if (isVideo) 2 else 1
        onCallEvent.price = info.price
        onCallEvent.diamondPrice = info.diamondPrice
        onCallEvent.role = info.role
        onCallEvent.rtcToken = info.rtcToken
        // uid is the target's accountId, the same field callIn reads for incoming calls.
        onCallEvent.chatUserInfo = ChatUserInfo().also { chatUserInfo ->
            chatUserInfo.uid = accountId
            chatUserInfo.erbanNo = targetUserInfo.erbanNo
            chatUserInfo.nick = targetUserInfo.nick
            chatUserInfo.avatar = targetUserInfo.avatar
            chatUserInfo.gender = targetUserInfo.gender
            chatUserInfo.horoscope = targetUserInfo.showHoroscope
            chatUserInfo.age = targetUserInfo.age
        }
        if (isVideo) {
            Video1v1MainActivity.callOut(act, accountId, onCallEvent)
        } else {
            AudioMainActivity.callOut(act, accountId, onCallEvent)
        }
    }

    /**
     * Changed only through setIsVideoCalling and cleared by clearCallFlag; read through
     * isVideoCalling.
     */
    private var mIsVideoCalling = false

    fun setIsVideoCalling(isCalling: Boolean) {
        mIsVideoCalling = isCalling
    }

    private val isVideoCalling: Boolean
        get() = mIsVideoCalling

    // 清理呼叫标志（音视频）
    fun clearCallFlag() {
        // Resets both flags, so isCalling becomes false and new calls are accepted again.
        setIsVideoCalling(false)
        AudioCallManager.setAudioIsCalling(false)
    }

    // 清理呼叫标志并释放音视频引擎
    fun releaseCall() {
        clearCallFlag()
        // Preview is stopped before leaving the channel; with a null engine both calls are
        // skipped, but the flags are still cleared.
        AgoraRtcEngine.get().rtcEngine()?.stopPreview()
        AgoraRtcEngine.get().rtcEngine()?.leaveChannel()
    }
}
