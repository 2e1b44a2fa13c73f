/*
 * Fills a private album grid. The add entry gets a fixed icon, and every other photo loads cropped
 * or blurred depending on viewPic.
 */
package com.misano.mobile.ui.me.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.UserPhoto
import com.misano.mobile.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

class UserCenterPrivateAlbumAdapter :
    BaseQuickAdapter<UserPhoto, BaseViewHolder>(R.layout.item_user_center_private_album_layout) {

    /**
     * Read only during binding, so visible rows change only after they are rebound, for example
     * through notifyDataSetChanged.
     */
    var viewPic = false
    override fun convert(holder: BaseViewHolder, item: UserPhoto) {
        val userImg = holder.getView<RoundedImageView>(R.id.riv_cover)
        // The add entry ignores viewPic and never loads a URL.
        if (item.isAddImage()) {
            userImg.setImageResource(R.drawable.ic_private_album_add)
        }else {
            if (viewPic) {
                ImageLoader.loadCroppedImageWithPlaceholder(context, item.photoUrl, userImg, R.drawable.ic_default_avatar)
            } else {
                ImageLoader.loadBlurredImage(context, item.photoUrl, userImg, R.drawable.ic_default_avatar)
            }
        }
    }
}
