/*
 * Holds one room's state as plain fields that are filled and read through getters and setters with
 * no checks of their own. The only logic sits at the end: three PK checks compare pkMode with
 * fixed codes, and isRealMode hands micMode to RoomMicConfigKt.isRealMicMode. Because the class is
 * Serializable, a whole RoomInfo can be written and read back with Java serialization.
 */
package com.misano.core.room.bean;

import com.misano.core.room.RoomMicConfigKt;

import java.io.Serializable;

/**
 * A voice room as the server describes it (open, enter, room lists, settings). micMode picks the
 * seat layout (RoomMicType), pkMode the running PK (0 none, 1 1v1, 3 team, 4 team penalty),
 * giftEffectSwitch/publicChatSwitch 0 = on, autoMic 1 = invited users go up automatically.
 */
public class RoomInfo implements Serializable {
    /**
     * Fields the source leaves unset keep Java defaults: 0 for numbers, false for booleans and
     * null for strings, so callers must handle null text such as title or roomPwd.
     */
    private long roomId;
    private long uid;
    private String title;
    private String avatar;
    private int type;
    private String roomDesc;
    private String roomNotice;
    private String roomTag;
    private int tagId;
    private String tagPict;
    private String tagPictArabic;
    private String roomPwd;
    private String backPic;
    private String backPicUrl;
    private String meetingName;
    /**
     * openTime is kept as a long exactly as given; this class fixes no unit for it.
     */
    private long openTime;
    private int operatorStatus;
    private int officeUser;
    private int isPermitRoom;
    /**
     * These switches, along with giftDrawEnable, audioLevel and degree, pass through as raw ints;
     * no method here interprets them.
     */
    private int giftEffectSwitch;
    private int publicChatSwitch;
    private int giftDrawEnable;
    private int abChannelType;
    private int audioLevel;
    private int degree;
    private String playInfo;
    /**
     * micMode lines up with RoomMicType.micMode, whose entries use 4 to 14: for example 6 is
     * MIC_TYPE_12, with 12 seats on a 10-span grid and 2 host seats.
     */
    private int micMode;
    /**
     * Only 1, 3 and 4 have a check below; 0, 2 and any other value make all three checks false.
     */
    private int pkMode;
    /** false once the room is closed (the user is no longer in a live room). */
    private boolean valid;
    private int autoMic;
    private int onlineNum;
    private String nick;
    private long erbanNo;
    private int vipLevel;
    private String nationalFlagUrl;
    private String frameUrl;
    /**
     * Unlike the int switches above, these two flags are booleans and stay false unless set.
     */
    private boolean redPacketFlag;
    private boolean blockGiftMsg;

