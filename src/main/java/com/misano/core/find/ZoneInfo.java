/*
 * Holds one record of posted text, an audio clip and its duration, pictures, location, like and
 * comment counts, and the poster's profile decorations, and flattens it to and from an Android
 * Parcel. writeToParcel writes every field in one fixed sequence and the Parcel constructor reads
 * them back in that same sequence, so the two must always change together. Nested objects and
 * lists are handed to their own Parcelable implementations, and CREATOR is how the platform
 * rebuilds an instance. The remaining methods are plain accessors that read or replace one field
 * each.
 */
package com.misano.core.find;

import android.os.Parcel;
import android.os.Parcelable;

import com.misano.core.user.bean.CertTagList;
import com.misano.core.user.bean.FansMedal;
import com.misano.core.user.bean.MedalInfo;
import com.misano.core.user.bean.RoomUserinInfo;

import java.util.List;

//圈子
public class ZoneInfo implements Parcelable {

    private String id;
    private long uid;
    private String nick;
    private String avatar;
    private String headwearUrl;//	string	头饰
    private String headwearVggUrl;//	string	svga头饰
    private String nationalFlagUrl;//	string	国旗
    private int gender;
    private int age;
    private long erbanNo;
    private boolean isPrettyErbanNo;
    private String experLevelPic;//	string	挂勋等级图标
    private String charmLevelPic;//	string	魅力等级图标
    private String customMedalPicUrl;//	string	佩戴的勋章信物图标
    private String customMedalName;//	string	佩戴的勋章名称
    private String topicId;
    private String topicTitle;
    /**
     * Stored apart from topicId and topicTitle; each of the three is parcelled on its own and
     * nothing here derives one from another.
     */
    private HotTopicInfo topic;
    private int type;
    private String content;
    private String tape;//	string	语音url
    private String tapeDuration;//	string	时长
    private String location;//	string	地址
    private int privacyType;
    private int likes;//	number	点赞数量
    private int comments;//	number	评论数量
    /**
     * Starts at -1 rather than Java's default 0, while vipLevel starts at 0; the Parcel
     * constructor and setVipType overwrite it.
     */
    private int vipType = -1;//vip贵族
    private int vipLevel = 0;//vip等级
    private int state;
    private long createTime;//	number	时间戳

    /**
     * Kept as given and carried through the parcel; nothing in this class computes it from
     * createTime.
     */
    private String showTimeText;

    private String vipPicUrl;//会员头像

    private boolean likeFlag;
    private boolean fansFlag;
    private boolean goldMerchant = false;//是否金牌商家

    private RoomUserinInfo roomUserinDTO;//		房间信息

    private List<MomentsPicInfo> momentsPics;
    private List<CertTagList> certTagList;
    private List<MedalInfo> medalList;//	array	勋章墙
    private FansMedal soloFansUser;// obj 专属粉丝


    private int chatStatus;//文字聊天状态

    private int onlineStatus;//在线状态

    private int verifyStatus;//实名状态

