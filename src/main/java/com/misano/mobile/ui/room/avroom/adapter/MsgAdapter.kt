/*
 * Renders the chat-room public screen: each ChatRoomMessage is bound into one shared row layout
 * whose sub-views convert first hides and resets, then reveals according to the message route and,
 * for custom attachments, the attachment's first and second codes. Most handlers build a
 * SpannableStringBuilder by chaining drawIntColor, netIcon and userIcon, assign it to the
 * HtmlTextView and pick a background. Every bound view carries its message as tag, which onClick,
 * onLongClick and the bubble loader read back. addMsgData caps the list length by the type set
 * through setPublicContentType. Image bubbles need onAttachedToRecyclerView to have created the
 * BitmapLoader.
 */
package com.misano.mobile.ui.room.avroom.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.Constants
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.attachmsg.RoomQueueMsgAttachment
import com.misano.core.im.custom.bean.FaceAttachment
import com.misano.core.im.custom.bean.GiftAttachment
import com.misano.core.im.custom.bean.GlobalTravelAttachment
import com.misano.core.im.custom.bean.IMCustomAttachment
import com.misano.core.im.custom.bean.LuckyGiftAttachment
import com.misano.core.im.custom.bean.MicModeAttachment
import com.misano.core.im.custom.bean.RoomHtmlTextAttachment
import com.misano.core.im.custom.bean.RoomNoticeAttachment
import com.misano.core.im.custom.bean.RoomRuleAttachment
import com.misano.core.im.custom.bean.RoomSpinWheelAttachment
import com.misano.core.im.custom.bean.RoomTipAttachment
import com.misano.core.im.custom.bean.VegetablesAndFruitsAttachment
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.face.FaceCoreImpl
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.ext.judgeColorFormat
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.HtmlTextUtils
import com.misano.framework.utils.NinePatchChunk
import com.misano.mobile.ui.room.avroom.widget.MessageView
import com.misano.mobile.ui.web.CommonWebViewActivity
import com.misano.mobile.utils.BitmapLoader
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.netIcon
import com.misano.mobile.utils.image.PictureSelectorHelper
import com.misano.mobile.view.CusTaillightView
import com.misano.mobile.view.HtmlTextView
import com.misano.mobile.view.UserLabelView
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

/**
 * Single-layout adapter that is also its own click and long-click listener, so one instance serves
 * taps from every row and finds the row's message through View.tag.
 */
