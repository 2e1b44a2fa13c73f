/*
 * Runs a repeating three-phase fruit-and-vegetable betting round in a bottom dialog for one room.
 * In the betting phase the eight cells and the two four-cell buttons place stakes. In the drawing
 * phase an animator cycles a highlight across the cells. In the result phase a result card scales
 * in. request loads the round from HomeModel on resume, on network reconnect and, forced into the
 * result phase, on each FruitVegetableUpdateEvent, then fills the view through initInputCoin,
 * initData and initResult; every phase runs on the one countdown in timeDisposable, and the result
 * phase ends by restarting the betting phase without a fetch.
 */
package com.misano.mobile.ui.room.fv

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.NetworkUtils
import com.misano.core.eventbus.FruitVegetableUpdateEvent
import com.misano.core.eventbus.GlobalTravelDialogDismissEvent
import com.misano.core.global.CityDTOListDTO
import com.misano.core.global.GlobalTravel
import com.misano.core.global.GlobalTravelCity
import com.misano.core.global.UsersMvpListDTO
import com.misano.core.model.HomeModel
import com.misano.core.utils.AgoraSoundPlayer
import com.misano.framework.ext.toShortenedString
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.FragmentGlobalTravelBinding
import com.misano.mobile.ui.room.fv.adapter.FVAdapter
import com.misano.mobile.ui.room.fv.adapter.FVResultAdapter
import com.misano.mobile.ui.room.fv.adapter.FVResultInAdapter
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.clickWithTrigger
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timeutil.DateFormatter

/**
 * roomId stays 0 unless show(manager, id) sets it, and request sends it as the room whose round is
 * loaded.
 */
class FVDialog : BaseDialogFragment() {

    /**
     * Eight-cell board; cell index i stands for city id i + 1 in every bet call, so cells 0 to 3
     * are the vegetable cities 1 to 4 and cells 4 to 7 the fruit cities 5 to 8.
     */
    internal val mGlobalAdapter: FVAdapter = FVAdapter()
    /**
     * Handle of the latest round-info request; request disposes it before each new fetch so only
     * one response applies, and dismiss and onDestroyView dispose it as well.
     */
    private var globalTravelInfo: Disposable? = null

    private lateinit var mBinding: FragmentGlobalTravelBinding

    private val mResultAdapter: FVResultAdapter = FVResultAdapter()

    private val mResultInAdapter: FVResultInAdapter = FVResultInAdapter()

    //选中动画
    private var mAnimation: ValueAnimator = ValueAnimator()

    private var roomId: Long = 0

    /**
     * True only while firstCountDown's phase runs; the second and third phases and an unknown step
     * set it false, and every bet and tier click returns early while it is false.
     */
    private var mCanSelect = false

    //输入金额
    private var typeCoin_1 = 0L
    private var typeCoin_2 = 0L
    private var typeCoin_3 = 0L
    private var typeCoin_4 = 0L

    /**
     * Holds a copy of a tier amount taken when assigned, not a link to the tier field, so it is
     * reassigned whenever the tier amounts change; it starts at 0 because all tiers start at 0.
     */
    private var typeCoin = typeCoin_1

    /**
     * Loaded in initAnimation and played on the result card when it is shown and hidden in
     * thirdCountDown.
     */
    private var mScaleInAnimation: Animation? = null
    private var mScaleOutAnimation: Animation? = null

    /**
     * Latest round data from request; null until the first successful response, and initData,
     * initResult and dialogConfirmEvent read it.
     */
    private var mGlobalTravel: GlobalTravel? = null

    /**
     * Only acts while the drawing animator runs; it stops it and sends -2 to the adapter, a
     * different marker from the -1 that secondCountDown sends before starting it.
     */
    private fun cancelAnim() {
        if (mAnimation.isRunning) {
            mAnimation.cancel()
            mGlobalAdapter.makeSelectPosition(-2)
        }
    }

