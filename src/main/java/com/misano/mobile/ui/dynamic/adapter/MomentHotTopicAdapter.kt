/*
 * Binds each HotTopicInfo row to its title and its examine value; the adapter attaches no click
 * handling itself.
 */
package com.misano.mobile.ui.dynamic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.find.HotTopicInfo
import com.yuanqi.hati.R

class MomentHotTopicAdapter : BaseQuickAdapter<HotTopicInfo, BaseViewHolder>(R.layout.item_dynamic_hot_topic) {
    override fun convert(holder: BaseViewHolder, item: HotTopicInfo) {
        holder.setText(R.id.yq_tv_title, item.title)
        // examine is shown through toString with no formatting, so 1200 appears as "1200".
        holder.setText(R.id.tv_redu, item.examine.toString())
    }
}
