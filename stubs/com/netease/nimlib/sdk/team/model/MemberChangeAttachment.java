// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.List;

/** Team notification about members: invited, kicked, made or unmade manager, owner transferred. */
public class MemberChangeAttachment extends NotificationAttachment {
    public MemberChangeAttachment(JSONObject json) {
        super(json);
    }

    public List<String> getTargets() {
        return json.getJSONArray("targets").toJavaList(String.class);
    }
}