    /**
     * Clears all four tier highlights; each tier click calls this first and then lights its own
     * tier, so only one tier stays lit.
     */
    private fun coinDrawable() {
        mBinding.oneTv.setImageResource(R.drawable.ic_global_travel_unselect)
        mBinding.oneLight.visibility = View.GONE
        mBinding.twoTv.setImageResource(R.drawable.ic_global_travel_unselect)
        mBinding.twoLight.visibility = View.GONE
        mBinding.threeTv.setImageResource(R.drawable.ic_global_travel_unselect)
        mBinding.threeLight.visibility = View.GONE
        mBinding.fourTv.setImageResource(R.drawable.ic_global_travel_unselect)
        mBinding.fourLight.visibility = View.GONE
    }

    private fun compareDate(old: Long, l: Long): Boolean {
        val split1 = DateFormatter.longToString(old, "yy-MM-dd").split(
            "-"
        )
        val split2 = DateFormatter.longToString(l, "yy-MM-dd").split(
            "-"
        )
        if (split1[0].toInt() < split2[0].toInt()) {
            return true
        }
        if (split1[1].toInt() < split2[1].toInt()) {
            return true
        }
        if (split1[2].toInt() < split2[2].toInt()) {
            return true
        }
        return false
    }

    /**
     * position is 1-based (1 to 8), so cell position - 1 is updated with a partial rebind through
     * the "notifyPutIn" payload. The stake is then taken off the local balance without a new
     * fetch. Example: position 3 and globalNum 100 adds 100 to cell 2 and turns a balance of 1000
     * into 900.
     */
    private fun dialogConfirmEvent(globalNum: Long, position: Int) {
        //更新投入的金额
        val data = mGlobalAdapter.data[position - 1]
        data.putInCoin = data.putInCoin + globalNum
        mGlobalAdapter.notifyItemChanged(position - 1, "notifyPutIn")

        //更新玉币
        if (mGlobalTravel != null) {
            mGlobalTravel?.goldNum = (if (mGlobalTravel == null) 0L else mGlobalTravel?.goldNum)!! - globalNum
        }
        mBinding.yqCoinTv.text = mGlobalTravel?.goldNum.toString()
    }

    //第一阶段倒计时（可下注）
    private fun firstCountDown(start: Int) {
        // Stops any drawing animation left from the last round before the board is rebuilt.
        cancelAnim()
        mCanSelect = true
        mBinding.resultInclude.yqResultCl.visibility = View.GONE
        // Replaces the board with eight empty cities, which clears every stake shown from the last
        // round.
        mGlobalAdapter.setList(arrayListOf<GlobalTravelCity>().apply {
            (0 until 8).forEach { _ ->
                add(GlobalTravelCity())
            }
        })
        // Step 1 labels the countdown as selection time; when it reaches 0 the drawing phase
        // starts with 5 seconds.
        timeDisposable(start.toLong(), 30, 1) {
            secondCountDown(5)
        }
    }

