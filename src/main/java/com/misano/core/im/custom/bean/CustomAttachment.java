package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the custom 1:1 / system message bodies: first and second name the kind (see
 * CustomAttachParser), the subclass packs and parses its own "data" object.
 */
public class CustomAttachment implements MsgAttachment {
    protected int first;
    protected int second;

    public CustomAttachment() {
    }

    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() { return first; }
    public void setFirst(int first) { this.first = first; }
    public int getSecond() { return second; }
    public void setSecond(int second) { this.second = second; }

    /** Fills this attachment from the message's "data" object; a missing one leaves it empty. */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(first, second, packData());
    }

    protected JSONObject packData() {
        return null;
    }

    protected void parseData(JSONObject data) {
    }
}
