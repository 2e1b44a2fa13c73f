/*
 * Runs a betting race screen where server events arriving on RxBus set the odds, chip amounts,
 * countdown and results, and taps on eight car targets send wagers through
 * SocketIOSpeedRacingManager. Each wager shows as a small coin image flying from a chip button
 * (own bets) or a shared start point (others' bets) to a randomized spot around the target's
 * marker. The flight uses window-center points that markViewLocations measures once and keeps in
 * mPointMap. Per-round state (coin views, used offsets, own wagers, per-type totals, pending
 * result) is cleared by resetView, which both the start event and the info event run before
 * rebuilding. A winning result may wait for an SVGA animation to finish before the result dialog
 * opens.
 */
package com.misano.mobile.ui.room.speedracing

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.eventbus.SpeedRacingInfoEvent
import com.misano.core.eventbus.SpeedRacingLotteryEvent
import com.misano.core.eventbus.SpeedRacingLotteryWinEvent
import com.misano.core.eventbus.SpeedRacingStartEvent
import com.misano.core.eventbus.SpeedRacingWagerRecordEvent
import com.misano.core.impl.PayCore
import com.misano.core.manager.SocketIOSpeedRacingManager
import com.misano.core.model.SpeedRacingModel
import com.misano.core.speedracing.SpeedRacingRankItemBean
import com.misano.core.speedracing.SpeedRacingRankListBean
import com.misano.core.speedracing.SpeedRacingResultBean
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.core.utils.AgoraSoundPlayer
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.invisibleThis
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.core.utils.visibleThis
import com.misano.framework.AppManager
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.ext.isTrue
import com.misano.framework.ext.substringStr
import com.misano.framework.ext.toShortenedString
import com.misano.framework.net.MainThreadScheduler
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.ActivitySpeedRacingLayoutBinding
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setViewClick
import com.misano.mobile.utils.register
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.ln
import kotlin.random.Random

import svga.SvgaCallback

/**
 * Screen setup happens in initViews, click wiring in initViewsListener, and event subscriptions in
 * observe, all overrides of BaseActivityKt.
 */
class SpeedRacingActivity : BaseActivityKt() {

    /**
     * The five chip amounts, taken by index from the info event's wagerGolds. They stay 0 until
     * that event arrives. They are also compared as when-branch keys in getSelfStartView and in
     * the coin drawable choice, so when two amounts are equal the earlier branch wins.
     */
    private var COIN_TYPE_1 = 0L
    private var COIN_TYPE_2 = 0L
    private var COIN_TYPE_3 = 0L
    private var COIN_TYPE_4 = 0L
    private var COIN_TYPE_5 = 0L

    internal val binding by lazy { ActivitySpeedRacingLayoutBinding.inflate(layoutInflater, null, false) }
    /**
     * Keyed by view id and filled asynchronously after layout. startInputCoinAnimation returns
     * without drawing when either its start or its end point is missing here.
     */
    private val mPointMap: MutableMap<Int, Point> = HashMap() // 记录每个 View 的中心点
    /**
     * Coin edge length in px. Half of it is subtracted from the start point so the coin's center,
     * not its corner, sits on that point.
     */
    private val mGoldViewSize = SizeUtils.dp2px(16f)
    /**
     * Holds the (targetX, targetY) offsets of coins already placed in this round.
     */
    private val occupiedPositions = mutableSetOf<Pair<Int, Int>>()
    /**
     * Normalizer for calculateNonlinearProgress, so that an input of 100 maps exactly to 100.
     */
    private val ln101 = ln(101.0) // ln(100+1)
    /**
     * Views whose enabled state viewsEnable switches together, filled once in initViews.
     * userInputCoin reads btnType10's state as the betting-open flag, so it relies on btnType10
     * being in this list.
     */
    private val viewList: MutableList<View> = mutableListOf()
    private var mRotateAnimation: Animation? = null
    /**
     * Pending result. It is set by the lottery-win event or rebuilt by the info event, and read by
     * the SVGA finish callback. resetView and showResultDialog clear it so the same result is not
     * shown twice.
     */
    private var mCurrentSpeedRacingResultBean: SpeedRacingResultBean? = null
    /**
     * Countdown subscription. It is disposed before each new countdown and in onDestroy, so at
     * most one countdown updates the label.
     */
    private var mDisposable: Disposable? = null
    /**
     * 3000 ms at 30 ms per tick gives 100 loading ticks.
     */
    private val loadingTotalTime = 3000L // 总时间（单位：毫秒）
    private val loadingInterval = 30L // 更新间隔（单位：毫秒）
    /**
     * Entries for the scrolling winners banner, refilled on each successful rank request.
     */
    private val rankFloatContentList = mutableListOf<SpeedRacingRankItemBean>()
    /**
     * Held so a second recharge dialog is not opened while one is showing; the dismiss listener
     * clears it.
     */
    private var mRechargeDialog: BaseVBDialog<*>? = null
    /**
     * Current user's running winnings. The info event sets it from userWinGoldNum and each shown
     * result adds this user's wins to it.
     */
    private var mUserTotalWinGoldNum = 0L
    /**
     * Own wagers in the current round, rebuilt from the info event and appended on each accepted
     * bet, then passed to the result dialog.
     */
    private var mSelfInputList = mutableListOf<SpeedRacingUserWagerInfoBean>()
    /**
     * Keys are bet types. Only keys 1..8 are read by setSelfInputCoin.
     */
    private val inputTypeCoinMap = mutableMapOf<Int, Long>()// 自己每个类型下注的金豆数
    private val mPrizeAdapter by lazy { SpeedRacingPrizeAdapter() }
    private var mSpeedRacingResultDialog: SpeedRacingResultDialog? = null
    /**
     * Released and set to null in onDestroy; the safe calls make sound a no-op afterwards.
     */
    private var mAgoraSoundPlayer: AgoraSoundPlayer? = AgoraSoundPlayer()
    /**
     * Read once; every x coordinate stored or compared in this class is mirrored when this is
     * true.
     */
    private val isRTL = AppUtils.isRTL()
    /**
     * Initialized while COIN_TYPE_1 is still 0; onInitGameInfo and selectedTypeAnimation set the
     * real amount. userInputCoin ignores a 0 amount.
     */
    private var mSelectCoin = COIN_TYPE_1

