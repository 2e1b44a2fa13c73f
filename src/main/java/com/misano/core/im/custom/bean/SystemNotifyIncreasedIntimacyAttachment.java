/*
 * Receive-only notice of increased intimacy. Parsing fills a title, content, coin, gift id, level
 * and a message time, and packing sends nothing. The constructor is package-private.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 亲密度提升通知
 */

public class SystemNotifyIncreasedIntimacyAttachment extends CustomAttachment {
    private String title;
    private String content;
    private Integer coin;
    private Integer giftId;
    private Integer level;
    private Long msgTime;
    SystemNotifyIncreasedIntimacyAttachment(int first, int second){
        super(first, second);
    }

    public Integer getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public Integer getGiftId() {
        return giftId;
    }

    public Integer getLevel() {
        return level;
    }

    public Long getMsgTime() {
        return msgTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns an empty object, so none of the parsed or set fields are sent.
     */
    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    /**
     * The numeric fields are boxed, so an absent key leaves null rather than 0.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.title = data.getString("title");
        this.content = data.getString("content");
        this.coin = data.getInteger("coin");
        this.giftId = data.getInteger("giftId");
        this.level = data.getInteger("level");
        // msgTime is taken from the "endTime" key, not a "msgTime" key. For example,
        // {"endTime":1000} makes getMsgTime() return 1000.
        this.msgTime = data.getLong("endTime");
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
