/*
 * Holds the data for one comment entry: numeric ids, the author's and the parent author's profile
 * fields, badge and level picture strings, like state, display text, and nested lists and objects.
 * It implements Parcelable so it can travel between Android components: writeToParcel flattens the
 * fields in a fixed order and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Any field added to one side must be added at the same position on
 * the other, or every later value is read from the wrong bytes.
 */
package com.misano.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.core.room.bean.RoomInfo;
import com.misano.core.user.bean.CertTagList;
import com.misano.core.user.bean.FansMedal;
import com.misano.core.user.bean.MedalInfo;

import java.util.List;

/**
 * 评论实体类
 */
public class CommentInto implements Parcelable {

    private int id;
    private int pid;
    private int momentsId;
    private int uid;
    private int no;
    private String nick;
    private String avatar;
    private int type;
    private int state;
    private String content;
    private int likeNum;
    private int adminId;
    private long createTime;
    private long updateTime;
    private String idPath;
    private String nationalFlagUrl;
    private int parentUid;
    private long parentNo;
    private String parentNick;
    private String parentAvatar;
    private int parentGender;
    private int gender;
    /**
     * These initial values of -1 and 0 are assigned before a constructor body runs; the Parcel
     * constructor then replaces both with the values that were written.
     */
    private int vipType = -1;
    private int vipLevel = 0;
    private boolean isPrettyErbanNo;
    private String experLevelPic;
    private String charmLevelPic;
    private String customMedalPicUrl;
    private String vipPicUrl;
    private String customMedalName;
    private String showTimeText;
    private boolean likeFlag;
    public RoomInfo getRoomUserinDTO() {
        return roomUserinDTO;
    }

    private RoomInfo roomUserinDTO;

    public List<CertTagList> getCertTagList() {
        return certTagList;
    }

    public void setCertTagList(List<CertTagList> certTagList) {
        this.certTagList = certTagList;
    }

