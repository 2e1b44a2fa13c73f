/*
 * Builds the voice room screen on top of BaseRoomDetailFragment and reacts to room state from
 * three sources: roomVm LiveData and RxBus events, both registered in observe, and RoomEvent
 * callbacks in receiveRoomEvent. initViews fills the screen from the current RoomInfo. initiate
 * asks for online users, PK info and room config and queries the big winner round. showRoomInfo
 * redraws the header each time room info changes. Seat taps go through onMicroItemClickListener
 * into menus that depend on whether the user is owner, admin or neither. Opened dialogs are kept
 * in fields, so a new one replaces the old one and releaseView can close them.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.BigWinnerInfo
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomGameBean
import com.misano.core.eventbus.AgainEnterRoomEvent
import com.misano.core.eventbus.RoomBigWinnerFinishEvent
import com.misano.core.eventbus.RoomBigWinnerLaunchEvent
import com.misano.core.eventbus.RoomOnlineUserChangeEvent
import com.misano.core.eventbus.RoomClearRoomMsgListEvent
import com.misano.core.eventbus.RoomPKEndEvent
import com.misano.core.eventbus.RoomPKStartEvent
import com.misano.core.eventbus.RoomPKTeamEndEvent
import com.misano.core.eventbus.RoomShowGiftRocketRewardDialogEvent
import com.misano.core.eventbus.RoomShowRechargeTipDialogEvent
import com.misano.core.eventbus.RoomShowUserInfoDialogEvent
import com.misano.core.eventbus.UnreadCountChangeEvent
import com.misano.core.initial.ConfigModel
import com.misano.framework.AppManager
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.ReUsedSocketManager
import com.misano.core.manager.RoomEvent
import com.misano.core.room.bean.RoomFunctionBean
import com.misano.core.room.bean.RoomFunctionEnum
import com.misano.core.room.bean.RoomInfo
import com.misano.core.room.getRoomMicModeEnum
import com.misano.core.utils.visibleOrGone
import com.misano.framework.im.IMCallBack
import com.misano.framework.rx.RxBus
import com.misano.framework.view.ButtonItem
import com.misano.mobile.databinding.DialogRoomFunctionBinding
import com.misano.mobile.databinding.FragmentAudioRoomBinding
import com.misano.mobile.service.DaemonService
import com.misano.mobile.ui.dialog.AppReportDialog
import com.misano.mobile.ui.dialog.OKCancelDialog
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.room.avroom.activity.RoomSetActivity
import com.misano.mobile.ui.room.avroom.adapter.RoomOnlineUserAdapter
import com.misano.mobile.ui.room.avroom.chat.RoomChatMainActivity
import com.misano.mobile.ui.room.avroom.other.OnMicroItemClickListener
import com.misano.mobile.ui.room.avroom.other.OnlineItemClick
import com.misano.mobile.ui.room.avroom.widget.AudioBottomView
import com.misano.mobile.ui.room.avroom.widget.ComingMsgView
import com.misano.mobile.ui.room.avroom.widget.GiftClickTimeView
import com.misano.mobile.ui.room.avroom.widget.GiftView
import com.misano.mobile.ui.room.avroom.widget.InputMsgView
import com.misano.mobile.ui.room.avroom.widget.MessageView
import com.misano.mobile.ui.room.avroom.widget.dialog.RoomFunctionAdapter
import com.misano.mobile.ui.room.avroom.widget.dialog.RoomFunctionModel
import com.misano.mobile.ui.room.avroom.widget.dialog.RoomTopicDialog
import com.misano.mobile.ui.room.avroom.widget.mic.RoomMicLayoutAdapter
import com.misano.mobile.ui.room.bigwinner.BigWinnerDialog
import com.misano.mobile.ui.room.bigwinner.BigWinnerLaunchDialog
import com.misano.mobile.ui.room.chest.ChestDialog
import com.misano.mobile.ui.room.dialog.RoomBottomGameDialog
import com.misano.mobile.ui.room.dialog.RoomMoreDialog
import com.misano.mobile.ui.room.dialog.RoomRankListDialog
import com.misano.mobile.ui.room.dialog.RoomUserListDialog
import com.misano.mobile.ui.room.fv.FVDialog
import com.misano.mobile.ui.room.intimate.IntimateMainActivity
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.ui.room.model.RoomModel
import com.misano.mobile.ui.room.music.MusicListFragment
import com.misano.mobile.ui.room.pk.PKLaunchDialog
import com.misano.mobile.ui.room.pk.PKResultDialog
import com.misano.mobile.ui.room.pk.PKTeamTiedResultDialog
import com.misano.mobile.ui.room.pk.PKTeamWinResultDialog
import com.misano.mobile.ui.room.pk.PKingTipsDialog
import com.misano.mobile.ui.room.redpkg.SendRedPkgDialog
import com.misano.mobile.ui.room.rocket.GiftRocketRewardDialog
import com.misano.mobile.ui.room.share.RoomShareMainActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import com.yuanqi.hati.R

/**
 * The voice room screen, hosted by RoomFrameActivity: the title bar (owner, name, room id, follow,
 * share, rank, online users, close), the seats, the public screen with its All/Chat tabs, the
 * bottom bar, the game banner and the room's activity entries (PK, big winner, red packets, gift
 * rocket). BaseRoomDetailFragment does the shared room work (messages, room events, gifts, the
 * user menu); this class builds the screen and opens the room's dialogs.
 */
