/*
 * Holds one entry of a user's photo wall: a photo id, a URL, a kind and a position. It also has an
 * itemType that tells a multi-type list whether the row is a photo (TYPE_PHOTO) or the upload slot
 * (TYPE_UPLOAD). ObjectBox stores it through UserPhotoCursor, which uses pid as the key. It can
 * also be passed as a Parcelable, and only pid, photoUrl, itemType, type and seqNo travel through
 * the Parcel, in that order.
 */
package com.misano.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

/**
 * 照片墙
 */
@Entity
public class UserPhoto implements Serializable, Parcelable, MultiItemEntity {

    /**
     * ITEM 类型
     */
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_UPLOAD = 1;

    private long pid;//照片id
    private String photoUrl;//照片地址
    /**
     * Defaults to 0, which equals TYPE_PHOTO, so objects built by the no-argument constructor
     * count as photos.
     */
    private int itemType = 0;
    private int type;
    private int seqNo;//位置
    private boolean OccupyingBoolean;


    public boolean isAddImage = false;//是否添加界面  true是  false不是

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getSeqNo() {
        return seqNo;
    }

    //照片
    public UserPhoto(long pid, String photoUrl) {
        itemType = TYPE_PHOTO;
        this.pid = pid;
        this.photoUrl = photoUrl;
    }

    //照片
    public UserPhoto(long pid, String photoUrl, int type) {
        itemType = TYPE_PHOTO;
        this.pid = pid;
        this.photoUrl = photoUrl;
        this.type = type;
    }

    public UserPhoto(long pid, String photoUrl, int type,int seqNo) {
        itemType = TYPE_PHOTO;
        this.pid = pid;
        this.photoUrl = photoUrl;
        this.type = type;
        this.seqNo = seqNo;
    }

    //照片墙添加  (上传)
    public UserPhoto(int itemType) {
        // Used for the upload slot. Only itemType is set, so pid stays 0 and photoUrl stays null.
        this.itemType = itemType;
    }


    public UserPhoto() {
    }


    public static final Parcelable.Creator<UserPhoto> CREATOR = new Parcelable.Creator<UserPhoto>() {
        @Override
        public UserPhoto createFromParcel(Parcel source) {
            return new UserPhoto(source);
        }

        @Override
        public UserPhoto[] newArray(int size) {
            return new UserPhoto[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. OccupyingBoolean and isAddImage
     * are not in the Parcel, so an object rebuilt here always has both false.
     */
    protected UserPhoto(Parcel in) {
        this.pid = in.readLong();
        this.photoUrl = in.readString();
        this.itemType = in.readInt();
        this.type = in.readInt();
        this.seqNo = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.pid);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.itemType);
        dest.writeInt(this.type);
        dest.writeInt(this.seqNo);
    }

    public boolean isAddImage() {
        return isAddImage;
    }

    public void setAddImage(boolean addImage) {
        isAddImage = addImage;
    }

    public boolean isOccupyingBoolean() {
        return OccupyingBoolean;
    }

    public void setOccupyingBoolean(boolean occupyingBoolean) {
        OccupyingBoolean = occupyingBoolean;
    }
}
