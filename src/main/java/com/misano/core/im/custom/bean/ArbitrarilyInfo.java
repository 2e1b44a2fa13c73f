/*
 * Serializable payload for a room-related message. It carries a picture URL, sender and receiver
 * nicknames, a room id and room uid, a section of great-friend nick, avatar, title and grade,
 * mic-seat nick, avatar and picture plus a list of MicHearts, a context text, a message text, a
 * record id, a gift name and a room name. The class holds no logic. Each of its 18 fields has a
 * matching getter and setter that store or return the value unchanged.
 */
package com.misano.core.im.custom.bean;

import com.misano.core.home.MicHearts;

import java.io.Serializable;
import java.util.List;

public class ArbitrarilyInfo implements Serializable {

    /**
     * Fields without an access modifier are package-private, so classes in
     * com.misano.core.im.custom.bean can read and write them directly, bypassing the accessors.
     */
    String picUrl;
    String recvNick;
    /**
     * roomId and roomUid are primitive longs, so they read as 0 rather than null when never set.
     */
    long roomId;
    long roomUid;

    /**
     * The great-friend fields and gfGrade form one group and are all plain strings, including the
     * grade.
     */
    String greatFriendNick;
    String greatFriendAvatar;
    String greatFriendTitle;
    String gfGrade;

    String context;
    String micNick;
    String micAvatar;
    String micPicUrl;
    String msg;
    String recordId;
    String sendNick;
    String giftName; // 礼物名称


    /**
     * Unlike the other fields this one is private and stays null until setMicHearts runs. The
     * getter returns the stored list itself, so changes made through it affect this object.
     */
    private List<MicHearts> micHearts;

    public String getContext() {
        return context;
    }

    public String getGfGrade() {
        return gfGrade;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGreatFriendAvatar() {
        return greatFriendAvatar;
    }

    public String getGreatFriendNick() {
        return greatFriendNick;
    }

    public String getGreatFriendTitle() {
        return greatFriendTitle;
    }

    public String getMicAvatar() {
        return micAvatar;
    }

    public List<MicHearts> getMicHearts() {
        return micHearts;
    }

    public String getMicNick() {
        return micNick;
    }

    public String getMicPicUrl() {
        return micPicUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecvNick() {
        return recvNick;
    }

    public long getRoomId() {
        return roomId;
    }

    /**
     * Reads roomName, which is declared at the bottom of the class. In Java, methods can use
     * fields declared later in the class.
     */
    public String getRoomName() {
        return roomName;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getSendNick() {
        return sendNick;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setGfGrade(String gfGrade) {
        this.gfGrade = gfGrade;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGreatFriendAvatar(String greatFriendAvatar) {
        this.greatFriendAvatar = greatFriendAvatar;
    }

    public void setGreatFriendNick(String greatFriendNick) {
        this.greatFriendNick = greatFriendNick;
    }

    public void setGreatFriendTitle(String greatFriendTitle) {
        this.greatFriendTitle = greatFriendTitle;
    }

    public void setMicAvatar(String micAvatar) {
        this.micAvatar = micAvatar;
    }

    public void setMicHearts(List<MicHearts> micHearts) {
        this.micHearts = micHearts;
    }

    public void setMicNick(String micNick) {
        this.micNick = micNick;
    }

    public void setMicPicUrl(String micPicUrl) {
        this.micPicUrl = micPicUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecvNick(String recvNick) {
        this.recvNick = recvNick;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setSendNick(String sendNick) {
        this.sendNick = sendNick;
    }

    /**
     * Declared after the accessors but still an ordinary instance field, serialized like the
     * others.
     */
    String roomName;

}
