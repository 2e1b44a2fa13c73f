/*
 * Receive-only image notice. Parsing reads "picUrl", and packing sends an empty object; the
 * constructor is package-private.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统图片通知
 */

public class SystemNotifyImageAttachment extends CustomAttachment{
    private String picUrl;

    SystemNotifyImageAttachment(int first, int second){
        super(first, second);
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {
        this.picUrl = data.getString("picUrl");
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
