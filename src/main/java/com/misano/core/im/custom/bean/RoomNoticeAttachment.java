/*
 * Carries a room notice held as a RoomNoticeInfo. Packing flattens the notice's fields into one
 * JSON object, while parsing rebuilds the notice from a nested "roomAllNotice" object and then
 * passes the same data on to the superclass.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.misano.core.bean.RoomNoticeInfo;

/**
 * func:房间通知
 */
public class RoomNoticeAttachment extends IMCustomAttachment {

    private RoomNoticeInfo roomAllNotice;

    public RoomNoticeAttachment(int first, int second) {
        super(first, second);
    }

    public RoomNoticeInfo getRoomAllNotice() {
        return roomAllNotice;
    }

    /**
     * roomAllNotice must be set before packing, because each getter is called on it directly. The
     * creation time is written under the key "cretaeTime", so any reader must use that exact key.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content",roomAllNotice.getContent());
        data.put("cretaeTime",roomAllNotice.getCreateTime());
        data.put("endTime",roomAllNotice.getEndTime());
        data.put("id",roomAllNotice.getId());
        data.put("name",roomAllNotice.getName());
        data.put("platform",roomAllNotice.getPlatform());
        data.put("pushType",roomAllNotice.getPushType());
        data.put("startTime",roomAllNotice.getStartTime());
        data.put("status",roomAllNotice.getStatus());
        data.put("url",roomAllNotice.getUrl());
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Only the nested "roomAllNotice" object is read here. If that key is absent, the field
        // keeps whatever value it held before.
        JSONObject roomNoticeObject = data.getJSONObject("roomAllNotice");
        if (roomNoticeObject != null){
            // Gson serializes the fastjson map to JSON text, then reads that text into a
            // RoomNoticeInfo.
            RoomNoticeInfo roomNoticeInfo = new Gson().fromJson(new Gson().toJson(roomNoticeObject),RoomNoticeInfo.class);
            this.roomAllNotice = roomNoticeInfo;
        }
        // The superclass parse runs after the notice is filled and receives the same data object.
        super.parseData(data);
    }

    public void setRoomAllNotice(RoomNoticeInfo roomAllNotice) {
        this.roomAllNotice = roomAllNotice;
    }
}
