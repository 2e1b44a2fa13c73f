/*
 * Holds one picture entry, a string id, a string moment id, a picture string and a creation time,
 * and moves it across Android components as a Parcelable. writeToParcel writes the four fields in
 * declaration order and the protected constructor reads them back in that same order.
 */
package com.misano.core.find;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentsPicInfo implements Parcelable {

    private String id;
    private String momentsId;
    private String pic;
    private long createTime;

    /**
     * The only declared constructor, so outside this package and its subclasses new instances come
     * from CREATOR.createFromParcel.
     */
    protected MomentsPicInfo(Parcel in) {
        id = in.readString();
        momentsId = in.readString();
        pic = in.readString();
        createTime = in.readLong();
    }
    /**
     * Android looks this field up by the name CREATOR when unparcelling a MomentsPicInfo.
     */
    public static final Creator<MomentsPicInfo> CREATOR = new Creator<MomentsPicInfo>() {
        @Override
        public MomentsPicInfo createFromParcel(Parcel in) {
            return new MomentsPicInfo(in);
        }
        @Override
        public MomentsPicInfo[] newArray(int size) {
            return new MomentsPicInfo[size];
        }
    };
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(String momentsId) {
        this.momentsId = momentsId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(momentsId);
        dest.writeString(pic);
        dest.writeLong(createTime);
    }
}
