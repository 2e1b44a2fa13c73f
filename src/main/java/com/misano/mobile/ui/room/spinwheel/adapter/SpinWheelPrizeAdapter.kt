/*
 * Shows prize images from a list of integer types, and shows the "new" label only on the first
 * row.
 */
package com.misano.mobile.ui.room.spinwheel.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.mobile.ui.room.spinwheel.view.setImageResourceByType
import com.yuanqi.hati.R

class SpinWheelPrizeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_spin_wheel_prize) {

    override fun getDefItemCount(): Int {
        // Caps the row count at ten. With 15 items only items 0 to 9 are shown; with 4 items all 4
        // are shown.
        return if (data.size >= 10) 10 else data.size
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setGone(R.id.tv_new, holder.bindingAdapterPosition != 0)
        holder.getView<ImageView>(R.id.img_pic).setImageResourceByType(item)
    }
}
