/*
 * Fills each history row with the record's round id, its input gold formatted through
 * GoldFormatter, its won gold as a plain number and a result image chosen from lotteryNumberType.
 * Any null number is shown as 0.
 */
package com.misano.mobile.ui.room.spinwheel.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.spinwheel.SpinWheelRecordInfo
import com.misano.framework.utils.GoldFormatter
import com.misano.mobile.ui.room.spinwheel.view.setImageResourceByType
import com.yuanqi.hati.R

class SpinWheelHistoryAdapter : BaseQuickAdapter<SpinWheelRecordInfo, BaseViewHolder>(R.layout.item_spin_wheel_history) {

    override fun convert(holder: BaseViewHolder, item: SpinWheelRecordInfo) {
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
        val tvAmount = holder.getView<AppCompatTextView>(R.id.tv_amount)
        val tvWin = holder.getView<AppCompatTextView>(R.id.tv_win)
        val imgResult = holder.getView<AppCompatImageView>(R.id.img_result)
        val viewLine = holder.getView<View>(R.id.view_line)
        tvTime.text = (item.luckySevenRoundId ?: 0).toString()
        tvAmount.text = GoldFormatter.format(item.inputGoldNum ?: 0)
        tvWin.text = (item.lotteryGoldNum ?: 0).toString()
        imgResult.setImageResourceByType(item.lotteryNumberType)
        // The divider is hidden only when the bound position is the last index of the current
        // data. A row bound while it was last keeps its divider hidden until it is rebound, for
        // example after more items are added.
        if (holder.bindingAdapterPosition == data.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }

}
