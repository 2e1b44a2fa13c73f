/*
 * Binds dress mall category tabs, each with an icon and a title, and marks one tab as selected by
 * position. selectPosition stores the position and rebinds every tab. convert then swaps the
 * default and selected backgrounds and the title color for the row whose position matches.
 */
package com.misano.mobile.ui.dress

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.DressTitleVo
import com.misano.core.utils.visibleOrInvisible
import com.yuanqi.hati.R

class DressMallTabAdapter :
    BaseQuickAdapter<DressTitleVo, BaseViewHolder>(R.layout.item_dress_mall_tab) {
    /**
     * -1 means no tab is selected until selectPosition is first called.
     */
    private var currentPosition = -1

    fun selectPosition(position: Int) {
        // Selecting the current tab again does nothing. Otherwise every row is rebound, so both
        // the old and the new tab repaint.
        if (currentPosition == position) return
        currentPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DressTitleVo) {
        val imgIcon =
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.img_icon) //普通
        val tvTitle =
            holder.getView<androidx.appcompat.widget.AppCompatTextView>(com.misano.core.R.id.tv_title) //标题
        val bgDefaultView = holder.getView<View>(R.id.item_view_bg_default) //底部默认图标
        val bgSelectedView = holder.getView<View>(R.id.item_view_bg_selected) //底部选中图标

        imgIcon.setImageResource(item.icon)
        tvTitle.text = item.title
        val isSelect = currentPosition == holder.bindingAdapterPosition
        // Invisible rather than gone keeps each background's space while it is hidden.
        bgDefaultView.visibleOrInvisible(!isSelect)
        bgSelectedView.visibleOrInvisible(isSelect)

        val textColor =
            ColorUtils.getColor(if (isSelect) R.color.yq_color_8e54ff else R.color.yq_color_666666)
        tvTitle.setTextColor(textColor)
    }

}
