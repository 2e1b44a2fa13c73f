/*
 * Carries a one-to-one gift message. The received data object is mapped into a GiftReceiveInfo
 * bean, while packing emits an empty data object.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.misano.core.gift.GiftReceiveInfo;
import com.misano.framework.utils.json.JsonUtils;

/**
 * 礼物 1v1
 *
 */
public class Gift1v1Attachment extends CustomAttachment {


    private GiftReceiveInfo bean;

    public GiftReceiveInfo getBean() {
        return bean;
    }

    public void setBean(GiftReceiveInfo bean) {
        this.bean = bean;
    }

    public Gift1v1Attachment(int first,int second){
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
        // The fastjson object is turned back into text so JsonUtils can bind it to
        // GiftReceiveInfo, and the result replaces any earlier bean.
        String jsonString = data.toJSONString();
        this.bean  = JsonUtils.fromJson(jsonString, GiftReceiveInfo.class);

    }

}
