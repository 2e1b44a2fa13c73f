/*
 * Shows a system notice inviting a video call as a centered, full-width chat item without an
 * avatar. getBindView inflates the binding, and bindContentView copies the title and content from
 * a SystemNotifyVideoCallAttachment and sets this holder as the button's click listener. onClick
 * then posts IMItemCallEvent(true) on RxBus, followed by fbIntimacy with code 6524.
 */
package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View
import com.misano.core.eventbus.IMItemCallEvent
import com.misano.core.im.custom.bean.SystemNotifyVideoCallAttachment
import com.misano.framework.fbIntimacy
import com.misano.framework.rx.RxBus
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyVideoCallBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

/**
 * Desc: 点击你们，接通视频电话
 */
class MsgViewHolderSystemVideoCall(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter), View.OnClickListener {

    private var binding: LayoutMsgViewHolderSystemNotifyVideoCallBinding? = null

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderSystemNotifyVideoCallBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_video_call
    }

    override fun inflateContentView() {
    }

    /**
     * If the attachment is of another type, nothing is set, so the views keep what the layout or
     * an earlier bind left.
     */
    override fun bindContentView() {

        val attachment = message.attachment
        var callAttachment: SystemNotifyVideoCallAttachment? = null
        if (attachment is SystemNotifyVideoCallAttachment) {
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
        // The attachment is checked again at click time because the holder may since have been
        // bound to a different message.
        if (attachment !is SystemNotifyVideoCallAttachment) {
            return
        }
        // true marks a video request; the voice holder posts false with code 6523.
        RxBus.post(IMItemCallEvent(true))
        this.fbIntimacy(6524)
    }
}
