/*
 * Shows one room's elimination-wheel round. Participants sit on a RecyclerView wheel. The current
 * user can join, the initiator can start the round or kick players, and the initiator or room
 * owner can finish it. Server changes arrive as RxBus events. Each handler stores the new
 * BigWinnerInfo and redraws: join and kick rebuild the list, start plays a short countdown,
 * obsolete spins the wheel to the eliminated user and removes them, and lottery shows the winner
 * and then closes itself after 5 seconds. Join, kick and start requests only toast on failure; on
 * success the screen waits for the matching event to change it.
 */
package com.misano.mobile.ui.room.bigwinner

import android.animation.ObjectAnimator
import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.misano.core.bean.BigWinnerInfo
import com.misano.core.eventbus.RefreshCountdownEvent
import com.misano.core.eventbus.RoomBigWinnerJoinEvent
import com.misano.core.eventbus.RoomBigWinnerKickEvent
import com.misano.core.eventbus.RoomBigWinnerLotteryEvent
import com.misano.core.eventbus.RoomBigWinnerObsoleteEvent
import com.misano.core.eventbus.RoomBigWinnerStartEvent
import com.misano.core.initial.ConfigModel
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.playPAGImageView
import com.misano.framework.AppManager
import com.misano.framework.ext.addOnBackPressed
import com.misano.framework.ext.formatLongDuration
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.LifecycleAwareCountDownTimer
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogBigWinnerLayoutBinding
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.registerDialog
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.DoubleClickGuard
import com.yuanqi.hati.R

/**
 * roomId is passed to every NewRoomModel request and to the record dialog. isShowRecord decides
 * whether ivRecord is shown. activeCloseBlock runs only on back press and on the close views, not
 * on other dismiss paths.
 */
