/*
 * Binds each HomeHotRoom into one row of a hot-room list, showing its avatar, nick, online count
 * and an optional national flag. Tapping a row opens RoomFrameActivity for that item's uid.
 */
package com.misano.mobile.ui.home.adpater

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.HomeHotRoom
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

class HomeHotRoomListAdapter : BaseQuickAdapter<HomeHotRoom, BaseViewHolder>(R.layout.item_home_hot_room) {

    /**
     * Called for every bind of a reused holder, so each view and the click listener are set again
     * each time for the current item.
     */
    override fun convert(helper: BaseViewHolder, item: HomeHotRoom) {
        val avatar = helper.getView<RoundedImageView>(R.id.yq_img_avatar)
        ImageLoader.loadImage(context, item.avatar, avatar)
        // A null nick becomes an empty string, so a recycled row never keeps the previous room's
        // title.
        helper.getView<TextView>(com.misano.core.R.id.yq_tv_title).text = item.nick ?: ""
        helper.getView<TextView>(R.id.yq_tv_popularity).text = item.onlineNum.toString()
        val imgCountry = helper.getView<ImageView>(R.id.yq_img_country)

        if (!TextUtils.isEmpty(item.nationalFlagUrl)) {
            // Visibility is set back to VISIBLE here because a recycled holder may still be GONE
            // from an earlier item with no flag.
            imgCountry.visibility = View.VISIBLE
            ImageLoader.displayImage(context, item.nationalFlagUrl, imgCountry)
        } else {
            // GONE rather than INVISIBLE, so a row without a flag keeps no empty space for it.
            imgCountry.visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            RoomFrameActivity.start(context, item.uid, 3, "1", "")
        }

    }
}
