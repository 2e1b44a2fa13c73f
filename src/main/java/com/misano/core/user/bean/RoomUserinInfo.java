/*
 * Carries a room's display and settings data as an ObjectBox entity keyed by uid, and lets it
 * cross Android component boundaries as a Parcelable. The getters and setters only read and write
 * fields. The one piece of logic is the parcel round trip, where writeToParcel and the Parcel
 * constructor must list the fields in exactly the same order and with the same types. The class
 * also implements Serializable, so its instance fields can travel through Java serialization.
 */
package com.misano.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class RoomUserinInfo implements Parcelable, Serializable {
    private String title;
    /**
     * uid is the entity id and is public. The caller assigns it, so the store uses whatever uid is
     * set here instead of choosing one.
     */
    @Id(assignable = true)
    public long uid;
    private String avatar;

    /**
     * roomId is kept separate from uid, and nothing in this class links the two.
     */
    private long roomId;
    private long openTime;
    private int tagId;
    private String tagPict;
    private int degree;
    private int operatorStatus;
    private String roomDesc;
    private String roomNotice;
    private String roomTag;
    private String roomPwd;
    private String meetingName;
    private String backPic;
    private String backPicUrl;
    /**
     * These int fields are stored exactly as given. This class gives their values no range or
     * meaning, and a new instance holds 0 in each.
     */
    private int type;
    private int isPermitRoom;
    private String playInfo;

    private int officeUser;
    private int giftDrawEnable;

    private int giftEffectSwitch;
    private int publicChatSwitch;
    private int abChannelType;
    /**
     * These are two separate boolean flags. The accessor pair below reads and writes
     * isExceptionClose, while exceptionClose is touched only by the parcel code, where it is the
     * last byte.
     */
    private boolean isExceptionClose;
    private boolean exceptionClose;

    private int audioLevel;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public int getOfficeUser() {
        return officeUser;
    }

    public void setOfficeUser(int officeUser) {
        this.officeUser = officeUser;
    }

    public String getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(String playInfo) {
        this.playInfo = playInfo;
    }

    public int getGiftDrawEnable() {
        return giftDrawEnable;
    }

    public void setGiftDrawEnable(int giftDrawEnable) {
        this.giftDrawEnable = giftDrawEnable;
    }

    public int getGiftEffectSwitch() {
        return giftEffectSwitch;
    }

    public void setGiftEffectSwitch(int giftEffectSwitch) {
        this.giftEffectSwitch = giftEffectSwitch;
    }

    public int getPublicChatSwitch() {
        return publicChatSwitch;
    }

    public void setPublicChatSwitch(int publicChatSwitch) {
        this.publicChatSwitch = publicChatSwitch;
    }

    public int getAbChannelType() {
        return abChannelType;
    }

    public void setAbChannelType(int abChannelType) {
        this.abChannelType = abChannelType;
    }

    public boolean isExceptionClose() {
        return isExceptionClose;
    }

    /**
     * This sets isExceptionClose, not exceptionClose, so the two flags can hold different values.
     */
    public void setExceptionClose(boolean exceptionClose) {
        isExceptionClose = exceptionClose;
    }

    public int getAudioLevel() {
        return audioLevel;
    }

    public void setAudioLevel(int audioLevel) {
        this.audioLevel = audioLevel;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getBackPicUrl() {
        return backPicUrl;
    }

    public void setBackPicUrl(String backPicUrl) {
        this.backPicUrl = backPicUrl;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that follows neither declaration order nor type. A
     * Parcel carries no field names, so the constructor must read in this exact sequence, and one
     * mismatch shifts every later value. For example, swapping the roomId and title writes would
     * make the reader take a long where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeInt(this.officeUser);
        dest.writeLong(this.roomId);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.meetingName);
        dest.writeInt(this.operatorStatus);
        dest.writeString(this.avatar);
        dest.writeString(this.roomDesc);
        dest.writeString(this.roomNotice);
        dest.writeString(this.backPic);
        dest.writeLong(this.openTime);
        dest.writeInt(this.abChannelType);
        dest.writeString(this.roomPwd);
        dest.writeString(this.roomTag);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagPict);
        dest.writeInt(this.isPermitRoom);
        // Each boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isExceptionClose ? (byte) 1 : (byte) 0);
        dest.writeInt(this.giftEffectSwitch);
        dest.writeInt(this.publicChatSwitch);
        dest.writeString(this.playInfo);
        dest.writeString(this.backPicUrl);
        dest.writeInt(this.audioLevel);
        dest.writeInt(this.giftDrawEnable);
        dest.writeInt(this.degree);
        dest.writeByte(this.exceptionClose ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its default: null strings, zero numbers and false flags.
     */
    public RoomUserinInfo() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them, so a new field must go in the same
     * position in both methods.
     */
    protected RoomUserinInfo(Parcel in) {
        this.uid = in.readLong();
        this.officeUser = in.readInt();
        this.roomId = in.readLong();
        this.title = in.readString();
        this.type = in.readInt();
        this.meetingName = in.readString();
        this.operatorStatus = in.readInt();
        this.avatar = in.readString();
        this.roomDesc = in.readString();
        this.roomNotice = in.readString();
        this.backPic = in.readString();
        this.openTime = in.readLong();
        this.abChannelType = in.readInt();
        this.roomPwd = in.readString();
        this.roomTag = in.readString();
        this.tagId = in.readInt();
        this.tagPict = in.readString();
        this.isPermitRoom = in.readInt();
        // Any nonzero byte reads back as true, and only 0 maps to false.
        this.isExceptionClose = in.readByte() != 0;
        this.giftEffectSwitch = in.readInt();
        this.publicChatSwitch = in.readInt();
        this.playInfo = in.readString();
        this.backPicUrl = in.readString();
        this.audioLevel = in.readInt();
        this.giftDrawEnable = in.readInt();
        this.degree = in.readInt();
        this.exceptionClose = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances and arrays of this type from a Parcel;
     * createFromParcel passes the work to the protected constructor.
     */
    public static final Creator<RoomUserinInfo> CREATOR = new Creator<RoomUserinInfo>() {
        @Override
        public RoomUserinInfo createFromParcel(Parcel source) {
            return new RoomUserinInfo(source);
        }

        @Override
        public RoomUserinInfo[] newArray(int size) {
            return new RoomUserinInfo[size];
        }
    };
}