class AudioRoomFragment : BaseRoomDetailFragment() {

    /**
     * Set in initViewBinding. Every view getter below reads it, so none of them may run before
     * that.
     */
    lateinit var mBinding: FragmentAudioRoomBinding

    /** The big winner launch dialog shown to the owner or an admin (BigWinnerStatusConsumer). */
    var mBigWinnerLaunchDialog: BigWinnerLaunchDialog? = null

    /** True once the user closed the big winner dialog himself: pushes don't reopen it. */
    var mBigWinnerDialogIsActiveClose = false
    /**
     * Kept so that showing a new big winner dialog first dismisses the one still open.
     */
    private var mBigWinnerDialog: BigWinnerDialog? = null

    private var mSendGiftDialog: SendGiftFragmentDialog? = null
    /**
     * Kept so that only one online-user dialog exists at a time.
     */
    private var mOnlineDialog: RoomOnlineUserDialog? = null
    private val micAdapter = RoomMicLayoutAdapter()
    private val onlineAdapter = RoomOnlineUserAdapter()
    private val roomModel by lazy { RoomModel() }
    /**
     * The mic mode the seats were last laid out for. MIN_VALUE matches no mode, so the first
     * initMicLayout always builds the seats.
     */
    private var initedMicMode = Int.MIN_VALUE

    /** A game of the banner or of the game list was picked. */
    val onGameItemCheckListener: (RoomGameBean.ItemGame) -> Unit = { openGame(it) }

    companion object {
        /** ItemGame.gameType of the native room games; any other game is an H5 game at its url. */
        const val GAME_GREEDY_BOX = "greedy_box"
        const val GAME_LUCKY_SEVEN = "lucky_seven"
        const val GAME_SPEED_RACING = "speed_racing"
        const val GAME_CHEST = "star_trek"
        const val GAME_GLOBAL_TRAVEL = "pongpong"
        const val GAME_ROULETTE = "roulette"

        fun newInstance(): AudioRoomFragment = AudioRoomFragment()
    }

    override fun initViewBinding(container: ViewGroup?): View {
        mBinding = FragmentAudioRoomBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    // ---- the widgets BaseRoomDetailFragment works with ----

    override val onMicroItemClickListener: OnMicroItemClickListener = object : OnMicroItemClickListener {
        // position is the zero-based seat index; it is shown to the user as position + 1.
        override fun onUpMicBtnClick(position: Int) = showEmptySeatMenu(position)

        override fun onAvatarBtnClick(position: Int, chatRoomMember: IMChatRoomMember?) =
            showSeatMemberMenu(position, chatRoomMember)

        // Returns false when nobody sits at position, and true after the member's nick is put into
        // the input.
        override fun onAvatarSendMsgClick(position: Int): Boolean {
            val member = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)?.mChatRoomMember
                ?: return false
            selectorTA(member.nick)
            return true
        }
    }
    /**
     * These are getters rather than stored values, so the base class always reads the views of the
     * current binding.
     */
    override val bottomView: AudioBottomView get() = mBinding.bottomView
    override val inputMsgView: InputMsgView get() = mBinding.inputLayout
    override val messageView: MessageView get() = mBinding.messageView
    override val roomUid: TextView get() = mBinding.tvRoomUid
    override val roomBgView: ImageView get() = mBinding.ivRoomBg
    override val titleView: TextView get() = mBinding.roomTitle
    override val giftClickTimeView: GiftClickTimeView get() = mBinding.giftClickTime
    override val giftView: GiftView get() = mBinding.giftView
    override val comingMsgView: ComingMsgView get() = mBinding.cmvMsg
    /**
     * Null until showGiftDialog first runs, and set back to null in releaseView.
     */
    override val sendGiftDialog: SendGiftFragmentDialog? get() = mSendGiftDialog
    /**
     * Read at call time; both values are 0 before the banner has been laid out.
     */
    override val bannerViewWidthAndHeight: IntArray
        get() = intArrayOf(mBinding.cusActivityBanner.width, mBinding.cusActivityBanner.height)

