// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSONObject;

/** Team notification: members muted or unmuted. */
public class MuteMemberAttachment extends MemberChangeAttachment {
    public MuteMemberAttachment(JSONObject json) {
        super(json);
    }

    public boolean isMute() {
        return json.getBooleanValue("mute");
    }
}
