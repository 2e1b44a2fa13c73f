/*
 * Hosts a one-to-one video call screen, started through callIn or callOut with the target id and a
 * SocketOnCallEvent in the intent extras. initViews checks those extras, puts an incoming or
 * outgoing fragment into the container and, for outgoing calls, shows a full-screen local preview.
 * The call is answered either by the incoming fragment's answer listener or by a
 * SocketOnPickUpEvent; both paths join the channel and call toAnswer, which switches to the
 * in-call layout and starts the duration timer. RxBus socket events and RTC engine callbacks then
 * update the balance, gifts, follow button and remote-camera overlays, and end the call.
 * mOnCallEvent.channelName filters hang-up and insufficient-coin events to this call, and
 * onDestroy cancels the join timeout and clears the CallManager calling flag.
 */
package com.misano.mobile.ui.onetoone.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.R
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.core.eventbus.FollowOptFailedTipsEvent
import com.misano.core.eventbus.IsFollowedEvent
import com.misano.core.eventbus.RefreshFastGiftListEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.eventbus.SendGiftResultEvent
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.im.custom.bean.SocketOnCallInsufficientCoinEvent
import com.misano.core.im.custom.bean.SocketOnHangUpEvent
import com.misano.core.im.custom.bean.SocketOnPickUpEvent
import com.misano.core.im.custom.bean.SocketUserChatUpdateEvent
import com.misano.core.impl.PraiseCore
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.testBlock
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.addOnBackPressed
import com.misano.framework.ext.formatNumberIncome
import com.misano.framework.fb1v1VideoModuleByGender
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.VideoChatBaseActivity
import com.misano.mobile.databinding.ActivityVideo1v1LayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.dialog.CallBalanceInsufficientRechargeHintDialog
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import com.netease.nim.uikit.common.util.sys.TimeUtil

