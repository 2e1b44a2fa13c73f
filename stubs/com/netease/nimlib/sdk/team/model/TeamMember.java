// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

/** A member of a team. */
public class TeamMember implements Serializable {
    private final JSONObject json;

    public TeamMember(JSONObject json) {
        this.json = json;
    }

    public String getTid() {
        return json.getString("tid");
    }

    public String getAccount() {
        return json.getString("account");
    }

    public TeamMemberType getType() {
        return TeamMemberType.typeOfValue(json.getIntValue("type"));
    }

    public boolean isMute() {
        return json.getBooleanValue("mute");
    }
}
