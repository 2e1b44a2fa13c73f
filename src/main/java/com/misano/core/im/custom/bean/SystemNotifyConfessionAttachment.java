/*
 * Receive-only confession notice holding content, a gift id, an end time and a status. All are
 * read from JSON, and an empty object is packed.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 表白消息通知
 */
public class SystemNotifyConfessionAttachment extends CustomAttachment {
    private String content;
    private Long giftId;
    private Long endTime;
    private Integer status;

    /**
     * Package-private, so instances come from code in this package.
     */
    SystemNotifyConfessionAttachment(int first, int second){
        super(first, second);
    }

    public String getContent() {
        return content;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getGiftId() {
        return giftId;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Sends an empty object; the parsed fields never go out.
     */
    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    /**
     * Boxed wrappers are used, so a missing key leaves null instead of 0, and callers can tell an
     * absent value from zero.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.content = data.getString("content");
        this.giftId = data.getLong("giftId");
        this.status = data.getInteger("status");
        this.endTime = data.getLong("endTime");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
