/*
 * Binds room admins to rows with nick and default-style avatar, and sends taps on the remove
 * button to the child click listener the caller sets.
 */
package com.misano.mobile.ui.room.avroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.IMChatRoomMember
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class RoomAdminAdapter :
    BaseQuickAdapter<IMChatRoomMember, BaseViewHolder>(R.layout.list_item_room_normal) {

    init {
        // The remove tap is handled through the library's child click mechanism, and the adapter
        // sets no listener of its own.
        addChildClickViewIds(R.id.yq_remove_opration)
    }

    override fun convert(holder: BaseViewHolder, item: IMChatRoomMember) {
        holder.setText(R.id.yq_nick, item.getNick())
        ImageLoader.loadDefaultAvatar(
            context,
            item.getAvatar(),
            holder.getView(R.id.yq_avatar)
        )
    }


}
