package com.misano.mobile.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPStaticUtils

import com.blankj.utilcode.util.BarUtils
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.RecommendRoomBean
import com.misano.core.eventbus.ClickNotifyToPageEvent
import com.misano.core.eventbus.CurrentUserInfoUpDateEvent
import com.misano.core.eventbus.CurrentUserInfoUpdateFailEvent
import com.misano.core.eventbus.ExitRoomEvent
import com.misano.core.eventbus.ImKickedOutEvent
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.eventbus.MainTabSelect
import com.misano.core.eventbus.NimOnlineStatusEvent
import com.misano.core.eventbus.ReceiveRecentContactChangedEvent
import com.misano.core.eventbus.RefreshCountdownEvent
import com.misano.core.eventbus.RefreshGiftListEvent
import com.misano.core.eventbus.RoomRecommendFloatEvent
import com.misano.core.eventbus.VersionUpDataDialogEvent
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftSendInfo
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.im.custom.bean.SocketCallResultEvent
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.impl.AppInfoCore
import com.misano.core.impl.GiftCore
import com.misano.core.impl.IMLoginCore
import com.misano.core.impl.IMMessageCore
import com.misano.core.impl.PayCore
import com.misano.core.impl.VersionsCore
import com.misano.core.initial.ConfigModel
import com.misano.core.initial.InitModel
import com.misano.core.manager.AppZoneHostManager
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.ReUsedSocketManager
import com.misano.core.manager.RoomEvent
import com.misano.core.manager.SocketIOManager
import com.misano.core.manager.TempDataCacheManager
import com.misano.core.model.UserModel
import com.misano.core.nim.NimOnlineCache
import com.misano.core.pay.GooglePayManager
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.CheckUpdataBean
import com.misano.core.user.bean.UserInfo
import com.misano.framework.AppManager
import com.misano.framework.event.RechargeSuccessEvent
import com.misano.framework.ext.addOnBackPressed
import com.misano.framework.ext.rxInterval
import com.misano.framework.ext.singleClickBlock
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.HatiCrashHandler
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityMainBinding
import com.misano.mobile.impl.ISwitchTabListener
import com.misano.mobile.manager.SvgaManager
import com.misano.mobile.manager.VapManager
import com.misano.mobile.service.DaemonService
import com.misano.mobile.ui.dialog.AppUpdateVersionDialog
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.ui.dynamic.fragment.MomentsFragment
import com.misano.mobile.ui.gift.OnSendGiftClickListener
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.hepler.DialogHelper
import com.misano.mobile.ui.home.fragment.HomeRecommendFragment
import com.misano.mobile.ui.home.fragment.HomeRoomFragment
import com.misano.mobile.ui.home.utils.NimInitUtils
import com.misano.mobile.ui.im.IMModel
import com.misano.mobile.ui.im.P2PMessageActivity
import com.misano.mobile.ui.im.team.TeamMessageActivity
import com.misano.mobile.ui.login.LoginMainActivity
import com.misano.mobile.ui.me.MeMainFragment
import com.misano.mobile.ui.message.fragment.MessageMainFragment
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.dialog.CallBalanceDialog
import com.misano.mobile.ui.onetoone.service.AudioCallManager
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.onetoone.ui.AudioMainActivity
import com.misano.mobile.ui.onetoone.ui.Video1v1MainActivity
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.intimate.ConfessionConfirmDialog
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.ui.room.model.RoomModel
import com.misano.mobile.ui.room.redpkg.GlobalFloatBannerManager
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.register
import com.misano.mobile.view.FloatWindowView
import com.misano.mobile.view.SimpleFragmentStateAdapterArray
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nim.uikit.common.activity.UI
import com.netease.nim.uikit.utils.NimExt
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivityKt() {
    private val TAG = "MainActivity"
    private var mCurrentMainPosition = HOME_ROOM_INDEX
    private val roomModel: RoomModel by lazy { RoomModel() }
    internal val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater, null, false)
    }
    private val subsHelper: DialogHelper by lazy { DialogHelper(this) }
    private var isCheckInitPermission = false
    private val mFragments = arrayOfNulls<Fragment>(5)
    internal var mIMSendGiftFragmentDialog: SendGiftFragmentDialog? = null

    init {
        // The lazy APIs are reset and then initialised again while the instance is being built,
        // before any lifecycle callback uses them.
        resetLazyApi()
        IMModel.initLazeApi()
        NewRoomModel.initLazeApi()
    }

    private fun checkInitPermission() {
        // onResume calls this every time, but the permission flow is scheduled once per instance,
        // one second later, and skipped if the activity has ended.
        if (isCheckInitPermission) return
        isCheckInitPermission = true
        binding.root.postDelayed({ if (!isEnd()) PermissionAssist.initApp(this) }, 1000)
    }

    /**
     * 处理外部链接进入房间
     */
    private fun handleIntent() {
        // The check runs three seconds later, and only if the activity is still alive. The intent
        // is read when the callback fires, so an intent set in onNewIntent before then is the one
        // used.
        binding.root.postDelayed({
            if (!isEnd()) {
                val data = intent.data
                val host = data?.host ?: ""
                val scheme = data?.scheme ?: ""
                val roomId = data?.getQueryParameter("roomId") ?: ""
                val param = data?.getQueryParameter("p") ?: ""
                ILogUtils.info("DeepLink", "handleIntent host:$host   scheme:$scheme   roomId:$roomId  param:$param")
                if ("hati" == scheme && "open" == host && !TextUtils.isEmpty(roomId) && RegexUtils.isMatch("^[1-9]\\d*$", roomId)) {
                    TipsSimpleDialog(_Activity, false, "Do you want to enter the room?",
                        content = "xxxxx", rightText = "Entry") {
                        RoomFrameActivity.start(this@MainActivity, roomId.toLong())
                        dismiss()
                    }.show()
                }
            }
        }, 3000)
    }

    /**
     * 检查推荐房间悬浮窗展示
     */
    private fun checkRoomRecommendFloatEvent() {
        val time: Long = if (AppUtils.isDebug()) {
            60
        } else {
            5 * 60
        }
        // The count is the number of interval ticks since the last float event. The float is
        // requested only after 60 ticks in debug builds or 300 otherwise, only when no room is
        // joined, and only while this screen is on top.
        if (mMarkRoomRecommendCount >= time && null == AvRoomDataManager.get().getmCurrentRoomInfo() && ActivityUtils.getTopActivity() is MainActivity) {
            holdTask( NewRoomModel.roomRecommendFloat()
                    .subscribe({ result: ServiceResult<RecommendRoomBean> ->
                        if (result.isSuccess && result.data != null) {
                            // This is checked again because the request is asynchronous. The user
                            // may have joined a room flow or left this screen while it was in
                            // flight.
                            if (mMarkRoomRecommendCount >= time && ActivityUtils.getTopActivity() is MainActivity) {
                                EventBus.getDefault()
                                    .post(RoomRecommendFloatEvent(result.data!!))
                                // The count is reset only after a successful post. Until then it
                                // stays at or above the threshold, so every later tick and every
                                // onResume issues another request.
                                mMarkRoomRecommendCount = 0
                            }
                        }
                    }) { error: Throwable? -> }
            )
        }
    }

    /**
     * 关闭开启房间动画
     */
    private fun closeOpenRoomAnimation() {
        // Posting to the view keeps the visibility change on the UI thread, whichever thread the
        // caller runs on.
        binding.yqLiveFw.run {
            post {
                visibility = View.GONE
                clearAnim()
            }
        }
    }

    /**
     * 退出房间
     */
    private fun exitRoom() {
        roomModel.exitRoom(null)
        // Local cleanup runs whatever exitRoom(null) does, so the float window and the daemon
        // service are always torn down.
        onRoomExit()
    }


    /**
     * 退出房间后清理状态
     */
    private fun onRoomExit() {
        closeOpenRoomAnimation()
        stopDaemonRoomService()
        AvRoomDataManager.get().release()
        GiftCore.clearGiftDisposable()
    }

    /**
     * 停止房间守护服务
     */
    private fun stopDaemonRoomService() {
        // A failure to stop the service is only logged, so onRoomExit still goes on to release the
        // room data and the gift subscriptions.
        try {
            DaemonService.stop(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mMarkRoomRecommendCount: Long = 0

    private fun markShowRoomRecommendFloat() {
        if (!ConfigModel.isOpenRoomRecommendFloat()) {
            return
        }
        mMarkRoomRecommendCount++
        checkRoomRecommendFloatEvent()
    }

    /** 更新房间悬浮窗的头像 */
    private fun updateRoomFloatState() {
        // The avatar source is tried in order: the room's own avatar, the cached app user, the
        // cached IM user, then a remote IM fetch. If the remote fetch finds nothing, the float is
        // closed instead of shown blank.
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (roomInfo == null) {//如果当前房间不存在，那么更新房间悬浮信息就直接关闭
            AvRoomDataManager.get().clearPkTeamBean()
            closeOpenRoomAnimation()
            return
        }
        // PK team data is kept only while the room reports a non-zero pkMode.
        if (roomInfo.pkMode == 0) {
            AvRoomDataManager.get().clearPkTeamBean()
        }
        val avatar = roomInfo.avatar
        if (!TextUtils.isEmpty(avatar)) {
            avatarAnim(avatar)
            return
        }
        val info = UserCoreImplKt.getCacheUserInfoByUid(roomInfo.uid)
        if (info != null) {
            avatarAnim(info.avatar)
            return
        }
        val userInfo = NimUserInfoCache.getInstance().getUserInfo(roomInfo.uid.toString())
        if (userInfo != null) {
            avatarAnim(userInfo.avatar)
            return
        }
        NimUserInfoCache.getInstance().getUserInfoFromRemote(roomInfo.uid.toString(), object : RequestCallbackWrapper<NimUserInfo?>() {
            override fun onResult(code: Int, nimInfo: NimUserInfo?, throwable: Throwable?) {
                if (nimInfo != null) {
                    avatarAnim(nimInfo.avatar)
                } else {
                    closeOpenRoomAnimation()
                }
            }
        })
    }

    /**
     * loadAvatar runs before the view is made visible, inside the same posted block.
     */
    fun avatarAnim(avatar: String?) {
        binding.yqLiveFw.run {
            post {
                loadAvatar(avatar)
                visibility = View.VISIBLE
            }
        }
    }

    private fun initFragments() {
        // Each slot is filled at the index given by its constant, so the array of 5 covers indices
        // 0 to 4 with no gaps.
        mFragments[RECOMMEND_INDEX] = HomeRecommendFragment()
        mFragments[DYNAMIC_INDEX] = MomentsFragment()
        mFragments[HOME_ROOM_INDEX] = HomeRoomFragment()
        mFragments[IM_INDEX] = MessageMainFragment()
        mFragments[ME_INDEX] = MeMainFragment().apply {
            setSwitchTabListener(mISwitchTabListener)
        }

        binding.vp2.run {
            // Keeping all five pages off-screen means switching tabs never recreates a fragment.
            // Swiping is disabled, so pages change only through tab clicks.
            offscreenPageLimit = mFragments.size
            isUserInputEnabled = false
            adapter = SimpleFragmentStateAdapterArray(mFragments, supportFragmentManager, lifecycle)
            // The lambda reads mCurrentMainPosition when it runs. initViews reassigns the field
            // right after initFragments, so the posted call uses the saved tab index.
            post { setCurrentItem(mCurrentMainPosition, false) }
            registerOnPageChangeCallback(mMainOnPageChangeCallback)
        }
    }

    /**
     * 登录成功后发生的,获取用户信息,存储全局用用户信息
     */
    private fun onLoginSuccess() {
        AppManager.loginUserUid = currentUid()
        HatiCrashHandler.loginUserUid = currentUid()
        refreshCoreInit()
        // The saved tab is selected at once. The delayed block may then switch to the IM tab if
        // the app was opened from a chat notification.
        binding.yqMainTabLayout.setCurrentTab(mCurrentMainPosition)
        binding.root.postDelayed({
            if (!isEnd()) {
                UserCoreImplKt.getCacheUserInfoByUid(currentUid(), true)
                subsHelper.tryShowCheckInRewardDialog()
                if (NimExt.isImToList() || NimExt.isImToConversation()) {//判断是否推送聊天消息过来
                    // 3 is IM_INDEX.
                    mCurrentMainPosition = 3
                    binding.yqMainTabLayout.setCurrentTab(mCurrentMainPosition)
                }
            }
        }, 1000)
    }

    /**
     * 刷新核心类的方法
     */
    private fun refreshCoreInit() {
        //刷新详细基本信息
        UserModel.getSimpleUserInfo(currentUid().toString())
        //IM账号登录
        IMLoginCore.accountLoginSuccess(AuthCoreImplKT.currentAccount)
        //获取支付信息
        PayCore.accountLoginSuccess()
        //获取礼物信息
        GiftCore.requestGiftInfos()
        //获取商品列表
        PayCore.refreshGoodsList()
        //刷新首充/特惠信息
        PayCore.refreshPromotionGoods()
        //判读是否已经被拉黑
        AppInfoCore.checkBanned(true)
        //通话悬浮窗
        AudioCallManager.closeFloat()
        //通话API
        releaseCallApi()
        GooglePayManager.initClient()
        //启动IM服务
        ReUsedSocketManager.get().initIM()
        //通话服务
        SocketIOManager.init()
        VersionsCore.checkVersion()
    }

    private fun releaseCallApi() {
        CallManager.clearCallFlag()
        CallManager.releaseCall()
    }

    private fun resetLazyApi() {
        IMModel.resetLazyApi()
        NewRoomModel.resetLazyApi()
    }

    private val mMainOnPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            subsHelper.tryShowCheckInRewardDialog()
        }
    }

    /**
     * The order matters here. The room is exited and calls are released before AppManager.onLogout
     * clears login state. The login screen is started before finishAllAct, so the task is never
     * left without an activity.
     */
    private fun onLogout() {
        ConfigModel.reset()
        //清空缓存的Banner数据
        GlobalFloatBannerManager.clearAllGlobalFloatQueue()
        ReUsedSocketManager.get().disconnect()
        GooglePayManager.release()
        AudioCallManager.hangUp(1)//退出登录-挂断通话
        releaseCallApi()
        exitRoom()
        AppManager.onLogout()
        InitModel.reset()
        TempDataCacheManager.clearAll()
        SocketIOManager.logout()
        LoginMainActivity.start(this)
        resetLazyApi()
        UIHelper.finishAllAct()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        NimExt.setNeteaseEnvString(AppZoneHostManager.getNetEaseEnvString())
        InitModel.init()
        val params = binding.yqViewTopBg.layoutParams as? ConstraintLayout.LayoutParams
        params?.run {
            topMargin = BarUtils.getStatusBarHeight()
        }
        binding.yqViewTopBg.layoutParams = params
        initFragments()
        handleIntent()
        // The tab index comes from AppManager, given RECOMMEND_INDEX and HOME_ROOM_INDEX as
        // arguments.
        mCurrentMainPosition = AppManager.getMainTabIndex(RECOMMEND_INDEX, HOME_ROOM_INDEX)
        binding.yqMainTabLayout.run {
            setCurrentTab(mCurrentMainPosition)
        }
        //开启倒计时
        holdTask(
            rxInterval {
                RxBus.post(RefreshCountdownEvent())
                markShowRoomRecommendFloat()
            }
        )
    }

    override fun initViewsListener() {
        binding.yqMainTabLayout.run {
            setOnTabClickListener { position ->
                if (position <= mFragments.lastIndex) {
                    binding.vp2.setCurrentItem(position, false)
                }
            }
        }
        binding.yqLiveFw.callback = object : FloatWindowView.FloatWindowCallback {
            override fun enter() {
                val roomInfo = AvRoomDataManager.get().roomInfo
                // With no current room the uid is 0, and the float does nothing on tap.
                val uid = (roomInfo?.uid) ?: 0L
                if (uid > 0) {
                    RoomFrameActivity.start(_Activity, uid, 3, "1")
                }
            }

            override fun close() {
                exitRoom()
            }
        }
        addOnBackPressed(this) {
            // Back sends the task to the background instead of finishing this activity. Returning
            // true consumes the press.
            moveTaskToBack(true) // 返回true表示拦截
            true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTabSelect(event: MainTabSelect) {
    }

    /**
     * 注册监听的相关事件
     */
    override fun observe() {
        // The same mNimOnlineEvent instance is passed with false in onDestroy. Replacing the
        // object would leave this registration in place.
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(mNimOnlineEvent, true)

        register<SocketCallResultEvent>(RxBus.flowable(SocketCallResultEvent::class.java)) { data ->
            binding.root.postDelayed({ showCallResultDialog(data) }, 1000L)
        }

        //接收到通话请求
        register<SocketOnCallEvent>(RxBus.flowable(SocketOnCallEvent::class.java)) { result ->
            CallManager.callIn(result, CallConstants.isVideoCall(result.type))
        }

        //退出登录的回调
        register<LogoutEvent>(RxBus.flowable(LogoutEvent::class.java)) {
            onLogout()
        }

        //退出房间
        register<ExitRoomEvent>(RxBus.flowable(ExitRoomEvent::class.java)) {
            exitRoom()
            if (it.isFinishRoomAct) {
                ActivityUtils.finishActivity(RoomFrameActivity::class.java)
            }
        }

        //刷新礼物列表
        register<RefreshGiftListEvent>(RxBus.flowable(RefreshGiftListEvent::class.java)) {
            if (it.page == 0) {
                SvgaManager.setGiftList(GiftDataManager.getNormalGiftList())
                VapManager.setGiftList(GiftDataManager.getNormalGiftList())
            }
        }

        //被踢
        register<ImKickedOutEvent>(RxBus.flowable(ImKickedOutEvent::class.java)) {
            toast(R.string.yq_have_been_logged_out_If_this_is_not_your_normal_activity_please_change_your_password_promptly)
            AuthCoreImplKT.logout()
        }

        //获取当前用户信息失败
        register<CurrentUserInfoUpdateFailEvent>(RxBus.flowable(CurrentUserInfoUpdateFailEvent::class.java)) {
            onLogout()
        }

        //收到消息: IMMessageCore registers its recent-contact observer on first use, here before the IM login below
        binding.yqMainTabLayout.setMsgNum(IMMessageCore.queryUnreadMsg())
        register<ReceiveRecentContactChangedEvent>(RxBus.flowable(ReceiveRecentContactChangedEvent::class.java)) {
            binding.yqMainTabLayout.setMsgNum(IMMessageCore.queryUnreadMsg())
        }

        //弹窗提示有新版本
        register<VersionUpDataDialogEvent>(RxBus.flowable(VersionUpDataDialogEvent::class.java)) {
            onVersionUpDataDialog(it.data)
        }

        register<CurrentUserInfoUpDateEvent>(RxBus.flowable(CurrentUserInfoUpDateEvent::class.java)) {
            val userInfo = it.userInfo
            // Gender falls back to 2 when the event carries no user info.
            AppManager.loginUserGender = userInfo?.gender ?: 2
            AppManager.loginUserUid = currentUid()
            // The unread query runs on IO, and only the tab badge update returns to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val queryUnreadMsg = IMMessageCore.queryUnreadMsg()
                withContext(Dispatchers.Main) {
                    binding.yqMainTabLayout.setMsgNum(queryUnreadMsg)
                }
            }
        }

        //点击了推送通知
        register<ClickNotifyToPageEvent>(RxBus.flowable(ClickNotifyToPageEvent::class.java)) {
            if (NimExt.isImToList() || NimExt.isImToConversation(it.checkAction)) {
                mCurrentMainPosition = 3
                binding.yqMainTabLayout.setCurrentTab(mCurrentMainPosition)
            }
        }

        //充值成功需要刷新特惠信息
        register<RechargeSuccessEvent>(RxBus.flowable(RechargeSuccessEvent::class.java)) {
            PayCore.refreshPromotionGoods()
        }

        NimInitUtils.registerP2PCustomization({ view, blackList ->
            if (blackList.isInTgUserBlacklist) {
                toast(R.string.yq_already_on_the_opponents_blacklist);
            } else {
                val checkUserBlacklistListener = NimUIKit.getCheckUserBlacklistListener();
                checkUserBlacklistListener?.onCheckUserBlacklist(view);
            }
        }, { s -> toast(s) }) { accId ->
            singleClickBlock { showGiftDialog(accId) }
        }

        holdTask(
            IMNetEaseManager.get().subscribeChatRoomEventObservable { evt: RoomEvent? ->
                if (evt != null) {
                    when (evt.event) {
                        // Branches 1 and 10 refresh the float, and branches 2 and 20 run the full
                        // room cleanup. Branch 1 is skipped when no activity is alive.
                        1 -> if (!ActivityUtils.getActivityList().isEmpty()) {
                            updateRoomFloatState()
                        }

                        2 -> onRoomExit()
                        10 -> updateRoomFloatState()
                        20 -> onRoomExit()
                    }
                }
            }
        )

        // This is called last, so every RxBus and IM subscription above already exists when the
        // login refresh starts emitting events.
        onLoginSuccess()
    }

    private var mISwitchTabListener: ISwitchTabListener? = object : ISwitchTabListener {
        override fun onSwitchTab(tabIndex: Int, subTabIndex: Int) {
            mCurrentMainPosition = tabIndex
            binding.yqMainTabLayout.setCurrentTab(mCurrentMainPosition)
            (mFragments[tabIndex] as? MessageMainFragment)?.switchTabToFriends(subTabIndex)
        }
    }

    private fun showCallResultDialog(bean: SocketCallResultEvent) {
        if (isEnd()) {
            return
        }
        var activity: FragmentActivity? = null
        for (obj in ActivityUtils.getActivityList()) {
            // The first live FragmentActivity that is not a call or room screen hosts the dialog.
            // If none exists, nothing is shown.
            if (obj !is AudioMainActivity && obj !is Video1v1MainActivity && obj !is RoomFrameActivity && obj is FragmentActivity) {
                activity = obj
                break
            }
        }
        if (activity != null) {
            CallBalanceDialog(activity, bean) {}.show()
        }
    }

    /**
     * 展示礼物弹窗
     *
     * @param account
     */
    private fun showGiftDialog(account: String?) {
        if (KeyboardUtils.isSoftInputVisible(_Activity)) {
            KeyboardUtils.hideSoftInput(_Activity)
        }
        if (account.isNullOrBlank()) {
            return
        }
        // A non-numeric account becomes 0 and is rejected on the next line, as is any value of 0
        // or less.
        val targetUid = try {
            account.toLong()
        } catch (ignored: Exception) {
            0L
        }
        if (targetUid <= 0) return

        // The gift dialog opens only when a P2P or team chat screen is on top. That screen also
        // hosts the dialog and the follow-up dialogs.
        val ui: UI = (ActivityUtils.getTopActivity() as? P2PMessageActivity) ?: (ActivityUtils.getTopActivity() as? TeamMessageActivity)
        ?: return
        val mGiftDialogTabGiftType = when (ui) {
            is P2PMessageActivity -> ui.mGiftDialogTabGiftType
            is TeamMessageActivity -> ui.mGiftDialogTabGiftType
            else -> 0
        }
        // Any earlier dialog is dismissed first, so the field always refers to the one being
        // shown.
        mIMSendGiftFragmentDialog?.tryDismiss()
        mIMSendGiftFragmentDialog = SendGiftFragmentDialog.newInstance(false, mGiftDialogTabGiftType)
            .setOnDismissListener(object : SendGiftFragmentDialog.OnDismissListener {
                override fun onDismiss() {
                    // The reference is cleared on dismiss, so the later ?. calls become no-ops
                    // after the dialog is gone.
                    mIMSendGiftFragmentDialog = null
                }
            })
            .setOnSendGiftClickListener(object : OnSendGiftClickListener {
                override fun onSendGift(dialogFragment: SendGiftFragmentDialog, giftInfo: GiftInfo, number: Int, isPkgGift: Boolean, isBondGiftPage: Boolean) {
                    // On the bond gift page, a confession confirmation replaces the send. If the
                    // target user is not cached, nothing happens.
                    if (isBondGiftPage) {
                        val userInfo: UserInfo? = UserCoreImplKt.getCacheUserInfoByUid(targetUid)
                        if (userInfo == null) {
                            return
                        }
                        ConfessionConfirmDialog(ui, giftInfo.giftId,
                            userInfo.nick, userInfo.avatar, userInfo.uid
                        ) {
                        }.show()
                        return
                    }
                    // For gifts not taken from the backpack, when the balance is below the total
                    // for the chosen count, the send request is not made and the coin dialog is
                    // shown instead.
                    if (!isPkgGift && AppManager.userGoldNum < giftInfo.getTotalGoldPrice(number)) {
                        mIMSendGiftFragmentDialog?.dismiss()
                        UIHelper.showCoinInsufficientDialog(ui)
                        return
                    }
                    mIMSendGiftFragmentDialog?.showWait()
                    holdTask(
                        NewRoomModel.sendGift1v1(giftInfo.giftId, targetUid, number, isPkgGift, 2)
                            .subscribe(
                                { result: ServiceResult<GiftSendInfo> ->
                                    if (!isEnd()) {
                                        // The success path touches the dialog and toasts only
                                        // while this activity is alive.
                                        mIMSendGiftFragmentDialog?.dismissWait()
                                        if (!result.isSuccess) {
                                            toast(result.message)
                                            return@subscribe
                                        }
                                        // After a backpack gift is used, the package list is
                                        // refreshed so its counts stay current.
                                        if (isPkgGift) { //背包礼物使用成功后刷新列表
                                            GiftCore.refreshPkgGiftList()
                                        }
                                    }
                                },
                                { error: Throwable ->
                                    mIMSendGiftFragmentDialog?.dismissWait()
                                    toast(error.message ?: "")
                                }
                            )
                    )
                }
            })
        mIMSendGiftFragmentDialog?.onTabSelectedChanged = { tabIndex: Int ->
            (ActivityUtils.getTopActivity() as? P2PMessageActivity)?.run {
                this.mGiftDialogTabGiftType = tabIndex
            }
        }
        mIMSendGiftFragmentDialog?.show(ui.supportFragmentManager)
    }


    //维护升级信息
    private fun onVersionUpDataDialog(upData: CheckUpdataBean?) {
        // A missing bean or an empty updateVersion means there is nothing to offer.
        if (null == upData || TextUtils.isEmpty(upData.updateVersion)) {
            return
        }
        //status:1表示没有更新 3:表示强制更新
        val status = upData.status
        if (status == 1) {
            return
        }
        val force = status == 3
        // After a non-forced dialog is dismissed, it is suppressed for 24 × 60 × 60 × 1000 =
        // 86,400,000 ms. A forced update (status 3) ignores this timestamp and never writes it.
        val lastTime: Long = SPStaticUtils.getLong("updataDialogDissTime", 0L)
        if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000 && !force) {
            return
        }
        val instance = ActivityUtils.getTopActivity()
        AppUpdateVersionDialog(instance, upData, force, { dialog ->
            dialog.dismiss()
            if (force) {
                com.blankj.utilcode.util.AppUtils.exitApp()
            } else {
                SPStaticUtils.put("updataDialogDissTime", System.currentTimeMillis())
            }
        }, { dialog, url ->
            openGooglePlay(url, true)
        }).show()
    }

    private val mNimOnlineEvent: Observer<List<Event>> = object : Observer<List<Event>> {
        override fun onEvent(t: List<Event>?) {
            // Null or empty batches neither touch the cache nor post an event.
            if (t == null || t.isEmpty()) return
            var index: Int
            for (event in t) {
                index = -1
                for (i in NimOnlineCache.INSTANCE.nimOnlineList.indices) {
                    // Any older entry for the same publisher is removed before the new one is
                    // appended. The cache therefore holds one event per account, with the latest
                    // at the end.
                    if (NimOnlineCache.INSTANCE.nimOnlineList[i]?.publisherAccount == event.publisherAccount) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    NimOnlineCache.INSTANCE.nimOnlineList.removeAt(index)
                }
                NimOnlineCache.INSTANCE.nimOnlineList.add(event)
            }
            // Subscribers receive only this batch, not the whole cache.
            EventBus.getDefault()
                .post(NimOnlineStatusEvent(t))
        }
    }

    override fun onDestroy() {
        // Listeners and observers are dropped before exitRoom, and resetLazyApi runs before
        // super.onDestroy. This mirrors the init block, which re-creates those APIs for a new
        // instance.
        mISwitchTabListener = null
        NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(mNimOnlineEvent, false)
        binding.vp2.unregisterOnPageChangeCallback(mMainOnPageChangeCallback)
        NimExt.cancelAllNotify(this)
        exitRoom()
        NimInitUtils.unRegisterP2PCustomization()
        NimExt.notifyFlagClear()
        EventBus.getDefault().unregister(this)
        resetLazyApi()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent() keeps returning the intent that first created this
        // activity.
        setIntent(intent)
        handleIntent()
    }

    override fun onPause() {
        super.onPause()
        binding.globalFloatView.setPageVisibleStatus(false)
    }

    override fun onResume() {
        super.onResume()
        binding.globalFloatView.setPageVisibleStatus(true)
        //进入页面检测下房间配置
        roomModel.getRoomConfig()
        checkInitPermission()
        checkRoomRecommendFloatEvent()
    }


    companion object {
        const val RECOMMEND_INDEX = 0
        const val DYNAMIC_INDEX = 1
        const val HOME_ROOM_INDEX = 2
        const val IM_INDEX = 3
        const val ME_INDEX = 4

        @JvmOverloads
        @JvmStatic
        fun start(context: Context, oldIntent: Intent? = null) {
            val intent = Intent()
            intent.setClass(context, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, finishes anything above it
            // and delivers the intent to onNewIntent. Only the data URI of oldIntent is carried
            // over.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (oldIntent != null && oldIntent.data != null) {
                intent.setData(oldIntent.data)
            }
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }
}
