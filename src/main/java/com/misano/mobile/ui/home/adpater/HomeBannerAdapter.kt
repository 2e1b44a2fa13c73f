/*
 * Supplies the home banner carousel. onCreateHolder inflates one image page, onBindView loads each
 * banner's picture with a default banner drawable, and getRealCount reports how many banners the
 * list holds.
 */
package com.misano.mobile.ui.home.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.home.BannerInfo
import com.misano.mobile.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.yuanqi.hati.R

class HomeBannerAdapter(val context: Context,val data:MutableList<BannerInfo>?) : BannerAdapter<BannerInfo, BaseViewHolder>(data) {
    override fun onBindView(holder: BaseViewHolder, item: BannerInfo, position: Int, size: Int) {
        val imgBanner = holder.getView<ImageView>(R.id.item_img)
        // The bannerPic URL is passed to the loader as-is, with ic_default_banner as the fallback
        // drawable.
        ImageLoader.loadPlainImage(context,item.bannerPic,imgBanner, R.drawable.ic_default_banner)

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.layout_banner_image_layout,
                parent,
                false
            )
        )
    }

    override fun getRealCount(): Int {
        // A null list gives zero pages instead of an exception.
        return data?.size?:0
    }

}