class BigWinnerDialog(
    override val mContext: FragmentActivity,
    private val tempInfo: BigWinnerInfo,
    private val roomId: Long = 0,
    private val isShowRecord: Boolean = false,
    private val activeCloseBlock: () -> Unit = {}
) : BaseVBDialog<DialogBigWinnerLayoutBinding>(mContext,
    { inflater ->
        DialogBigWinnerLayoutBinding.inflate(inflater, null, false)
    }) {

    override var _dialogIsCancelable: Boolean = true

    //用于开始游戏时的转动动画
    private var mAnimatorByStart: ObjectAnimator? = null

    //用于指示器复原的动画
    private var mAnimatorByReset: ObjectAnimator? = null


    // Latest snapshot of the round; every event handler replaces it, and getCurrentRoundId reads
    // from it.
    private var bingWinnerInfo: BigWinnerInfo = tempInfo

    // adapter.data is the live participant list; positions used by kick and elimination index into
    // it.
    private val adapter: BigWinnerWheelAdapter by lazy {
        BigWinnerWheelAdapter()
    }
    private val helperManager: BigWinnerHelperManager by lazy {
        BigWinnerHelperManager()
    }
    // Kept so a newer auto-close countdown, resetGameView or dismiss can cancel the running one.
    private var autoCLoseTimer: LifecycleAwareCountDownTimer? = null

    private var bigWinnerEndTime = tempInfo.countdownTime
    // Starts true, but updateUI recomputes it. Once false, refreshCountDownTime ignores every tick
    // until updateUI runs again.
    private var bigWinnerIsStart = true

    /**
     * 重置游戏的view 展示
     */
    private fun resetGameView() {
        binding.rcvBigWinner.rotation = 0f
        adapter.setList(mutableListOf())
        helperManager.resetColor()
        binding.ivCenterBg.isEnabled = true
        binding.ivCenterBg.setImageResource(R.drawable.big_winner_center_bg_1)
        binding.tvCloseBg.gone()
        binding.tvAutoCloseCountdown.gone()
        autoCLoseTimer?.cancel()
        //重置view 控件显示
        setBtnStatus()
    }

    private fun setBtnStatus() {
        // Start shows only for the initiator while canJoin() holds. Finish also shows for the room
        // owner. For example, a room owner who did not start the round sees only Finish.
        binding.tvStart.visibleOrGone(bingWinnerInfo.initiatorUid == currentUid() && bingWinnerInfo.canJoin())
        binding.tvFinish.visibleOrGone((bingWinnerInfo.initiatorUid == currentUid() || bingWinnerInfo.roomUid == currentUid()) && bingWinnerInfo.canJoin())
    }

    /**
     * 初始化界面
     */
    fun updateUI(info: BigWinnerInfo) {
        // resetGameView runs before bingWinnerInfo is replaced, so its setBtnStatus uses the old
        // info; the call at the end applies the new info.
        resetGameView()
        bingWinnerInfo = info
        bigWinnerEndTime = bingWinnerInfo.countdownTime
        // A countdownTime of 0 sets this false, so the countdown text is never refreshed.
        bigWinnerIsStart = bigWinnerEndTime > 0L
        binding.rcvBigWinner.layoutManager = helperManager.generateLayoutManager()
        binding.rcvBigWinner.adapter = adapter
        binding.tvEntryFee.text = "${bingWinnerInfo.entryFeeGold}"
        binding.pagLightCircle.playPAGImageView(mContext,"pag/big_winner_light.pag" )
        refreshWheelUserEvent(bingWinnerInfo)
        setBtnStatus()
    }

    //活动结束，结束活动操作
    private fun finishTips() {
        // finishRound is requested only when the user confirms with the right button.
        TipsSimpleDialog(mContext, content = getString(com.misano.core.R.string.yq_big_winner_finish_hint),
            right = {
                dismiss()
                this@BigWinnerDialog.finishRound()
            }).show()
    }

    private fun finishRound() {
                showWait()
                // On success the dialog closes itself; any failure only shows a toast.
                hold(NewRoomModel.bigWinnerFinish(roomId).subscribe({
                    dismissWait()
                    if (it.isSuccess()) {
                        dismiss()
                    } else toast(it.message)
                }, {
                    dismissWait()
                    toast(it.message)
                }))
    }

    /**
     * 加入游戏
     */
    private fun joinGame() {
        // No wait dialog is shown here, and success changes nothing; the join event redraws the
        // wheel.
        hold(NewRoomModel.bigWinnerJoin(roomId).subscribe({
            if (!it.isSuccess()) toast(it.message)
        }, {
            toast(it.message)
        }))
    }

    /**
     * 踢人出游戏
     */
    private fun kickGamer(position: Int) {
        // The uid is read from the adapter at click time, so the position must still be valid in
        // adapter.data.
        val item = adapter.getItem(position)
        showWait()
        hold(NewRoomModel.bigWinnerKick(roomId, item.uid).subscribe({
            dismissWait()
            // A successful response with null data is also treated as a failure.
            if (!it.isSuccess() || it.data == null) toast(it.message)
        }, {
            dismissWait()
            toast(it.message)
        }))
    }

    /**
     * 淘汰结果，删除rcv 中被淘汰的用户
     */
    @SuppressLint("SetTextI18n")
    private fun obsoleteResult(info: BigWinnerInfo, eliminatePos: Int) {
        if(isEnd()) return
        // Guards against a stale position: with 5 users lastIndex is 4, so an eliminatePos of 5
        // returns without changes.
        if(eliminatePos > (adapter.data.lastIndex)) return
        adapter.removeAt(eliminatePos)
        // The decoration is recreated after the list shrinks, and the pointer animation is
        // restarted for the new size.
        resetItemDecoration()
        resetItemPointerAnim()
        binding.clEliminateLayout.visible()
        binding.pagEliminateEmoji.playPAGImageView(mContext, "pag/big_winner_cry.pag")
        // Shows remaining players over capacity, e.g. "4/8" after one of five is removed from an
        // 8-seat round.
        binding.tvJoinUser.text = "${adapter.data.size}/${info.totalNum}"
    }

    /**
     * 隐藏所有item 的关闭按钮
     */
    private fun optItemCloseX() {
        // Clears the flag on every item first, then notifies each index with PAYLOADS_CLOSE_X
        // instead of a full refresh.
        adapter.data.forEach { it.isShowX = false }
        adapter.data.forEachIndexed { index, wheelUser ->
            adapter.notifyItemChanged(index, BigWinnerWheelAdapter.PAYLOADS_CLOSE_X)
        }
    }

    /**
     * 刷新当前倒计时
     */
    private fun refreshCountDownTime() {
        if (!bigWinnerIsStart) {
            return
        }
        // A negative remaining time ends the countdown, shows "00:00" and stops all later updates.
        val surplusT = AppManager.getSurplusTimeIsEffective(bigWinnerEndTime)
        bigWinnerIsStart = surplusT >= 0
        binding.tvCountDownTime.text = if (!bigWinnerIsStart) "00:00"
        else surplusT.formatLongDuration()
    }

    /**
     * 更新rcv 数据
     */
    @SuppressLint("SetTextI18n")
    private fun refreshWheelUserEvent(tempInfo: BigWinnerInfo, isSetStartIsError: Boolean = false) {
        bingWinnerInfo = tempInfo
        val data = tempInfo.userList
        // Colors are assigned by list index. Close buttons show for every user only when the
        // current user is the initiator and joining is still open.
        data.forEachIndexed { index, it ->
            it.bgColor = helperManager.getColorByIndex(index)
            it.isShowX = tempInfo.initiatorUid == currentUid() && tempInfo.canJoin()
        }
        adapter.setList(data)
        resetItemDecoration()
        binding.tvCoin.text = "${tempInfo.winnerUserGold}"
        binding.tvJoinUser.text = "${adapter.data.size}/${tempInfo.totalNum}"
        // The obsolete handler passes true when the eliminated user is not in the list; it
        // rebuilds the wheel but leaves the center button as disableView set it.
        if (isSetStartIsError) return
        val isMine = adapter.data.firstOrNull { it.uid == currentUid() }
        // Joining needs the current user to be absent, canJoin() true and a free seat. For
        // example, 8 users with totalNum 8 disables the center and shows big_winner_center_bg_2.
        val isCanJoin = isMine == null && tempInfo.canJoin() && data.size < tempInfo.totalNum
        binding.ivCenterBg.isEnabled = isCanJoin
        val bg =
            if (isCanJoin) R.drawable.big_winner_center_bg_1 else R.drawable.big_winner_center_bg_2
        binding.ivCenterBg.setImageResource(bg)
    }

    private fun resetItemDecoration() {
        // Removes only the decoration at index 0 before adding a new one, so repeated calls from
        // this method keep one decoration.
        if (binding.rcvBigWinner.itemDecorationCount > 0) {
            binding.rcvBigWinner.removeItemDecorationAt(0)
        }
        binding.rcvBigWinner.addItemDecoration(BigWinnerWheelItemDecoration())
    }

    private fun resetItemPointerAnim() {
        if (adapter.data.isEmpty()) {
            return
        }
        // Waits 300 ms before animating, re-checks isEnd, and cancels the previous reset animator
        // before storing the new one.
        binding.rcvBigWinner.postDelayed({
            if(isEnd()) return@postDelayed
            mAnimatorByReset?.cancel()
            mAnimatorByReset =
                helperManager.resetItemPointerAnim(binding.rcvBigWinner, adapter.data.size)
        }, 300)
    }

    /**
     * 当所有的用户明确情况下，触发游戏开始
     */
    private fun startGame() {
        val userCountLimit = ConfigModel.getBigWinnerUserNumLimitStart()
        //没有有效的最低开始人数，或当前的人数 小于最低开始人数， 不允许开始
        if (userCountLimit < 0 || adapter.data.size < userCountLimit) return
        // Disabled for the request's duration to block repeats; both callbacks enable it again.
        binding.tvStart.isEnabled = false
        showWait()
        hold(NewRoomModel.bigWinnerStart(roomId).subscribe({
            binding.tvStart.isEnabled = true
            dismissWait()
            if (!it.isSuccess()) {
                toast(it.message)
            }
        }, {
            binding.tvStart.isEnabled = true
            dismissWait()
            toast(it.message)
        }))
    }

    /**
     * 游戏开始流程
     */
    private fun startCountdown(tempInfo: BigWinnerInfo) {
        bingWinnerInfo = tempInfo
        disEnableView()
        optItemCloseX()
        // Runs for 3000 ms, and each tick's currentTime picks the countdown image; onFinish does
        // nothing.
        LifecycleAwareCountDownTimer(
            this, 3000, onTick = { _, currentTime ->
                setImageByCountdown(currentTime)
            }, onFinish = {
            }).startTimer()
    }

    /**
     * 开始游戏，旋转到指定位置，若rcv 列表删除了，该用户，需要服务器再刷新列表
     */
    private fun startObsoleteUserEvent(tempInfo: BigWinnerInfo) {
        bingWinnerInfo = tempInfo
        disEnableView()
        // Stops any spin still running from an earlier elimination before a new one can start.
        mAnimatorByStart?.cancel()
        // Without an eliminated user the view stays disabled and nothing spins.
        val obsoleteUser = tempInfo.obsoleteUser ?: return
        val data = adapter.data
        if (data.isEmpty()) {
            showAutoClose()
            return
        }
        val index = data.indexOfFirst {
            it.uid == obsoleteUser.uid
        }
        // The eliminated user is missing locally, so the list is rebuilt from the server snapshot
        // instead of spinning.
        if (index < 0) {
            refreshWheelUserEvent(tempInfo, true)
            return
        }
        ImageLoader.loadSimpleImage(mContext, obsoleteUser.avatar, binding.ivObsoleteAvatar)
        binding.tvResultContent.text =
            mContext.getString(com.misano.core.R.string.yq_big_winner_xx_was_eliminated, obsoleteUser.nick)
        // The wheel spins to index; the last callback receives the position that obsoleteResult
        // removes.
        mAnimatorByStart = helperManager.startBigWinnerGame(binding.rcvBigWinner, index, {
            //当前活动隐藏，停止在后台轮训，不必刷新当前界面
            if (isEnd()) return@startBigWinnerGame
        }, {
            obsoleteResult(tempInfo, it)
        })
    }

    /**
     * 中奖了，提示中奖结果动画
     */
    private fun winResultEvent(tempInfo: BigWinnerInfo) {
        bingWinnerInfo = tempInfo
        binding.clEliminateLayout.gone()
        binding.pagEliminateEmoji.pause()
        binding.tvResultContent.text = ""
        // The winner is taken as the first entry of userList.
        val data = tempInfo.userList
        if (data.isEmpty()) {
            // With no users the result dialog is skipped and the auto-close starts at once;
            // otherwise the result dialog's callback starts it.
            showAutoClose()
            return
        }
        val winnerUser = data.first()
        BigWinnerResultDialog(
            mContext,
            winnerUser.avatar,
            winnerUser.nick,
            tempInfo.winnerUserGold
        ) { showAutoClose() }.show()
    }

    private fun setImageByCountdown(currentTime: Long) {
        // A currentTime of 2 shows big_winner_3. Any value outside 0..2 hides the overlay.
        val imgRes = when (currentTime) {
            0L -> R.drawable.big_winner_1
            1L -> R.drawable.big_winner_2
            2L -> R.drawable.big_winner_3
            else -> null
        }
        if (imgRes == null || imgRes <= 0) {
            binding.clStartCountdownLayout.gone()
            return
        }
        binding.clStartCountdownLayout.visible()
        binding.ivStartCountdown.setImageResource(imgRes)
        // Each new digit pops from 60% to full size over 100 ms.
        binding.ivStartCountdown.scaleX = 0.6f
        binding.ivStartCountdown.scaleY = 0.6f
        binding.ivStartCountdown.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
    }

    // Shared by the start and elimination flows. It hides the overlays and both buttons and locks
    // joining while the round runs.
    private fun disEnableView() {
        binding.clStartCountdownLayout.gone()
        binding.clEliminateLayout.gone()
        binding.pagEliminateEmoji.pause()
        binding.tvResultContent.text = ""
        binding.tvStart.gone()
        binding.tvFinish.gone()
        binding.ivCenterBg.isEnabled = false
        binding.ivCenterBg.setImageResource(R.drawable.big_winner_center_bg_2)
    }

    private fun showAutoClose() {
        binding.tvCloseBg.visible()
        binding.tvAutoCloseCountdown.visible()
        // The previous timer is cancelled first, so only one auto-close can run. After 5000 ms the
        // dialog dismisses itself.
        autoCLoseTimer?.cancel()
        autoCLoseTimer = LifecycleAwareCountDownTimer(this,
            5000L,
            onTick = { _, currentTime ->
                binding.tvAutoCloseCountdown.text =
                    mContext.getString(com.misano.core.R.string.yq_Auto_closing_in_x_s, currentTime.toString())
            }, onFinish = {
                dismiss()
            }).also { it.startTimer() }
    }

    override fun initView() {
        updateUI(tempInfo)
        // Back press runs activeCloseBlock first and then closes.
        addOnBackPressed {
            activeCloseBlock()
            dismiss()
        }
    }

    override fun initListener() {
        adapter.addChildClickViewIds(R.id.item_iv_pop)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.item_iv_pop || DoubleClickGuard.isFastClick()) return@setOnItemChildClickListener
            kickGamer(position)
        }
        binding.tvFinish.setNoRepeatClick {
            finishTips()
        }
        binding.tvStart.setNoRepeatClick {
            startGame()
        }
        binding.ivCenterBg.setNoRepeatClick {
            joinGame()
        }

        binding.ivRecord.setNoRepeatClick {
            BigWinnerRecordDialog(mContext, roomId).show()
        }
        binding.ivRule.setNoRepeatClick {
            BigWinnerRuleDialog(mContext).show()
        }
        // ivSmall, ivSmall2 and the root view all close the dialog the same way as back press.
        setNoRepeatClick(binding.ivSmall, binding.ivSmall2, binding.root) {
            activeCloseBlock()
            dismiss()
        }
        binding.ivRecord.visibleOrGone(isShowRecord)
    }

    override fun initObserverListener() {
        // Each round event maps to one handler; start, obsolete and lottery drive the game flow,
        // while join and kick only rebuild the wheel.
        registerDialog(RxBus.flowable(RefreshCountdownEvent::class.java)) {
            refreshCountDownTime()
        }
        registerDialog(RxBus.flowable(RoomBigWinnerStartEvent::class.java)) {
            startCountdown(it.bean)
        }
        registerDialog(RxBus.flowable(RoomBigWinnerJoinEvent::class.java)) {
            refreshWheelUserEvent(it.bean)
        }
        registerDialog(RxBus.flowable(RoomBigWinnerKickEvent::class.java)) {
            refreshWheelUserEvent(it.bean)
        }
        registerDialog(RxBus.flowable(RoomBigWinnerObsoleteEvent::class.java)) {
            startObsoleteUserEvent(it.bean)
        }
        registerDialog(RxBus.flowable(RoomBigWinnerLotteryEvent::class.java)) {
            winResultEvent(it.bean)
        }
    }

    override fun dismiss() {
        //dismiss 取消所有必要的对象引用
        autoCLoseTimer?.cancel()
        mAnimatorByStart?.cancel()
        mAnimatorByStart = null
        mAnimatorByReset?.cancel()
        mAnimatorByReset = null
        super.dismiss()
    }
    fun getCurrentRoundId() : Long {
        // Comes from the latest event snapshot, not from the info the dialog was created with.
        return bingWinnerInfo.roundId
    }
}