import io.agora.rtc2.ChannelMediaOptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Video1v1MainActivity : VideoChatBaseActivity() {
    companion object {
        /**
         * Sets _isCallOut to false, so initViews shows Video1v1InFragment and waits for the local
         * answer. The extra keys must match the ones initViews reads.
         */
        fun callIn(context: FragmentActivity, targetId: Long, onCallEvent: SocketOnCallEvent) {
            val intent = Intent(context, Video1v1MainActivity::class.java).apply {
                putExtra("_targetId", targetId)
                putExtra("_isCallOut", false)
                putExtra("_onCallEvent", onCallEvent)
            }
            context.startActivity(intent)
        }

        /**
         * Uses the same extras with _isCallOut set to true, so initViews shows Video1v1OutFragment
         * with a full-screen preview. The channel is joined only when a SocketOnPickUpEvent
         * arrives.
         */
        fun callOut(context: FragmentActivity, targetId: Long, onCallEvent: SocketOnCallEvent) {
            val intent = Intent(context, Video1v1MainActivity::class.java).apply {
                putExtra("_targetId", targetId)
                putExtra("_isCallOut", true)
                putExtra("_onCallEvent", onCallEvent)
            }
            context.startActivity(intent)
        }
    }

    // 加入频道后, 多久没有被接通认为超时
    private var joinCallOutTimeJob: Job? = null

    /**
     * Inflated on first access with no parent. initViewBinding returns its root.
     */
    private val binding: ActivityVideo1v1LayoutBinding by lazy {
        ActivityVideo1v1LayoutBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Kept so that a newer insufficient-coin event can dismiss the dialog already showing before
     * it creates a replacement.
     */
    private var mInsufficientCoinHintDialog: CallBalanceInsufficientRechargeHintDialog? = null

    /**
     * One shared click handler serves the top-bar and in-call buttons. The report, camera-switch,
     * gift and follow branches run their action first and then pass their code pair to
     * fb1v1VideoModuleByGender.
     */
    private fun initListener() {
        binding.run {
            setNoRepeatClick(
                yqIvClose,
                yqIvReport,
                yqIvGiftBox,
                yqIvCameraIsDisabled,
                yqIvCameraSwitch,
                yqIvClearMsg,
                yqIvFollow
            ) {
                when (it) {
                    yqIvClose -> {
                        closeVideo()
                    }

                    yqIvClearMsg -> {
                        clearScreen()
                    }

                    yqIvReport -> showReport().apply {
                        fb1v1VideoModuleByGender(
                            5218,
                            5208
                        )
                    }

                    // Passing false makes cameraOpenOrClose flip mIsOpenCamera rather than reapply
                    // it.
                    yqIvCameraIsDisabled -> cameraOpenOrClose(false)
                    yqIvCameraSwitch -> cameraSwitch().apply {
                        fb1v1VideoModuleByGender(5221, 5211)
                    }

                    yqIvGiftBox -> {
                        showGiftBox().apply {
                            fb1v1VideoModuleByGender(
                                5225,
                                5213
                            )
                        }
                    }

                    yqIvFollow -> {
                        follow().apply {
                            fb1v1VideoModuleByGender(
                                5217,
                                5207
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs in a new MainScope that is not tied to the activity lifecycle, so only
     * onRemoteUserJoined and onDestroy stop it. If neither cancels it within
     * CallConstants.joinCallOutTime milliseconds, the call is ended with hangUp(4).
     */
    private fun launchJoinCallOutTimeJob() {
        joinCallOutTimeJob = MainScope().launch {
            delay(CallConstants.joinCallOutTime)
            log("加入后等待超时")
            hangUp(4)
        }
    }

    /**
     * 收到余额不足消息
     */
    private fun showInsufficientCoinHintDialog(event: SocketOnCallInsufficientCoinEvent) {
        //这个频道不是本人接触，就不处理
        if (event.channelName != mOnCallEvent.channelName) return
        //如果弹框显示则先把弹框消失了
        mInsufficientCoinHintDialog?.takeIf { it.isShowing }?.apply {
            dismiss()
        }
        // The countdown comes from the event, and the pay-user flag is derived from the event's
        // role. The callback opens the recharge screen and passes its code pair to
        // fb1v1VideoModuleByGender.
        mInsufficientCoinHintDialog = CallBalanceInsufficientRechargeHintDialog(
            this@Video1v1MainActivity,
            event.countdown, //倒计时
            CallConstants.isCallPayUser(event.role)
        ) {
            UIHelper.showRecharge(this@Video1v1MainActivity)
            fb1v1VideoModuleByGender(5226, 5215)
        }
        mInsufficientCoinHintDialog?.show()
    }

    /**
     * interval emits 0, 1, 2, and so on, once per second, starting one second after subscription.
     * For example, 61 seconds in, it is 60, so mCallCurrentDuration becomes 60 and secToTime(60)
     * is shown. bindToLifecycle ties the subscription to the activity.
     */
    private fun startRecordDurationCount() {
        Flowable.interval(1L, TimeUnit.SECONDS).doOnNext { }.observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe {
                    mCallCurrentDuration = it
                    binding.yqTvCallDuration.text = TimeUtil.secToTime(it.toInt())
                }.hold()
    }

    /**
     * Reached from both the local answer listener and SocketOnPickUpEvent. popAll removes the
     * incoming or outgoing fragment before setCallingStatus hides its container.
     */
    private fun toAnswer() {
        FragmentUtils.popAll(supportFragmentManager)
        setCallingStatus()
        // 开始计时
        startRecordDurationCount()

        refreshUserInfo()

        binding.llFirstRechargeLayout.visible()
        binding.yqLlDoubleHitGift.visible()
        binding.yqStvWarnContent.visible()
        // Hides the warning 20 000 ms after answering, unless isEnd() reports that the call has
        // already ended by then.
        binding.yqStvWarnContent.postDelayed({
            if (!isEnd()) binding.yqStvWarnContent.invisible()
        }, 20_000)
    }

    /**
     * 通话中状态
     */
    private fun setCallingStatus() {
        // For a female user, the local control bar, gift list and clear button are hidden and the
        // opt layout is shown; otherwise the reverse applies. setBottomRcvData wires the matching
        // controls.
        binding.yqGroupMainViews.visible()

        if (isSelfFemale()) {
            binding.yqLlLocalControlLayout.gone()
            binding.yqRcvGift.gone()
            binding.yqIvClearMsg.gone()

            binding.yqLlOptLayout.visible()
        } else {
            binding.yqLlLocalControlLayout.visible()
            binding.yqRcvGift.visible()
            binding.yqIvClearMsg.visible()

            binding.yqLlOptLayout.gone()

        }

        // 设置底部功能区
        setBottomRcvData()

        // The fragment container is empty after popAll, so it is hidden.
        binding.yqFlContainer.gone()

        // 本地窗口布局
        val params = binding.yqClLocalVideoViewLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.width = SizeUtils.dp2px(80f)
        params.height = SizeUtils.dp2px(152f)
        params.topMargin = SizeUtils.dp2px(150f)
        params.marginEnd = SizeUtils.dp2px(20f)
        binding.yqClLocalVideoViewLayout.layoutParams = params
    }


    /**
     * 呼出中状态
     */
    private fun setCallOutStatus() {
        // Used only for outgoing calls before pick-up. It hides the in-call views so that the
        // local preview fills the screen behind the outgoing fragment.
        binding.yqGroupMainViews.gone()
        binding.yqLlLocalControlLayout.gone()

        val params = binding.yqClLocalVideoViewLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.topMargin = 0
        params.marginEnd = 0
        binding.yqClLocalVideoViewLayout.layoutParams = params
    }

    /**
     * 设置底部相关功能区
     */
    private fun setBottomRcvData() {
        // The female branch attaches click handling to the female control icons. The other branch
        // sets up a horizontal gift list, fills it from GiftDataManager's cache and then requests
        // a refresh; the RefreshFastGiftListEvent handler in observe reloads the list.
        if (isSelfFemale()) {
            setNoRepeatClick(
                binding.yqIvFemaleDisableCamera,
                binding.yqIvFemaleSwitchCamera,
                binding.yqIvFemaleBeauty,
                binding.yqIvFemaleCloseVideo,
                binding.yqIvFemaleClearMsg
            ) {
                when (it) {
                    binding.yqIvFemaleDisableCamera -> cameraOpenOrClose(false) //摄像头开关
                    binding.yqIvFemaleSwitchCamera -> cameraSwitch() // 翻转镜头
                    binding.yqIvFemaleBeauty -> settingBeauty() // 美颜设置
                    binding.yqIvFemaleCloseVideo -> remoteVideoOpenOrClose()// 关闭对方视频
                    binding.yqIvFemaleClearMsg -> clearScreen()//清屏
                }
            }
        } else {
            binding.yqRcvGift.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.yqRcvGift.adapter = giftAdapter

            // 获取缓存的数据
            giftAdapter.setList(GiftDataManager.getFastGiftListByVideo())
            // 刷新快速礼物数据
            GiftDataManager.refreshFastGiftList(true)
        }
    }

    /**
     * Ignores updates for any uid but the current user. The role decides isSelfPayUser, which
     * selects the Consume or Gained label and the balance icon.
     */
    private fun setBalance(uid: Long, role: Int, balanceNum: Double) {
        if (uid != currentUid()) return
        isSelfPayUser = CallConstants.isCallPayUser(role)
        if (isSelfPayUser) {
            binding.yqTvBalance.text = "${getString(R.string.yq_Consume)}:${balanceNum.formatNumberIncome()}"
        } else {
            binding.yqTvBalance.text = "${getString(R.string.yq_Gained)}:${balanceNum.formatNumberIncome()}"
        }
        binding.yqIvBalanceIcon.setImageResource(CallConstants.getBalanceIcon(isSelfPayUser))
    }

    /*
        对方视频 打开/关闭
     */
    private fun remoteVideoOpenOrClose() {
        // currentIsGone is true when the overlay is visible. A press while the overlay shows
        // therefore hides it and sets the close-video icon; otherwise the overlay is shown and the
        // open-video icon is set.
        val currentIsGone = binding.yqLlCameraCloseLayout.isVisible
        binding.yqLlCameraCloseLayout.visibleOrGone(!currentIsGone)

        if (currentIsGone) { // 开启
            binding.yqLlCameraCloseLayout.gone()
            binding.yqIvFemaleCloseVideo.setImageResource(com.yuanqi.hati.R.drawable.ic_opt_close_video)
            fb1v1VideoModuleByGender(
                5241,
                null
            )
        } else { // 关闭
            binding.yqLlCameraCloseLayout.visible()
            binding.yqIvFemaleCloseVideo.setImageResource(com.yuanqi.hati.R.drawable.ic_opt_open_video)
            fb1v1VideoModuleByGender(
                5223,
                null
            )
        }
    }
    /**
     * @param isInit = true时，是进来时候开启状态，isInit =false, 更改状态
     */
    override fun cameraOpenOrClose(isInit: Boolean) {
         // With isInit false, the stored camera state is flipped and the new state is reported.
         // With isInit true, the stored state is reapplied unchanged.
         if(!isInit){
             mIsOpenCamera = !mIsOpenCamera
             if (mIsOpenCamera){
                 fb1v1VideoModuleByGender(5220, 5210)
             }else{
                 fb1v1VideoModuleByGender(5240, 5238)
             }
         }

        //是否发布摄像头视频流
        val mediaOptions = ChannelMediaOptions().apply {
            publishCameraTrack = mIsOpenCamera
        }
        mediaOption.publishCameraTrack = mIsOpenCamera
        //是否启动摄像头数据捕获与视频编码
        engine?.enableLocalVideo(mIsOpenCamera)
        engine?.updateChannelMediaOptions(mediaOptions)
        binding.yqLlSelfCameraCloseLayout.visibleOrGone(!mIsOpenCamera)
        SPStaticUtils.put("currentIsOpenLocalCamera",mIsOpenCamera)
    }

    /**
     * Views are made invisible rather than gone, so the remaining views keep their positions. The
     * gift list is touched only for non-female users because setCallingStatus keeps it gone for
     * female users.
     */
    protected fun clearScreen() {
        mIsClearScreen = !mIsClearScreen
        if (mIsClearScreen) {
            fb1v1VideoModuleByGender(5224, 5212)
        } else {
            fb1v1VideoModuleByGender(5242, 5239)
        }
        if (mIsClearScreen) {
            binding.yqLlInfoLayout.invisible()
            binding.yqIvClose.invisible()
            binding.yqIvReport.invisible()
            binding.yqIvFemaleDisableCamera.invisible()
            binding.yqIvFemaleSwitchCamera.invisible()
            binding.yqIvFemaleBeauty.invisible()
            binding.yqIvFemaleCloseVideo.invisible()
            binding.yqIvGiftBox.invisible()
            binding.yqClLocalVideoViewLayout.invisible()

            binding.yqIvFemaleClearMsg.setImageResource(com.yuanqi.hati.R.drawable.ic_call_show_msg)
            binding.yqIvClearMsg.setImageResource(com.yuanqi.hati.R.drawable.ic_call_show_msg)
            if (!isSelfFemale()) binding.yqRcvGift.invisible()
        } else {
            binding.yqLlInfoLayout.visible()
            binding.yqIvClose.visible()
            binding.yqIvReport.visible()
            binding.yqIvFemaleDisableCamera.visible()
            binding.yqIvFemaleSwitchCamera.visible()
            binding.yqIvFemaleBeauty.visible()
            binding.yqIvFemaleCloseVideo.visible()
            binding.yqIvGiftBox.visible()
            binding.yqClLocalVideoViewLayout.visible()
            if (!isSelfFemale()) binding.yqRcvGift.visible()
            binding.yqIvFemaleClearMsg.setImageResource(com.yuanqi.hati.R.drawable.ic_call_clear_msg)
            binding.yqIvClearMsg.setImageResource(com.yuanqi.hati.R.drawable.ic_call_clear_msg)
        }
    }

    /**
     * A null info shows the default avatar in both target avatar views. The user's own avatar is
     * loaded in either case.
     */
    override fun initUserData(info: UserInfo?) {
        if (info != null) {
            binding.yqTvNameAge.text = "${info.nick}, ${info.age}"
            ImageLoader.loadSimpleImage(this@Video1v1MainActivity, info.avatar, binding.yqCivAvatar)//远端 ：大窗口
            ImageLoader.loadSimpleImage(this@Video1v1MainActivity, info.avatar, binding.yqCivTargetAvatar)//字幕区：小窗口（心动卡片）
        } else {
            binding.yqCivAvatar.setImageResource(com.yuanqi.hati.R.drawable.ic_default_avatar)//远端 ：大窗口
            binding.yqCivTargetAvatar.setImageResource(com.yuanqi.hati.R.drawable.ic_default_avatar)//字幕区：小窗口（心动卡片）
        }
        ImageLoader.loadDefaultAvatar(this@Video1v1MainActivity, currentAvatar(), binding.yqCivSelfAvatar)//自己 ： 小窗口
    }

    /**
     * FLAG_SECURE is set before any content appears, so screenshots and screen recordings of the
     * call are blocked.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //防止截屏录
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // 对方user_id
        mTargetId = intent?.extras?.getLong("_targetId", 0L) ?: 0L
        // 是否是呼出状态
        isCallOut = intent?.extras?.getBoolean("_isCallOut") ?: false
        // The call event arrives as a Serializable, and the safe cast leaves event null if the
        // extra is missing or of another type.
        val onCallEvent = intent?.extras?.getSerializable("_onCallEvent")
        val event = onCallEvent as? SocketOnCallEvent
        // Closes at once if the target id is not positive, the event is missing or rtcToken is
        // null or empty. The return stops all further setup, including the fragment and listeners.
        if (mTargetId <= 0 || event == null || event.rtcToken.isNullOrEmpty()) {
            finish()
            return
        } else {
            mOnCallEvent = event
            testBlock {
                log("获取到的 onCallEvent 视频--> $onCallEvent")
            }
        }
        // CallManager is marked as in a video call here, and onDestroy clears the flag.
        CallManager.setIsVideoCalling(true)
        initListener()
        refreshUserInfo()
        //供多个不同业务场景使用的容器，其UI界面由不同Fragment类构建
        val fragment = if (isCallOut) {
            Video1v1OutFragment.newInstance(mTargetId, mOnCallEvent)
        } else {
            Video1v1InFragment.newInstance(mTargetId, mOnCallEvent)
                .setOnAnswerListener(object : Video1v1InFragment.OnAnswerListener {
                    // Order matters: the preview starts, the channel is joined, the layout
                    // switches and the timer starts, and only then does the timeout start. The
                    // timeout is cancelled when the remote user joins.
                    override fun answer() {
                        startPreview()
                        //开始通话
                        joinChannel()
                        // 接通，开始计时
                        toAnswer()
                        // 加入后等待超时则挂断
                        launchJoinCallOutTimeJob()
                    }
                })
        }
        FragmentUtils.replace(supportFragmentManager, fragment, com.yuanqi.hati.R.id.yq_fl_container)
        // For outgoing calls, the full-screen layout and preview are set up at once, and
        // joinChannel waits for the pick-up event.
        if (isCallOut) {
            // 设置呼出状态
            setCallOutStatus()
            startPreview()
        }
        PraiseCore.isPraised(
            currentUid(),
            mTargetId
        )
        binding.giftView.apply {
            isShowSvgaFloat = false
            mReceiveGiftTypes = mutableListOf(5)
        }
        // Restores the camera choice from the previous call; true is used when none has been
        // stored.
        mIsOpenCamera=SPStaticUtils.getBoolean("currentIsOpenLocalCamera",true)
       addOnBackPressed(this){
          true
       }
    }

    /**
     * Each socket event subscription is made through register. Hang-up and insufficient-coin
     * events are filtered by this call's channel name; pick-up events are not filtered.
     */
    override fun observe() {
        callVm.toastData.observe(this) {
            toast(it)
        }
        callVm.sendGiftLiveData.observe(this) {
        }
        mViewModel.reportData.observe(this) {
            toast(R.string.yq_The_report_is_successful)
        }
        val bus = RxBus
        register(bus.flowable(SocketUserChatUpdateEvent::class.java)) {
            setBalance(it.uid, it.role, it.balanceNum)
        }
        // The remote side accepted an outgoing call, so the channel is joined and the in-call
        // layout is applied.
        register(bus.flowable(SocketOnPickUpEvent::class.java)) {
            joinChannel()
            // 接通，开始计时
            toAnswer()
        }
        // Hang-ups for other channels are ignored. For this channel, the reason is forwarded and
        // the activity then closes.
        register(bus.flowable(SocketOnHangUpEvent::class.java)) {
            if (it.channelName == mOnCallEvent.channelName) {
                hangUp(it.reason)
                closeThis()
            }
        }
        register(bus.flowable(SocketOnCallInsufficientCoinEvent::class.java)) {
            showInsufficientCoinHintDialog(it)
        }
        // Only gifts that CallConstants.giftIsVideo accepts update the double-hit view and play
        // the animation.
        register(bus.flowable(SendGiftResultEvent::class.java)) {
            it.giftInfo?.let {giftInfo->
                if (CallConstants.giftIsVideo(giftInfo.type)) {
                    binding.run {
                        yqLlDoubleHitGift.checkGiftInfo(giftInfo)
                        // 播放礼物特效
                        giftView.doAnimation(giftInfo)
                    }
                }
            }
        }
        register(bus.flowable(RefreshFastGiftListEvent::class.java)) {
            giftAdapter.setList(GiftDataManager.getFastGiftListByVideo())
        }
        // User info responses for any uid other than mTargetId are ignored.
        register(bus.flowable(RequestUserInfoEvent::class.java)) {
            if (it.userInfo?.uid == mTargetId) {
                initUserData(it.userInfo)
            }
        }
        // Only a successful follow dismisses the dialog and hides the follow button;
        // FollowOptFailedEvent handles failures.
        register(bus.flowable(FollowOptEvent::class.java)) {
            if (it.isFollow){
                dialogManager.dismissDialog()
                binding.yqIvFollow.gone()
            }
        }
        register(bus.flowable(FollowOptFailedEvent::class.java)) {
            dialogManager.dismissDialog()
            toast(it.error)
        }
        // Shows the follow button only while the target is not followed.
        register(bus.flowable(IsFollowedEvent::class.java)) {
            binding.yqIvFollow.visibleOrGone(!it.isFollow)
        }
        register(bus.flowable(FollowOptFailedTipsEvent::class.java)) {
            dialogManager.dismissDialog()
            toast(getString(R.string.yq_The_user_has_been_blocked_To_follow_remove_them_from_the_blacklist_in_))
        }
    }

    override fun onDestroy() {
        // The timeout job runs in its own MainScope, so it has to be cancelled here; otherwise it
        // could call hangUp after the screen is gone.
        joinCallOutTimeJob?.cancel()
        CallManager.setIsVideoCalling(false)
        super.onDestroy()
    }

    override fun onBannedByServer() {
    }

    /**
     * The remote user has joined, so the join timeout is cancelled and callVm.channelJoinByTarget
     * is called.
     */
    override fun onRemoteUserJoined(uid: Int, elapsed: Int) {
        // 取消加入后等待超时
        joinCallOutTimeJob?.cancel()
        callVm.channelJoinByTarget()
    }

    /**
     * The remote user has left the channel, so the call is ended with hangUp(7) and the screen
     * closes with the "hung up" message.
     */
    override fun onRemoteUserOffline(uid: Int, reason: Int) {
        hangUp(7)
        closeThis(getString(R.string.yq_str_call_status_ta_hang_up))
    }

    /**
     * 远端视频状态发生改变
     *
     * @param uid 状态发生改变的用户ID
     * @param state 远端视频流状态
     * @param reason 远端视频状态改变的原因
     * @param elapsed 发生回调的时间距本地用户加入频道的时间，单位为毫秒
     */
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        ILogUtils.log("声网回调-- onRemoteVideoStateChanged: uid：${uid}，state:${state} ，reason:$reason")
        // Engine callbacks can arrive off the main thread, so view changes are posted with
        // runOnUiThread.
        runOnUiThread {
            // The RTC uid is compared with mTargetId, so only the target's stream counts. Reason 2
            // hides the overlay, reason 12 shows the background-camera text, and any other reason
            // leaves the overlay unchanged.
            if (mTargetId == uid.toLong()) when (reason) {
                2 -> {
                    binding.yqLlTargetCameraCloseLayout.gone()
                }
                12 -> {
                    binding.yqLlTargetCameraCloseLayout.visible()
                    binding.yqTvTargetCameraContent.text =
                        getString(R.string.yq_str_call_target_close_camera_in_background)
                }
            }
        }
    }

    /**
     * 远端用户暂停或重新开始发送视频流时, 声网会回调该方法
     */
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        ILogUtils.log("声网回调-- onUserMuteVideo: uid: $uid，muted: $muted")
        runOnUiThread {
            // A muted stream shows the camera-closed overlay with its text, and an unmuted stream
            // hides it.
            if (muted) {
                binding.yqLlTargetCameraCloseLayout.visible()
                binding.yqTvTargetCameraContent.text =
                    getString(R.string.yq_str_call_target_close_camera)
            } else {
                binding.yqLlTargetCameraCloseLayout.gone()
            }
        }
    }

    /**
     * These overrides give the base class the containers for the local and remote video, the gift
     * line view and the root layout.
     */
    override fun yqLocalView(): ViewGroup = binding.yqLocalView

    override fun yqRemoteView(): ViewGroup = binding.yqRemoteView

    override fun yqVGiftViewLine(): View = binding.yqVGiftViewLine

    override fun initViewBinding(): ConstraintLayout = binding.root


}
