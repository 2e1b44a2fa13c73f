/*
 * Binds each room member to a single cropped avatar, using the item's root view itself as the
 * image.
 */
package com.misano.mobile.ui.room.avroom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.IMChatRoomMember
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class RoomOnlineUserAdapter:  BaseQuickAdapter<IMChatRoomMember, BaseViewHolder>(R.layout.item_room_online_user_avatar_layout) {
    override fun convert(holder: BaseViewHolder, item: IMChatRoomMember) {
        // The cast requires the item layout's root to be an ImageView, or binding throws
        // ClassCastException.
        ImageLoader.loadCroppedImageWithPlaceholder(context, item.getAvatar(),holder.itemView as ImageView,R.drawable.ic_default_avatar)
    }
}
