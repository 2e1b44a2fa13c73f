/*
 * Plain system notice carrying one content string under the "content" key. Packing and parsing use
 * that key symmetrically, so the value round-trips.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统通知json体
 */

public class SystemNotifyContentAttachment extends CustomAttachment{
    private String content;
    public  SystemNotifyContentAttachment(int first, int second){
        super(first, second);
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", content);
        return data;
    }

    /**
     * A missing "content" key yields null, which replaces any earlier value.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.content = data.getString("content");
    }

    public void setContent(String content) {
        this.content = content;
    }

}
