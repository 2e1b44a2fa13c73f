/*
 * Binds each MedalInfo into one badge cell, filling the title from medalName and loading the level
 * tag image and the badge picture from their URLs.
 */
package com.misano.mobile.ui.me.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.MedalInfo
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class UserBadgeAdapter : BaseQuickAdapter<MedalInfo, BaseViewHolder>(R.layout.item_user_badge) {
    /**
     * Holders are reused, so the title and both images are set again on every call for the current
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: MedalInfo) {
        holder.setText(com.misano.core.R.id.yq_tv_title, item.medalName)

        val imgBottle = holder.getView<ImageView>(R.id.img_badge_tag)
        ImageLoader.loadImage(context, item.levelPicUrl, imgBottle)

        val imgBadge = holder.getView<ImageView>(R.id.img_badge)
        ImageLoader.displayImage(context, item.picUrl, imgBadge)

    }
}