    companion object {
        /**
         * Starts the screen with a slide-in/slide-out pair; finish applies the same pair when
         * closing.
         */
        fun start(act: Activity?) {
            act?.startActivity(Intent(act, SpeedRacingActivity::class.java))
            act?.overridePendingTransition(
                com.misano.core.R.anim.app_slide_in_bottom,
                com.misano.core.R.anim.app_slide_out_bottom
            )
        }
    }

    private fun addViews(vararg views: View) {
        views.forEach { viewList.add(it) }
    }

    /**
     * Logarithmic easing of a 0..100 value. Example: 10 gives ln 11 ≈ 2.398, and 2.398 × 100 /
     * 4.615 ≈ 51.96, truncated to 51. 0 maps to 0 and 100 maps to 100, so the bar moves fast early
     * and slows near the end.
     */
    private fun calculateNonlinearProgress(progress: Int): Int {
        val logProgress = ln(progress + 1.0) // ln(progress+1)
        val normalized = (logProgress * 100 / ln101).toInt() // 缩放到0~100
        return normalized.coerceIn(0, 100) // 确保不越界
    }

    /**
     * Maps bet types 1..8 to their coin landing markers. Any other type returns null, which makes
     * the coin animation return without drawing.
     */
    private fun getEndView(betType: Int): View? {
        return when (betType) {
            1 -> binding.vPointType1
            2 -> binding.vPointType2
            3 -> binding.vPointType3
            4 -> binding.vPointType4
            5 -> binding.vPointType5
            6 -> binding.vPointType6
            7 -> binding.vPointType7
            8 -> binding.vPointType8
            else -> null
        }
    }

    /**
     * Maps a wager amount to the chip highlight view where an own coin starts. An amount matching
     * no chip gives null, so no coin is drawn.
     */
    private fun getSelfStartView(wagerGoldNum: Long): AppCompatImageView? {
        return when (wagerGoldNum) {
            COIN_TYPE_1 -> binding.imgType1Select
            COIN_TYPE_2 -> binding.imgType2Select
            COIN_TYPE_3 -> binding.imgType3Select
            COIN_TYPE_4 -> binding.imgType4Select
            COIN_TYPE_5 -> binding.imgType5Select
            else -> null
        }
    }

    /**
     * 加载浮空区域的中奖内容
     */
    private fun loadFloatContent() {
        // Failures, and responses where isSuccess is false, leave the banner as it was. The
        // disposable goes to holdTask.
        val disposable = SpeedRacingModel.speedRacingWinRank(false).subscribe({
            if (it.isSuccess) {
                val rankListBean = it.data
                val listData = rankListBean.rankList ?: arrayListOf()
                rankFloatContentList.clear()
                rankFloatContentList.addAll(listData)
                // Short lists are doubled twice so the banner has enough to scroll: 3 entries
                // become 6, then 12.
                if (rankFloatContentList.size < 5) {// 小于5个要滚动需要多次增加
                    rankFloatContentList.addAll(rankFloatContentList)
                    rankFloatContentList.addAll(rankFloatContentList)
                }
                setFloatViewContent()
            }
        }, {
            // 空着不处理
        })
        holdTask(disposable)
    }

    // 记录每个 View 在窗口中的中心点
    private fun markViewLocations(vararg views: View) {
        for (view in views) {
            // Posted so the size and location are read after layout. A view still measuring 0×0 at
            // that moment gets no entry in mPointMap.
            view.post {
                val width = view.width
                val height = view.height
                if (width > 0 && height > 0) {
                    val loc = IntArray(2)
                    view.getLocationInWindow(loc)
                    val halfWidth = width / 2
                    val halfHeight = height / 2
                    // In RTL, x is mirrored against ScreenUtils.getScreenWidth(), so stored points count from the same
                    // side that marginStart counts from; coin margins and translations depend on
                    // this shared frame.
                    val x = if (!isRTL) loc[0] + halfWidth else ScreenUtils.getScreenWidth() - loc[0] - halfWidth
                    // y is the window coordinate of the center and is never mirrored.
                    val y = loc[1] + halfHeight
                    mPointMap[view.id] = Point(x, y)
                }
            }
        }
    }

    /**
     * Only other users' wagers are drawn here. The current user's wagers are drawn by
     * userInputCoin when the server accepts them, so skipping them avoids a second coin.
     */
    private fun onBetsInfo(event: SpeedRacingWagerRecordEvent) {
        val list = event.list
        if (list.isNullOrEmpty()) return
        list.forEach {
            if (it.uid != currentUid()) {
                // 不是自己下注的才需要额外处理
                startInputCoinAnimation(
                    wagerGoldNum = it.wagerGoldNum,
                    betType = it.lotteryNumber,
                    isSelfInput = false,
                )
            }
        }
    }

