/*
 * Carries one gift event between the gift data, the room's gift messages (GiftAttachment
 * serializes it whole with JSON.toJSON) and the screens that show it. The sender appears twice, as
 * flat uid/nick/avatar fields and as sendUser plus sendUserUid. Receivers are either one flat
 * target or the targetUsers/targetUids lists. Nothing here keeps the duplicated fields in step, so
 * each reader must use the same fields the writer filled.
 */
package com.misano.core.gift;

import com.misano.core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A gift that was sent: the sender (uid/nick/avatar, sendUser), the receivers (targetUid/Nick/Avatar
 * for one, targetUsers/targetUids for several, sendAll for the whole mic), the gift and how many,
 * and the room it was sent in. gift and giftInfo are the same gift.
 */
public class GiftReceiveInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    /**
     * sendUser and sendUserUid are set independently of uid. A reader cannot assume they agree.
     */
    private UserInfo sendUser;
    private long sendUserUid;
    private long targetUid;
    private String targetNick;
    private String targetAvatar;
    private List<UserInfo> targetUsers;
    private List<Long> targetUids;
    private GiftInfo gift;
    /**
     * giftId is its own field and is not derived from gift, so it can be set while gift is null.
     */
    private int giftId;
    private int giftNum;
    private long roomUid;
    private String roomId;
    private int type;
    private int consumeType;
    private boolean bigGift;
    private String assetSvgaUrl;
    private String assetSvgaUrlByCp;
    /** In a 1:1 chat: the diamonds the receiver earned from this gift, and whether its explain mark shows. */
    private Double diamondNum;
    private boolean showMark;

    /**
     * These two have no setters, and nothing in this class assigns them. diamondNum is a boxed
     * Double that is null when unset, so unboxing it unchecked throws.
     */
    public Double getDiamondNum() { return diamondNum; }
    public boolean isShowMark() { return showMark; }

    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public UserInfo getSendUser() { return sendUser; }
    public void setSendUser(UserInfo sendUser) { this.sendUser = sendUser; }
    public long getSendUserUid() { return sendUserUid; }
    public void setSendUserUid(long sendUserUid) { this.sendUserUid = sendUserUid; }
    public long getTargetUid() { return targetUid; }
    public void setTargetUid(long targetUid) { this.targetUid = targetUid; }
    public String getTargetNick() { return targetNick; }
    public void setTargetNick(String targetNick) { this.targetNick = targetNick; }
    public String getTargetAvatar() { return targetAvatar; }
    public void setTargetAvatar(String targetAvatar) { this.targetAvatar = targetAvatar; }
    public List<UserInfo> getTargetUsers() { return targetUsers; }
    public void setTargetUsers(List<UserInfo> targetUsers) { this.targetUsers = targetUsers; }
    public List<Long> getTargetUids() { return targetUids; }
    public void setTargetUids(List<Long> targetUids) { this.targetUids = targetUids; }
    public GiftInfo getGift() { return gift; }
    public void setGift(GiftInfo gift) { this.gift = gift; }
    public int getGiftId() { return giftId; }
    public void setGiftId(int giftId) { this.giftId = giftId; }
    public int getGiftNum() { return giftNum; }
    public void setGiftNum(int giftNum) { this.giftNum = giftNum; }
    public long getRoomUid() { return roomUid; }
    public void setRoomUid(long roomUid) { this.roomUid = roomUid; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getConsumeType() { return consumeType; }
    public void setConsumeType(int consumeType) { this.consumeType = consumeType; }
    public boolean isBigGift() { return bigGift; }
    public void setBigGift(boolean bigGift) { this.bigGift = bigGift; }
    public String getAssetSvgaUrl() { return assetSvgaUrl; }
    public void setAssetSvgaUrl(String assetSvgaUrl) { this.assetSvgaUrl = assetSvgaUrl; }
    public String getAssetSvgaUrlByCp() { return assetSvgaUrlByCp; }
    public void setAssetSvgaUrlByCp(String assetSvgaUrlByCp) { this.assetSvgaUrlByCp = assetSvgaUrlByCp; }

    /**
     * sendAll and loverGift default to false.
     */
    private boolean sendAll;
    private boolean loverGift;

    public boolean getSendAll() { return sendAll; }
    public void setSendAll(boolean sendAll) { this.sendAll = sendAll; }
    /**
     * getLoverGift and isLoverGift both return the same flag.
     */
    public boolean getLoverGift() { return loverGift; }
    public boolean isLoverGift() { return loverGift; }
    public void setLoverGift(boolean loverGift) { this.loverGift = loverGift; }

    /**
     * Returns the same object as getGift, and there is no matching setter. A getter-based
     * serializer therefore writes this as a separate giftInfo entry holding the same gift.
     */
    public GiftInfo getGiftInfo() { return gift; }
}
