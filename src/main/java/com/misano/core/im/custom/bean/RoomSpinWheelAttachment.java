/*
 * Moves a spin-wheel rank list in and out of the attachment's JSON by crossing between Gson and
 * fastjson through JSON text. The wire shape therefore follows SpinWheelRankList's own fields.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.misano.core.spinwheel.SpinWheelRankList;

/**
 * func:转盘排行通告
 */
public class RoomSpinWheelAttachment extends IMCustomAttachment {

    private SpinWheelRankList info;

    public RoomSpinWheelAttachment(int first, int second) {
        super(first, second);
    }

    public SpinWheelRankList getInfo() {
        return info;
    }

    @Override
    protected JSONObject packData() {
        // Gson writes info as text, and fastjson parses that text back into the JSONObject that
        // packData must return.
        String str = new Gson().toJson(info);
        return JSON.parseObject(str);
    }

    @Override
    protected void parseData(JSONObject data) {
        // This is the reverse path: fastjson renders the received object as text, and Gson reads
        // it into a new SpinWheelRankList.
        String object = data.toJSONString();
        SpinWheelRankList rankList = new Gson().fromJson(object,SpinWheelRankList.class);
        this.info = rankList;
    }
}