    /**
     * 游戏开始
     */
    private fun onGameGlobalStart(event: SpeedRacingStartEvent) {
        // resetView disables betting and clears the previous round; the views are then re-enabled
        // and the countdown restarts from the event.
        resetView()
        viewsEnable(true)
        startCountDown(event.bean.countDownSeconds)
    }

    /**
     * 初始化游戏内容
     */
    @SuppressLint("SetTextI18n")
    private fun onInitGameInfo(event: SpeedRacingInfoEvent) {
        // Posted, so open dialogs close on a later main-thread pass, after this handler has
        // rebuilt the screen.
        binding.root.post {
            dialogManager.dismissAll()
        }
        val infoBean = event.bean
        val oddsList = infoBean.oddsList
        // A bet type missing from oddsList shows as "x0".
        val oddsType1 = oddsList.firstOrNull { it.lotteryNumber == 1 }?.odds ?: 0
        val oddsType2 = oddsList.firstOrNull { it.lotteryNumber == 2 }?.odds ?: 0
        val oddsType3 = oddsList.firstOrNull { it.lotteryNumber == 3 }?.odds ?: 0
        val oddsType4 = oddsList.firstOrNull { it.lotteryNumber == 4 }?.odds ?: 0
        val oddsType5 = oddsList.firstOrNull { it.lotteryNumber == 5 }?.odds ?: 0
        val oddsType6 = oddsList.firstOrNull { it.lotteryNumber == 6 }?.odds ?: 0
        val oddsType7 = oddsList.firstOrNull { it.lotteryNumber == 7 }?.odds ?: 0
        val oddsType8 = oddsList.firstOrNull { it.lotteryNumber == 8 }?.odds ?: 0

        binding.tvType1Car.text = "x$oddsType1"
        binding.tvType2Car.text = "x$oddsType2"
        binding.tvType3Car.text = "x$oddsType3"
        binding.tvType4Car.text = "x$oddsType4"
        binding.tvType5Car.text = "x$oddsType5"
        binding.tvType6Car.text = "x$oddsType6"
        binding.tvType7Car.text = "x$oddsType7"
        binding.tvType8Car.text = "x$oddsType8"

        // Only indices 0..4 are used. Extra amounts are ignored, and a shorter list leaves the
        // remaining chips with their previous values.
        infoBean.wagerGolds.forEachIndexed { index, goldNum ->
            // 按位置依次对应五种下注金额
            when (index) {
                0 -> {
                    binding.tvType1Num.text = goldNum.toShortenedString()
                    COIN_TYPE_1 = goldNum
                }

                1 -> {
                    binding.tvType2Num.text = goldNum.toShortenedString()
                    COIN_TYPE_2 = goldNum
                }

                2 -> {
                    binding.tvType3Num.text = goldNum.toShortenedString()
                    COIN_TYPE_3 = goldNum
                }

                3 -> {
                    binding.tvType4Num.text = goldNum.toShortenedString()
                    COIN_TYPE_4 = goldNum
                }

                4 -> {
                    binding.tvType5Num.text = goldNum.toShortenedString()
                    COIN_TYPE_5 = goldNum
                }
            }
        }
        mSelectCoin = COIN_TYPE_1
        // Clears the round before the wager list below is replayed, so coins and totals are not
        // counted twice.
        resetView()
        mUserTotalWinGoldNum = infoBean.userWinGoldNum
        binding.tvWinCount.text = "$mUserTotalWinGoldNum"
        setPrizeList(infoBean.lotteryNumberHisList)

        val winRankTopList = infoBean.winRankTopList //当前猜中的用户List
        // 所有人的所有下注数据List，需要在整个游戏阶段都需要处理下注数据
        val allUserWagerList = infoBean.allUserWagerList
        // Replays every wager already placed in the round. The current user's wagers also rebuild
        // mSelfInputList and the per-type totals, and each wager gets a coin from its chip (own)
        // or the shared point (others).
        if (!allUserWagerList.isNullOrEmpty()) {
            for (it in allUserWagerList) {
                val goldNum = it.wagerGoldNum
                val type = it.lotteryNumber
                val isSelfInput = it.uid == currentUid()
                if (isSelfInput) {
                    mSelfInputList.add(it)
                    // Sums per type; for example, two own bets of 100 and 500 on type 3 give
                    // inputTypeCoinMap[3] = 600.
                    inputTypeCoinMap[it.lotteryNumber] = (inputTypeCoinMap[it.lotteryNumber] ?: 0L) + it.wagerGoldNum.toLong()
                }
                startInputCoinAnimation(goldNum, type, isSelfInput)
            }
        }
        setSelfInputCoin()

        val maxSeconds = infoBean.speedRacingCountDownSeconds
        // 判断中奖情况，然后设置倒计时，只有在有lotteryNumber的时候才需要走中奖逻辑
        val winLotteryNumber = infoBean.lotteryNumber
        val countDownSeconds = infoBean.countDownSeconds // 剩余倒计时秒数
        // Three cases: time remaining resumes the countdown; no time but a winning number rebuilds
        // the result; otherwise no result or countdown is started.
        if (countDownSeconds > 0L) {
            // 说明倒计时还没结束，继续倒计时
            startCountDown(countDownSeconds)
        } else if (winLotteryNumber > 0) {
            // 剩余倒计时已经没了，有中奖结果，检查是否需要播放中奖动画
            mCurrentSpeedRacingResultBean = SpeedRacingResultBean().apply {
                winRankList = winRankTopList
            }
            mCurrentSpeedRacingResultBean?.lotteryNumber = winLotteryNumber
            // 6 <= maxSeconds < 9 才播放
            val needPlayAnim = maxSeconds in 6L..<9L
            if (needPlayAnim) {
                startWinningLotteryAnim()
            } else {
                // 直接显示结果
                mCurrentSpeedRacingResultBean?.let { onLotteryWinInfo(it) }
            }
        }
        // 是否可以下注
        viewsEnable(infoBean.isCanInputCoin)
        // The socket callback later overwrites the balance label with the server's value.
        refreshCoins()
    }

