/*
 * Carries a new-user welfare message with three values under the keys giftCarName, message and
 * isGet. packData and parseData use the same keys, so a packed object parses back to the same
 * state.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 新手福利自定义消息
 *
 */
public class NewUserWelfareAttachment extends CustomAttachment {

    private boolean isGet;
    private String giftCarName;
    private String message;

    public NewUserWelfareAttachment(int first,int second){
        super(first, second);
    }

    @Override

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftCarName",giftCarName);
        data.put("message",message);
        data.put("isGet",isGet);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The base class parses first, then the three keys here are read; a string key missing
        // from data leaves its field null.
        super.parseData(data);
        giftCarName = data.getString("giftCarName");
        message = data.getString("message");
        isGet = data.getBoolean("isGet");
    }

    public void setGiftCarName(String giftCarName){
        this.giftCarName = giftCarName;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setGet(boolean get) {
        isGet = get;
    }

    public String getGiftCarName() {
        return giftCarName;
    }

    public String getMessage() {
        return message;
    }


    public boolean isGet() {
        return isGet;
    }
}
