/*
 * Carries a room gift event inside the room IM envelope. packData nests the whole GiftReceiveInfo
 * under "giftReceiveInfo", and parseData rebuilds it from the same key, so the sender and gift
 * details travel as one object.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misano.core.gift.GiftReceiveInfo;

/**
 * A gift sent in the room, shown on the public screen: the sender's uid and what was sent.
 */
public class GiftAttachment extends IMCustomAttachment {
    private long uid;
    private GiftReceiveInfo giftRecieveInfo;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public GiftReceiveInfo getGiftRecieveInfo() { return giftRecieveInfo; }
    public void setGiftRecieveInfo(GiftReceiveInfo giftRecieveInfo) { this.giftRecieveInfo = giftRecieveInfo; }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // The wire key is spelled "giftReceiveInfo" while the field is giftRecieveInfo. Only the
        // key string has to match between pack and parse.
        data.put("giftReceiveInfo", JSON.toJSON(giftRecieveInfo));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getLongValue("uid");
        // A missing key gives a null giftRecieveInfo, and getLongValue above gives a uid of 0.
        giftRecieveInfo = data.getObject("giftReceiveInfo", GiftReceiveInfo.class);
    }
}
