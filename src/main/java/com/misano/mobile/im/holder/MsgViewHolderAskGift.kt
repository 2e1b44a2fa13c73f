/*
 * Renders a chat message that asks for a gift: its text followed by the gift icon and, for
 * received messages, an upgrade button priced in coins. getBindView creates the view binding, and
 * bindContentView then reads the NimAskGiftAttachment and keeps an ask status in the message's
 * local extension, saving changes through MsgService. The button stays active only on the newest
 * request whose level is above the conversation's current intimacy level; otherwise disable greys
 * it out and records status 3. Clicking the active button posts a NimAskGiftChangeEndEvent on
 * EventBus.
 */
package com.misano.mobile.im.holder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.misano.core.eventbus.NimAskGiftChangeEndEvent
import com.misano.core.im.custom.bean.NimAskGiftAttachment
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.fbIntimacy
import com.misano.mobile.databinding.LayoutMsgViewHolderAskGiftBinding
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.glide.GlideApp
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuanqi.hati.R
import org.greenrobot.eventbus.EventBus

class MsgViewHolderAskGift(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter),
    View.OnClickListener {

    /**
     * Set by getBindView; every later access uses safe calls, so using the holder before inflation
     * does nothing instead of throwing.
     */
    private var binding: LayoutMsgViewHolderAskGiftBinding? = null


    companion object {
        /**
         * Local-extension key for the ask status; bindContentView writes 1 when it is absent and
         * disable writes 3.
         */
        const val KEY_AskStatus = "_AskStatus"
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderAskGiftBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_ask_gift
    }

    /**
     * Left empty because the views come from the binding created in getBindView.
     */
    override fun inflateContentView() {

    }

    override fun bindContentView() {
        val attachment = message.attachment as? NimAskGiftAttachment
        // Hidden first so a recycled holder shows no button for sent messages or a missing
        // attachment; only the received branch makes it visible again.
        binding?.yqItemTvAskUpgrade?.let { upgradeView -> upgradeView.gone() }
        attachment?.let {
            val content = it.content
            val giftIcon = it.giftIcon
            val level = it.level
            val msgTime = it.msgTime
            // Loads the icon at 20dp, center-cropped, and appends it as an image span after the
            // text; the text is set only inside the callbacks, so it appears once a drawable is
            // ready.
            GlideApp.with(context)
                .asDrawable()
                .load(giftIcon)
                .override(SizeUtils.dp2px(20f))
                .placeholder(com.misano.core.R.drawable.ic_chat_gift_box)
                .error(com.misano.core.R.drawable.ic_chat_gift_box)
                .skipMemoryCache(false)
                .transform(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : SimpleTarget<Drawable>() {
                    // A SimpleTarget does not display the error drawable itself, so the bundled
                    // gift-box drawable is loaded in a second request and appended the same way as
                    // a loaded icon.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        GlideApp.with(context)
                            .asDrawable()
                            .load(com.misano.core.R.drawable.ic_chat_gift_box)
                            .override(SizeUtils.dp2px(20f))
                            .skipMemoryCache(false)
                            .transform(CenterCrop())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    SpanUtils.with(binding?.yqItemTvContentAskGift)
                                        .append(content)
                                        .append(" ")
                                        .appendImage(resource)
                                        .create()
                                }
                            })
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        SpanUtils.with(binding?.yqItemTvContentAskGift)
                            .append(content)
                            .append(" ")
                            .appendImage(resource)
                            .create()
                    }

                })
            val coin = it.coin
            val localExtension: MutableMap<String, Any> = message.localExtension ?: hashMapOf()
            var status = localExtension.get(KEY_AskStatus)
            // A message without a stored status starts with status 1 and is persisted
            if (status !is Int) {
                status = 1
                localExtension[KEY_AskStatus] = status
                message.localExtension = localExtension
                NIMClient.getService(MsgService::class.java).updateIMMessage(message)
            }
            if(isReceivedMessage()){
                binding?.yqItemTvContentAskGift?.setTextColor(Color.parseColor("#1A1A1A"))

                binding?.yqItemTvAskUpgrade?.let { upgradeView -> upgradeView.visible() }
                // Only the request whose msgTime, as a string, equals the stored last ask-gift id
                // stays active; msgTime 123 with a stored id of "123" passes, and any other
                // request is disabled. Status 3 disables regardless.
                val lastAskGiftId = AppManager.getLastAskGiftId()
                if (status == 3 || lastAskGiftId != msgTime.toString()) {
                    disable(message)
                    return
                }
                // Disabled once the conversation meets the level: with level 3, a current intimacy
                // of 3 or 4 disables, and 2 keeps the button active.
                if (AppManager.currentConversationIntimacyLevel >= level) {
                    disable(message)
                    return
                }
                SpanUtils.with(binding?.yqItemTvAskUpgrade)
                    .append(context.getString(com.misano.core.R.string.yq_str_upgrade))
                    .append("（").append(coin.toString())
                    .appendImage(R.drawable.ic_coin_small_2, SpanUtils.ALIGN_CENTER)
                    .append("）")
                    .create()
                binding?.yqItemTvAskUpgrade?.setOnClickListener(this).fbIntimacy(6521)
                val builder: ShapeDrawableBuilder? = binding?.yqItemTvAskUpgrade?.getShapeDrawableBuilder()
                builder?.setSolidGradientColors(Color.parseColor("#FF918D"), Color.parseColor("#FF367C"))
                builder?.intoBackground()
            }else{
                binding?.yqItemTvContentAskGift?.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Draws the same label as the active button but grey and without a click listener, then stores
     * status 3 so later binds come straight here. It persists the message on every bind that
     * reaches it.
     */
    private fun disable(message: IMMessage) {
        val attachment = message.attachment as? NimAskGiftAttachment
        val coin = attachment?.coin
        binding?.yqItemTvAskUpgrade?.setOnClickListener(null)
        SpanUtils.with(binding?.yqItemTvAskUpgrade)
            .append(context.getString(com.misano.core.R.string.yq_str_upgrade))
            .append("（").append(coin.toString())
            .appendImage(R.drawable.ic_coin_small_2, SpanUtils.ALIGN_CENTER)
            .append("）")
            .create()
        val builder: ShapeDrawableBuilder? = binding?.yqItemTvAskUpgrade?.getShapeDrawableBuilder()
        builder?.setSolidGradientColors(Color.parseColor("#999999"), Color.parseColor("#999999"))
        builder?.intoBackground()
        // This map replaces the whole local extension, so afterwards it holds only the status key.
        val map: MutableMap<String, Any> = HashMap()
        map[KEY_AskStatus] = 3
        message.localExtension = map
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)

    }

    override fun onClick(v: View) {
        val attachment = message.attachment as? NimAskGiftAttachment
        attachment?.let {
            // giftId and coin are converted to Int and Double for the event, which also carries
            // the message itself.
            EventBus.getDefault().post(NimAskGiftChangeEndEvent(it.giftId.toInt(), it.coin.toDouble(), message))
        }

    }
}
