/*
 * Tip that prompts the user to follow someone. It carries how long they stayed, sent under the key
 * "minute", and a uid. It also keeps a follow flag that is local only.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息，提醒用户关注
 *
 */
public class TipMsgGoAttentionAttachment extends IMCustomAttachment {

    private int stayTime;
    private long uid;
    /**
     * This flag is set only through the constructor and setAttention; it is neither packed nor
     * parsed, so it never travels with the message.
     */
    private boolean isAttention;

    public TipMsgGoAttentionAttachment(int first, int second) {
        super(first, second);
        isAttention = false;
    }

    public int getStayTime() {
        return stayTime;
    }

    public long getUid() {
        return uid;
    }

    public boolean isAttention() {
        return isAttention;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // stayTime goes out under "minute", the same key that parseData reads.
        data.put("minute", stayTime);
        data.put("uid", uid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue and getLongValue yield 0 for a missing key, so absent values reset the
        // fields to zero.
        stayTime = data.getIntValue("minute");
        uid = data.getLongValue("uid");
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
