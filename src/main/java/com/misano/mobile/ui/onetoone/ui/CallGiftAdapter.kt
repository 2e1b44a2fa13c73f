/*
 * Binds each GiftInfo into a gift cell, loading the icon and showing the name and gold price. The
 * isVideo flag switches every cell between a translucent dark background with white text and a
 * transparent background with black and grey text.
 */
package com.misano.mobile.ui.onetoone.ui

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.gift.GiftInfo
import com.misano.mobile.utils.ImageLoader
import com.hjq.shape.layout.ShapeConstraintLayout
import com.yuanqi.hati.R
import com.misano.core.R as UserCoreR

class CallGiftAdapter: BaseQuickAdapter<GiftInfo,BaseViewHolder>(R.layout.item_call_audio_gift_layout) {

    /**
     * Read on every bind, so after changing it the list has to be rebound before visible cells
     * change.
     */
    var isVideo = false

    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        ImageLoader.load(context, item.giftUrl, holder.getView<ImageView>(R.id.item_iv_gift_icon))
        holder.setText(R.id.item_tv_gift_name, item.giftName)
            .setText(R.id.item_tv_gift_price, item.goldPrice.toString())

        // Each branch sets both the background and both text colours, so a recycled cell never
        // keeps the previous mode's styling.
        val drawable =
            holder.getView<ShapeConstraintLayout>(R.id.item_root_layout).shapeDrawableBuilder
        if (isVideo) {
            drawable.setSolidColor(ColorUtils.getColor(R.color.yq_color_4d000000))
            holder.setTextColor(R.id.item_tv_gift_name, ColorUtils.getColor(UserCoreR.color.yq_white))
            holder.setTextColor(R.id.item_tv_gift_price, ColorUtils.getColor(UserCoreR.color.yq_white))
        } else {
            drawable.setSolidColor(Color.TRANSPARENT)
            holder.setTextColor(R.id.item_tv_gift_name, ColorUtils.getColor(UserCoreR.color.yq_black))
            holder.setTextColor(R.id.item_tv_gift_price, ColorUtils.getColor(R.color.yq_color_999999))
        }
        // The colour set on the builder takes effect only once the builder is applied back to the
        // view here.
        drawable.intoBackground()
    }
}