    override fun initViews(view: View?) {
        super.initViews(view)
        val roomInfo = roomVm.getCurrRoomInfo()
        mBinding.rcvOnline.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // The diff callback lets setDiffNewData in observe update only the avatars that changed.
        onlineAdapter.setDiffCallback(RoomOnlineItemCallback())
        mBinding.rcvOnline.adapter = onlineAdapter
        // These gift types match CallConstants: 0, 1 and 3 are the room gift types (to all, from
        // the mic list, from a user card) and 15 is TYPE_SEND_GIFT_LOVER.
        mBinding.roomFullView.mReceiveGiftTypes = mutableListOf(0, 1, 3, 15)
        // The All tab is added first and Chat second; the tab listener in onSetListener relies on
        // this order.
        mBinding.msgTabLayout.addTab(mBinding.msgTabLayout.newTab().setText(com.misano.core.R.string.yq_All))
        mBinding.msgTabLayout.addTab(mBinding.msgTabLayout.newTab().setText(com.misano.core.R.string.yq_Chat))
        if (roomInfo != null) {
            showRoomInfo(roomInfo)
            // Posted to the seat list's message queue, so the seats are built after initViews
            // returns.
            mBinding.rcvMicModeLayout.post { initMicLayout() }
        }
        PkStartSvgaTask().update()
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.msgTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is All; any other position shows the chat list only.
                if (tab.position == 0) messageView.switchListToAll() else messageView.switchListToChat()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mBinding.vInfoMaskClick.setNoRepeatClick { RoomUserListDialog().show(childFragmentManager) }
        mBinding.yqIvFollow.setNoRepeatClick {
            // Follow taps are ignored while no room info is loaded.
            val roomInfo = roomVm.getCurrRoomInfo() ?: return@setNoRepeatClick
            roomVm.roomAttention(roomInfo.roomId)
        }
        mBinding.ivShareRoom.setNoRepeatClick {
            val roomInfo = roomVm.getCurrRoomInfo() ?: return@setNoRepeatClick
            RoomShareMainActivity.launch(requireContext(), roomInfo.uid, roomInfo.roomId, roomInfo.title ?: "", roomInfo.avatar ?: "")
        }
        mBinding.ivNotice.setNoRepeatClick { RoomTopicDialog().show(childFragmentManager) }
        mBinding.tvRank.setNoRepeatClick { RoomRankListDialog().show(childFragmentManager, false, 0, -1) }
        // -1 means no seat is chosen.
        mBinding.clOnlineLayout.setNoRepeatClick { showOnlineTabDialog(-1) }
        mBinding.ivMusic.setNoRepeatClick { showMusic() }
        // isRefresh is false for a user tap and true for the query made from initiate;
        // BigWinnerStatusConsumer receives it.
        mBinding.ivBigWinnerEntry.setNoRepeatClick { queryBigWinner(false) }
        mBinding.yqIvClose.setNoRepeatClick { showExitDialog() }
        onlineAdapter.setOnItemClickListener { _, _, position ->
            showUserInfoDialog(onlineAdapter.getItem(position).accountLong)
        }
    }

    override fun observe() {
        super.observe()
        roomVm.toastData.observe2 { toast(it) }
        // The follow icon is gone when the value is true and shown when it is false.
        roomVm.onRefreshRoomAttentionStatus.observe2 { mBinding.yqIvFollow.visibleOrGone(!it) }
        roomVm.onRoomOnlineMemberList.observe2 { list ->
            onlineAdapter.setDiffNewData(list.toMutableList())
            // The count comes from the view model, not from list.size.
            mBinding.tvOnlineNum.text = roomVm.getRoomOnlineUserCount().toString()
        }
        roomVm.onRoomOnlineMemberAllList.observe2 { RxBus.post(RoomOnlineUserChangeEvent(it)) }
        roomVm.onShowGameConfig.observe2 { bean ->
            val games = bean?.allList
            // No dialog opens when the config has no games.
            if (games.isNullOrEmpty()) return@observe2
            RoomBottomGameDialog(requireActivity(), games, onGameItemCheckListener).show()
        }
        roomVm.onClearScreen.observe2 { result ->
            dialogManager.dismissDialog()
            result.onFailure { toast(it.message) }
        }
        roomVm.onCheckOnMicPositionPersonnel.observe2 { toast(it) }
        roomVm.onUpdateRoomInfoSuccessTime.observe2 { info -> info?.let { showRoomInfo(it) } }
        roomVm.onRoomPkInfo.observe2 { info ->
            if (info.isPk1v1()) {
                mBinding.pkCountdownView.visibleOrGone(true)
                mBinding.pkCountdownView.setCountdownTime(true, info.endTime)
            } else if (info.isPkTeam() || info.isPkTeamPenalty()) {
                mBinding.pkTeamProgressView.visibleOrGone(true)
                mBinding.pkTeamProgressView.setProgress(info.redPkValueTotal, info.bluePkValueTotal)
                if (info.isPkTeam()) {
                    mBinding.pkTeamProgressView.setTeamCountdownTime(true, info.endTime)
                } else {
                    mBinding.pkTeamProgressView.setTeamPenaltyCountdownTime(true, info.punishTime)
                }
            }
        }
        // Only the last ten seconds use the big countdown: at 7, the image for 7 shows, and at 0
        // it hides. Below 0, the whole countdown hides.
        mBinding.pkCountdownView.onCountdownChanged = { seconds ->
            mBinding.pkCountdown10sView.visibleOrGone(seconds in 1..10)
            if (seconds in 1..10) mBinding.pkCountdown10sView.setImageByCountdown(seconds)
            if (seconds < 0) mBinding.pkCountdownView.visibleOrGone(false)
        }

        register(RxBus.flowable(AgainEnterRoomEvent::class.java)) {
            refreshView()
            roomVm.getRoomOnlineUserList()
        }
        register(RxBus.flowable(RoomPKStartEvent::class.java)) {
            mBinding.svgaPkStart.visibleOrGone(true)
            mBinding.svgaPkStart.startAnimation()
            // PK info is fetched again so the countdown or progress views get their end times.
            roomVm.getPkInfo()
        }
        register(RxBus.flowable(RoomPKEndEvent::class.java)) {
            mBinding.pkCountdownView.visibleOrGone(false)
            mBinding.pkCountdown10sView.visibleOrGone(false)
            PKResultDialog(requireActivity(), it.bean.toMutableList()).show()
        }
        register(RxBus.flowable(RoomPKTeamEndEvent::class.java)) {
            val bean = it.bean
            // Equal totals, for example 500 to 500, open the tie dialog; otherwise both totals and
            // the contributors go to the win dialog.
            if (bean.redPkValueTotal == bean.bluePkValueTotal) {
                PKTeamTiedResultDialog(requireContext(), bean.redPkValueTotal).show()
            } else {
                PKTeamWinResultDialog(requireContext(), bean.redPkValueTotal, bean.bluePkValueTotal, bean.pkValueVos, bean.avatars).show()
            }
        }
        register(RxBus.flowable(RoomBigWinnerLaunchEvent::class.java)) {
            // The entry icon always shows. The dialog opens only if the user has not closed it
            // during this round.
            mBinding.ivBigWinnerEntry.visibleOrGone(true)
            if (!mBigWinnerDialogIsActiveClose) showBigWinnerDialog(it.bean)
        }
        register(RxBus.flowable(RoomBigWinnerFinishEvent::class.java)) {
            mBinding.ivBigWinnerEntry.visibleOrGone(false)
            // Reset when a round ends, so the next round's launch push opens the dialog again.
            mBigWinnerDialogIsActiveClose = false
        }
        register(RxBus.flowable(RoomClearRoomMsgListEvent::class.java)) { messageView.clear() }
        register(RxBus.flowable(RoomShowGiftRocketRewardDialogEvent::class.java)) {
            GiftRocketRewardDialog(requireActivity(), false, it.bean) {}.show()
        }
        register(RxBus.flowable(RoomShowRechargeTipDialogEvent::class.java)) { showRechargeTipDialog() }
        register(RxBus.flowable(RoomShowUserInfoDialogEvent::class.java)) { showUserInfoDialog(it.uid) }
        register(RxBus.flowable(UnreadCountChangeEvent::class.java)) {
            UnreadMsgMarkUpdate(this, it.unreadCountChange).update()
        }
    }

