/*
 * Holds a room message about a sender, a receiver and cp details: nicknames, avatars, picture
 * URLs, user and room ids, the room name and a list of MicHearts. It is both Serializable and
 * Parcelable. The Parcel path pairs writeToParcel with the protected constructor, which is reached
 * through CREATOR, and the two must handle the same sixteen values in the same order and with the
 * same types. Getters and setters expose each field directly, with no checks.
 */
package com.misano.core.im.custom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.core.home.MicHearts;

import java.io.Serializable;
import java.util.List;

public class IMCpMsgInfo implements Serializable, Parcelable {

    private String cpAvatar;
    private String cpInRoomPicUrl;
    private String inRoomNick;
    private String inRoomAvatar;
    private String cpTitlePicUrl;
    private String cpNick;
    /**
     * Written with writeTypedList and rebuilt with MicHearts.CREATOR, so MicHearts must itself be
     * Parcelable; a null list comes back as null.
     */
    private List<MicHearts> micHearts;
    private String recvAvatar;
    private long recvUid;
    private String sendAvatar;
    private String recvNick;
    private long sendUid;
    private long roomUid;
    private String sendNick;
    private long roomId;
    private String roomName;


    /**
     * Reads fields strictly in writeToParcel order. A Parcel carries no field names, so adding,
     * removing or reordering a field in only one of the two methods shifts every later value and
     * mixes strings with longs.
     */
    protected IMCpMsgInfo(Parcel in) {
        cpAvatar = in.readString();
        cpInRoomPicUrl = in.readString();
        inRoomNick = in.readString();
        inRoomAvatar = in.readString();
        cpTitlePicUrl = in.readString();
        cpNick = in.readString();
        micHearts = in.createTypedArrayList(MicHearts.CREATOR);
        recvAvatar = in.readString();
        recvUid = in.readLong();
        sendAvatar = in.readString();
        recvNick = in.readString();
        sendUid = in.readLong();
        roomUid = in.readLong();
        sendNick = in.readString();
        roomId = in.readLong();
        roomName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<IMCpMsgInfo> CREATOR = new Creator<IMCpMsgInfo>() {
        @Override
        public IMCpMsgInfo createFromParcel(Parcel in) {
            return new IMCpMsgInfo(in);
        }

        @Override
        public IMCpMsgInfo[] newArray(int size) {
            return new IMCpMsgInfo[size];
        }
    };

    public String getCpAvatar() {
        return cpAvatar;
    }

    public void setCpAvatar(String cpAvatar) {
        this.cpAvatar = cpAvatar;
    }

    public String getCpInRoomPicUrl() {
        return cpInRoomPicUrl;
    }

    public void setCpInRoomPicUrl(String cpInRoomPicUrl) {
        this.cpInRoomPicUrl = cpInRoomPicUrl;
    }

    public String getInRoomNick() {
        return inRoomNick;
    }

    public void setInRoomNick(String inRoomNick) {
        this.inRoomNick = inRoomNick;
    }

    public String getInRoomAvatar() {
        return inRoomAvatar;
    }

    public void setInRoomAvatar(String inRoomAvatar) {
        this.inRoomAvatar = inRoomAvatar;
    }

    public String getCpTitlePicUrl() {
        return cpTitlePicUrl;
    }

    public void setCpTitlePicUrl(String cpTitlePicUrl) {
        this.cpTitlePicUrl = cpTitlePicUrl;
    }

    public String getCpNick() {
        return cpNick;
    }

    public void setCpNick(String cpNick) {
        this.cpNick = cpNick;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public List<MicHearts> getMicHearts() {
        return micHearts;
    }

    public void setMicHearts(List<MicHearts> micHearts) {
        this.micHearts = micHearts;
    }

    public String getRecvAvatar() {
        return recvAvatar;
    }

    public void setRecvAvatar(String recvAvatar) {
        this.recvAvatar = recvAvatar;
    }

    public long getRecvUid() {
        return recvUid;
    }

    public void setRecvUid(long recvUid) {
        this.recvUid = recvUid;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public String getRecvNick() {
        return recvNick;
    }

    public void setRecvNick(String recvNick) {
        this.recvNick = recvNick;
    }

    public long getSendUid() {
        return sendUid;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getSendNick() {
        return sendNick;
    }

    public void setSendNick(String sendNick) {
        this.sendNick = sendNick;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Zero says the parcel holds no file descriptors, which matches the strings, longs and typed
     * list written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. The order here is the contract the Parcel constructor reads back: for
     * example, roomId is the fifteenth value and roomName the sixteenth.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cpAvatar);
        dest.writeString(cpInRoomPicUrl);
        dest.writeString(inRoomNick);
        dest.writeString(inRoomAvatar);
        dest.writeString(cpTitlePicUrl);
        dest.writeString(cpNick);
        dest.writeTypedList(micHearts);
        dest.writeString(recvAvatar);
        dest.writeLong(recvUid);
        dest.writeString(sendAvatar);
        dest.writeString(recvNick);
        dest.writeLong(sendUid);
        dest.writeLong(roomUid);
        dest.writeString(sendNick);
        dest.writeLong(roomId);
        dest.writeString(roomName);
    }
}
