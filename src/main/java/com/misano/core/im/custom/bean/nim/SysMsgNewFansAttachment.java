/*
 * Carries the new-fan notice in the CustomAttachment envelope. packData writes uid, nick and
 * avatar under the same keys that parseData reads, so a round trip keeps all three.
 */
package com.misano.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.misano.core.im.custom.bean.CustomAttachment;

/**
 * "You have a new fan" (first 42, second 1): the fan's uid, nick and avatar.
 */
public class SysMsgNewFansAttachment extends CustomAttachment {
    private long uid;
    private String nick;
    private String avatar;

    public SysMsgNewFansAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue gives 0 when "uid" is missing, and getString gives null for a missing nick
        // or avatar.
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
    }
}
