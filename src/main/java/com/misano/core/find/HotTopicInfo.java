/*
 * Holds one topic record: id, title, picture, lead text, integer counters for pk, examine and the
 * red and blue tickets, a creation time, and five loosely typed Object fields. It supports two
 * transports: Android Parcelable through writeToParcel and the protected Parcel constructor, and
 * Java serialization through Serializable. Only the nine typed fields go through the parcel; the
 * Object fields are carried only by Java serialization.
 */
package com.misano.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 话题
 */
public class HotTopicInfo implements Parcelable, Serializable {
    private int id;
    private String title;
    private String pic;
    private String lead;
    private int pk;
    private int examine;
    private int redTicket;
    private int blueTicket;
    private long createTime;
    /**
     * Typed as Object, so they can hold any value; Java serialization of this class fails with
     * NotSerializableException if one of them holds a non-serializable value at that time.
     */
    private Object blueDesc;
    private Object blueOption;
    private Object redDesc;
    private Object redOption;
    private Object momentsNum;

    /**
     * Public no-argument constructor; every field starts at 0 or null until set.
     */
    public HotTopicInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public int getPk() {
        return pk;
    }

    public void setPk(int pk) {
        this.pk = pk;
    }

    public int getExamine() {
        return examine;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public int getRedTicket() {
        return redTicket;
    }

    public void setRedTicket(int redTicket) {
        this.redTicket = redTicket;
    }

    public int getBlueTicket() {
        return blueTicket;
    }

    public void setBlueTicket(int blueTicket) {
        this.blueTicket = blueTicket;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getBlueDesc() {
        return blueDesc;
    }

    public void setBlueDesc(Object blueDesc) {
        this.blueDesc = blueDesc;
    }

    public Object getBlueOption() {
        return blueOption;
    }

    public void setBlueOption(Object blueOption) {
        this.blueOption = blueOption;
    }

    public Object getRedDesc() {
        return redDesc;
    }

    public void setRedDesc(Object redDesc) {
        this.redDesc = redDesc;
    }

    public Object getRedOption() {
        return redOption;
    }

    public void setRedOption(Object redOption) {
        this.redOption = redOption;
    }

    public Object getMomentsNum() {
        return momentsNum;
    }

    public void setMomentsNum(Object momentsNum) {
        this.momentsNum = momentsNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.pic);
        dest.writeString(this.lead);
        dest.writeInt(this.pk);
        dest.writeInt(this.examine);
        dest.writeInt(this.redTicket);
        dest.writeInt(this.blueTicket);
        dest.writeLong(this.createTime);
    }

    /**
     * Reads the nine values in the same order writeToParcel wrote them; the Object fields stay
     * null in an instance rebuilt this way.
     */
    protected HotTopicInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.pic = in.readString();
        this.lead = in.readString();
        this.pk = in.readInt();
        this.examine = in.readInt();
        this.redTicket = in.readInt();
        this.blueTicket = in.readInt();
        this.createTime = in.readLong();
    }

    /**
     * Public static CREATOR field that Android looks up when unparcelling; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<HotTopicInfo> CREATOR = new Creator<HotTopicInfo>() {
        @Override
        public HotTopicInfo createFromParcel(Parcel source) {
            return new HotTopicInfo(source);
        }

        @Override
        public HotTopicInfo[] newArray(int size) {
            return new HotTopicInfo[size];
        }
    };
}
