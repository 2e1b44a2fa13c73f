package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misano.core.gift.GiftInfo;

public class StarLuckyAttachment extends IMCustomAttachment {

    private GiftInfo giftInfo;

    public StarLuckyAttachment(int first, int second) {
        super(first, second);
    }

    public GiftInfo getInfo() {
        return giftInfo;
    }

    @Override
    protected JSONObject packData() {
        // The gift is turned into a string and parsed again, so the payload holds the gift's
        // fields at the top level.
        return JSON.parseObject(JSON.toJSONString(giftInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        // The gift is read from the nested "params" object, or from the top level when packed here.
        giftInfo = data.containsKey("params")
                ? data.getObject("params", GiftInfo.class)
                : JSON.toJavaObject(data, GiftInfo.class);
    }
}
