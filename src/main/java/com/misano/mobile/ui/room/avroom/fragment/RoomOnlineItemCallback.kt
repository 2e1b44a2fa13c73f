/*
 * Lets a list differ tell how online room members changed. Items are the same member when their
 * numeric account matches, and contents are equal when eight display fields match. A change in any
 * other field does not cause a rebind.
 */
package com.misano.mobile.ui.room.avroom.fragment

import androidx.recyclerview.widget.DiffUtil
import com.misano.core.bean.IMChatRoomMember

class RoomOnlineItemCallback : DiffUtil.ItemCallback<IMChatRoomMember>() {

    override fun areItemsTheSame(oldItem: IMChatRoomMember, newItem: IMChatRoomMember): Boolean {
        // Identity is the numeric account alone, so a member stays in place while their details
        // change.
        return oldItem.accountLong == newItem.accountLong
    }

    override fun areContentsTheSame(oldItem: IMChatRoomMember, newItem: IMChatRoomMember): Boolean {
        // Mic state, VIP level, avatar, the two headwear URLs, the two level badges and manager
        // status are the only fields that decide a rebind.
        return oldItem.is_on_mic == newItem.is_on_mic &&
                oldItem.vip_level == newItem.vip_level &&
                oldItem.avatar == newItem.avatar &&
                oldItem.headwear_vgg_url == newItem.headwear_vgg_url &&
                oldItem.headwear_url == newItem.headwear_url &&
                oldItem.exper_level_pic == newItem.exper_level_pic &&
                oldItem.charm_level_pic == newItem.charm_level_pic &&
                oldItem.isIs_manager == newItem.isIs_manager
    }

}
