/*
 * Binds gift entries into list rows that show a selection mark, an icon, a name and a gold price.
 * A full bind sets every view. A bind whose first payload is PAYLOAD_SELECTED only refreshes the
 * selection mark, so toggling a selection does not reload the image or the text.
 */
package com.misano.mobile.ui.room.intimate

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.gift.GiftInfo
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ConfessionConfirmGiftAdapter :
    BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.item_confession_gift_layout) {

    companion object {
        /**
         * Payload value sent with an item change so that only the selection mark is redrawn.
         */
        const val PAYLOAD_SELECTED = 100
    }

    override fun convert(holder: BaseViewHolder, item: GiftInfo) {
        holder.setVisible(R.id.item_iv_selected, item.isSelected)
        val ivGiftIcon = holder.getView<ImageView>(R.id.item_iv_gift_icon)
        ImageLoader.loadSimpleImage(context, item.giftUrl, ivGiftIcon)
        holder.setText(R.id.item_tv_gift_name, item.giftName)
        holder.setText(R.id.item_tv_gift_coin, item.goldPrice.toString())
    }

    override fun convert(holder: BaseViewHolder, item: GiftInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val firstPayload = payloads[0]
        if (firstPayload == PAYLOAD_SELECTED) {
            holder.setVisible(R.id.item_iv_selected, item.isSelected)
        }
    }

}