    override fun initiate() {
        super.initiate()
        roomVm.getRoomOnlineUserList()
        roomVm.getPkInfo()
        roomVm.refreshRoomConfig()
        // true marks this as the refresh made on entering the room.
        queryBigWinner(true)
        // The keep-alive service holds the room while the app is in the background.
        PermissionAssist.notificationsService(requireActivity(), DaemonPermissionListener())
        DaemonService.start(requireContext())
    }

    override fun receiveRoomEvent(roomEvent: RoomEvent?) {
        super.receiveRoomEvent(roomEvent)
        // Nothing is done once isEnd is true, or for a null event.
        if (isEnd || roomEvent == null) return
        when (roomEvent.event) {
            // An info update may change micMode. initMicLayout rebuilds the seats only when the
            // mode changed and otherwise just redraws them.
            RoomEvent.ROOM_MIC_MODE_UPDATE, RoomEvent.ROOM_INFO_UPDATE -> initMicLayout()
            // Joins, leaves and seat changes all reload the online list.
            RoomEvent.ROOM_MEMBER_IN, RoomEvent.ROOM_MEMBER_EXIT, RoomEvent.UP_MIC, RoomEvent.DOWN_MIC ->
                roomVm.getRoomOnlineUserList()
            RoomEvent.KICK_OUT_ROOM, RoomEvent.ROOM_EXIT -> activity?.finish()
        }
    }

    override fun refreshView() {
        super.refreshView()
        roomVm.getCurrRoomInfo()?.let { showRoomInfo(it) }
    }

    private fun showRoomInfo(roomInfo: RoomInfo) {
        setupRoomBg(roomInfo)
        refreshTitleView(roomInfo.title)
        // An erbanNo of 123456 shows as ID:123456.
        mBinding.tvRoomUid.text = "ID:" + roomInfo.erbanNo
        ImageLoader.loadDefaultAvatar(mContext, roomInfo.avatar, mBinding.ivRoomOwner)
        // The lock icon shows only when the room has a password.
        mBinding.ivEncryption.visibleOrGone(!roomInfo.roomPwd.isNullOrEmpty())
        // The owner never sees the follow button of his own room.
        mBinding.yqIvFollow.visibleOrGone(!roomVm.isRoomOwnerByMyself())
        mBinding.rpIconView.setRoomId(roomInfo.roomId)
        mBinding.grIconView.setRoomId(roomInfo.roomId)
        mBinding.globalFloatView.mCurrentRoomId = roomInfo.roomId
        GameBannerRoomUpdater(this, roomInfo.roomId).update()
        messageView.updateCurrentRoomTitle()
    }

