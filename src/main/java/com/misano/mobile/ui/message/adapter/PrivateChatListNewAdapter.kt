/*
 * Binds each recent conversation, one-to-one or group, to a row of the chat list, filling in
 * avatar, nickname, a one-line message digest, time, pin state, intimacy badge and online dot. The
 * full convert runs every step in turn, while the payload convert redraws only the online dot or
 * the intimacy badge. The digest comes from descOfMsg, which styles group notifications from their
 * extension maps and otherwise falls back to getDefaultDigest for a label by message type or
 * custom attachment. Intimacy data is kept in a map keyed by session id, which the owner fills or
 * clears. Team and user details come from local caches first, and remote callbacks fill them in
 * later.
 */
package com.misano.mobile.ui.message.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.im.custom.bean.CallRecordAttachment
import com.misano.core.im.custom.bean.Gift1v1Attachment
import com.misano.core.im.custom.bean.NoticeAttachment
import com.misano.core.im.custom.bean.OpenRoomNotiAttachment
import com.misano.core.im.custom.bean.RoomShareAttachment
import com.misano.core.nim.NimOnline
import com.misano.core.nim.NimOnlineCache
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.CommonApplication
import com.misano.framework.bean.SessionChatInfo
import com.misano.framework.ext.formatMilliseconds
import com.misano.framework.ext.isTrue
import com.blankj.utilcode.util.GsonUtils
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.getIntimacyIcon
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.currentUidStr
import com.misano.mobile.view.SvipColorNickView
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nim.uikit.cache.TeamDataCache
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.session.emoji.MoonUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.yuanqi.hati.R

/**
 * adapterType 1 switches the row's nickname, content and time text to the white and
 * half-transparent white colours, and any other value uses the darker grey scheme.
 */
