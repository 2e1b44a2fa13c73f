// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.Map;

/**
 * A team notification: what happened (type), who did it, to whom, and the extension the server
 * attached to it. Wire form: {"id":type,"operator":..,"targets":[..],"ext":{..},"mute":..,"fields":{..}}.
 */
public class NotificationAttachment implements MsgAttachment {
    protected final JSONObject json;

    public NotificationAttachment(JSONObject json) {
        this.json = json;
    }

    public NotificationType getType() {
        return NotificationType.typeOfValue(json.getIntValue("id"));
    }

    public String getOperator() {
        return json.getString("operator");
    }

    public Map<String, Object> getExtension() {
        return json.getJSONObject("ext");
    }

    @Override
    public String toJson(boolean send) {
        return json.toJSONString();
    }
}
