/*
 * Binds chat room background choices, showing a leading "add" tile or a background picture with
 * its selection check and remaining-days label.
 */
package com.misano.mobile.ui.room.avroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.room.bean.ChatSelectBgBean
import com.misano.mobile.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

class RoomSelectBgAdapter :
    BaseQuickAdapter<ChatSelectBgBean, BaseViewHolder>(R.layout.item_select_chat_room_bg) {
    override fun convert(holder: BaseViewHolder, item: ChatSelectBgBean) {
        val imageView = holder.getView<RoundedImageView>(R.id.iv_select_bg)
        // The add tile hides both the day label and the check, so a recycled row never keeps those
        // from a background item.
        if (item.isAdd) {
            imageView.setImageResource(R.drawable.bg_room_bg_add)
            holder.setVisible(R.id.tv_select_bg_day, false)
            holder.setVisible(R.id.iv_select_icon, false)
        } else {
            holder.setVisible(R.id.iv_select_icon, item.isSelect)
            // The label reads the day count followed by the localized day word, for example "7
            // Day", and it is hidden when days is 0 or less.
            holder.setText(
                R.id.tv_select_bg_day,
                "${item.days} ${context.getString(com.misano.core.R.string.yq_Day)}"
            ).setVisible(R.id.tv_select_bg_day, item.days > 0)
            ImageLoader.loadCroppedImage(
                context,
                item.picUrl,
                imageView,
                R.drawable.bg_room_audio_default
            )
        }
    }
}
