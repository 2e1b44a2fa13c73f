/*
 * Runs one audio call at a time as a singleton: on first use it registers itself as an RTC engine
 * handler and subscribes to socket events on RxBus. Callers store the call event with
 * setAudioOnUserInfo, set the calling flag, show the float and call joinChannel.
 * onJoinChannelSuccess then reports the join and starts a one-second timer that feeds the float
 * and posts CallCurrentTime. Local hang-up, remote hang-up events, a remote user going offline and
 * some engine errors all go through CallManager.hangUp and then closeFloat, which clears the
 * shared state. Most callbacks do nothing while the calling flag is false, so it must be set
 * before joining.
 */
package com.misano.mobile.ui.onetoone.service

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.misano.core.R
import com.misano.core.eventbus.CallCloseAudioPageEvent
import com.misano.core.eventbus.CallCurrentTime
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.im.custom.bean.SocketOnHangUpEvent
import com.misano.core.im.custom.bean.SocketUserChatUpdateEvent
import com.misano.core.manager.AbsRtcEngineEventHandler
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.model.VideoModel
import com.misano.core.utils.setAINSModeEnable
import com.misano.framework.CommonApplication
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.dialog.FloatAudioCallDialog
import com.misano.mobile.utils.ext.currentUid
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.zj.easyfloat.EasyFloat
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Kotlin object, so the init block runs once, on first access.
 */
object AudioCallManager : AbsRtcEngineEventHandler {

    private var mTimeDisposable: Disposable? = null
    private var isAudioCalling = false //是否在开启语音通话中
    val isCalling: Boolean
        get() = isAudioCalling
    /**
     * Holds the rtcToken and channelName used by joinChannel, hangUp and the hang-up event match;
     * cleared to null by closeFloat.
     */
    private var mAudioOnCallEvent: SocketOnCallEvent? = null
    private var mUserChatUpdateEvent: SocketUserChatUpdateEvent? = null
    /**
     * Written on the main thread by the timer and reset to 0 whenever the timer is reset.
     */
    private var mCallCurrentDuration: Long = 0 // 当前开启语音通话的通话时间 秒
    fun callDuration(): Long {
        return mCallCurrentDuration
    }

    private var mFloatAudioCallDialog: FloatAudioCallDialog? = null
    /**
     * Sent to CallManager.hangUp, with 0 used when it is null.
     */
    private var mTargetId: Long? = null

    private val engine = AgoraRtcEngine.get().rtcEngine()
    /**
     * Taken from the role of every chat update that arrives during a call, not only the current
     * user's.
     */
    var isSelfPayUser = true
    /**
     * Audio-only broadcaster: publishes the microphone and subscribes to remote audio, but no
     * camera or video.
     */
    private val mediaOption = ChannelMediaOptions().apply {
        autoSubscribeVideo = false
        publishMicrophoneTrack = true
        autoSubscribeAudio = true
        publishCameraTrack = false
        channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
    }

    /**
     * Registering here, before any join, ensures engine callbacks reach this object.
     */
    init {
        AgoraRtcEngine.get().addRtcHandler(this)
        observe()
    }

    private fun observe() {
        // Updates are ignored outside a call, and the float's balance changes only when the event
        // uid is the current user.
        RxBus.flowable(SocketUserChatUpdateEvent::class.java)
            .subscribe { socketUserChatUpdateEvent: SocketUserChatUpdateEvent ->
                if (isAudioCalling) {
                    mUserChatUpdateEvent = socketUserChatUpdateEvent
                    isSelfPayUser = CallConstants.isCallPayUser(socketUserChatUpdateEvent.role)
                    // 自己
                    if (socketUserChatUpdateEvent.uid == currentUid()) {
                        mFloatAudioCallDialog?.setBalance(
                            isSelfPayUser,
                            socketUserChatUpdateEvent.balanceNum
                        )
                    }
                }
            }

        // The match also holds when both channel names are null, but the isAudioCalling check
        // still applies.
        RxBus.flowable(SocketOnHangUpEvent::class.java).subscribe { onHangUpEvent ->
            if (mAudioOnCallEvent?.channelName == onHangUpEvent.channelName) {
                if (isAudioCalling) {
                    // Unlike hangUp, this passes true as the last argument, with reason 6.
                    CallManager.hangUp(mTargetId ?: 0, onHangUpEvent.channelName ?: "", 6, true)
                    closeFloat()
                }
            }
        }
    }

    /**
     * Called both before starting a timer and when the call ends, so the duration shown always
     * restarts from 0.
     */
    private fun resetTimeDisposable() {
        mTimeDisposable?.dispose()
        mTimeDisposable = null
        mCallCurrentDuration = 0
    }

    private fun startRecordDurationCount() {
        // Resetting first means a repeated join success never leaves two timers ticking.
        resetTimeDisposable()
        mTimeDisposable = Flowable.interval(1, TimeUnit.SECONDS).doOnNext {
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                mCallCurrentDuration = aLong
                val time =TimeUtil.secToTime(aLong.toInt())
                mFloatAudioCallDialog?.setCallTime(time)
                RxBus.post(CallCurrentTime(time))
            }
    }