    /**
     * Each getter returns the field as stored and each setter replaces it; none copies, validates
     * or notifies, so two holders of one RoomInfo see each other's changes.
     */
    public long getRoomId() { return roomId; }
    public void setRoomId(long roomId) { this.roomId = roomId; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getRoomDesc() { return roomDesc; }
    public void setRoomDesc(String roomDesc) { this.roomDesc = roomDesc; }
    public String getRoomNotice() { return roomNotice; }
    public void setRoomNotice(String roomNotice) { this.roomNotice = roomNotice; }
    public String getRoomTag() { return roomTag; }
    public void setRoomTag(String roomTag) { this.roomTag = roomTag; }
    public int getTagId() { return tagId; }
    public void setTagId(int tagId) { this.tagId = tagId; }
    public String getTagPict() { return tagPict; }
    public void setTagPict(String tagPict) { this.tagPict = tagPict; }
    public String getTagPictArabic() { return tagPictArabic; }
    public void setTagPictArabic(String tagPictArabic) { this.tagPictArabic = tagPictArabic; }
    public String getRoomPwd() { return roomPwd; }
    public void setRoomPwd(String roomPwd) { this.roomPwd = roomPwd; }
    public String getBackPic() { return backPic; }
    public void setBackPic(String backPic) { this.backPic = backPic; }
    public String getBackPicUrl() { return backPicUrl; }
    public void setBackPicUrl(String backPicUrl) { this.backPicUrl = backPicUrl; }
    public String getMeetingName() { return meetingName; }
    public void setMeetingName(String meetingName) { this.meetingName = meetingName; }
    public long getOpenTime() { return openTime; }
    public void setOpenTime(long openTime) { this.openTime = openTime; }
    public int getOperatorStatus() { return operatorStatus; }
    public void setOperatorStatus(int operatorStatus) { this.operatorStatus = operatorStatus; }
    public int getOfficeUser() { return officeUser; }
    public void setOfficeUser(int officeUser) { this.officeUser = officeUser; }
    public int getIsPermitRoom() { return isPermitRoom; }
    public void setIsPermitRoom(int isPermitRoom) { this.isPermitRoom = isPermitRoom; }
    public int getGiftEffectSwitch() { return giftEffectSwitch; }
    public void setGiftEffectSwitch(int giftEffectSwitch) { this.giftEffectSwitch = giftEffectSwitch; }
    public int getPublicChatSwitch() { return publicChatSwitch; }
    public void setPublicChatSwitch(int publicChatSwitch) { this.publicChatSwitch = publicChatSwitch; }
    public int getGiftDrawEnable() { return giftDrawEnable; }
    public void setGiftDrawEnable(int giftDrawEnable) { this.giftDrawEnable = giftDrawEnable; }
    public int getAbChannelType() { return abChannelType; }
    public void setAbChannelType(int abChannelType) { this.abChannelType = abChannelType; }
    public int getAudioLevel() { return audioLevel; }
    public void setAudioLevel(int audioLevel) { this.audioLevel = audioLevel; }
    public int getDegree() { return degree; }
    public void setDegree(int degree) { this.degree = degree; }
    public String getPlayInfo() { return playInfo; }
    public void setPlayInfo(String playInfo) { this.playInfo = playInfo; }
    /**
     * The setter accepts any int; whether the value is a known layout is asked only through
     * isRealMode.
     */
    public int getMicMode() { return micMode; }
    public void setMicMode(int micMode) { this.micMode = micMode; }
    /**
     * The PK checks read pkMode fresh on each call, so a later setPkMode changes their answers at
     * once.
     */
    public int getPkMode() { return pkMode; }
    public void setPkMode(int pkMode) { this.pkMode = pkMode; }
    public int getAutoMic() { return autoMic; }
    public void setAutoMic(int autoMic) { this.autoMic = autoMic; }
    public int getOnlineNum() { return onlineNum; }
    public void setOnlineNum(int onlineNum) { this.onlineNum = onlineNum; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public long getErbanNo() { return erbanNo; }
    public void setErbanNo(long erbanNo) { this.erbanNo = erbanNo; }
    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public String getNationalFlagUrl() { return nationalFlagUrl; }
    public void setNationalFlagUrl(String nationalFlagUrl) { this.nationalFlagUrl = nationalFlagUrl; }
    public String getFrameUrl() { return frameUrl; }
    public void setFrameUrl(String frameUrl) { this.frameUrl = frameUrl; }
    public boolean isRedPacketFlag() { return redPacketFlag; }
    public void setRedPacketFlag(boolean redPacketFlag) { this.redPacketFlag = redPacketFlag; }
    public boolean isBlockGiftMsg() { return blockGiftMsg; }
    public void setBlockGiftMsg(boolean blockGiftMsg) { this.blockGiftMsg = blockGiftMsg; }

    /**
     * The three PK checks are exclusive: one pkMode value can make at most one of them true.
     */
    public boolean is1v1Pk() { return pkMode == 1; }

    public boolean isTeamPk() { return pkMode == 3; }

    public boolean isTeamPkPenalty() { return pkMode == 4; }

    /**
     * This class has no setter for valid, so a RoomInfo made with new reports false here.
     */
    public boolean isValid() { return valid; }

    /** The room's seat mode is one this app can lay out. */
    public boolean isRealMode() { return RoomMicConfigKt.isRealMicMode(micMode); }
}
