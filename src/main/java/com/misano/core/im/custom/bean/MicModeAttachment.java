/*
 * Carries a mic mode change as a MicModeChangeInfo that Gson fills from the data object; the
 * parser builds it for first 78 with second 781 or 782.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.misano.core.bean.MicModeChangeInfo;

public class MicModeAttachment extends IMCustomAttachment {
    private MicModeChangeInfo info;

    public MicModeChangeInfo getInfo() {
        return info;
    }

    public MicModeAttachment(int first, int second) {
        super(first, second);
    }


    @Override
    protected JSONObject packData() {
        // Gson writes info to text, which fastjson then parses back into the data object.
        return JSON.parseObject(new Gson().toJson(info));
    }

    @Override
    protected void parseData(JSONObject data) {
        String json = data.toJSONString();
        info = new Gson().fromJson(json, MicModeChangeInfo.class);
    }
}
