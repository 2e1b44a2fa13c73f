/*
 * Value holder for an item with a numeric id, an element name, an activity name, an image URL and
 * start and end times kept as strings. It can cross Android component boundaries both as a
 * Parcelable and as a Serializable. writeToParcel and the private Parcel constructor must keep the
 * same field order: the long id first, then the five strings. CREATOR rebuilds instances through
 * that constructor. Since that constructor is the only one declared, code outside the class cannot
 * call new PretendInfo() and gets instances from CREATOR or from deserialization.
 */
package com.misano.core.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PretendInfo implements Parcelable, Serializable {

    private long id;
    private String elementName;
    private String activityName;
    private String imgUrl;
    private String startTime;
    private String endTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Includes every field, with string values wrapped in single quotes, so null prints as 'null'.
     */
    @Override
    public String toString() {
        return "PretendInfo{" +
                "id=" + id +
                ", elementName='" + elementName + '\'' +
                ", activityName='" + activityName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static field to be named CREATOR, because the framework
     * looks it up by that name when unparceling.
     */
    public static final Creator<PretendInfo> CREATOR = new Creator<PretendInfo>() {
        @Override
        public PretendInfo createFromParcel(Parcel in) {
            return new PretendInfo(in);
        }

        @Override
        public PretendInfo[] newArray(int size) {
            return new PretendInfo[size];
        }
    };

    /**
     * The write order here is the read order in the Parcel constructor, and adding a field means
     * adding it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(elementName);
        dest.writeString(activityName);
        dest.writeString(imgUrl);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would shift values
     * into the wrong fields or read past the data.
     */
    private PretendInfo(Parcel in) {
        id = in.readLong();
        elementName = in.readString();
        activityName = in.readString();
        imgUrl = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }
}
