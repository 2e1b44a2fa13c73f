/*
 * Binds blacklisted room members to rows with avatar and nick, and supports paging through the
 * library's LoadMoreModule. Taps on the remove button are passed to a RoomBlackDelete callback
 * along with the member.
 */
package com.misano.mobile.ui.room.avroom.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.IMChatRoomMember
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class RoomBlackAdapter : BaseQuickAdapter<IMChatRoomMember, BaseViewHolder>(R.layout.list_item_room_normal),LoadMoreModule {

    /**
     * If it is left null, remove taps are silently ignored.
     */
    private var roomBlackDelete: RoomBlackDelete? = null

    override fun convert(holder: BaseViewHolder, item: IMChatRoomMember) {
        ImageLoader.loadImageWithCache(
            context,
            item.getAvatar(),
            holder.getView(R.id.yq_avatar),
            com.misano.core.R.drawable.nim_avatar_default
        )
        holder.setText(R.id.yq_nick, item.getNick())
        // Setting the listener on every bind replaces the one from the row's previous item, so a
        // recycled row always reports its current member.
        holder.getView<View>(R.id.yq_remove_opration).setOnClickListener {
            roomBlackDelete?.onDel(item)
        }
    }

    fun setRoomBlackDelete(roomBlackDelete: RoomBlackDelete?) {
        this.roomBlackDelete = roomBlackDelete
    }


    interface RoomBlackDelete {
        fun onDel(chatRoomMember: IMChatRoomMember)
    }
}