class MsgAdapter : BaseQuickAdapter<ChatRoomMessage, BaseViewHolder>(R.layout.list_item_chatrrom_msg),
    View.OnClickListener, View.OnLongClickListener {
    /**
     * Created in onAttachedToRecyclerView; while it is null, bubbleStyle loads nothing and the row
     * keeps the background set earlier.
     */
    private var mImageLoader: BitmapLoader? = null
    /**
     * Receives tapped uids, mention text from long presses and toast requests; each call goes
     * through a null check, so with no listener set those gestures do nothing.
     */
    private var msgClickListener: MessageView.OnMsgContentClickListener? = null

    /**
     * 语言
     */
    private val isEnglish = AppUtils.currentLanguageIsLTR

    /**
     * 公屏展示类型
     */
    private var publicContentType = 3

    /**
     * 加载气泡背景，支持 .9 图
     */
    private fun bubbleStyle(view: View, url: String) {
        // The tag is captured before the asynchronous load. convert sets the new message as tag
        // whenever a recycled view is rebound, so the identity check in the callback discards a
        // bitmap that arrives for the row's previous message.
        val boundTag = view.tag
        mImageLoader?.load(url) {
            if (view.tag !== boundTag) return@load
            val ninePatchChunk = it.ninePatchChunk
            // Only a bitmap that carries a valid nine-patch chunk gets its stretch regions and
            // decoded paddings through NinePatchDrawable; any other bitmap is used whole as a
            // BitmapDrawable.
            if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                view.background = NinePatchDrawable(
                    context.resources,
                    it,
                    ninePatchChunk,
                    NinePatchChunk.decode(ninePatchChunk).mPaddings,
                    null
                )
            } else {
                view.background =
                    BitmapDrawable(
                        context.resources,
                        it
                    )
            }
        }
    }

    /**
     * 根据用户信息构建聊天室成员
     */
    private fun buildIMChatRoomMember(it: UserInfo?): IMChatRoomMember {
        // With a null user every field stays null except vipType, which becomes -1, and the
        // new-user flag, which becomes false. setMsgRedPkg uses this when a message carries no
        // member of its own.
        val imChatRoomMember = IMChatRoomMember()
        imChatRoomMember.avatar = it?.avatar
        imChatRoomMember.taillight_list = it?.taillightList
        imChatRoomMember.nick = it?.nick
        // The uid is stored as text because onClick and onLongClick read the account back as a
        // string and convert it themselves.
        imChatRoomMember.account = it?.uid?.toString()
        imChatRoomMember.vipType = it?.vipType ?: -1
        imChatRoomMember.vipPicUrl = it?.vipPicUrl
        imChatRoomMember.isIs_new_user = it?.isNewRegister ?: false
        imChatRoomMember.exper_level_pic = it?.experLevelPic
        imChatRoomMember.charm_level_pic = it?.charmLevelPic
        imChatRoomMember.medalList = it?.medalList
        return imChatRoomMember
    }

    private fun drawIntColor(
        builder: SpannableStringBuilder,
        msg: String?,
        @ColorRes color: Int = com.misano.core.R.color.white
    ): SpannableStringBuilder {
        // Null or empty text appends nothing and adds no span, so chained calls can pass optional
        // values such as nicknames without checking them first.
        if (msg.isNullOrEmpty()) return builder
        builder.append(msg)
        // The span covers exactly the text just appended. With builder "ab" and msg "cde" the
        // length becomes 5 and the colour covers 2..5. EXCLUSIVE_EXCLUSIVE keeps later appends
        // from taking on this colour.
        builder.setSpan(
            ForegroundColorSpan(getColor(context, color)),
            builder.toString().length - msg.length, builder.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    private fun newBieIcon(
        builder: SpannableStringBuilder,
        newBie: Boolean? = false,
        textView: HtmlTextView
    ): SpannableStringBuilder {
        // Only an explicit true adds the icon; null and false leave the builder unchanged.
        if (newBie == true) {
            builder.netIcon(textView, NEW_BIE_URL, null, 0, 15)
        }
        return builder
    }

    /**
     * 麦位变更
     *
     * @param msg
     * @param content
     */
    private fun onRoomMicModeChange(msg: ChatRoomMessage, content: HtmlTextView) {
        // With no info object the method returns early, and the text stays as convert cleared it,
        // although setGiftMsg has already made the view visible.
        val info = (msg.attachment as MicModeAttachment).info ?: return
        // Alternates white phrases with highlighted values, each separated by one space: three
        // fixed strings, the mic user count, a fourth string and then erbanNo, in that order.
        val spaBuilder = SpannableStringBuilder().let {
            drawIntColor(
                it,
                context.getString(com.misano.core.R.string.yq_room_mic_mode_change_1),
                com.misano.core.R.color.yq_white
            )
        }.append(" ").let {
            drawIntColor(it, context.getString(com.misano.core.R.string.yq_room_mic_mode_change_2),
                R.color.yq_color_F7DA7A)
        }.append(" ").let {
            drawIntColor(
                it,
                context.getString(com.misano.core.R.string.yq_room_mic_mode_change_3),
                com.misano.core.R.color.yq_white
            )
        }.append(" ").let { drawIntColor(it, info.micUserNum.toString(),
            R.color.yq_color_F7DA7A) }.append(" ").let {
            drawIntColor(
                it,
                context.getString(com.misano.core.R.string.yq_room_mic_mode_change_4),
                com.misano.core.R.color.yq_white
            )
        }.append(" ").let { drawIntColor(it, info.erbanNo.toString(),
            R.color.yq_color_F7DA7A) }
        content.text = spaBuilder
    }

    /**
     * 自定义消息按 first / second 类型分发展示
     */
    private fun setGiftMsg(
        item: ChatRoomMessage,
        imgAvatar: RoundedImageView,
        userLabelView: UserLabelView,
        content: HtmlTextView
    ) {
        // A null attachment skips the whole block, so the text view stays hidden as convert left
        // it.
        item.attachment?.run {
            // Made visible before dispatch, so a first or second code not handled below still
            // shows an empty bubble with convert's default background.
            content.visible()
            val first = this.first
            when (first) {
                // Cases are keyed on the attachment's first code, and several also check second.
                // Each cast expects the attachment subclass that belongs to that code.
                8 -> {
                    /**
                     *  自定义字典
                     *  队列相关系统消息
                     * */
                    setSystemMsg(
                        second,
                        (this as RoomQueueMsgAttachment),
                        content
                    )
                }

                // Single gift rows are built with clickable sender and receiver nicknames.
                3 -> {
                    setMsgHeaderGift(
                        item,
                        content
                    )
                }

                12 -> {
                    setMsgMultiGift(
                        content,
                        item
                    )
                }


                // Only second values 3 and 4 are rendered; onClick uses the same pair to find the
                // uid.
                34 -> {
                    if (second == 3 || second == 4) {
                        setLuckyGiftText(
                            this,
                            content
                        )
                    }
                }

                2 -> {
                    if (second == 22) {
                        setMsgRoomTip(content, this as RoomTipAttachment, item.imChatRoomMember)
                    }
                }

                // All five second values use the treasure-chest layout. In onClick only 437, 438,
                // 537 and 538 map to a uid; 442 does not.
                43 -> {
                    when (second) {
                        437, 438, 442, 537, 538 -> {
                            setMsgTravelTimeLimitExtra(
                                content,
                                item
                            )
                        }
                    }
                }

                4 -> {
                    // This case checks the type instead of casting. A mismatch returns with the
                    // view visible but empty.
                    if (this !is RoomRuleAttachment) return
                    content.setTextColor(ContextCompat.getColor(context, R.color.yq_appColor))
                    content.text = this.rule
                }

                10000 -> {
                    // The attachment's html is handed to HtmlTextView as markup instead of being
                    // built from spans.
                    content.setHtmlText((this as RoomHtmlTextAttachment).html)
                }

                // 721 and 722 expect two different attachment subclasses under the same first
                // code.
                72 -> {
                    when (second) {
                        721 -> setGlobalTravelPublicScreen(item, content)
                        722 -> setTriggerVegetablesAndFruits(item, content)
                    }
                }

                78 -> {
                    if (second == 781) {
                        onRoomMicModeChange(item, content)
                    }
                }

                80 -> {
                    if (second == 801) {
                        setRoomNoticeText(item, content)
                    }
                }

                // Face results also reveal the avatar and label row. The other custom cases render
                // only the text bubble.
                9 -> {
                    setMsgFace(item, imgAvatar, userLabelView, content)
                }

                81 -> {
                    // 仅读取 second，不做展示
                    second
                }

            }
        }
    }

    private fun setGlobalTravelPublicScreen(
        msg: ChatRoomMessage,
        content: HtmlTextView
    ) {
        (msg.attachment as GlobalTravelAttachment).let {
            // Builds the winner nick, the member's badge icons, the won phrase, a spacer string, a
            // bean icon, the gold amount converted with toInt, and then the closing phrase.
            val spaBuilder = SpannableStringBuilder()
                .let { span -> drawIntColor(span, it.nick, R.color.yq_color_FFFFE300) }
                .let { span -> userIcon(span, content, msg.imChatRoomMember) }
                .append(" ")
                .let { span -> drawIntColor(span, context.getString(com.misano.core.R.string.yq_won), com.misano.core.R.color.yq_white) }
                .let { span -> drawIntColor(span, context.getString(com.misano.core.R.string.yq_msg_fruit_party_space)) }
                .let { span -> span.netIcon(content, R.drawable.ic_yellow_beans, 18, 18) }
                .let { span -> drawIntColor(span, it.goldNum.toInt().toString(), R.color.yq_color_FFFFE300) }
                .append(" ")
                .let { span -> drawIntColor(span, context.getString(com.misano.core.R.string.yq_at_the_Fruit_Party), com.misano.core.R.color.yq_white) }

            content.text = spaBuilder
            // Replaces convert's default background with the global-travel bubble.
            content.background = getDrawable(context, R.drawable.bg_global_travel_bubble)
        }
    }

    private fun setLuckyGiftText(attachment: IMCustomAttachment, content: HtmlTextView) {
        val info = (attachment as LuckyGiftAttachment).info ?: return
        // The background switches at a proportion of 1000: 999 shows the second drawable, 1000 and
        // above the third.
        if (info.proportion < 1000) {
            content.background = getDrawable(context, R.drawable.ic_msg_luck_gift_bg_2)
        } else {
            content.background = getDrawable(context, R.drawable.ic_msg_luck_gift_bg_3)
        }
        val spaBuilder: SpannableStringBuilder
        if (isEnglish) {
            spaBuilder = SpannableStringBuilder().let {
                drawIntColor(it, context.getString(com.misano.core.R.string.yq_WOW), com.misano.core.R.color.white)
            }.let {
                drawIntColor(it, info.nick, R.color.yq_color_FBEF8B)
            }.let {
                drawIntColor(it, context.getString(com.misano.core.R.string.yq_luck_receive), com.misano.core.R.color.white)
            }.let {
                drawIntColor(it, info.proportion.toString(), R.color.yq_color_FBEF8B)
            }.let {
                drawIntColor(it, context.getString(com.misano.core.R.string.yq_times_coins), com.misano.core.R.color.white)
            }
        } else {
            spaBuilder = SpannableStringBuilder().let {
                drawIntColor(it, context.getString(com.misano.core.R.string.yq_WOW), com.misano.core.R.color.white)
            }.let {
                drawIntColor(it, info.nick, R.color.yq_color_FBEF8B)
            }.let {
                drawIntColor(it, context.getString(com.misano.core.R.string.yq_luck_receive), com.misano.core.R.color.white)
            }.let {
                drawIntColor(it, info.proportion.toString(), R.color.yq_color_FBEF8B)
            }.let {
                drawIntColor(it, context.getString(com.misano.core.R.string.yq_times_coins), com.misano.core.R.color.white)
            }
        }
        content.text = spaBuilder
    }

    /**
     * Renders face results as a row of icons next to the sender's avatar and labels.
     */
    private fun setMsgFace(
        item: ChatRoomMessage,
        imgAvatar: RoundedImageView,
        userLabelView: UserLabelView,
        content: HtmlTextView
    ) {
        // Long press is enabled here, but this handler runs only for the sendMessageReport route,
        // which onLongClick answers with the not-supported toast.
        content.setOnLongClickListener(this)
        ImageLoader.load(context, item.imChatRoomMember?.avatar, imgAvatar)
        imgAvatar.visible()
        userLabelView.visible()
        userLabelView.setMsgInfo(item.imChatRoomMember)
        (item.attachment as FaceAttachment).faceReceiveInfos?.let { faceReceiveInfoArrayList ->
            if (faceReceiveInfoArrayList.isNullOrEmpty()) return
            // An empty result list returns before this point and leaves the text blank.
            val spaBuilder = SpannableStringBuilder()
            // Each receive entry whose face is known and which has result indexes adds one
            // 32-sized icon per index. Indexes [2, 5] add two icons, from getFacePath(2) and
            // getFacePath(5). An unknown faceId adds nothing.
            faceReceiveInfoArrayList.forEach {
                val faceInfo = FaceCoreImpl.get().findFaceInfoById(it.faceId)
                // 结果集合
                if (((it.resultIndexes?.size ?: 0) > 0) && faceInfo != null) {
                    // 循环
                    it.resultIndexes?.forEach { index ->
                        spaBuilder.netIcon(content, faceInfo.getFacePath(index), null, 0, 32, 32)
                    }
                }
            }
            content.text = spaBuilder
        }
    }

    /**
     * 贪婪宝箱中奖公屏消息
     */
    private fun setMsgGreedyBox(
        chatRoomMessage: ChatRoomMessage,
        content: HtmlTextView
    ) {
        // Greedy box wins are recognised by route, not by attachment. The nick and amount come
        // from fields set on the message itself.
        val sendUserInfo = chatRoomMessage.sendUserInfo
        content.visible()

        val speedRacingLotteryGoldNum = chatRoomMessage.speedRacingLotteryGoldNum

        // The nick and amount use drawIntColor's default white. An empty nick is dropped, but the
        // space after it is still appended.
        val spaBuilder = SpannableStringBuilder().let {
            drawIntColor(it, sendUserInfo?.nick ?: "")
        }.append(" ").let {
            drawIntColor(it, context.getString(com.misano.core.R.string.yq_won), com.misano.core.R.color.yq_white)
        }.let {
            drawIntColor(it, " ")
        }.let {
            it.netIcon(content, R.drawable.ic_yellow_beans, 18, 18)
        }.let {
            drawIntColor(it, " $speedRacingLotteryGoldNum ")
        }.let {
            drawIntColor(it, context.getString(com.misano.core.R.string.yq_gb_x_at_the_greedy_box), com.misano.core.R.color.yq_white)
        }
        // The greedy-box background replaces the default set in convert.
        content.background = getDrawable(context, R.drawable.greedy_box_msg_bg)
        content.text = spaBuilder
    }

    /**
     * 礼物消息，送礼人和收礼人昵称可点击
     *
     * @param msg
     * @param content
     */

    @SuppressLint("ClickableViewAccessibility")
    private fun setMsgHeaderGift(
        msg: ChatRoomMessage,
        content: HtmlTextView
    ) {
        (msg.attachment as GiftAttachment).run {
            // Both the receive info and its gift info are required; without either the method
            // returns and the visible text stays empty.
            val giftReceiveInfo = giftRecieveInfo ?: return
            val giftInfo = giftReceiveInfo.giftInfo

            if (giftInfo == null) return

            // This one flag switches all four colours, and it takes precedence over the sender's
            // bubble type when the background is chosen below.
            val isLoverGif = giftReceiveInfo.isLoverGift
            val userNameColor = when (isLoverGif) {
                true -> R.color.yq_color_ff8400
                else -> {
                    R.color.yq_color_F7DA7A
                }
            }
            val wonColor = when (isLoverGif) {
                true -> R.color.yq_color_be4458_60
                else -> {
                    R.color.yq_white_alpha_60
                }
            }
            val giftNameColor = when (isLoverGif) {
                true -> R.color.yq_color_ff8400
                else -> {
                    R.color.yq_color_FFFFE300
                }
            }
            val giftNumColor = when (isLoverGif) {
                true -> {
                    R.color.yq_color_be4458
                }

                else -> {
                    R.color.yq_color_FFFFE300
                }
            }

            // Text order: badges, sender nick, send phrase, receiver nick, gift name, gift icon,
            // and then the count.
            val allContentBuilder =
                SpannableStringBuilder().run {
                    userIcon(this, content, msg.imChatRoomMember)

                    // start and end are read just before and after the sender nick is appended, so
                    // the clickable span covers that nick and nothing else.
                    val start = this.toString().length
                    drawIntColor(this, giftReceiveInfo.nick, userNameColor)
                    val end = this.toString().length
                    this.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Uids of zero or below are ignored; this return leaves onClick
                            // without calling the listener.
                            giftReceiveInfo.sendUserUid.let {
                                if (it <= 0) return
                                msgClickListener?.onClick(it)
                            }
                        }

                        // Overrides ClickableSpan's link colour and underline so the nick keeps
                        // the same look as the coloured text under it.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.setColor(ColorUtils.getColor(userNameColor))
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    drawIntColor(this, " ${context.getString(com.misano.core.R.string.yq_yq_send)} ", wonColor)

                    // The receiver nick carries a trailing space, and that space falls inside its
                    // clickable range.
                    val start2 = this.toString().length
                    drawIntColor(this, giftReceiveInfo.targetNick + " ", userNameColor)
                    val end2 = this.toString().length

                    this.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            giftReceiveInfo.targetUid.let {
                                if (it <= 0) return
                                msgClickListener?.onClick(it)
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.setColor(ColorUtils.getColor(userNameColor))
                            ds.isUnderlineText = false
                        }
                    }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    drawIntColor(this, giftInfo.giftName, giftNameColor)
                    // netIcon returns the builder, so the count is appended right after the gift
                    // icon, in the count colour.
                    drawIntColor(
                        this.netIcon(content, giftInfo.giftUrl, null, 0, 18, 18),
                        " X ${giftReceiveInfo.giftNum}",
                        giftNumColor
                    )
                }

            // Clears the row click that convert set, so taps on the text reach the spans.
            // LinkMovementMethod is what routes touches to a ClickableSpan.
            content.setOnClickListener(null)
            content.setMovementMethod(LinkMovementMethod.getInstance())

            content.text = allContentBuilder

            // First match wins: lover gift, then bubbleType 1, then bubbleType 2, otherwise the
            // plain rounded background.
            content.background = when {
                isLoverGif -> {
                    getDrawable(context, R.drawable.bg_msg_lover_cp)
                }

                giftRecieveInfo?.sendUser?.bubbleType == 1 -> {
                    getDrawable(context, R.drawable.bg_travel_bubble_putong)
                }

                giftRecieveInfo?.sendUser?.bubbleType == 2 -> {
                    getDrawable(context, R.drawable.bg_travel_bubble_zungui)
                }

                else -> {
                    getDrawable(context, R.drawable.bg_1affffff_8)
                }
            }
        }
    }

    /**
     * 头部礼物多人礼物广播
     *
     * @param content
     * @param msg
     */
    private fun setMsgMultiGift(
        content: HtmlTextView,
        msg: ChatRoomMessage
    ) {
        (msg.attachment as GiftAttachment).run {
            // Without gift info the method returns before any text is set.
            val giftInfo =
                giftRecieveInfo?.giftInfo ?: return

            val allContentBuilder =
                SpannableStringBuilder().run {
                    // Text order: badges, sender nick, the all-mic phrase, gift name, gift icon,
                    // and then the count.
                    userIcon(this, content, msg.imChatRoomMember).run {
                        giftRecieveInfo?.nick?.let { nick ->
                            drawIntColor(this, nick, R.color.yq_color_F7DA7A)
                        }
                        drawIntColor(
                            drawIntColor(this, context.getString(com.misano.core.R.string.yq_Sent_to_all_mic), R.color.yq_white_alpha_60),
                            giftInfo.giftName,
                            R.color.yq_color_FFFFE300
                        )
                            .netIcon(content, giftInfo.giftUrl, null, 0, 18, 18)
                    }
                        .let {
                            drawIntColor(
                                it,
                                " X ${giftRecieveInfo?.giftNum}",
                                R.color.yq_color_FFFFE300
                            )
                        }
                }
            content.text = allContentBuilder

            // Only bubbleType 1 and 2 have their own drawables; any other value, null included,
            // gets the plain one.
            content.background = when (giftRecieveInfo?.sendUser?.bubbleType) {
                1 -> {
                    getDrawable(context, R.drawable.bg_travel_bubble_putong)
                }

                2 -> {
                    getDrawable(context, R.drawable.bg_travel_bubble_zungui)
                }

                else -> {
                    getDrawable(context, R.drawable.bg_1affffff_2_8_8_8)
                }
            }
        }
    }

    /**
     * 进房包装卡等通知
     *
     * @param msg
     * @param userLabelFull
     * @param clBg
     */
    private fun setMsgNotification(
        msg: ChatRoomMessage,
        userLabelFull: UserLabelView,
        clBg: ConstraintLayout,
        content: HtmlTextView
    ) {
        // Join notices use the full-width label inside cl_bg instead of the text view, which stays
        // hidden.
        content.gone()
        clBg.visible()
        userLabelFull.visible()
        userLabelFull.setJoinedInfo(msg.imChatRoomMember)
        // Same bubble-type rule as the gift rows, with a different fallback background.
        when (msg.imChatRoomMember?.bubbleType) {
            1 -> {
                clBg.setBackgroundResource(R.drawable.bg_travel_bubble_putong)
            }

            2 -> {
                clBg.setBackgroundResource(R.drawable.bg_travel_bubble_zungui)
            }

            else -> {
                clBg.setBackgroundResource(R.drawable.bg_997f75ff_12)
            }
        }
    }

    // 加载 发红包
    private fun setMsgRedPkg(
        chatRoomMessage: ChatRoomMessage,
        imgAvatar: RoundedImageView,
        userLabelView: UserLabelView,
        cusTaillightView: CusTaillightView,
        clRedPkgLayout: ConstraintLayout,
        ivRedPkgBg: AppCompatImageView
    ) {
        // The header comes from the message's member or, when that is null, from a member built
        // out of the sender's user info.
        val sendUserInfo = chatRoomMessage.sendUserInfo

        val imChatRoomMember = chatRoomMessage.imChatRoomMember ?: let { buildIMChatRoomMember(sendUserInfo) }

        ImageLoader.load(context, imChatRoomMember.avatar, imgAvatar)
        imgAvatar.visible()
        userLabelView.visible()
        userLabelView.setMsgInfo(imChatRoomMember)
        cusTaillightView.setTaillightList(imChatRoomMember.taillight_list)
        clRedPkgLayout.visible()
        val redPkgInfo = chatRoomMessage.redPkgInfo

        // The status decides which background image is shown. Taps on this image reach the
        // child-click callback registered in init.
        if (Constants.isRedPkgNotAvailable(redPkgInfo?.status)) {
            ivRedPkgBg.setImageResource(R.drawable.red_pkg_bg_pubsh_chat_2)
        } else {
            ivRedPkgBg.setImageResource(R.drawable.red_pkg_bg_pubsh_chat_1)
        }
    }


    private fun setMsgRoomTip(
        content: HtmlTextView,
        roomTipAttachment: RoomTipAttachment?,
        member: IMChatRoomMember?
    ) {
        // Badges, then the nick in app colour, then a follow phrase only when second is 22. Any
        // other value yields an empty string, which drawIntColor skips.
        val allContentBuilder =
            SpannableStringBuilder().run {
                userIcon(this, content, member)
                    .run {
                        member?.nick?.let { nick ->
                            drawIntColor(this, nick, R.color.yq_appColor)
                        }
                        drawIntColor(
                            this,
                            when (roomTipAttachment?.second) {
                                22 -> {
                                    context.getString(com.misano.core.R.string.yq_Followed_the_host)
                                }

                                else -> {
                                    ""
                                }
                            }
                        )
                    }
            }
        content.text = allContentBuilder
    }

    /**
     * 赛车游戏中奖公屏消息
     */
    private fun setMsgSpeedRacing(
        chatRoomMessage: ChatRoomMessage,
        content: HtmlTextView
    ) {
        // Same structure as setMsgGreedyBox; only the closing string and the background differ.
        val sendUserInfo = chatRoomMessage.sendUserInfo

        content.visible()

        val speedRacingLotteryGoldNum = chatRoomMessage.speedRacingLotteryGoldNum

        val spaBuilder = SpannableStringBuilder().let {
            drawIntColor(it, sendUserInfo?.nick ?: "")
        }.append(" ").let {
            drawIntColor(it, context.getString(com.misano.core.R.string.yq_won), com.misano.core.R.color.yq_white)
        }.let {
            drawIntColor(it, " ")
        }.let {
            it.netIcon(content, R.drawable.ic_yellow_beans, 18, 18)
        }.let {
            drawIntColor(it, " $speedRacingLotteryGoldNum ")
        }.let {
            drawIntColor(it, context.getString(com.misano.core.R.string.yq_sr_x_at_the_speed_racing), com.misano.core.R.color.yq_white)
        }
        content.text = spaBuilder
        content.background = getDrawable(context, R.drawable.speed_racing_msg_bg)
    }


    /**
     * 公聊消息 和 普通的文本消息
     *
     * @param chatRoomMessage
     */
    private fun setMsgText(
        chatRoomMessage: ChatRoomMessage,
        imgAvatar: RoundedImageView,
        userLabelView: UserLabelView,
        content: HtmlTextView,
        imgMsg: RoundedImageView,
        viewImgBg: View,
        cusTaillightView: CusTaillightView
    ) {
        // Long press lets the user mention the sender; onLongClick handles this route.
        content.setOnLongClickListener(this)
        val imChatRoomMember = chatRoomMessage.imChatRoomMember

        ImageLoader.load(context, imChatRoomMember?.avatar, imgAvatar)
        imgAvatar.visible()
        userLabelView.visible()
        userLabelView.setMsgInfo(imChatRoomMember)


        // An image needs both URLs: the compressed one is displayed and the real one opens in
        // preview. If either is missing, the message falls back to text.
        if (!chatRoomMessage.compressPicUrl.isNullOrEmpty() && !chatRoomMessage.realPicUrl.isNullOrEmpty()) {
            viewImgBg.visible()
            imgMsg.visible()
            content.gone()

            ImageLoader.load(context, chatRoomMessage.compressPicUrl, imgMsg)
            imgMsg.setOnClickListener {
                // Preview opens a one-item list at index 0, with path and realPath both set to the
                // full-size URL.
                val picLocalMedia = LocalMedia()
                picLocalMedia.path = chatRoomMessage.realPicUrl
                picLocalMedia.realPath = chatRoomMessage.realPicUrl
                PictureSelectorHelper.preview(context, 0, arrayListOf(picLocalMedia))
            }
        } else {
            // Used when the member has no bubble or neither colour code passes judgeColorFormat.
            var textColorCode = "#FFFFFF"
            val allContentBuilder =
                SpannableStringBuilder()
            // Turns a member without a bubble URL into null, so one branch covers both a null
            // member and an empty URL.
            imChatRoomMember?.let {
                if (!it.bubble_url.isNullOrEmpty()) it else null
            }.let {
                if (it != null) {
                    bubbleStyle(content, it.bubble_url)

                    // The two codes are checked in turn, so when both are valid the nick code is
                    // applied to the message text. Characters at or below space are trimmed before
                    // parsing.
                    if (judgeColorFormat(it.bubble_text_color_code)) {
                        textColorCode = it.bubble_text_color_code.trim { char -> char <= ' ' }
                    }

                    if (judgeColorFormat(it.bubble_nick_color_code)) {
                        textColorCode = it.bubble_nick_color_code.trim { char -> char <= ' ' }
                    }
                } else {
                    // Without a bubble, the plain background replaces convert's default.
                    content.setBackgroundResource(R.drawable.bg_1affffff_2_8_8_8)
                }
            }
            // This call always passes a colour string, so stringColor's default is not used here.
            stringColor(allContentBuilder, chatRoomMessage.content, textColorCode)
            cusTaillightView.setTaillightList(imChatRoomMember?.taillight_list)
            content.visible()
            content.setText(allContentBuilder)
        }
    }

    /**
     * 礼物公屏的飘的是 宝箱打赏的礼物
     *
     * @param content
     * @param msg
     * bg_travel_bubble_putong
     * bg_travel_bubble_additional
     * bg_travel_bubble_zungui
     */
    private fun setMsgTravelTimeLimitExtra(
        content: HtmlTextView,
        msg: ChatRoomMessage
    ) {
        (msg.attachment as GiftAttachment).let { attachment ->

            val allContentBuilder =
                SpannableStringBuilder().let {
                    // Chain: badges, nick, obtained phrase, spacer, gift icon, gift name, bean
                    // icon, price, count and closing phrase.
                    userIcon(it, content, msg.imChatRoomMember)
                }
                    .let {
                        drawIntColor(
                            it, attachment.giftRecieveInfo?.nick,
                            R.color.yq_color_FFFFE300
                        )
                    }
                    .append(" ")
                    .let {
                        drawIntColor(it, "${context.getString(com.misano.core.R.string.yq_obtained)}", com.misano.core.R.color.yq_white)
                    }
                    .let {
                        drawIntColor(it, "${context.getString(com.misano.core.R.string.yq_treasure_chest_space)}")
                    }
                    .let {
                        it.netIcon(content, attachment.giftRecieveInfo?.gift?.picUrl, null, 0, 18, 18)
                    }
                    .let {
                        drawIntColor(it, attachment.giftRecieveInfo?.gift?.giftName, com.misano.core.R.color.yq_white)
                    }
                    .let {
                        it.netIcon(content, R.drawable.ic_yellow_beans, 18, 18)
                    }
                    .let {
                        // A missing price is turned into text with toString, so it shows as the
                        // word null.
                        drawIntColor(it, attachment.giftRecieveInfo?.gift?.goldPrice.toString(), R.color.yq_color_FFFFE300)
                    }
                    .let {
                        drawIntColor(it, " X ${attachment.giftRecieveInfo?.giftNum}", com.misano.core.R.color.yq_white)
                    }
                    .append(" ")
                    .let {
                        drawIntColor(it, context.getString(com.misano.core.R.string.yq_from_the_Treasure_Chest), com.misano.core.R.color.yq_white)
                    }

            content.text = allContentBuilder

            // Price bands pick the bubble: 5000 gives putong, 20000 additional and 150000 zungui.
            // A price under 2000, or a missing one, matches no branch, and convert's default
            // background stays.
            when {
                (2000..9999).contains(attachment.giftRecieveInfo?.gift?.goldPrice) -> {
                    content.background = getDrawable(context, R.drawable.bg_travel_bubble_putong)
                }

                (10000..99999).contains(attachment.giftRecieveInfo?.gift?.goldPrice) -> {
                    content.background = getDrawable(context, R.drawable.bg_travel_bubble_additional)
                }

                ((attachment.giftRecieveInfo?.gift?.goldPrice ?: 0) >= 100000) -> {
                    content.background = getDrawable(context, R.drawable.bg_travel_bubble_zungui)
                }
            }
        }
    }


    /**
     * 房间公告
     *
     * @param content
     * @param msg
     */
    private fun setRoomNoticeText(
        msg: ChatRoomMessage,
        content: HtmlTextView
    ) {
        (msg.attachment as RoomNoticeAttachment).run {

            // Without notice data nothing is set and the text stays empty.
            this.roomAllNotice?.let { roomAllNotice ->
                val allContentBuilder =
                    SpannableStringBuilder().let {
                        // The announcement label and the notice body share the app colour, and the
                        // details prompt follows in white after a space.
                        drawIntColor(it, context.getString(com.misano.core.R.string.yq_Announcement), R.color.yq_appColor)
                    }
                        .let {
                            drawIntColor(it, roomAllNotice.content, R.color.yq_appColor)
                        }
                        .append(" ")
                        .let {
                            drawIntColor(it, context.getString(com.misano.core.R.string.yq_Click_to_view_details), R.color.yq_color_white)
                        }
                content.text = allContentBuilder
            }
        }
    }

    /**
     *
     * <p>
     * 自定义字典, 队列相关系统消息
     */
    private fun setSystemMsg(
        second: Int,
        roomQueueMsgAttachment: RoomQueueMsgAttachment,
        tvContent: HtmlTextView
    ) {
        // The owner check comes before the admin check, so a uid that is both is labelled host;
        // any other user gets an empty identity.
        val uid = roomQueueMsgAttachment.uid

        val identity = when {
            // 房主
            AvRoomDataManager.get().isRoomOwner(uid) -> {
                context.getString(com.misano.core.R.string.yq_Host)
            }

            // 管理员
            AvRoomDataManager.get().isRoomAdmin(uid) -> {
                context.getString(com.misano.core.R.string.yq_Administrator)
            }

            else -> {
                ""
            }
        }

        // Items are collected in display order and turned into one styled text by
        // HtmlTextUtils.build.
        val spans = ArrayList<HashMap<String, Any>>()

        // Every system message starts with this header, so second values other than 153 to 156
        // show only the header.
        spans.add(HtmlTextUtils.textItem(context.getString(com.misano.core.R.string.yq_System_Message), 0x8AFFFFFF.toInt()))

        when (second) {
            // Each handled case adds the identity in white and then its own phrase in the header's
            // colour constant.
            153 -> {
                // 开启公屏
                spans.add(HtmlTextUtils.textItem(identity, Color.WHITE))
                spans.add(HtmlTextUtils.textItem(context.getString(com.misano.core.R.string.yq_Room_chat_has_been_enabled),
                    0x8AFFFFFF.toInt()))
            }
            154 -> {
                // 禁用公屏
                spans.add(HtmlTextUtils.textItem(identity, Color.WHITE))
                spans.add(HtmlTextUtils.textItem(context.getString(com.misano.core.R.string.yq_Room_chat_has_been_disabled),
                    0x8AFFFFFF.toInt()))
            }
            155 -> {
                //已关闭全局礼物
                spans.add(HtmlTextUtils.textItem(identity, Color.WHITE))
                spans.add(HtmlTextUtils.textItem(context.getString(com.misano.core.R.string.yq_Room_gift_effects_have_been_blocked),
                    0x8AFFFFFF.toInt()))
            }
            156 -> {
                // 开启全局礼物
                spans.add(HtmlTextUtils.textItem(identity, Color.WHITE))
                spans.add(HtmlTextUtils.textItem(context.getString(com.misano.core.R.string.yq_Room_gift_effects_have_been_enabled),
                    0x8AFFFFFF.toInt()))
            }

        }
        tvContent.text = HtmlTextUtils.build(spans)
    }


    /**
     *
     * <p>
     * 公屏信息(触发果蔬)
     *
     * @param msg chat room message
     */
    private fun setTriggerVegetablesAndFruits(
        msg: ChatRoomMessage,
        content: HtmlTextView
    ) {
        val info = (msg.attachment as VegetablesAndFruitsAttachment).info ?: return
        // cityId 9 selects the vegetables text and background; every other value selects fruits.
        val stringId =
            if (info.cityId == 9) com.misano.core.R.string.yq_Congratulations_to_all_users_selected_for_vegetables else com.misano.core.R.string.yq_Congratulations_to_all_users_selected_for_fruits
        // Trigger phrase, the info picture as an icon, and then the congratulation string,
        // separated by spaces.
        val builder = SpannableStringBuilder().let {
            drawIntColor(it, context.getString(com.misano.core.R.string.yq_Trigger), com.misano.core.R.color.yq_white)
        }.append(" ").let {
            it.netIcon(content, info.pic, null, 0, 20, 20)
        }.append(" ").let {
            drawIntColor(it, context.getString(stringId), com.misano.core.R.color.yq_white)
        }
        content.text = builder

        if (info.cityId == 9) {
            content.background = getDrawable(context, R.drawable.ic_msg_vegetables_trigger_bg)
        } else {
            content.background = getDrawable(context, R.drawable.ic_msg_fruits_trigger_bg)
        }
    }

    private fun spinWheelMsg(
        msg: ChatRoomMessage,
        content: HtmlTextView
    ) {
    }

    /**
     * Like drawIntColor, but it parses a colour string instead of using a resource id; empty text
     * appends nothing.
     */
    private fun stringColor(
        builder: SpannableStringBuilder,
        msg: String?,
        color: String = "1A1A1A"
    ): SpannableStringBuilder {
        if (msg.isNullOrEmpty()) return builder
        builder.append(msg)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            builder.toString().length - msg.length, builder.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    private fun userIcon(
        builder: SpannableStringBuilder,
        content: HtmlTextView,
        member: IMChatRoomMember?
    ): SpannableStringBuilder {
        // Badges are appended in a fixed order: custom medal with its name at the dp_10 size,
        // new-user icon, vip, experience level, charm level, and then each entry of medalList.
        return builder.netIcon(
            content,
            member?.custom_medal_picurl,
            member?.custom_medal_name,
            0, content.resources.getDimensionPixelOffset(com.misano.core.R.dimen.dp_10)
        )
            // 新手
            .let { newBieIcon(it, member?.isIs_new_user, content) }
            // vip
            .netIcon(content, member?.vipPicUrl, null, 0, 18)
            // 经验等级
            .netIcon(content, member?.exper_level_pic, null, 0, 15)
            // 魅力等级
            .netIcon(content, member?.charm_level_pic, null, 0, 15).let {
                // An empty medal list becomes null here, so no medal icons are added.
                member?.medalList?.takeIf { medals -> medals.isNotEmpty() }.let { medals ->
                    medals?.forEach { medal ->
                        it.netIcon(content, medal.picUrl, null, 0, 18, 18, 2F)
                    }
                }
                // Returns from userIcon itself, with the builder that all icons were appended to.
                return it
            }
    }

    /**
     * 添加公屏消息
     *
     * @param newData
     */
    fun addMsgData(newData: List<ChatRoomMessage>) {
        // Set only when the trimmed list has replaced the data; otherwise the batch is appended
        // normally at the end.
        var isRest = false
        try {
            // The size is read before the new batch is added, so the cap is compared with the list
            // as it stands.
            val msgSize = data.size
            when (publicContentType) {
                1, 2, 4 -> {
                    val max = 200
                    // Example: with 201 rows and 5 new ones, the list grows to 206, its first 100
                    // rows are removed, and 106 rows are set.
                    if (msgSize > max) {
                        val newList = data
                        newList.addAll(newData)
                        val removeList = newList.subList(0, 100)
                        // removeAll matches by equality, so a later row equal to one in the copied
                        // first slice is removed as well.
                        newList.removeAll(ArrayList(removeList))
                        isRest = true
                        try {
                            setList(newList)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                3 -> {
                    val max = 600
                    // For type 3, above 600 rows the oldest 300 are dropped after the new batch is
                    // appended.
                    if (msgSize > max) {
                        val newList = data
                        newList.addAll(newData)
                        val removeList = newList.subList(0, 300)
                        newList.removeAll(ArrayList(removeList))
                        isRest = true
                        try {
                            setList(newList)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If trimming did not run, or threw before isRest was set, the batch is appended through
        // addData.
        if (!isRest) {
            addData(newData)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new loader is created on every attach. Bubble backgrounds requested before the first
        // attach are not loaded.
        mImageLoader = BitmapLoader(context)
    }

    override fun onClick(v: View) {
        var uid: String? = null
        // Every view that convert gives this listener has the row's message as its tag.
        val msg = v.tag as ChatRoomMessage
        // Tip rows never open a user.
        if ("ChatRoomTip".equals(msg.route, ignoreCase = true)) return
        // Custom messages take the uid from the attachment according to first and second. The
        // notice case opens a web page instead and leaves uid null.
        if ("sendMessageReport".equals(msg.route, ignoreCase = true)) {
            msg.attachment?.let { attachment ->
                when (attachment.first) {
                    // 礼物飘屏
                    43 -> {
                        when (attachment.second) {
                            437, 438, 537, 538 -> {
                                uid = (attachment as GiftAttachment).uid.toString()
                            }
                        }
                    }

                    // 幸运礼物
                    34 -> {
                        if (attachment.second == 3 || attachment.second == 4) {
                            uid = (attachment as LuckyGiftAttachment).info?.uid?.toString()
                        }
                    }

                    // 麦位变更
                    78 -> {
                        if (attachment.second == 781) {
                            uid = (attachment as MicModeAttachment).info?.uid?.toString()
                        }
                    }

                    // Any second value under code 2 is read as a room tip here.
                    2 -> {
                        uid = (attachment as RoomTipAttachment).uid.toString()
                    }

                    // 公告
                    80 -> {
                        when (attachment.second) {
                            801 -> {
                                CommonWebViewActivity.start(context, (attachment as RoomNoticeAttachment).roomAllNotice.url)
                            }
                        }
                    }

                    9 -> {
                        uid = (attachment as FaceAttachment).uid.toString()
                    }

                    81 -> {
                        if (attachment.second == 811) {
                            uid = (attachment as RoomSpinWheelAttachment).info?.uid?.toString()
                        }
                    }

                    // Single and all-mic gift rows resolve to the receive info's uid.
                    3, 12 -> {
                        uid = (attachment as GiftAttachment).giftRecieveInfo.uid.toString()
                    }
                }
            }
        } else {
            // Every other route uses the account stored on the member.
            uid = msg.imChatRoomMember?.account
        }
        // A null, empty or "0" uid ends the click without calling the listener.
        if (!TextUtils.isEmpty(uid)) {
            if (uid == "0") return
            msgClickListener?.let {
                msgClickListener?.run {
                    this.onClick(uid?.toLong() ?: 0L)
                }
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        val msg = v.tag as ChatRoomMessage

        var result = ""
        // Tip rows ignore long press and do not consume it.
        if ("ChatRoomTip".equals(msg.route, ignoreCase = true)) return false

        // Text and join rows both build a mention string. If the sender is the current user, a
        // toast is shown instead and the press is not consumed.
        if ("sendTextReport".equals(msg.route, ignoreCase = true)) {
            // A missing account compares as 0.
            val userUid = msg.imChatRoomMember?.account?.toLong() ?: 0L
            if (AuthCoreImplKT.currentUid == userUid) {
                msgClickListener?.toastMsg(context.getString(com.misano.core.R.string.yq_Cannot_oneself))
                return false
            }
            result = "@${msg.imChatRoomMember?.nick} "
        } else if ("chatRoomMemberIn".equals(msg.route, ignoreCase = true)) {
            val userUid = msg.imChatRoomMember?.account?.toLong() ?: 0L
            if (AuthCoreImplKT.currentUid == userUid) {
                msgClickListener?.toastMsg(context.getString(com.misano.core.R.string.yq_Cannot_oneself))
                return false
            }
            result = "@${msg.imChatRoomMember?.nick} "
        } else {
            // All other routes, including face results that register long press, get the
            // not-supported toast.
            msgClickListener?.toastMsg(context.getString(com.misano.core.R.string.yq_Not_supported_for_now_long))
            return false
        }
        if (TextUtils.isEmpty(result)) return false
        // The press is consumed only when a listener exists to receive the mention.
        msgClickListener?.run {
            this.onLongClick(result)
            return true
        }
        return false
    }

    /**
     * Passing null turns off every callback from clicks and long presses.
     */
    fun setOnMsgContentClickListener(listener: MessageView.OnMsgContentClickListener?) {
        msgClickListener = listener
    }

    fun setPublicContentType(type: Int) {
        // Takes effect on the next addMsgData call; rows already held are not trimmed here.
        publicContentType = type
    }

    init {
        // Clicks on the red-packet image go to BaseQuickAdapter's child-click callback, not to
        // this class's onClick.
        addChildClickViewIds(R.id.iv_red_pkg_bg)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomMessage) {
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val imgMsg = holder.getView<RoundedImageView>(R.id.img_msg)
        val viewImgBg = holder.getView<View>(R.id.view_img_bg)
        val userLabelView = holder.getView<UserLabelView>(R.id.user_label_view)
        val cusTaillightView = holder.getView<CusTaillightView>(R.id.item_cus_taillight_view)
        val userLabelFull = holder.getView<UserLabelView>(R.id.user_label_full)
        val imgAvatar = holder.getView<RoundedImageView>(R.id.img_avatar)
        val clRedPkgLayout: ConstraintLayout = holder.getView(R.id.cl_red_pkg_layout)
        val ivRedPkgBg: AppCompatImageView = holder.getView(R.id.iv_red_pkg_bg)
        // Rows are recycled, so every optional view is hidden, and listeners, tags, text and
        // background are reset before the route handler reveals what it needs.
        clRedPkgLayout.gone()
        imgAvatar.gone()
        userLabelView.gone()
        userLabelFull.gone()
        clBg.gone()
        viewImgBg.gone()
        imgMsg.gone()
        // These views report clicks to this adapter; a handler that needs other behaviour replaces
        // the listener afterwards, as setMsgHeaderGift does.
        clBg.setOnClickListener(this)
        imgAvatar.setOnClickListener(this)
        userLabelView.setOnClickListener(this)
        clBg.tag = item
        imgAvatar.tag = item
        userLabelView.tag = item
        val content = holder.getView<HtmlTextView>(com.misano.core.R.id.tv_content)
        // Long press is cleared here and turned back on only by setMsgText and setMsgFace.
        content.setOnLongClickListener(null)
        content.setOnClickListener(this)
        content.tag = item
        content.text = ""
        content.gone()
        // Handlers that set no background of their own keep this default.
        content.setBackgroundResource(R.drawable.bg_1affffff_8)


        // A route with no case here leaves every view hidden, so the row shows nothing.
        when (item.route) {
            "sendTextReport" -> setMsgText(
                item,
                imgAvatar,
                userLabelView,
                content,
                imgMsg,
                viewImgBg,
                cusTaillightView
            )

            "chatRoomMemberIn" -> {
                setMsgNotification(
                    item,
                    userLabelFull,
                    clBg,
                    content
                )
            }
            "sendMessageReport" -> {
                setGiftMsg(
                    item,
                    imgAvatar,
                    userLabelView,
                    content
                )
            }
            "_speedRacingRoute" -> {
                setMsgSpeedRacing(
                    item,
                    content
                )
            }
            "_greedyBoxRoute" -> {
                setMsgGreedyBox(
                    item,
                    content
                )
            }

            "_chatRedPkgRoute" -> {
                setMsgRedPkg(
                    item,
                    imgAvatar,
                    userLabelView,
                    cusTaillightView,
                    clRedPkgLayout,
                    ivRedPkgBg
                )
            }

            "ChatRoomTip" -> {
                // Tip rows draw plain text in the app colour on a transparent background.
                content.setTextColor(
                    ContextCompat.getColor(
                        content.context,
                        R.color.yq_appColor
                    )
                )
                content.text = item.content
                content.setBackgroundColor(
                    getColor(
                        content.context,
                        com.misano.core.R.color.transparent
                    )
                )
                content.visible()
            }

        }
    }

    companion object {
        /**
         * Icon that newBieIcon shows for members flagged as new users.
         */
        const val NEW_BIE_URL = "https://res.cdn-host.example/default_new_money@2x.png"
    }
}
