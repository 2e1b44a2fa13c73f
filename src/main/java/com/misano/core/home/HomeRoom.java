/*
 * Room list entry that extends RoomInfo with profile fields (age, birth, gender, description),
 * location fields, a badge and a banner list. Through MultiItemEntity it reports an item type,
 * which a multi-type list adapter can use to pick a layout for each entry. getItemType simply
 * returns the itemType field, so whatever setItemType last stored decides the layout. Beyond that
 * the class holds data only, read and written through plain accessors.
 */
package com.misano.core.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.misano.core.room.bean.RoomInfo;

import java.util.List;

public class HomeRoom extends RoomInfo implements MultiItemEntity {
    /**
     * Public, so it can be read or replaced directly as well as through getBannerInfoList and
     * setBannerInfoList.
     */
    public List<BannerInfo> bannerInfoList;
    private int index;
    /**
     * Starts at 0, which differs from ITEM_TYPE_VIDEO (1), so entries are not of the video type
     * until setItemType(ITEM_TYPE_VIDEO) is called.
     */
    public int itemType = 0;
    /**
     * Starts at 0 until setStatus runs.
     */
    private int status = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    public String badge;
    private int age;
    private String birth;
    private int gender;
    private int seqNo;
    private String userDesc;

    private String city;
    private String region;
    private String province;


    public int getAge() {
        return age;
    }

    public String getBadge() {
        return badge;
    }

    public List<BannerInfo> getBannerInfoList() {
        return bannerInfoList;
    }

    public String getBirth() {
        return birth;
    }

    public String getCity() {
        return city;
    }

    public int getGender() {
        return gender;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The adapter reads this value, so changing itemType after the entry is shown only takes
     * effect on the next bind.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getStatus() {
        return status;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBannerInfoList(List<BannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }
}
