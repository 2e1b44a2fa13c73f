/*
 * Renders a chat system notice that offers to send a gift for the shown coin price, and lets the
 * user act on it only while it is still valid. bindContentView fills the title, content and button
 * label from the SystemNotifyIncreasedIntimacyAttachment. It then either enables the button with a
 * purple gradient and this holder as click listener, or calls disable. disable greys the button,
 * drops the listener and saves a flag in the message's local extension through the NIM MsgService,
 * so a notice once disabled stays disabled on later binds. A click posts a
 * NimIncreasedIntimacyEvent on EventBus carrying the gift id, the coin amount and the message.
 */
package com.misano.mobile.im.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.misano.core.eventbus.NimIncreasedIntimacyEvent
import com.misano.core.im.custom.bean.SystemNotifyIncreasedIntimacyAttachment
import com.misano.framework.AppManager
import com.misano.framework.fbIntimacy
import com.misano.mobile.databinding.LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuanqi.hati.R

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class MsgViewHolderSystemNotifyIncreasedIntimacy(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter),
    View.OnClickListener {

    /**
     * Set in getBindView. All later view access goes through safe calls, so if inflation has not
     * happened yet, bindContentView and disable touch no views.
     */
    private var binding: LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding? = null
    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_system_notify_increased_intimacy
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun inflateContentView() {
    }

    /**
     * Does nothing when the attachment is of another type. The checks run in order: not the latest
     * notice, already flagged, then level. The first check that fails disables the button, so
     * enabling needs all three to pass.
     */
    override fun bindContentView() {
        val attachment = message.attachment
        val intimacyAttachment =
            if (attachment is SystemNotifyIncreasedIntimacyAttachment) attachment else null
        intimacyAttachment?.let {
            val title = it.title
            val content = it.content
            val coin = it.coin
            val level = it.level
            val msgTime = it.msgTime
            binding?.yqItemTvContent?.text = content
            binding?.yqItemTvTitle?.text = title
            // The label is a string resource followed by the coin count inside full-width
            // parentheses, with a small coin icon appended. It is rebuilt on every bind, including
            // for notices that end up disabled.
            SpanUtils.with(binding?.yqItemTvCallNow)
                .append(context.getString(com.misano.core.R.string.yq_str_giving_gifts))
                .append("（").append(coin.toString()).appendImage(R.drawable.ic_coin_small_2, 2)
                .append("）").create()

            // Only the most recent notice can still be acted on
            if (AppManager.getLastIncreasedIntimacyId() != "$msgTime") {
                // The stored id is compared as text with msgTime, so a stored "1700" matches only
                // a notice whose msgTime is 1700.
                disable(message)
                return
            }

            val localExtension = message.localExtension
            // Enabled only when the conversation's current level is below the notice's level: a
            // current level of 2 with level 3 enables, while a current level of 3 with level 3
            // disables.
            val isEnable = AppManager.currentConversationIntimacyLevel < level.toInt()
            // Any non-null local extension counts as handled, not just the flag written by
            // disable.
            if (localExtension != null) {
                disable(message)
                return
            }
            if (!isEnable) {
                disable(message)
                return
            }

            // The listener and gradient are set again on each enabled bind because disable clears
            // them.
            binding?.yqItemTvCallNow?.setOnClickListener(this)
            binding?.yqItemTvCallNow?.shapeDrawableBuilder?.setSolidGradientColors(
                Color.parseColor("#8e54ff"),
                Color.parseColor("#ff44ff"),
            )
            binding?.yqItemTvCallNow?.shapeDrawableBuilder?.intoBackground()
        }
    }

    // Greys out the button and marks the message as handled in its local extension
    private fun disable(message: IMMessage) {
        val shapeDrawableBuilder =
            binding?.yqItemTvCallNow?.shapeDrawableBuilder

        binding?.yqItemTvCallNow?.setOnClickListener(null)
        shapeDrawableBuilder?.setSolidGradientColors(
            Color.parseColor("#999999"),
            Color.parseColor("#999999"),
        )
        shapeDrawableBuilder?.intoBackground()

        // A fresh map replaces any existing local extension. updateIMMessage then stores it, so
        // the next bind sees a non-null extension and keeps the notice disabled.
        val localExtension: MutableMap<String, Any?> = HashMap()
        localExtension[KEY_IncreasedIntimacyStatus] = true
        message.localExtension = localExtension
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.updateIMMessage(message)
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

    companion object {
        const val KEY_IncreasedIntimacyStatus = "_IntimacyStatus"
    }

    /**
     * Posts the event only when the attachment has the expected type. giftId and coin are
     * converted to Int, and coin is then converted to Double for the event. An fbIntimacy call
     * with a fixed code follows.
     */
    override fun onClick(v: View) {
        val attachment = message.attachment
        val intimacyAttachment =
            if (attachment is SystemNotifyIncreasedIntimacyAttachment) attachment else null
                ?: return
        EventBus.getDefault().post(
            NimIncreasedIntimacyEvent(
                intimacyAttachment.giftId.toInt(),
                intimacyAttachment.coin.toInt().toDouble(),
                message
            )
        )
        this.fbIntimacy(6525)
    }
}
