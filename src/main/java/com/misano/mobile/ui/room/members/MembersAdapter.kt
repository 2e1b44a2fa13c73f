/*
 * Binds each UserInfo in a room member list to an item_members row. The row shows the nick
 * coloured by VIP level, the avatar loaded through ImageLoader.loadDefaultAvatar, level and VIP
 * labels with at most one cert tag, and a marker for whether the user is on a mic. Tapping a row
 * posts a RoomShowUserInfoDialogEvent carrying that user's uid on RxBus, and whatever subscribes
 * handles it. LoadMoreModule lets the list load further pages of members.
 */
package com.misano.mobile.ui.room.members

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.eventbus.RoomShowUserInfoDialogEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.user.bean.UserInfo
import com.misano.framework.rx.RxBus
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.UserLabelView
import com.yuanqi.hati.R

import utils.ListUtils

class MembersAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_members),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        holder.getView<SvipColorNickView>(R.id.yq_tv_nick).setSvipNick(
            item.nick, item.vipLevel, com.misano.core.R.color.yq_white
        )
        val imgAvatar = holder.getView<ImageView>(R.id.yq_round_img)
        ImageLoader.loadDefaultAvatar(context, item.avatar, imgAvatar)

        val userLableView = holder.getView<UserLabelView>(R.id.yq_user_label_view)

        // Only the first cert tag is shown. The list is indexed only when ListUtils.isNotEmpty returns true;
        // otherwise the label gets null.
        val certTag = if (ListUtils.isNotEmpty(item.certTagList)) {
            item.certTagList!![0]
        } else {
            null
        }

        userLableView.setUserLabelInfo(
            item.isPrettyErbanNo,
            item.experLevelPic,
            item.charmLevelPic,
            item.vipPicUrl,
            item.vipLevel,
            18f,
            certTag
        )

        // Mic state is read from AvRoomDataManager only when the row is bound, so the marker does
        // not change until the row is bound again.
        holder.getView<AppCompatImageView>(R.id.img_in_mic).isVisible =
            AvRoomDataManager.get().isOnMic(item.uid)
        holder.itemView.setOnClickListener {
            RxBus.post(RoomShowUserInfoDialogEvent(item.uid))
        }
    }
}
