/*
 * Wraps a GiftBannerInfo as a custom IM attachment. It converts the object between Gson and
 * fastjson, so its JSON keys follow Gson's mapping of GiftBannerInfo's fields.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.misano.core.gift.GiftBannerInfo;

public class LuckyGiftAttachment extends IMCustomAttachment {


    private GiftBannerInfo info;

    public LuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftBannerInfo getInfo() {
        return info;
    }

    /**
     * Gson turns info into a JSON string, and fastjson parses that string into a JSONObject. If
     * info is null, Gson yields "null" and the result is null.
     */
    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(info));
    }

    /**
     * The payload is turned back into text so that Gson, not fastjson, builds the GiftBannerInfo.
     * The field mapping therefore matches packData.
     */
    @Override
    protected void parseData(JSONObject data) {
        String string = data.toJSONString();

        info = new Gson().fromJson(string, GiftBannerInfo.class);


    }
}
