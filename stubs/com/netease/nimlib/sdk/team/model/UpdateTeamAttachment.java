// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/** Team notification: team fields changed; AllMute values are TeamAllMuteModeEnum. */
public class UpdateTeamAttachment extends NotificationAttachment {
    public UpdateTeamAttachment(JSONObject json) {
        super(json);
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        Map<TeamFieldEnum, Object> map = new LinkedHashMap<>();
        JSONObject fields = json.getJSONObject("fields");
        if (fields == null) return map;
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            TeamFieldEnum key = TeamFieldEnum.valueOf(e.getKey());
            map.put(key, key == TeamFieldEnum.AllMute ? TeamAllMuteModeEnum.typeOfValue(fields.getIntValue(e.getKey())) : e.getValue());
        }
        return map;
    }
}
