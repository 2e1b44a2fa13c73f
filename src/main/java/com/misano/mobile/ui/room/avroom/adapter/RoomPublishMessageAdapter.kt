/*
 * Shows a voice room's public chat messages in a RecyclerView, using one layout for each kind of
 * message. Incoming lists first pass through markItemDataType, which turns each message's route
 * into a number from 1 to 12 and removes messages whose route it does not know. convert then
 * stores the message as the tag on the shared content, avatar and label views and hands off to one
 * binder per type. Most binders build coloured SpannableStringBuilder text piece by piece with
 * drawIntColor, userIcon and netIcon. Taps go through one debouncing listener and long presses
 * through onLongClick; both end at msgClickListener, and while that is null, taps on users do
 * nothing.
 */
package com.misano.mobile.ui.room.avroom.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.Constants
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomNoticeInfo
import com.misano.core.bean.attachmsg.RoomQueueMsgAttachment
import com.misano.core.gift.GiftBannerInfo
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.im.custom.bean.FaceAttachment
import com.misano.core.im.custom.bean.MicModeAttachment
import com.misano.core.im.custom.bean.RoomHtmlTextAttachment
import com.misano.core.im.custom.bean.RoomNoticeAttachment
import com.misano.core.im.custom.bean.RoomRuleAttachment
import com.misano.core.im.custom.bean.RoomSpinWheelAttachment
import com.misano.core.im.custom.bean.RoomTipAttachment
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.face.FaceCoreImpl
import com.misano.core.room.face.FaceInfo
import com.misano.core.user.CusLabelBean
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.hasFractionalPart
import com.misano.framework.ext.judgeColorFormat
import com.misano.framework.ext.substringStr
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.NinePatchChunk
import com.misano.framework.utils.HtmlTextUtils
import com.misano.mobile.ui.room.avroom.widget.MessageView
import com.misano.mobile.ui.web.CommonWebViewActivity
import com.misano.mobile.utils.BubbleImageLoader
import com.misano.mobile.utils.TextStylingUtils
import com.misano.mobile.utils.ext.netIcon
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.CusLabelVerticalView
import com.misano.mobile.view.CusTaillightView
import com.misano.mobile.view.HtmlTextView
import com.misano.mobile.view.UserLabelView
import com.yuanqi.hati.R
import com.misano.core.R as CoreR

/**
 * Starts with no data. The adapter itself is the long-click listener for avatars in text rows and
 * for the content of face rows.
 */
