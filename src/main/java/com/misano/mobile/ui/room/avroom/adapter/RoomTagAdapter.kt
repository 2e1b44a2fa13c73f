/*
 * Binds room tags to rows, checking the one whose adapter position equals selectPosition.
 */
package com.misano.mobile.ui.room.avroom.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.home.TabInfo
import com.yuanqi.hati.R

class RoomTagAdapter : BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.item_room_tag) {

    /**
     * Rows read this only when they bind, so after changing it the caller must notify the adapter
     * before the check marks move.
     */
    var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: TabInfo) {
        holder.getView<AppCompatImageView>(R.id.img_check).isSelected =
            holder.bindingAdapterPosition == selectPosition

        holder.setText(R.id.tv_tag, item.name)
    }
}
