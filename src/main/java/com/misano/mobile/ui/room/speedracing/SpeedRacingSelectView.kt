/*
 * Custom view with eight cells, one for each lotteryNumber from 1 to 8. Each cell shows the total
 * wagered on that number and can carry a highlight background. setData is the only entry point. It
 * sums wagerGoldNum per number and writes each sum through transformToW. It then clears all eight
 * backgrounds and highlights according to lotteryWinType. The init block calls it with an empty
 * list and -1, so the view starts with zero totals and no highlight.
 */
package com.misano.mobile.ui.room.speedracing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.mobile.databinding.ViewSpeedRacingSelectLayoutBinding
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

class SpeedRacingSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this FrameLayout, so the layout's views become children of this
     * view.
     */
    private var binding: ViewSpeedRacingSelectLayoutBinding =
        ViewSpeedRacingSelectLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

    init {
        // -1 matches no branch of the win-type when, so nothing starts highlighted.
        setData(mutableListOf(), -1)
    }

    fun setData(selectList: List<SpeedRacingUserWagerInfoBean>, lotteryWinType: Int) {
        var sum1 = 0L
        var sum2 = 0L
        var sum3 = 0L
        var sum4 = 0L
        var sum5 = 0L
        var sum6 = 0L
        var sum7 = 0L
        var sum8 = 0L
        // Entries with a lotteryNumber outside 1 to 8 are ignored. Repeated numbers add up: for
        // example, wagers of 100 and 50 on number 3 give sum3 = 150.
        selectList.forEach {
            when (it.lotteryNumber) {
                1 -> sum1 += it.wagerGoldNum
                2 -> sum2 += it.wagerGoldNum
                3 -> sum3 += it.wagerGoldNum
                4 -> sum4 += it.wagerGoldNum
                5 -> sum5 += it.wagerGoldNum
                6 -> sum6 += it.wagerGoldNum
                7 -> sum7 += it.wagerGoldNum
                8 -> sum8 += it.wagerGoldNum
            }
        }
        binding.tvType1.text = sum1.transformToW()
        binding.tvType2.text = sum2.transformToW()
        binding.tvType3.text = sum3.transformToW()
        binding.tvType4.text = sum4.transformToW()
        binding.tvType5.text = sum5.transformToW()
        binding.tvType6.text = sum6.transformToW()
        binding.tvType7.text = sum7.transformToW()
        binding.tvType8.text = sum8.transformToW()

        // Reset before highlighting so a highlight from an earlier call does not persist when
        // setData runs again.
        binding.ivType1.setBackgroundResource(0)
        binding.ivType2.setBackgroundResource(0)
        binding.ivType3.setBackgroundResource(0)
        binding.ivType4.setBackgroundResource(0)
        binding.ivType5.setBackgroundResource(0)
        binding.ivType6.setBackgroundResource(0)
        binding.ivType7.setBackgroundResource(0)
        binding.ivType8.setBackgroundResource(0)
        when (lotteryWinType) {
            1 -> binding.ivType1.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            2 -> binding.ivType2.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            3 -> binding.ivType3.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            4 -> binding.ivType4.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            5 -> binding.ivType5.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            6 -> binding.ivType6.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            7 -> binding.ivType7.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            8 -> binding.ivType8.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            // Win type 9 highlights cells 1 to 4 together, and type 10 highlights cells 5 to 8.
            // Any other value outside 1 to 10 leaves all eight cells plain.
            9 -> {
                binding.ivType1.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
                binding.ivType2.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
                binding.ivType3.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
                binding.ivType4.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            }
            10 -> {
                binding.ivType5.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
                binding.ivType6.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
                binding.ivType7.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
                binding.ivType8.setBackgroundResource(R.drawable.speed_racing_result_icon_bg)
            }
        }
    }
}
