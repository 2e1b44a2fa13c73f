/*
 * Binds a grid of GlobalTravelCity cells, each drawing its picture and lower badge from its
 * position rather than from the item. Two marks are kept apart: one moving highlight set through
 * makeSelectPosition and kept in selectPosition, and a per-item selected mark stored in each
 * item's isSelected flag by selectItem. Both send partial updates with string payloads, which
 * onBindViewHolder reads to change a single view without a full rebind. A bind without payload
 * hides the highlight, refreshes the coin amount and then runs convert.
 */
package com.misano.mobile.ui.room.fv.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.global.GlobalTravelCity
import com.misano.mobile.ui.room.fv.FVExt
import com.misano.mobile.utils.ext.disappearVisible
import com.misano.mobile.utils.ext.ownVisible
import com.yuanqi.hati.R

class FVAdapter :
    BaseQuickAdapter<GlobalTravelCity, FVAdapter.CustomViewHolder>(R.layout.item_global_travel) {

    companion object {
        const val NOTIFY_ANIMATION = "notifyAnimation"
        const val NOTIFY_PUT_IN = "notifyPutIn"

        const val NOTIFY_SELECTED = "notifySelected"
    }

    /**
     * Position of the moving highlight; it starts at -2, so no adapter position matches it until
     * makeSelectPosition is called.
     */
    private var selectPosition = -2

    private var lastPosition = -2

    /**
     * Moves the highlight. Passing -1 rebinds every row, and each full bind hides the highlight.
     * Any other value redraws only the new row and the previous one: moving from 3 to 5 rebinds
     * rows 5 and 3 with NOTIFY_ANIMATION, so row 5 shows the highlight and row 3 hides it.
     */
    fun makeSelectPosition(position: Int) {
        lastPosition = selectPosition
        selectPosition = position

        if (position == -1) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position, NOTIFY_ANIMATION)
            notifyItemChanged(lastPosition, NOTIFY_ANIMATION)
        }
    }

    fun selectItem(position: Int) {
        // This only sets the flag to true; nothing in this adapter sets it back to false.
        this.getItem(position).isSelected = true
        notifyItemChanged(position, NOTIFY_SELECTED)
    }

    override fun convert(holder: CustomViewHolder, item: GlobalTravelCity) {
        // City ids are one-based against positions, so row 0 shows city 1.
        holder.setImageResource(R.id.image_tv, FVExt.getSmallSrcByCityId(holder.layoutPosition + 1))
        holder.isSelectedView.ownVisible(item.isSelected)
        // Rows 4 to 7 each get their own badge drawable, and every other row gets the same default
        // one.
        when (holder.layoutPosition) {
            4 -> holder.setBackgroundResource(
                R.id.pre_iv,
                R.drawable.icon_global_travel_ten_pre
            )

            5 -> holder.setBackgroundResource(
                R.id.pre_iv,
                R.drawable.icon_global_travel_fifteen_pre
            )

            6 -> holder.setBackgroundResource(
                R.id.pre_iv,
                R.drawable.icon_global_travel_twnty_five_pre
            )

            7 -> holder.setBackgroundResource(
                R.id.pre_iv,
                R.drawable.icon_global_travel_fourty_five_pre
            )

            else -> holder.setBackgroundResource(R.id.pre_iv, R.drawable.icon_global_travel_five_pre)
        }
    }


    override fun onBindViewHolder(holder: CustomViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload this is a full bind. The highlight is hidden with INVISIBLE, so the cell
        // keeps its size. The coin text is written only when the amount is above zero: an amount
        // of 0 leaves the old text in place but passes false to disappearVisible.
        if (payloads.isEmpty()) {
            holder.selectView.visibility = View.INVISIBLE
            val amount: Long = data[position].putInCoin
            if (amount > 0) {
                holder.putInTv.text = amount.toString()
            }
            holder.putInLl.disappearVisible(amount > 0)
            holder.putInTv.disappearVisible(amount > 0)
            // The base bind is what ends up running convert for this row.
            super.onBindViewHolder(holder, position)
            return
        }
        // Only the first payload is read; any later payloads in the same batch are ignored.
        if (payloads[0] == NOTIFY_ANIMATION) {
            holder.selectView.ownVisible(selectPosition == position)
        } else if (payloads[0] == NOTIFY_PUT_IN) {
            // Unlike the full bind, this branch shows the amount and its icon even when the amount
            // is zero.
            val putInCoin: Long = data[position].putInCoin
            holder.putInTv.text = putInCoin.toString()
            holder.putInTv.visibility = View.VISIBLE
            holder.putInLl.visibility = View.VISIBLE
        }else if (payloads[0] == NOTIFY_SELECTED) {
            val isSelect: Boolean = data[position].isSelected
            holder.isSelectedView.ownVisible(isSelect)
        }
    }

    /**
     * Looks up the four views once per holder, so payload binds can reach them without searching
     * the layout again.
     */
    inner class CustomViewHolder(view: View) : BaseViewHolder(view) {
        val selectView: View = view.findViewById(R.id.select_v)
        val putInTv: TextView = view.findViewById(R.id.put_in_tv)
        val putInLl: ImageView = view.findViewById(R.id.yq_img_gold)
        val isSelectedView: ImageView = view.findViewById(R.id.yq_image_iv_selected)
    }
}
