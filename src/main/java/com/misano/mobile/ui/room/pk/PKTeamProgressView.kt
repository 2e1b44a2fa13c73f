/*
 * Shows a live red-versus-blue PK team bar with a match countdown, a penalty-phase countdown and
 * the top three avatars for each side, all driven by RxBus events. onAttachedToWindow subscribes
 * to four event types: start, end and value-change events update the progress, the avatars and the
 * stored start flags and end times, and each RefreshCountdownEvent redraws the two timers from
 * that stored state. The match countdown and the penalty text hide each other, so only one shows
 * at a time. onDetachedFromWindow disposes every subscription and clears the countdown callback.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.core.R
import com.misano.core.eventbus.RefreshCountdownEvent
import com.misano.core.eventbus.RoomPKTeamEndEvent
import com.misano.core.eventbus.RoomPKTeamStartEvent
import com.misano.core.eventbus.RoomPKTeamValueChangeEvent
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.ext.doDisposable
import com.misano.framework.ext.formatLongDuration
import com.misano.framework.ext.pkTeamProgressCalculateDisplayValues
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.mobile.databinding.ViewRoomPkTeamProgressLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @ClassName PKTeamProgressView
 * @Description 红蓝对决进度条
 */
class PKTeamProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding =
        ViewRoomPkTeamProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val isAppRtl: Boolean by lazy { AppUtils.isRTL() }

    /**
     * Each subscription made in onAttachedToWindow is kept here so that it can be disposed both
     * before a re-attach and on detach.
     */
    private var disposable: Disposable? = null
    private var disposableStart: Disposable? = null
    private var disposableEnd: Disposable? = null
    private var disposableChange: Disposable? = null

    /**
     * These end times are passed to AppManager.getSurplusTimeIsEffective on every refresh tick.
     * The paired flags decide whether the match timer or the penalty timer is drawn at all.
     */
    private var endPkTeamTime: Long = 0L
    private var endPenaltyTime: Long = 0L
    private var isPkTeamStart = false   //PK是否开始
    private var isPenaltyStart = false  //PK惩罚是否开始

    /**
     * Receives the remaining whole seconds on each tick while the match countdown runs, and -1
     * when an end event arrives. It is set to null on detach.
     */
    var onCountdownChanged: ((Long) -> Unit)? = null

    init {
        // Posted because setProgress returns early while the view is detached, which it is during
        // construction.
        post { setProgress(0f, 0f, "init") }
        binding.pkTeamCountdownView.setNoRepeatClick {
            PKRuleDialog(context, true).show()
        }
        binding.tvEndedDisplayPhaseTime.setNoRepeatClick {
            PKRuleDialog(context, true).show()
        }
    }

    //----------------------------------处理进度条----------------------------------//

    private fun updateFistPosition(progress: Float, max: Float) {
        // Flag placement works the same way as in the record bar: the red end maps to
        // proportionalX, RTL mirrors it, and the result is clamped to the range 0 to progressWidth
        // minus the flag width.
        if (max <= 0) return
        binding.pkTeamProgressRed.post {
            val progressWidth = binding.pkTeamProgressRed.width
            val flagWidth = binding.pkTeamIvProgressFlag.width
            val proportionalX = (progressWidth * progress) / max
            val correctedX = if (isAppRtl) {
                progressWidth - proportionalX - (flagWidth / 2f)
            } else {
                proportionalX - (flagWidth / 2f)
            }
            val minX = 0f
            val maxX = (progressWidth - flagWidth).toFloat()
            binding.pkTeamIvProgressFlag.x = correctedX.coerceIn(minX, maxX)
        }
    }

    /**
     * 获取当前进度
     */
    fun getProgress(): Pair<Float, Float> {
        return Pair(
            binding.pkTeamProgressRed.progress.toFloat(),
            binding.pkTeamProgressBlue.progress.toFloat()
        )
    }


    /**
     * 设置进度
     * @param redValue 红方
     * @param blueValue 蓝方
     */
    fun setProgress(redValue: Float, blueValue: Float, tag: String="") {

        // Updates that arrive while detached are dropped rather than queued, so a later event or
        // the posted init call must supply the values.
        if (!isAttachedToWindow) return

        val (redProgress, blueProgress) = pkTeamProgressCalculateDisplayValues(
            redValue,
            blueValue
        )
        var redFloat = redProgress.toFloat()
        var blueFloat = blueProgress.toFloat()
        var total = redFloat + blueFloat
        // A 0/0 result shows an even 50/50 split with labels of "0", instead of dividing the bar
        // by a zero max.
        if (total == 0f) {
            binding.pkTeamProgressRed.max = 100
            binding.pkTeamProgressBlue.max = 100
            binding.pkTeamTvRedTotalValue.text = "0"
            binding.pkTeamTvBlueTotalValue.text = "0"
            binding.pkTeamProgressRed.progress = 50
            binding.pkTeamProgressBlue.progress = 50
        } else {
            // Each positive side is scaled by 100 and a non-positive side is floored at 10, then
            // max becomes their sum. For example, 2.5 and 4 give progress 250 and 400 with max
            // 650. The labels show the raw redValue and blueValue truncated to Int, not these
            // scaled numbers.
            if (redFloat <= 0f) {
                redFloat = 10f
            } else {
                redFloat *= 100
            }
            if (blueFloat <= 0f) {
                blueFloat = 10f
            } else {
                blueFloat *= 100
            }
            total = redFloat + blueFloat
            binding.pkTeamProgressRed.max = total.toInt()
            binding.pkTeamProgressBlue.max = total.toInt()

            binding.pkTeamTvRedTotalValue.text = redValue.toInt().toString()  //红队
            binding.pkTeamTvBlueTotalValue.text = blueValue.toInt().toString() //蓝队
            binding.pkTeamProgressRed.progress = redFloat.toInt()
            binding.pkTeamProgressBlue.progress = blueFloat.toInt()
        }
        // Both bars must already carry the new max and progress here, because the flag position is
        // derived from redFloat against that same total.
        updateFistPosition(redFloat, total)
    }


    //----------------------------------处理PK倒计时----------------------------------//


    /**
     * 处理PK倒计时
     * @param isStart PK是否开始
     * @param endTime PK结束时间
     */
    fun setTeamCountdownTime(isStart: Boolean = false, endTime: Long = 0L) {
        // Only stores state; nothing is drawn until the next RefreshCountdownEvent calls
        // refreshPkTeamTime.
        isPkTeamStart = isStart
        endPkTeamTime = endTime
    }

    /**
     * 处理PK惩罚
     * @param isStart PK惩罚是否开始
     * @param endTime PK惩罚结束时间
     */
    fun setTeamPenaltyCountdownTime(isStart: Boolean = false, endTime: Long = 0L) {
        isPenaltyStart = isStart
        endPenaltyTime = endTime
    }

    /**
     * 刷新PK倒计时
     */
    private fun refreshPkTeamTime() {

        if (!isAttachedToWindow) return

        // Once the match is no longer running, the countdown view is hidden but the penalty text
        // is left alone, since refreshPenaltyTime controls it.
        if (!isPkTeamStart) {
            binding.pkTeamCountdownView.invisible()
            return
        }
        binding.tvEndedDisplayPhaseTime.invisible()
        binding.pkTeamCountdownView.visible()
        // A negative result is treated as expired and pins the display at 00:00 in white.
        // Otherwise the remaining milliseconds are divided by 1000 into whole seconds for the
        // callback and the colour choice.
        val surplusTime = AppManager.getSurplusTimeIsEffective(endPkTeamTime)
        if (surplusTime < 0L) {
            isPenaltyStart = false
            binding.tvPkCountdownTime.text = "00:00"
            binding.tvPkCountdownTime.setTypeface(null, Typeface.NORMAL)
            binding.tvPkCountdownTime.setTextColor(Color.WHITE)
        } else {
            this.visible()
            val second = surplusTime / 1000L
            onCountdownChanged?.invoke(second)
            binding.tvPkCountdownTime.text = surplusTime.formatLongDuration()
            // The final stretch is highlighted in red bold. For example, 10999 ms gives second 10,
            // which is inside 0..10, while 11000 ms gives 11 and stays white.
            if (second in 0..10L) {
                binding.tvPkCountdownTime.setTextColor(Color.RED)
                binding.tvPkCountdownTime.setTypeface(null, Typeface.BOLD)
            } else {
                binding.tvPkCountdownTime.setTypeface(null, Typeface.NORMAL)
                binding.tvPkCountdownTime.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * 刷新PK惩罚时间
     */
    private fun refreshPenaltyTime() {

        if (!isAttachedToWindow) return

        // When no penalty is active, the penalty text is hidden and the match countdown's
        // visibility is left to refreshPkTeamTime.
        if (!isPenaltyStart) {
            binding.tvEndedDisplayPhaseTime.invisible()
            return
        }
        // The penalty phase takes over the slot of the match countdown. An expired time still
        // shows the phase string filled with 00:00 and clears isPenaltyStart, so later ticks hide
        // the text.
        val surplusTime = AppManager.getSurplusTimeIsEffective(endPenaltyTime)
        binding.pkTeamCountdownView.invisible()
        binding.tvEndedDisplayPhaseTime.visible()
        if (surplusTime < 0L) {
            isPenaltyStart = false
            binding.tvEndedDisplayPhaseTime.text =
                context.getString(R.string.yq_PK_Display_phase, "00:00")
        } else {
            binding.tvEndedDisplayPhaseTime.text = context.getString(
                R.string.yq_PK_Display_phase, surplusTime.formatLongDuration()
            )
        }
    }


    //----------------------------------处理PK前三头像----------------------------------//

    private fun setTop3Avatar(redAvatars: List<String>, blueAvatars: List<String>) {
        // Takes up to three avatars per side by index and ignores any beyond index 2. A position
        // with no entry keeps "" and is still passed to ImageLoader, so all six image views are
        // reloaded on every call.
        var uForRedOne = ""
        var uForRedTwo = ""
        var uForRedThree = ""
        redAvatars.forEachIndexed { index, s ->
            when (index) {
                0 -> uForRedOne = s
                1 -> uForRedTwo = s
                2 -> uForRedThree = s
            }
        }
        var uForBlueOne = ""
        var uForBlueTwo = ""
        var uForBlueThree = ""
        blueAvatars.forEachIndexed { index, s ->
            when (index) {
                0 -> uForBlueOne = s
                1 -> uForBlueTwo = s
                2 -> uForBlueThree = s
            }
        }
        ImageLoader.loadCroppedImage(context, uForRedOne, binding.pkTeamCivRedAvatarOne, 0)
        ImageLoader.loadCroppedImage(context, uForRedTwo, binding.pkTeamCivRedAvatarTwo, 0)
        ImageLoader.loadCroppedImage(context, uForRedThree, binding.pkTeamCivRedAvatarThree, 0)
        ImageLoader.loadCroppedImage(context, uForBlueOne, binding.pkTeamCivBlueAvatarOne, 0)
        ImageLoader.loadCroppedImage(context, uForBlueTwo, binding.pkTeamCivBlueAvatarTwo, 0)
        ImageLoader.loadCroppedImage(context, uForBlueThree, binding.pkTeamCivBlueAvatarThree, 0)
    }


    //----------------------------------视图绑定、分离----------------------------------//

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposing any earlier subscriptions first keeps a repeated attach from stacking
        // duplicate handlers for the same events.
        disposable?.doDisposable()
        disposableStart?.doDisposable()
        disposableEnd?.doDisposable()
        disposableChange?.doDisposable()
        disposable = RxBus.flowable(RefreshCountdownEvent::class.java).subscribe { _ ->
            refreshPkTeamTime()     //刷新PK倒计时
            refreshPenaltyTime()    //刷新PK惩罚时间
        }
        // On a match start the bar resets to 50/50, the match countdown is armed with the event's
        // end time and the penalty is cleared. The immediate refreshPenaltyTime then hides any
        // leftover penalty text.
        disposableStart = RxBus.flowable(RoomPKTeamStartEvent::class.java).subscribe { event ->
            setProgress(0f, 0f, "start")
            setTeamCountdownTime(true, event.bean.endTime)
            setTeamPenaltyCountdownTime()
            refreshPenaltyTime()
        }
        // On a match end the countdown stops and the listener is told -1. The bar then shows the
        // final totals and the penalty phase is armed with punishTime. The avatars are cleared by
        // passing empty lists, so every slot is loaded with "".
        disposableEnd = RxBus.flowable(RoomPKTeamEndEvent::class.java).subscribe { event ->
            val bean = event.bean
            setTeamCountdownTime()
            onCountdownChanged?.invoke(-1L)
            setProgress(bean.redPkValueTotal, bean.bluePkValueTotal, "end")
            setTeamPenaltyCountdownTime(true, bean.punishTime)
            setTop3Avatar(arrayListOf(), arrayListOf())
        }
        // Value changes update both the bar and the top-three avatars from the same event bean.
        disposableChange = RxBus.flowable(RoomPKTeamValueChangeEvent::class.java).subscribe { event ->
            val bean = event.bean
            setProgress(bean.redPkValueTotal, bean.bluePkValueTotal, "change")
            setTop3Avatar(bean.redAvatars, bean.blueAvatars)
        }
    }

    override fun onDetachedFromWindow() {
        // The callback is cleared before disposal, so a tick delivered during teardown cannot
        // reach the old listener.
        onCountdownChanged = null
        disposable?.doDisposable()
        disposable = null
        disposableStart?.doDisposable()
        disposableStart = null
        disposableEnd?.doDisposable()
        disposableEnd = null
        disposableChange?.doDisposable()
        disposableChange = null
        super.onDetachedFromWindow()
    }

}
