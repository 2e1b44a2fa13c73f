/*
 * Runs the greedy box betting screen: it loads, opens a socket session, then follows round events
 * sent on RxBus and lets the user place chip bets on the grid cells. Info, start, lottery and win
 * events feed one shared state: the per-number bet map `inputTypeCoinMap`, the pending result
 * `mCurrentGreedyBoxResultBean` and the running highlight index `mCurrentAnimatedValueIndex`. A
 * lottery event disables betting and runs a highlight that laps the cells through a main-looper
 * Handler. The highlight lands on the winning cell, then SVGA effects play over the winners and a
 * result dialog opens, which resets the view for the next round. The default idle highlight comes
 * from the view model's LiveData, and the circular run stops it before taking over the same index.
 */
package com.misano.mobile.ui.room.greedybox

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.Constants
import com.misano.core.eventbus.GreedyBoxInfoEvent
import com.misano.core.eventbus.GreedyBoxLotteryEvent
import com.misano.core.eventbus.GreedyBoxLotteryWinEvent
import com.misano.core.eventbus.GreedyBoxStartEvent
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.greedybox.GreedyBoxInfoBean
import com.misano.core.greedybox.GreedyBoxRankListBean
import com.misano.core.greedybox.GreedyBoxResultBean
import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
import com.misano.core.impl.PayCore
import com.misano.core.manager.SocketIOGreedyBoxManager
import com.misano.core.utils.CommonAgoraSoundPlayer
import com.misano.core.utils.gone
import com.misano.core.utils.testBlock
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.AppManager
import com.misano.framework.ext.isTrue
import com.misano.framework.net.MainThreadScheduler
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.ActivityGreedyBoxLayoutBinding
import com.misano.mobile.svga.utils.SafeSVGAImageView
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.register
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import svga.SvgaCallback

class GreedyBoxActivity : BaseActivityKt() {
    companion object {
        /**
         * The four chip values live in the companion object, so they are shared by every instance
         * of this screen and keep their last values after the screen closes; initViews overwrites
         * all four on each launch.
         */
        private var COIN_TYPE_1 = 0L
        private var COIN_TYPE_2 = 0L
        private var COIN_TYPE_3 = 0L
        private var COIN_TYPE_4 = 0L

        //投币音效
        private const val SOUND_INPUT_GOLD = "GreedyBoxInputGold.mp3"

        //圆形滚动动画
        private const val SOUND_CIRCULAR_ANIMATION = "GreedyBoxCircularAnimation.mp3"

        //开小灯泡音效
        private const val SOUND_OPEN_SMALL_LOTTERY = "GreedyBoxOpenSmallLottery.mp3"

        //开中间大灯泡音效
        private const val SOUND_OPEN_BIG_LOTTERY = "GreedyBoxOpenBigLottery.mp3"

        /**
         * 启动
         */
        fun start(act: Activity?, wagerGolds: LongArray?) {
            // Does nothing when there is no activity; the array travels under the "_wagerGolds"
            // extra that initViews reads back.
            if (act == null) return
            val intent = Intent(act, GreedyBoxActivity::class.java).apply {
                putExtra("_wagerGolds", wagerGolds)
            }
            act?.startActivity(intent)
            act?.overridePendingTransition(com.misano.core.R.anim.app_slide_in_bottom, com.misano.core.R.anim.app_slide_out_bottom)
        }
    }

    private val gameAdapter by lazy { GreedyBoxGameAdapter() }

