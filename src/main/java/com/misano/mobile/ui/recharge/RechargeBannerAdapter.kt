/*
 * Feeds a list of BannerInfo items into a carousel. onCreateHolder inflates one image page per
 * item, and onBindView loads that item's bannerPic into the page, using ic_default_banner as the
 * fallback image.
 */
package com.misano.mobile.ui.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.home.BannerInfo
import com.misano.mobile.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.yuanqi.hati.R

class RechargeBannerAdapter(val context: Context, val data: List<BannerInfo>?): BannerAdapter<BannerInfo, BaseViewHolder>(data) {

    override fun getRealCount(): Int {
        // A null list counts as zero pages, so the carousel has nothing to show rather than
        // failing.
        return data?.size ?: 0
    }

    override fun onBindView(holder: BaseViewHolder, item: BannerInfo, position: Int, size: Int) {
        val iv = holder.getView<ImageView>(R.id.item_img)
        ImageLoader.loadPlainImage(context,item.bannerPic, iv, R.drawable.ic_default_banner)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_banner_image_layout, parent ,false)
        return BaseViewHolder(view)
    }
}