class PrivateChatListNewAdapter(private val lifecycle: LifecycleCoroutineScope, private val adapterType: Int) :
    BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_private_chat) {

    /**
     * Payload values passed to notifyItemChanged so that only part of a row is rebound; the
     * payload convert checks just the first payload against these.
     */
    companion object {
        const val PAYLOADS_ONLINE_STATUS = 111
        const val PAYLOADS_INTIMACY_STATUS = 112
    }

    /**
     * Keyed by contactId and read only by setIntimacyStatus. It is filled by
     * setSessionChatInfoMap, where a later entry for the same session replaces the earlier one,
     * and emptied by clearSessionChatInfoMap.
     */
    private val mSessionChatInfoMap = LinkedHashMap<String, SessionChatInfo>() //sessionId : SessionChatInfo

    /**
     * Builds the digest for a group-info update. All-mute changes are drawn at once as a coloured
     * span and return early, so other fields in the same update are then dropped. The remaining
     * changed fields are gathered and written as newline-separated lines.
     */
    private fun buildUpdateTeamNotification(tvMsg: TextView, attachment: UpdateTeamAttachment) {
        var familyName = ""
        var familyIntroduction = ""
        var familyAnnouncement = ""
        var familyCover = ""
        val sb = StringBuilder()
        val context = CommonApplication.getInstance()
        // Only the announcement keeps its actual new value. Name, introduction and cover changes
        // each contribute a fixed tip string rather than the new value.
        attachment.updatedFields.forEach {
            when (it.key) {
                TeamFieldEnum.Name -> {
                    familyName = context.getString(com.misano.core.R.string.yq_notify_family_name_updated_team_tips)
                }
                TeamFieldEnum.Introduce -> {
                    familyIntroduction =
                        context.getString(com.misano.core.R.string.yq_notify_introduction_updated_team_tips)
                }
                TeamFieldEnum.Announcement -> {
                    familyAnnouncement = "${it.value}"
                }
                TeamFieldEnum.ICON -> {
                    familyCover = context.getString(com.misano.core.R.string.yq_notify_family_cover_updated_team_tips)
                }
                TeamFieldEnum.AllMute -> {
                    // The operator's nickname comes from the attachment extension. When the key is
                    // missing, the span starts with just a space.
                    val ext = attachment.extension ?: LinkedHashMap()
                    val operatorNick =
                        if (ext.containsKey("operateNick").isTrue()) ext["operateNick"] ?: "" else ""
                    // MuteALL and MuteNormal both count as turning all-mute on, and Cancel turns
                    // it off. Any other mode adds nothing and the loop goes on.
                    if (it.value == TeamAllMuteModeEnum.MuteALL
                        || it.value == TeamAllMuteModeEnum.MuteNormal
                    ) {
                        SpanUtils.with(tvMsg)
                            .append("$operatorNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                            .append(context.getString(com.misano.core.R.string.yq_notify_enable_Mute_All_team_tips))
                            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                        return
                    } else if (it.value == TeamAllMuteModeEnum.Cancel) {
                        SpanUtils.with(tvMsg)
                            .append("$operatorNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                            .append(context.getString(com.misano.core.R.string.yq_notify_disabled_Mute_All_team_tips))
                            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                        return
                    }
                }
            }
        }

        // Parts are joined in the fixed order name, introduction, announcement, cover, with a
        // newline only between non-blank parts. For example, a name and icon change gives the name
        // tip, a newline, then the cover tip. If nothing matched, the text is set to an empty
        // string.
        if (!familyName.isBlank()) {
            if (sb.isNotBlank()) {
                sb.append("\n")
            }
            sb.append(familyName)
        }
        if (!familyIntroduction.isBlank()) {
            if (sb.isNotBlank()) {
                sb.append("\n")
            }
            sb.append(familyIntroduction)
        }
        if (!familyAnnouncement.isBlank()) {
            if (sb.isNotBlank()) {
                sb.append("\n")
            }
            sb.append(familyAnnouncement)
        }
        if (!familyCover.isBlank()) {
            if (sb.isNotBlank()) {
                sb.append("\n")
            }
            sb.append(familyCover)
        }
        tvMsg.text = sb.toString()
    }

    /**
     * Writes the row's digest into yq_tv_content. Group sessions take the first branch and each
     * case returns after setting text. One-to-one sessions also recolour the name, content and
     * time views and turn missed-call text red.
     */
    @SuppressLint("SetTextI18n")
    private fun descOfMsg(holder: BaseViewHolder, recent: RecentContact) {
        //内容
        val msgTv = holder.getView<TextView>(R.id.yq_tv_content)
        // Only used as the content view's tag for member-change notifications.
        val sessionId = recent.contactId ?: ""
        val userName = ""
        val toUserName = ""
        // In group rows the content colour is set once up front. Spans built below override it for
        // their own segments.
        if (recent.sessionType == SessionTypeEnum.Team) {  //群聊
            val ext = recent.extension ?: LinkedHashMap()
            msgTv.setTextColor(
                if (adapterType == 1) ContextCompat.getColor(context, com.misano.core.R.color.half_tran_white)
                else ContextCompat.getColor(context, R.color.yq_color_555555)
            )
            // Text messages show their content with emoticon codes replaced by inline images,
            // scaled by 0.45.
            if (recent.msgType == MsgTypeEnum.text) {
                // 文本消息
                msgTv.text = MoonUtil.replaceEmoticons(
                    context,
                    recent.content,
                    0.45f,
                    0
                )
                return
            }
            if (recent.msgType == MsgTypeEnum.tip) {
                msgTv.text = getDefaultDigest(null, recent)
                return
            }

            // Notifications are matched by attachment class and then by notification type. The
            // nicknames come from keys in the attachment's extension map, and any case without the
            // needed keys falls back to the generic digest.
            if (recent.msgType == MsgTypeEnum.notification) {
                val attachment = recent.attachment
                //禁言
                if (attachment is MuteMemberAttachment) {
                    val extension = attachment.extension ?: LinkedHashMap()
                    // Unmute case: needs both nicknames and the MuteTeamMember type, and is drawn
                    // as operator, muted tip, then target.
                    if (!attachment.isMute
                        && extension.containsKey("operateNick").isTrue()
                        && extension.containsKey("targetNick").isTrue()
                        && attachment.type == NotificationType.MuteTeamMember
                    ) {

                        val operateNick = extension["operateNick"] ?: ""
                        val targetNick = extension["targetNick"] ?: userName
                        SpanUtils.with(msgTv)
                            .append("$operateNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                            .append("${CommonApplication.getInstance().getString(com.misano.core.R.string.yq_muted)} ")
                            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
                            .append("$targetNick").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                            .create()
                        return
                    }

                    // Mute case additionally needs a "time" entry, which is appended as a
                    // formatted duration.
                    if (attachment.isMute
                        && extension.containsKey("operateNick").isTrue()
                        && extension.containsKey("targetNick").isTrue()
                        && extension.containsKey("time").isTrue()
                        && attachment.type == NotificationType.MuteTeamMember
                    ) {
                        //"操作者操作了被禁言者,禁言X分钟 "
                        val operatorNick = extension["operateNick"] ?: ""
                        val targetNick = extension["targetNick"] ?: userName
                        var durationMills = 0L
                        // The duration may be stored as Long or as Int, so both are tried. Any
                        // other type leaves it at 0. For example, an Int 600000 becomes 600000L
                        // before formatting.
                        var curTimeMills = extension["time"]
                        if (curTimeMills is Long) durationMills = curTimeMills
                        curTimeMills = extension["time"]
                        if (curTimeMills is Int) durationMills = curTimeMills.toLong()

                        SpanUtils.with(msgTv)
                            .append("$operatorNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                            .append("${CommonApplication.getInstance().getString(com.misano.core.R.string.yq_muted)} ")
                            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
                            .append("$targetNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                            .append(
                                durationMills.formatMilliseconds()
                            ).setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                        return
                    }
                    msgTv.text = getDefaultDigest(attachment, recent)
                    return
                } else if (attachment is MemberChangeAttachment) {  //群通知
                    val extension = attachment.extension ?: LinkedHashMap()
                    msgTv.tag = sessionId
                    // A member-change attachment carrying UpdateTeam gets the generic digest. Only
                    // UpdateTeamAttachment gets the detailed build below.
                    if (attachment.type == NotificationType.UpdateTeam) {
                        msgTv.text = getDefaultDigest(attachment, recent)
                    } else if (attachment.type == NotificationType.InviteMember) { //拉人入群
                        if (extension.containsKey("targetNick").isTrue()) {
                            val targetNick = extension["targetNick"] ?: userName
                            val joinTeamTxt = CommonApplication.getInstance()
                                .getString(com.misano.core.R.string.yq_notify_joined_team_tips)
                            SpanUtils.with(msgTv)
                                .append("$targetNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                                .append(joinTeamTxt).setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
                                .create()
                            return
                        } else {
                            msgTv.text = getDefaultDigest(attachment, recent)
                            return
                        }
                    } else if (attachment.type == NotificationType.KickMember) {  //踢出群
                        if (extension.containsKey("targetNick").isTrue()) {
                            if (extension.containsKey("targetUid").isTrue()) {
                                // The uid is compared as a string with the current user's uid. A
                                // match shows the "you were removed" tip, and any other uid gets a
                                // tip formatted with the target's nickname.
                                if ((extension["targetUid"] ?: "").toString() == currentUidStr()) {
                                    msgTv.text =
                                        CommonApplication.getInstance()
                                            .getString(com.misano.core.R.string.yq_notify_removed_team_tips)
                                    return
                                } else {
                                    val removedTeamOther = CommonApplication.getInstance().getString(
                                        com.misano.core.R.string.yq_notify_removed_team_tips_other,
                                        extension["targetNick"] ?: userName
                                    )

                                    msgTv.text = removedTeamOther
                                    return
                                }
                            }
                        } else {
                            msgTv.text = getDefaultDigest(attachment, recent)
                            return
                        }
                    } else if (attachment.type == NotificationType.AddTeamManager) { //添加管理员
                        // All three keys must exist. Role 2 and role 3 each pick their own tip
                        // string, and any other role value falls back to the generic digest.
                        if (extension.containsKey("targetRole").isTrue()
                            && extension.containsKey("targetNick").isTrue()
                            && extension.containsKey("operateNick").isTrue()
                        ) {
                            // Extension values are untyped, so the role only matches when the
                            // stored value equals the Int 2 or 3.
                            val role = extension["targetRole"] ?: 0
                            val targetNick = extension["targetNick"] ?: userName
                            val operateNick = extension["operateNick"] ?: toUserName
                            if (role == 2) {
                                val addAdminTeamTips = CommonApplication.getInstance()
                                    .getString(com.misano.core.R.string.yq_notify_add_admin_team_tips)
                                SpanUtils.with(msgTv)
                                    .append("$targetNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                                    .append("$addAdminTeamTips ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
                                    .append("$operateNick").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                                    .create()
                                return
                            } else if (role == 3) {
                                val addViceTeamTips = CommonApplication.getInstance()
                                    .getString(com.misano.core.R.string.yq_notify_add_vice_team_tips)
                                SpanUtils.with(msgTv)
                                    .append("$targetNick ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                                    .append("$addViceTeamTips ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
                                    .append("$operateNick").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                                    .create()
                                return
                            } else {
                                msgTv.text = getDefaultDigest(attachment, recent)
                                return
                            }
                        } else {
                            msgTv.text = getDefaultDigest(attachment, recent)
                            return
                        }
                    } else if (attachment.type == NotificationType.RemoveTeamManager) { //移除管理员
                        if (extension.containsKey("targetNick").isTrue()) {
                            val targetNick = extension["targetNick"] ?: userName
                            val removeAuthorityTips = CommonApplication.getInstance()
                                .getString(com.misano.core.R.string.yq_notify_remove_permissions_team_tips)

                            SpanUtils.with(msgTv)
                                .append("$targetNick's ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff))
                                .append("$removeAuthorityTips ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
                                .create()
                            return
                        } else {
                            msgTv.text = getDefaultDigest(attachment, recent)
                            return
                        }
                    } else if (attachment.type == NotificationType.DismissTeam) {
                        msgTv.text =
                            CommonApplication.getInstance()
                                .getString(com.misano.core.R.string.yq_notify_disbanded_team_tips)
                        return
                    } else if (attachment.type == NotificationType.TransferOwner) {
                        // The only digest here that is a literal string and not a string resource.
                        msgTv.text = "The group owner has been transferred" //转让群主
                        return
                    } else {
                        msgTv.text = getDefaultDigest(attachment, recent)
                        return
                    }
                } else if (attachment is LeaveTeamAttachment) {
                    // For a leave, the digest is built from the leaving member's targetNick
                    // followed by the leave tip.
                    if (attachment.getType() == NotificationType.LeaveTeam) {

                        if (attachment.extension?.containsKey("targetNick") == true) {
                            val operateNick = attachment.extension?.get("targetNick") ?: userName

                            val leaveTeamTips =
                                CommonApplication.getInstance()
                                    .getString(com.misano.core.R.string.yq_notify_leave_team_tips)
                            msgTv.text = "$operateNick $leaveTeamTips"
                            return
                        } else {
                            msgTv.text = getDefaultDigest(attachment, recent)
                            return
                        }
                    } else {
                        msgTv.text = getDefaultDigest(attachment, recent)
                        return
                    }
                } else if (attachment is UpdateTeamAttachment) {
                    if (attachment.type == NotificationType.UpdateTeam) {
                        buildUpdateTeamNotification(msgTv, attachment)
                        return
                    } else {
                        msgTv.text = getDefaultDigest(attachment, recent)
                        return
                    }
                }
                // Notifications whose attachment matches none of the classes above.
                msgTv.text = getDefaultDigest(attachment, recent)
                return
            }

            // Group messages that are neither text, tip nor notification get their digest from the
            // attachment or message type.
            if (recent.attachment != null) {
                msgTv.text = getDefaultDigest(recent.attachment, recent)
                return
            }
            msgTv.text = getDefaultDigest(null, recent)
            return
        } else {
            // The displayed string is kept in text so the missed-call check further down can
            // inspect it.
            var text = ""
            when {
                recent.msgType == MsgTypeEnum.text -> {
                    // 文本消息
                    msgTv.text = MoonUtil.replaceEmoticons(
                        context,
                        recent.content,
                        0.45f,
                        0
                    )
                    text = msgTv.text.toString()
                }
                recent.msgType == MsgTypeEnum.tip -> {
                    text = getDefaultDigest(null, recent)
                    msgTv.text = text
                }
                // Covers media and custom messages. A message with no attachment and no text or
                // tip type shows an empty digest.
                recent.attachment != null -> {
                    text = getDefaultDigest(recent.attachment, recent)
                    msgTv.text = text
                }
                else -> {
                    msgTv.text = ""
                }
            }
            // In one-to-one rows the colours are set after the text, so each rebind resets any red
            // from an earlier missed call.
            if (adapterType == 1) {
                holder.setTextColor(
                    R.id.tv_gift_name,
                    ContextCompat.getColor(context, com.misano.core.R.color.color_FFFFFF)
                )
                msgTv.setTextColor(ContextCompat.getColor(context, com.misano.core.R.color.half_tran_white))
                holder.setTextColor(
                    R.id.yq_tv_time,
                    ContextCompat.getColor(context, com.misano.core.R.color.half_tran_white)
                )
            } else {
                holder.setTextColor(
                    R.id.tv_gift_name,
                    ContextCompat.getColor(context, com.misano.core.R.color.yq_color_262626)
                )
                msgTv.setTextColor(ContextCompat.getColor(context, R.color.yq_color_555555))
                holder.setTextColor(
                    R.id.yq_tv_time,
                    ContextCompat.getColor(context, com.misano.core.R.color.color_black_ff999999)
                )
                // Only in the non-1 scheme: a digest containing either missed-call label is
                // recoloured red. That label is only produced by getDefaultDigest for unread
                // incoming call records.
                if (text.contains(context.getString(com.misano.core.R.string.yq_Missed_call)) || text.contains(
                        context.getString(
                            com.misano.core.R.string.yq_Missed_video
                        )
                    )
                ) {
                    msgTv.setTextColor(ContextCompat.getColor(context, R.color.yq_color_F84777))
                }

            }
        }
    }

    /**
     * Returns a one-line label for the last message, chosen first by message type. Only the
     * unmatched types, custom messages, look at the attachment class. The attachment argument is
     * read only in that last branch.
     */
    private fun getDefaultDigest(attachment: MsgAttachment?, recentContact: RecentContact): String {
        var content: String
        when (recentContact.msgType) {
            MsgTypeEnum.text -> return recentContact.content
            MsgTypeEnum.image -> return context.getString(com.misano.core.R.string.yq_Image)
            MsgTypeEnum.video -> return context.getString(com.misano.core.R.string.yq_Video)
            MsgTypeEnum.audio -> return context.getString(com.misano.core.R.string.yq_Voice_message)
            MsgTypeEnum.location -> return context.getString(com.misano.core.R.string.yq_Location)
            MsgTypeEnum.file -> return context.getString(com.misano.core.R.string.yq_File)
            MsgTypeEnum.notification -> return context.getString(com.misano.core.R.string.yq_Notification)
            // avchat and robot messages share the same label.
            MsgTypeEnum.avchat, MsgTypeEnum.robot -> return context.getString(
                com.misano.core.R.string.yq_Robot_message
            )
            // For tips, the last message is looked up by its uuid with a synchronous query, and
            // its content is shown. If nothing comes back, the generic notification label is used.
            MsgTypeEnum.tip -> {
                val list = NIMClient.getService(MsgService::class.java)
                    .queryMessageListByUuidBlock(arrayListOf(recentContact.recentMessageId))
                if (!list.isNullOrEmpty()) {
                    return list[0].content
                }
                return context.getString(com.misano.core.R.string.yq_Notification)
            }
            else -> {
                // The generic custom-message label is the default. Unrecognised attachments, or a
                // notice with an empty title, keep it.
                content = context.getString(com.misano.core.R.string.yq_Custom_message)
                if (attachment is NoticeAttachment) {
                    val gift = attachment
                    if (!TextUtils.isEmpty(gift.title))
                        return gift.title
                } else if (attachment is CallRecordAttachment) {
                    // The sender is compared with the current uid as strings to tell outgoing from
                    // incoming calls.
                    val isMyMsg = recentContact.fromAccount == currentUid().toString()
                    content = context.getString(com.misano.core.R.string.yq_Call_message)
                    val bean = attachment.bean
                    if (bean != null) {
                        val status = bean.status
                        // A missed-call label is only chosen when the call came from the other
                        // side and the session still has unread messages. For example, an incoming
                        // record with status 1 or 3, type 2 and unreadCount 1 yields the
                        // missed-video label. A read or outgoing call keeps the generic call
                        // label.
                        if (!isMyMsg && recentContact.unreadCount > 0) {
                            //被叫漏接
                            if (status == 3 || status == 1) {
                                when (bean.type) {
                                    1 -> content = context.getString(com.misano.core.R.string.yq_Missed_call)
                                    2 -> content = context.getString(com.misano.core.R.string.yq_Missed_video)
                                }

                            }
                        }
                    }
                    return content
                } else if (attachment is Gift1v1Attachment) {
                    content = context.getString(com.misano.core.R.string.yq_Gift_message)
                } else if (attachment is RoomShareAttachment) {
                    content = context.getString(
                        com.misano.core.R.string.yq_Invite_you_to_join_the_room,
                        attachment.bean.roomTitle
                    )
                } else if (attachment is OpenRoomNotiAttachment) {
                    // Nicknames longer than five characters are cut to the first five plus "...".
                    // For example, "Alexander" becomes "Alexa...", while a five-character nick is
                    // kept whole.
                    var nickNameStr = if (!TextUtils.isEmpty(attachment.nick) &&
                        attachment.nick.length > 5
                    ) attachment.nick.substring(
                        0,
                        5
                    ) + "..."
                    else attachment.nick
                    content = context.getString(com.misano.core.R.string.yq_User_s_is_online_now, nickNameStr)
                }
                return content
            }
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour, for SvipColorNickView to apply with the
     * VIP nickname.
     */
    @ColorRes
    fun getNikeNameColor(): Int {
        if (adapterType == 1)
            return R.color.yq_color_white
        else
            return com.misano.core.R.color.yq_color_262626
    }

    /**
     * The online dot is hidden first so a recycled row never keeps an old state. Group rows stay
     * hidden. For one-to-one rows the cached presence event whose publisher is this contact is
     * looked up, and its config JSON is parsed.
     */
    private fun onlineStatus(holder: BaseViewHolder, item: RecentContact) {
        val mOnlineImage = holder.getView<ImageView>(com.misano.core.R.id.online_iv)
        mOnlineImage.invisible()
        if (item.sessionType == SessionTypeEnum.Team) {
            return
        }
        val sessionId = item.contactId ?: ""
        if (TextUtils.isEmpty(sessionId)) return
        val event = NimOnlineCache.INSTANCE.nimOnlineList.find {
            val userId = it?.publisherAccount ?: ""
            return@find !TextUtils.isEmpty(userId) && userId == sessionId
        } ?: return
        var nimOnline: NimOnline? = null
        try {
            // A parse failure is caught and leaves nimOnline null, which keeps the dot hidden.
            nimOnline = GsonUtils.fromJson(event.nimConfig, NimOnline::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Shown only when the online list is non-empty and its first element is 1. For example,
        // [1] shows the dot, while [0] or an empty list hides it.
        mOnlineImage.visibleOrInvisible(
            nimOnline?.online?.isNotEmpty() == true && nimOnline?.online?.get(0) == 1
        )
    }

    /**
     * Resets the badges a recycled row could still show, then fills in the avatar, name, badges
     * and unread counter. The team or user data is read from local caches, and where it is missing
     * it is requested remotely and applied in the callback.
     */
    private fun setBasisInfo(holder: BaseViewHolder, item: RecentContact) {
        val sessionId = item.contactId ?: ""
        val headView = holder.getView<AppCompatImageView>(R.id.yq_iv_avatar)
        val nickView = holder.getViewOrNull<SvipColorNickView>(R.id.tv_gift_name)
        val authIv = holder.getView<ImageView>(com.misano.core.R.id.auth_iv)
        authIv.gone()
        val doNotDisturbIv = holder.getView<ImageView>(R.id.iv_do_not_disturb)
        doNotDisturbIv.invisible()
        val unreadCountTv = holder.getView<TextView>(R.id.unread_count_tv)
        val unreadPointTv = holder.getView<TextView>(R.id.unread_count_tv_point)
        unreadPointTv.invisible()
        val unreadNumber = item.unreadCount
        // Counts above 99 are capped as text. For example, 150 shows "99+" and 7 shows "7". A
        // count of 0 hides the view.
        unreadCountTv.text = if (unreadNumber > 99) "99+" else unreadNumber.toString()
        unreadCountTv.visibleOrInvisible(unreadNumber > 0)
        // The avatar view is tagged with the contact id so the async team callback can tell
        // whether this view still belongs to the same row.
        headView.tag = item.contactId
        if (item.sessionType == SessionTypeEnum.Team) {   //设置群资料
            val team = TeamDataCache.getInstance().getTeamById(item.contactId)
            if (team == null) {
                // The team is not cached locally, so it is queried and the row is filled in on
                // success. Failures and exceptions leave the row as it was reset above.
                NIMClient.getService(TeamService::class.java).queryTeam(item.contactId)
                    .setCallback(object : RequestCallback<Team> {
                        override fun onFailed(code: Int) {

                        }

                        override fun onSuccess(team: Team?) {
                            // The row may have been recycled for another contact before the reply
                            // arrived, so the team is applied only when the tag still matches its
                            // id.
                            if (headView.tag as? String == team?.id) {
                                ImageLoader.loadCroppedImage(
                                    context,
                                    team?.icon,
                                    headView,
                                    R.drawable.ic_default_avatar
                                )
                                nickView?.text = team?.name
                                // Any notify mode other than All counts as muted. The row then
                                // shows the do-not-disturb icon and a plain dot in place of the
                                // numeric unread count.
                                val channel = team?.messageNotifyType != TeamMessageNotifyTypeEnum.All
                                doNotDisturbIv.visibleOrInvisible(channel)
                                unreadCountTv.visibleOrInvisible(item.unreadCount > 0 && !channel)
                                unreadPointTv.visibleOrInvisible(item.unreadCount > 0 && channel)
                            }
                        }

                        override fun onException(exception: Throwable?) {

                        }

                    })
            } else {
                // Same binding as the async path. The tag check always passes here, since the tag
                // was set from this contact id just above.
                if (headView.tag as? String == team.id) {
                    ImageLoader.loadCroppedImage(
                        context,
                        team.icon,
                        headView,
                        R.drawable.ic_default_avatar
                    )
                    nickView?.text = team.name
                    val channel = team.messageNotifyType != TeamMessageNotifyTypeEnum.All
                    doNotDisturbIv.visibleOrInvisible(channel)
                    unreadCountTv.visibleOrInvisible(item.unreadCount > 0 && !channel)
                    unreadPointTv.visibleOrInvisible(item.unreadCount > 0 && channel)
                }
            }
        } else {
            var userInfo: UserInfo? = null
            try {
                // Non-numeric session ids make toLong throw. The exception is caught, and the row
                // then uses only the NIM user data.
                userInfo = UserCoreImplKt.getCacheUserInfoByUid(sessionId.toLong(), false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The avatar from the app's user cache wins. The UI kit user provider is the fallback,
            // and if neither has one the default avatar drawable is used.
            val avatar = if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
                userInfo.avatar
            } else {
                val user = NimUIKit.getUserInfoProvider().getUserInfo(sessionId)
                if (user != null && !TextUtils.isEmpty(user.avatar)) user.avatar else ""
            }
            ImageLoader.loadCroppedImage(
                context,
                avatar,
                headView,
                R.drawable.ic_default_avatar
            )
            var isCacheName = false
            if (userInfo != null && !TextUtils.isEmpty(userInfo.nick)) {    // 本地缓存中有昵称
                isCacheName = true
            }

            if (isCacheName) {
                // isCacheName is only true when userInfo holds a non-empty nickname, so userInfo
                // is non-null here.
                nickView?.setSvipNick(userInfo!!.nick, userInfo.vipLevel, getNikeNameColor())
            }
            // The NIM user record is still read even when the nickname came from the cache,
            // because the verification badge comes from its extension map.
            val info = NIMClient.getService(UserService::class.java).getUserInfo(sessionId)
            if (info != null) { //yunxin
                if (!isCacheName) {
                    nickView?.setSvipNick(info.name ?: "", userInfo?.vipLevel, getNikeNameColor())
                }
                setUserTag(info.extensionMap, authIv)
            } else {
                // When NIM has no local user record, it is fetched remotely. The nickname is
                // applied only if the cache had none, with the VIP level looked up again by uid.
                NimUserInfoCache.getInstance().getUserInfoFromRemote(
                    sessionId,
                    object : RequestCallback<NimUserInfo> {
                        override fun onFailed(code: Int) {

                        }

                        override fun onSuccess(info: NimUserInfo?) {
                            if (info != null && nickView != null) {
                                if (!isCacheName) {
                                    nickView.setSvipNick(
                                        info.name,
                                        sessionId.toLongOrNull()?.let {
                                            UserCoreImplKt.getCacheUserInfoByUid(it, false)
                                        }?.vipLevel, getNikeNameColor()
                                    )
                                }
                                setUserTag(info.extensionMap, authIv)
                            }
                        }

                        override fun onException(exception: Throwable) {

                        }
                    })
            }

        }

    }

    /**
     * Group rows hide the intimacy badge. For one-to-one rows the badge shows only when this
     * session's entry says the value should be shown. Without an entry, both views are hidden and
     * their old text and icon stay unchanged.
     */
    private fun setIntimacyStatus(holder: BaseViewHolder, item: RecentContact) {
        val intimacyIv = holder.getView<ImageView>(com.misano.core.R.id.intimacy_iv)
        val intimacyTv = holder.getView<TextView>(com.misano.core.R.id.intimacy_tv)

        //设置亲密度信息
        if (item.sessionType == SessionTypeEnum.Team) {
            intimacyIv.invisible()
            intimacyTv.invisible()
            return
        }

        val sessionId = item.contactId ?: ""
        val sessionChatInfo = mSessionChatInfoMap[sessionId]
        val isVisible = sessionChatInfo?.isIntimacyValShow() == true
        intimacyIv.visibleOrInvisible(isVisible)
        intimacyTv.visibleOrInvisible(isVisible)
        if (sessionChatInfo != null) {
            intimacyTv.text = sessionChatInfo.intimacyVal.toString()
            // The icon is picked from the intimacy level, and the number shown is the raw intimacy
            // value.
            intimacyIv.setImageResource(getIntimacyIcon(sessionChatInfo.intimacyLevel))
        }
    }


    /**
     * The badge is shown only when verifyStatus is the Int 1. Any other Int hides it, and a
     * missing or non-Int value leaves the view as it was.
     */
    fun setUserTag(extensionMap: Map<String, Any>?, authIv: ImageView?) {
        if (extensionMap != null && authIv != null) {
            extensionMap["verifyStatus"].let {
                if (it is Int) {
                    val isGone = it != 1
                    authIv.visibleOrGone(!isGone)
                }
            }
        }
    }

    fun clearSessionChatInfoMap() {
        mSessionChatInfoMap.clear()
    }

    /**
     * Merges into the existing map without clearing it. A null or empty map is ignored. Nothing is
     * redrawn here, so callers must refresh rows themselves, for example with
     * PAYLOADS_INTIMACY_STATUS.
     */
    fun setSessionChatInfoMap(map: Map<String, SessionChatInfo>?) {
        if (!map.isNullOrEmpty()) {
            mSessionChatInfoMap.putAll(map)
        }
    }

    /**
     * Used for partial rebinds. The first payload picks whether the online dot or the intimacy
     * badge is redrawn, and other payload values update nothing here. Binds without payloads go to
     * the full convert below.
     */
    override fun convert(holder: BaseViewHolder, item: RecentContact, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                PAYLOADS_ONLINE_STATUS -> {
                    onlineStatus(holder, item)
                    return
                }
                PAYLOADS_INTIMACY_STATUS -> {
                    setIntimacyStatus(holder, item)
                    return
                }
            }
        }
    }

    /**
     * A full bind runs basic info, digest, time, pin background, intimacy and online state in that
     * order. Later steps only touch their own views.
     */
    override fun convert(holder: BaseViewHolder, item: RecentContact) {
        setBasisInfo(holder, item)
        //内容
        descOfMsg(holder, item)
        //时间
        holder.setText(
            R.id.yq_tv_time,
            TimeUtil.getTimeShowString(context, item.time)
        )
        //置顶
        holder.setVisible(
            R.id.sv_top_bg,
            NIMClient.getService(MsgService::class.java).isStickTopSession(
                item.contactId,
                item.sessionType
            )
        )
        setIntimacyStatus(holder, item)
        onlineStatus(holder, item)
    }
}