    /** Lays the seats out for the room's mic mode (again when the mode changed). */
    private fun initMicLayout() {
        if (isEnd) return
        val roomInfo = roomVm.getCurrRoomInfo() ?: return
        // If the mode is the same and the seats are already built, the seats are only redrawn. An
        // info update that keeps mode m just notifies, while a change from m to n rebuilds the
        // layout.
        if (initedMicMode == roomInfo.micMode && micAdapter.data.isNotEmpty()) {
            micAdapter.notifyDataSetChanged()
            return
        }
        // Recorded before building, so a repeated event with the same mode does not rebuild.
        initedMicMode = roomInfo.micMode
        micAdapter.initMicLayout(mContext, mBinding.rcvMicModeLayout, getRoomMicModeEnum(roomInfo.micMode), onMicroItemClickListener)
    }

    // ---- seats ----

    private fun isManager() = roomVm.isRoomOwnerByMyself() || roomVm.isRoomAdminByMyself()

    /** An empty seat: a manager may take it, invite someone to it, lock or mute it; others just take it. */
    private fun showEmptySeatMenu(position: Int) {
        val queueInfo = roomVm.getMicQueueInfoByMicPosition(position) ?: return
        val micInfo = queueInfo.mRoomMicInfo
        // A seat without mic info counts as unlocked and unmuted.
        val isLock = micInfo?.isMicLock() ?: false
        val isMute = micInfo?.isMicMute() ?: false
        if (!isManager()) {
            // For a non-manager, a locked seat only shows a toast with the 1-based seat number, so
            // position 0 shows 1.
            if (isLock) {
                toast(getString(com.misano.core.R.string.yq_Locked_seat_xx, (position + 1).toString()))
                return
            }
            // Non-managers get no menu; the take-mic action runs directly.
            UpMicClickListener(this, position).onClick()
            return
        }
        val items = mutableListOf(
            ButtonItem(getString(R.string.yq_Take_the_mic), UpMicClickListener(this, position)),
            ButtonItem(getString(R.string.yq_Invite_him_her_to_the_seat), UpMicOnlineTabClickListener(this, position)),
            ButtonItem(getString(if (isLock) R.string.yq_Unlock_this_seat else R.string.yq_Lock_this_seat),
                UpMicLockClickListener(this, position, isLock)),
            ButtonItem(getString(if (isMute) R.string.yq_Unlock_mic else R.string.yq_Lock_mic),
                UpMicMuteClickListener(this, position, isMute))
        )
        dialogManager.showButtonItemsDialog(items, getString(com.misano.core.R.string.yq_Cancel))
    }

    /**
     * A taken seat. Your own seat offers your card and leaving the mic; a manager gets the member's
     * card, a gift, muting or unmuting the seat, taking the member off the seat and out of the room;
     * anyone else sees the member's card.
     */
    private fun showSeatMemberMenu(position: Int, member: IMChatRoomMember?) {
        member ?: return
        val micInfo = roomVm.getMicQueueInfoByMicPosition(position)?.mRoomMicInfo
        val isMute = micInfo?.isMicMute() ?: false
        val items = mutableListOf<ButtonItem>()
        // Your own seat is checked first, so an owner or admin tapping his own seat gets this
        // menu, not a manager menu.
        if (member.accountLong == AuthCoreImplKT.currentUid) {
            items.add(ButtonItem(getString(com.misano.core.R.string.yq_Profile), AvatarUserInfoClickListener(this, member)))
            if (isManager()) {
                items.add(ButtonItem(getString(if (isMute) R.string.yq_Unlock_mic else R.string.yq_Lock_mic),
                    if (isMute) AvatarOpenMicOne(this, position) else AvatarCloseMicOne(this, position)))
            }
            items.add(ButtonItem(getString(R.string.yq_Leave_mic), object : ButtonItem.OnClickListener {
                override fun onClick() = leaveMic(position, member.accountLong)
            }))
        } else if (roomVm.isRoomOwnerByMyself()) {
            items.add(ButtonItem(getString(com.misano.core.R.string.yq_Profile), AvatarUserInfoMenuClickListener(this, member)))
            items.add(ButtonItem(getString(com.misano.core.R.string.yq_Send_gifts), AvatarGiftMenuClickListener(this, member)))
            items.add(ButtonItem(getString(if (isMute) R.string.yq_Unlock_mic else R.string.yq_Lock_mic),
                if (isMute) MicroOpenMenuClickListener(this, position) else MicroCloseMenuClickListener(this, position)))
            items.add(ButtonItem(getString(R.string.yq_Kick_him_her_off_the_seat), object : ButtonItem.OnClickListener {
                override fun onClick() = leaveMic(position, member.accountLong)
            }))
            items.add(ButtonItem(getString(com.misano.core.R.string.yq_Kick_out_the_room), KickOutItemClickListener(this, member)))
        } else if (roomVm.isRoomAdminByMyself() && !roomVm.isRoomOwner(member.accountLong)) {
            items.add(ButtonItem(getString(com.misano.core.R.string.yq_Profile), AvatarUserInfoPanelClickListener(this, member)))
            items.add(ButtonItem(getString(com.misano.core.R.string.yq_Send_gifts), AvatarGiftClickListener(this, member)))
            items.add(ButtonItem(getString(if (isMute) R.string.yq_Unlock_mic else R.string.yq_Lock_mic),
                if (isMute) MicroOpenClickListener(this, position) else MicroCloseClickListener(this, position)))
            // An admin cannot take another admin off a seat or out of the room; only card, gift
            // and mute are offered.
            if (!roomVm.isRoomAdmin(member.accountLong)) {
                items.add(ButtonItem(getString(R.string.yq_Kick_him_her_off_the_seat), object : ButtonItem.OnClickListener {
                    override fun onClick() = leaveMic(position, member.accountLong)
                }))
                items.add(ButtonItem(getString(com.misano.core.R.string.yq_Kick_out_the_room), KickOutItemClickListener(this, member)))
            }
        } else {
            // Everyone else, including an admin tapping the owner's seat, sees only the user card.
            showUserInfoDialog(member.accountLong)
            return
        }
        dialogManager.showButtonItemsDialog(items, getString(com.misano.core.R.string.yq_Cancel))
    }

