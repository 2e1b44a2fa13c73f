package com.misano.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.misano.core.im.custom.bean.CustomAttachment;

/**
 * A lottery notice (first 13); its payload is kept as sent so the message shows and re-sends it.
 */
public class LotteryAttachment extends CustomAttachment {
    private JSONObject data;

    public LotteryAttachment(int first, int second) {
        super(first, second);
    }

    public JSONObject getData() { return data; }

    @Override
    protected JSONObject packData() {
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }
}
