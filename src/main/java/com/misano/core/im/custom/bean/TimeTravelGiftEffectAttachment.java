/*
 * Carries a gift announcement about a room and a time-machine room: text, a room name, an avatar
 * string and two numeric ids. Packing writes the same five keys that parsing reads, so the values
 * round-trip. Parsing also runs the superclass parse before filling these fields.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 时光机礼物通告
 */
public class TimeTravelGiftEffectAttachment extends CustomAttachment {
    public TimeTravelGiftEffectAttachment(int first, int second) {
        super(first, second);
    }

    private String context;
    private String roomName;
    private String timeMachineAvatar;

    private long roomUid;
    private long timeMachineRoomId;

    public String getContext() {
        return context;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getTimeMachineAvatar() {
        return timeMachineAvatar;
    }

    public long getTimeMachineRoomId() {
        return timeMachineRoomId;
    }

    /**
     * The two long ids are always written, as 0 when never set, while the string keys carry
     * whatever the fields hold, null included.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("context", context);
        data.put("roomName", roomName);
        data.put("timeMachineAvatar", timeMachineAvatar);
        data.put("roomUid", roomUid);
        data.put("timeMachineRoomId", timeMachineRoomId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The superclass parse runs first, with the same data object, before this class reads its
        // own keys.
        super.parseData(data);
        this.context = data.getString("context");
        this.roomName= data.getString("roomName");
        this.timeMachineAvatar = data.getString("timeMachineAvatar");
        // getLongValue yields 0 when a key is absent, so the ids never stay at an earlier value;
        // the getString calls above yield null in the same case.
        this.roomUid = data.getLongValue("roomUid");
        this.timeMachineRoomId = data.getLongValue("timeMachineRoomId");
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTimeMachineAvatar(String timeMachineAvatar) {
        this.timeMachineAvatar = timeMachineAvatar;
    }

    public void setTimeMachineRoomId(long timeMachineRoomId) {
        this.timeMachineRoomId = timeMachineRoomId;
    }
}