    /** Takes uid off the seat at position (yourself: leaving the mic). */
    private fun leaveMic(position: Int, uid: Long) {
        val roomInfo = roomVm.getCurrRoomInfo() ?: return
        // The seat is released through the socket. Success does nothing here; only an error is
        // shown, as a toast.
        ReUsedSocketManager.get().pollQueue(roomInfo.roomId.toString(), position, uid, object : IMCallBack() {
            override fun onSuccess(data: String?) {}

            override fun onError(errorCode: Int, errorMsg: String?) {
                toast(errorMsg)
            }
        })
    }

    /** The online users, to invite one of them to micPosition (-1: the first free seat). */
    fun showOnlineTabDialog(micPosition: Int) {
        if (isEnd) return
        // Any dialog still open is dismissed first, so only one exists.
        mOnlineDialog?.dismiss()
        mOnlineDialog = RoomOnlineUserDialog.newInstance(object : OnlineItemClick {
            override fun onHoldMicroClick(chatRoomMember: IMChatRoomMember, micPosition: Int) {
                mOnlineDialog?.dismiss()
                // A non-manager who picks a user gets that user's card instead of a seat invite.
                if (!isManager()) {
                    showUserInfoDialog(chatRoomMember.accountLong)
                    return
                }
                // Uses the seat position from the dialog's callback, which can differ from the
                // micPosition passed in, such as -1.
                roomVm.holdUpMicro(requireContext(), chatRoomMember.accountLong, micPosition)
            }

            override fun onUserInfo(chatRoomMember: IMChatRoomMember) {
                showUserInfoDialog(chatRoomMember.accountLong)
            }

            override fun refreshOnlineUserList() {
                roomVm.getRoomOnlineUserList()
            }
        }, micPosition)
        mOnlineDialog?.show(childFragmentManager, RoomOnlineUserDialog::class.java.simpleName)
    }

    // ---- BaseRoomDetailFragment ----

    override fun onBottomMsgClick() {
        RoomChatMainActivity.start(requireActivity())
    }

    override fun selectorTA(nick: String?) {
        // A null or empty nick does nothing. A nick abc puts "@abc " into the input, with a
        // trailing space, and opens the keyboard.
        if (nick.isNullOrEmpty()) return
        inputMsgView.visibleOrGone(true)
        inputMsgView.setInputText("@$nick ")
        inputMsgView.showKeyBoard()
    }

    override fun showGiftDialog(targetUid: Long, isShowCombo: Boolean) {
        if (isEnd) return
        // The old dialog is dismissed while allowing state loss, so a call after the state was
        // saved does not throw.
        mSendGiftDialog?.dismissAllowingStateLoss()
        val dialog = SendGiftFragmentDialog.newInstance(
            isShowCombo, true, targetUid, AvRoomDataManager.get().mMicQueueMemberMap, true
        )
        dialog.setGiftSelectorBtnClickListener(onGiftSelectorBtnClickListener)
        // Stored so that sendGiftDialog, goneGiftDialog and the next call reach this instance.
        mSendGiftDialog = dialog
        dialog.show(childFragmentManager)
    }

    override fun goneGiftDialog() {
        mSendGiftDialog?.dismissAllowingStateLoss()
    }

    override fun refreshAttention() {
        val roomInfo = roomVm.getCurrRoomInfo() ?: return
        // The owner is never asked to check following, which matches his hidden follow button.
        if (!roomVm.isRoomOwnerByMyself()) roomVm.checkAttention(roomInfo.uid)
    }