    private List<CertTagList> certTagList;
    private List<MedalInfo> medalList;
    private FansMedal soloFansUser;
    /**
     * Four int fields declared together; they are the last values written and read in the parcel,
     * in the order chatStatus, age, onlineStatus, verifyStatus.
     */
    private int chatStatus, age, onlineStatus, verifyStatus;

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    /**
     * 年龄
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public FansMedal getSoloFansUser() {
        return soloFansUser;
    }

    public void setSoloFansUser(FansMedal soloFansUser) {
        this.soloFansUser = soloFansUser;
    }

    public List<MedalInfo> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalInfo> medalList) {
        this.medalList = medalList;
    }


    public void setRoomUserinDTO(RoomInfo roomUserinDTO) {
        this.roomUserinDTO = roomUserinDTO;
    }

    public String getShowTimeText() {
        return showTimeText;
    }

    public void setShowTimeText(String showTimeText) {
        this.showTimeText = showTimeText;
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, mirroring each write at the
     * same position. The stream order differs from the field declaration order, so follow
     * writeToParcel rather than the field list when editing.
     */
    protected CommentInto(Parcel in) {
        id = in.readInt();
        pid = in.readInt();
        momentsId = in.readInt();
        uid = in.readInt();
        no = in.readInt();
        nick = in.readString();
        type = in.readInt();
        state = in.readInt();
        content = in.readString();
        likeNum = in.readInt();
        adminId = in.readInt();
        createTime = in.readLong();
        updateTime = in.readLong();
        idPath = in.readString();
        nationalFlagUrl = in.readString();
        parentUid = in.readInt();
        // vipType and vipLevel sit between parentUid and parentNo in the stream, matching
        // writeToParcel.
        vipType = in.readInt();
        vipLevel = in.readInt();
        parentNo = in.readLong();
        parentNick = in.readString();
        parentAvatar = in.readString();
        parentGender = in.readInt();
        gender = in.readInt();
        // avatar comes this late in the stream even though the field is declared right after nick;
        // reading it earlier would shift every following value.
        avatar = in.readString();
        // Booleans travel as one byte; any nonzero byte reads as true, and writeToParcel writes
        // exactly 1 or 0.
        isPrettyErbanNo = in.readByte() != 0;
        experLevelPic = in.readString();
        charmLevelPic = in.readString();
        customMedalPicUrl = in.readString();
        vipPicUrl = in.readString();
        customMedalName = in.readString();
        likeFlag = in.readByte() != 0;
        showTimeText = in.readString();
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // as null rather than empty.
        certTagList = in.createTypedArrayList(CertTagList.CREATOR);
        medalList = in.createTypedArrayList(MedalInfo.CREATOR);
        // Uses FansMedal's class loader so the class name written by writeParcelable can be
        // resolved; a null value written there reads back as null.
        soloFansUser = in.readParcelable(FansMedal.class.getClassLoader());
        chatStatus = in.readInt();
        age = in.readInt();
        onlineStatus = in.readInt();
        verifyStatus = in.readInt();
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getCustomMedalName() {
        return customMedalName;
    }

    public boolean isPrettyErbanNo() {
        return isPrettyErbanNo;
    }

    public void setPrettyErbanNo(boolean prettyErbanNo) {
        isPrettyErbanNo = prettyErbanNo;
    }

    public String getExperLevelPic() {
        return experLevelPic;
    }

    public void setExperLevelPic(String experLevelPic) {
        this.experLevelPic = experLevelPic;
    }

    public String getCharmLevelPic() {
        return charmLevelPic;
    }

    public void setCharmLevelPic(String charmLevelPic) {
        this.charmLevelPic = charmLevelPic;
    }

    public String getCustomMedalPicUrl() {
        return customMedalPicUrl;
    }

    public void setCustomMedalPicUrl(String customMedalPicUrl) {
        this.customMedalPicUrl = customMedalPicUrl;
    }

    public String getVipPicUrl() {
        return vipPicUrl;
    }

    public void setVipPicUrl(String vipPicUrl) {
        this.vipPicUrl = vipPicUrl;
    }

    public void setCustomMedalName(String customMedalName) {
        this.customMedalName = customMedalName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getIdPath() {
        return idPath;
    }

    public void setIdPath(String idPath) {
        this.idPath = idPath;
    }

    public String getNationalFlagUrl() {
        return nationalFlagUrl;
    }

    public void setNationalFlagUrl(String nationalFlagUrl) {
        this.nationalFlagUrl = nationalFlagUrl;
    }

    public int getParentUid() {
        return parentUid;
    }

    public void setParentUid(int parentUid) {
        this.parentUid = parentUid;
    }

    public long getParentNo() {
        return parentNo;
    }

    public void setParentNo(long parentNo) {
        this.parentNo = parentNo;
    }

    public String getParentNick() {
        return parentNick;
    }

    public void setParentNick(String parentNick) {
        this.parentNick = parentNick;
    }

    public String getParentAvatar() {
        return parentAvatar;
    }

    public void setParentAvatar(String parentAvatar) {
        this.parentAvatar = parentAvatar;
    }

    public int getParentGender() {
        return parentGender;
    }

    public void setParentGender(int parentGender) {
        this.parentGender = parentGender;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Returning 0 declares that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pid);
        dest.writeInt(momentsId);
        dest.writeInt(uid);
        dest.writeInt(no);
        dest.writeString(nick);
        dest.writeInt(type);
        dest.writeInt(state);
        dest.writeString(content);
        dest.writeInt(likeNum);
        dest.writeInt(adminId);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeString(idPath);
        dest.writeString(nationalFlagUrl);
        dest.writeInt(parentUid);
        dest.writeInt(vipType);
        dest.writeInt(vipLevel);
        dest.writeLong(parentNo);
        dest.writeString(parentNick);
        dest.writeString(parentAvatar);
        dest.writeInt(parentGender);
        dest.writeInt(gender);
        dest.writeString(avatar);
        dest.writeByte((byte) (isPrettyErbanNo ? 1 : 0));
        dest.writeString(experLevelPic);
        dest.writeString(charmLevelPic);
        dest.writeString(customMedalPicUrl);
        dest.writeString(vipPicUrl);
        dest.writeString(customMedalName);
        dest.writeByte((byte) (likeFlag ? 1 : 0));
        dest.writeString(showTimeText);
        // writeTypedList writes the size followed by each element, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(certTagList);
        dest.writeTypedList(medalList);
        dest.writeParcelable(soloFansUser, flags);
        dest.writeInt(chatStatus);
        dest.writeInt(age);
        dest.writeInt(onlineStatus);
        dest.writeInt(verifyStatus);
    }

    /**
     * Android locates this public static field by the name CREATOR when unparcelling;
     * createFromParcel delegates to the protected constructor, and newArray supplies a typed array
     * of the requested size filled with nulls.
     */
    public static final Creator<CommentInto> CREATOR = new Creator<CommentInto>() {
        @Override
        public CommentInto createFromParcel(Parcel in) {
            return new CommentInto(in);
        }

        @Override
        public CommentInto[] newArray(int size) {
            return new CommentInto[size];
        }
    };
}
