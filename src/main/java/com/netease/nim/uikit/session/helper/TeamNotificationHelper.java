/*
 * Turns a team chat message into display text. Plain messages give their content. Notification
 * messages are switched on their type: account ids are resolved to display names from the user
 * info cache and joined with localized phrases. Team-update notifications give one line for each
 * recognised changed field.
 */
package com.netease.nim.uikit.session.helper;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The plain text of a team chat message: for team notifications, who did what to whom; for other
 * messages, their text.
 */
public class TeamNotificationHelper {

    public static String getMsgShowText(IMMessage message) {
        if (!(message.getAttachment() instanceof NotificationAttachment)) {
            // A null content becomes "", so this branch never returns null.
            return message.getContent() == null ? "" : message.getContent();
        }
        Context context = NimUIKit.getContext();
        NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
        String operator = name(attachment.getOperator());
        // Only member-change attachments carry targets. For any other attachment, targets is empty
        // and the phrase still keeps its separating space.
        String targets = attachment instanceof MemberChangeAttachment
                ? names(((MemberChangeAttachment) attachment).getTargets()) : "";
        switch (attachment.getType()) {
            case InviteMember:
                return targets + " " + context.getString(R.string.yq_notify_joined_team_tips);
            case KickMember:
                return targets + " " + context.getString(R.string.yq_notify_removed_team_tips_other);
            case LeaveTeam:
                return operator + " " + context.getString(R.string.yq_notify_leave_team_tips);
            case DismissTeam:
                return context.getString(R.string.yq_notify_disbanded_team_tips);
            case TransferOwner:
                // Fixed English text, unlike the other cases, which read string resources.
                return "The group owner has been transferred";
            case AddTeamManager:
                return targets + " " + context.getString(R.string.yq_notify_add_admin_team_tips);
            case RemoveTeamManager:
                return targets + " " + context.getString(R.string.yq_notify_remove_permissions_team_tips);
            case MuteTeamMember:
                // Anything other than a MuteMemberAttachment that reports mute reads as unmuted.
                boolean mute = attachment instanceof MuteMemberAttachment && ((MuteMemberAttachment) attachment).isMute();
                return operator + " " + context.getString(mute ? R.string.yq_muted : R.string.yq_Unmuted) + " " + targets;
            case UpdateTeam:
                return attachment instanceof UpdateTeamAttachment
                        ? updateText(context, operator, ((UpdateTeamAttachment) attachment).getUpdatedFields()) : "";
            // Any type not handled above gives an empty string rather than null.
            default:
                return "";
        }
    }

    private static String updateText(Context context, String operator, Map<TeamFieldEnum, Object> fields) {
        List<String> lines = new ArrayList<>();
        // Lines follow the map's own iteration order. Fields without a case add nothing, so an
        // update that touches only such fields gives "".
        for (Map.Entry<TeamFieldEnum, Object> field : fields.entrySet()) {
            switch (field.getKey()) {
                case Name:
                    lines.add(context.getString(R.string.yq_notify_family_name_updated_team_tips));
                    break;
                case Introduce:
                    lines.add(context.getString(R.string.yq_notify_introduction_updated_team_tips));
                    break;
                case Announcement:
                    lines.add(context.getString(R.string.yq_notify_announcement_updated_team_tips));
                    break;
                case ICON:
                    lines.add(context.getString(R.string.yq_notify_family_cover_updated_team_tips));
                    break;
                case AllMute:
                    // The value is compared by identity with the enum constant. Only Cancel gives
                    // the disabled text; any other value, null included, gives the enabled one.
                    lines.add(operator + " " + context.getString(field.getValue() == TeamAllMuteModeEnum.Cancel
                            ? R.string.yq_notify_disabled_Mute_All_team_tips : R.string.yq_notify_enable_Mute_All_team_tips));
                    break;
                default:
                    break;
            }
        }
        return TextUtils.join("\n", lines);
    }

    private static String names(List<String> accounts) {
        List<String> names = new ArrayList<>();
        for (String account : accounts) {
            // Each account is resolved on its own, so known and unknown accounts mix. If account
            // "a" has the cached name "Ann" and "b" is unknown, the result is "Ann, b".
            names.add(name(account));
        }
        return TextUtils.join(", ", names);
    }

    private static String name(String account) {
        // Prefers the cached user's non-empty name and falls back to the raw account. A null
        // account maps to "" without a cache lookup.
        NimUserInfo user = account == null ? null : NimUserInfoCache.getInstance().getUserInfo(account);
        return user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : (account == null ? "" : account);
    }
}
