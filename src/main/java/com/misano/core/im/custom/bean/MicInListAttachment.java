/*
 * Carries one string under the "params" key as the custom message payload; packData writes it and
 * parseData reads it back, so both must use the same key.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: 排麦上麦麦收通知
 */
public class MicInListAttachment extends IMCustomAttachment {

    private String params;
    public MicInListAttachment(int first, int second) {
        super(first, second);
    }

    public String getParams() {
        return params;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("params", params);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // An absent key leaves params null.
        params = data.getString("params");
    }

    public void setParams(String params) {
        this.params = params;
    }
}
