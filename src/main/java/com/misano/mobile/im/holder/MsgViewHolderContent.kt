package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View
import com.misano.core.im.custom.bean.NoticeAttachment
import com.misano.core.utils.gone
import com.misano.mobile.databinding.LayoutMsgViewHolderContentBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

/**
 * A system notice (NoticeAttachment): its title over its text, as a full-width middle item.
 */
class MsgViewHolderContent(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var binding: LayoutMsgViewHolderContentBinding? = null

    override fun bindContentView() {
        (message.attachment as? NoticeAttachment)?.let {
            binding?.yqTitle?.text = it.title
            binding?.desc?.text = it.content
        }
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderContentBinding.inflate(LayoutInflater.from(context))
        binding?.yqBgImage.gone()
        return binding?.root
    }

    override fun inflateContentView() {
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_content
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isMiddleItemFull(): Boolean {
        return true
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }
}
