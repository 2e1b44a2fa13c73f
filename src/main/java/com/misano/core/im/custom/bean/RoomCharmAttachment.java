/*
 * Carries a room charm update: a map from string keys to RoomCharmInfo plus a timestamps value.
 * packData writes them under latestCharm and timestamps, and parseData reads them back from the
 * same keys. The parser builds it for first 33 with second 1.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.misano.core.bean.RoomCharmInfo;

import java.util.Map;

public class RoomCharmAttachment extends IMCustomAttachment {
    public RoomCharmAttachment(int first, int second) {
        super(first, second);
    }

    private long timestamps;

    public Map<String, RoomCharmInfo> latestCharm;


    public Map<String, RoomCharmInfo> getLatestCharm() {
        return latestCharm;
    }

    public long getTimestamps() {
        return timestamps;
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("timestamps", timestamps);
        json.put("latestCharm", JSON.toJSON(latestCharm));
        return json;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data != null) {
            // Both values are updated only when latestCharm is present. A null data object or a
            // missing key leaves earlier values untouched, and timestamps becomes zero when only
            // that key is missing.
            if (data.containsKey("latestCharm")) {
                JSONObject json = data.getJSONObject("latestCharm");
                timestamps = data.getLongValue("timestamps");
                // The TypeReference keeps the generic value type, so each map entry becomes a
                // RoomCharmInfo rather than a plain JSONObject.
                latestCharm = JSON.parseObject(json.toJSONString(), new TypeReference<Map<String, RoomCharmInfo>>() {});
                latestCharm.toString();
            }
        }
    }

    public void setLatestCharm(Map<String, RoomCharmInfo> latestCharm) {
        this.latestCharm = latestCharm;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }
}
