/*
 * Base screen for a one-to-one video call. It joins the shared RTC engine's channel using the
 * token and channel name in mOnCallEvent, binds local and remote video to containers that the
 * subclass supplies, and forwards engine callbacks to abstract hooks. onCreate registers the
 * activity as an engine handler and onDestroy unregisters it, so callbacks arrive only in between.
 * A subclass must assign mOnCallEvent before joinChannel, hangUp or onJoinChannelSuccess read it.
 * startPreview must run before the beauty dialog has any effect, and every gift path ends in
 * sendGift, which checks the gold balance before calling callVm.
 */
package com.misano.mobile.base.activity

import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.R
import com.misano.core.gift.GiftInfo
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.impl.PraiseCore
import com.misano.core.manager.AbsRtcEngineEventHandler
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.setAINSModeEnable
import com.misano.core.utils.visible
import com.misano.framework.AppLog
import com.misano.framework.AppManager
import com.misano.framework.ext.singleClickBlock
import com.misano.framework.fb1v1VideoModuleByGender
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ui.dialog.AppReportDialog
import com.misano.mobile.ui.gift.OnSendGiftClickListener
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.me.user.vm.UserInfoVm
import com.misano.mobile.ui.onetoone.dialog.BeautySettingDialog
import com.misano.mobile.ui.onetoone.dialog.CallClose30HintDialog
import com.misano.mobile.ui.onetoone.dialog.CallExitDialog
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.onetoone.ui.CallGiftAdapter
import com.misano.mobile.ui.onetoone.vm.CallVM
import com.misano.mobile.ui.room.intimate.ConfessionConfirmDialog
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentIsFemale
import com.misano.mobile.utils.ext.currentUid
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas

abstract class VideoChatBaseActivity : BaseActivityKt(), AbsRtcEngineEventHandler {
    protected var isCallOut = false
    protected var mIsClearScreen = false
    protected lateinit var mOnCallEvent: SocketOnCallEvent
    /**
     * The engine is read once when the activity is built, and every use below goes through ?., so
     * a null engine makes each of those calls do nothing.
     */
    protected val engine: RtcEngine? = AgoraRtcEngine.get().rtcEngine()
    protected val mViewModel: UserInfoVm by viewModels()
    protected val callVm: CallVM by viewModels()
    /**
     * The other party's id, used for profile lookups, follow, report, hang-up and gifts.
     */
    protected var mTargetId: Long = 0L
    protected val mSelfUserInfo: UserInfo? by lazy { UserCoreImplKt.getCacheLoginUserInfo() }
    /**
     * A value of -1 means no remote user is bound yet; onUserJoined binds only the first uid it
     * sees while the value is -1.
     */
    protected var mRemoteUid: Int = -1
    /**
     * This flag and mCallCurrentDuration feed the 30-second check in closeVideo; subclasses keep
     * them up to date.
     */
    protected var isSelfPayUser = true
    protected var mCallCurrentDuration: Long = 0L
    /**
     * Set only by startPreview; settingBeauty applies options only after it is true.
     */
    protected var mIsStartPreview = false
    protected var mIsOpenCamera = true
    /**
     * Holds the tab last reported by the gift dialog, so showGiftBox reopens the dialog on that
     * tab.
     */
    private var mGiftDialogTabGiftType = 0
    /**
     * Lets CallClose30HintDialog appear at most once; every later close goes straight to the exit
     * dialog.
     */
    protected var mIsShowedCallExitDialog = false

