/*
 * Binds each IntimateListBean to one row: avatar, nickname, level label, value against the upgrade
 * threshold, an upgrade button with its coin cost, and a progress bar. Taps on the avatar and the
 * upgrade button go through the adapter's child-click mechanism to the fragment's listener.
 */
package com.misano.mobile.ui.room.intimate

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSeekBar
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.IntimateListBean
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class IntimateListAdapter :
    BaseQuickAdapter<IntimateListBean, BaseViewHolder>(R.layout.item_intimate_list_layout) {

    init {
        // These ids must match the ones IntimateFragment checks in its child-click listener.
        addChildClickViewIds(R.id.item_civ_avatar, R.id.tv_cp_upgrade_btn)
    }

    override fun convert(holder: BaseViewHolder, item: IntimateListBean) {
        val cpProgress = item.percentage
        ImageLoader.loadSimpleImage(
            context, item.avatar, holder.getView<ImageView>(R.id.item_civ_avatar)
        )
        holder.setText(R.id.item_tv_name, item.nick)
        var cpLevel = "Lv."
        // A level of 3 gives "Lv.3", and any negative level, such as -1, gives "Lv.x".
        cpLevel += if (item.intimacyLevel >= 0) {
            item.intimacyLevel
        } else {
            "x"
        }
        holder.setText(R.id.tv_current_level, cpLevel)
        // For example, intimacyVal 40 and intimacyUpgradeVal 100 show as "40/100".
        val progress = "${item.intimacyVal}/${item.intimacyUpgradeVal}"
        holder.setText(R.id.item_tv_cp_value, progress)
        val tv = holder.getView<TextView>(R.id.tv_cp_upgrade_btn)
        // The button has two lines: the upgrade label at 14sp and the coin cost in parentheses at
        // 10sp below it.
        SpanUtils.with(tv)
            .append(context.getString(com.misano.core.R.string.yq_str_upgrade))
            .setFontSize(14, true)
            .append("\n(${item.giftGold} ${context.getString(com.misano.core.R.string.yq_coins)})")
            .setFontSize(10, true)
            .create()
        // The button is removed from the layout, not just hidden, when the item cannot be
        // upgraded.
        visibleOrGone(tv, item.canUpgrade)

        val seekBar = holder.getView<AppCompatSeekBar>(R.id.item_seek_bar_cp_value)
        // With a max of 100, percentage is read as a 0–100 value; for example, 40 fills 40% of the
        // bar.
        seekBar.setMax(100)
        seekBar.setProgress(cpProgress)
    }
}
