/*
 * Pairs a list of topics with a list of ZoneInfo records behind plain accessors and implements
 * Parcelable with a write that writes nothing and a read that reads nothing.
 */
package com.misano.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//我们动态 最新动态
public class ZoneListInfo implements Parcelable {

    private List<HotTopicInfo> topics;

    private List<ZoneInfo> moments;

    // The lists are not carried through the parcel.
    protected ZoneListInfo(Parcel in) {
    }

    /**
     * Writes no bytes, so an instance rebuilt from this parcel has null topics and moments
     * whatever this one held.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel consumes nothing from the parcel and returns a fresh instance.
     */
    public static final Creator<ZoneListInfo> CREATOR = new Creator<ZoneListInfo>() {
        @Override
        public ZoneListInfo createFromParcel(Parcel in) {
            return new ZoneListInfo(in);
        }

        @Override
        public ZoneListInfo[] newArray(int size) {
            return new ZoneListInfo[size];
        }
    };

    public List<HotTopicInfo> getTopics() {
        return topics;
    }

    public void setTopics(List<HotTopicInfo> topics) {
        this.topics = topics;
    }

    /**
     * Returns the held list itself, or null when none was set.
     */
    public List<ZoneInfo> getMoments() {
        return moments;
    }

    public void setMoments(List<ZoneInfo> moments) {
        this.moments = moments;
    }
}
