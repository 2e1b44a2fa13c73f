/*
 * Binds each RoomFunctionBean to an item_room_bottom_function row, setting its title and icon and
 * showing the mark image only when isTagEnable is set.
 */
package com.misano.mobile.ui.room.avroom.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.room.bean.RoomFunctionBean
import com.yuanqi.hati.R

class RoomFunctionAdapter : BaseQuickAdapter<RoomFunctionBean, BaseViewHolder>(R.layout.item_room_bottom_function) {


    override fun convert(holder: BaseViewHolder, item: RoomFunctionBean) {
        holder.setText(R.id.tv_bottom_function, item.title)
        holder.setImageResource(R.id.iv_bottom_function, item.imgRes)
        holder.setVisible(R.id.yq_iv_room_msg_mark,item.isTagEnable)
    }
}