class RoomPublishMessageAdapter : BaseMultiItemQuickAdapter<ChatRoomMessage, BaseViewHolder>(null),
    View.OnLongClickListener {

    /**
     * Created on first use, which is the first time bubbleStyle draws a chat bubble.
     */
    private val mImageLoader: BubbleImageLoader by lazy { BubbleImageLoader(context) }
    /**
     * One listener shared by every row. It reads the message from the clicked view's tag, so each
     * view it is attached to must have its tag set to the bound ChatRoomMessage first; convert and
     * enterRoom do this before attaching it. Repeated fast taps are dropped by the debouncing base
     * class.
     */
    private val mOnDebouncingClickListener: ClickUtils.OnDebouncingClickListener =
        object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // A view with no ChatRoomMessage tag ignores the tap.
                val message = v?.tag as? ChatRoomMessage
                    ?: return
                // Tip rows have no user behind them, so a tap does nothing.
                if ("ChatRoomTip".equals(message.route, true)) {
                    return
                }
                var accountStr: String? = null

                // For sendMessageReport rows the user comes from the gift info or the attachment.
                // Every other route opens the sender's account from imChatRoomMember.
                if ("sendMessageReport".equals(message.route, true)) {
                    when (message.giftTypeCommand) {
                        "STAR_TREK_ACTIVE_BUBBLE_GIFT", "STAR_TREK_NOTICE_GIFT", "STAR_TREK_NOTICE_GIFT_BIG",
                        "room_gift_notice_whole_mic", "room_gift_notice" -> {
                            // For these gift commands this is the sender uid, the same uid
                            // setMsgHeaderGift makes clickable on the first nick.
                            accountStr = message.giftRecieveInfo?.uid?.toString()
                            showUserInfoDialog(accountStr)
                            return
                        }
                        "ROOM_LUCKY_GIFT_GOLD" -> {
                            // Lucky-gift rows keep their user in giftBannerInfo instead of
                            // giftRecieveInfo.
                            accountStr = message.giftBannerInfo?.uid?.toString()
                            showUserInfoDialog(accountStr)
                            return
                        }
                        else -> {}
                    }
                    // When no gift command matched, the attachment's first and second codes decide
                    // where the uid comes from. Pairs not listed here leave accountStr null, and
                    // showUserInfoDialog then ignores the tap.
                    val customAttachMessage = message.attachment
                    if (customAttachMessage != null) {
                        when (customAttachMessage.getFirst()) {
                            2 -> {
                                accountStr = (customAttachMessage as? RoomTipAttachment)?.uid?.toString()
                            }
                            9 -> {
                                accountStr = (customAttachMessage as? FaceAttachment)?.uid?.toString()
                            }
                            78 -> {
                                // A first code of 78 only yields a uid when the second code is
                                // 781. This is the same pair otherMsg renders through
                                // onRoomMicModeChange.
                                if (customAttachMessage.getSecond() == 781) {
                                    accountStr =
                                        (customAttachMessage as? MicModeAttachment)?.info?.uid?.toString()
                                }
                            }
                            81 -> {
                                if (customAttachMessage.getSecond() == 811) {
                                    accountStr = (customAttachMessage as? RoomSpinWheelAttachment)
                                        ?.info?.uid?.toString()
                                }
                            }
                            // The notice pair 80/801 opens the notice URL in a web page instead of
                            // a profile. It returns early, so no profile dialog follows.
                            80 -> {
                                if (customAttachMessage.getSecond() == 801) {
                                    CommonWebViewActivity.start(
                                        context,
                                        (customAttachMessage as? RoomNoticeAttachment)
                                            ?.getRoomAllNotice()?.url
                                    )
                                    return
                                }
                            }
                            10000 -> {
                                if (customAttachMessage.getSecond() == 997) {
                                    // For the pair 10000/997 a tap on the row opens the message
                                    // member's account, not the operator whose name otherMsg makes
                                    // clickable.
                                    accountStr = message.imChatRoomMember?.account
                                }
                            }
                        }
                    }
                } else {
                    accountStr = message.imChatRoomMember?.account
                }
                // Null, empty and "0" accounts are filtered out inside showUserInfoDialog.
                showUserInfoDialog(accountStr)
            }
        }
    /**
     * Captured once when the adapter is created. setLuckyGiftText reads it to choose between its
     * two text branches.
     */
    private val isEnglish = AppUtils.currentLanguageIsLTR

    companion object {
        /**
         * Remote image that newBieIcon appends as the new-user badge.
         */
        const val NEW_BIE_URL = "https://res.chat.example/default_new_money@2x.png"
    }

    var msgClickListener: MessageView.OnMsgContentClickListener? = null

    /**
     * The type numbers registered here must match the ones markItemDataType assigns and convert
     * switches on. Clicks on iv_red_pkg_bg go to the adapter's child-click listener instead of the
     * shared debouncing listener.
     */
    init {
        addChildClickViewIds(R.id.iv_red_pkg_bg)
        addItemType(1, R.layout.item_publish_msg_type_txt_layout)
        addItemType(2, R.layout.item_publish_msg_type_enter_room_layout)
        addItemType(3, R.layout.item_publish_msg_type_room_tip_layout)
        addItemType(4, R.layout.item_publish_msg_type_room_red_pkg_layout)
        addItemType(5, R.layout.item_publish_msg_type_speed_racing_layout)
        addItemType(6, R.layout.item_publish_msg_type_greedy_box_layout)
        addItemType(12, R.layout.item_publish_msg_type_room_level_upgraded_layout)
        addItemType(7, R.layout.item_publish_msg_type_other_layout)
        addItemType(8, R.layout.item_publish_msg_type_pk_layout)
        addItemType(9, R.layout.item_publish_msg_type_room_big_winner_layout)
        addItemType(10, R.layout.item_publish_msg_type_room_intimate_level_upgrade_layout)
        addItemType(11, R.layout.item_publish_msg_type_room_kick_user_layout)
    }

    /**
     * Big-winner rows show the server-provided content as it is, with no extra styling.
     */
    private fun bigWinner(holder: BaseViewHolder, item: ChatRoomMessage) {
        holder.setText(CoreR.id.tv_content, item.content)
    }

    /**
     * Loads the bubble image asynchronously. When it arrives, the callback compares the bubble_url
     * of the message now tagged on the view with the requested url. If the recycled view has since
     * been bound to another message, the stale bubble is dropped. So the view's tag must already
     * hold the current message when this is called; convert sets it on tv_content before text()
     * runs.
     */
    private fun bubbleStyle(textView: View, url: String?) {
        try {
            var bubbleDrawable: Drawable?
            mImageLoader.loadBitmap(url) { bitmap: Bitmap ->
                if ((textView.tag as? ChatRoomMessage)?.imChatRoomMember?.bubble_url != url) return@loadBitmap
                val chunk = bitmap.ninePatchChunk
                // A bitmap that carries a nine-patch chunk is stretched with the paddings parsed
                // from that chunk, so the text sits inside the bubble. Any other bitmap is used as
                // a plain background.
                if (NinePatch.isNinePatchChunk(chunk)) {
                    val patches = NinePatchChunk.parseChunk(chunk)
                    bubbleDrawable = NinePatchDrawable(context.resources, bitmap, chunk, patches.mPaddings, null)
                } else bubbleDrawable = BitmapDrawable(context.resources, bitmap)
                textView.background = bubbleDrawable
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds a member from the sender's UserInfo for messages that arrive without one; redPkg uses
     * it this way. A null userInfo gives a member with null fields, a null account and
     * isIs_new_user false.
     */
    private fun buildIMChatRoomMember(userInfo: UserInfo?): IMChatRoomMember {
        return IMChatRoomMember().apply {
            this.avatar = userInfo?.avatar
            this.taillight_list = userInfo?.taillightList
            this.label_list = userInfo?.labelList
            this.nick = userInfo?.nick
            this.account = userInfo?.uid?.toString()
            this.isIs_new_user = userInfo?.isNewRegister ?: false
            this.exper_level_pic = userInfo?.experLevelPic
            this.charm_level_pic = userInfo?.charmLevelPic
            this.medalList = userInfo?.medals
        }
    }

    /**
     * Appends msg and colours exactly the appended range with a colour resource, then returns the
     * same builder so calls can be chained. A null or empty msg leaves the builder unchanged.
     * Example: builder "Hi " (length 3) plus msg "Bob" gives length 6, so the span covers 3 to 6.
     */
    private fun drawIntColor(builder: SpannableStringBuilder, msg: String?, color: Int = CoreR.color.white): SpannableStringBuilder {
        if (msg.isNullOrEmpty()) return builder
        builder.append(msg)
        val span = ForegroundColorSpan(ContextCompat.getColor(context, color))
        val start = builder.toString().length - msg.length
        val end = builder.toString().length
        // This guard only fails for an empty msg, and the early return above already handles that.
        if (start < end) {
            builder.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * This layout's tap target is the cl_item_bg root, so it gets the message tag and the shared
     * listener here. For the chatRoomMemberIn route, a tap opens the joining member's account.
     */
    private fun enterRoom(holder: BaseViewHolder, item: ChatRoomMessage) {
        val root = holder.getView<ConstraintLayout>(R.id.cl_item_bg)
        root.tag = item
        root.setOnClickListener(mOnDebouncingClickListener)
        val userLabelView = holder.getView<UserLabelView>(R.id.user_label_full)
        userLabelView.setJoinedInfo(item.imChatRoomMember)

        // The background is set again on every bind, so a recycled root always shows the entry
        // style.
        root.setBackgroundResource(R.drawable.bg_997f75ff_12)
    }

    /**
     * Greedy-box wins read as: nick, a space, the "won" text, a coin icon, the gold amount padded
     * with spaces, then the closing text. lotteryGold is printed through toString. The bubble
     * background is applied after the text.
     */
    private fun greedyBox(holder: BaseViewHolder, item: ChatRoomMessage) {
        val tvContent: HtmlTextView = holder.getView(CoreR.id.tv_content)
        val userInfo: UserInfo? = item.sendUserInfo
        val lotteryGold: Int? = item.speedRacingLotteryGoldNum
        val builder = SpannableStringBuilder()
        val content: String = userInfo?.nick ?: ""
        tvContent.text = drawIntColor(builder, content, CoreR.color.white)
            .append(" ")
            .let { drawIntColor(it, context.getString(CoreR.string.yq_won), CoreR.color.yq_white) }
            .let { drawIntColor(it, " ") }
            .netIcon(tvContent, R.drawable.ic_coin_small_1, 12, 12)
            .let { drawIntColor(it, " ${lotteryGold.toString()} ", CoreR.color.white) }
            .let {
                drawIntColor(
                    it,
                    context.getString(CoreR.string.yq_gb_x_at_the_greedy_box),
                    CoreR.color.yq_white
                )
            }
        tvContent.background = ContextCompat.getDrawable(context, R.drawable.greedy_box_msg_bg)
    }

    /**
     * Intimacy-upgrade rows show the server-provided content unchanged.
     */
    private fun intimateLevelUpgrade(helper: BaseViewHolder, item: ChatRoomMessage) {
        helper.setText(CoreR.id.tv_content, item.content)
    }

    /**
     * Both nicknames are shortened with substringStr(15, "...") before the string resource places
     * them.
     */
    private fun kickUser(holder: BaseViewHolder, item: ChatRoomMessage) {
        val tvContent = holder.getView<TextView>(CoreR.id.tv_content)
        val kickUserContent = (item.kickUserBean?.nick ?: "").substringStr(15, "...")

        val kickedUserContent = (item.kickUserBean?.kickedNick ?: "").substringStr(15, "...")
        TextStylingUtils.setupRoomKickUserClickableTextView(tvContent,
            kickUserContent,
            kickedUserContent,
            CoreR.string.yq_x_kicked_x_out_of_the_room,
            ColorUtils.getColor(R.color.yq_color_F7DA7A),
            {
                // The first callback sends the kicker's uid and the second the kicked user's uid.
                // A missing uid becomes 0, which is never forwarded, and nothing is sent while
                // msgClickListener is null.
                val claimOwnerID = item.kickUserBean?.uid ?: 0L
                if (msgClickListener != null && claimOwnerID > 0) {
                    msgClickListener?.onClick(claimOwnerID)
                }
            },
            {
                val claimOwnerID = item.kickUserBean?.kickedUid ?: 0L
                if (msgClickListener != null && claimOwnerID > 0) {
                    msgClickListener?.onClick(claimOwnerID)
                }
            }
        )
    }

    /**
     * Changes the list in place. It stamps adapterItemType on every message from its route, then
     * removes those left at 0, so the caller's list gets shorter. Route matching here is exact and
     * case-sensitive. Example: [sendTextReport, an unknown route, ChatRoomTip] becomes two items
     * typed 1 and 3. A null list is ignored.
     */
    private fun markItemDataType(listData: MutableList<ChatRoomMessage>?) {
        listData?.let { oldList ->
            oldList.forEach {
                it.adapterItemType =
                    when (it.route) {
                        "_pkMsgRoute" -> 8
                        "sendMessageReport" -> 7
                        "_bigWinner" -> 9
                        "sendTextReport" -> 1
                        "_intimateLevelUpgrade" -> 10
                        "ChatRoomTip" -> 3
                        "_room_level_upgraded" -> 12
                        "_greedyBoxRoute" -> 6
                        "chatRoomMemberIn" -> 2
                        "_chatRedPkgRoute" -> 4
                        "_kick_user" -> 11
                        "_speedRacingRoute" -> 5
                        else -> 0
                    }
            }
            // 移除无法识别类型的消息
            oldList.removeAll { it.adapterItemType == 0 }
        }
    }

    /**
     * Only a true flag appends the NEW_BIE_URL badge, 15 wide. Null or false leave the builder
     * unchanged, and the builder passed in is always the one returned.
     */
    private fun newBieIcon(builder: SpannableStringBuilder, newBie: Boolean? = false, textView: HtmlTextView):
            SpannableStringBuilder {
        newBie?.let {
            when (newBie) {
                true -> {
                    builder.netIcon(
                        textView,
                        NEW_BIE_URL, width = 15
                    )
                }
                else -> builder
            }
        }
        return builder
    }

    /**
     * Builds five segments separated by spaces: three fixed strings in white around micUserNum,
     * one more fixed string, then erbanNo. The two numbers are highlighted in F7DA7A. If the
     * attachment is not a MicModeAttachment or has no info, the text is not changed.
     */
    private fun onRoomMicModeChange(item: ChatRoomMessage, tvContent: HtmlTextView) {
        (item.attachment as? MicModeAttachment)?.info?.let { info ->
            val builder = SpannableStringBuilder()
            tvContent.text = drawIntColor(
                builder,
                context.getString(CoreR.string.yq_room_mic_mode_change_1),
                CoreR.color.yq_white
            ).append(" ")
                .let {
                    drawIntColor(
                        it,
                        context.getString(CoreR.string.yq_room_mic_mode_change_2),
                        R.color.yq_color_F7DA7A
                    )
                        .append(" ")
                        .let {
                            drawIntColor(
                                it,
                                context.getString(CoreR.string.yq_room_mic_mode_change_3),
                                CoreR.color.yq_white
                            )
                                .append(" ")
                                .let {
                                    drawIntColor(it, info.micUserNum.toString(), R.color.yq_color_F7DA7A)
                                        .append(" ")
                                        .let {
                                            drawIntColor(
                                                it,
                                                context.getString(CoreR.string.yq_room_mic_mode_change_4),
                                                CoreR.color.yq_white
                                            )
                                                .append(" ")
                                                .let {
                                                    drawIntColor(
                                                        it,
                                                        info.erbanNo.toString(),
                                                        R.color.yq_color_F7DA7A
                                                    )
                                                }
                                        }
                                }
                        }
                }
        }

    }

    /**
     * Binds every type-7 (sendMessageReport) row. It first resets the recycled view, then matches
     * giftTypeCommand, and only if no command matched does it look at the attachment's codes. Each
     * handled case returns, and combinations not listed leave the text as it was.
     */
    private fun otherMsg(holder: BaseViewHolder, item: ChatRoomMessage) {
        val userLabelView = holder.getView<UserLabelView>(R.id.user_label_view)
        val civAvatar = holder.getView<ImageView>(R.id.img_avatar)
        val tvContent = holder.getView<HtmlTextView>(CoreR.id.tv_content)
        val vPoint = holder.getView<View>(R.id.item_v_point)
        // Resets sizes and images, then removes the avatar and label listeners convert just
        // attached. Only setMsgFace turns them back on.
        resetViewState(civAvatar, userLabelView, tvContent, vPoint)
        civAvatar.setOnClickListener(null)
        userLabelView.setOnClickListener(null)
        when (item.giftTypeCommand) {
            "STAR_TREK_ACTIVE_BUBBLE_GIFT" -> {
                setMsgTravelTimeLimitExtra(tvContent, item)
                return
            }
            "ROOM_LUCKY_GIFT_GOLD" -> {
                setLuckyGiftText(item.giftBannerInfo, tvContent)
                return
            }
            "STAR_TREK_NOTICE_GIFT" -> {
                setMsgTravelTimeLimitExtra(tvContent, item)
                return
            }
            "FRUIT_VEGETABLE_FULL" -> {
                setTriggerVegetablesAndFruits(item, tvContent)
                return
            }
            "FRUIT_VEGETABLE_GOLD" -> {
                setGlobalTravelPublicScreen(item, tvContent)
                return
            }
            "STAR_TREK_NOTICE_GIFT_BIG" -> {
                setMsgTravelTimeLimitExtra(tvContent, item)
                return
            }
            "room_gift_notice_whole_mic" -> {
                setMsgMultiGift(tvContent, item)
                return
            }
            "room_gift_notice" -> {
                setMsgHeaderGift(item, tvContent)
                return
            }
        }
        // Dispatch on the attachment's first code, and for some groups on its second code as well.
        item.attachment?.let { customAttachment ->
            when (customAttachment.getFirst()) {
                2 -> {
                    // In group 2 only the second code 22 is rendered; other second codes leave the
                    // row unchanged.
                    when (customAttachment.getSecond()) {
                        22 -> {
                            setMsgRoomTip(
                                tvContent,
                                customAttachment as? RoomTipAttachment,
                                item.imChatRoomMember
                            )
                            return
                        }
                    }
                }
                9 -> {
                    setMsgFace(
                        item,
                        civAvatar,
                        userLabelView,
                        tvContent,
                        vPoint
                    )
                    return
                }
                4 -> {
                    // With first code 4, only a RoomRuleAttachment is shown: its rule text in the
                    // app colour.
                    if (customAttachment is RoomRuleAttachment) {
                        tvContent.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.yq_appColor
                            )
                        )
                        tvContent.text = customAttachment.rule
                        return
                    }
                }
                // Group 10000: second codes 997, 998 and 996 build clickable operator and target
                // names with SpanUtils. Any other second code renders the attachment's html, or an
                // empty string if it is not a RoomHtmlTextAttachment. All of them return.
                10000 -> {
                    when (customAttachment.getSecond()) {
                        997 -> {
                            if (customAttachment is RoomHtmlTextAttachment) {
                                val operatorName = customAttachment.operatorName
                                val position = customAttachment.micPosition
                                // micPosition is zero-based and shown one-based, so position 0 is
                                // displayed as seat "1".
                                val micTip =
                                    context.getString(CoreR.string.yq_muted_mic_seat_xx, "" + (position + 1))
                                // currLanguageIsIn picks the word order: the tip comes first and
                                // the operator name last. Every other language puts the name
                                // first.
                                if (AppUtils.currLanguageIsIn()) {
                                    SpanUtils.with(tvContent)
                                        .append(" $micTip ")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .append(operatorName).setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            // runCatching swallows any exception thrown while
                                            // handling the name tap.
                                            runCatching {
                                                showUserInfoDialog(customAttachment.operatorUid)
                                            }
                                        }
                                        .create()
                                } else {
                                    SpanUtils.with(tvContent)
                                        .append(operatorName).setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            runCatching {
                                                showUserInfoDialog(customAttachment.operatorUid)
                                            }
                                        }
                                        .append(" $micTip")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .create()
                                }
                            }
                        }
                        998 -> {
                            if (customAttachment is RoomHtmlTextAttachment) {
                                val operatorName = customAttachment.operatorName
                                val position = customAttachment.micPosition
                                val lockTip =
                                    context.getString(CoreR.string.yq_Locked_seat_xx, "" + (position + 1))
                                // Same layout as the 997 case, but with the seat-locked string in
                                // place of the muted-seat string.
                                if (AppUtils.currLanguageIsIn()) {
                                    SpanUtils.with(tvContent)
                                        .append(lockTip + " ")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .append(operatorName).setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            runCatching {
                                                showUserInfoDialog(customAttachment.operatorUid)
                                            }
                                        }
                                        .create()
                                } else {
                                    SpanUtils.with(tvContent)
                                        .append(operatorName).setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            runCatching {
                                                showUserInfoDialog(customAttachment.operatorUid)
                                            }
                                        }
                                        .append(" $lockTip")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .create()
                                }
                            }
                        }
                        996 -> {
                            if (customAttachment is RoomHtmlTextAttachment) {
                                // Missing names become empty strings, so the spans still build,
                                // just with nothing to click.
                                val operatorName = customAttachment.operatorName ?: ""
                                val locking = customAttachment.targetName ?: ""
                                val kicked = context.getString(CoreR.string.yq_kicked)
                                val outOfMicSeat = context.getString(CoreR.string.yq_out_of_the_mic_seat)

                                // In Turkish the order is target, out-of-seat text, operator,
                                // kicked text. Other languages use operator, kicked text, target,
                                // out-of-seat text. Each name opens its own uid.
                                if (AppUtils.currLanguageIsTr()) {
                                    SpanUtils.with(tvContent)
                                        .append(locking)
                                        .setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            runCatching {
                                                showUserInfoDialog(customAttachment.targetUid)
                                            }
                                        }
                                        .append(" $outOfMicSeat ")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .append(operatorName).setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            runCatching {
                                                showUserInfoDialog(customAttachment.operatorUid)
                                            }
                                        }
                                        .append(" $kicked")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .create()
                                } else {
                                    SpanUtils.with(tvContent)
                                        .append(operatorName).setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            runCatching {
                                                showUserInfoDialog(customAttachment.operatorUid)
                                            }
                                        }
                                        .append(" $kicked ")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .append(locking).setClickSpan(
                                            ColorUtils.getColor(R.color.yq_color_F7DA7A),
                                            false
                                        ) {
                                            runCatching {
                                                showUserInfoDialog(customAttachment.targetUid)
                                            }
                                        }
                                        .append(" $outOfMicSeat")
                                        .setForegroundColor(Color.parseColor("#FFFFFF"))
                                        .create()
                                }
                            }
                        }
                        else -> tvContent.setHtmlText((customAttachment as? RoomHtmlTextAttachment)?.html
                                ?: "")
                    }
                    return
                }
                78 -> {
                    // Only the pair 78/781 draws anything, but the branch returns for any second
                    // code.
                    if (customAttachment.getSecond() == 781) {
                        onRoomMicModeChange(item, tvContent)
                    }
                    return
                }
                80 -> {
                    // Only the pair 80/801 shows the notice. Tapping it opens the notice page
                    // through the debouncing listener.
                    if (customAttachment.getSecond() == 801) {
                        setRoomNoticeText(item, tvContent)
                    }
                }
                8 -> {
                    // The second code is passed on as the system message code that setSystemMsg
                    // switches on.
                    setSystemMsg(
                        customAttachment.getSecond(),
                        customAttachment as? RoomQueueMsgAttachment,
                        tvContent
                    )
                    return
                }
            }
        }
    }

    /**
     * A missing pkInfo leaves the title and content as they were. Otherwise pkData.type chooses a
     * title and body pair, and an unknown type blanks both views.
     */
    private fun pk(helper: BaseViewHolder, item: ChatRoomMessage) {
        val pkData = item.pkInfo ?: return
        val pair: Pair<String, String> = when (pkData.type) {
            1 -> {
                Pair(
                    context.getString(CoreR.string.yq_PK_PK_Start),
                    context.getString(CoreR.string.yq_PK_xx_has_started_a_room_PK, pkData.name)
                )
            }
            2 -> {
                // A round result with an empty name shows the no-participant text padded with
                // newlines. Otherwise name and value are formatted together.
                val msg = if (TextUtils.isEmpty(pkData.name)) {
                    "\n${context.getString(CoreR.string.yq_PK_No_one_participated_in_this_PK_round)}\n"
                } else {
                    context.getString(
                        CoreR.string.yq_PK_Publish_Screen_Result_xx_xx,
                        "${pkData.name}",
                        "${pkData.value}"
                    )
                }
                Pair(context.getString(CoreR.string.yq_PK_PK_Results), msg)
            }
            3 -> {
                Pair(
                    context.getString(CoreR.string.yq_PK_PK_Start),
                    context.getString(CoreR.string.yq_PK_Team_xx_has_started_a_Team_PK, pkData.name)
                )
            }
            4 -> {
                // Team results: 0 means no participants, 1 and 2 congratulate a team, 3 is a tie,
                // and any other state shows an empty body.
                val text = when (pkData.pkTeamResultState) {
                    0 -> context.getString(CoreR.string.yq_PK_No_one_participated_in_this_PK_round)
                    1 -> context.getString(CoreR.string.yq_PK_Team_Congratulations_to_the_Red)
                    2 -> context.getString(CoreR.string.yq_PK_Team_Congratulations_to_the_Blue)
                    3 -> context.getString(CoreR.string.yq_PK_Team_Two_team_tied_in_this_PK_round)
                    else -> ""
                }
                Pair(context.getString(CoreR.string.yq_PK_PK_Results), text)
            }
            else -> Pair("", "")
        }
        helper.setText(R.id.item_tv_pk_title, pair.first)
        helper.setText(CoreR.id.tv_content, pair.second)
    }

    /**
     * Red-packet rows show the sender's avatar, labels and taillights. The image switches to the
     * second background when Constants.isRedPkgNotAvailable reports the packet's status as
     * unavailable.
     */
    private fun redPkg(helper: BaseViewHolder, item: ChatRoomMessage) {
        val userLabelView = helper.getView<UserLabelView>(R.id.user_label_view)
        val cusTaillightView = helper.getView<CusTaillightView>(R.id.item_cus_taillight_view)
        val ivAvatar = helper.getView<ImageView>(R.id.img_avatar)
        val redPkgBg = helper.getView<AppCompatImageView>(R.id.iv_red_pkg_bg)
        val userInfo = item.sendUserInfo
        var member = item.imChatRoomMember
        // A member built from sendUserInfo is stored back on the message, so later binds of the
        // same item reuse it.
        if (member == null) {
            member = buildIMChatRoomMember(userInfo)
            item.imChatRoomMember = member
        }
        ImageLoader.loadDefaultAvatar(context, member.avatar, ivAvatar)
        userLabelView.setMsgInfo(member)
        cusTaillightView.setTaillightList(member.taillight_list)
        redPkgBg.setImageResource(
            if (Constants.isRedPkgNotAvailable(item.redPkgInfo?.status)) R.drawable.red_pkg_bg_pubsh_chat_2
            else R.drawable.red_pkg_bg_pubsh_chat_1
        )
    }

    /**
     * Puts a recycled type-7 view back to its plain state. It clears the avatar image in four
     * ways, empties the label view, and removes the content background. It then shrinks vPoint to
     * 1x1 px and the avatar to 3 dp, so non-face rows take almost no space for them. setMsgFace
     * enlarges both again.
     */
    private fun resetViewState(civAvatar: ImageView, userLabelView: UserLabelView, tvContent: HtmlTextView, vPoint: View) {
        try {
            civAvatar.setImageDrawable(null)
            civAvatar.setImageBitmap(null)
            civAvatar.setImageResource(0)
            civAvatar.setImageURI(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (userLabelView.childCount != 0) {
                userLabelView.removeAllViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tvContent.setBackgroundResource(0)
        tvContent.background = null
        // Reassigning layoutParams is what makes the new size take effect; changing the fields
        // alone would not trigger a new layout.
        vPoint.layoutParams.also {
            it.width = 1
            it.height = 1
            vPoint.layoutParams = it
        }
        civAvatar.layoutParams.also {
            it.width = SizeUtils.dp2px(3f)
            it.height = SizeUtils.dp2px(3f)
            civAvatar.layoutParams = it
        }
    }

    /**
     * If the bean is missing, the template still runs, with level 0 and an empty room name.
     */
    private fun roomLevelUpgraded(holder: BaseViewHolder, item: ChatRoomMessage) {
        val tvContent = holder.getView<HtmlTextView>(CoreR.id.tv_content)
        val level = item.roomLevelUpgradedBean?.level ?: 0L
        val roomName = item.roomLevelUpgradedBean?.roomName ?: ""
        tvContent.text = context.getString(
            CoreR.string.yq_Congratulations_room_name_has_upgraded_to_xx,
            roomName,
            "$level"
        )

    }

    /**
     * Shown for FRUIT_VEGETABLE_GOLD. The order is: nick in yellow, then the userIcon badges after
     * it, "won", a spacer, an 18x18 coin, the gold amount in yellow (passed through toInt), and
     * the Fruit Party text. A missing fruitVegetableMsgBean leaves the row unchanged.
     */
    private fun setGlobalTravelPublicScreen(item: ChatRoomMessage, tvContent: HtmlTextView) {
        val info = item.fruitVegetableMsgBean ?: return
        tvContent.text = drawIntColor(
            SpannableStringBuilder(),
            info.nick ?: "",
            R.color.yq_color_FFFFE300
        ).let { builder ->
            userIcon(builder, content = tvContent, item.imChatRoomMember).append(" ").let {
                drawIntColor(
                    it,
                    context.getString(CoreR.string.yq_won),
                    CoreR.color.yq_white
                ).let { builder ->
                    drawIntColor(
                        builder,
                        context.getString(CoreR.string.yq_msg_fruit_party_space)
                    ).netIcon(
                        tvContent,
                        R.drawable.ic_coin_small_1,
                        18,
                        18
                    ).let { builder ->
                        drawIntColor(
                            builder,
                            info.goldNum.toInt().toString(),
                            R.color.yq_color_FFFFE300
                        ).append(" ").let {
                            drawIntColor(
                                it,
                                context.getString(CoreR.string.yq_at_the_Fruit_Party),
                                CoreR.color.yq_white
                            )
                        }
                    }
                }
            }
        }
        tvContent.background =
            ContextCompat.getDrawable(context, R.drawable.bg_global_travel_bubble)
    }

    /**
     * A null banner info leaves the row unchanged. A proportion up to 100 uses the second
     * background and FBEF8B; anything above uses the third and FFF8B6. Example: 100 uses the
     * second background, and 100.5 uses the third.
     */
    private fun setLuckyGiftText(info: GiftBannerInfo?, tvContent: HtmlTextView) {
        info ?: return
        val proportion = info.proportion
        val mColor = if (proportion <= 100) {
            tvContent.setBackgroundResource(R.drawable.ic_msg_luck_gift_bg_2)
            R.color.yq_color_FBEF8B
        } else {
            tvContent.setBackgroundResource(R.drawable.ic_msg_luck_gift_bg_3)
            R.color.yq_color_FFF8B6
        }
        // A whole value drops its decimal part, so 250.0 is shown as "250", while 2.5 stays "2.5".
        val proportionIntStr = if (proportion.hasFractionalPart()) {
            // 浮点型
            proportion.toString()
        } else {
            // 整型
            proportion.toInt().toString()
        }

        // Both branches append the same five pieces in the same order: WOW, nick, the receive
        // text, the multiplier, and the coins text.
        tvContent.text = if (isEnglish) {
            drawIntColor(
                SpannableStringBuilder(), context.getString(CoreR.string.yq_WOW),
                CoreR.color.white
            )
                .let { drawIntColor(it, info.nick, mColor) }
                .let { drawIntColor(it, context.getString(CoreR.string.yq_luck_receive)) }
                .let { drawIntColor(it, proportionIntStr, mColor) }
                .let { drawIntColor(it, context.getString(CoreR.string.yq_times_coins)) }
        } else {
            drawIntColor(
                SpannableStringBuilder(), context.getString(CoreR.string.yq_WOW),
                CoreR.color.white
            )
                .let {
                    drawIntColor(it, info.nick, mColor)
                }.let {
                    drawIntColor(it, context.getString(CoreR.string.yq_luck_receive))
                }
                .let { drawIntColor(it, "$proportionIntStr", mColor) }
                .let { drawIntColor(it, context.getString(CoreR.string.yq_times_coins)) }
        }


    }

    //face
    private fun setMsgFace(item: ChatRoomMessage, civAvatar: ImageView, userLabelView: UserLabelView, tvContent: HtmlTextView, vPoint: View) {
        // Face rows are the only type-7 rows that re-enable avatar and label taps after
        // resetViewState, and the only ones whose content reacts to long presses. The avatar grows
        // to 36 dp and vPoint to 38x18 dp.
        tvContent.setOnLongClickListener(this)
        civAvatar.setOnClickListener(mOnDebouncingClickListener)
        userLabelView.setOnClickListener(mOnDebouncingClickListener)
        val member = item.imChatRoomMember
        vPoint.layoutParams.also {
            it.width = SizeUtils.dp2px(38f)
            it.height = SizeUtils.dp2px(18f)
            vPoint.layoutParams = it
        }
        civAvatar.layoutParams.also {
            it.width = SizeUtils.dp2px(36f)
            it.height = SizeUtils.dp2px(36f)
            civAvatar.layoutParams = it
        }
        ImageLoader.loadDefaultAvatar(context, member?.avatar, civAvatar)

        userLabelView.setMsgInfo(member)
        // The attachment is cast directly here, because otherMsg only reaches this method for
        // first code 9.
        val faceInfos = (item.attachment as FaceAttachment).getFaceReceiveInfos()
        if (!faceInfos.isNullOrEmpty()) {
            val builder = SpannableStringBuilder()
            for (i in faceInfos.indices) {
                val info = faceInfos[i]
                val faceInfo: FaceInfo? = FaceCoreImpl.get().findFaceInfoById(info.faceId)

                // One 32x32 icon is appended for each result index of each received face, using
                // the path for that index. Example: resultIndexes [2, 5] give two icons. Faces
                // whose id FaceCoreImpl cannot find are skipped.
                if ((info?.resultIndexes?.size ?: 0) > 0 && faceInfo != null) {
                    info?.resultIndexes?.forEach {
                        builder.netIcon(
                            tvContent, faceInfo.getFacePath(it),
                            width = 32, height = 32
                        )
                    }

                }
            }
            // With an empty face list, the text and background are not set and keep their reset
            // state.
            tvContent.text = builder
            tvContent.setBackgroundResource(R.drawable.bg_1affffff_8)
        }
    }

    /**
     * Renders a single gift: badges, a clickable sender nick, the send text, a clickable receiver
     * nick, the gift name, the gift icon and " X count". Lover gifts switch every colour and the
     * background. A missing receive info or gift info leaves the row unchanged.
     */
    private fun setMsgHeaderGift(msg: ChatRoomMessage, tvContent: HtmlTextView) {
        val info: GiftReceiveInfo = msg.giftRecieveInfo ?: return
        val gift: GiftInfo = info.giftInfo ?: return
        val lovePersonColor =
            if (info.isLoverGift) R.color.yq_color_ff8400 else R.color.yq_color_F7DA7A
        val loveColor =
            if (info.isLoverGift) R.color.yq_color_be4458_60 else R.color.yq_white_alpha_60
        val lovePrice =
            if (info.isLoverGift) R.color.yq_color_ff8400 else R.color.yq_color_FFFFE300
        val loveNum = if (info.isLoverGift) R.color.yq_color_be4458 else R.color.yq_color_FFFFE300
        val builder = SpannableStringBuilder()
        userIcon(builder, tvContent, msg.imChatRoomMember)
        // The start is measured after the badges, so the clickable span covers only the nickname.
        var start = builder.toString().length
        drawIntColor(builder, info.nick, lovePersonColor)
        var end = builder.toString().length
        // An empty or null nick appends nothing, which leaves start equal to end, so no span is
        // added.
        if (start < end) {
            // 点击送礼人昵称查看资料
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showUserInfoDialog(info.uid.toString())
                }

                // Keeps the nickname in its own colour without the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, lovePersonColor)
                    ds.isUnderlineText = false
                }
            }
            builder.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        drawIntColor(
            builder,
            " " + context.getString(CoreR.string.yq_yq_send) + " ",
            loveColor
        )
        start = builder.toString().length
        // The receiver span includes the trailing space appended with the nick.
        drawIntColor(builder, info.targetNick + " ", lovePersonColor)
        end = builder.toString().length
        if (start < end) {
            // 点击收礼人昵称查看资料
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showUserInfoDialog(info.targetUid.toString())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, lovePersonColor)
                    ds.isUnderlineText = false
                }
            }
            builder.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        drawIntColor(builder, gift.giftName, lovePrice)
        builder.netIcon(
            tvContent, gift.giftUrl,
            width = 18, height = 18
        )
        drawIntColor(
            builder, " X " + info.giftNum, loveNum
        )
        tvContent.let {
            // Clearing the listener convert attached stops a tap on the whole text from also
            // opening a profile. LinkMovementMethod is what lets the ClickableSpans receive taps.
            it.setOnClickListener(null)
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = builder
            it.background = ContextCompat.getDrawable(
                context, when {
                    info.isLoverGift ->
                        R.drawable.bg_msg_lover_cp
                    else -> when (info.sendUser?.bubbleType) {
                        1 -> R.drawable.bg_travel_bubble_putong

                        2 -> R.drawable.bg_travel_bubble_zungui
                        else -> R.drawable.bg_1affffff_8
                    }
                }
            )
        }
    }

    /**
     * The whole-mic version of the gift line has no clickable names. A tap uses the debouncing
     * listener, which opens the profile for giftRecieveInfo.uid.
     */
    private fun setMsgMultiGift(tvContent: HtmlTextView, item: ChatRoomMessage) {
        val info = item.giftRecieveInfo ?: return
        val gift = info.giftInfo ?: return
        val builder = SpannableStringBuilder()
            .let { userIcon(it, tvContent, item.imChatRoomMember) }
            .let { drawIntColor(it, info.nick, R.color.yq_color_F7DA7A) }
            .let { drawIntColor(it, context.getString(CoreR.string.yq_Sent_to_all_mic),
                    R.color.yq_white_alpha_60) }
            .let { drawIntColor(it, gift.giftName, R.color.yq_color_FFFFE300) }
            .let { it.netIcon(tvContent, gift.giftUrl, width = 18, height = 18) }
            .let { drawIntColor(it, " X " + info.giftNum, R.color.yq_color_FFFFE300) }
        tvContent.text = builder
        tvContent.background = ContextCompat.getDrawable(
            context, when (info.sendUser?.bubbleType) {
                1 -> R.drawable.bg_travel_bubble_putong
                2 -> R.drawable.bg_travel_bubble_zungui
                else -> R.drawable.bg_1affffff_2_8_8_8
            }
        )
    }

    /**
     * Shows badges and the member's nick in the app colour. Only second code 22 appends the
     * followed-host text; any other code appends nothing.
     */
    private fun setMsgRoomTip(tvContent: HtmlTextView, attach: RoomTipAttachment?, member: IMChatRoomMember?) {
        tvContent.text = userIcon(SpannableStringBuilder(), tvContent, member).let { builder ->
            drawIntColor(builder, member?.nick, R.color.yq_appColor)
        }.let {
            drawIntColor(
                it,
                if (attach?.getSecond() == 22) {
                    context.getString(CoreR.string.yq_Followed_the_host)
                } else {
                    ""
                }
            )
        }
    }

    /**
     * Renders a treasure-chest gift: nick, the obtained text, the chest text, the gift picture,
     * the gift name, a coin icon, the gold price and " X count", then the closing text. Pieces
     * that are null are skipped by drawIntColor.
     */
    private fun setMsgTravelTimeLimitExtra(tvContent: HtmlTextView, msg: ChatRoomMessage?) {
        val info: GiftReceiveInfo? = msg?.giftRecieveInfo
        val builder = SpannableStringBuilder()
            .let { drawIntColor(it, info?.nick, R.color.yq_color_FFFFE300).append(" ") }
            .let { drawIntColor(it, context.getString(CoreR.string.yq_obtained), CoreR.color.yq_white) }
            .let { drawIntColor(it, context.getString(CoreR.string.yq_treasure_chest_space)) }
            .let {
                it.netIcon(
                    tvContent,
                    info?.gift?.picUrl,
                    width = 18, height = 18
                )
            }
            .let { drawIntColor(it, info?.gift?.giftName, CoreR.color.yq_white) }
            .let {
                it.netIcon(
                    tvContent,
                    R.drawable.ic_coin_small_1,
                    12,
                    12
                )
            }
            .let { drawIntColor(it, info?.gift?.goldPrice.toString(), R.color.yq_color_FFFFE300) }
            .let { drawIntColor(it, " X " + info?.giftNum.toString(), CoreR.color.yq_white).append(" ") }
            .let {
                drawIntColor(
                    it,
                    context.getString(CoreR.string.yq_from_the_Treasure_Chest),
                    CoreR.color.yq_white
                )
            }
        tvContent.text = builder
        // The gift's goldPrice picks the bubble. Example: 5000 gives the first bubble, 20000 the
        // second, 150000 the third, and 1999 or null gives no background. The elvis binds before
        // >=, so a null price counts as 0.
        val background: Int = when {
            info?.gift?.goldPrice in 2000..9999 -> R.drawable.bg_travel_bubble_putong
            info?.gift?.goldPrice in 10000..99999 -> R.drawable.bg_travel_bubble_additional
            info?.gift?.goldPrice ?: 0 >= 100000 -> R.drawable.bg_travel_bubble_zungui
            else -> 0  // 默认透明
        }
        tvContent.background =
            if (background == 0) null else ContextCompat.getDrawable(context, background)
    }

    /**
     * A missing notice attachment or notice info leaves the row unchanged. Otherwise it shows the
     * announcement label and content in the app colour, followed by the view-details prompt.
     */
    private fun setRoomNoticeText(item: ChatRoomMessage, tvContent: HtmlTextView) {
        val attachMsg = item.attachment as? RoomNoticeAttachment
        if (attachMsg == null) return
        val roomNoticeInfo: RoomNoticeInfo = attachMsg.getRoomAllNotice() ?: return
        val builder = drawIntColor(
            SpannableStringBuilder(),
            context.getString(CoreR.string.yq_Announcement), R.color.yq_appColor
        )
            .let { drawIntColor(it, roomNoticeInfo.content, R.color.yq_appColor).append(" ") }
            .let {
                drawIntColor(
                    it,
                    context.getString(CoreR.string.yq_Click_to_view_details), R.color.yq_color_white
                )
            }
        tvContent.text = builder
    }

    /**
     * position holds the attachment's second code.
     */
    private fun setSystemMsg(position: Int, msg: RoomQueueMsgAttachment?, tvContent: HtmlTextView) {
        val title = context.getString(CoreR.string.yq_System_Message)
        var name = ""
        val uid = msg?.uid ?: ""
        // The uid's room role picks a label: owner before admin, otherwise empty.
        name = if (AvRoomDataManager.get().isRoomOwner(uid)) {
            context.getString(CoreR.string.yq_Host)
        } else if (AvRoomDataManager.get().isRoomAdmin(uid)) {
            context.getString(CoreR.string.yq_Administrator)
        } else {
            ""
        }
        // The pieces are collected in order for HtmlTextUtils.build. Only codes 153 to 156 add the
        // role name and the message text; any other code shows the title alone.
        val content = arrayListOf<HashMap<String, Any>>().apply {
            add(HtmlTextUtils.create(title, 0x8AFFFFFF.toInt()))
            var msgContent = ""
            when (position) {
                153 -> {
                    msgContent = context.getString(CoreR.string.yq_Room_chat_has_been_enabled)
                    add(HtmlTextUtils.create(name, 0xFFFFFFFF.toInt()))
                    add(HtmlTextUtils.create(msgContent, 0x8AFFFFFF.toInt()))
                }
                154 -> {
                    msgContent = context.getString(CoreR.string.yq_Room_chat_has_been_disabled)
                    add(HtmlTextUtils.create(name, 0xFFFFFFFF.toInt()))
                    add(HtmlTextUtils.create(msgContent, 0x8AFFFFFF.toInt()))
                }
                155 -> {
                    msgContent = context.getString(CoreR.string.yq_Room_gift_effects_have_been_blocked)
                    add(HtmlTextUtils.create(name, 0xFFFFFFFF.toInt()))
                    add(HtmlTextUtils.create(msgContent, 0x8AFFFFFF.toInt()))
                }
                156 -> {
                    msgContent = context.getString(CoreR.string.yq_Room_gift_effects_have_been_enabled)
                    add(HtmlTextUtils.create(name, 0xFFFFFFFF.toInt()))
                    add(HtmlTextUtils.create(msgContent, 0x8AFFFFFF.toInt()))
                }
            }
        }
        tvContent.text = HtmlTextUtils.build(content)
    }

    private fun setTriggerVegetablesAndFruits(item: ChatRoomMessage, tvContent: HtmlTextView) {
        val vegetableMsgBean = item.fruitVegetableMsgBean ?: return

        // cityId 9 selects the vegetables text and background. Every other id gets the fruits
        // version.
        val stringRes = if (vegetableMsgBean.cityId == 9) {
            CoreR.string.yq_Congratulations_to_all_users_selected_for_vegetables
        } else {
            CoreR.string.yq_Congratulations_to_all_users_selected_for_fruits
        }
        val builder = drawIntColor(
            SpannableStringBuilder(),
            context.getString(CoreR.string.yq_Trigger), CoreR.color.yq_white
        )
            .append(" ")
            .let {
                it.netIcon(
                    tvContent,
                    vegetableMsgBean.pic, width = 20, height = 20
                )
            }
            .append(" ")
            .let {
                drawIntColor(
                    it,
                    context.getString(stringRes), CoreR.color.yq_white
                )
            }
        tvContent.text = builder
        tvContent.background = when (vegetableMsgBean.cityId) {
            9 -> ContextCompat.getDrawable(context, R.drawable.ic_msg_vegetables_trigger_bg)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_msg_fruits_trigger_bg)
        }
    }

    // 查看用户信息
    private fun showUserInfoDialog(account: String?) {
        // Blank or "0" accounts are ignored. An account that cannot be parsed is logged, and uid 0
        // is still passed to the listener. Example: "123" becomes 123L.
        if (TextUtils.isEmpty(account) || account.equals("0")) {
            return
        }
        var uid = 0L
        try {
            uid = account?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }
        msgClickListener?.onClick(uid)
    }

    /**
     * The same layout as greedyBox, but with the second coin icon and the speed-racing text. No
     * background is set here.
     */
    private fun speedRacing(holder: BaseViewHolder, item: ChatRoomMessage) {
        val tvContent: HtmlTextView = holder.getView(CoreR.id.tv_content)
        val userInfo: UserInfo? = item.sendUserInfo
        val lotteryGold: Int? = item.speedRacingLotteryGoldNum
        val builder = SpannableStringBuilder()
        val content: String = userInfo?.nick ?: ""
        tvContent.text = drawIntColor(builder, content, CoreR.color.white)
            .append(" ")
            .let { drawIntColor(it, context.getString(CoreR.string.yq_won), CoreR.color.yq_white) }
            .let { drawIntColor(it, " ") }
            .netIcon(tvContent, R.drawable.ic_coin_small_2, 12, 12)
            .let { drawIntColor(it, " ${lotteryGold.toString()} ", CoreR.color.white) }
            .let {
                drawIntColor(
                    it,
                    context.getString(CoreR.string.yq_sr_x_at_the_speed_racing),
                    CoreR.color.yq_white
                )
            }
    }

    /**
     * Works like drawIntColor, but the colour is a string that Color.parseColor decodes; that call
     * throws IllegalArgumentException for a string it cannot parse. text() checks codes with
     * judgeColorFormat before passing them.
     */
    private fun stringColor(builder: SpannableStringBuilder, msg: String?, color: String = "1A1A1A"): SpannableStringBuilder {
        if (msg.isNullOrEmpty()) return builder
        builder.append(msg)
        val span = ForegroundColorSpan(Color.parseColor(color))
        val start = builder.toString().length - msg.length
        val end = builder.toString().length
        if (start < end) {
            builder.setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private fun text(holder: BaseViewHolder, item: ChatRoomMessage) {
        val userLabelView = holder.getView<UserLabelView>(R.id.user_label_view)
        val cusTaillightView = holder.getView<CusTaillightView>(R.id.item_cus_taillight_view)
        val ivAvatar = holder.getView<ImageView>(R.id.img_avatar)
        val tv = holder.getView<HtmlTextView>(CoreR.id.tv_content)
        val cusLabelView = holder.getView<CusLabelVerticalView>(R.id.cus_label_view)
        // Long pressing the avatar sends "@nick " through onLongClick, so the host can mention
        // this sender.
        ivAvatar.setOnLongClickListener(this)
        val member: IMChatRoomMember? = item.imChatRoomMember
        ImageLoader.loadDefaultAvatar(context, member?.avatar, ivAvatar)
        userLabelView.setMsgInfo(member)
        cusTaillightView.setTaillightList(member?.taillight_list)
        val labelList: MutableList<CusLabelBean> = member?.label_list ?: arrayListOf()
        // The label view is hidden when the member has no labels.
        cusLabelView.setLabelList(labelList).visibleOrGone(labelList.isNotEmpty())

        //气泡样式
        val builder = SpannableStringBuilder()
        var color = "#FFFFFF"
        // Only members with a non-empty bubble_url get a custom bubble and custom colours.
        // Everyone else gets the default background and white text.
        val base = member?.takeIf { !TextUtils.isEmpty(it.bubble_url) }
        if (base != null) {
            bubbleStyle(tv, base.bubble_url)
            base.bubble_text_color_code?.takeIf { judgeColorFormat(it) }?.let {
                color = it.trim()
            }
            // This runs after the text colour, so when both codes pass judgeColorFormat the nick
            // colour is the one used for the message.
            base.bubble_nick_color_code?.takeIf { judgeColorFormat(it) }?.let {
                color = it.trim()
            }
        } else {
            // Setting the default here also replaces a bubble left by an earlier bind. A late
            // bubble load for that earlier message is then rejected by the url check in
            // bubbleStyle.
            tv.setBackgroundResource(R.drawable.bg_1affffff_2_8_8_8)
        }

        stringColor(builder, item.content, color)
        tv.text = builder
    }

    /**
     * Tip rows show the raw content.
     */
    private fun tip(holder: BaseViewHolder, item: ChatRoomMessage) {
        val tvContent = holder.getView<HtmlTextView>(CoreR.id.tv_content)
        tvContent.text = item.content
    }

    /**
     * Appends up to three badges in this order: the new-user badge, the experience-level picture
     * and the charm-level picture, each 15 wide. A null member gives a builder with no new-user
     * badge, and the level pictures are requested with null urls.
     */
    private fun userIcon(builder: SpannableStringBuilder, content: HtmlTextView, member: IMChatRoomMember?): SpannableStringBuilder {
        builder.let {
            newBieIcon(
                builder,
                member?.isIs_new_user,
                content
            )
        }.let {
            it.netIcon(
                content,
                member?.exper_level_pic,
                width = 15
            )
        }.let {
            it.netIcon(
                content,
                member?.charm_level_pic,
                width = 15
            )
        }
        return builder
    }

    /**
     * New messages are typed and filtered in place first. Once the adapter holds more than 200
     * items, it rebuilds a copy with the new items added and then removes items equal to the
     * oldest 100. Example: 201 old items plus 5 distinct new ones leave 106. Otherwise the
     * messages are simply appended.
     */
    fun addMsgData(newData: MutableList<ChatRoomMessage>) {
        markItemDataType(newData)
        var isSetData = false
        try {
            if (data.size > 200) {
                val oldData =
                    data.toMutableList().apply {
                        this.addAll(newData)
                        // removeAll works by equality, so every element equal to one of the first
                        // 100 old items is removed from the copy.
                        this.removeAll(data.subList(0, 100))
                    }

                isSetData = true
                // This goes through the overridden setList, which copies the list and types it
                // again before passing it to the library.
                setList(oldData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the trimming path threw, isSetData stays false and the new items are appended
        // instead.
        if (!isSetData) {
            addData(newData)
        }
    }


    /**
     * 处理长按事件，提取消息中的人员信息，并在满足条件时触发消息点击监听器。
     *
     * @param v 用户长按的视图。
     * @return 如果是长按事件处理成功并且需要消耗点击事件，则返回 true；否则返回 false。
     */
    override fun onLongClick(v: View): Boolean {
        // 获取视图的标签，并判断是否为有效的聊天室消息
        val message = v.tag as? ChatRoomMessage
            ?: return false
        var pointText = ""
        var account: Long = 0 // 初始化账户变量

        // 检查消息路由类型，根据不同类型处理人员信息
        if ("ChatRoomTip".equals(message.route, true)) {
            // 暂不支持 tip
            return false
        } else if ("sendTextReport".equals(message.route, true)) {
            // Only text and join messages can be mentioned; the sender's account is converted to a
            // uid for the check against the logged-in user.
            account = message.imChatRoomMember?.account?.toLong() ?: 0
            // 确保不是自己
            if (AuthCoreImplKT.currentUid == account) {
                msgClickListener?.toastMsg(context.getString(CoreR.string.yq_Cannot_oneself))
                return false
            }
            // This "@nick " text is what msgClickListener.onLongClick receives.
            pointText = "@${message.imChatRoomMember?.nick} "
        } else if ("chatRoomMemberIn".equals(message.route, true)) {
            account = message.imChatRoomMember?.account?.toLong() ?: 0
            // 确保不是自己
            if (AuthCoreImplKT.currentUid == account) {
                msgClickListener?.toastMsg(context.getString(CoreR.string.yq_Cannot_oneself))
                return false
            }
            pointText = "@${message.imChatRoomMember?.nick} "
        } else {
            // 暂不支持该消息路由类型
            msgClickListener?.toastMsg(context.getString(CoreR.string.yq_Not_supported_for_now_long))
            return false
        }

        // 如果有有效的 pointText 且 msgClickListener 不为空，则触发长按事件
        if (pointText.isNotEmpty() && null != msgClickListener) {
            msgClickListener?.onLongClick(pointText)
            return true
        }
        return false
    }

    override fun setList(list: Collection<ChatRoomMessage>?) {
        if (list == null) return
        // Types are stamped on the shared message objects, and unrecognised routes are removed
        // from a copy, which is what the adapter receives. A null list is ignored and does not
        // clear the adapter.
        val newList = list.toMutableList()
        markItemDataType(newList)
        super.setList(newList)
    }

    /**
     * Same effect as assigning msgClickListener directly.
     */
    fun setOnMsgContentClickListener(listener: MessageView.OnMsgContentClickListener?) {
        msgClickListener = listener
    }

    /**
     * Runs on every bind, including recycled views. It first stores the tag and shared listener on
     * whichever of the content, avatar and label views the layout has, then calls the type's
     * binder. Some binders override these: otherMsg clears the avatar and label listeners, and
     * setMsgHeaderGift clears the text listener. Items added through setList or addMsgData always
     * carry a type from 1 to 12.
     */
    override fun convert(holder: BaseViewHolder, item: ChatRoomMessage) {
        holder.getViewOrNull<TextView>(CoreR.id.tv_content)?.let {
            it.tag = item
            it.setOnClickListener(mOnDebouncingClickListener)
        }

        // 获取视图中的 img_avatar，设置 tag 和点击监听器
        holder.getViewOrNull<ImageView>(R.id.img_avatar)?.apply {
            this.tag = item
            setOnClickListener(mOnDebouncingClickListener)
        }

        // 获取视图中的 user_label_view，设置 tag 和点击监听器
        holder.getViewOrNull<UserLabelView>(R.id.user_label_view)?.apply {
            this.tag = item
            setOnClickListener(mOnDebouncingClickListener)
        }
        when (item.itemType) {
            1 -> { //文本
                text(holder, item)
            }
            2 -> { //进入房间
                enterRoom(holder, item)
            }
            3 -> { //提示
                tip(holder, item)
            }
            4 -> { //红包
                redPkg(holder, item)
            }
            5 -> { //加速
                speedRacing(holder, item)
            }
            6 -> { //贪婪宝箱
                greedyBox(holder, item)
            }
            7 -> { //其他
                otherMsg(holder, item)
            }
            8 -> { // PK
                pk(holder, item)
            }
            9 -> { // 大赢家
                bigWinner(holder, item)
            }
            10 -> {
                intimateLevelUpgrade(holder, item)
            }
            11 -> {
                kickUser(holder, item)
            }
            12 -> {
                roomLevelUpgraded(holder, item)
            }
        }
    }
}