    /**
     * Collects the views that viewsEnable toggles; initViews registers only the four chip buttons.
     */
    private fun addViews(vararg v: View) {
        v.forEach { viewList.add(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onInitGameInfo(event: GreedyBoxInfoEvent) {
        // Posting defers dismissing all dialogs until the current frame has run, so a dialog
        // opened in this same pass is not caught half-built.
        this.binding.root.post { dialogManager.dismissAll() }
        val info = event.bean
        resetView()
        // Each odds entry is matched to the grid cell whose itemType equals its lotteryNumber;
        // entries with no matching cell are dropped silently.
        info.oddsList.map { ratio ->
            gameAdapter.data.firstOrNull { it.itemType == ratio.lotteryNumber }?.let { item ->
                item.ratioBean = ratio
            }
        }
        gameAdapter.notifyDataSetChanged()
        //设置期次
        setRoundCount(info.roundId)
        //设置赢的金额
        mUserTotalWinGoldNum = info.userWinGoldNum
        binding.tvWinCount.text = mUserTotalWinGoldNum.toString()
        //设置中奖结果
        setPrizeList(info.lotteryNumberHisList)

        //设置用户已下注信息
        val userWagerDetailList = info.userWagerDetailList
        // resetView has just cleared the bet map, so it is rebuilt from the server list alone, and
        // zero or negative amounts are skipped.
        userWagerDetailList?.forEach {
            if (it.wagerGoldNum > 0) {
                inputTypeCoinMap[it.lotteryNumber] = it.wagerGoldNum
            }
        }
        setSelfInputCoin()


        //显示中奖结果
        onInfoLottery(info)


        //设置是否可以下注
        viewsEnable(info.isCanInputCoin())

        //刷新金币余额
        refreshCoins()
    }

    /**
     * Per-step delays in milliseconds for the circular run: two fast steps at the start and five
     * slowing steps before the stop. The middle steps each take mSingleCircularAnimationTime.
     */
    private val mCircularAnimationStartTimeList: List<Long> = arrayListOf(10, 40)
    private val mCircularAnimationEndTimeList: List<Long> = arrayListOf(80, 130, 380, 500, 600)
    private val mSingleCircularAnimationTime: Long = 45
    private var mCircularAnimationIndex = 0
    private var mCurrentAnimatedValueIndex = 0
    private val mCurrentAnimatedTotalTimeList = mutableListOf<Long>()
    private val mCurrentAnimatedHandler: Handler by lazy {
        // Each message highlights one cell and queues the next message, using the delay stored at
        // mCircularAnimationIndex. The chain ends once every delay in
        // mCurrentAnimatedTotalTimeList has been used, and messages with any other `what` are left
        // unhandled.
        Handler(Looper.getMainLooper()) { msg ->
            if (isEnd()) return@Handler true
            if (msg.what == 1) {
                // With N delays the cell is highlighted N times; the message queued with the last
                // delay arrives here and hands arg2, the lottery number, to the winning-cell step.
                if (mCircularAnimationIndex == mCurrentAnimatedTotalTimeList.size) {
                    setItemViewLotteryStatus(msg.arg2)
                    return@Handler true
                }
                if (mCircularAnimationIndex > mCurrentAnimatedTotalTimeList.size) return@Handler true
                // The running index keeps rising across laps, so taking it modulo 8 maps it back
                // to one of the eight ring cells.
                val itemIndex = mCurrentAnimatedValueIndex % TOTAL_ITEM_COUNT
                gameAdapter.showMaskImageViewState(itemIndex)
                mCurrentAnimatedValueIndex++

                val messageT = mCurrentAnimatedHandler.obtainMessage()
                messageT.what = 1
                messageT.arg1 = msg.arg1
                messageT.arg2 = msg.arg2
                // The delay is read before the index is incremented, so a message at index k waits
                // list[k] before the next highlight.
                val itemTime = mCurrentAnimatedTotalTimeList[mCircularAnimationIndex]
                mCurrentAnimatedHandler.sendMessageDelayed(messageT, itemTime)
                mCircularAnimationIndex++
                return@Handler true
            }
            return@Handler false
        }
    }
    private val TOTAL_ITEM_COUNT = 8
    private val CIRCULAR_TOTAL_DURATION = 3 * 1000L
    /**
     * 开始滚动
     */
    private fun startCircularAnimation(lotteryNumber: Int, isCircularAnimation: Boolean) {
        vm.stopDefaultAnimator()

        if (!isCircularAnimation) {
            setItemViewLotteryStatus(lotteryNumber)
            return
        }

        val pos = vm.convertEndIndex(lotteryNumber)
        // The target is four full laps of eight plus one step past the end cell of the ring. For
        // example, pos 3 gives 3 + 32 + 1 = 36.
        val endMoveItemIndex = pos + TOTAL_ITEM_COUNT * 4 + 1
        //当前选中的起始位置 0-7
        val startXIndex = mCurrentAnimatedValueIndex % TOTAL_ITEM_COUNT
        //start
        val startRotateTimes = arrayListOf<Long>()
        startRotateTimes.addAll(mCircularAnimationStartTimeList)
        // The nine non-middle delays (two start, five end, the measured gap, the final 45) plus
        // startXIndex are subtracted. The list length then equals endMoveItemIndex − startXIndex,
        // so the last highlight falls on index endMoveItemIndex − 1 = pos + 32, which is cell pos.
        // With pos 3 and start 0 there are 27 middle steps.
        val singleCircleTimes =
            endMoveItemIndex - mCircularAnimationEndTimeList.size - mCircularAnimationStartTimeList.size - startXIndex - 2
        repeat(singleCircleTimes) {
            startRotateTimes.add(mSingleCircularAnimationTime)
        }
        //gen time gen item
        val endRotateTimes = arrayListOf<Long>()
        endRotateTimes.addAll(startRotateTimes)
        endRotateTimes.addAll(mCircularAnimationEndTimeList)
        val totalTime = endRotateTimes.sum()
        // The gap stretches the total toward three seconds. With pos 0 and start 0: 24 middle
        // steps give 50 + 1080 = 1130, plus 1690 for the end steps = 2820, and the gap is 3000 −
        // 2820 − 45 = 135. That makes the delays sum to exactly 3000.
        val timeDifference = CIRCULAR_TOTAL_DURATION - totalTime - mSingleCircularAnimationTime

        val endTimeDifference = arrayListOf<Long>()
        endTimeDifference.addAll(mCircularAnimationEndTimeList)
        // Taking abs keeps the delay positive when the steps already run past three seconds. With
        // pos 7 the gap is −180, so 180 ms is added and the run lasts 3360 ms. Sorting merges the
        // gap into the slowing sequence in ascending order.
        endTimeDifference.add(abs(timeDifference))
        endTimeDifference.sort()
        endTimeDifference.add(mSingleCircularAnimationTime)

        // The handler reads this list live, so it must be fully rebuilt before the first message
        // is sent below.
        mCurrentAnimatedTotalTimeList.clear()
        mCurrentAnimatedTotalTimeList.addAll(startRotateTimes)
        mCurrentAnimatedTotalTimeList.addAll(endTimeDifference)

        testBlock {
            var totalTime2 = 0L
            mCurrentAnimatedTotalTimeList.forEach {
                totalTime2 += it
            }
            mCurrentAnimatedTotalTimeList.forEachIndexed { index, i ->
                log("TAG-kk1 --- itemTime:$i")
            }
            log("TAG-kk1  -- $lotteryNumber   $endMoveItemIndex   totalTime:$totalTime   timeDifference:$timeDifference    -- totalTime2:$totalTime2")
        }

        // Clears earlier highlights and removes any leftover win SVGA views before a new run
        // starts.
        gameAdapter.resetItemView()
        binding.winSvgaContainer.removeAllViews()

        // The step counter restarts at zero, but mCurrentAnimatedValueIndex carries on, so the run
        // starts from whichever cell the idle highlight last lit.
        mCircularAnimationIndex = 0
        val message = mCurrentAnimatedHandler.obtainMessage()
        message.what = 1
        message.arg1 = pos
        message.arg2 = lotteryNumber
        mCurrentAnimatedHandler.sendMessage(message)

        sound(SOUND_CIRCULAR_ANIMATION)
    }


    /**
     * 设置开奖位置状态
     *
     * @param lotteryNumber
     */
    private fun setItemViewLotteryStatus(lotteryNumber: Int) {

        // Number 9 is the centre cell. It is lit 233 ms after the run ends, and 200 ms later the
        // winners are shown. The running index is set to −1 so the next run starts counting from
        // that value.
        if (lotteryNumber == 9) {
            binding.winSvgaContainer.postDelayed({
                if (isEnd()) return@postDelayed
                gameAdapter.showMaskImageViewStateToCenter()
                mCurrentAnimatedValueIndex = -1
                binding.winSvgaContainer.postDelayed({
                    if (isEnd()) return@postDelayed
                    positionToCoordinates()
                }, 200)
            }, 233)
            return
        }
        positionToCoordinates()
    }

    /**
     * 单个移动 灯泡亮
     */
    private fun positionToCoordinates() {
        // Needs the result stored by the win event or the info event; if none has arrived by the
        // time the run ends, nothing is revealed.
        val lotteryBean = mCurrentGreedyBoxResultBean ?: return
        binding.vWinMask.alpha = 1f
        val winLotteryNumber = lotteryBean.lotteryNumber
        val winLotteryNumberList = lotteryBean.lotteryNumberList
        // A multi-win is only the centre number with a non-empty list. Then every listed number is
        // marked a winner; otherwise only the single winning number is.
        val isMultWin = winLotteryNumber == 9 &&
                winLotteryNumberList.isNotEmpty()
        if (!isMultWin) {
            gameAdapter.data.firstOrNull { it.itemType == winLotteryNumber }
                ?.let { it.isWinItem = true }
        } else {
            winLotteryNumberList.forEach {
                gameAdapter.data.firstOrNull { item -> item.itemType == it }
                    ?.let { item ->
                        item.isWinItem = true
                    }
            }
        }

        // 单灯直接播放
        if (!isMultWin) {
            playOpenLottery()
            return
        }

        // 开中心大灯泡之前的动画
        val jCallbackStart = object : SvgaCallback {
            override fun onFinished() {
                if (isEnd()) return
                binding.svgaWinningLotteryCenter.gone()
                binding.svgaWinningLotteryCenter.stopAnimation()
                playOpenLottery()
            }
        }
        // For a multi-win, the centre SVGA plays once with its big-bulb sound; its finish callback
        // hides it and only then lights the small bulbs.
        binding.svgaWinningLotteryCenter.callback = jCallbackStart
        binding.svgaWinningLotteryCenter.setLoops(1)
        binding.svgaWinningLotteryCenter.visible()
        binding.svgaWinningLotteryCenter.startAnimation()
        sound(SOUND_OPEN_BIG_LOTTERY)
    }

    /**
     * 播放小灯泡亮
     */
    private fun playOpenLottery() {
        // The field is cleared before the new callback is built and stored, so an earlier round's
        // callback is not held.
        mSimpleSVGACallback = null
        val mSimpleSVGACallback: SvgaCallback = object : SvgaCallback {
            override fun onFinished() {
                if (isEnd()) return
                val info = mCurrentGreedyBoxResultBean
                if (info == null) {
                    binding.winSvgaContainer.removeAllViews()
                    return
                }

                showLotteryWinInfoDialog(info)

            }
        }
        this.mSimpleSVGACallback = mSimpleSVGACallback
        var isSetSvgaCallback = false
        var isShowSvga = false
        // Cell 9 is excluded because its effect is the centre SVGA; each other winner gets its own
        // 250 dp SVGA view centred over the cell's screen position.
        gameAdapter.data.forEachIndexed { index, greedyBoxItemVo ->
            if (greedyBoxItemVo.isWinItem && greedyBoxItemVo.itemType != 9) {
                //计算坐标
                val layoutManager = this.lm
                val findViewByPosition = layoutManager.findViewByPosition(index)
                if (findViewByPosition == null) {
                    return
                }
                val location = IntArray(2)
                findViewByPosition.getLocationOnScreen(location)
                val intValueX = location[0]
                val intValueY = location[1]
                val centerX = (intValueX + findViewByPosition.width / 2)
                val centerY = (intValueY + findViewByPosition.height / 2)

                val view = SafeSVGAImageView(_Activity)
                val layoutParams = RelativeLayout.LayoutParams(mSvgaViewSize, mSvgaViewSize)
                view.layoutParams = layoutParams
                view.setLoops(1)
                // Only the first SVGA view gets the finish callback, so the win dialog opens once
                // even when several cells win.
                if (!isSetSvgaCallback) {
                    view.callback = mSimpleSVGACallback
                    isSetSvgaCallback = true
                }



                // Subtracting half of the view size centres the SVGA on the cell's midpoint, as
                // measured by getLocationOnScreen.
                view.x = (centerX - mSvgaViewSize / 2).toFloat()
                view.y = (centerY - mSvgaViewSize / 2).toFloat()
                binding.winSvgaContainer.addView(view)
                binding.winSvgaContainer.post {
                    // Posting waits until the view has been added to the container before the view
                    // model parses the named SVGA source into it.
                    vm.parserSource(_Activity, gxTypeToSvgaName(greedyBoxItemVo.itemType), view)
                }
                isShowSvga = true
            }
        }

        // The small-bulb sound is scheduled 350 ms later whether or not any SVGA was created.
        binding.winSvgaContainer.postDelayed( {sound(SOUND_OPEN_SMALL_LOTTERY) },350)
        // With no winning non-centre cell shown there is no SVGA callback to wait for, so the
        // result dialog opens at once.
        if (!isShowSvga) {
            val info = mCurrentGreedyBoxResultBean
            if (info != null) {
                showResultDialog(info.lotteryNumberList, info.winRankList)
            }
            return
        }
        //降亮
        gameAdapter.openLotteryIng()
    }


    /**
     * Running total of the current user's winnings: the server value replaces it on each info
     * event, and each result dialog adds the user's rank entries.
     */
    private var mUserTotalWinGoldNum: Long = 0
    private var mCurrentGreedyBoxResultBean: GreedyBoxResultBean? = null

    /**
     * 显示中奖结果
     *
     * @param lotteryBean
     */
    private fun showLotteryWinInfoDialog(lotteryBean: GreedyBoxResultBean) {
        if (isEnd()) return

        val lotteryNumberList = lotteryBean.lotteryNumberList
        val winRankList: List<GreedyBoxRankListBean> = lotteryBean.winRankList ?: ArrayList()

        // The single winning number is prepended to the history strip before the dialog opens.
        setPrizeList(mutableListOf(lotteryBean.lotteryNumber))

        showResultDialog(lotteryNumberList, winRankList)

        // Every rank entry whose uid matches the current user is added, so duplicate entries for
        // the same user are all counted.
        winRankList.forEach {
            if (it.uid == currentUid()) {
                mUserTotalWinGoldNum += it.winGoldNum
            }
        }

        binding.tvWinCount.text = mUserTotalWinGoldNum.toString()
    }

    private var mGreedyBoxResultDialog: GreedyBoxResultDialog? = null
    private fun showResultDialog(lotteryNumberList: List<Int>, winList: List<GreedyBoxRankListBean>?) {
        // The user's bets must be read here, before resetView below clears inputTypeCoinMap;
        // reversing the order would show the dialog with no bets.
        val averageBetList = inputTypeCoinMap.map {
            GreedyBoxUserWagerInfoBean(lotteryNumber = it.key, wagerGoldNum = it.value)
        }
        mGreedyBoxResultDialog?.tryDismiss()
        mGreedyBoxResultDialog = null
        // Any dialog still open is dismissed first, so at most one result dialog is held at a
        // time.
        mGreedyBoxResultDialog = GreedyBoxResultDialog(this, lotteryNumberList, averageBetList, winList)
        mGreedyBoxResultDialog?.show()
        gameAdapter.resetItemImgVisible()
        resetView()
    }


    private var mSimpleSVGACallback: SvgaCallback? = null

    /**
     * Fixed edge length in pixels for each winning-cell SVGA view, computed once from 250 dp.
     */
    private val mSvgaViewSize = SizeUtils.dp2px(250F)
    private lateinit var lm: GridLayoutManager

    override fun initViewBinding() = this.binding.root

    internal val binding by lazy { ActivityGreedyBoxLayoutBinding.inflate(layoutInflater, null, false) }
    private val vm by viewModels<GreedyBoxVM>()

    override fun needTransitionAnimation(): Boolean = false

    /**
     * 一局流程
     */
    override fun initViews(savedInstanceState: Bundle?) {

        var wagerGolds = intent.getLongArrayExtra("_wagerGolds") ?: longArrayOf()
        // Fewer than four values replaces the whole array with the defaults 20, 100, 1000 and
        // 10000. Values past the fourth are ignored.
        if (wagerGolds.size < 4){
            wagerGolds = longArrayOf(20, 100, 1000, 10000)
        }
        wagerGolds.forEachIndexed { index, l ->
            if (index == 0) COIN_TYPE_1 = l
            if (index == 1) COIN_TYPE_2 = l
            if (index == 2) COIN_TYPE_3 = l
            if (index == 3) COIN_TYPE_4 = l
        }
        binding.tvCoinNumber1.text = COIN_TYPE_1.transformToW()
        binding.tvCoinNumber2.text = COIN_TYPE_2.transformToW()
        binding.tvCoinNumber3.text = COIN_TYPE_3.transformToW()
        binding.tvCoinNumber4.text = COIN_TYPE_4.transformToW()
        ImageLoader.loadSimpleImage(_Activity, currentAvatar(), binding.civAvatar)
        // The layout manager gives a three-column grid that cannot scroll either way. It is kept
        // in `lm` so playOpenLottery can find the on-screen view of each cell.
        lm = object : GridLayoutManager(_Activity, 3, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.gameRcv.layoutManager = lm
        binding.gameRcv.adapter = gameAdapter

        val decoration = SpaceItemDecoration(SizeUtils.dp2px(.5F), ColorUtils.getColor(R.color.yq_color_613f1a))
        binding.gameRcv.addItemDecoration(decoration)
        gameAdapter.setList(vm.initGreedyBoxData())

        addViews(binding.btnType1, binding.btnType2, binding.btnType3, binding.btnType4)
        viewsEnable(false)
        // mSelectCoin was set from COIN_TYPE_1 when the activity was constructed, before the chip
        // values above were assigned. This call selects the first chip again with the new value.
        selectedType(binding.btnType1)
        // The sound switch keeps its on/off state as a Boolean tag; switchSoundStatus and sound
        // both read it back from there.
        binding.ivSoundSwitch.tag = true
        binding.ivSoundSwitch.setImageResource(R.drawable.greedy_box_sound_open)
        binding.tvSelectTime.text = "0s"
        setBalance(AppManager.userGoldNum)
        binding.tvWinCount.text = "0"

        // After 200 ms this emits ticks 0..99 every 30 ms, since 3000 / 30 = 100, and maps each to
        // tick × 100 × 30 / 3000, which equals the tick. Completion and errors both call
        // startGame, so a failed loader still opens the socket.
        holdTask(Observable.interval(200L, loadingInterval, TimeUnit.MILLISECONDS)
            .take(loadingTotalTime / loadingInterval)
            .map { (it * 100 * loadingInterval / loadingTotalTime).toInt() }
            .compose(MainThreadScheduler.mainThread())
            .subscribe({
                binding.seekBarView.setProgress(calculateNonlinearProgress(it))
            }, {
                //加载没了直接启动
                startGame()
            }, {
                //加载完毕
                startGame()
            })
        )

        vm.startDefaultAnimator(mCurrentAnimatedValueIndex)
    }
    private val loadingTotalTime = 1 * 3000L
    private val loadingInterval = 30L
    private val ln101 = Math.log(101.0)
    //不同时间段进度条移动
    private fun calculateNonlinearProgress(progress: Int): Int {
        // A logarithmic curve makes the bar move fast at first. For example, 9 maps to ln 10 × 100
        // / ln 101 ≈ 49 and 99 maps to 99; startGame then sets 100.
        val targetProgress = (Math.log(progress + 1.0) * 100 / ln101).toInt()
        return targetProgress.coerceIn(0, 100)
    }

    override fun initViewsListener() {

        binding.vBg0.setOnClickListener {
            finish()
        }

        binding.btnType1.setOnClickListener {
            selectedType(binding.btnType1)
        }
        binding.btnType2.setOnClickListener {
            selectedType(binding.btnType2)

        }
        binding.btnType3.setOnClickListener {
            selectedType(binding.btnType3)
        }
        binding.btnType4.setOnClickListener {
            selectedType(binding.btnType4)
        }
        binding.ivAddIcon.setOnClickListener {
            UIHelper.startRecharge(_Activity)
        }
        binding.ivRecord.setOnClickListener {
            GreedyBoxRecordDialog(_Activity).show()
        }
        binding.tvWinStr.setOnClickListener {
            GreedyBoxRecordDialog(_Activity).show()
        }
        binding.ivRank.setOnClickListener {
            GreedyBoxRankDialog(_Activity).show()
        }
        binding.ivRule.setOnClickListener {
            GreedyBoxRuleDialog(_Activity).show()
        }
        binding.ivSoundSwitch.setOnClickListener {
            switchSoundStatus()
        }
        val lineLayoutManager =
            LinearLayoutManager(_Activity, LinearLayoutManager.VERTICAL, false)
        binding.rcvResult.layoutManager = lineLayoutManager
        binding.rcvResult.adapter = mPrizeAdapter


        PayCore.getWalletInfo()
        //下注
        gameAdapter.setOnItemClickListener { adapter, view, position ->
            binding.root.post {
                // The bet is posted to the next frame and uses whichever chip value is selected at
                // that moment.
                userInputCoin(mSelectCoin, position)
            }
        }
    }

    private fun switchSoundStatus() {
        // A missing or non-Boolean tag leaves the switch as it is; otherwise the tag flips and the
        // icon shows the new state.
        val isOpen = binding.ivSoundSwitch.tag as? Boolean
        if (isOpen == null) {
            return
        }
        binding.ivSoundSwitch.tag = !isOpen
        val resId = if (isOpen) {
            R.drawable.greedy_box_sound_close
        } else {
            R.drawable.greedy_box_sound_open
        }
        binding.ivSoundSwitch.setImageResource(resId)
    }

    /**
     * 处理中奖金额 进入倒计时
     */
    private fun onInfoLottery(bean: GreedyBoxInfoBean) {
        //优先处理倒计时
        val countRemaining = bean.countDownSeconds
        // A positive countdown means betting is still open, so only the timer runs and no result
        // is replayed.
        if (countRemaining > 0) {
            startCountDown(countRemaining)
            return
        }
        val currentRoundDownSeconds = bean.currentRoundDownSeconds
        val lotteryNumber = bean.lotteryNumber
        // A round that is already drawn is replayed by how many seconds are left in it, and each
        // branch needs a positive lottery number.
        if (0 < lotteryNumber) {
            val result = GreedyBoxResultBean()
            result.winRankList = bean.winRankTopList
            mCurrentGreedyBoxResultBean = result
            result.lotteryNumber = lotteryNumber
            result.lotteryNumberList = bean.lotteryNumberList
            val currentCacheList = GreedyBoxInfoBean().apply {
                roundId = bean.roundId
                status = bean.status
                this.lotteryNumber = lotteryNumber
                lotteryNumberList = bean.lotteryNumberList
            }

            // The ranges overlap, and the first match wins: 7–10 s plays the full delayed run, 5–6
            // s the run without the 2 s delay, and 3–4 s only the static reveal.
            if (7L <= currentRoundDownSeconds && currentRoundDownSeconds < 11) {
                startWinningLotteryAnim(currentCacheList)
            }
            else if (5L <= currentRoundDownSeconds && currentRoundDownSeconds < 8) {
                // The negated centre check becomes the circular-animation flag, so the numbers it
                // matches skip the lap and light directly.
                val isPlayCenter = !Constants.isGreedyBoxCenter(lotteryNumber)
                startWinningLotteryAnim(currentCacheList, true, isPlayCenter)
            }
            else if (3L <= currentRoundDownSeconds && currentRoundDownSeconds < 6) {
                startWinningLotteryAnim(currentCacheList, false, false)
            }
            else {
                // Any other remaining time, including below 3 s or above 10 s, skips the animation
                // and opens the result dialog at once.
                mCurrentGreedyBoxResultBean?.let { it1 -> showLotteryWinInfoDialog(it1) }
            }
        }
    }

    private var mTimerDisposable: Disposable? = null

    /**
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDown(countDownTime: Long) {
        mTimerDisposable?.dispose()
        if (countDownTime <= 0L) {
            return
        }
        // Emits 0 to n−1 once per second with no initial delay, so the label counts from n−1 down
        // to 0. For example, n = 10 shows "9 s" through "0 s".
        mTimerDisposable = Observable.intervalRange(0L, countDownTime, 0L, 1L, TimeUnit.SECONDS)
            .compose(MainThreadScheduler.mainThread()).subscribe({
                val second = countDownTime - it - 1
                binding.tvSelectTime.text = "$second s"
                // Betting is closed when the label reaches 1 s and again at 0 s.
                if (second == 1L) {
                    viewsEnable(false)
                }
                if (second == 0L) {
                    viewsEnable(false)
                }
            }, {

            })
    }

    /**
     * 开始启动游戏直接进行第一次数据获取 之后服务器推动
     */
    private fun startGame() {
        binding.seekBarView.setProgress(100)
        // The socket session is opened only once loading completes; further game data then arrives
        // as RxBus events handled in observe.
        SocketIOGreedyBoxManager.init()
        binding.clLoadingLayout.postDelayed({
            if (isEnd()) return@postDelayed
            binding.clLoadingLayout.gone()
        }, 100)
    }

    @SuppressLint("SetTextI18n")
    private fun setRoundCount(roundCount: Long) {
        val rCount = getString(com.misano.core.R.string.yq_Round) + " $roundCount"
        binding.tvRoundCount.text = rCount
    }

    private fun setBalance(balanceCount: Double?) {
        // Null shows 0, and fractional balances are truncated toward zero by toLong.
        val bCount = balanceCount?.toLong() ?: 0L
        binding.tvBalanceCount.text = bCount.toString()
    }

    /**
     * Holds the chip amount used for each bet; selectedType keeps it in step with the highlighted
     * chip.
     */
    private var mSelectCoin = COIN_TYPE_1

    /**
     * 选择筹码
     */

    private fun selectedType(targetImageView: ImageView?) {
        binding.btnType1.setBackgroundResource(0)
        binding.btnType2.setBackgroundResource(0)
        binding.btnType3.setBackgroundResource(0)
        binding.btnType4.setBackgroundResource(0)
        targetImageView?.setBackgroundResource(R.drawable.greedy_box_bet_select_bg)
        // A view that is not one of the four chips leaves the amount unchanged, but all chip
        // backgrounds are still cleared.
        mSelectCoin = when (targetImageView) {
            binding.btnType1 -> COIN_TYPE_1
            binding.btnType2 -> COIN_TYPE_2
            binding.btnType3 -> COIN_TYPE_3
            binding.btnType4 -> COIN_TYPE_4
            else -> mSelectCoin
        }
    }

    private var mAgoraSoundPlayer: CommonAgoraSoundPlayer? = CommonAgoraSoundPlayer()

    private var mRechargeDialog: BaseVBDialog<*>? = null

    private fun showRechargeDialog() {
        // Only one coin-insufficient dialog is kept; the dismiss listener clears the field so the
        // next failure can show it again.
        if (!mRechargeDialog?.isShowing.isTrue()) {
            mRechargeDialog = UIHelper.showCoinInsufficientDialog(_Activity)?.apply {
                addDismissListener(mRechargeListener)
            }
        }
    }

    /**
     * 刷新金币余额
     */
    private fun refreshCoins() {
        // The reply is cast to Double; any other type shows a balance of 0, and runCatching drops
        // any exception raised while updating.
        SocketIOGreedyBoxManager.sendRefreshGold { obj -> runCatching { setBalance(obj as? Double) } }
    }

    private fun resetView() {
        // Resets round state: win effects, betting, pending result, bets and win mask, then
        // re-renders the zeroed bets and asks for a new balance.
        binding.winSvgaContainer.removeAllViews()
        viewsEnable(false)
        mCurrentGreedyBoxResultBean = null
        inputTypeCoinMap.clear()
        binding.vWinMask.alpha = 0f
        setSelfInputCoin()
        refreshCoins()
    }

    private val viewList = ArrayList<View>()

    /**
     * 用户是否能下注
     */
    internal fun viewsEnable(isEnable: Boolean) {
        // Each registered chip button follows this flag, and userInputCoin treats the first chip's
        // enabled state as the betting gate.
        viewList.forEach {
            it.isEnabled = isEnable
        }
    }

    private val mRechargeListener = DialogInterface.OnDismissListener { mRechargeDialog = null }


    private fun onGameGlobalStart(event: GreedyBoxStartEvent) {
        // A new round clears the previous round, opens betting, starts the countdown and resumes
        // the idle highlight from the current index.
        resetView()
        val bean = event.bean
        setRoundCount(bean.roundId)
        viewsEnable(true)
        startCountDown(bean.countDownSeconds)
        vm.startDefaultAnimator(mCurrentAnimatedValueIndex)
    }

    /**
     * 中奖之后播放开奖动画
     */
    private fun startWinningLotteryAnim(infoBean: GreedyBoxInfoBean
                                        , isDelaySingle: Boolean = true
                                        , isCircularAnimation: Boolean = true) {
        viewsEnable(false)

        val isNotCenter = infoBean.lotteryNumber != 9
        // Only a non-centre result with the delay flag waits 2 s before spinning; a centre result
        // also keeps the idle animation running until the spin begins.
        val startDelay = if (isNotCenter && isDelaySingle) 2000L else 0
        //单灯的话 停止默认动画
        if (isNotCenter) {
            vm.stopDefaultAnimator()
        }

        //开启转圈动画
        binding.root.postDelayed({
            startCircularAnimation(infoBean.lotteryNumber, isCircularAnimation)
        }, startDelay)
    }

    override fun observe() {


        // Each RxBus subscription goes through register; the lottery event starts the spin and the
        // win event only stores the result that positionToCoordinates reads when the spin ends.
        register(RxBus.flowable(LogoutEvent::class.java)){
            this.finish()
        }
        register(RxBus.flowable(GreedyBoxInfoEvent::class.java)) {
            onInitGameInfo(it)
        }
        register(RxBus.flowable(GreedyBoxStartEvent::class.java)) {
            onGameGlobalStart(it)
        }
        register(RxBus.flowable(GreedyBoxLotteryEvent::class.java)) {
            startWinningLotteryAnim(it.bean)
        }
        register(RxBus.flowable(GreedyBoxLotteryWinEvent::class.java)) {
            mCurrentGreedyBoxResultBean = it.bean
        }

        ldDefaultAnimatorObserver = Observer<Long> {
            if (isEnd()) return@Observer

            //默认动画
            val myIndex = (it % TOTAL_ITEM_COUNT).toInt()

            //显示阴影效果
            gameAdapter.showMaskImageViewState(myIndex)
            mCurrentAnimatedValueIndex = myIndex
        }
        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer
        // explicitly.
        vm.ldDefaultAnimator.observeForever(ldDefaultAnimatorObserver)
    }

    private lateinit var ldDefaultAnimatorObserver: Observer<Long>


    override fun onDestroy() {
        try {
            mAgoraSoundPlayer?.release()
            mAgoraSoundPlayer = null
            // Removing the observer and every pending handler message stops late callbacks from
            // touching the screen after it is destroyed.
            vm.ldDefaultAnimator.removeObserver(ldDefaultAnimatorObserver)
            mCurrentAnimatedHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The socket session opened in startGame and the countdown timer are closed here, outside
        // the try block, so they run even if the cleanup above throws.
        SocketIOGreedyBoxManager.disconnect()
        mTimerDisposable?.dispose()
        mSimpleSVGACallback = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // The same slide transition used by start is applied when leaving.
        overridePendingTransition(com.misano.core.R.anim.app_slide_in_bottom,com.misano.core.R.anim.app_slide_out_bottom)
    }

    private fun userInputCoin(wagerGoldNum: Long, position: Int) {
        // Zero chip values and disabled betting are rejected before any request is sent, and no
        // sound is played for them.
        if (wagerGoldNum <= 0L || !binding.btnType1.isEnabled) {
            return
        }
        val lotteryNumber = gameAdapter.getItem(position).itemType
        sound(SOUND_INPUT_GOLD)
        SocketIOGreedyBoxManager.sendUserWager(lotteryNumber, wagerGoldNum) { isSuccess, isNotEnough, msg ->
            if (isSuccess == true) {
                // The local total for the number grows only after the server confirms the bet, so
                // a refused bet leaves the grid unchanged.
                inputTypeCoinMap[lotteryNumber] = (inputTypeCoinMap[lotteryNumber] ?: 0L) + wagerGoldNum
                setSelfInputCoin()
                refreshCoins()
            } else {
                // An insufficient-balance refusal opens the recharge dialog; any other refusal
                // shows the server message.
                if (isNotEnough.isTrue()) {
                    showRechargeDialog()
                } else {
                    toastClear(msg)
                }
            }
        }
    }

    private fun setSelfInputCoin() {
        // Numbers 1–8 read their total from the bet map and default to 0 when absent; any other
        // item type keeps its current betCoin.
        val coinType1GoldNum = inputTypeCoinMap[1] ?: 0L
        val coinType2GoldNum = inputTypeCoinMap[2] ?: 0L
        val coinType3GoldNum = inputTypeCoinMap[3] ?: 0L
        val coinType4GoldNum = inputTypeCoinMap[4] ?: 0L
        val coinType5GoldNum = inputTypeCoinMap[5] ?: 0L
        val coinType6GoldNum = inputTypeCoinMap[6] ?: 0L
        val coinType7GoldNum = inputTypeCoinMap[7] ?: 0L
        val coinType8GoldNum = inputTypeCoinMap[8] ?: 0L

        // Every cell is notified, including those whose amount did not change.
        gameAdapter.data.forEachIndexed { index, greedyBoxItemVo ->
            when (greedyBoxItemVo.itemType) {
                1 -> greedyBoxItemVo.betCoin = coinType1GoldNum
                2 -> greedyBoxItemVo.betCoin = coinType2GoldNum
                3 -> greedyBoxItemVo.betCoin = coinType3GoldNum
                4 -> greedyBoxItemVo.betCoin = coinType4GoldNum
                5 -> greedyBoxItemVo.betCoin = coinType5GoldNum
                6 -> greedyBoxItemVo.betCoin = coinType6GoldNum
                7 -> greedyBoxItemVo.betCoin = coinType7GoldNum
                8 -> greedyBoxItemVo.betCoin = coinType8GoldNum
                else -> {}
            }
            // This payload requests a partial rebind of the bet amount instead of a full rebind.
            gameAdapter.notifyItemChanged(index, GreedyBoxGameAdapter.PAYLOADS_BET_NUMBER)
        }
    }

    /**
     * Maps a lottery number to the user's summed bet for the current round; resetView clears it
     * and confirmed bets add to it.
     */
    private val inputTypeCoinMap = mutableMapOf<Int, Long>()
    private fun sound(soundName: String) {
        if (isEnd()) return
        // Sound plays only while the switch tag is true and the loading layout is hidden.
        val isOpen = binding.ivSoundSwitch.tag as? Boolean ?: return
        if (!isOpen) {
            return
        }
        if (binding.clLoadingLayout.visibility == View.VISIBLE) {
            return
        }
        mAgoraSoundPlayer?.playSound(soundName)
    }


    private val mPrizeAdapter by lazy { GreedyBoxPrizeAdapter() }

    //添加结果序列
    @SuppressLint("NotifyDataSetChanged")
    private fun setPrizeList(list: List<Int>?) {
        if (list == null) return
        // Lists of up to eight items are prepended to existing history; an empty history or a
        // longer list replaces the contents entirely.
        if (mPrizeAdapter.data.isNotEmpty() && list.size <= 8) {
            mPrizeAdapter.data.addAll(0, list)
            mPrizeAdapter.notifyDataSetChanged()
        } else {
            mPrizeAdapter.setList(list)
        }
        // The new-content indicator stays in the layout but is shown only when the history holds
        // at least one item.
        binding.ivNewContent.visibleOrInvisible(mPrizeAdapter.data.isNotEmpty())
    }

}
