/*
 * A two-string system notice carried in the CustomAttachment envelope rather than the room one.
 * packData and parseData share the keys "title" and "content", so a round trip keeps both values.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A system notice (first 10): a title and its text.
 */
public class NoticeAttachment extends CustomAttachment {
    private String title;
    private String content;

    public NoticeAttachment(int first, int second) {
        super(first, second);
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString gives null for a missing key, so either field may be null after parsing.
        title = data.getString("title");
        content = data.getString("content");
    }
}
