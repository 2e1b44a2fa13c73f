/*
 * Carries a travel event as a custom IM attachment: a user's nick and uid, a gold amount and a
 * city id. packData writes the four fields under fixed keys, and parseData first runs the
 * superclass parseData and then reads the same keys back. The Gson @SerializedName names match
 * those fastjson keys, so both serializers use one naming.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GlobalTravelAttachment extends IMCustomAttachment implements Serializable {
    @SerializedName("nick")
    private String nick;
    @SerializedName("uid")
    private int uid;
    @SerializedName("goldNum")
    private double goldNum;
    @SerializedName("cityId")
    private int cityId;

    public GlobalTravelAttachment(int first, int second) {
        super(first, second);
    }

    public int getCityId() {
        return cityId;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put("nick", nick);
        obj.put("uid", uid);
        obj.put("goldNum", goldNum);
        obj.put("cityId", cityId);

        return obj;
    }

    /**
     * uid and cityId are unboxed from getInteger, and goldNum from getDouble, so each of those
     * keys must be present. A missing key gives null, and unboxing null throws. getDouble also
     * accepts an integer JSON number such as 5, giving 5.0.
     */
    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        nick = (data.getString("nick"));
        uid = (data.getInteger("uid"));
        goldNum = (data.getDouble("goldNum"));
        cityId = (data.getInteger("cityId"));
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


}
