/*
 * Renders a red-versus-blue PK score bar as two stacked progress bars sharing one max value, with
 * total labels for each side and a flag image that marks the boundary between the two shares. The
 * init block calls setProgress with zeros, so the view starts as an even 50/50 split. setProgress
 * then hands the red share and the new max to updateFistPosition, which places the flag after the
 * bar has been laid out.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.framework.ext.pkTeamProgressCalculateDisplayValues
import com.misano.framework.utils.AppUtils
import com.misano.mobile.databinding.ViewRoomPkTeamProgressRecordLayoutBinding
import kotlin.ranges.coerceIn

/**
 * @ClassName PKTeamProgressRecordView
 * @Description 红蓝对决进度条
 */
class PKTeamProgressRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding =
        ViewRoomPkTeamProgressRecordLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val isAppRtl: Boolean by lazy { AppUtils.isRTL() }

    init {
        setProgress(0f, 0f)
    }

    /**
     * Places the flag centred on the red bar's end, clamped to stay inside the bar. For example,
     * with width 620, flag 40 and progress 300 of 310, proportionalX is 600: LTR gives 580 (equal
     * to maxX), and RTL mirrors this to 0.
     */
    private fun updateFistPosition(progress: Float, max: Float) {
        if (max <= 0) return
        // Posting defers the width reads until the bar's queued layout work has run, so they are
        // not taken as 0 before the first layout.
        binding.pkTeamProgressRedRecord.post {
            val progressWidth = binding.pkTeamProgressRedRecord.width
            val flagWidth = binding.pkTeamIvProgressFlagRecord.width
            val proportionalX = (progressWidth * progress) / max
            val correctedX = if (isAppRtl) {
                progressWidth - proportionalX - (flagWidth / 2f)
            } else {
                proportionalX - (flagWidth / 2f)
            }
            val minX = 0f
            val maxX = (progressWidth - flagWidth).toFloat()
            binding.pkTeamIvProgressFlagRecord.x = correctedX.coerceIn(minX, maxX)
        }
    }

    fun getProgress(): Pair<Float, Float> {
        return Pair(
            binding.pkTeamProgressRedRecord.progress.toFloat(),
            binding.pkTeamProgressBlueRecord.progress.toFloat()
        )
    }


    /**
     * 设置进度
     * @param redValue 红方
     * @param blueValue 蓝方
     */
    fun setProgress(redValue: Float, blueValue: Float) {
        // Display values are scaled by 100 so that fractions survive the Int conversion of
        // progress and max. A side at zero or below gets a fixed 10, so it still shows a sliver.
        // For example, 3 and 0 give red 300, blue 10 and max 310.
        val (redProgress, blueProgress) = pkTeamProgressCalculateDisplayValues(
            redValue,
            blueValue
        )
        var redFloat = redProgress.toFloat()
        var blueFloat = blueProgress.toFloat()
        var total = redFloat + blueFloat
        if (total == 0f) {
            binding.pkTeamProgressRedRecord.max = 100
            binding.pkTeamProgressBlueRecord.max = 100
            binding.pkTeamTvRedTotalValueRecord.text = "0"
            binding.pkTeamTvBlueTotalValueRecord.text = "0"
            binding.pkTeamProgressRedRecord.progress = 50
            binding.pkTeamProgressBlueRecord.progress = 50
        } else {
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
            binding.pkTeamProgressRedRecord.max = total.toInt()
            binding.pkTeamProgressBlueRecord.max = total.toInt()

            binding.pkTeamTvRedTotalValueRecord.text = redValue.toInt().toString() //红队
            binding.pkTeamTvBlueTotalValueRecord.text = blueValue.toInt().toString() //蓝队
            binding.pkTeamProgressRedRecord.progress = redFloat.toInt()
            binding.pkTeamProgressBlueRecord.progress = blueFloat.toInt()
        }
        // In the all-zero branch total stays 0, so updateFistPosition returns early and the flag
        // keeps its last position.
        updateFistPosition(redFloat, total)
    }

}
