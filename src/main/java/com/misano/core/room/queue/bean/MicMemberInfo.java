/*
 * Holds one seated member's uid, name, avatar and seat for the gift panel, plus two flags set
 * through the setters: select marks a chosen recipient and roomOwnner marks the owner.
 */
package com.misano.core.room.queue.bean;

/**
 * A seated member the gift panel can send to; micPosition -1 is the room owner's seat.
 */
public class MicMemberInfo {
    private long uid;
    private String nick;
    private String avatar;
    private int micPosition;
    /**
     * select starts false and changes only through setSelect.
     */
    private boolean select;
    private boolean roomOwnner;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getMicPosition() { return micPosition; }
    public void setMicPosition(int micPosition) { this.micPosition = micPosition; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isRoomOwnner() { return roomOwnner; }
    public void setRoomOwnner(boolean roomOwnner) { this.roomOwnner = roomOwnner; }
}
