/*
 * Grid adapter for the post screen with two row types: type 0 shows a picked photo with its delete
 * icon, type 1 the add-image tile. The fragment builds the rows and handles clicks, and deletion
 * reaches it through the child-click id registered here.
 */
package com.misano.mobile.ui.dynamic.activity

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.UserPhoto
import com.misano.mobile.utils.ext.loadUrl
import com.yuanqi.hati.R

class PostPhotoAdapter : BaseMultiItemQuickAdapter<UserPhoto, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: UserPhoto) {
        if (item.itemType == 0) {
            holder.getView<ImageView>(R.id.yq_iv_user_photo).loadUrl(
                item.photoUrl,
                R.mipmap.ic_launcher_round
            )
            // Passing false keeps the delete icon visible on every photo row.
            holder.setGone(R.id.yq_iv_photo_delete, false)
        } else if (item.itemType == 1) {
            holder.getView<ImageView>(R.id.yq_iv_add_photo).apply {
                setBackgroundResource(R.drawable.icon_add_photo)
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                layoutParams = params
            }
        }
    }

    init {
        addItemType(0, R.layout.list_item_user_photos_modify)
        addItemType(1, R.layout.list_item_user_photos_modify_add2)
        // Only the delete icon raises child clicks.
        addChildClickViewIds(R.id.yq_iv_photo_delete)
    }
}
