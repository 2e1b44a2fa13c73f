package com.misano.mobile.ui.room.intimate

import android.annotation.SuppressLint
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.ConfessionListBean
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ConfessionListAdapter(
) : BaseQuickAdapter<ConfessionListBean, BaseViewHolder>(
    R.layout.item_confession_list_layout
) {
    init {
        addChildClickViewIds(R.id.item_civ_avatar, R.id.tv_love_refuses_btn, R.id.tv_love_accept_btn)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ConfessionListBean) {
        ImageLoader.loadSimpleImage(context, item.avatar, holder.getView(R.id.item_civ_avatar))
        ImageLoader.loadPlainImage(context, item.giftPic, holder.getView(R.id.item_iv_love_gift_icon), R.drawable.bg_default_empty_kiss)
        holder.setText(R.id.item_tv_name, item.nick)
        holder.setText(R.id.item_tv_gift_coin, "${item.giftGold}")
        holder.setText(R.id.item_tv_time, TimeUtils.millis2String(item.endTime, "yyyy-MM-dd HH:mm:ss"))
        val title = holder.getView<TextView>(R.id.item_tv_title)
        val des = holder.getView<TextView>(R.id.item_tv_des)
        val refuses = holder.getView<TextView>(R.id.tv_love_refuses_btn)
        val accept = holder.getView<TextView>(R.id.tv_love_accept_btn)
        refuses.gone()
        accept.gone()
        // Status 1: the confession is still waiting for a response
        if (item.status == 1) {
            if (item.uid == currentUid()) {
                title.text = context.getString(com.misano.core.R.string.yq_cp_waiting_for_response)
                des.text = context.getString(com.misano.core.R.string.yq_cp_confessing_item_refuses_des)
            } else {
                refuses.visible()
                accept.visible()
                title.text = context.getString(com.misano.core.R.string.yq_cp_confessing_love_to_you)
                des.text = "${item.nick} ${context.getString(com.misano.core.R.string.yq_cp_is_confessing_love_to_you)}"
            }
        } else {
            title.text = ""
            des.text = ""
        }
    }
}
