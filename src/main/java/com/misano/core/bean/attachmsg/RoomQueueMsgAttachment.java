package com.misano.core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.misano.core.im.custom.bean.IMCustomAttachment;

/**
 * A mic-queue system message of the room (first 8); second says what changed (153/154 public
 * chat opened/closed, ...), uid who did it.
 */
public class RoomQueueMsgAttachment extends IMCustomAttachment {
    private String uid;

    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getString("uid");
    }
}
