/*
 * Shows a bottom dialog with a circular wheel of the integers from startNumeric to endNumeric.
 * Each value is drawn with unit appended, and the wheel opens at defaultNumeric. Confirm passes
 * the selected item as a string to black and closes the dialog; tapping the root closes it without
 * calling back. The preselected position is computed inside a post on the picker, so it is applied
 * after the view's pending work.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogHeightWeightLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import org.jaaksi.pickerview.widget.PickerView
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.adapter.NumericWheelAdapter

class SelectHeightWeightDialog(
    private val mActivity: Activity,
    private val title: String,
    private val defaultNumeric: Int,
    private val startNumeric: Int,
    private val endNumeric: Int,
    private val unit: String,
    private val black: (String) -> Unit
) :
    BaseVBDialog<DialogHeightWeightLayoutBinding>(mActivity, DialogHeightWeightLayoutBinding::inflate) {


    override var _dialogIsCancelable: Boolean = true
    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style
    override val _dialogGravity: Int
        get() = Gravity.BOTTOM


    override fun initListener() {
        // The callback gets selectedItem.toString() from the wheel item itself, not the text drawn
        // by the formatter.
        setNoRepeatClick(binding.yqTvConfirm) {
            val item = binding.pickerview.selectedItem
            black.invoke(item.toString())
            dismiss()
        }
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        binding.yqTvTitle.text = title
        // The cast is unchecked because of generics; it matches the integer items that
        // NumericWheelAdapter supplies.
        val pickerview = binding.pickerview as PickerView<Int>

        pickerview.adapter = NumericWheelAdapter(startNumeric, endNumeric)
        pickerview.setTextSize(15, 22)
        //循环
        pickerview.setIsCirculation(true)
        pickerview.isCanTap = false
        pickerview.isDisallowInterceptTouch = false
        //可见的item数量
        pickerview.visibleItemCount = 5
        pickerview.itemSize = 50
        // With unit "cm", the item 170 is drawn as "170cm".
        pickerview.setFormatter { view, position, charSequence -> "$charSequence$unit" }
        //设置选中Item背景
        pickerview.setCenterDecoration(DefaultCenterDecoration(mContext)
            .setLineColor(Color.TRANSPARENT)
            .setLineWidth(0f)
            .setDrawable(0))
        //选中指定的position
        binding.pickerview.post {
            try {
                var start: Int = startNumeric
                val end: Int = endNumeric
                var pos = 0
                // If startNumeric exceeds endNumeric, or defaultNumeric is outside the range, pos
                // stays 0 and selectedPosition becomes -1.
                if (startNumeric <= endNumeric) {
                    // The loop visits every value from start to end inclusive. Breaking when start
                    // equals end stops the increment from going past end, so an end of
                    // Int.MAX_VALUE cannot overflow.
                    while (true) {

                        if (defaultNumeric == start)
                            pos = start - startNumeric + 1
                        if (start != end) {
                            start++
                        } else {
                            break
                        }
                    }
                }
                // pos is the one-based offset of the matched value: range 100..200 with default 170
                // gives position 70.
                binding.pickerview.selectedPosition = pos .minus(1)
            } catch (e: Exception) {
                // If setting the position throws, the trace is printed and the wheel keeps its
                // existing selection.
                e.printStackTrace()
            }

        }


    }
}