    /** The more panel: the room's activity entries on top, the role's room functions below. */
    override fun showRoomMoreOperateDialog() {
        if (isEnd) return
        val roomInfo = roomVm.getCurrRoomInfo() ?: return
        val model = RoomFunctionModel()
        // Roles are checked in order and the first match wins: owner, then admin, then anyone on a
        // seat, then everyone else.
        val type = when {
            roomVm.isRoomOwnerByMyself() -> RoomFunctionModel.ROOM_OWNER
            roomVm.isRoomAdminByMyself() -> RoomFunctionModel.ROOM_OWNERORNOADMINISTRATORS_NO_CHARM
            roomVm.isOnMicByMyself() -> RoomFunctionModel.ROOM_AVERAGEPERSON_IS_CHARM_IS_POSITION
            else -> RoomFunctionModel.ROOM_AVERAGEPERSON_IS_CHARM_NO_POSITION
        }
        // listOfNotNull drops each feature switched off in ConfigModel and any null an entrance
        // getter returns. Games and the intimate list are always present.
        val entrances = listOfNotNull(
            if (ConfigModel.isOpenBigWinner) model.getBigWinnerEntrance(type) else null,
            if (ConfigModel.isOpenPk()) model.getPKEntrance(type) else null,
            if (ConfigModel.isOpenRedPkg()) RoomFunctionEnum.ROOM_RED_PKG else null,
            RoomFunctionEnum.ROOM_GAME_ALL,
            RoomFunctionEnum.ROOM_INTIMATE_LIST
        )
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogRoomFunctionBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Both grids share this handler: the sheet closes first, then the chosen function runs
        // with the room info read when the panel opened.
        val onPick = { bean: RoomFunctionBean ->
            dialog.dismiss()
            onRoomFunction(bean.functionType, roomInfo)
        }
        // Both grids show four icons per row.
        binding.rvBottomEntrance.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvBottomEntrance.adapter = RoomFunctionAdapter().apply {
            setList(entrances.map { model.getFunctionBean(it, mContext) })
            setOnItemClickListener { _, _, position -> onPick(getItem(position)) }
        }
        binding.rvBottomOpt.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvBottomOpt.adapter = RoomFunctionAdapter().apply {
            setList(model.getRoomFunctionByType(type).map { model.getFunctionBean(it, mContext) })
            setOnItemClickListener { _, _, position -> onPick(getItem(position)) }
        }
        dialog.show()
    }

    private fun onRoomFunction(function: RoomFunctionEnum?, roomInfo: RoomInfo) {
        when (function) {
            RoomFunctionEnum.ROOM_SETTING -> RoomSetActivity.start(requireContext(), roomInfo.isPermitRoom)
            RoomFunctionEnum.CLEAR_SCREEN_MSG ->
                confirm(getString(com.misano.core.R.string.yq_Room_clear_screen_msg), ClearScreenConfirmListener(this))
            RoomFunctionEnum.ROOM_REMOVE_All_CHARM ->
                confirm(getString(R.string.yq_Confirm_clearing_charm_values_for_all_microphone_positions), RemoveAllCharmConfirmListener(this))
            RoomFunctionEnum.ROOM_REMOVE_CHARM ->
                confirm(getString(R.string.yq_Confirm_clearing_current_charm_value), RemoveCharmConfirmListener(this))
            RoomFunctionEnum.ROOM_PUBLIC_ENABLE ->
                roomVm.changeRoomMsgFilter(roomInfo.type, roomVm.isRoomOwnerByMyself(),
                    if (roomInfo.publicChatSwitch == 1) 0 else 1, roomInfo.uid)
            RoomFunctionEnum.CHECK_ON_MIC_POSITION_PERSONNEL -> roomVm.checkOnMicPositionPersonnel(roomInfo.roomId)
            RoomFunctionEnum.ROOM_REPORT ->
                AppReportDialog(requireActivity(), AppReportDialog.reportType_user) {
                    roomVm.commitReport(2, roomInfo.uid, it.reportType)
                }.show()
            // Each tap flips the stored setting; the small-animation switch works the same way.
            RoomFunctionEnum.ANIMATION_SWITCH -> AppManager.saveRoomAnimationStatus(!AppManager.isOpenRoomAnimation)
            RoomFunctionEnum.SMALL_ANIMATION_SWITCH ->
                AppManager.saveRoomSmallAnimationStatus(!AppManager.isOpenSmallRoomAnimation)
            RoomFunctionEnum.BIG_WINNER -> queryBigWinner(false)
            RoomFunctionEnum.PK -> showPkLaunch(roomInfo)
            RoomFunctionEnum.ROOM_RED_PKG -> {
                // Without red packet config, the entry does nothing.
                val config = ConfigModel.mRoomConfigBean?.redpacket ?: return
                SendRedPkgDialog(requireActivity(), roomInfo.roomId, config) {
                    // After a red packet is sent, the room's red packet icon refreshes.
                    mBinding.rpIconView.optRefresh()
                }.show()
            }
            RoomFunctionEnum.ROOM_GAME_ALL -> roomVm.getGameConf()
            RoomFunctionEnum.ROOM_INTIMATE_LIST -> IntimateMainActivity.start(requireActivity(), roomInfo.roomId)
            else -> {}
        }
    }

    private fun confirm(title: String, listener: OKCancelDialog.OKCancelListener) {
        OKCancelDialog.newInstance().setTitle(title).setListener(listener)
            .show(childFragmentManager, OKCancelDialog::class.java.simpleName)
    }

