/*
 * Carries a public-screen tip that names a user and a target. The user's uid sits at the top
 * level, while the nickname, target uid and target nickname sit in a nested "data" object. Packing
 * and parsing use the same two-level layout.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 房间公屏提示消息
 *
 */
public class RoomTipAttachment extends IMCustomAttachment {

    private String nick;
    private long uid;
    private String targetNick;
    private long targetUid;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }

    /**
     * For example, nick "A", uid 12, targetUid 34 and a null targetNick pack as
     * {"uid":12,"data":{"nick":"A","targetUid":34,"targetNick":""}}.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("targetUid", targetUid);
        // A null targetNick is replaced in the field itself, so getTargetNick returns "" after any
        // pack.
        if (null == targetNick)targetNick="";
        data.put("targetNick", targetNick);
        JSONObject object = new JSONObject();
        object.put("uid", uid);
        object.put("data", data);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Both "uid" and the nested "data" object are expected here. getLong returns a boxed Long
        // that is unboxed into the field, whereas targetUid uses getLongValue, which yields 0 when
        // the key is absent.
        uid = data.getLong("uid");
        JSONObject jsonObject = data.getJSONObject("data");
        nick = jsonObject.getString("nick");
        targetUid = jsonObject.getLongValue("targetUid");
        targetNick = jsonObject.getString("targetNick");
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