    /**
     * Prepends the winning number to the history, opens the result dialog and adds this user's
     * wins. Example: a total of 500 with entries of 200 and 100 for the current uid becomes 800.
     */
    private fun onLotteryWinInfo(info: SpeedRacingResultBean) {
        val winList = info.winRankList ?: arrayListOf()
        val winLotteryNumber = info.lotteryNumber // 当前中奖下注类型
        setPrizeList(mutableListOf(winLotteryNumber))
        showResultDialog(winLotteryNumber, winList)
        winList.forEach {
            val winUid = it.uid // 中奖用户
            val currentUid = currentUid()
            if (winUid != null && winUid == currentUid) {
                // 只累加当前用户的中奖金额
                mUserTotalWinGoldNum += it.winGoldNum
            }
        }
        binding.tvWinCount.text = "$mUserTotalWinGoldNum"
    }

    /**
     * The event's payload is not read. The result comes from SpeedRacingLotteryWinEvent; if it has
     * not arrived when the animation ends, the animation is hidden and no dialog opens.
     */
    private fun onWinningLottery(event: SpeedRacingLotteryEvent) {
        // 播放中奖动画，结束后展示结果界面
        startWinningLotteryAnim()
    }

    /**
     * The callback's receiver is cast to Double. Any other type becomes null, which shows 0, and
     * runCatching swallows any exception.
     */
    private fun refreshCoins() {
        SocketIOSpeedRacingManager.sendRefreshGold {
            runCatching { setBalance(this as? Double) }
        }
    }

    /**
     * Betting is disabled first, then every per-round collection and the coin views are cleared,
     * and the per-type labels are redrawn as empty.
     */
    private fun resetView() {
        viewsEnable(false)
        mCurrentSpeedRacingResultBean = null
        occupiedPositions.clear()
        mSelfInputList.clear()
        binding.coinContainer.removeAllViews()
        inputTypeCoinMap.clear()
        setSelfInputCoin()
        refreshCoins()
    }

    /**
     * Hides and stops all five chip highlights, then shows and spins only the target. A null or
     * unknown target, as in onDestroy, only clears them and keeps the current amount.
     */
    private fun selectedTypeAnimation(targetImageView: ImageView?) {
        binding.imgType1Select.invisibleThis()?.clearAnimation()
        binding.imgType2Select.invisibleThis()?.clearAnimation()
        binding.imgType3Select.invisibleThis()?.clearAnimation()
        binding.imgType4Select.invisibleThis()?.clearAnimation()
        binding.imgType5Select.invisibleThis()?.clearAnimation()
        mRotateAnimation?.let { targetImageView?.visibleThis()?.startAnimation(it) }
        mSelectCoin = when (targetImageView) {
            binding.imgType1Select -> COIN_TYPE_1
            binding.imgType2Select -> COIN_TYPE_2
            binding.imgType3Select -> COIN_TYPE_3
            binding.imgType4Select -> COIN_TYPE_4
            binding.imgType5Select -> COIN_TYPE_5
            else -> mSelectCoin
        }
    }

    /**
     * Each type is posted as its own main-thread message, so the wagers are sent one by one in
     * argument order using the chip amount current at that moment.
     */
    private fun selfInputCoin(vararg betTypes: Int) {
        for (t in betTypes) {
            binding.root.post {
                userInputCoin(mSelectCoin, t)
            }
        }
    }

    /**
     * toLong truncates toward zero, so 12.9 shows as 12, and null shows as 0.
     */
    private fun setBalance(balance: Double?) {
        val tempBalance = balance?.toLong() ?: 0L
        binding.tvBalanceCount.text = "$tempBalance"
    }

    /**
     * Hides the banner when there is nothing to show.
     */
    private fun setFloatViewContent() {
        if (rankFloatContentList.isEmpty()) {
            binding.tvFloatContent.invisible()
            return
        }
        binding.tvFloatContent.visible()

        SpanUtils.with(binding.tvFloatContent).apply {
            rankFloatContentList.take(50)// 最多取50条显示
                .forEach {
                    // 名字最多显示10个字符，多的用...替代
                    val nick = it.nick.substringStr(10, "...")
                    val winGold = it.lotteryGoldNum
                    // Each entry is a yellow nickname, a white win message and a 200 dp gap before
                    // the next entry.
                    this.append("「$nick」 ").setForegroundColor(Color.parseColor("#FFEB33"))
                        .append(getString(com.misano.core.R.string.yq_sr_has_won_coins, winGold.toString()))
                        .setForegroundColor(Color.WHITE)
                        .appendSpace(SizeUtils.dp2px(200f))
                }
        }.create()
    }

    /**
     * A null list is ignored. An empty adapter or a list longer than 8 replaces the data;
     * otherwise the new numbers are prepended, so [3,5] plus [7] becomes [7,3,5].
     */
    private fun setPrizeList(lotteryNumberHis: List<Int>?) {
        if (lotteryNumberHis == null) return
        val listData = mPrizeAdapter.data
        if (listData.isEmpty() || lotteryNumberHis.size > 8) {
            mPrizeAdapter.setList(lotteryNumberHis)
        } else {
            listData.addAll(0, lotteryNumberHis)
            mPrizeAdapter.notifyDataSetChanged()
        }
        binding.tvNewContent.visibleOrInvisible(mPrizeAdapter.data.isNotEmpty())
    }