    /** A running PK must be ended (after asking) before another starts. */
    private fun showPkLaunch(roomInfo: RoomInfo) {
        // Any running PK (1v1, team or team penalty) blocks a new launch; the tips dialog offers
        // to end it through NewRoomModel.pkEnd.
        if (roomInfo.is1v1Pk || roomInfo.isTeamPk || roomInfo.isTeamPkPenalty) {
            PKingTipsDialog(requireActivity()) { tips ->
                dialogManager.showProgressDialog()
                NewRoomModel.pkEnd(roomInfo.roomId)
                    .subscribe(PKingTipsResultConsumer(this, tips), PKingTipsErrorConsumer(this))
                    .hold()
            }.show()
            return
        }
        // Without PK config, nothing opens.
        val config = ConfigModel.mRoomConfigBean?.pk ?: return
        PKLaunchDialog(requireActivity(), roomInfo.roomId, config) {
            // The launch dialog's choice, its type and duration, starts the PK in this room.
            roomVm.startPK(it.type, it.duration, roomInfo.roomId)
        }.show()
    }

    // ---- big winner ----

    /** The room's big winner round: a running one opens its dialog, otherwise a manager may launch one. */
    private fun queryBigWinner(isRefresh: Boolean) {
        val roomInfo = roomVm.getCurrRoomInfo() ?: return
        // Without big winner config, no query is made.
        val config = ConfigModel.getBigWinnerConfig() ?: return
        NewRoomModel.bigWinnerInfo(roomInfo.roomId)
            .subscribe(
                BigWinnerStatusConsumer(isRefresh, this, {}, roomInfo.roomId, config),
                BigWinnerStatusErrorConsumer({}, isRefresh, this)
            ).hold()
    }

    fun showBigWinnerDialog(info: BigWinnerInfo) {
        if (isEnd) return
        val roomInfo = roomVm.getCurrRoomInfo() ?: return
        // The old dialog is dismissed so at most one is shown.
        mBigWinnerDialog?.tryDismiss()
        mBigWinnerDialog = BigWinnerDialog(requireActivity(), info, roomInfo.roomId, isManager()) {
            // Runs when the user closes the dialog; RoomBigWinnerFinishEvent clears the flag
            // again.
            mBigWinnerDialogIsActiveClose = true
        }
        mBigWinnerDialog?.show()
    }

    // ---- games, music, exit ----

    private fun openGame(game: RoomGameBean.ItemGame) {
        // The pick is dropped when there is no activity or no room info.
        val act = activity ?: return
        val roomInfo = roomVm.getCurrRoomInfo() ?: return
        // The game-center icon reloads the game config, which reopens the game list through
        // onShowGameConfig.
        if (game.isGameCenterIcon) {
            roomVm.getGameConf()
            return
        }
        // Null when the game has no extJson; the native games receive it as is.
        val wagerGolds = game.extJson?.wagerGolds
        when (game.gameType) {
            GAME_GREEDY_BOX -> UIHelper.startGreedyBox(act, wagerGolds)
            GAME_LUCKY_SEVEN -> UIHelper.start777Game(act, wagerGolds)
            GAME_SPEED_RACING -> UIHelper.startSpeedRacing(act)
            GAME_CHEST -> ChestDialog().create(childFragmentManager, roomInfo.roomId.toString(), wagerGolds)
            GAME_GLOBAL_TRAVEL -> FVDialog().show(childFragmentManager, roomInfo.roomId)
            GAME_ROULETTE -> UIHelper.startRouletteGame(act, game.url)
            else -> {
                // H5 games need a url, and an empty one does nothing. A missing extJson is
                // replaced with a default GameExtJson.
                val url = game.url
                if (url.isNullOrEmpty()) return
                UIHelper.startGameWebBS(act, roomInfo.roomId.toString(), url, game.extJson ?: RoomGameBean.GameExtJson())
            }
        }
    }

    private fun showMusic() {
        // Music can be played only by a user on a seat.
        if (!roomVm.isOnMicByMyself()) {
            toast(com.misano.core.R.string.yq_Not_on_the_mic_unable_to_play)
            return
        }
        FragmentUtils.add(parentFragmentManager, MusicListFragment.newInstance(), R.id.main_container, false, true)
    }

    private fun showExitDialog() {
        val dialog = RoomMoreDialog(requireContext())
        dialog.listener = object : RoomMoreDialog.RoomDrawerDialogListener {
            override fun onExit() {
                dialog.dismiss()
                // Exit leaves the room, stops the keep-alive service started in initiate, then
                // closes the screen.
                roomModel.exitRoom(null)
                DaemonService.stop(requireContext())
                activity?.finish()
            }

            override fun onMinimize() {
                dialog.dismiss()
                // Minimize only marks the room as minimized before finishing. The room is not
                // left, and DaemonService is not stopped here.
                AvRoomDataManager.get().setMinimize(true)
                activity?.finish()
            }
        }
        dialog.show()
    }

    override fun releaseView() {
        super.releaseView()
        // Both big winner dialogs are dismissed; the online and gift dialog references are just
        // dropped.
        mBigWinnerDialog?.tryDismiss()
        mBigWinnerLaunchDialog?.tryDismiss()
        mOnlineDialog = null
        mSendGiftDialog = null
    }
}