    /**
     * 通话小窗口显示
     */
    fun showAudioCallFloat(targetId: Long?) {
        mTargetId = targetId
        // Waits 300 ms and shows the float only if the top activity is an AppCompatActivity;
        // otherwise mFloatAudioCallDialog is left unchanged.
        ThreadUtils.runOnUiThreadDelayed({
            val activity = ActivityUtils.getTopActivity()
            if (activity !is AppCompatActivity) {
                return@runOnUiThreadDelayed
            }
            val floatAudioCallDialog = FloatAudioCallDialog()
            floatAudioCallDialog.showAudioCallMessage(WeakReference(activity),
                targetId,
                object : FloatAudioCallDialog.OnFloatDialogDismissListener {
                    // Clearing the reference makes later setBalance and setCallTime calls skip a
                    // dismissed dialog.
                    override fun onDismiss() {
                        // 处理小窗口关闭事件
                        mFloatAudioCallDialog = null
                    }
                })
            mFloatAudioCallDialog = floatAudioCallDialog
        }, 300)
    }


    /**
     * 关闭小窗口
     */
    fun closeFloat(delayMillis:Long = 0) {
        var activity = ActivityUtils.getActivityList()
        // Dismisses the float on every live activity, because the top activity may have changed
        // since it was shown.
        for (a in activity) {
            if (a != null && !a.isDestroyed && !a.isFinishing) {
                try {

                    // When closeFloat is called off the main thread, the dismiss runs later, after
                    // the state below has already been reset.
                    ThreadUtils.runOnUiThread {
                        EasyFloat.dismiss(a)
                        log("关闭浮窗--->${a.componentName}")
                    }

                } catch (e :Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Passing false also disposes the timer and sets the duration back to 0.
        setAudioIsCalling(false)
        mUserChatUpdateEvent = null
        setAudioOnUserInfo(null)
        CallManager.releaseCall()

        RxBus.post(CallCloseAudioPageEvent())

    }

    /**
     * true only sets the flag; the timer starts later, in onJoinChannelSuccess.
     */
    fun setAudioIsCalling(isCalling: Boolean) {
        this.isAudioCalling = isCalling
        if (!isCalling) {
            resetTimeDisposable()
        }
    }

    fun setAudioOnUserInfo(onCallEvent: SocketOnCallEvent?) {
        this.mAudioOnCallEvent = onCallEvent
    }

    fun hangUp(reason: Int) {
        // closeFloat clears the flag, so after the first hang-up, further ones (for example
        // onUserOffline followed by onError) return here.
        if (!isAudioCalling) {
            return
        }
        val channelName =  (mAudioOnCallEvent?.channelName ?: "")
        val targetId = mTargetId ?: 0
        CallManager.hangUp(targetId, channelName, reason, false)
        closeFloat()

    }

    private fun channelJoin(channelName: String) {
        // Reports the join with second argument 1; a success result is ignored and an error is
        // only logged.
        VideoModel.chatChannelJoin(channelName, 1)
            .subscribe({ serviceResult: ServiceResult<Any> ->
            }) { throwable: Throwable ->
                ILogUtils.log("声网回调-- === 语音 == chatChannelJoin error: ${throwable.message}")
            }
    }



    private fun toast(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        ToastUtils.show(msg)
    }
    private fun log(msg: String?) {
    }

    val audioOnCallEvent: SocketOnCallEvent?
        get() = mAudioOnCallEvent
    val audioUserChatUpdateEvent: SocketUserChatUpdateEvent?
        get() = mUserChatUpdateEvent


    /**
     * Requires setAudioOnUserInfo first; a missing or empty token closes the call instead of
     * joining.
     */
    fun joinChannel() {
        ILogUtils.log("声网回调-- === 语音 == 被接听---- joinChannel")
        val rtcToken = mAudioOnCallEvent?.rtcToken
        val mChannelName = mAudioOnCallEvent?.channelName
        // currentUid() is narrowed to Int, so values outside the Int range wrap.
        val mUid = currentUid().toInt()

        if (rtcToken.isNullOrEmpty()) {
            toast("rtc token error!!!")
            closeFloat()
            return
        }
        engine?.enableLocalAudio(true)

        engine?.setAINSModeEnable()
        val result =
            engine?.joinChannel(rtcToken, mChannelName, mUid,
                mediaOption
            )
        ILogUtils.log("声网回调-- === 语音 == joinChannel result:${result}")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        if (!isAudioCalling) {
            return
        }
        ILogUtils.log("声网回调-- === 语音 == onUserJoined: uid：$uid ")
        ThreadUtils.runOnUiThread {

        }
    }

    /**
     * 发生了错误回调
     */
    override fun onError(error: Int) {
        if (!isAudioCalling) {
            return
        }
        ILogUtils.log("声网回调-- === 语音 == onError: error: $error")
        // Only error 123 ends the call; other errors are just logged.
        if (error == 123) {
            hangUp(6)
        }
    }
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        ILogUtils.log("声网回调--  ${"onConnectionStateChanged state:$state   reason:$reason"}")
        // This callback has no calling check: hangUp returns when no call is active, but the toast
        // is still shown.
        if (state == 4 && reason == 16) {
            hangUp(6)
            toast(CommonApplication.getInstance().getString(R.string.yq_network_error))
        }
    }
    override fun onUserOffline(uid: Int, reason: Int) {
        if (!isAudioCalling) {
            return
        }
        ILogUtils.log("声网回调-- === 语音 == onUserOffline: uid：$uid，reason:$reason ")
        // Runs the hang-up on the UI thread, since closeFloat touches UI state.
        ThreadUtils.runOnUiThread {
            // 对方下线结束通话
            hangUp(6)
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        if (!isAudioCalling) {
            return
        }
        // Uses the callback's channel first, then the stored channel name, then an empty string.
        val reqChannel = channel ?: (mAudioOnCallEvent?.channelName ?: "")
        channelJoin(reqChannel)
        startRecordDurationCount()
        ILogUtils.log("声网回调-- === 语音 == onJoinChannelSuccess: 上报 uid：$uid，channel:$channel" +
                " ，reqChannel:$reqChannel")
    }
}
