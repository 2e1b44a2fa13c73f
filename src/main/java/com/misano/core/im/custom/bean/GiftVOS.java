/*
 * Holds one gift record: the gift's identity, price and count, plus the related user's nick,
 * avatar, level pictures and status ints. It can be passed by Java serialization or as an Android
 * Parcelable. writeToParcel and the Parcel constructor handle the same eighteen fields in the same
 * order with the same primitive widths. A Parcel has no field names, so reordering or retyping one
 * side without the other shifts every later value. CREATOR is what the platform calls to rebuild
 * single instances and arrays.
 */
package com.misano.core.im.custom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GiftVOS implements Serializable, Parcelable {


    private int prizeType;
    private String picUrl;
    private int giftNum;
    private int goldPrice;
    private long giftId;
    private int type;
    private String giftName;
    private long uid;
    private int rank;
    private String nick;
    private String avatar;
    private int giftGold;
    private String experLevelPic;
    private String charmLevelPic;
    private int val;
    private long erbanNo;
    private int luckyStatus;
    private int bossStatus;

    /**
     * Leaves every number at zero and every string null, so callers fill the object through the
     * setters.
     */
    public GiftVOS(){}

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBossStatus() {
        return bossStatus;
    }

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getExperLevelPic() {
        return experLevelPic;
    }

    public int getGiftGold() {
        return giftGold;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public int getLuckyStatus() {
        return luckyStatus;
    }

    public String getNick() {
        return nick;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getRank() {
        return rank;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public int getVal() {
        return val;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBossStatus(int bossStatus) {
        this.bossStatus = bossStatus;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setExperLevelPic(String experLevelPic) {
        this.experLevelPic = experLevelPic;
    }

    public void setGiftGold(int giftGold) {
        this.giftGold = giftGold;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setLuckyStatus(int luckyStatus) {
        this.luckyStatus = luckyStatus;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setVal(int val) {
        this.val = val;
    }


    /**
     * Android finds this static field by the name CREATOR when it unmarshals a GiftVOS, so it must
     * keep that name and stay public static final.
     */
    public static final Creator<GiftVOS> CREATOR = new Creator<GiftVOS>() {
        @Override
        public GiftVOS createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new GiftVOS(in);
        }

        @Override
        public GiftVOS[] newArray(int size) {
            return new GiftVOS[size];
        }
    };

    /**
     * flags is not consulted. Strings may be null, because Parcel.writeString records null and
     * readString returns it. giftId, uid and erbanNo go out as longs and must come back with
     * readLong. For example, reading uid with readInt would consume only half its bytes and
     * misalign rank and everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(prizeType);
        dest.writeString(picUrl);
        dest.writeInt(giftNum);
        dest.writeInt(goldPrice);
        dest.writeLong(giftId);
        dest.writeInt(type);
        dest.writeString(giftName);
        dest.writeLong(uid);
        dest.writeInt(rank);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(giftGold);
        dest.writeString(experLevelPic);
        dest.writeString(charmLevelPic);
        dest.writeInt(val);
        dest.writeLong(erbanNo);
        dest.writeInt(luckyStatus);
        dest.writeInt(bossStatus);
    }

    /**
     * Each read must match the write at the same position in writeToParcel, by both field and
     * type. Any mismatch corrupts the rest of the object without throwing an error.
     */
    protected GiftVOS(Parcel in) {
        prizeType = in.readInt();
        picUrl = in.readString();
        giftNum = in.readInt();
        goldPrice = in.readInt();
        giftId = in.readLong();
        type = in.readInt();
        giftName = in.readString();
        uid = in.readLong();
        rank = in.readInt();
        nick = in.readString();
        avatar = in.readString();
        giftGold = in.readInt();
        experLevelPic = in.readString();
        charmLevelPic = in.readString();
        val = in.readInt();
        erbanNo = in.readLong();
        luckyStatus = in.readInt();
        bossStatus = in.readInt();
    }


}