    /**
     * Redraws the eight per-type totals. A zero total hides its label but keeps the label's space
     * in the layout.
     */
    private fun setSelfInputCoin() {
        val type1Coin = inputTypeCoinMap[1] ?: 0L
        val type2Coin = inputTypeCoinMap[2] ?: 0L
        val type3Coin = inputTypeCoinMap[3] ?: 0L
        val type4Coin = inputTypeCoinMap[4] ?: 0L
        val type5Coin = inputTypeCoinMap[5] ?: 0L
        val type6Coin = inputTypeCoinMap[6] ?: 0L
        val type7Coin = inputTypeCoinMap[7] ?: 0L
        val type8Coin = inputTypeCoinMap[8] ?: 0L

        binding.tvInputCoinType1.text = type1Coin.transformToW()
        binding.tvInputCoinType2.text = type2Coin.transformToW()
        binding.tvInputCoinType3.text = type3Coin.transformToW()
        binding.tvInputCoinType4.text = type4Coin.transformToW()
        binding.tvInputCoinType5.text = type5Coin.transformToW()
        binding.tvInputCoinType6.text = type6Coin.transformToW()
        binding.tvInputCoinType7.text = type7Coin.transformToW()
        binding.tvInputCoinType8.text = type8Coin.transformToW()

        binding.tvInputCoinType1.visibleOrInvisible(type1Coin > 0L)
        binding.tvInputCoinType2.visibleOrInvisible(type2Coin > 0L)
        binding.tvInputCoinType3.visibleOrInvisible(type3Coin > 0L)
        binding.tvInputCoinType4.visibleOrInvisible(type4Coin > 0L)
        binding.tvInputCoinType5.visibleOrInvisible(type5Coin > 0L)
        binding.tvInputCoinType6.visibleOrInvisible(type6Coin > 0L)
        binding.tvInputCoinType7.visibleOrInvisible(type7Coin > 0L)
        binding.tvInputCoinType8.visibleOrInvisible(type8Coin > 0L)
    }

    private val mRechargeListener = DialogInterface.OnDismissListener { mRechargeDialog = null }

    /**
     * Opens a new dialog unless the held one reports that it is showing, and registers the
     * listener that clears the field on dismiss.
     */
    private fun showRechargeDialog() {
        val isShow = mRechargeDialog?.isShowing
        if (isShow.isTrue().not()) {
            mRechargeDialog = UIHelper.showCoinInsufficientDialog(_Activity)
            mRechargeDialog?.addDismissListener(mRechargeListener)
        }
    }

    /**
     * The previous dialog is dismissed before a new one is built from this round's own wagers and
     * the win list.
     */
    private fun showResultDialog(resultType: Int, winList: List<SpeedRacingRankListBean>) {
        // 关闭上一次的结果弹框，弹出新的结果
        mSpeedRacingResultDialog?.tryDismiss()
        mSpeedRacingResultDialog = null
        mSpeedRacingResultDialog = SpeedRacingResultDialog(_Activity, resultType, mSelfInputList, winList.toMutableList())
        mSpeedRacingResultDialog?.show()
        // Clearing the result keeps a later SVGA finish from opening the dialog a second time.
        mCurrentSpeedRacingResultBean = null
        // Posted so the SVGA view is hidden and stopped after the current callback returns.
        binding.svgaWinningLottery.post {
            binding.svgaWinningLottery.gone()
            binding.svgaWinningLottery.stopAnimation()
        }
    }

    /**
     * Any running countdown is disposed first; a non-positive time only cancels. Example: 15 emits
     * ticks 0..14 one second apart starting immediately, so downTime runs 14..0.
     */
    private fun startCountDown(countDownTime: Long) {
        mDisposable?.dispose()
        if (countDownTime <= 0L) return
        /*一定要取消订阅哦，最好在页面关闭/隐藏的生命周期走*/
        mDisposable = Observable
            .intervalRange(0L, countDownTime, 0L, 1L, TimeUnit.SECONDS)
            .compose(MainThreadScheduler.mainThread())
            .subscribe({
                val downTime = countDownTime - it - 1
                log("倒计时--->countDownTime:$countDownTime   it$it   downTime:$downTime")
                val content = getString(com.misano.core.R.string.yq_sr_countdown_str, downTime.toString())
                binding.tvCountDownContent.text = content
                // At 1, the views are disabled but the wait view is left unchanged; at 0,
                // viewsEnable(false) also shows the wait view.
                if (downTime == 1L) {
                    // 提前1秒不允许点击
                    viewsEnable(false, true)
                }
                if (downTime == 0L) {
                    viewsEnable(false)
                }
            }, { })
    }

    /**
     * Fills the bar, then hides the loading overlay 100 ms later unless the activity is ending.
     */
    private fun startGame() {
        binding.seekBarView.post { binding.seekBarView.progress = 100 }
        binding.clLoadingLayout.postDelayed({
            if (isEnd().not()) {
                binding.clLoadingLayout.gone()
            }
        }, 100L)
    }

