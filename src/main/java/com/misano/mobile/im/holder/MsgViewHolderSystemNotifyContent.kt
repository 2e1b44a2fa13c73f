/*
 * Shows the text of a SystemNotifyContentAttachment as a full-width centered item without an
 * avatar. The binding is inflated in getBindView before bindContentView fills it. When the
 * attachment is another type, the text view is left untouched.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View

import com.misano.core.im.custom.bean.SystemNotifyContentAttachment
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyContentBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

class MsgViewHolderSystemNotifyContent(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {

    private var binding: LayoutMsgViewHolderSystemNotifyContentBinding? = null

    override fun bindContentView() {
        val attachment = message.attachment

        (attachment as? SystemNotifyContentAttachment)?.let {
            // Sets the attachment's content as the item's only visible text.
            binding?.yqItemTvContent?.text = it.content
        }
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderSystemNotifyContentBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        return binding?.root
    }

    override fun inflateContentView() {
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_content
    }

    /**
     * This override, together with isMiddleItemFull and isShowHeadImage below, makes the item a
     * full-width centered row with no avatar.
     */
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
