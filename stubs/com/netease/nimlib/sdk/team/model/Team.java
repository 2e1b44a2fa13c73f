// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/** A team as the logged-in account sees it (its own notify setting and membership included). */
public class Team implements Serializable {
    private final JSONObject json;

    public Team(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        return json.getString("id");
    }

    public String getName() {
        return json.getString("name");
    }

    /** The custom data the team was created with (a family team: {"type":"family","id":...}). */
    public String getExtension() {
        return json.getString("extension");
    }

    public String getIcon() {
        return json.getString("icon");
    }

    public String getAnnouncement() {
        return json.getString("announcement");
    }

    public String getIntroduce() {
        return json.getString("introduce");
    }

    public String getCreator() {
        return json.getString("creator");
    }

    public int getMemberCount() {
        return json.getIntValue("memberCount");
    }

    public TeamAllMuteModeEnum getMuteMode() {
        return TeamAllMuteModeEnum.typeOfValue(json.getIntValue("muteMode"));
    }

    public boolean isAllMute() {
        return getMuteMode() != TeamAllMuteModeEnum.Cancel;
    }

    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return TeamMessageNotifyTypeEnum.typeOfValue(json.getIntValue("notifyType"));
    }

    public boolean isMyTeam() {
        return json.getBooleanValue("isMember");
    }
}
