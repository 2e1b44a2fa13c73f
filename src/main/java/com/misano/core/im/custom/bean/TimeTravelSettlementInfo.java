/*
 * Game result holder that can move either as Serializable or as an Android Parcelable.
 * writeToParcel writes comtext, then list, then type, and the Parcel constructor reads them back
 * in that same order, so the two must change together. CREATOR is how Android rebuilds instances
 * from a Parcel.
 */
package com.misano.core.im.custom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 游戏结果信息
 */
public class TimeTravelSettlementInfo implements Serializable, Parcelable {
    /**
     * 描述性
     */
    String comtext;
    List<GiftVOS> list;
    /**
     * 1:水果机，2:赛车
     */
    int type;

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }

    public String getComtext() {
        return comtext;
    }

    public List<GiftVOS> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setComtext(String comtext) {
        this.comtext = comtext;
    }

    public void setList(List<GiftVOS> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comtext);
        // Needs GiftVOS to be Parcelable; a null list is written as a marker and read back as
        // null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
    }

    public TimeTravelSettlementInfo() {
    }

    protected TimeTravelSettlementInfo(Parcel in) {
        this.comtext = in.readString();
        this.list = in.createTypedArrayList(GiftVOS.CREATOR);
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<TimeTravelSettlementInfo> CREATOR = new Parcelable.Creator<TimeTravelSettlementInfo>() {
        @Override
        public TimeTravelSettlementInfo createFromParcel(Parcel source) {
            return new TimeTravelSettlementInfo(source);
        }

        @Override
        public TimeTravelSettlementInfo[] newArray(int size) {
            // Entries of the returned array are all null.
            return new TimeTravelSettlementInfo[size];
        }
    };
}
