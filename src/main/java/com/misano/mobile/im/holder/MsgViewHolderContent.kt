/*
 * Fills a full-width, centred chat row with no avatar from a notice attachment. getBindView
 * inflates the layout and keeps its binding, and then bindContentView fills that binding each time
 * a message is bound. If getBindView has not run yet, the safe calls leave every view untouched.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View
import com.misano.core.im.custom.bean.NoticeAttachment
import com.misano.mobile.databinding.LayoutMsgViewHolderContentBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

/**
 * A system notice (NoticeAttachment) as a full-width middle item: its title over its text. A
 * notice without a title shows only the text.
 */
class MsgViewHolderContent(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    /**
     * Null until getBindView runs; it is then reused for every message this holder shows.
     */
    private var binding: LayoutMsgViewHolderContentBinding? = null

    override fun bindContentView() {
        // Any other attachment type, or no attachment, returns early and leaves the views showing
        // the previous message's notice.
        val notice = message.attachment as? NoticeAttachment ?: return
        binding?.yqTitle?.text = notice.title
        binding?.yqTitle?.visibility = if (notice.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.desc?.text = notice.content
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderContentBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    /**
     * Inflation already happens in getBindView, so there is nothing to do here.
     */
    override fun inflateContentView() {
    }

    override fun getContentResId(): Int = R.layout.layout_msg_view_holder_content

    override fun isMiddleItem(): Boolean = true

    override fun isMiddleItemFull(): Boolean = true

    override fun isShowHeadImage(): Boolean = false
}
