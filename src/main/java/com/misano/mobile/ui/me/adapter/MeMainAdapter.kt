/*
 * Binds each MeInfo row into the item_me_main_common layout, showing its icon and title, passing
 * the arrow through isAutoMirrored, showing the tips label only when there is tip text, and hiding
 * the bottom divider on the final row.
 */
package com.misano.mobile.ui.me.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.MeInfo
import com.misano.framework.ext.isAutoMirrored
import com.yuanqi.hati.R

class MeMainAdapter :
    BaseQuickAdapter<MeInfo, BaseViewHolder>(R.layout.item_me_main_common) {
    override fun convert(holder: BaseViewHolder, item: MeInfo) {
        holder.setImageResource(R.id.iv_icon, item.resDrawable)
        holder.setText(R.id.yq_tv_title, item.title)
        holder.getView<ImageView>(R.id.iv_arrow).isAutoMirrored()
        holder.getView<TextView>(R.id.yq_tv_tips).run {
            // Null or empty tips use GONE rather than INVISIBLE, so the label takes no space.
            if (!item.tips.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = item.tips
            } else {
                visibility = View.GONE
            }
        }
        val position = holder.bindingAdapterPosition
        // The last item has no divider line
        with(holder.getView<View>(R.id.view_line)){
            // With five items, only position 4 hides the line; every other row shows it.
            if (position == data.size -1){
                visibility = View.GONE
            }else{
                // Visibility is set in both branches because a recycled holder may still have the
                // line hidden from an earlier last row.
                visibility = View.VISIBLE
            }
        }

    }
}
