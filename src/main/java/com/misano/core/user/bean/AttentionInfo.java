/*
 * Carries one listed user's profile and status fields, with getters and setters and no logic of
 * its own. Because the class is Serializable, the whole object can be written and read back with
 * Java serialization.
 */
package com.misano.core.user.bean;

import java.io.Serializable;

/**
 * A user in the friend, following and fans lists (and the share / send-dress pickers, where
 * selected marks the chosen ones). followFlag: the current user follows this one.
 */
public class AttentionInfo implements Serializable {
    /**
     * uid and erbanNo are separate longs; the status fields below are raw int codes that this
     * class never interprets.
     */
    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    /**
     * gender and age are ints with no range checks, and both are 0 when the source leaves them
     * out.
     */
    private int gender;
    private int age;
    private String nationalFlagUrl;
    private int chatStatus;
    /**
     * followFlag is read through getFollowFlag rather than an is-prefixed getter, unlike selected.
     */
    private boolean followFlag;
    private int vipType;
    private int vipLevel;
    private String vipPicUrl;
    private int onlineStatus;
    private int verifyStatus;
    /**
     * selected starts false and changes only through setSelected, so a reused object keeps its
     * last choice.
     */
    private boolean selected;

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public long getErbanNo() { return erbanNo; }
    public void setErbanNo(long erbanNo) { this.erbanNo = erbanNo; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getNationalFlagUrl() { return nationalFlagUrl; }
    public void setNationalFlagUrl(String nationalFlagUrl) { this.nationalFlagUrl = nationalFlagUrl; }
    public int getChatStatus() { return chatStatus; }
    public void setChatStatus(int chatStatus) { this.chatStatus = chatStatus; }
    public boolean getFollowFlag() { return followFlag; }
    public void setFollowFlag(boolean followFlag) { this.followFlag = followFlag; }
    public int getVipType() { return vipType; }
    public void setVipType(int vipType) { this.vipType = vipType; }
    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public String getVipPicUrl() { return vipPicUrl; }
    public void setVipPicUrl(String vipPicUrl) { this.vipPicUrl = vipPicUrl; }
    public int getOnlineStatus() { return onlineStatus; }
    public void setOnlineStatus(int onlineStatus) { this.onlineStatus = onlineStatus; }
    public int getVerifyStatus() { return verifyStatus; }
    public void setVerifyStatus(int verifyStatus) { this.verifyStatus = verifyStatus; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
