package com.misano.mobile.ui.dynamic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

/**
 * The pictures of a moment on its detail page, one cell per picture URL (layoutResId is
 * R.layout.item_img_list); the default avatar stands in for a picture that can't be shown.
 */
class ZoneIMGAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadCroppedImage(context, item, holder.getView(R.id.iv_zone_img), R.drawable.ic_default_avatar)
    }
}
