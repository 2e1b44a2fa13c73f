/*
 * Binds each UserPhoto to a pager page by loading its photoUrl into item_iv_img through
 * ImageLoader's default-avatar loader; the adapter keeps no state.
 */
package com.misano.mobile.ui.me.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.UserPhoto
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ImagePagerAdapter :
    BaseQuickAdapter<UserPhoto, BaseViewHolder>(R.layout.item_image_pager_layout) {

    override fun convert(holder: BaseViewHolder, item: UserPhoto) {
        ImageLoader.loadDefaultAvatar(context, item.photoUrl, holder.getView<ImageView>(R.id.item_iv_img))
    }
}
