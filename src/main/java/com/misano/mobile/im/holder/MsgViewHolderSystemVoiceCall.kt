/*
 * The voice-call counterpart of the video notice holder shows the title and content from a
 * SystemNotifyVoiceCallAttachment in a centered, full-width item without an avatar.
 * bindContentView wires the button to onClick, which posts IMItemCallEvent(false) on RxBus and
 * then calls fbIntimacy with 6523. getBindView must have created the binding first, or the safe
 * calls skip every update.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View
import com.misano.core.eventbus.IMItemCallEvent
import com.misano.core.im.custom.bean.SystemNotifyVoiceCallAttachment
import com.misano.framework.fbIntimacy
import com.misano.framework.rx.RxBus
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyVoiceCallBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

class MsgViewHolderSystemVoiceCall(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter), View.OnClickListener {

    private var binding: LayoutMsgViewHolderSystemNotifyVoiceCallBinding? = null

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderSystemNotifyVoiceCallBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_voice_call
    }

    override fun inflateContentView() {
    }

    /**
     * An attachment of any other type leaves the text and listener untouched.
     */
    override fun bindContentView() {

        val attachment = message.attachment
        var callAttachment: SystemNotifyVoiceCallAttachment? = null
        if (attachment is SystemNotifyVoiceCallAttachment) {
            callAttachment = attachment
        }
        if (callAttachment != null) {
            val title = callAttachment.title
            val content = callAttachment.content
            binding?.yqItemTvContent?.setText(content)
            binding?.yqItemTvTitle?.setText(title)
            binding?.yqItemTvCallNow?.setOnClickListener(this)
        }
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

    override fun onClick(v: View) {
        val attachment = message.attachment
        // Checked again on click because a reused holder may now hold a message with a different
        // attachment.
        if (attachment !is SystemNotifyVoiceCallAttachment) {
            return
        }
        // false selects voice; the video holder sends true with 6524.
        RxBus.post(IMItemCallEvent(false))
        this.fbIntimacy(6523)
    }
}
