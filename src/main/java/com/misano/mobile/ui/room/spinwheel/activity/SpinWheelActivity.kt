/*
 * Runs a three-option betting wheel screen driven by socket events. The RxBus subscriptions in
 * observe() pass each server push to a handler that updates bets, the countdown, the hot marker,
 * the winners or the wheel spin. A start or info event enables the four chip buttons and runs a
 * per-second countdown. Tapping a result tile sends a wager and, on success, flies a coin from the
 * chosen chip to that tile; a lottery event spins the wheel for seven seconds to the drawn item,
 * after which the prize strip, win total and balance refresh and a result dialog shows the stored
 * winners. View centres cached in mPointMap drive every coin flight, and clearing bet state flies
 * the coins in coinContainer back to the pointer.
 */
package com.misano.mobile.ui.room.spinwheel.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.eventbus.SpinWheelLuckySevenHotWagerEvent
import com.misano.core.eventbus.SpinWheelLuckySevenInfoEvent
import com.misano.core.eventbus.SpinWheelLuckySevenLotteryEvent
import com.misano.core.eventbus.SpinWheelLuckySevenLotteryWinEvent
import com.misano.core.eventbus.SpinWheelLuckySevenStartEvent
import com.misano.core.eventbus.SpinWheelLuckySevenWagerRecordEvent
import com.misano.core.manager.SocketIOSpinWheelManager
import com.misano.core.spinwheel.SpinWheelRankList
import com.misano.core.spinwheel.SpinWheelUserWagerInfo
import com.misano.core.utils.AgoraSoundPlayer
import com.misano.framework.ext.isTrue
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.ActivitySpinWheelBinding
import com.misano.mobile.ui.room.spinwheel.adapter.SpinWheelPrizeAdapter
import com.misano.mobile.ui.room.spinwheel.dialog.SpinWheelHistoryDialog
import com.misano.mobile.ui.room.spinwheel.dialog.SpinWheelResultDialog
import com.misano.mobile.ui.room.spinwheel.dialog.SpinWheelRuleDialog
import com.misano.mobile.ui.room.spinwheel.dialog.SpinWheelWinListDialog
import com.misano.mobile.ui.room.spinwheel.view.setImageResourceByTime
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.register
import com.misano.mobile.utils.transformToW
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ext.currentUid
import com.yuanqi.hati.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * 转盘主界面Activity
 */
class SpinWheelActivity : BaseActivityKt(), View.OnClickListener {

