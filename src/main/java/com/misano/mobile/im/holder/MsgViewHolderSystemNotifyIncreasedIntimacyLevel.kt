/*
 * Displays a plain system notice about an intimacy level change in the chat list: getBindView
 * inflates the view binding, and bindContentView copies the attachment's content text into it.
 * There is no click handling and no saved state.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View

import com.misano.core.im.custom.bean.SystemNotifyIncreasedIntimacyLevelAttachment
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

class MsgViewHolderSystemNotifyIncreasedIntimacyLevel(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var binding: LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding? = null
    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_increased_intimacy_level
    }

    override fun getBindView(): View? {
        binding =
            LayoutMsgViewHolderSystemNotifyIncreasedIntimacyLevelBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        return binding?.root
    }

    override fun inflateContentView() {
    }

    /**
     * Leaves the text untouched when the attachment is not a
     * SystemNotifyIncreasedIntimacyLevelAttachment or when the binding has not been inflated.
     */
    override fun bindContentView() {
        val attachment = message.attachment
        val levelAttachment =
            if (attachment is SystemNotifyIncreasedIntimacyLevelAttachment) attachment else null
        levelAttachment?.let {
            val content = it.content
            binding?.yqItemTvContent?.text = content
        }
    }

    /**
     * This and the two overrides below return constants, so every message of this type gets the
     * same layout flags from the base holder.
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