    /**
     * Parcel values carry no names, only position, so each read here must match the write at the
     * same place in writeToParcel; one read out of place shifts every later field. For example age
     * is read after chatStatus, not next to gender, because writeToParcel writes it there.
     */
    protected ZoneInfo(Parcel in) {
        id = in.readString();
        uid = in.readLong();
        nick = in.readString();
        avatar = in.readString();
        headwearUrl = in.readString();
        headwearVggUrl = in.readString();
        nationalFlagUrl = in.readString();
        gender = in.readInt();
        erbanNo = in.readLong();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isPrettyErbanNo = in.readByte() != 0;
        experLevelPic = in.readString();
        charmLevelPic = in.readString();
        customMedalPicUrl = in.readString();
        customMedalName = in.readString();
        topicId = in.readString();
        topicTitle = in.readString();
        // When writeParcelable was given null, readParcelable returns null, so topic,
        // roomUserinDTO and soloFansUser can come back null; the class loader lets the parcel
        // resolve the nested class.
        topic = in.readParcelable(HotTopicInfo.class.getClassLoader());
        type = in.readInt();
        content = in.readString();
        tape = in.readString();
        tapeDuration = in.readString();
        location = in.readString();
        privacyType = in.readInt();
        likes = in.readInt();
        comments = in.readInt();
        vipType = in.readInt();
        vipLevel = in.readInt();
        state = in.readInt();
        createTime = in.readLong();
        showTimeText = in.readString();
        vipPicUrl = in.readString();
        likeFlag = in.readByte() != 0;
        fansFlag = in.readByte() != 0;
        goldMerchant = in.readByte() != 0;
        roomUserinDTO = in.readParcelable(RoomUserinInfo.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // null and an empty list comes back empty, not null.
        momentsPics = in.createTypedArrayList(MomentsPicInfo.CREATOR);
        certTagList = in.createTypedArrayList(CertTagList.CREATOR);
        medalList = in.createTypedArrayList(MedalInfo.CREATOR);
        soloFansUser = in.readParcelable(FansMedal.class.getClassLoader());
        chatStatus = in.readInt();
        // Read here, between chatStatus and onlineStatus, to match the write order.
        age = in.readInt();
        onlineStatus = in.readInt();
        verifyStatus = in.readInt();
    }

    /**
     * Writes every field in the order the Parcel constructor reads them; a new field has to be
     * appended at the same position in both methods. flags is passed on unchanged to each nested
     * writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeString(headwearUrl);
        dest.writeString(headwearVggUrl);
        dest.writeString(nationalFlagUrl);
        dest.writeInt(gender);
        dest.writeLong(erbanNo);
        // Stored as the byte 1 or 0 so the constructor can read it back with readByte.
        dest.writeByte((byte) (isPrettyErbanNo ? 1 : 0));
        dest.writeString(experLevelPic);
        dest.writeString(charmLevelPic);
        dest.writeString(customMedalPicUrl);
        dest.writeString(customMedalName);
        dest.writeString(topicId);
        dest.writeString(topicTitle);
        // A null topic is written as a null marker rather than failing, and reads back as null.
        dest.writeParcelable(topic, flags);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(tape);
        dest.writeString(tapeDuration);
        dest.writeString(location);
        dest.writeInt(privacyType);
        dest.writeInt(likes);
        dest.writeInt(comments);
        dest.writeInt(vipType);
        dest.writeInt(vipLevel);
        dest.writeInt(state);
        dest.writeLong(createTime);
        dest.writeString(showTimeText);
        dest.writeString(vipPicUrl);
        dest.writeByte((byte) (likeFlag ? 1 : 0));
        dest.writeByte((byte) (fansFlag ? 1 : 0));
        dest.writeByte((byte) (goldMerchant ? 1 : 0));
        dest.writeParcelable(roomUserinDTO, flags);
        // writeTypedList writes the size and then each element through its own writeToParcel, or
        // -1 for a null list, which createTypedArrayList turns back into null.
        dest.writeTypedList(momentsPics);
        dest.writeTypedList(certTagList);
        dest.writeTypedList(medalList);
        dest.writeParcelable(soloFansUser, flags);
        dest.writeInt(chatStatus);
        // Written after chatStatus, not next to gender, because the constructor reads it at this
        // position.
        dest.writeInt(age);
        dest.writeInt(onlineStatus);
        dest.writeInt(verifyStatus);
    }

    /**
     * Reports no special content flags, so the platform handles the parcel as plain values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this static field by name to rebuild instances; createFromParcel
     * delegates to the protected constructor, which must consume exactly what writeToParcel
     * produced.
     */
    public static final Creator<ZoneInfo> CREATOR = new Creator<ZoneInfo>() {
        @Override
        public ZoneInfo createFromParcel(Parcel in) {
            return new ZoneInfo(in);
        }

        @Override
        public ZoneInfo[] newArray(int size) {
            return new ZoneInfo[size];
        }
    };

    public boolean isGoldMerchant() {
        return goldMerchant;
    }

    public void setGoldMerchant(boolean goldMerchant) {
        this.goldMerchant = goldMerchant;
    }

    public String getVipPicUrl() {
        return vipPicUrl;
    }

    public void setVipPicUrl(String vipPicUrl) {
        this.vipPicUrl = vipPicUrl;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public FansMedal getSoloFansUser() {
        return soloFansUser;
    }

    public void setSoloFansUser(FansMedal soloFansUser) {
        this.soloFansUser = soloFansUser;
    }

    public String getShowTimeText() {
        return showTimeText;
    }

    public void setShowTimeText(String showTimeText) {
        this.showTimeText = showTimeText;
    }

    /**
     * Returns the list object held by this instance, so changes made through it show up here.
     */
    public List<MedalInfo> getMedalList() {
        return medalList;
    }

    /**
     * Keeps the caller's list reference as is, without copying it.
     */
    public void setMedalList(List<MedalInfo> medalList) {
        this.medalList = medalList;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getNationalFlagUrl() {
        return nationalFlagUrl;
    }

    public void setNationalFlagUrl(String nationalFlagUrl) {
        this.nationalFlagUrl = nationalFlagUrl;
    }

    public RoomUserinInfo getRoomUserinDTO() {
        return roomUserinDTO;
    }

    public void setRoomUserinDTO(RoomUserinInfo roomUserinDTO) {
        this.roomUserinDTO = roomUserinDTO;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeadwearUrl() {
        return headwearUrl;
    }

    public void setHeadwearUrl(String headwearUrl) {
        this.headwearUrl = headwearUrl;
    }

    public String getHeadwearVggUrl() {
        return headwearVggUrl;
    }

    public void setHeadwearVggUrl(String headwearVggUrl) {
        this.headwearVggUrl = headwearVggUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    /**
     * Reads the flag parcelled as a single byte.
     */
    public boolean isIsPrettyErbanNo() {
        return isPrettyErbanNo;
    }

    public void setIsPrettyErbanNo(boolean isPrettyErbanNo) {
        this.isPrettyErbanNo = isPrettyErbanNo;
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

    public String getCustomMedalName() {
        return customMedalName;
    }

    public void setCustomMedalName(String customMedalName) {
        this.customMedalName = customMedalName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public HotTopicInfo getTopic() {
        return topic;
    }

    public void setTopic(HotTopicInfo topic) {
        this.topic = topic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTape() {
        return tape;
    }

    public void setTape(String tape) {
        this.tape = tape;
    }

    public String getTapeDuration() {
        return tapeDuration;
    }

    public void setTapeDuration(String tapeDuration) {
        this.tapeDuration = tapeDuration;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(int privacyType) {
        this.privacyType = privacyType;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Held as a long and parcelled with writeLong, so the full value survives the round trip.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public boolean isFansFlag() {
        return fansFlag;
    }

    public void setFansFlag(boolean fansFlag) {
        this.fansFlag = fansFlag;
    }

    /**
     * Returns the held list itself, which is null when none was set or when null was parcelled.
     */
    public List<MomentsPicInfo> getMomentsPics() {
        return momentsPics;
    }

    /**
     * Stores the given reference; writeToParcel later flattens whatever list it points to at that
     * time.
     */
    public void setMomentsPics(List<MomentsPicInfo> momentsPics) {
        this.momentsPics = momentsPics;
    }

    public List<CertTagList> getCertTagList() {
        return certTagList;
    }

    /**
     * Stores the given reference without copying; the parcel round trip rebuilds a new list
     * through CertTagList.CREATOR.
     */
    public void setCertTagList(List<CertTagList> certTagList) {
        this.certTagList = certTagList;
    }


}
