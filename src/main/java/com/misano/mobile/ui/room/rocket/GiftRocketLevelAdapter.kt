/*
 * Shows rocket levels as "LV.n" rows whose background gradient marks the selected level. A full
 * bind sets the label and the background. updateSelected rewrites every item's isSelected flag and
 * posts a change carrying payloads_bg. The payload overload of convert then repaints only the
 * background and leaves the label as it is.
 */
package com.misano.mobile.ui.room.rocket

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RocketSequence
import com.hjq.shape.layout.ShapeLinearLayout
import com.yuanqi.hati.R

class GiftRocketLevelAdapter :
    BaseQuickAdapter<RocketSequence, BaseViewHolder>(R.layout.item_gift_rocket_level_item_layout) {
    companion object {
        /**
         * This is the payload marker that tells the payload overload of convert to redraw only the
         * background.
         */
        const val payloads_bg: Int = 1000
    }

    override fun convert(holder: BaseViewHolder, item: RocketSequence, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked, and any other value leaves the row untouched.
        val payload = payloads[0]
        if (payload == payloads_bg) {
            setBg(holder, item)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: RocketSequence,
    ) {
        holder.setText(R.id.item_tv_level, "LV.${item.rocketLevel}")
        setBg(holder, item)
    }

    private fun setBg(
        holder: BaseViewHolder,
        item: RocketSequence,
    ) {
        val sll: ShapeLinearLayout = holder.getView(R.id.item_sll_root_layout)
        val shapeDrawableBuilder = sll.shapeDrawableBuilder
        // Selected rows get three stops whose middle colour differs from the ends. Unselected rows
        // repeat one colour three times, which gives a flat fill.
        shapeDrawableBuilder.setSolidGradientColors(
            if (item.isSelected) {
                intArrayOf(
                    ColorUtils.getColor(R.color.yq_color_8e54ff),
                    ColorUtils.getColor(R.color.yq_color_ffff44ff),
                    ColorUtils.getColor(R.color.yq_color_8e54ff),
                )
            } else {
                intArrayOf(
                    ColorUtils.getColor(R.color.yq_color_99000000),
                    ColorUtils.getColor(R.color.yq_color_99000000),
                    ColorUtils.getColor(R.color.yq_color_99000000),
                )
            }
        )
        // Changes made on the builder take effect on the layout only when intoBackground applies
        // them.
        shapeDrawableBuilder.intoBackground()
    }

    /**
     * For example, with three items and position 1, items 0 and 2 are cleared, item 1 is selected,
     * and all three get a background-only refresh. A position outside the list clears every
     * selection.
     */
    fun updateSelected(position: Int) {
        data.forEachIndexed { index, rocketSequence ->
            rocketSequence.isSelected = index == position
            notifyItemChanged(index, payloads_bg)
        }
    }
}
