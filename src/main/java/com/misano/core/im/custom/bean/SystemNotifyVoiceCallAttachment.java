/*
 * Receive-only voice-call notice. Parsing reads "title" and "content" strings, and packing sends
 * an empty object; the constructor is package-private.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 语音通话通知
 */

public class SystemNotifyVoiceCallAttachment extends CustomAttachment{
    private String title;
    private String content;

    SystemNotifyVoiceCallAttachment(int first, int second){
        super(first, second);
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Nothing set here is sent, because the returned object is always empty.
     */
    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
        this.title = data.getString("title");
        this.content = data.getString("content");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
