/*
 * Supplies a banner carousel with user photos. onCreateHolder inflates one image page. onBindView
 * loads each photo's URL into that page's image view. getRealCount gives the banner the number of
 * photos.
 */
package com.misano.mobile.ui.home.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.UserPhoto
import com.misano.mobile.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.yuanqi.hati.R

class BannerAvatarAdapter(val context: Context,val data:MutableList<UserPhoto>?) : BannerAdapter<UserPhoto, BaseViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.layout_user_info_banner_avatar,
                parent,
                false
            )
        )
    }

    override fun onBindView(holder: BaseViewHolder, data: UserPhoto?, position: Int, size: Int) {
        val imgView = holder.getView<AppCompatImageView>(R.id.yq_item_iv_avatar)
        // A null photo or a null URL becomes an empty string, so the loader is still called with
        // the fallback avatar drawable and the view is never skipped.
        ImageLoader.loadCroppedImage(context,data?.photoUrl?:"",imgView,R.drawable.ic_default_avatar)
    }

    override fun getRealCount(): Int {
        // A null list counts as zero pages instead of throwing.
        return data?.size ?: 0
    }
}
