/*
 * Renders a non-negative integer of up to three digits as a row of digit images, and separately
 * resizes an "x" image. Each setNumberStyle call hides all digit views, then shows and fills one
 * view per digit, from hundreds down to units. setImgResource looks each digit up in a fixed map
 * of the ten digits to drawables. Both setters return the view itself for chaining, and any size
 * they set stays on the child views for later calls.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.mobile.databinding.ViewTypeNumberLayoutBinding
import com.yuanqi.hati.R

/**
 * 0-9 简易数字自定义View
 */


class TypeNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    private var binding: ViewTypeNumberLayoutBinding =
        ViewTypeNumberLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val numberList = mapOf(
        0 to R.drawable.icon_number_type_0,
        1 to R.drawable.icon_number_type_1,
        2 to R.drawable.icon_number_type_2,
        3 to R.drawable.icon_number_type_3,
        4 to R.drawable.icon_number_type_4,
        5 to R.drawable.icon_number_type_5,
        6 to R.drawable.icon_number_type_6,
        7 to R.drawable.icon_number_type_7,
        8 to R.drawable.icon_number_type_8,
        9 to R.drawable.icon_number_type_9
    )

    /**
     * zeroGone defaults to true, so a new view starts hidden until a positive number is set.
     */
    init {
        setNumberStyle(
            number = 0
        )
    }

    private fun setImgResource(imageView: ImageView, number: Int?) {
        // Null or any value outside 0..9 leaves the image unchanged instead of throwing, because
        // the map has exactly ten keys.
        if (number != null && number >= 0 && number < numberList.size) {
            imageView.setImageResource(numberList[number]!!)
        }
    }

    fun setNumberStyle(
        number: Int,
        zeroGone: Boolean = true,
        height: Int = -1,
        width: Int = -1
    ): TypeNumberView {

        // 初始化父布局为可见
        visible(this)

        // 重置所有子视图的可见性
        gone(binding.ivNumberHundredDigit)
        gone(binding.ivNumberTenDigit)
        gone(binding.ivNumberSingleDigit)

        // 处理数字大小并设置相应的数字图片
        if (number <= 0) {
            // Negative numbers take the same path as zero.
            if (zeroGone) {
                gone(this)
            } else {
                visible(binding.ivNumberSingleDigit)
                setImgResource(
                    binding.ivNumberSingleDigit, 0
                )
            }
        } else {
            // Splits the decimal text into digits. For example, 42 gives [4, 2], so the tens view
            // shows 4 and the units view shows 2. This local list shadows the drawable map field.
            val numberList = number.toString().map { it.toString().toInt() }
            visible(binding.ivNumberSingleDigit)
            // Numbers with four or more digits match no branch, so only the units view is shown
            // and it keeps its previous image.
            when (numberList.size) {
                1 -> {
                    setImgResource(binding.ivNumberSingleDigit, numberList[0])
                }

                2 -> {
                    visible(binding.ivNumberTenDigit)
                    setImgResource(binding.ivNumberTenDigit, numberList[0])
                    setImgResource(binding.ivNumberSingleDigit, numberList[1])
                }

                3 -> {
                    visible(binding.ivNumberTenDigit)
                    visible(binding.ivNumberHundredDigit)
                    setImgResource(binding.ivNumberHundredDigit, numberList[0])
                    setImgResource(binding.ivNumberTenDigit, numberList[1])
                    setImgResource(binding.ivNumberSingleDigit, numberList[2])
                }
            }
        }
        // 设置每个子视图的大小
        if (height > 0 && width > 0) {
            // Sizes are given in dp and converted to pixels. They apply only when both are
            // positive, so the default -1 keeps the current size. All three digit views get the
            // same size, including hidden ones.
            val dpHeight = SizeUtils.dp2px(height.toFloat())
            val dpWidth = SizeUtils.dp2px(width.toFloat())
            val layoutParamsHundred = binding.ivNumberHundredDigit.layoutParams
            layoutParamsHundred.width = dpWidth
            layoutParamsHundred.height = dpHeight
            binding.ivNumberHundredDigit.layoutParams = layoutParamsHundred
            binding.ivNumberHundredDigit.scaleType = ImageView.ScaleType.FIT_XY

            val layoutParamsTen = binding.ivNumberTenDigit.layoutParams
            layoutParamsTen.width = dpWidth
            layoutParamsTen.height = dpHeight
            binding.ivNumberTenDigit.layoutParams = layoutParamsTen
            binding.ivNumberTenDigit.scaleType = ImageView.ScaleType.FIT_XY

            val layoutParamsSingle = binding.ivNumberSingleDigit.layoutParams
            layoutParamsSingle.width = dpWidth
            layoutParamsSingle.height = dpHeight
            binding.ivNumberSingleDigit.layoutParams = layoutParamsSingle
            binding.ivNumberSingleDigit.scaleType = ImageView.ScaleType.FIT_XY
        }
        return this
    }

    fun setXStyle(
        height: Int = -1,
        width: Int = -1
    ): TypeNumberView {
        // 只有当 height 和 width 都不是 -1 时才设置大小
        if (height != -1 && width != -1) {
            // Unlike setNumberStyle, this check lets through zero and any negative value other
            // than -1.
            val dpHeight = SizeUtils.dp2px(height.toFloat())
            val dpWidth = SizeUtils.dp2px(width.toFloat())

            val layoutParams = binding.ivNumberX.layoutParams
            layoutParams.width = dpWidth
            layoutParams.height = dpHeight
            binding.ivNumberX.layoutParams = layoutParams
            binding.ivNumberX.scaleType = ImageView.ScaleType.FIT_XY
        }
        return this
    }
}
