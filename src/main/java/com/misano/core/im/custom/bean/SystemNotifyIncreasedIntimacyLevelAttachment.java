/*
 * Receive-only notice of a raised intimacy level. It parses one "content" string and packs an
 * empty object; the constructor is package-private.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 亲密度等级提升通知
 */

public class SystemNotifyIncreasedIntimacyLevelAttachment extends CustomAttachment {
    private String content;

    SystemNotifyIncreasedIntimacyLevelAttachment(int first, int second){
        super(first, second);
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    /**
     * A missing "content" key gives null.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.content = data.getString("content");
    }

    public void setContent(String content) {
        this.content = content;
    }
}
