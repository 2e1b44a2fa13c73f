/*
 * Shows prize icons for item type numbers, at most the first eight entries however many the data
 * holds.
 */
package com.misano.mobile.ui.room.greedybox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yuanqi.hati.R

class GreedyBoxPrizeAdapter : BaseQuickAdapter<Int,BaseViewHolder>(R.layout.item_greedy_box_prize) {

    override fun getDefItemCount(): Int {
        if (data.size > 8) {
            return 8
        }
        return data.size
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // A type without an icon gets resource 0.
        holder.setImageResource(R.id.img_pic, gxTypeToIcon(item))
    }
}