    /**
     * The animator runs 333 ms per pass from 0 to 8, forever, after a 500 ms delay, and each
     * update hands the current value to makeSelectPosition; it only runs once secondCountDown
     * starts it.
     */
    private fun initAnimation() {
        mAnimation.apply {
            duration = 333
            startDelay = 500
            repeatCount = ValueAnimator.INFINITE
            setIntValues(0, 8)
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val animatedValue = animator.animatedValue as Int
                mGlobalAdapter.makeSelectPosition(animatedValue)
            }
        }
        mScaleInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_dialog_in)
        mScaleOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_dialog_out)

    }

    /**
     * Shows the balance (empty text when no round is loaded), today's profit and the history
     * strip. It then copies the user's stakes into the cells by list index, which needs the board
     * to already hold at least as many cells as that list. Entries with a goldNum of 0 leave their
     * cell untouched. With no stake list the board is reset to eight empty cells. The result card
     * is filled last.
     */
    private fun initData() {
        mBinding.yqCoinTv.text = "${if (mGlobalTravel == null) "" else mGlobalTravel?.goldNum}"
        mBinding.todayEarningsTv.text = mGlobalTravel?.profitNum?.toString()
        mResultAdapter.setList(mGlobalTravel?.historyResult)
        mGlobalTravel?.userPutInList?.let {
            it.forEachIndexed { index: Int, cityDTOListDTO: CityDTOListDTO ->
                if (cityDTOListDTO.goldNum > 0) {
                    val data = mGlobalAdapter.data[index]
                    data.putInCoin = cityDTOListDTO.goldNum
                    mGlobalAdapter.notifyItemChanged(index, "notifyPutIn")
                }
            }
        } ?: let {
            mGlobalAdapter.setList(arrayListOf<GlobalTravelCity>().apply {
                (0 until 8).forEach { _ ->
                    add(GlobalTravelCity())
                }
            })
        }
        initResult()
    }

    private fun initInputCoin(wagerGolds: List<Long>) {
        // Only the first four amounts are used. Tiers with no amount keep their previous value,
        // which starts at 0. The stake follows the highlighted tier.
        wagerGolds.forEachIndexed { index, l ->
            if (index == 0) {
                mBinding.tv10.text = l.toShortenedString(true)
                typeCoin_1 = l
            } else if (index == 1) {
                mBinding.tv100.text = l.toShortenedString(true)
                typeCoin_2 = l
            } else if (index == 2) {
                mBinding.tv1000.text = l.toShortenedString(true)
                typeCoin_3 = l
            } else if (index == 3) {
                mBinding.tv10000.text = l.toShortenedString(true)
                typeCoin_4 = l
            }
        }
        // Re-derives the stake from whichever light is visible, checking tiers two to four first,
        // because the old typeCoin still holds the amount copied before the new list arrived.
        // Example: tier two lit and amounts [10, 100, 1000, 10000] give a stake of 100.
        typeCoin = when {
            mBinding.twoLight.visibility == View.VISIBLE -> typeCoin_2
            mBinding.threeLight.visibility == View.VISIBLE -> typeCoin_3
            mBinding.fourLight.visibility == View.VISIBLE -> typeCoin_4
            else -> typeCoin_1
        }
    }

    /**
     * Fills the result card from the loaded round: the drawn city's image, the user's winnings and
     * the top three players.
     */
    private fun initResult() {
        mGlobalTravel?.let {
            it.lotteryCity?.let { letCity ->
                mBinding.resultInclude.yqResultIv.setImageResource(FVExt.getSmallSrcByCityId(letCity.cityId))
            }
        }
        mGlobalTravel?.let {
            it.lotteryCity?.let { lotteryCity ->
                mBinding.resultInclude.yqResultIv.setImageResource(FVExt.getSmallSrcByCityId(lotteryCity.cityId))
            }
        }
        // No winning cities (null or empty) shows the plain round-result tip and the empty state;
        // otherwise the won amount goes to both harvest labels and the winning cities to the icon
        // grid.
        if (mGlobalTravel?.userResultDTO?.cityDTOList.isNullOrEmpty()) {
            mBinding.resultInclude.yqTvResultTips.text =
                getString(com.misano.core.R.string.yq_results_of_this_round)
            mBinding.resultInclude.yqThisHarvestTv.visibility = View.GONE
            mBinding.resultInclude.yqEmptyGroup.visibility = View.VISIBLE
            mBinding.resultInclude.yqResultGroup.visibility = View.INVISIBLE
        } else {
            mBinding.resultInclude.yqTvResultTips.text =
                getString(com.misano.core.R.string.yq_You_have_won)
            mBinding.resultInclude.yqThisHarvestTv.visibility = View.VISIBLE
            mBinding.resultInclude.yqThisHarvestTv.text =
                "${mGlobalTravel?.userResultDTO?.lotteryGoldNum}"
            mBinding.resultInclude.yqEmptyGroup.visibility = View.INVISIBLE
            mBinding.resultInclude.yqResultGroup.visibility = View.VISIBLE
            mBinding.resultInclude.yqThisHarvest2Tv.text =
                "${mGlobalTravel?.userResultDTO?.lotteryGoldNum}"
            mResultInAdapter.setList(mGlobalTravel?.userResultDTO?.cityDTOList)
        }
        // One to three players fill that many slots from the left and reset the rest; an empty
        // list or more than three entries resets all three slots, and a null list leaves the slots
        // as they were.
        mGlobalTravel?.usersMvpList?.let {
            with(mBinding.resultInclude) {
                when (it.size) {
                    1 -> {
                        loadMvp(yqRankAvatarOneIv, yqOneNameTv, yqEarningOneTv, it[0])
                        resetMvp(yqRankAvatarTwoIv, yqTwoNameTv, yqEarningTwoTv)
                        resetMvp(yqRankAvatarThreeIv, yqThreeNameTv, yqEarningThreeTv)

                    }
                    2 -> {
                        loadMvp(yqRankAvatarOneIv, yqOneNameTv, yqEarningOneTv, it[0])
                        loadMvp(yqRankAvatarTwoIv, yqTwoNameTv, yqEarningTwoTv, it[1])
                        resetMvp(yqRankAvatarThreeIv, yqThreeNameTv, yqEarningThreeTv)
                    }
                    3 -> {
                        loadMvp(yqRankAvatarOneIv, yqOneNameTv, yqEarningOneTv, it[0])
                        loadMvp(yqRankAvatarTwoIv, yqTwoNameTv, yqEarningTwoTv, it[1])
                        loadMvp(yqRankAvatarThreeIv, yqThreeNameTv, yqEarningThreeTv, it[2])
                    }
                    else -> {
                        resetMvp(yqRankAvatarOneIv, yqOneNameTv, yqEarningOneTv)
                        resetMvp(yqRankAvatarTwoIv, yqTwoNameTv, yqEarningTwoTv)
                        resetMvp(yqRankAvatarThreeIv, yqThreeNameTv, yqEarningThreeTv)

                    }
                }
            }
        }
    }

    /**
     * Picks the localized record and ranking images, sets up the board, the history strip and the
     * winning-icon grid, puts eight empty cells on the board and attaches all click handlers.
     */
    private fun initView() {
        if (AppUtils.currLanguageIsIn()){
            mBinding.recordIv.setImageResource(R.drawable.bg_global_travel_record_in)
            mBinding.rankingIv.setImageResource(R.drawable.bg_global_travel_ranking_in)
        }else{
            mBinding.recordIv.setImageResource(R.drawable.bg_global_travel_record)
            mBinding.rankingIv.setImageResource(R.drawable.bg_global_travel_ranking)
        }
        mBinding.randomRv.apply {
            // Four columns with scrolling turned off lay the eight cells out as two fixed rows.
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            adapter = mGlobalAdapter
        }
        // Cell index 0 to 7 becomes city id and 1-based position 1 to 8, staking the current
        // typeCoin; for example, tapping the third cell bets on city 3 and updates cell 2.
        mGlobalAdapter.setOnItemClickListener { _, _, position ->
            if (!mCanSelect) return@setOnItemClickListener
            requestConfirm(
                cityId = position + 1,
                globalNum = typeCoin,
                position = position + 1,
                adapterPosition = position
            )
        }
        mBinding.resultRv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mResultAdapter
        }

        // Gives the board its eight cells before any data arrives, so taps and initData always
        // index into a full board.
        mGlobalAdapter.setList(arrayListOf<GlobalTravelCity>().apply {
            (0 until 8).forEach { _ ->
                add(GlobalTravelCity())
            }
        })

        with(mBinding.resultInclude.yqWinningIconRv) {
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mResultInAdapter
        }
        onClick()
    }

    /**
     * Null name or amount views are skipped; the avatar is loaded through ImageLoader from the
     * player's avatar value.
     */
    private fun loadMvp(
        avatar: ImageView,
        name: TextView?,
        coin: TextView?,
        data: UsersMvpListDTO
    ) {
        ImageLoader.loadDefaultAvatar(context, data.avatar, avatar)
        name?.text = data.nick
        coin?.text = "${data.lotteryGoldNum}"
    }

    /**
     * Every betting button reads typeCoin when it is clicked, so it stakes whichever tier is lit
     * at that moment.
     */
    private fun onClick() {
        mBinding.allVegetablesLayout.setOnClickListener {
            if (!mCanSelect) return@setOnClickListener
            // Bets the current stake on each of the vegetable cities 1 to 4, which are cells 0 to
            // 3; on success the balance drops by four stakes.
            requestAllConfirm(
                cityIds = listOf(1, 2, 3, 4),
                globalNum = typeCoin,
                listOf(1, 2, 3, 4),
                listOf(0, 1, 2, 3)
            )
        }
        mBinding.allFruits.setOnClickListener {
            if (!mCanSelect) return@setOnClickListener
            // Same as the vegetable button for the fruit cities 5 to 8, which are cells 4 to 7.
            requestAllConfirm(
                cityIds = listOf(5, 6, 7, 8),
                globalNum = typeCoin,
                listOf(5, 6, 7, 8),
                listOf(4, 5, 6, 7)
            )
        }

        mBinding.oneTv.setOnClickListener {
            // Ignored outside the betting phase or when the stake already equals this tier's
            // amount.
            if (!mCanSelect || typeCoin == typeCoin_1) return@setOnClickListener
            coinDrawable()
            typeCoin = typeCoin_1
            mBinding.oneTv.setImageResource(R.drawable.ic_global_travel_select_light)
            mBinding.oneLight.visibility = View.VISIBLE
        }
        mBinding.twoTv.setOnClickListener {
            if (!mCanSelect || typeCoin == typeCoin_2) return@setOnClickListener
            coinDrawable()
            typeCoin = typeCoin_2
            mBinding.twoTv.setImageResource(R.drawable.ic_global_travel_select_light)
            mBinding.twoLight.visibility = View.VISIBLE
        }
        mBinding.threeTv.setOnClickListener {
            if (!mCanSelect || typeCoin == typeCoin_3) return@setOnClickListener
            coinDrawable()
            typeCoin = typeCoin_3
            mBinding.threeTv.setImageResource(R.drawable.ic_global_travel_select_light)
            mBinding.threeLight.visibility = View.VISIBLE
        }
        mBinding.fourTv.setOnClickListener {
            if (!mCanSelect || typeCoin == typeCoin_4) return@setOnClickListener
            coinDrawable()
            typeCoin = typeCoin_4
            mBinding.fourTv.setImageResource(R.drawable.ic_global_travel_select_light)
            mBinding.fourLight.visibility = View.VISIBLE
        }
        // The ranking, record and rule dialogs are shown on childFragmentManager, so they belong
        // to this dialog's fragment.
        mBinding.rankingIv.clickWithTrigger {
            val dialog = FVTodayRankingDialog()
            dialog.show(childFragmentManager)
        }

        mBinding.recordIv.clickWithTrigger {
            val dialog = FVRecordMainDialog()
            dialog.show(childFragmentManager)
        }

        mBinding.helpTv.clickWithTrigger {
            val dialog = FVRuleDialog()
            dialog.show(childFragmentManager)
        }
        // Recharge opens only while the fragment still has a context.
        mBinding.coinAddTv.clickWithTrigger {
            context?.let {
                UIHelper.showRecharge(it)
            }
        }
    }

    /**
     * three is true only for the update event: the result phase then starts straight away for 5
     * seconds, and the step, countdown and stake tiers from the response are not used. On any
     * response or error the drawing animator is stopped first. This request is not bound to the
     * lifecycle; dismiss and onDestroyView dispose it instead.
     */
    private fun request(three: Boolean) {
        globalTravelInfo?.dispose()
        globalTravelInfo =
            HomeModel.globalTravelInfo(roomId.toString()).subscribe(
                { t ->
                    cancelAnim()
                    if (t.isSuccess && t.data != null) {
                        mGlobalTravel = t.data
                        if (three) {
                            thirdCountDown(5)
                        } else {
                            when (t.data?.step) {
                                // The server countdown covers more than each phase, so 10 s are
                                // taken off in step 1 and 5 s in step 2; for example, step 1 with
                                // countdown 25 gives 15 s of betting. A result below 1 makes the
                                // first tick finish the phase at once.
                                1 -> firstCountDown(t.data?.countdown!! - 10)
                                2 -> secondCountDown(t.data?.countdown!! - 5)
                                3 -> thirdCountDown(t.data?.countdown!!)
                                else -> {
                                    mCanSelect = false
                                    toast(getString(com.misano.core.R.string.yq_Countdown_to_the_event_in_progress))
                                }
                            }
                            // A missing amount list is treated as empty, which keeps the tier
                            // amounts and stake as they were.
                            val wagerGolds = mGlobalTravel?.wagerGolds ?: mutableListOf()
                            initInputCoin(wagerGolds)
                        }
                        // Runs after the phase is chosen, so firstCountDown's empty board is what
                        // initData copies the stakes into.
                        initData()
                    } else {
                        // A failed or empty response closes the dialog after showing its message.
                        toast(t.message)
                        dismiss()
                    }
                }, { t ->
                    cancelAnim()
                    dismiss()
                    ToastUtils.show(t.message)
                })
    }

    /**
     * 一键下注
     * cityIds 城市列表 以","间隔
     */
    private fun requestAllConfirm(
        cityIds: List<Int>,//[1,2]
        globalNum: Long, position: List<Int>,
        adapterPosition: List<Int>
    ) {
        // The sound plays before the request, whatever the outcome; after onDestroy the player is
        // null and nothing plays.
        mAgoraSoundPlayer?.playGame()
        // All cities are sent in one call as a comma-joined string such as "1,2,3,4", and the call
        // is bound to the lifecycle.
        HomeModel.globalTravelV2Confirm(
            cityIds = cityIds.joinToString(","),
            goldNum = globalNum.toString()
        ).compose(bindToLifecycle()).subscribe({ t ->
            if (t.isSuccess) {
                // Each 1-based position adds the same stake to its cell and takes it off the
                // balance once.
                position.forEach {
                    dialogConfirmEvent(globalNum, it)
                }
                adapterPosition.forEach {
                    mGlobalAdapter.selectItem(it)
                }
            } else {
                if (!t.message.isNullOrEmpty()) toast(t.message)
            }

        }, {
            toast(it.message)
        })
    }

    private var mAgoraSoundPlayer: AgoraSoundPlayer? = AgoraSoundPlayer()

    /**
     * cityId 城市Id
     * globalNum 投入数量
     * position:1 ~ 8 位置 selectItem (0~7)
     */
    private fun requestConfirm(
        cityId: Int,
        globalNum: Long,
        position: Int,
        adapterPosition: Int
    ) {
        // Plays the sound and sends one city and amount; the call is bound to the lifecycle.
        mAgoraSoundPlayer?.playGame()
        HomeModel.globalTravelConfirm(
            cityId = cityId.toString(),
            goldNum = globalNum.toString()
        ).compose(bindToLifecycle()).subscribe({ t ->
            if (t.isSuccess) {
                // The cell total and balance change only after the server accepts the bet, and the
                // cell is then marked selected by its 0-based index.
                dialogConfirmEvent(globalNum, position)
                mGlobalAdapter.selectItem(adapterPosition)
            } else {
                if (!t.message.isNullOrEmpty()) toast(t.message)
            }

        }, {
            toast(it.message)
        })
    }

    /**
     * Shows the default avatar and "--" placeholders in an MVP slot; null views are skipped.
     */
    private fun resetMvp(avatar: ImageView?, name: TextView?, coin: TextView?) {
        avatar?.setImageResource(com.misano.core.R.drawable.nim_avatar_default)
        name?.text = "--"
        coin?.text = "--"
    }

    /**
     * Closes betting and hides the result card. Each tick starts the drawing animator if it is not
     * already running. Step 2 labels the countdown as drawing, and no finish action is given, so
     * the move to the result phase comes from the update event through request(true).
     */
    private fun secondCountDown(start: Int) {
        mCanSelect = false
        mBinding.resultInclude.yqResultCl.visibility = View.GONE
        postEvent(GlobalTravelDialogDismissEvent())
        timeDisposable(start.toLong(), 4, 2, {
            if (!mAnimation.isRunning) {
                mGlobalAdapter.makeSelectPosition(-1)
                mAnimation.start()
            }
        })
    }

    /**
     * Runs before any data arrives, so all four labels show the starting value 0 and tier one is
     * lit; later initInputCoin keeps tier one as the stake unless the user has moved the
     * highlight.
     */
    private fun selectDefCoin() {
        mBinding.tv10.text = "$typeCoin_1"
        mBinding.tv100.text = "$typeCoin_2"
        mBinding.tv1000.text = "$typeCoin_3"
        mBinding.tv10000.text = "$typeCoin_4"
        typeCoin = typeCoin_1
        mBinding.oneTv.setImageResource(R.drawable.ic_global_travel_select_light)
        mBinding.oneLight.visibility = View.VISIBLE
    }

    private fun startRotateAnimator() {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
            fillAfter = false
            interpolator = LinearInterpolator()
            start()
        }
    }

    //第三阶段倒计时（展示结果）
    private fun thirdCountDown(start: Int) {
        // Returns when the card is already shown, so a second update event during the result phase
        // does not restart it.
        if (mBinding.resultInclude.yqResultCl.visibility == View.VISIBLE) return
        mCanSelect = false
        postEvent(GlobalTravelDialogDismissEvent())
        with(mBinding.resultInclude.yqResultCl) {
            mScaleInAnimation?.duration = 300
            startAnimation(mScaleInAnimation)
        }
        mBinding.resultInclude.yqResultCl.visibility = View.VISIBLE
        startRotateAnimator()
        // After 5 s the card scales out over 300 ms and is hidden only when that animation ends.
        // The listener is cleared before a new one is set, so only one hide runs per round. A new
        // 30 s betting phase then starts without fetching.
        timeDisposable(start.toLong(), 5, 3, finish = {
            mScaleOutAnimation?.setAnimationListener(null)
            with(mBinding.resultInclude.yqResultCl) {
                mScaleOutAnimation?.duration = 300
                val listener: Animation.AnimationListener = object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        mBinding.resultInclude.yqResultCl.visibility = View.GONE
                        mBinding.resultInclude.yqResultCl.clearAnimation()
                    }
                }
                mScaleOutAnimation?.setAnimationListener(listener)
                startAnimation(mScaleOutAnimation)
            }
            //重置数据
            firstCountDown(30)
        })
    }

    /**
     * Subscription to FruitVegetableUpdateEvent on RxBus; set in onViewCreated and disposed there
     * on a repeat call and in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Only one phase countdown exists at a time; each new call to timeDisposable disposes the
     * last.
     */
    private var timerDisposable: Disposable? = null


    //按秒倒计时，每秒回调 next，计到 0 时回调 finish
    private fun timeDisposable(
        start: Long,
        end: Long,
        step: Int,
        next: () -> Unit = {},
        finish: () -> Unit = {}
    ) {
        // Counts down from start, one per tick; the emitted values are never read.
        var tempStart = start
        timerDisposable?.dispose()
        // Emits end + 1 ticks one second apart, the first at once. Ticks arrive on the main thread
        // and stop with the fragment lifecycle. finish needs start + 1 ticks, so it only fires
        // when start is at most end: firstCountDown(30) with end 30 reaches 0 on its 31st and last
        // tick.
        timerDisposable = Observable.intervalRange(end - start, end + 1, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribeWith(object :
                DisposableObserver<Long>() {
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onNext(t: Long) {
                    // finish and dispose run at the top of the zero tick, but the rest of this
                    // tick still runs, so both labels show 0 s until the next phase's first tick.
                    if (tempStart <= 0) {
                        finish.invoke()
                        dispose()
                    }
                    next.invoke()
                    mBinding.resultInclude.yqCountdownTv.text = "$tempStart s"

                    // Step 1 shows the selection label, step 2 the drawing label and any other
                    // step the waiting label.
                    val stepStr = when (step) {
                        1 -> getString(com.misano.core.R.string.yq_Select_Time)
                        2 -> getString(com.misano.core.R.string.yq_In_the_lottery)
                        else -> getString(com.misano.core.R.string.yq_Please_wait)
                    }
                    // Shows the current count and then decrements it for the next tick.
                    mBinding.yqCountdownTv.text = "$stepStr${tempStart--} s"
                }

            })
    }

    /**
     * Drops any pending round fetch first, so a late response cannot drive a dialog that has been
     * closed.
     */
    override fun dismiss() {
        globalTravelInfo?.dispose()
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window's content view is only given as the parent for layout params; the root is not
        // attached here.
        mBinding = FragmentGlobalTravelBinding.inflate(
            inflater,
            dialog?.window?.findViewById(android.R.id.content),
            false
        )
        // Makes the window transparent, full width and pinned to the bottom; the dim flag is set
        // but dimAmount is 0, so nothing behind the dialog darkens.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val attributes = attributes
            attributes.dimAmount = 0.0f
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            this.attributes = attributes
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.bottom_dialog_anim_style)
            isCancelable = true
        }

        return mBinding.root
    }

    /**
     * Unregisters the reconnect listener, disposes the update-event subscription and releases the
     * sound player. The player is then nulled, so later bet clicks skip the sound.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(mOnNetworkStatusChangedListener)
        disposable?.dispose()
        mAgoraSoundPlayer?.release()
        mAgoraSoundPlayer = null
    }

    /**
     * Stops any round fetch and the drawing animator before the views go away; errors from
     * stopping the animator are only printed.
     */
    override fun onDestroyView() {
        globalTravelInfo?.dispose()
        try {
            cancelAnim()
            mAnimation.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * Refetches on each resume, so a dialog that returns from the background picks the phase that
     * matches the server.
     */
    override fun onResume() {
        super.onResume()
        request(false)
    }

    /**
     * Each reconnect refetches the round; a disconnect does nothing.
     */
    private val mOnNetworkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                request(false)
            }
        }


    /**
     * The animator and scale animations are set up before the views use them, and the board and
     * default tier are ready before the first response arrives from onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnimation()
        NetworkUtils.registerNetworkStatusChangedListener(mOnNetworkStatusChangedListener)
        initView()
        selectDefCoin()
        disposable?.dispose()
        // Each update event forces a refetch straight into the result phase.
        disposable = RxBus.flowable( FruitVegetableUpdateEvent::class.java).subscribe {
            request(true)
        }
    }


    /**
     * Sets the room id only after showDialog returns; request reads it when it runs.
     */
    fun show(manager: FragmentManager, id: Long) {
        showDialog(manager, null)
        this.roomId = id
    }

}
