/*
 * Renders a team chat notification as one line of text in the message list. bindContentView picks
 * a branch by session type, message type, attachment class and notification type. Most branches
 * read nicknames and uids from the attachment's extension map and build a SpanUtils text: names
 * are purple and open a user profile when tapped, and the connecting text is grey. When a branch's
 * keys are missing, the SDK display text from TeamNotificationHelper is used instead.
 * inflateContentView must run before binding, because it sets the label that every render path
 * writes.
 */
package com.misano.mobile.im.holder

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.misano.framework.CommonApplication
import com.misano.framework.ext.formatMilliseconds
import com.misano.framework.ext.isTrue
import com.misano.framework.utils.log.ILogUtils
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUidStr
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.helper.TeamNotificationHelper
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.yuanqi.hati.R

/**
 * Every successful branch ends with an early return so that the shared fallback at the end of
 * bindContentView does not overwrite the text it just set.
 */
class MsgViewHolderNotificationNew(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter){

    /**
     * Null until inflateContentView runs. SpanUtils paths and handleTextNotification both write
     * into this single label, so the last write wins.
     */
    private var notificationTextView: TextView? = null



    /**
     * 构建群信息更新的通知
     *
     * @param attachment 更新信息
     */
    private fun buildUpdateTeamNotification(attachment: UpdateTeamAttachment) {
        // Collects one line per changed field and is used only when the loop does not return early
        // for AllMute.
        val builder = StringBuilder()
        var updateName = ""
        var updateIntro = ""
        var updateAnnouncement = ""
        var updateIcon = ""
        val context = CommonApplication.getInstance()
        // A field that is repeated only overwrites its tip, and unknown fields are ignored.
        // AllMute returns from inside the loop, so tips collected before it are dropped and later
        // fields are never read. A mute value other than the three handled ones just continues the
        // loop.
        for ((key, value) in attachment.updatedFields) {
            when (key) {
                TeamFieldEnum.Name -> updateName =
                    context.getString(com.misano.core.R.string.yq_notify_family_name_updated_team_tips)
                TeamFieldEnum.Introduce -> updateIntro =
                    context.getString(com.misano.core.R.string.yq_notify_introduction_updated_team_tips)
                TeamFieldEnum.Announcement -> updateAnnouncement =
                    context.getString(com.misano.core.R.string.yq_notify_announcement_updated_team_tips)
                TeamFieldEnum.ICON -> updateIcon =
                    context.getString(com.misano.core.R.string.yq_notify_family_cover_updated_team_tips)
                TeamFieldEnum.AllMute -> {
                    val extension = attachment.extension ?: mutableMapOf()
                    // A missing key or a null value gives an empty nick, which still leaves a
                    // leading space in the span.
                    val nick = if(extension.containsKey("operateNick").isTrue()){
                        extension["operateNick"]?: ""
                    }else ""
                    // Muting everyone and muting normal members produce the same "enabled" text.
                    if (value == TeamAllMuteModeEnum.MuteALL || value == TeamAllMuteModeEnum.MuteNormal) {
                        SpanUtils.with(notificationTextView).append("$nick ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                            // If operateUid is missing it becomes "0". If it is not numeric,
                            // toLong throws and runCatching swallows the error, so the tap does
                            // nothing.
                            runCatching {
                                val uid = extension["operateUid"] ?: "0"
                                UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                            }
                        }.append(context.getString(com.misano.core.R.string.yq_notify_enable_Mute_All_team_tips)).setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                        // Returning here skips handleTextNotification, which would otherwise
                        // replace the spanned text with an empty builder.
                        return
                    } else if (value == TeamAllMuteModeEnum.Cancel) {
                        SpanUtils.with(notificationTextView).append("$nick ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                            runCatching {
                                val uid = extension["operateUid"] ?: "0"
                                UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                            }
                        }.append(context.getString(com.misano.core.R.string.yq_notify_disabled_Mute_All_team_tips)).setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                        return
                    }
                }
                else -> {}
            }
        }
        // The order is fixed: name, intro, announcement, cover. The isBlank check puts a newline
        // only between entries. For example, Name plus ICON gives "name tip\ncover tip" with no
        // leading newline.
        builder.apply {
            if (!updateName.isBlank()) {
                if (!isBlank()) append("\n")
                append(updateName)
            }
            if (!updateIntro.isBlank()) {
                if (!isBlank()) append("\n")
                append(updateIntro)
            }
            if (!updateAnnouncement.isBlank()) {
                if (!isBlank()) append("\n")
                append(updateAnnouncement)
            }
            if (!updateIcon.isBlank()) {
                if (!isBlank()) append("\n")
                append(updateIcon)
            }
        }
        // When no known field changed, the text is empty and handleTextNotification hides the
        // label.
        handleTextNotification(builder.toString())
    }

    /**
     * 提示消息内容
     */
    private fun getDisplayText(): String {
        // Fallback text used whenever a branch lacks the extension keys it needs or the type is
        // not handled here.
        return TeamNotificationHelper.getMsgShowText(message)
    }

    /**
     * 处理纯文本提醒
     */
    private fun handleTextNotification(text: String?) {
        // This is the only place that hides the label. Spanned paths only rely on the visible()
        // call in bindContentView.
        notificationTextView?.text = text
        // Null or empty text sets the label to gone, so no empty bubble is shown.
        notificationTextView?.visibleOrGone(!text.isNullOrEmpty())
    }

    override fun bindContentView() {
        // Copies the message property into a local so the smart casts on attachment below work on
        // a stable value.
        val message = message
        // do not show unsupported message
        if (message.sessionType != SessionTypeEnum.Team) {
            return
        }
        // Team messages that are not notifications get the SDK text with no spans.
        if (message.msgType != MsgTypeEnum.notification) {
            handleTextNotification(getDisplayText())
            return
        }
        val attachment = message.attachment
        // Shown first so that spanned branches, which never call handleTextNotification, end up
        // visible. Plain-text branches can still hide it if their text is empty.
        notificationTextView.visible()
        if (attachment is MemberChangeAttachment) {
            val extension = attachment.extension?: mutableMapOf()
            // MuteMemberAttachment is checked inside the MemberChangeAttachment branch, so a mute
            // notification never reaches the type chain below.
            if(attachment is MuteMemberAttachment &&  attachment.type == NotificationType.MuteTeamMember){
                //禁言
               if(!attachment.isMute && extension.containsKey("operateNick").isTrue() && extension.containsKey("targetNick").isTrue()){
                   val nick1 = extension["operateNick"]?:""
                   val nick2 = extension["targetNick"]?:""
                   SpanUtils.with(notificationTextView).append("$nick1 ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                       runCatching {
                           val uid = extension["operateUid"] ?: "0"
                           UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                       }
                   }.append("${CommonApplication.getInstance().getString(com.misano.core.R.string.yq_Unmuted)} ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999))
                        .append("$nick2").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                           runCatching {
                               val uid = extension["targetUid"] ?: "0"
                               UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                           }
                       }.create()
                   return
               }else if(extension.containsKey("operateNick").isTrue() && extension.containsKey("targetNick").isTrue() && extension.containsKey("time").isTrue()){
                   val nick1 = extension["operateNick"]?:""
                   val nick2 = extension["targetNick"]?:""
                   // The duration may be stored as a Long or an Int. Any other type, or no value,
                   // becomes 0. For example, an Int 60000 becomes 60000L before
                   // formatMilliseconds.
                   val time = (extension["time"] as? Long)?: ((extension["time"] as? Int)?:0).toLong()
                   SpanUtils.with(notificationTextView).append("$nick1 ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                       runCatching {
                           val uid = extension["operateUid"] ?: "0"
                           UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                       }
                   }.append("${CommonApplication.getInstance().getString(com.misano.core.R.string.yq_muted)} ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).append("$nick2 ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                       runCatching {
                           val uid = extension["targetUid"] ?: "0"
                           UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                       }
                   }.append(time.formatMilliseconds()).setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                   return
               } else {
                   handleTextNotification(getDisplayText())
                   return
               }
            }
            // For this type and the next three, missing keys skip the inner block and leave the
            // if-chain. Control then reaches the SDK fallback at the end of the method.
            if (attachment.type == NotificationType.InviteMember) {
                //获取对方信息
                if(extension.containsKey("targetNick").isTrue()){
                    val nick2 = extension["targetNick"]?:""
                     // 普通成员进群
                    val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_joined_team_tips)
                    SpanUtils.with(notificationTextView).append("$nick2 ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                        runCatching {
                            val uid = extension["targetUid"] ?: "0"
                            UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                        }
                    }.append(tip).setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                    return
                }
            } else if (attachment.type == NotificationType.KickMember) {
                // Both keys are needed because targetUid decides whether the removed member is the
                // current user.
                if(extension.containsKey("targetNick").isTrue() && extension.containsKey("targetUid").isTrue()){
                    val uid2 = extension["targetUid"]?:""
                    // The uid is compared as a string with the current user's uid. A match shows
                    // the plain self-removal tip with no name or span.
                    if(uid2.toString() == currentUidStr()){
                        val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_removed_team_tips)
                        handleTextNotification(tip)
                        return
                    }
                    val nick2 = extension["targetNick"]?:""
                    // 踢出群
                    val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_removed_team_tips_other)
                    SpanUtils.with(notificationTextView).append("$nick2 ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                        runCatching {
                            val uid = extension["targetUid"] ?: "0"
                            UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                        }
                    }.append(tip).setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                    return
                }
            } else if(attachment.type == NotificationType.AddTeamManager){
                // All three keys are required. Without them the code drops to the end of the
                // method and uses the SDK display text.
                if(extension.containsKey("targetRole").isTrue() && extension.containsKey("targetNick").isTrue() &&
                    extension.containsKey("operateNick").isTrue()){
                    // Values are compared with equals against Int literals, so only an Int 2 or 3
                    // selects a tip. Any other value reaches the SDK text at the end of this
                    // block.
                    val targetRole = extension["targetRole"]?:0
                    val nick2 = extension["targetNick"]?:""
                    val nick1 = extension["operateNick"]?:""
                    if(targetRole ==2){
                        val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_add_admin_team_tips)
                        SpanUtils.with(notificationTextView).append("$nick2 ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                            runCatching {
                                val uid = extension["targetUid"] ?: "0"
                                UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                            }
                        }.append("$tip ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).append("$nick1").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff)).setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                            runCatching {
                                val uid = extension["operateUid"] ?: "0"
                                UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                            }
                        }.create()
                        return
                    }else if(targetRole == 3){
                        val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_add_vice_team_tips)
                        SpanUtils.with(notificationTextView).append("$nick2 ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                            val uid = extension["targetUid"] ?: "0"
                            UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                        }.append("$tip ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).append("$nick1").setForegroundColor(ColorUtils.getColor(R.color.yq_color_8e54ff)).setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                            runCatching {
                                val uid = extension["operateUid"] ?: "0"
                                UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                            }
                        }.create()
                        return
                    }
                    handleTextNotification(getDisplayText())
                    return
                }
            }else if(attachment.type == NotificationType.RemoveTeamManager){
                // Only targetNick is checked. The possessive "'s " is appended to the name before
                // the tip.
                if(extension.containsKey("targetNick").isTrue()){
                    val nick2 = extension["targetNick"]?:""
                    val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_remove_permissions_team_tips)
                    SpanUtils.with(notificationTextView).append("$nick2's ").setClickSpan(ColorUtils.getColor(R.color.yq_color_8e54ff),false){
                        runCatching {
                            val uid = extension["targetUid"] ?: "0"
                            UIHelper.showUserInfoAct(this?.context,uid.toString().toLong())
                        }
                    }.append("$tip ").setForegroundColor(ColorUtils.getColor(R.color.yq_color_999999)).create()
                    return
                }
            } else if (attachment.type == NotificationType.DismissTeam) {
                // 解散群
                val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_disbanded_team_tips)
                handleTextNotification(tip)
                return
            } else if (attachment.type == NotificationType.TransferOwner) {
                // 移交群主
                val tip = "The group owner has been transferred"
                handleTextNotification(tip)
                return
            } else {
                handleTextNotification(getDisplayText())
                return
            }
        } else if (attachment is LeaveTeamAttachment) {
            // Any other type on this attachment, or a missing targetNick, falls through to the SDK
            // text.
            if(attachment.type === NotificationType.LeaveTeam){
                val extension = attachment.extension ?: mutableMapOf()
                if(extension.containsKey("targetNick").isTrue()){
                    val nick2 = extension["targetNick"]?:""
                    // 退群
                    val tip = CommonApplication.getInstance().getString(com.misano.core.R.string.yq_notify_leave_team_tips)
                    // Plain text: unlike the other member branches, the name here is not tappable.
                    handleTextNotification("$nick2 $tip")
                    return
                }
            }

        }
        else if (attachment is UpdateTeamAttachment) {
            // Only UpdateTeam is handled. Other types on this attachment fall through to the SDK
            // display text.
            if (attachment.type == NotificationType.UpdateTeam) {
                // 群信息更新
                buildUpdateTeamNotification(attachment)
                return
            }
        }
        // Shared fallback for every branch above that did not return, including ones whose
        // extension keys were missing.
        handleTextNotification(getDisplayText())
    }


    /**
     * Layout that inflateContentView searches for the notification label.
     */
    override fun getContentResId(): Int = R.layout.nim_message_item_notification_new


    override fun inflateContentView() {
        // The cast fails if the id resolves to a view that is not a TextView.
        notificationTextView = view.findViewById<View>(com.misano.core.R.id.message_item_notification_label) as TextView
        // Tapping the label outside any name span serializes the whole message with Gson and logs
        // it.
        notificationTextView?.setOnClickListener {
            val json = GsonUtils.toJson(message)
            ILogUtils.log("notify---- json:$json")
        }
    }

    /**
     * Always true for this holder, whatever the message content.
     */
    override fun isMiddleItem(): Boolean {
        return true;
    }

}
