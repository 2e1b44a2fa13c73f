package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Base of the custom bodies of voice-room chat messages (the room IM's twin of CustomAttachment):
 * first and second name the kind (see IMCustomAttachParser), the subclass packs and parses "data".
 */
public class IMCustomAttachment {
    public int first;
    public int second;

    public IMCustomAttachment() {
    }

    public IMCustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() { return first; }
    public int getSecond() { return second; }

    /** Fills this attachment from the message's "data" object; a missing one leaves it empty. */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    /** The envelope {first, second, data} as sent on the room IM. */
    public String toJson() {
        return IMCustomAttachParser.packData(first, second, packData());
    }

    protected JSONObject packData() {
        return null;
    }

    protected void parseData(JSONObject data) {
    }
}
