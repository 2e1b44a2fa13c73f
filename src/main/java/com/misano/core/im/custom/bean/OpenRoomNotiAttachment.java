/*
 * Carries a notice about a user and a room: a uid, nickname, avatar and roomType number. These are
 * filled only by parseData, since packData emits an empty object. The constructor is
 * package-private.
 */
package com.misano.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class OpenRoomNotiAttachment extends CustomAttachment {
        private String avatar;
        private String nick;
        private int roomType;
        private long uid;

        OpenRoomNotiAttachment(int first, int second) {
            super(first, second);
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public int getRoomType() {
            return roomType;
        }

        public long getUid() {
            return uid;
        }

        @Override
        protected JSONObject packData() {
            return new JSONObject();
        }

        @Override
        protected void parseData(JSONObject data) {
            // Top-level nick and avatar are read first and are then always replaced by the values
            // inside userVo. For example, nick "A" at top level and "B" in userVo leaves nick as
            // "B", and a key missing from userVo leaves null.
            uid = data.getLong("uid");
            nick = data.getString("nick");
            avatar = data.getString("avatar");
            roomType = data.getInteger("roomType");
            JSONObject userVo = data.getJSONObject("userVo");
            nick = userVo.getString("nick");
            avatar = userVo.getString("avatar");
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }


        public void setUid(long uid) {
            this.uid = uid;
        }
    }
