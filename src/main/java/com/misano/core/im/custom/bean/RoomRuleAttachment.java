/*
 * Wraps a single rule string as an IM custom attachment, written and read under the "rule" key.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * func:房间规则
 */
public class RoomRuleAttachment extends IMCustomAttachment {

    private String rule;

    public RoomRuleAttachment(int first, int second) {
        super(first, second);
    }

    public String getRule() {
        return rule;
    }



    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("rule",rule);
        return data;
    }

    /**
     * Only "rule" is read. fastjson's getString yields null when the key is missing, which
     * replaces any earlier rule.
     */
    @Override
    protected void parseData(JSONObject data) {
        setRule(data.getString("rule"));
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