    /**
     * TOTAL_ITEM_COUNT sets the angle per wheel item (360 / 9 = 40 degrees). The three TYPE values
     * are the bet kinds sent in wagers and matched against event fields. The two rotation
     * constants fix how many turns and how many milliseconds every spin takes.
     */
    companion object {
        /** item总数 */
        private const val TOTAL_ITEM_COUNT = 9

        /** 类型：西瓜 */
        private const val TYPE_WATERMELON = 1

        /** 类型：777 */
        private const val TYPE_777 = 2

        /** 类型：柠檬 */
        private const val TYPE_LEMON = 3

        /** 总共转动的圈数 */
        private const val TOTAL_ROTATE_COUNT = 7

        /** 总共的转动时间 ms */
        private const val TOTAL_ROTATE_TIME = 7000L

        /**
         * Passes the four wager tiers in the _wagerGolds extra and plays the bottom slide
         * transition; a null activity returns at once. A null or short array is accepted because
         * initViews falls back to default tiers when fewer than four values arrive.
         */
        fun start(act: Activity?, wagerGolds: LongArray?) {
            if (act == null) return
            val intent = Intent(act, SpinWheelActivity::class.java)
            intent.putExtra("_wagerGolds", wagerGolds)
            act?.startActivity(intent)
            act?.overridePendingTransition(
                com.misano.core.R.anim.app_slide_in_bottom,
                com.misano.core.R.anim.app_slide_out_bottom
            )
        }
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    /**
     * Returns false; the bottom slide this screen uses is applied directly in start() and
     * finish().
     */
    override fun needTransitionAnimation(): Boolean {
        return false
    }

    /**
     * Inflated lazily on first access and then reused, so every binding reference in this class
     * points into the same view tree.
     */
    private val binding: ActivitySpinWheelBinding by lazy {
        ActivitySpinWheelBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Backs the horizontal prize strip; rotateWheel prepends each drawn type at position 0 when a
     * spin ends.
     */
    private val mPrizeAdapter: SpinWheelPrizeAdapter by lazy {
        SpinWheelPrizeAdapter()
    }
    /**
     * Holds at most three winners. onInitGameInfo and onLotteryWinInfo refill it, a game start
     * empties it, and the result dialog reads it when it is shown.
     */
    private val mWinList: MutableList<SpinWheelRankList> = ArrayList<SpinWheelRankList>()
    /**
     * Loaded in initViews and nulled in onDestroy; startAnimation skips a null animation, so late
     * callbacks after destruction change nothing.
     */
    private var mScaleAnimation: Animation? = null
    private var mRotateAnimation: Animation? = null
    private var mAlphaAnimation: Animation? = null
    private var mSwingAnimation: Animation? = null
    /**
     * Countdown subscription; startCountDown disposes it before starting a new one so only one
     * countdown ticks at a time.
     */
    private var mDisposable: Disposable? = null
    /**
     * Pending delayed result display; showResultDownTime disposes it first so a newer result
     * replaces one still waiting.
     */
    private var mShowResultDisposable: Disposable? = null
    /**
     * Created on first tap and reused afterwards; dismissDialog dismisses and drops only the ones
     * still showing.
     */
    private var mRuleDialog: SpinWheelRuleDialog? = null
    private var mHistoryDialog: SpinWheelHistoryDialog? = null
    private var mWinListDialog: SpinWheelWinListDialog? = null
    private var mResultDialog: SpinWheelResultDialog? = null
    /**
     * Balance shown in tvGold. It is set from the refresh reply and lowered locally by each
     * accepted wager until the next refresh overwrites it.
     */
    private var mUserCoinCount = 0L
    /**
     * Cumulative win total. It is seeded from userWinGoldNum, raised by onLotteryWinInfo for the
     * current user's entries, and written to tvWinGold when a spin ends.
     */
    private var mWinGold = 0L
    /**
     * Per-type totals the current user has bet this round; setUserInputCoinState shows a tile's
     * label only while its total is above zero.
     */
    private var mWatermelonCoin = 0L
    private var m777Coin = 0L
    private var mLemonCoin = 0L
    /**
     * The four chip tiers in button order, filled from the intent in initViews. The names do not
     * fix the values: with tiers {20, 200, 2000, 20000}, coin50 holds 20.
     */
    private var coin50 = 0L
    private var coin100 = 0L
    private var coin1000 = 0L
    private var coin10000 = 0L
    /**
     * This initializer reads coin50 while it is still 0; initViews assigns the selection again
     * once the tiers are known.
     */
    private var mSelectCoin = coin50

    // 用户获得的金额
    private var mUserWinGoldNum = 0L

    /**
     * Coin-insufficient dialog. It is kept while showing so repeated failed bets do not stack
     * dialogs, and mRechargeDismissListener clears it.
     */
    private var mRechargeDialog: BaseVBDialog<*>? = null

    /**
     * Coin icon edge in pixels (15dp). startInputCoinAnimation also uses half of it to centre each
     * coin on its start point.
     */
    private val mGoldViewSize = SizeUtils.dp2px(15f)

    /** Bản đồ vị trí của các yếu tố chính */
    private val mPointMap: MutableMap<Int, Point> = HashMap()

    /**
     * Random landing offsets, in pixels, already used by coins in coinContainer.
     * startInputCoinAnimation rejects repeats and clears the set when the container is empty.
     */
    private val occupiedPositions: MutableSet<Pair<Int, Int>> = LinkedHashSet()

    /**
     * Read once at construction; it decides whether x coordinates are measured from the left or
     * the right screen edge in every coordinate calculation below.
     */
    private val isRTL = AppUtils.isRTL()

    /**
     * Sets up tiers, click handling, cached view centres, the prize list and animations, then
     * posts the loading dialog and socket init. The chips start grey and disabled, so no bet can
     * be placed until a start or info event enables them.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Mệnh giá cược từ Intent
        val wagerGolds = intent.getLongArrayExtra("_wagerGolds")?: longArrayOf()

        // Fewer than four tiers fall back to the defaults. Entries past the fourth are ignored by
        // both the loop and the labels below.
        val wagerGoldSize = if (wagerGolds.size < 4) longArrayOf(50, 100, 1000, 10000) else wagerGolds
        wagerGoldSize.forEachIndexed { index, l ->
            if (index == 0) {
                coin50 = l
            } else if (index == 1) {
                coin100 = l
            } else if (index == 2) {
                coin1000 = l
            } else if (index == 3) {
                coin10000 = l
            }
        }
        mSelectCoin = coin50

        // Thiết lập UI
        binding.tvCoinNumber1.text = wagerGoldSize[0].transformToW()
        binding.tvCoinNumber2.text = wagerGoldSize[1].transformToW()
        binding.tvCoinNumber3.text = wagerGoldSize[2].transformToW()
        binding.tvCoinNumber4.text = wagerGoldSize[3].transformToW()

        binding.viewTransition.setOnClickListener(this)
        binding.viewClose.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.imgHelp.setOnClickListener(this)
        binding.imgRank.setOnClickListener(this)
        binding.imgGold.setOnClickListener(this)
        binding.tvGold.setOnClickListener(this)
        binding.imgResultBg1.setOnClickListener(this)
        binding.imgResultBg2.setOnClickListener(this)
        binding.imgResultBg3.setOnClickListener(this)
        binding.imgCoinType1.setOnClickListener(this)
        binding.imgCoinType2.setOnClickListener(this)
        binding.imgCoinType3.setOnClickListener(this)
        binding.imgCoinType4.setOnClickListener(this)

        // Từ phải sang trái
        binding.imgAvatarRankBg.drawable?.apply {
            this.isAutoMirrored = true
        }
        binding.imgBg.drawable?.apply {
            this.isAutoMirrored = true
        }
        // Both wheel layers start at 0 degrees; rotateWheel reads imgFruitBg.rotation as the
        // starting angle of each spin.
        binding.imgRotate.rotation = 0f
        binding.imgFruitBg.rotation = 0f

        // Each call posts a measurement, so a centre exists only after layout. A coin animation
        // requested before then finds no entry and is skipped.
        getViewLocation(binding.imgResultBg1)
        getViewLocation(binding.imgResultBg2)
        getViewLocation(binding.imgResultBg3)
        getViewLocation(binding.imgCoinType1)
        getViewLocation(binding.imgCoinType2)
        getViewLocation(binding.imgCoinType3)
        getViewLocation(binding.imgCoinType4)
        getViewLocation(binding.imgPointer)

        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcv.adapter = this.mPrizeAdapter

        // Hiển thị user avatar
        ImageLoader.loadDefaultAvatar(this, currentAvatar(), binding.imgAvatar)

        // Khởi tạo các thành phần cơ bản của giao diện người dùng
        setImageViewSaturation(binding.imgCoinType1, false)
        setImageViewSaturation(binding.imgCoinType2, false)
        setImageViewSaturation(binding.imgCoinType3, false)
        setImageViewSaturation(binding.imgCoinType4, false)

        // Khởi tạo hiệu ứng hoạt hình
        mScaleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_spin_wheel_scale)
        mAlphaAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_spin_wheel_alpha)
        mSwingAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_spin_wheel_swing)
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_spin_wheel_rotate)

        // Posted so it runs after initViews has returned; onInitGameInfo dismisses the dialog when
        // the first info event arrives.
        binding.root.post {
            dialogManager.show()

            // Socket kết nối
            SocketIOSpinWheelManager.init()
        }
    }

    /**
     * Stores the view's centre in window coordinates under its id and skips views that have no
     * width yet. In RTL the x value is the distance from the right screen edge, matching how
     * marginStart and translations are mirrored later. For example, a 1080 screen, left 100 and
     * width 60 give 130 in LTR but 1080 - 100 - 30 = 950 in RTL.
     */
    private fun getViewLocation(view: View) {
        view.post {
            val viewSize = view.width
            if (viewSize <= 0) {
                return@post
            }
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val halfSize = viewSize / 2
            // Tọa độ tâm View, tính theo RTL nếu cần
            val x = if (!isRTL) {
                location[0] + halfSize
            } else {
                ScreenUtils.getScreenWidth() - location[0] - halfSize
            }
            val y = location[1] + halfSize
            val point = Point(x, y)
            mPointMap[view.id] = point
        }
    }

    /**
     * Routes each socket event type arriving on RxBus to one handler; a logout event closes the
     * screen.
     */
    override fun observe() {
        register(RxBus.flowable(SpinWheelLuckySevenInfoEvent::class.java)) {
            onInitGameInfo(it)
        }
        register(RxBus.flowable(SpinWheelLuckySevenLotteryEvent::class.java)) {
            onWinningLottery(it)
        }
        register(RxBus.flowable(SpinWheelLuckySevenStartEvent::class.java)) {
            onGameGlobalStart(it)
        }
        register(RxBus.flowable(SpinWheelLuckySevenHotWagerEvent::class.java)) {
            onHotBets(it)
        }
        register(RxBus.flowable(SpinWheelLuckySevenLotteryWinEvent::class.java)) {
            onLotteryWinInfo(it)
        }
        register(RxBus.flowable(SpinWheelLuckySevenWagerRecordEvent::class.java)) {
            onBetsInfo(it)
        }
        // Đã đăng xuất thì đóng màn hình
        register(RxBus.flowable(LogoutEvent::class.java)) {
            finish()
        }
    }

    /**
     * Close and backdrop both finish the screen. The three dialogs are created once and reused.
     * Chip taps switch mSelectCoin and move the spinning highlight, and result-tile taps bet the
     * selected chip on that tile's type.
     */
    override fun onClick(v: View?) {
        if (v == binding.viewClose || v == binding.viewTransition) {
            finish()
        } else if (v == binding.imgMenu) {
            if (mHistoryDialog == null) {
                mHistoryDialog = SpinWheelHistoryDialog(this)
            }
            mHistoryDialog?.show()
        } else if (v == binding.imgRank) {
            if (mWinListDialog == null) {
                mWinListDialog = SpinWheelWinListDialog(this)
            }
            mWinListDialog?.show()
        } else if (v == binding.imgHelp) {
            if (mRuleDialog == null) {
                mRuleDialog = SpinWheelRuleDialog(this)
            }
            mRuleDialog?.show()
        } else if (v == binding.imgGold || v == binding.tvGold) {
            UIHelper.startRecharge(this)
        } else if (v == binding.imgCoinType1) {
            // Tapping the chip that is already selected does nothing, so its highlight is not
            // restarted. Selection is compared by value, so with equal tier values the first
            // matching tier wins.
            if (mSelectCoin == coin50) {
                return
            }
            mSelectCoin = coin50
            startAnimation(binding.imgCoinType1Select, mRotateAnimation)
            clearAnimation(binding.imgCoinType2Select)
            clearAnimation(binding.imgCoinType3Select)
            clearAnimation(binding.imgCoinType4Select)
        } else if (v == binding.imgCoinType2) {
            if (mSelectCoin == coin100) {
                return
            }
            mSelectCoin = coin100
            startAnimation(binding.imgCoinType2Select, mRotateAnimation)
            clearAnimation(binding.imgCoinType1Select)
            clearAnimation(binding.imgCoinType3Select)
            clearAnimation(binding.imgCoinType4Select)
        } else if (v == binding.imgCoinType3) {
            if (mSelectCoin == coin1000) {
                return
            }
            mSelectCoin = coin1000
            startAnimation(binding.imgCoinType3Select, mRotateAnimation)
            clearAnimation(binding.imgCoinType1Select)
            clearAnimation(binding.imgCoinType2Select)
            clearAnimation(binding.imgCoinType4Select)
        } else if (v == binding.imgCoinType4) {
            if (mSelectCoin == coin10000) {
                return
            }
            mSelectCoin = coin10000
            startAnimation(binding.imgCoinType4Select, mRotateAnimation)
            clearAnimation(binding.imgCoinType1Select)
            clearAnimation(binding.imgCoinType2Select)
            clearAnimation(binding.imgCoinType3Select)
        } else if (v == binding.imgResultBg1) {
            // inputCoin checks enablement itself, so taps while the chips are disabled send
            // nothing.
            inputCoin(TYPE_WATERMELON, mSelectCoin)
        } else if (v == binding.imgResultBg2) {
            inputCoin(TYPE_777, mSelectCoin)
        } else if (v == binding.imgResultBg3) {
            inputCoin(TYPE_LEMON, mSelectCoin)
        }
    }

    /**
     * Applies the same bottom slide as start() to the closing transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.misano.core.R.anim.app_slide_in_bottom,
            com.misano.core.R.anim.app_slide_out_bottom
        )
    }

    /**
     * Releases everything that could touch views after destruction: timers, dialogs, the spin
     * animator, loaded animations and the sound player. It also disconnects the socket manager,
     * and super.onDestroy() comes last.
     */
    override fun onDestroy() {
        mPointMap.clear()
        dialogManager.dismiss()
        dismissDialog()
        mDisposable?.dispose()
        mShowResultDisposable?.dispose()
        SocketIOSpinWheelManager.disconnect()
        // Dừng lại Hoạt hình
        mTurntableValueAnimator?.cancel()
        mTurntableValueAnimator = null
        // Giải phóng hoạt hình
        mScaleAnimation = null
        mAlphaAnimation = null
        mSwingAnimation = null
        mRotateAnimation = null
        mAgoraSoundPlayer?.release()
        mAgoraSoundPlayer = null
        super.onDestroy()
    }

    /**
     * Refreshes the balance on return to the foreground, except mid-spin; the spin's end listener
     * refreshes it itself.
     */
    override fun onResume() {
        super.onResume()
        // Chuyển đổi tới Nền trước, Coin tải lại
        if (mTurntableValueAnimator?.isRunning.isTrue()) {
            // Đang chạy hoạt hình, tránh tải lại coin
            return
        }
        refreshCoins()
    }

    // region Socket 事件
    /**
     * Nhận Game khởi động thông báo sự kiện
     */
    private fun onGameGlobalStart(event: SpinWheelLuckySevenStartEvent) {
        // A new round drops last round's winners and user win, flies the existing coins back and
        // zeroes the per-type bets before enabling the chips.
        mWinList.clear()
        mUserWinGoldNum = 0L
        clearInputState()
        setImageViewSaturation(binding.imgCoinType1, true)
        setImageViewSaturation(binding.imgCoinType2, true)
        setImageViewSaturation(binding.imgCoinType3, true)
        setImageViewSaturation(binding.imgCoinType4, true)
        // Restarts the highlight on whichever chip is selected; a value matching no tier shows
        // none.
        if (mSelectCoin == coin50) {
            startAnimation(binding.imgCoinType1Select, mRotateAnimation)
        } else if (mSelectCoin == coin100) {
            startAnimation(binding.imgCoinType2Select, mRotateAnimation)
        } else if (mSelectCoin == coin1000) {
            startAnimation(binding.imgCoinType3Select, mRotateAnimation)
        } else if (mSelectCoin == coin10000) {
            startAnimation(binding.imgCoinType4Select, mRotateAnimation)
        }

        // The select-time title floats up, then the countdown of countDownSeconds starts; its
        // completion runs resetView, which disables the chips again.
        startTitleAnimation(true)
        // Bắt đầu đếm ngược
        startCountDown(event.bean.countDownSeconds)
    }

    /**
     * Nhận dữ liệu cược nóng
     */
    private fun onHotBets(event: SpinWheelLuckySevenHotWagerEvent) {
        // Clears all three hot markers first so at most one is shown; a type outside the three
        // known values leaves all of them hidden.
        clearAnimation(binding.imgHot1)
        clearAnimation(binding.imgHot2)
        clearAnimation(binding.imgHot3)
        binding.imgHotBg1.visibility = View.GONE
        binding.imgHotBg2.visibility = View.GONE
        binding.imgHotBg3.visibility = View.GONE
        val hotLotteryNumberType = event.bean.hotLotteryNumberType
        if (hotLotteryNumberType == TYPE_WATERMELON) {
            startAnimation(binding.imgHot1, mScaleAnimation)
            binding.imgHotBg1.visibility = View.VISIBLE
        } else if (hotLotteryNumberType == TYPE_777) {
            startAnimation(binding.imgHot2, mScaleAnimation)
            binding.imgHotBg2.visibility = View.VISIBLE
        } else if (hotLotteryNumberType == TYPE_LEMON) {
            startAnimation(binding.imgHot3, mScaleAnimation)
            binding.imgHotBg3.visibility = View.VISIBLE
        }
    }

    /**
     * Nhận thông tin game lần đầu
     */
    private fun onInitGameInfo(event: SpinWheelLuckySevenInfoEvent) {
        // Đóng Dialog
        binding.root.post { dialogManager.dismiss() }

        // Full snapshot of the game. It resets views and bet state and rebuilds the balance, win
        // total, prize list, countdown, user bets, top winners, recent coins, any pending result
        // and the chip state.
        val bean = event.bean
        // Khởi tạo View
        resetView()
        clearAnimation(binding.imgHot1)
        clearAnimation(binding.imgHot2)
        clearAnimation(binding.imgHot3)
        binding.imgHotBg1.visibility = View.GONE
        binding.imgHotBg2.visibility = View.GONE
        binding.imgHotBg3.visibility = View.GONE
        // Số coin của người dùng
        val userGoldNum = bean.userGoldNum?:0L
        // A null balance shows 0; refreshCoins at the end of this handler overwrites the text with
        // the refresh reply.
        binding.tvGold.text = "$userGoldNum"
        // Tổng giá trị loại Gold tích lũy
        mWinGold = bean.userWinGoldNum?:0L
        binding.tvWinGold.text = "$mWinGold"
        // Danh sách kết quả
        mPrizeAdapter.setList(bean.lotteryNumberTypeList)
        // Bắt đầu Đếm lùi
        startCountDown(bean.countDownSeconds)

        // Số coin người dùng đã cược
        clearInputState()
        val userWagerDetailList = bean.userWagerDetailList
        if (!userWagerDetailList.isNullOrEmpty()) {
            var info: SpinWheelUserWagerInfo
            // Each entry replaces, rather than adds to, the total for its type, so the last entry
            // of a type wins. The labels are redrawn after every entry.
            for (j in userWagerDetailList.indices) {
                info = userWagerDetailList[j]
                val lotteryNumberType = info.lotteryNumberType
                if (lotteryNumberType == TYPE_WATERMELON) {
                    mWatermelonCoin = info.inputGoldNum
                } else if (lotteryNumberType == TYPE_777) {
                    m777Coin = info.inputGoldNum
                } else if (lotteryNumberType == TYPE_LEMON) {
                    mLemonCoin = info.inputGoldNum
                }
                setUserInputCoinState()
            }
        }

        // Bảng xếp hạng
        val winRankTopThreeList = bean.winRankTopThreeList
        mWinList.clear()
        mUserWinGoldNum = 0L
        if (!winRankTopThreeList.isNullOrEmpty()) {
            var winInfo: SpinWheelRankList
            for (t in winRankTopThreeList.indices) {
                winInfo = winRankTopThreeList[t]
                val uid = winInfo.uid
                val currentUid = currentUid()
                // The loop checks the whole list, including entries past the top three, and the
                // last entry matching the current uid sets mUserWinGoldNum.
                if (uid != null && uid == currentUid) {
                    mUserWinGoldNum = winInfo.winGoldNum?:0L
                }
            }
            // Keeps the first three in list order; five entries keep indices 0 to 2.
            if (winRankTopThreeList.size > 3) {
                // Chỉ lấy bảng xếp hạng 3 tên
                mWinList.addAll(winRankTopThreeList.subList(0, 3))
            } else {
                mWinList.addAll(winRankTopThreeList)
            }
        }

        // Hoạt hình coin của các lượt cược gần đây
        val recentlyWagerVOList = bean.recentlyWagerVOList
        // Replays recent bets as coins. The user's own bets fly from the matching chip, and
        // everyone else's fly from the pointer.
        if (!recentlyWagerVOList.isNullOrEmpty()) {
            var wagerInfo: SpinWheelUserWagerInfo
            for (j in recentlyWagerVOList.indices) {
                wagerInfo = recentlyWagerVOList[j]
                startInputCoinAnimation(
                    wagerInfo.lotteryNumberType, wagerInfo.wagerGoldNum,
                    wagerInfo.uid == currentUid()
                )
            }
        }

        // Hiển thị Kết quả
        val lotteryNumberType = bean.lotteryNumberType?:0
        // With a drawn type, 3 to 7 seconds left shows the result after a 2 second delay, 0 to 2
        // seconds shows it at once, and any other value shows nothing. For example, 5 is delayed,
        // 1 is immediate and 8 is skipped.
        if (lotteryNumberType > 0 && bean.luckySevenCountDownSeconds in 3..7) {
            showResultDownTime(lotteryNumberType, true)
        } else if (lotteryNumberType > 0 && bean.luckySevenCountDownSeconds in 0..7) {
            showResultDownTime(lotteryNumberType, false)
        }

        // Có thể hay không đánh cược
        if (bean.isCanInputCoin()) {
            // Enabling the chips also opens betting, because inputCoin checks
            // imgCoinType1.isEnabled.
            setImageViewSaturation(binding.imgCoinType1, true)
            setImageViewSaturation(binding.imgCoinType2, true)
            setImageViewSaturation(binding.imgCoinType3, true)
            setImageViewSaturation(binding.imgCoinType4, true)
            if (mSelectCoin == coin50) {
                startAnimation(binding.imgCoinType1Select, mRotateAnimation)
            } else if (mSelectCoin == coin100) {
                startAnimation(binding.imgCoinType2Select, mRotateAnimation)
            } else if (mSelectCoin == coin1000) {
                startAnimation(binding.imgCoinType3Select, mRotateAnimation)
            } else if (mSelectCoin == coin10000) {
                startAnimation(binding.imgCoinType4Select, mRotateAnimation)
            }
        }

        // Tải lại coin
        refreshCoins()
    }

    /**
     * Nhận thông tin cược của người chơi
     */
    private fun onBetsInfo(event: SpinWheelLuckySevenWagerRecordEvent) {
        // A null or empty list is ignored.
        val winList = event.list
        if (winList == null || winList.isEmpty()) {
            return
        }
        var wagerInfo: SpinWheelUserWagerInfo
        for (j in winList.indices) {
            wagerInfo = winList[j]
            // The user's own wagers are skipped because inputCoin already animates them when the
            // wager is accepted.
            if (wagerInfo.uid == currentUid()) {
                continue
            }
            // Hoạt hình coin
            startInputCoinAnimation(
                wagerInfo.lotteryNumberType,
                wagerInfo.wagerGoldNum,
                false
            )
        }
    }

    /**
     * Nhận thông báo quay số
     */
    private fun onWinningLottery(event: SpinWheelLuckySevenLotteryEvent) {
        // Hides the hot markers and shows the result-coming title before the spin starts.
        clearAnimation(binding.imgHot1)
        clearAnimation(binding.imgHot2)
        clearAnimation(binding.imgHot3)
        binding.imgHotBg1.visibility = View.GONE
        binding.imgHotBg2.visibility = View.GONE
        binding.imgHotBg3.visibility = View.GONE
        // Hoạt hình tiêu đề
        startTitleAnimation(false)
        // Bắt đầu quay
        val lotteryNumber = event.bean.lotteryNumber - 1
        // lotteryNumber is shifted down by one to get the item index, so a lotteryNumber of 1
        // gives item 0 and no back-off. The type is passed on for the prize strip and the result
        // dialog.
        rotateWheel(lotteryNumber, event.bean.lotteryNumberType)
    }

    /**
     * Nhận danh sách người thắng
     */
    private fun onLotteryWinInfo(event: SpinWheelLuckySevenLotteryWinEvent) {
        // Clears the winners first, so a null or empty list leaves no winners and a zero user win
        // for the next result dialog.
        mWinList.clear()
        mUserWinGoldNum = 0L
        val list = event.list
        if (list.isNullOrEmpty()) {
            return
        }
        // Bảng xếp hạng chỉ lấy 3 tên
        if (list.size > 3) {
            mWinList.addAll(list.subList(0, 3))
        } else {
            mWinList.addAll(list)
        }
        var winInfo: SpinWheelRankList
        // Scans the whole list, not just the top three. Each entry for the user adds to both
        // totals, so entries of 100 and 50 raise each by 150.
        for (j in list.indices) {
            winInfo = list[j]
            val uid = winInfo.uid
            val currentUid = currentUid()
            if (uid != null && uid == currentUid) {
                // mWinGold is what the spin's end shows in tvWinGold. It grows by the win amount
                // of each entry that matches the current user.
                mUserWinGoldNum += winInfo.winGoldNum?:0L
                mWinGold += winInfo.winGoldNum?:0L
            }
        }
    }
    // endregion

    private fun dismissDialog() {
        // Only dialogs still showing are dismissed and dropped; a hidden one keeps its reference
        // and is reused.
        if (mRuleDialog != null && mRuleDialog!!.isShowing) {
            mRuleDialog?.dismiss()
            mRuleDialog = null
        }
        if (mHistoryDialog != null && mHistoryDialog!!.isShowing) {
            mHistoryDialog?.dismiss()
            mHistoryDialog = null
        }
        if (mWinListDialog != null && mWinListDialog!!.isShowing) {
            mWinListDialog?.dismiss()
            mWinListDialog = null
        }
        if (mResultDialog != null && mResultDialog!!.isShowing) {
            mResultDialog?.dismiss()
            mResultDialog = null
        }
    }

    /**
     * Đặt lại View
     */
    private fun resetView() {
        // Hides the prize highlight and every chip highlight, then greys out and disables the
        // chips, which blocks inputCoin until they are enabled again.
        clearAnimation(binding.imgSelectItemBg)
        clearAnimation(binding.imgCoinType1Select)
        clearAnimation(binding.imgCoinType2Select)
        clearAnimation(binding.imgCoinType3Select)
        clearAnimation(binding.imgCoinType4Select)

        setImageViewSaturation(binding.imgCoinType1, false)
        setImageViewSaturation(binding.imgCoinType2, false)
        setImageViewSaturation(binding.imgCoinType3, false)
        setImageViewSaturation(binding.imgCoinType4, false)
    }

    /**
     * Hiển thị kết quả, có thể chờ 2 giây
     */
    private fun showResultDownTime(lotteryNumberType: Int, needDelayed: Boolean) {
        // Cancels any earlier delayed display so only the newest result can appear.
        mShowResultDisposable?.dispose()
        if (needDelayed) {
            // The 2 second timer is bound to the lifecycle and re-checks isEnd() before touching
            // the dialog. It reads mWinList and mUserWinGoldNum when it fires, not when it was
            // scheduled.
            mShowResultDisposable = Single.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({
                    if (!isEnd()) {
                        if (mResultDialog == null) mResultDialog = SpinWheelResultDialog(this)
                        mResultDialog?.show()
                        mResultDialog?.setResultData(mWinList, lotteryNumberType, mUserWinGoldNum)
                    }
                }, { obj -> obj.printStackTrace() })
        } else {
            if (isEnd()) return
            if (mResultDialog == null) {
                mResultDialog = SpinWheelResultDialog(this)
            }
            // show() comes before setResultData, the same order as in the delayed branch.
            mResultDialog?.show()
            mResultDialog?.setResultData(mWinList, lotteryNumberType, mUserWinGoldNum)
        }
    }

    /**
     * Dừng hoạt hình và ẩn View
     */
    private fun clearAnimation(imageView: ImageView) {
        // Stops the animation and hides the view; startAnimation is its counterpart and shows the
        // view again.
        imageView.clearAnimation()
        imageView.visibility = View.GONE
    }

    /**
     * Tùy chỉnh độ bão hòa màu
     */
    private fun setImageViewSaturation(imageView: ImageView, isEnabled: Boolean) {
        // isEnabled and saturation move together: enabled views are full colour (1) and disabled
        // ones grey (0). inputCoin reads the first chip's isEnabled as the round's betting gate.
        imageView.isEnabled = isEnabled
        val matrix = ColorMatrix()
        matrix.setSaturation(if (isEnabled) 1f else 0f)
        imageView.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * Hiện View và chạy hoạt hình
     */
    private fun startAnimation(imageView: ImageView, animation: Animation?) {
        // A null animation, as after onDestroy, leaves the view unchanged.
        if (animation != null) {
            imageView.visibility = View.VISIBLE
            imageView.startAnimation(animation)
        }
    }

    /**
     * Trên cùng Tiêu đề Hoạt hình hiệu ứng
     */
    private fun startTitleAnimation(isSelectTime: Boolean) {
        // Uses the select-time image for true and the result-coming image for false, both set when
        // the animation starts.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.imgTitle.visibility = View.VISIBLE
                binding.imgTitle.alpha = 1f
                if (isSelectTime) {
                    binding.imgTitle.setImageResource(R.drawable.ic_spin_wheel_select_time_bg)
                } else {
                    binding.imgTitle.setImageResource(R.drawable.ic_spin_wheel_result_coming_bg)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.imgTitle.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                binding.imgTitle.visibility = View.GONE
            }
        })
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            // The title rises by SizeUtils.dp2px(60f) while fading from 1 to 0 over one second. It is hidden
            // on end or cancel.
            val distance = -SizeUtils.dp2px(60f) * fraction
            binding.imgTitle.translationY = distance
            binding.imgTitle.alpha = 1 - fraction
        }
        animator.start()
    }