    /**
     * Coins land on a random offset around the marker so many bets on one type do not stack
     * exactly.
     */
    private fun startInputCoinAnimation(wagerGoldNum: Long, betType: Int, isSelfInput: Boolean) {
        // wagerGoldNum   下注金额，决定显示的金豆图片
        // betType        下注类型，判断动画的终点
        // isSelfInput    下注的是不是自己，如果是自己则动画的起点是下注按钮的中心点，不是自己的话则动画的起点是所有金币的起点
        val startView: View? = if (isSelfInput) {
            getSelfStartView(wagerGoldNum)
        } else {
            binding.vCoinInputPoint
        }// 起点View
        if (startView == null) return
        val endView = getEndView(betType) ?: return // 终点View
        // Returns when a point was never measured, for example a view that had zero size when
        // markViewLocations ran.
        val startPoint = mPointMap[startView.id] ?: return
        val endPoint = mPointMap[endView.id] ?: return

        val goldView = ImageView(this)
        val layoutParams = RelativeLayout.LayoutParams(mGoldViewSize, mGoldViewSize)
        // Counted before this coin is added. An empty container means this is the first coin,
        // which lands exactly on the marker center.
        val currentChildCount = binding.coinContainer.childCount

        val start = -mGoldViewSize / 2f

        var targetX: Int
        var targetY: Int
        // marginStart, not leftMargin, so in RTL the mirrored x counts from the same edge the
        // margin does.
        layoutParams.marginStart = (startPoint.x + start).toInt()
        layoutParams.topMargin = (startPoint.y + start).toInt()
        goldView.layoutParams = layoutParams
        goldView.scaleType = ImageView.ScaleType.FIT_XY
        // The drawable follows the amount; an amount matching no chip draws no coin and records no
        // position.
        val resId = when (wagerGoldNum) {
            COIN_TYPE_1 -> R.drawable.speed_racing_type_1
            COIN_TYPE_2 -> R.drawable.speed_racing_type_2
            COIN_TYPE_3 -> R.drawable.speed_racing_type_3
            COIN_TYPE_4 -> R.drawable.speed_racing_type_4
            COIN_TYPE_5 -> R.drawable.speed_racing_type_5
            else -> null
        }
        if (resId != null) {
            goldView.setImageResource(resId)
            if (currentChildCount == 0) {
                occupiedPositions.clear()
                targetX = 0
                targetY = 0
            } else {
                // Vertical spread per bet type, before SizeUtils.dp2px; horizontal spread is fixed at
                // -28..28, and both axes get 0..2 extra jitter.
                val bound = when (betType) {
                    1, 4 -> 39
                    2, 3 -> 27
                    5, 8 -> 30
                    6, 7 -> 20
                    else -> 25 // 保守默认值
                }
                // Generate random position within bounds, avoiding overlap
                var position: Pair<Int, Int>
                // Redraws until the px pair is not in occupiedPositions, so no two coins of the
                // round share an exact offset.
                do {
                    val candidateX = (-28..28).random()
                    val candidateY = (-bound..bound).random()
                    // 防止重叠得太死板，用个随机数加减一下
                    targetX = SizeUtils.dp2px(candidateX.toFloat() + Random.nextInt(3))
                    targetY = SizeUtils.dp2px(candidateY.toFloat() + Random.nextInt(3))
                    position = Pair(targetX, targetY)
                } while (occupiedPositions.contains(position))
            }
            val dx: Int
            val dy: Int
            // Example, LTR: start x 100, end x 300, targetX 20 gives dx 220. RTL, with the same
            // mirrored values: 100 − 320 = −220, which moves the coin left on screen toward the
            // mirrored target.
            if (isRTL) {
                dx = startPoint.x - endPoint.x.plus(targetX)
            } else {
                dx = endPoint.x.plus(targetX) - startPoint.x
            }
            // Subtracting targetY means a positive offset lands the coin above the marker center.
            dy = endPoint.y.minus(targetY) - startPoint.y
            // Stores the target offset pair for this coin; the set is emptied when the container is
            // empty or the round resets.
            occupiedPositions.add(Pair(targetX, targetY))
            binding.coinContainer.addView(goldView) // 动画移动到终点中心区域
            // Posted so the coin's size and window position are known. Its center, mirrored in
            // RTL, is stored in its tag before it animates.
            goldView.post {
                val mSize = goldView.width
                if (mSize > 0) {
                    val loc = IntArray(2)
                    goldView.getLocationInWindow(loc)
                    val center = mSize / 2
                    val x: Int
                    val y: Int
                    if (isRTL) {
                        x = ScreenUtils.getScreenWidth() - loc[0] - center
                    } else {
                        x = loc[0] + center
                    }
                    y = loc[1] + center
                    goldView.tag = Point(x, y)

                    // Moves the coin by translation from 0 to the full (dx, dy) over 360 ms,
                    // accelerating, while its margins stay at the start point.
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 360L
                        interpolator = AccelerateInterpolator()// 加速插值器
                        addUpdateListener { anim ->
                            val progress = anim.animatedValue as Float
                            goldView.translationX = progress * dx
                            goldView.translationY = progress * dy
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Betting is disabled and any old callback is replaced. When the single loop ends, the result
     * held at that moment is shown, or the animation is hidden if there is none.
     */
    private fun startWinningLotteryAnim() {
        viewsEnable(false)
        binding.svgaWinningLottery.loops = 1
        binding.svgaWinningLottery.callback = null
        binding.svgaWinningLottery.setCallback(object : SvgaCallback {
            override fun onFinished() {
                val winInfoBean = mCurrentSpeedRacingResultBean
                if (winInfoBean == null) {// 没有拿到中奖信息，这里需要隐藏中奖动画的View
                    binding.svgaWinningLottery.gone()
                    binding.svgaWinningLottery.stopAnimation()
                    return
                }
                onLotteryWinInfo(winInfoBean)
            }
        })
        binding.tvWaitView.gone()
        binding.svgaWinningLottery.visible()
        binding.svgaWinningLottery.startAnimation()
    }

    /**
     * The tag holds the sound state (true means on, set in initViews); a non-Boolean tag leaves
     * the state unchanged.
     */
    private fun switchSoundStatus() {
        val sMark = binding.ivSoundSwitch.getTag() as? Boolean
        if (sMark != null) {
            val mSwitch = !sMark
            binding.ivSoundSwitch.tag = mSwitch
            val icon = if (mSwitch) R.drawable.speed_racing_sound_open else R.drawable.speed_racing_sound_close
            binding.ivSoundSwitch.setImageResource(icon)
        }
    }

    private fun userInputCoin(wagerGoldNum: Long, type: Int) {
        // 不可下注时不处理
        val trulyFlag = wagerGoldNum > 0L && binding.btnType10.isEnabled
        if (trulyFlag) {
            val sMark = binding.ivSoundSwitch.getTag() as? Boolean
            if (sMark == true) {
                // 开启声音模式
                mAgoraSoundPlayer?.playGame()
            }
            // The callback's receiver is turned into a string and parsed into the result.
            SocketIOSpeedRacingManager.sendUserWager(type, wagerGoldNum) {
                // Ignores replies that arrive after the activity is ending.
                if (isEnd()) return@sendUserWager
                val wagerResult = SocketIOSpeedRacingManager.fromServiceResult(this.toString())
                // Only an accepted wager is recorded: it is added to the own list and per-type
                // total, its coin is animated, and the balance is refreshed.
                if (wagerResult.isSuccess) {
                    val bean = SpeedRacingUserWagerInfoBean().apply {
                        this.uid = currentUid()
                        this.lotteryNumber = type
                        this.wagerGoldNum = wagerGoldNum
                    }
                    mSelfInputList.add(bean)
                    var oldValue = inputTypeCoinMap[type] ?: 0L
                    oldValue += wagerGoldNum
                    inputTypeCoinMap[type] = oldValue
                    setSelfInputCoin()
                    startInputCoinAnimation(wagerGoldNum, type, true)
                    refreshCoins()
                } else {
                    // 金币不足弹出充值面板，其它错误提示信息
                    if (wagerResult.isGoldInsufficient) {
                        showRechargeDialog()
                    } else {
                        toast(wagerResult.message)
                    }
                }
            }
        }
    }

    /**
     * onlyEnable true changes only the enabled state; otherwise the wait view is shown exactly
     * when betting is disabled.
     */
    internal fun viewsEnable(isEnable: Boolean, onlyEnable: Boolean = false) {
        viewList.forEach { it.isEnabled = isEnable }
        if (!onlyEnable) {
            binding.tvWaitView.visibleOrGone(isEnable.not())
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(com.misano.core.R.anim.app_slide_in_bottom, com.misano.core.R.anim.app_slide_out_bottom)
    }

    // 所有 View 初始化以前的配置, 如头部信息等
    override fun initViews(savedInstanceState: Bundle?) {
        // The rotation animation is loaded before selectedTypeAnimation, which starts it on the
        // highlighted chip.
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_spin_wheel_rotate)
        markViewLocations(
            binding.ivType1Car, binding.ivType2Car, binding.ivType3Car, binding.ivType4Car,
            binding.ivType5Car, binding.ivType6Car, binding.ivType7Car, binding.ivType8Car,
            binding.imgType1Select, binding.imgType2Select, binding.imgType3Select,
            binding.imgType4Select, binding.imgType5Select,
            binding.vPointType1, binding.vPointType2, binding.vPointType3, binding.vPointType4,
            binding.vPointType5, binding.vPointType6, binding.vPointType7, binding.vPointType8,
            binding.vCoinInputPoint
        )
        addViews(
            binding.btnType1, binding.btnType2, binding.btnType3, binding.btnType4, binding.btnType5,
            binding.ivType1Car, binding.ivType2Car, binding.ivType3Car, binding.ivType4Car, binding.ivType5Car,
            binding.ivType6Car, binding.ivType7Car, binding.ivType8Car, binding.btnType10, binding.btnType9
        )
        // Betting stays off until a start or info event enables it.
        viewsEnable(false)
        // All chip amounts are 0 here, so getSelfStartView(0) matches the first branch and the
        // first chip is highlighted.
        selectedTypeAnimation(getSelfStartView(mSelectCoin)) // 初始化默认值
        // The tag starts as true (sound on), which switchSoundStatus and userInputCoin read.
        binding.ivSoundSwitch.tag = true
        binding.ivSoundSwitch.setImageResource(R.drawable.speed_racing_sound_open)
        binding.tvCountDownContent.text = getString(com.misano.core.R.string.yq_sr_countdown_str, "14")
        // Shows the locally known gold; refreshCoins and UserGoldChangeEvent later replace it.
        setBalance(AppManager.userGoldNum)
        binding.tvWinCount.text = "0"
        // The socket starts once onCreate is done, so observe() has subscribed to the info event
        // that the server pushes on connect (it holds the wager amounts).
        binding.root.post { SocketIOSpeedRacingManager.init() }
        // 做个进度条
        val disposable = Observable
            .interval(200L, loadingInterval, TimeUnit.MILLISECONDS)
            .take(loadingTotalTime / loadingInterval)
            .map {
                // 计算当前进度
                val currentProgress = 100 * it * loadingInterval / loadingTotalTime
                currentProgress.toInt()
            }
            .compose(MainThreadScheduler.mainThread())
            .subscribe({
                binding.seekBarView.progress = calculateNonlinearProgress(it)
            }, {
                startGame()// 有异常直接开始
            }, {
                startGame()
            })
        holdTask(disposable)
        binding.tvFloatContent.isSelected = true
        loadFloatContent()
    }

    // 初始化点击事件
    override fun initViewsListener() {
        // Tapping the background view closes the screen.
        binding.vBg0.setOnClickListener { finish() }
        binding.btnType1.setOnClickListener { selectedTypeAnimation(binding.imgType1Select) }
        binding.btnType2.setOnClickListener { selectedTypeAnimation(binding.imgType2Select) }
        binding.btnType3.setOnClickListener { selectedTypeAnimation(binding.imgType3Select) }
        binding.btnType4.setOnClickListener { selectedTypeAnimation(binding.imgType4Select) }
        binding.btnType5.setOnClickListener { selectedTypeAnimation(binding.imgType5Select) }

        // The car image and its landing marker both place a bet on the same type.
        setViewClick(binding.ivType1Car, binding.vPointType1) { selfInputCoin(1) }
        setViewClick(binding.ivType2Car, binding.vPointType2) { selfInputCoin(2) }
        setViewClick(binding.ivType3Car, binding.vPointType3) { selfInputCoin(3) }
        setViewClick(binding.ivType4Car, binding.vPointType4) { selfInputCoin(4) }
        setViewClick(binding.ivType5Car, binding.vPointType5) { selfInputCoin(5) }
        setViewClick(binding.ivType6Car, binding.vPointType6) { selfInputCoin(6) }
        setViewClick(binding.ivType7Car, binding.vPointType7) { selfInputCoin(7) }
        setViewClick(binding.ivType8Car, binding.vPointType8) { selfInputCoin(8) }

        binding.btnType9.setOnClickListener {
            // 全选(1-4)
            val txCount = mSelectCoin * 4
            if (AppManager.userGoldNum < txCount) {
                showRechargeDialog()// 金币不足弹出充值面板
            } else {
                selfInputCoin(1, 2, 3, 4)
            }
        }
        binding.btnType10.setOnClickListener {
            // 全选(5-8)
            val txCount = mSelectCoin * 4
            if (AppManager.userGoldNum < txCount) {
                showRechargeDialog()
            } else {
                // Posted in the order 8, 7, 6, 5, so the wagers are sent in that order.
                selfInputCoin(8, 7, 6, 5)
            }
        }

        binding.ivAddIcon.setOnClickListener { UIHelper.startRecharge(_Activity) }
        binding.ivRecord.setOnClickListener { SpeedRacingRecordDialog(_Activity).show() }
        binding.ivRank.setOnClickListener { SpeedRacingRankDialog(_Activity).show() }
        binding.ivRule.setOnClickListener { SpeedRacingRuleDialog(_Activity).show() }
        binding.ivSoundSwitch.setOnClickListener { switchSoundStatus() }

        binding.rcvResult.layoutManager = LinearLayoutManager(_Activity, LinearLayoutManager.HORIZONTAL, false)
        // The history list scrolls horizontally with index 0 (the newest result) first.
        binding.rcvResult.adapter = mPrizeAdapter
        PayCore.getWalletInfo()
    }

    override fun isStatusBarDarkFont(): Boolean = false

    // 是否需要转场动画
    override fun needTransitionAnimation(): Boolean = false

    // 收集数据放到这个函数内部
    override fun observe() {
        // Each event type is routed to its handler. The lottery-win event only stores its result,
        // which is used when the winning animation finishes or when the lottery event arrives
        // later.
        val bus = RxBus
        register(bus.flowable(LogoutEvent::class.java)) { finish() }
        register(bus.flowable(UserGoldChangeEvent::class.java)) { setBalance(it.currentGold) }
        register(bus.flowable(SpeedRacingInfoEvent::class.java)) { onInitGameInfo(it) }// 房间信息
        register(bus.flowable(SpeedRacingLotteryEvent::class.java)) { onWinningLottery(it) }// 开奖结果
        register(bus.flowable(SpeedRacingStartEvent::class.java)) { onGameGlobalStart(it) }// 游戏开始
        register(bus.flowable(SpeedRacingLotteryWinEvent::class.java)) { mCurrentSpeedRacingResultBean = it.bean }// 中奖的结果(结果, 谁中奖了)
        register(bus.flowable(SpeedRacingWagerRecordEvent::class.java)) { onBetsInfo(it) }// 下注信息(哪个类型，金额)
    }

    // 资源清空
    override fun onDestroy() {
        // Coin views, sound and the socket are released before super.onDestroy. The point and
        // offset caches and the chip animations are cleared after it.
        try {
            binding.coinContainer.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mAgoraSoundPlayer?.release()
            mAgoraSoundPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        SocketIOSpeedRacingManager.disconnect()
        mDisposable?.dispose()
        super.onDestroy()
        mPointMap.clear()
        occupiedPositions.clear()
        mRotateAnimation?.cancel()
        mRotateAnimation = null
        // A null target only hides the five chip highlights and stops their animations.
        selectedTypeAnimation(null)
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    /**
     * At most 8 items are shown; because new numbers are prepended, these are the latest 8.
     */
    private inner class SpeedRacingPrizeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_speed_racing_prize) {
        override fun getDefItemCount(): Int {
            if (data.size > 8) {
                return 8
            } else {
                return data.size
            }
        }

        override fun convert(holder: BaseViewHolder, item: Int) {
            // Each history cell shows the icon that typeToIcon returns for the winning bet type.
            holder.setImageResource(R.id.img_pic, typeToIcon(item))
        }
    }
}
