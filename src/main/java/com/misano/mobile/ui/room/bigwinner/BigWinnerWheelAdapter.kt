/*
 * Binds each wheel user item to a cell by loading its avatar, with the default avatar as
 * placeholder, and by setting the pop view's visibility from isShowX. When an update carries the
 * PAYLOADS_CLOSE_X payload, only that visibility is refreshed and the avatar is not loaded again.
 */
package com.misano.mobile.ui.room.bigwinner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.BigWinnerWheelUserItem
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class BigWinnerWheelAdapter :
    BaseQuickAdapter<BigWinnerWheelUserItem, BaseViewHolder>(R.layout.item_big_winner_wheel_layout) {

    companion object {
        /**
         * Payload value that callers pass with a partial item change so that only the X view is
         * rebound.
         */
        const val PAYLOADS_CLOSE_X = 990
    }

    private fun setCloseXStatus(holder: BaseViewHolder, item: BigWinnerWheelUserItem) {
        val id = R.id.item_iv_pop
        holder.setVisible(id, item.isShowX)
    }


    override fun convert(holder: BaseViewHolder, item: BigWinnerWheelUserItem) {
        ImageLoader.loadPlainImage(
            context,
            item.avatar,
            holder.getView(R.id.item_iv_avatar),
            R.drawable.ic_default_avatar
        )
        // 设置 "X" 按钮的可见性
        setCloseXStatus(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: BigWinnerWheelUserItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is inspected, and any other payload values are ignored.
            val payload = payloads[0]
            if (payload == PAYLOADS_CLOSE_X) {
                setCloseXStatus(holder, item)
            }
        }
    }

}
