package com.misano.mobile.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yuanqi.hati.R

/**
 * The rows of TipsListDialog: one option (its text) a row.
 */
class TipsListAdapter : BaseQuickAdapter<TipsListVo, BaseViewHolder>(R.layout.item_tips_list_layout) {

    override fun convert(holder: BaseViewHolder, item: TipsListVo) {
        holder.setText(R.id.yq_item_tv_content, item.content)
    }
}
