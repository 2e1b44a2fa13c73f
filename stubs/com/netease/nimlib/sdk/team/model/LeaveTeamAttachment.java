// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

/** Team notification: the operator left the team. */
public class LeaveTeamAttachment extends NotificationAttachment {
    public LeaveTeamAttachment(JSONObject json) {
        super(json);
    }
}
