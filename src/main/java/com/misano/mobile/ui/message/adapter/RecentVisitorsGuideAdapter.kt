/*
 * Binds avatar URL strings to list rows. Avatars load sharp when the VIP flag is set and blurred
 * otherwise, and setVipState rebinds every row when the flag changes.
 */
package com.misano.mobile.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.mobile.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

class RecentVisitorsGuideAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recent_visitors_guide) {

    /**
     * 最多显示3个
     */
    override fun getDefItemCount(): Int {
        // With five URLs only the first three rows are bound; with two, the parent's count is
        // used.
        return if (data.size <= 3) {
            super.getDefItemCount()
        } else 3
    }

    private var isVip = false

    fun setVipState(isVip: Boolean) {
        this.isVip = isVip
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<RoundedImageView>(R.id.yq_img_avatar)
        if(isVip){
            ImageLoader.loadImage(context,item,iv)
        }else{
            // The last argument is the blur amount handed to ImageLoader.
            ImageLoader.loadBlurImage(context,item,iv,3)
        }
    }

}
