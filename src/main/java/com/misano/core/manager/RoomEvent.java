/*
 * Any event sent on the stream is a single int code plus the payload fields that code needs.
 * Nothing here links a code to its fields, so senders and listeners must agree on which setters
 * get filled. Listeners switch on getEvent(). Payload fields that were never set keep their
 * defaults, so object fields read back as null and should be checked before use.
 */
package com.misano.core.manager;

import com.misano.core.bean.IMChatRoomMember;
import com.misano.core.bean.RoomQueueInfo;
import com.misano.core.bean.UserExperienceUpdateInfo;
import com.misano.core.room.bean.RoomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Something that happened in the voice room, sent on IMNetEaseManager's chat-room event stream.
 * The setters return the event so one can be built in a chain. event is one of the codes below;
 * account/name is the member concerned, operatorUid/operatorNick who did it.
 */
public class RoomEvent {
    /**
     * Codes are matched only by value and have gaps between them. Changing a number breaks every
     * sender and listener using the old one, and a new code must not reuse a value already taken.
     */
    public static final int ENTER_ROOM = 1;
    public static final int KICK_OUT_ROOM = 2;
    public static final int KICK_DOWN_MIC = 4;
    public static final int INVITE_UP_MIC = 5;
    public static final int DOWN_MIC = 6;
    public static final int MIC_MUTE_CHANGE = 7;
    public static final int MIC_LOCK_CHANGE = 8;
    public static final int UP_MIC = 9;
    public static final int ROOM_INFO_UPDATE = 10;
    public static final int ROOM_MANAGER_ADD = 11;
    public static final int ROOM_MANAGER_REMOVE = 12;
    public static final int SPEAK_STATE_CHANGE = 13;
    /**
     * The music player stops its song on this code and on KICK_OUT_ROOM.
     */
    public static final int ROOM_EXIT = 20;
    /**
     * The room socket posts this only when it closes while AvRoomDataManager still holds a room,
     * with only the code set.
     */
    public static final int SOCKET_IM_DISCONNECT = 23;
    public static final int MIC_IN_LIST_MUTE = 30;
    public static final int ROOM_MEMBER_IN = 34;
    public static final int ROOM_MEMBER_EXIT = 35;
    public static final int RTC_ENGINE_NETWORK_BAD = 38;
    public static final int RTC_ENGINE_NETWORK_CLOSE = 39;
    public static final int ROOM_MIC_MODE_UPDATE = 41;
    public static final int ROOM_MEMBER_MUTE = 53;
    public static final int USER_EXPERIENCE_UPDATE = 82;
    public static final int ROOM_PUBLIC_CHAT_SWITCH = 87;

    /**
     * It starts at 0, which is not any of the named codes, so an event built without setEvent
     * carries no known code.
     */
    private int event;
    private String account;
    private String name;
    private String operatorNick;
    private String operatorUid;
    /**
     * A value of -1 means no seat was given. setMicPosition stores any int without a range check.
     */
    private int micPosition = -1;
    /**
     * It starts as an empty list, so getMicPositionList returns a list unless setMicPositionList
     * was passed null.
     */
    private List<Integer> micPositionList = new ArrayList<>();
    private RoomInfo roomInfo;
    private IMChatRoomMember chatRoomMember;
    private RoomQueueInfo roomQueueInfo;
    private int publicChatSwitch;
    private boolean isBanSendMsg;
    private UserExperienceUpdateInfo userExperienceUpdateInfo;

    public int getEvent() { return event; }
    public RoomEvent setEvent(int event) { this.event = event; return this; }
    public String getAccount() { return account; }
    public RoomEvent setAccount(String account) { this.account = account; return this; }
    public String getName() { return name; }
    public RoomEvent setName(String name) { this.name = name; return this; }
    public String getOperatorNick() { return operatorNick; }
    public RoomEvent setOperatorNick(String operatorNick) { this.operatorNick = operatorNick; return this; }
    public String getOperatorUid() { return operatorUid; }
    public RoomEvent setOperatorUid(String operatorUid) { this.operatorUid = operatorUid; return this; }
    public int getMicPosition() { return micPosition; }
    public RoomEvent setMicPosition(int micPosition) { this.micPosition = micPosition; return this; }
    public List<Integer> getMicPositionList() { return micPositionList; }
    /**
     * It keeps the caller's list itself, not a copy, so later changes to that list show up in the
     * event.
     */
    public RoomEvent setMicPositionList(List<Integer> micPositionList) { this.micPositionList = micPositionList; return this; }
    public RoomInfo getRoomInfo() { return roomInfo; }
    public RoomEvent setRoomInfo(RoomInfo roomInfo) { this.roomInfo = roomInfo; return this; }
    public IMChatRoomMember getChatRoomMember() { return chatRoomMember; }
    public RoomEvent setChatRoomMember(IMChatRoomMember chatRoomMember) { this.chatRoomMember = chatRoomMember; return this; }
    public RoomQueueInfo getRoomQueueInfo() { return roomQueueInfo; }
    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomQueueInfo) { this.roomQueueInfo = roomQueueInfo; return this; }
    public int getPublicChatSwitch() { return publicChatSwitch; }
    public RoomEvent setPublicChatSwitch(int publicChatSwitch) { this.publicChatSwitch = publicChatSwitch; return this; }
    public boolean isBanSendMsg() { return isBanSendMsg; }
    public RoomEvent setBanSendMsg(boolean isBanSendMsg) { this.isBanSendMsg = isBanSendMsg; return this; }
    public UserExperienceUpdateInfo getUserExperienceUpdateInfo() { return userExperienceUpdateInfo; }
    public RoomEvent setUserExperienceUpdateInfo(UserExperienceUpdateInfo userExperienceUpdateInfo) { this.userExperienceUpdateInfo = userExperienceUpdateInfo; return this; }
}
