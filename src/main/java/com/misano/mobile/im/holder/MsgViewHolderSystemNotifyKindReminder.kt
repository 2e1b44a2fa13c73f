/*
 * Displays a system reminder notice whose title and content come from a
 * SystemNotifyKindReminderAttachment, in a view that getBindView inflates through its view
 * binding. It has no click handling and keeps no state beyond the binding.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View

import com.misano.core.im.custom.bean.SystemNotifyKindReminderAttachment
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyKindReminderBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

class MsgViewHolderSystemNotifyKindReminder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var binding: LayoutMsgViewHolderSystemNotifyKindReminderBinding? = null
    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_kind_reminder
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderSystemNotifyKindReminderBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun inflateContentView() {
    }

    /**
     * Messages with another attachment type, or a binding not yet inflated, leave both text views
     * unchanged.
     */
    override fun bindContentView() {
        val attachment = message.attachment
        val reminderAttachment =
            if (attachment is SystemNotifyKindReminderAttachment) attachment else null
        reminderAttachment?.let {
            val title = it.title
            val content = it.content
            binding?.yqItemTvContent?.text = content
            binding?.yqItemTvTitle?.text = title
        }
    }

    /**
     * These three overrides return constants, so every reminder gets the same layout flags from
     * the base holder.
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
