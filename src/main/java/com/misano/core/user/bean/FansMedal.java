/*
 * Holds a fan medal's nickname and picture URL keyed by room uid, stored as an ObjectBox entity
 * and passed between Android components as a Parcelable.
 */
package com.misano.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class FansMedal implements Serializable, Parcelable {

    /**
     * roomUid is the entity id, and the caller assigns it rather than the store, so there is one
     * record per room uid.
     */
    @Id(assignable = true)
    private long roomUid;
    private String fansNick;
    private String picUrl;

    public FansMedal() {
    }


    public String getFansNick() {
        return fansNick;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setFansNick(String fansNick) {
        this.fansNick = fansNick;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes roomUid, fansNick and picUrl in that order, and the Parcel constructor reads them
     * back in the same order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.roomUid);
        dest.writeString(this.fansNick);
        dest.writeString(this.picUrl);
    }

    protected FansMedal(Parcel in) {
        this.roomUid = in.readLong();
        this.fansNick = in.readString();
        this.picUrl = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<FansMedal> CREATOR = new Creator<FansMedal>() {
        @Override
        public FansMedal createFromParcel(Parcel source) {
            return new FansMedal(source);
        }

        @Override
        public FansMedal[] newArray(int size) {
            return new FansMedal[size];
        }
    };
}
