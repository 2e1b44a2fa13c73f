/*
 * A compound view that totals a user's wagers per box type and marks the winning types. setData
 * adds up wagerGoldNum for each lotteryNumber from 1 to 8 in its own counter and writes each total
 * through transformToW into the matching label. It then clears all eight icon backgrounds and sets
 * the highlight drawable on each winning type. The init block inflates the layout into this frame
 * and calls setData with empty lists, so a new view shows zero totals and no highlight until real
 * data arrives.
 */
package com.misano.mobile.ui.room.greedybox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
import com.misano.mobile.databinding.ViewGreedyBoxSelectLayoutBinding
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

class GreedyBoxSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewGreedyBoxSelectLayoutBinding

    init {
        // binding must be assigned before the setData call below, because setData reads it.
        binding = ViewGreedyBoxSelectLayoutBinding
            .inflate(LayoutInflater.from(context), this, true)
        setData(arrayListOf(), arrayListOf())
    }

    /**
     * Example: wagers (3, 100), (3, 50) and (5, 20) give type 3 a total of 150, type 5 a total of
     * 20 and every other type 0. Numbers outside 1 to 8 are skipped in both lists. The method can
     * be called repeatedly, because each call rewrites every label and every background.
     */
    fun setData(
        selectList: List<GreedyBoxUserWagerInfoBean>,
        lotteryWinType: List<Int>
    ) {
        var cash1 = 0L
        var cash2 = 0L
        var cash3 = 0L
        var cash4 = 0L
        var cash5 = 0L
        var cash6 = 0L
        var cash7 = 0L
        var cash8 = 0L

        selectList.forEach {
            when (it.lotteryNumber) {
                1 -> cash1 += it.wagerGoldNum
                2 -> cash2 += it.wagerGoldNum
                3 -> cash3 += it.wagerGoldNum
                4 -> cash4 += it.wagerGoldNum
                5 -> cash5 += it.wagerGoldNum
                6 -> cash6 += it.wagerGoldNum
                7 -> cash7 += it.wagerGoldNum
                8 -> cash8 += it.wagerGoldNum
            }
        }
        binding.tvType1.text = cash1.transformToW()
        binding.tvType2.text = cash2.transformToW()
        binding.tvType3.text = cash3.transformToW()
        binding.tvType4.text = cash4.transformToW()
        binding.tvType5.text = cash5.transformToW()
        binding.tvType6.text = cash6.transformToW()
        binding.tvType7.text = cash7.transformToW()
        binding.tvType8.text = cash8.transformToW()

        // Passing 0 clears the background. This reset runs before the highlighting so that a win
        // marked by an earlier call does not remain.
        binding.ivType1.setBackgroundResource(0)
        binding.ivType2.setBackgroundResource(0)
        binding.ivType3.setBackgroundResource(0)
        binding.ivType4.setBackgroundResource(0)
        binding.ivType5.setBackgroundResource(0)
        binding.ivType6.setBackgroundResource(0)
        binding.ivType7.setBackgroundResource(0)
        binding.ivType8.setBackgroundResource(0)

        // A type that appears twice in lotteryWinType just gets the same background set twice.
        lotteryWinType.forEach {
            when (it) {
                1 -> binding.ivType1.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
                2 -> binding.ivType2.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
                3 -> binding.ivType3.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
                4 -> binding.ivType4.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
                5 -> binding.ivType5.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
                6 -> binding.ivType6.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
                7 -> binding.ivType7.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
                8 -> binding.ivType8.setBackgroundResource(R.drawable.greedy_box_result_icon_bg)
            }
        }
    }
}