    /**
     * Vòng đèn sáng xen kẽ khi quay
     */
    private fun startImageAlternationAnimation() {
        // Over TOTAL_ROTATE_TIME the value steps from 0 to 15 and the ring's selected state
        // follows its parity. That gives about fifteen flips, bunched in the middle by the
        // accelerate-decelerate curve, and the ring ends on 15, which is unselected.
        val animator = ValueAnimator.ofInt(0, 15)
        animator.duration = TOTAL_ROTATE_TIME
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.imgLightRing.isSelected = value % 2 == 0
        }
        animator.start()
    }

    /**
     * Đếm ngược
     */
    private fun startCountDown(countDownTime: Long) {
        // Disposes the previous countdown first; zero or negative seconds leave it stopped without
        // changing the time views.
        mDisposable?.dispose()
        if (countDownTime <= 0) {
            return
        }
        // intervalRange emits 0 through countDownTime - 1, the first immediately, and countTime
        // turns each into the seconds remaining. A value of 12 shows 11, 10, ..., 0.
        mDisposable = Observable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.imgWait.visibility = View.GONE
                binding.groupTime.visibility = View.VISIBLE
            }
            .doOnComplete {
                // On completion the wait image replaces the timer and resetView disables betting.
                binding.imgWait.visibility = View.VISIBLE
                binding.groupTime.visibility = View.GONE
                resetView()
            }
            .subscribe({ time ->
                val countTime = countDownTime - time - 1
                var currentTimeFirst = 0
                var currentTimeSecond = 0
                // Two-digit values split into tens and units, so 11 gives 1 and 1. Below 10 the
                // tens image gets 0.
                if (countTime >= 10) {
                    currentTimeFirst = (countTime / 10).toInt()
                    currentTimeSecond = (countTime % 10).toInt()
                } else {
                    currentTimeSecond = countTime.toInt()
                }
                binding.imgTimeFirst.setImageResourceByTime(currentTimeFirst)
                binding.imgTimeSecond.setImageResourceByTime(currentTimeSecond)
            }, { it.printStackTrace() })
    }

    /**
     * Current spin animator. onResume checks isRunning to skip its refresh, and rotateWheel
     * cancels an older animator before starting a new one.
     */
    private var mTurntableValueAnimator: ValueAnimator? = null

    /**
     * Quay vòng quay tới ô targetItem
     */
    private fun rotateWheel(targetItem: Int, type: Int) {
        // Góc quay hiện tại
        val currentRotation = binding.imgFruitBg.rotation % 360
        // Both layers are set to the current angle modulo 360, so the angle does not keep growing
        // across spins.
        binding.imgRotate.rotation = currentRotation
        binding.imgFruitBg.rotation = currentRotation

        /* Góc cần quay:
         * 360 * TOTAL_ROTATE_COUNT: quay TOTAL_ROTATE_COUNT vòng
         * 360 - currentRotation: quay về góc 0
         * 360 / TOTAL_ITEM_COUNT: mỗi ô 40 độ, lùi lại targetItem ô
         */
        val targetRotation = 360.0f * TOTAL_ROTATE_COUNT + (360.0f - currentRotation) - (360.0f / TOTAL_ITEM_COUNT) * targetItem
        // From 0 with targetItem 2, the spin is 2520 + 360 - 80 = 2800 degrees; from 100 it is
        // 2520 + 260 - 80 = 2700, also ending at 2800. The end angle is always 2880 - 40 *
        // targetItem whatever the start, so each item always stops in the same place.
        if (mTurntableValueAnimator != null) {
            mTurntableValueAnimator?.cancel()
            mTurntableValueAnimator = null
        }
        // Animates from the normalised angle to that fixed end; the update listener writes each
        // value to both layers so they turn together.
        mTurntableValueAnimator = ValueAnimator.ofFloat(currentRotation, targetRotation + currentRotation)
        if (mTurntableValueAnimator == null) {
            return
        }
        mTurntableValueAnimator?.duration = TOTAL_ROTATE_TIME
        mTurntableValueAnimator?.interpolator = AccelerateDecelerateInterpolator()
        mTurntableValueAnimator?.addListener(object : AnimatorListenerAdapter() {
            // Starts the pointer swing and runs resetView, so highlights are hidden and chips stay
            // disabled during the spin.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (mSwingAnimation != null && !isEnd()) {
                    binding.imgPointer.startAnimation(mSwingAnimation)
                    resetView()
                }
            }

            // After the isEnd() check, it shows the win total, stops the pointer, highlights the
            // prize, prepends the type to the strip, refreshes the balance and schedules the
            // result dialog 2 seconds later.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (isEnd()) return
                // Hiển thị tổng coin thắng
                binding.tvWinGold.text = "$mWinGold"
                // Dừng lắc kim chỉ
                binding.imgPointer.clearAnimation()
                // Hiện giải trao thưởng Hoạt hình màu
                startAnimation(binding.imgSelectItemBg, mAlphaAnimation)
                // Position 0 puts the newest result first in the strip.
                mPrizeAdapter.addData(0, type)
                mPrizeAdapter.notifyDataSetChanged()
                // Tải lại coin
                refreshCoins()
                // Hiển thị kết quả
                showResultDownTime(type, true)
            }
        })
        mTurntableValueAnimator?.addUpdateListener { animation ->
            if (isEnd()) return@addUpdateListener
            val updateValue = animation.animatedValue as Float
            binding.imgRotate.rotation = updateValue
            binding.imgFruitBg.rotation = updateValue
        }
        // The light ring animation starts at the same time and lasts the same TOTAL_ROTATE_TIME.
        mTurntableValueAnimator?.start()
        // Hoạt hình vòng đèn
        startImageAlternationAnimation()
    }

    /**
     * Xóa trạng thái cược
     */
    private fun clearInputState() {
        // reset
        recyclingCoinAnimation()
        // The coins are flown back before the totals are cleared; the labels are hidden directly
        // rather than through setUserInputCoinState.
        mUserWinGoldNum = 0
        mWatermelonCoin = 0
        m777Coin = 0
        mLemonCoin = 0

        binding.viewInput1.visibility = View.GONE
        binding.tvInput1.visibility = View.GONE
        binding.viewInput2.visibility = View.GONE
        binding.tvInput2.visibility = View.GONE
        binding.viewInput3.visibility = View.GONE
        binding.tvInput3.visibility = View.GONE
    }

    // region Đặt cược

    /**
     * Đặt cược
     * @param type loại cược
     * @param coin số coin cược
     */
    private fun inputCoin(type: Int, coin: Long) {
        // Sends only positive amounts, and only while the first chip is enabled. The callback
        // re-checks isEnd(), then on success adds the coin to the type's total, animates it from
        // its chip, lowers the shown balance locally and refreshes from the server. On failure it
        // shows the recharge dialog for code 15025 or an insufficient-gold result, and otherwise
        // toasts the message.
        if (coin > 0 && binding.imgCoinType1.isEnabled) {
            // Play âm thanh
            mAgoraSoundPlayer?.playGame()

            SocketIOSpinWheelManager.sendUserWager(type, coin.toInt()) { arg ->
                if (isEnd()) return@sendUserWager
                val result = SocketIOSpinWheelManager.fromServiceResult("$arg")
                if (result.isSuccess) {
                    // Two accepted 100 bets on TYPE_777 leave m777Coin at 200, and tvInput2 then
                    // shows 200.
                    if (type == TYPE_WATERMELON) {
                        mWatermelonCoin += coin
                    } else if (type == TYPE_777) {
                        m777Coin += coin
                    } else if (type == TYPE_LEMON) {
                        mLemonCoin += coin
                    }
                    // Coin Hoạt hình
                    startInputCoinAnimation(type, coin, true)
                    // Cập nhật số coin của bạn
                    mUserCoinCount -= coin
                    binding.tvGold.text = "$mUserCoinCount"
                    // Thiết lập trạng thái cược của người chơi
                    setUserInputCoinState()
                    // Tải lại coin
                    refreshCoins()
                } else {
                    if (result.code == 15025 || result.isGoldInsufficient) {
                        // Skips when a recharge dialog is already up, so repeated failed taps
                        // raise only one dialog.
                        if (mRechargeDialog?.isShowing.isTrue()) {
                            return@sendUserWager
                        }
                        mRechargeDialog = UIHelper.showCoinInsufficientDialog(_Activity)
                        mRechargeDialog?.addDismissListener(mRechargeDismissListener)
                    } else {
                        toast(result.message)
                    }
                }
            }
        }
    }

    /**
     * Drops the reference when the dialog closes, so the next failure can open a new one.
     */
    private val mRechargeDismissListener = DialogInterface.OnDismissListener {
        mRechargeDialog = null
    }

    /**
     * Hoạt hình coin bay tới ô cược
     *
     * @param type loại cược
     * @param wagerGoldNum số coin cược
     * @param fromBottom bay từ nút chọn coin ở dưới, nếu không thì từ kim chỉ
     */
    private fun startInputCoinAnimation(type: Int, wagerGoldNum: Long, fromBottom: Boolean) {
        // Bắt đầu View
        val startView: View? = if (fromBottom) {
            // fromBottom picks the chip whose tier equals the amount; an amount matching no tier
            // draws nothing.
            if (wagerGoldNum == coin50) {
                binding.imgCoinType1
            } else if (wagerGoldNum == coin100) {
                binding.imgCoinType2
            } else if (wagerGoldNum == coin1000) {
                binding.imgCoinType3
            } else if (wagerGoldNum == coin10000) {
                binding.imgCoinType4
            } else {
                null
            }
        } else {
            // Từ kim chỉ
            binding.imgPointer
        }
        if (startView == null) {
            return
        }
        // Without a cached centre (the view was not yet measured), no coin is created.
        val startPoint = mPointMap[startView.id] ?: return
        // View đích
        val endView: View?
        if (type == TYPE_WATERMELON) {
            endView = binding.imgResultBg1
        } else if (type == TYPE_777) {
            endView = binding.imgResultBg2
        } else if (type == TYPE_LEMON) {
            endView = binding.imgResultBg3
        } else {
            endView = null
        }
        if(endView == null) {
            return
        }
        // Unknown types and unmeasured tiles also end here, before any view is added.
        val endPoint = mPointMap[endView.id]?:return
        // Tạo hình coin
        val coinImageView = ImageView(this)
        val coinParams = RelativeLayout.LayoutParams(mGoldViewSize, mGoldViewSize)
        val childCount = binding.coinContainer.childCount
        // Centres the coin on the start point: a 45px coin at x 200 gives marginStart 177 (177.5
        // truncated). In RTL, marginStart counts from the right edge, matching the mirrored x.
        coinParams.marginStart = (startPoint.x - mGoldViewSize / 2.0f).toInt()
        coinParams.topMargin = (startPoint.y - mGoldViewSize / 2.0f).toInt()
        coinImageView.setLayoutParams(coinParams)
        coinImageView.scaleType = ImageView.ScaleType.FIT_XY
        setImageResourceByCoin(coinImageView, wagerGoldNum)
        var endCoinX = 0
        var endCoinY = 0
        // The first coin in an empty container lands exactly on the target centre and resets the
        // occupancy set. Later coins get a random offset so they spread out. The raw value per
        // axis is -35..35 plus 0..6, i.e. -35..41, before the SizeUtils.dp2px call.
        if (childCount == 0) {
            occupiedPositions.clear()
        } else {
            var endCoinXIntRandom: IntRange
            var endCoinYIntRandom: IntRange
            while (true) {
                endCoinXIntRandom = IntRange(-35, 35)
                endCoinYIntRandom = IntRange(-35, 35)
                val xRandom = endCoinXIntRandom.random(Random.Default)
                val yRandom = endCoinYIntRandom.random(Random.Default)
                endCoinX = SizeUtils.dp2px((xRandom + Random.nextInt(7)).toFloat())
                endCoinY = SizeUtils.dp2px((yRandom + Random.nextInt(7)).toFloat())
                val random = Pair(endCoinX, endCoinY)
                if (!occupiedPositions.contains(random)) break
            }
        }
        // In LTR, start 200, target 500 and offset 30 give 330. In RTL, x grows to the left, so
        // the same values give -330, which moves the coin left on screen.
        val translationX = if (!isRTL) {
            endPoint.x - startPoint.x + endCoinX
        } else {
            startPoint.x - endPoint.x - endCoinX
        }
        // The y offset is subtracted, so a positive endCoinY lands above the tile centre.
        val translationY = endPoint.y - endCoinY - startPoint.y
        // The offset is recorded even for the first coin, (0, 0), so later coins never reuse the
        // exact centre.
        occupiedPositions.add(Pair(endCoinX, endCoinY))
        // Add View
        binding.coinContainer.addView(coinImageView)

        // Chờ View được bố trí xong
        coinImageView.post {
            // The centre is measured after layout and stored in the tag before any translation.
            // recyclingCoinAnimation measures from it and clears all coins if a tag is missing.
            val viewSize = coinImageView.width
            if (viewSize <= 0) {
                return@post
            }

            val location = IntArray(2)
            coinImageView.getLocationInWindow(location)

            val viewHalfSize = viewSize / 2
            val x = if (!isRTL) {
                location[0] + viewHalfSize
            } else {// RTL
                ScreenUtils.getScreenWidth() - location[0] - viewHalfSize
            }
            val y = location[1] + viewHalfSize
            // Lưu vị trí tâm để thu hồi coin
            coinImageView.tag = Point(x, y)

            // Bắt đầu Hoạt hình
            val animator = ValueAnimator.ofFloat(0f, 1f)
            // Coins from the user's chip fly in 350 ms; coins from the pointer take 600 ms.
            animator.duration = if (fromBottom) 350L else 600L
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener { animation ->
                if (isEnd()) return@addUpdateListener
                val fraction = animation.animatedValue as Float
                // Trục hoành
                coinImageView.translationX = fraction * translationX
                // Trục tung
                coinImageView.translationY = fraction * translationY
            }
            animator.start()
        }
    }

    /**
     * Hình coin theo mệnh giá
     */
    private fun setImageResourceByCoin(imageView: ImageView, wagerGoldNum: Long?) {
        // Chooses the icon by tier position, not by amount. A value matching no tier clears the
        // image with resource 0.
        if (wagerGoldNum == coin50) {
            imageView.setImageResource(R.drawable.ic_spin_wheel_coin_100)
        } else if (wagerGoldNum == coin100) {
            imageView.setImageResource(R.drawable.ic_spin_wheel_coin_1000)
        } else if (wagerGoldNum == coin1000) {
            imageView.setImageResource(R.drawable.ic_spin_wheel_coin_10k)
        } else if (wagerGoldNum == coin10000) {
            imageView.setImageResource(R.drawable.ic_spin_wheel_coin_100k)
        } else {
            imageView.setImageResource(0)
        }
    }

    /**
     * Thu hồi coin về kim chỉ
     */
    private fun recyclingCoinAnimation() {
        // Không có coin
        if (binding.coinContainer.childCount == 0) {
            return
        }
        // Vị trí kim chỉ
        val endPoint = mPointMap[binding.imgPointer.id]
        // If the pointer centre is missing or not positive, all coins are removed at once without
        // animation.
        if (endPoint == null || endPoint.x <= 0 || endPoint.y <= 0) {
            binding.coinContainer.removeAllViews()
            return
        }
        val childCount = binding.coinContainer.childCount
        // Each child gets its own 600 ms flight and removes itself on end or cancel, so the
        // container empties as the flights finish, not right away.
        for (i in 0 until childCount) {
            // A missing child stops the loop; a child without a Point tag clears the whole
            // container.
            val startView = binding.coinContainer.getChildAt(i) ?: return
            val startPoint = startView.tag as? Point
                ?: run {
                    binding.coinContainer.removeAllViews()
                    return
                }
            // In LTR, with centre 500, pointer 300 and a current translation of 100, translationX
            // is -300. At fraction 1 the view sits at 100 - 300 = -200, placing its centre on the
            // pointer at 300. In RTL the signs flip and the result is mirrored.
            val startTargetX = startView.translationX
            val startTargetY = startView.translationY
            // Trục hoành
            val translationX = (endPoint.x - startPoint.x + if (isRTL) startTargetX else -startTargetX).toInt()
            // Trục tung
            val translationY = endPoint.y - startPoint.y - startTargetY

            // Bắt đầu Hoạt hình
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 600L
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener { animation ->
                if (isEnd()) return@addUpdateListener
                val fraction = animation.animatedValue as Float
                // Trục hoành
                val x = fraction * translationX
                // Adds in LTR and subtracts in RTL, matching the sign used when translationX was
                // computed above.
                startView.translationX = if (isRTL) {
                    startTargetX - x
                } else {
                    startTargetX + x
                }
                // Trục tung
                startView.translationY = fraction * translationY + startTargetY
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isEnd()) return
                    binding.coinContainer.removeView(startView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    if (isEnd()) return
                    binding.coinContainer.removeView(startView)
                }
            })
            animator.start()
        }
    }

    /**
     * Thiết lập trạng thái cược của người chơi
     */
    private fun setUserInputCoinState() {
        // Rebuilds all three tile labels from the totals; each label shows only when its total is
        // above zero.
        if (mWatermelonCoin > 0) {
            binding.viewInput1.visibility = View.VISIBLE
            binding.tvInput1.visibility = View.VISIBLE
            binding.tvInput1.text = mWatermelonCoin.toString()
        } else {
            binding.viewInput1.visibility = View.GONE
            binding.tvInput1.visibility = View.GONE
        }
        if (m777Coin > 0) {
            binding.viewInput2.visibility = View.VISIBLE
            binding.tvInput2.visibility = View.VISIBLE
            binding.tvInput2.text = m777Coin.toString()
        } else {
            binding.viewInput2.visibility = View.GONE
            binding.tvInput2.visibility = View.GONE
        }
        if (mLemonCoin > 0) {
            binding.viewInput3.visibility = View.VISIBLE
            binding.tvInput3.visibility = View.VISIBLE
            binding.tvInput3.text = mLemonCoin.toString()
        } else {
            binding.viewInput3.visibility = View.GONE
            binding.tvInput3.visibility = View.GONE
        }
    }
    // endregion

    private fun refreshCoins() {
        // The reply is expected as a Double, and any other type shows 0. Exceptions thrown during
        // the update are caught by runCatching and discarded.
        SocketIOSpinWheelManager.sendRefreshGold { arg ->
            runCatching {
                // Cập nhật coin
                mUserCoinCount = if (arg is Double) arg.toLong() else 0L
                binding.tvGold.text = "$mUserCoinCount"
            }
        }
    }

    /**
     * Created with the activity, plays the bet sound in inputCoin, and is released and nulled in
     * onDestroy.
     */
    private var mAgoraSoundPlayer: AgoraSoundPlayer? = AgoraSoundPlayer()
}
