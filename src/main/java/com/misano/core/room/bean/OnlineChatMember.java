package com.misano.core.room.bean;

import com.misano.core.bean.IMChatRoomMember;

/**
 * A room member in the online list, with whether they sit on a mic, manage the room or own it.
 */
public class OnlineChatMember {
    public IMChatRoomMember chatRoomMember;
    public boolean isOnMic;
    public boolean isAdmin;
    public boolean isRoomOwner;

    public OnlineChatMember() {
    }

    public OnlineChatMember(IMChatRoomMember chatRoomMember, boolean isOnMic, boolean isAdmin, boolean isRoomOwner) {
        this.chatRoomMember = chatRoomMember;
        this.isOnMic = isOnMic;
        this.isAdmin = isAdmin;
        this.isRoomOwner = isRoomOwner;
    }
}