    /**
     * Tapping a quick gift sends a single unit, not from the backpack, and logs the tap only when
     * the current user is not female.
     */
    protected val giftAdapter = CallGiftAdapter().apply {
        isVideo = true
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            sendGift(item, 1, false)
            if (!currentIsFemale()) {
                val map = mutableMapOf<String, Any>("click" to 5214, "data1" to item.giftId)
                AppLog.firebaseLog("VideoModule", map)
            }
        }
    }

    /**
     * joinChannel passes these options, after overwriting publishCameraTrack with mIsOpenCamera.
     */
    protected val mediaOption = ChannelMediaOptions().apply {
        autoSubscribeVideo = true
        autoSubscribeAudio = true
        publishMicrophoneTrack = true
        publishCameraTrack = true
        clientRoleType = 1
        channelProfile = 1
    }

    protected fun refreshUserInfo() {
        // Passes true for the target's cached profile and calls initUserData only when a non-null
        // entry comes back.
        UserCoreImplKt.getCacheUserInfoByUid(mTargetId, true)?.let { userinfo ->
            initUserData(userinfo)
        }
    }

    abstract fun initUserData(info: UserInfo?)

    /**
     * Replaces any earlier remote surface and must run after mRemoteUid is set, because the canvas
     * is bound to that uid.
     */
    protected fun setRemoteVideoView() {
        val surfaceView = SurfaceView(_Activity)
        yqRemoteView().removeAllViews()
        yqRemoteView().addView(surfaceView)
        engine?.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, mRemoteUid));
    }

    /**
     * 美颜设置
     */
    protected fun settingBeauty() {
        fb1v1VideoModuleByGender(5222, null)
        BeautySettingDialog(_Activity) { options ->
            try {
                // Options chosen before the preview starts are silently ignored; a negative engine
                // result shows an error toast, and exceptions are only printed.
                if (mIsStartPreview) {
                    val ret = engine?.setBeautyEffectOptions(true, options) ?: 0
                    if (ret < 0) {
                        toast(R.string.yq_str_beauty_setting_error)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.show()
    }


    /**
     * 关闭Video模块的时候
     */
    protected fun closeVideo() {
        fb1v1VideoModuleByGender(5219, 5209)
        // Example: a user who does not pay, at 12 seconds, sees the hint dialog and the call
        // continues; pressing close again, or closing at 30 seconds or later, opens the exit
        // dialog.
        if (!isSelfPayUser && mCallCurrentDuration < 30L && !mIsShowedCallExitDialog) {
            mIsShowedCallExitDialog = true
            CallClose30HintDialog(this).show()
            return
        }
        // Confirming hangs up with reason 1 and then finishes the screen.
        CallExitDialog(this) {
            hangUp(1)
            closeThis()
        }.show()
    }

    /**
     * 关注主播
     */
    protected fun follow() {
        // The loading dialog is only shown here; this method does not dismiss it.
        dialogManager.showLoading(getString(R.string.yq_Please_wait))
        PraiseCore.praise(mTargetId, "Video1v1MainActivity")
    }

    /**
     * 打开/关闭摄像头
     */
    abstract fun cameraOpenOrClose(isInit: Boolean)

    /**
     * 调起送礼物窗口
     */
    protected fun showGiftBox() {
        singleClickBlock {
            val dialog =
                SendGiftFragmentDialog.newInstance(false, mGiftDialogTabGiftType).setOnSendGiftClickListener(object : OnSendGiftClickListener {
                    override fun onSendGift(sendGiftFragmentDialog: SendGiftFragmentDialog, giftInfo: GiftInfo, number: Int, isPkgGift: Boolean, isBondGiftPage: Boolean) {
                        // Gifts from the bond page open a confession confirmation instead of
                        // sending; if the target is not in the cache, nothing happens.
                        if (isBondGiftPage) {
                            val info = UserCoreImplKt.getCacheUserInfoByUid(mTargetId)
                            if (info == null) {
                                return
                            }
                            ConfessionConfirmDialog(this@VideoChatBaseActivity, giftInfo.giftId, info.nick, info.avatar, info.uid) {

                            }.show()
                            return
                        }
                        sendGift(giftInfo, number, isPkgGift)
                    }
                })
            dialog.setOnDismissListener(object : SendGiftFragmentDialog.OnDismissListener {
                override fun onDismiss() {
                    // Skips touching views once the activity is ending.
                    if (isEnd()) {
                        return
                    }
                    yqVGiftViewLine().gone()
                }
            })
            dialog.onTabSelectedChanged = {
                mGiftDialogTabGiftType = it
            }
            dialog.show(supportFragmentManager);
            // The gift line stays visible while the dialog is open; the dismiss listener hides it
            // again.
            yqVGiftViewLine().visible()
        }
    }

    /**
     * 显示举报对话框
     */
    protected fun showReport() {
        // The report is submitted with type 1, the target id and the reason picked in the dialog.
        AppReportDialog(_Activity, AppReportDialog.reportType_user) { appReportEntity ->
            mViewModel.commitReport(1, mTargetId, appReportEntity.reportType)
        }.show()
    }

    override fun isInterceptBackBottom(): Boolean = true
    override fun needTransitionAnimation(): Boolean = false

    protected fun isSelfFemale(): Boolean {
        // A missing cached login user counts as not female.
        return mSelfUserInfo?.isFemale ?: false
    }

    /**
     * 开始预览
     */
    protected fun startPreview() {
        // Order: enable video and audio, attach the local surface (uid 0), route audio to the
        // speaker, configure the front camera, start the preview, then set the flag and apply the
        // saved beauty options.
        engine?.enableVideo()
        engine?.enableLocalAudio(true)
        val surface = SurfaceView(_Activity).apply {
            // Draws the local surface above the remote SurfaceView so the small preview is not
            // hidden behind it.
            setZOrderMediaOverlay(true)
        }
        yqLocalView().removeAllViews()
        yqLocalView().addView(surface)
        engine?.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        engine?.setDefaultAudioRoutetoSpeakerphone(true)
        //Sets the camera capture preferences of the video.
        val cameraCapturerConfiguration = CameraCapturerConfiguration(CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT)
        cameraCapturerConfiguration.cameraDirection = CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
        cameraCapturerConfiguration.captureFormat = CameraCapturerConfiguration.CaptureFormat()
        cameraCapturerConfiguration.followEncodeDimensionRatio = true
        engine?.setCameraCapturerConfiguration(cameraCapturerConfiguration)
        engine?.startPreview()
        mIsStartPreview = true
        setDefaultBeauty()
    }

    private fun setDefaultBeauty() {
        val options: BeautyOptions? = try {
            // Reads the JSON saved under beauty_json; when nothing is stored, the default is the
            // serialized default BeautyOptions, and a parse failure also falls back to the
            // defaults.
            val beautyJson = SPStaticUtils.getString("beauty_json", GsonUtils.toJson(BeautyOptions()))
            ILogUtils.log("声网回调--> 设置美颜 beautyJson:$beautyJson")
            GsonUtils.fromJson(beautyJson, BeautyOptions::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            BeautyOptions()
        }
        try {
            engine?.setBeautyEffectOptions(true, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun hangUp(reason: Int) {
        // A null channel name becomes an empty string; calling this before mOnCallEvent is
        // assigned throws, because the property is lateinit.
        CallManager.hangUp(mTargetId, mOnCallEvent.channelName ?: "", reason, true)
    }

    abstract fun onBannedByServer()

    protected fun closeThis(msg: String? = "") {
        // Calls made after the activity is ending are ignored; a null or empty msg finishes the
        // screen without a toast.
        if (isEnd()) {
            return
        }
        if (!msg.isNullOrEmpty()) {
            toast(msg)
        }
        finish()
    }

    protected fun joinChannel() {
        val rtcToken = mOnCallEvent.rtcToken
        val channelName = mOnCallEvent.channelName
        val selfUid = currentUid().toInt()
        // A null or empty token closes the screen with a message and never joins.
        if (rtcToken.isNullOrEmpty()) {
            closeThis("rtc token error!!!")
        } else {
            mediaOption.publishCameraTrack = mIsOpenCamera
            engine?.setParameters("{\"che.video.android_texture.copy_enable\":false}")
            engine?.setAINSModeEnable()
            val result = engine?.joinChannel(rtcToken, channelName, selfUid, mediaOption)
            // Runs right after the join request, whatever result the engine returned.
            cameraOpenOrClose(true)
            ILogUtils.log("声网回调--  joinChannel result:$result   channelName:$channelName rtcToken:$rtcToken")
        }
    }

    abstract fun onRemoteUserJoined(uid: Int, elapsed: Int)
    abstract fun onRemoteUserOffline(uid: Int, reason: Int)
    protected fun cameraSwitch(init: Boolean = false) {
        // The stored flag defaults to true. With init, a stored false switches the camera once and
        // stores true; otherwise each call switches and stores the inverse. Example: stored false,
        // init switches and stores true, and a later tap switches and stores false.
        val focusCamera: Boolean = SPStaticUtils.getBoolean("currentIsFocusCamera", true)
        log("声网-- cameraSwitch：$focusCamera")
        if (init) {
            if (!focusCamera) {
                engine?.switchCamera()
            }
            SPStaticUtils.put("currentIsFocusCamera", true)
        } else {
            engine?.switchCamera()
            SPStaticUtils.put("currentIsFocusCamera", !focusCamera)
        }
    }

    abstract fun yqLocalView(): ViewGroup
    abstract fun yqRemoteView(): ViewGroup
    abstract fun yqVGiftViewLine(): View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AgoraRtcEngine.get().addRtcHandler(this)
    }

    override fun onDestroy() {
        // Unregisters and releases the call before super.onDestroy.
        AgoraRtcEngine.get().removeRtcHandler(this)
        CallManager.releaseCall()
        super.onDestroy()
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        // If the engine gives no channel, falls back to mOnCallEvent.channelName and then to an
        // empty string.
        val channelk = channel ?: mOnCallEvent.channelName ?: ""
        callVm.channelJoin(channelk, true)
        ILogUtils.log("声网回调-- onJoinChannelSuccess: 上报 uid：$uid，channel:$channel ，reqChannel:$channelk")
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        ILogUtils.log("声网回调-- onUserJoined: uid：${uid} ")
        // View work is posted through runOnUiThread, and the mRemoteUid check and assignment
        // happen inside that block.
        runOnUiThread {
            // 已经有人接管了
            if (mRemoteUid != -1) {
                return@runOnUiThread
            }
            mRemoteUid = uid
            // Set the remote video view
            setRemoteVideoView()

            onRemoteUserJoined(uid, elapsed)
        }
    }


    override fun onUserOffline(uid: Int, reason: Int) {
        ILogUtils.log("声网回调-- onUserOffline: uid：$uid，reason:$reason ")
        // Forwards every offline uid, not only mRemoteUid, so the subclass has to compare uids
        // itself.
        runOnUiThread { onRemoteUserOffline(uid, reason) }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        ILogUtils.log("声网回调--  onConnectionStateChanged state:${state}   reason:${reason}")

        // Only state 4 together with reason 16 closes the screen; every other pair is only logged.
        if (state == 4 && reason == 16) {
            closeThis(getString(R.string.yq_network_error))
        }

    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        ILogUtils.log("声网回调-- onRemoteVideoStateChanged: uid：$uid  state：$state, reason: $reason elapsed: $elapsed")
    }

    override fun onUserInfoUpdated(uid: Int, userInfo: io.agora.rtc2.UserInfo?) {
        ILogUtils.log("声网回调-- onUserInfoUpdated: uid: $uid，userInfo: $userInfo")
    }

    override fun onError(error: Int) {
        ILogUtils.log("声网回调-- onError: error: $error")
        // Only error 123 is acted on, through onBannedByServer; all others are logged.
        if (error == 123) {
            onBannedByServer()
        }
    }

    protected fun sendGift(giftInfo: GiftInfo, number: Int, isPkgGift: Boolean) {
        // For gifts not taken from the backpack, the check compares the balance with the total for
        // the requested number of gifts before anything is sent.
        if (!isPkgGift && AppManager.userGoldNum < giftInfo.getTotalGoldPrice(number)) {
            // The check is a strict less-than, so a balance of exactly the total, for example 150
            // for 150, still sends.
            UIHelper.showCoinInsufficientDialog(_Activity)
            return
        }

        // Every gift sent from this screen passes the fixed value 5 as the last argument.
        callVm.sendGift1v1(giftInfo.giftId, mTargetId, number, isPkgGift, 5)
    }


}
