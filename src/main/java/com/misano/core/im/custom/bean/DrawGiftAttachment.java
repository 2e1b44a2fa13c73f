/*
 * Carries one gift-sending event as a custom IM attachment: sender and receiver, room, price,
 * combo type and count, and send time. packData copies every field into a fastjson JSONObject
 * under a key equal to the field name, and parseData reads the same twelve keys back through the
 * setters. Keep the two methods in step when a field is added or renamed. The constructor hands
 * its two ints straight to IMCustomAttachment.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class DrawGiftAttachment extends IMCustomAttachment {

    /**
     * 送礼人的uid
     */
    private int uid;

    /**
     * 接受礼物的人的房间id
     */
    private int roomId;

    /**
     * 接受礼物的人的uid
     */
    private int receiverUid;

    /**
     * 接受礼物的人的昵称
     */
    private String receiverNick;

    /**
     * 送礼人昵称
     */
    private String nick;

    /**
     * 翻倍峰值是否已满
     */
    private boolean isFull;

    /**
     * 礼物价格
     */
    private int goldPrice;

    /**
     * 连击数量类型
     */
    private int giftType;

    /**
     * 连送数量
     */
    private int giftNum;

    private String giftName;

    private int giftId;

    /**
     * 送礼物的时间戳
     */
    private long drawTimestamps;

    public long getDrawTimestamps() {
        return drawTimestamps;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public String getNick() {
        return nick;
    }

    public String getReceiverNick() {
        return receiverNick;
    }

    public int getReceiverUid() {
        return receiverUid;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUid() {
        return uid;
    }

    /**
     * The getter name isIsFull pairs with setIsFull, and packData writes its value under the key
     * "isFull".
     */
    public boolean isIsFull() {
        return isFull;
    }

    /**
     * Both ints go unchanged to IMCustomAttachment, and no field is set here. The fields stay at
     * zero, false or null until parseData or the setters run.
     */
    public DrawGiftAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * Ints, the boolean and the long are boxed into the map. String fields that are still null go
     * in as null values, which fastjson leaves out of the text it produces by default.
     */
    @Override
    protected JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put("uid", getUid());
        obj.put("roomId", getRoomId());
        obj.put("receiverUid", getReceiverUid());
        obj.put("receiverNick", getReceiverNick());
        obj.put("nick", getNick());
        obj.put("isFull", isIsFull());
        obj.put("goldPrice", getGoldPrice());
        obj.put("giftType", getGiftType());
        obj.put("giftNum", getGiftNum());
        obj.put("giftName", getGiftName());
        obj.put("giftId", getGiftId());
        obj.put("drawTimestamps", getDrawTimestamps());
        return obj;
    }

    /**
     * fastjson's getInteger, getBoolean and getLong return boxed values, and a missing key gives
     * null. Because the setters take primitives, every numeric and boolean key must be present, or
     * unboxing throws a NullPointerException. String keys that are missing just leave the field
     * null.
     */
    @Override
    protected void parseData(JSONObject data) {
        setUid(data.getInteger("uid"));
        setRoomId(data.getInteger("roomId"));
        setReceiverUid(data.getInteger("receiverUid"));
        setReceiverNick(data.getString("receiverNick"));
        setNick(data.getString("nick"));
        setIsFull(data.getBoolean("isFull"));
        setGoldPrice(data.getInteger("goldPrice"));
        setGiftType(data.getInteger("giftType"));
        setGiftNum(data.getInteger("giftNum"));
        setGiftName(data.getString("giftName"));
        setGiftId(data.getInteger("giftId"));
        // This is read as a long, so a millisecond timestamp larger than the int range comes
        // through whole.
        setDrawTimestamps(data.getLong("drawTimestamps"));
    }

    public void setDrawTimestamps(long drawTimestamps) {
        this.drawTimestamps = drawTimestamps;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setIsFull(boolean isFull) {
        this.isFull = isFull;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setReceiverNick(String receiverNick) {
        this.receiverNick = receiverNick;
    }

    public void setReceiverUid(int receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
