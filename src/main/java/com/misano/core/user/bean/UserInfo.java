/*
 * Carries one user's data in memory and decides which parts ObjectBox persists. Scalar and string
 * fields become columns as they are; every nested object or list passes through a JsonConvert
 * subclass, which writes it as Gson text on put and parses it back with a fixed Type on each load.
 * Fields under @Transient live only as long as the object, so a copy loaded from the box has them
 * at their Java defaults. The derived checks near the end read the raw status codes, and
 * getShowHoroscope picks a language-specific name through AppUtils, falling back to plain text.
 */
package com.misano.core.user.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.core.bean.CountryInfo;
import com.misano.core.user.CusLabelBean;
import com.misano.framework.utils.AppUtils;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.Transient;
import io.objectbox.converter.PropertyConverter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A user as the server sends it (login user, profiles, room members, lists) and as ObjectBox keeps
 * it (UserInfo_ / UserInfoCursor list the stored fields; uid is indexed, id is the box key). The
 * nested objects are stored as JSON strings through the converters at the bottom. gender: 1 male,
 * 2 female. verifyStatus 1 = real-person verified; verifyAuditStatus: 0 never submitted,
 * 1 under review, 2 passed, 3 refused.
 */
@Entity
public class UserInfo implements Serializable {

    /**
     * Codes for verifyAuditStatus; isVerifying, isVerifySuccess and isVerifyFailed each compare
     * against one of the last three.
     */
    public static final int VERIFY_AUDIT_NONE = 0;
    public static final int VERIFY_AUDIT_ING = 1;
    public static final int VERIFY_AUDIT_SUCCESS = 2;
    public static final int VERIFY_AUDIT_FAILED = 3;

    /**
     * 0 means not yet in the box: ObjectBox assigns the key on put, so a user parsed from the
     * server starts unsaved even when uid is set.
     */
    @Id
    long id;
    @Index
    long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private long birth;
    private String birthStr;
    private String signture;
    private String userVoice;
    private int voiceDura;
    private long followNum;
    private long friendNum;
    private long fansNum;
    private long fortune;
    private int defUser;
    private String region;
    private String userDesc;
    private String countryCode;
    /**
     * Stored as one JSON array string through UserPhotoListConvert; a null list is stored as null,
     * not as an empty array, and reads back as null.
     */
    @Convert(converter = UserPhotoListConvert.class, dbType = String.class)
    private List<UserPhoto> privatePhoto;
    /**
     * Same converter as privatePhoto, kept in its own column.
     */
    @Convert(converter = UserPhotoListConvert.class, dbType = String.class)
    private List<UserPhoto> avatarPhoto;
    private int experLevel;
    private String experLevelPic;
    private int charmLevel;
    private String charmLevelPic;
    private int videoRoomExperLevel;
    private String videoRoomExperLevelPic;
    private String phone;
    private String global_roaming;
    private String carUrl;
    private String carName;
    private String carFloatVggUrl;
    private String headwearUrl;
    private String headwearVggUrl;
    private String sonicUrl;
    private String sonicName;
    private String sonicVggUrl;
    /**
     * Gson maps fields by name, so with default naming these keys are isModelUser and
     * isPrettyErbanNo, whatever the accessor names are.
     */
    private boolean isModelUser;
    private boolean isPrettyErbanNo;
    private String constellation;
    private long createTime;
    private long tol;
    private int findNewUsers;
    private String newUserPic;
    private String province;
    private String city;
    private String height;
    private String weight;
    private String horoscope;
    private String industry;
    private String occupation;
    private int regionId;
    private String timbre;
    /**
     * Boxed, so it can be null when no distance was given, unlike the primitive fields that
     * default to 0.
     */
    private Double distanced;
    private int auditStatus;
    private int anchorStatus;
    private int age;
    private boolean isNewRegister;
    private String interest;
    private int bubbleType;
    /**
     * Capitalised field name; with Gson's default naming its key is InProgress as written, not
     * inProgress.
     */
    private boolean InProgress;
    private boolean viewPic;
    private String loverAvatar;
    /**
     * Boxed for the same reason: null means no lover uid, while 0 would be a value.
     */
    private Long loverUid;
    private String customMedalPicUrl;
    private String customMedalName;
    private long disparityNum;
    private int chatStatus;
    private long familyId;
    /**
     * Stored as JSON of the whole CountryInfo object via CountryConvert.
     */
    @Convert(converter = CountryConvert.class, dbType = String.class)
    private CountryInfo countryPhoneCode;
    /**
     * Kept as a JSON copy inside this row through RoomUserinInfoConvert, not as a link to the
     * RoomUserinInfo box, so saving a UserInfo does not write to that box.
     */
    @Convert(converter = RoomUserinInfoConvert.class, dbType = String.class)
    private RoomUserinInfo roomUserinDTO;
    private boolean highQualityStatus;
    private String googleUserId;
    private String facebookUserId;
    /**
     * FansMedal, I18nRegion, I18nHoroscope and UnionLevelBrand each use a converter bound to their
     * own class, all running the same JsonConvert logic.
     */
    @Convert(converter = FansMedalConvert.class, dbType = String.class)
    private FansMedal soloFansUser;
    @Convert(converter = I18nRegionConvert.class, dbType = String.class)
    private I18nRegion i18nRegion;
    @Convert(converter = I18nHoroscopeConvert.class, dbType = String.class)
    private I18nHoroscope i18nHoroscope;
    /**
     * Gson writes every non-static, non-Java-transient field, so the brand's own id also goes into
     * this JSON.
     */
    @Convert(converter = UnionLevelBrandConvert.class, dbType = String.class)
    private UnionLevelBrand unionLevelBrand;
    /**
     * List converters are built from a TypeToken so their elements parse as CertTagList or
     * MedalInfo objects, not as maps.
     */
    @Convert(converter = CertTagListConvert.class, dbType = String.class)
    private List<CertTagList> certTagList;
    @Convert(converter = MedalListConvert.class, dbType = String.class)
    private List<MedalInfo> medalList;
    private String cardUrl;
    private int vipType;
    private String vipPicUrl;
    private String vipMedalUrl;
    private String vipDynamicPicUrl;
    private int vipSurplusDay;
    /**
     * One of the VERIFY_AUDIT_* codes; the default 0 (none) makes all three verify checks below
     * false.
     */
    private int verifyAuditStatus;
    private int verifyStatus;
    /**
     * The default 0 reads as offline in isOnlineStatus, as does any value but 1.
     */
    private int onlineStatus;
    private boolean chargeShow;
    private boolean goldMerchant;

    // Not stored: sent by the server with the profile only.
    @Transient
    private int vipLevel;
    @Transient
    private boolean sendVipImg;
    /**
     * On a UserInfo loaded from the box this list is null, vipLevel and agencyUid are 0 and the
     * flags are false, until the server values are set again.
     */
    @Transient
    private List<TaillightBean> taillightList;
    @Transient
    private List<CusLabelBean> labelList;
    @Transient
    private long agencyUid;
    @Transient
    private boolean isAgencyAdminFlag;
    @Transient
    private boolean isSuperAdmin;
    @Transient
    private boolean isBdManager;

    /**
     * ObjectBox and Gson build instances through this no-argument constructor; every field starts
     * at its Java default, e.g. gender 0 and the lists null.
     */
    public UserInfo() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public long getErbanNo() { return erbanNo; }
    public void setErbanNo(long erbanNo) { this.erbanNo = erbanNo; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public long getBirth() { return birth; }
    public void setBirth(long birth) { this.birth = birth; }
    public String getBirthStr() { return birthStr; }
    public void setBirthStr(String birthStr) { this.birthStr = birthStr; }
    public String getSignture() { return signture; }
    public void setSignture(String signture) { this.signture = signture; }
    public String getUserVoice() { return userVoice; }
    public void setUserVoice(String userVoice) { this.userVoice = userVoice; }
    public int getVoiceDura() { return voiceDura; }
    public void setVoiceDura(int voiceDura) { this.voiceDura = voiceDura; }
    public long getFollowNum() { return followNum; }
    public void setFollowNum(long followNum) { this.followNum = followNum; }
    public long getFriendNum() { return friendNum; }
    public void setFriendNum(long friendNum) { this.friendNum = friendNum; }
    public long getFansNum() { return fansNum; }
    public void setFansNum(long fansNum) { this.fansNum = fansNum; }
    public long getFortune() { return fortune; }
    public void setFortune(long fortune) { this.fortune = fortune; }
    public int getDefUser() { return defUser; }
    public void setDefUser(int defUser) { this.defUser = defUser; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getUserDesc() { return userDesc; }
    public void setUserDesc(String userDesc) { this.userDesc = userDesc; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public List<UserPhoto> getPrivatePhoto() { return privatePhoto; }
    public void setPrivatePhoto(List<UserPhoto> privatePhoto) { this.privatePhoto = privatePhoto; }
    public List<UserPhoto> getAvatarPhoto() { return avatarPhoto; }
    public void setAvatarPhoto(List<UserPhoto> avatarPhoto) { this.avatarPhoto = avatarPhoto; }
    public int getExperLevel() { return experLevel; }
    public void setExperLevel(int experLevel) { this.experLevel = experLevel; }
    public String getExperLevelPic() { return experLevelPic; }
    public void setExperLevelPic(String experLevelPic) { this.experLevelPic = experLevelPic; }
    public int getCharmLevel() { return charmLevel; }
    public void setCharmLevel(int charmLevel) { this.charmLevel = charmLevel; }
    public String getCharmLevelPic() { return charmLevelPic; }
    public void setCharmLevelPic(String charmLevelPic) { this.charmLevelPic = charmLevelPic; }
    public int getVideoRoomExperLevel() { return videoRoomExperLevel; }
    public void setVideoRoomExperLevel(int videoRoomExperLevel) { this.videoRoomExperLevel = videoRoomExperLevel; }
    public String getVideoRoomExperLevelPic() { return videoRoomExperLevelPic; }
    public void setVideoRoomExperLevelPic(String videoRoomExperLevelPic) { this.videoRoomExperLevelPic = videoRoomExperLevelPic; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getGlobal_roaming() { return global_roaming; }
    public void setGlobal_roaming(String global_roaming) { this.global_roaming = global_roaming; }
    public String getCarUrl() { return carUrl; }
    public void setCarUrl(String carUrl) { this.carUrl = carUrl; }
    public String getCarName() { return carName; }
    public void setCarName(String carName) { this.carName = carName; }
    public String getCarFloatVggUrl() { return carFloatVggUrl; }
    public void setCarFloatVggUrl(String carFloatVggUrl) { this.carFloatVggUrl = carFloatVggUrl; }
    public String getHeadwearUrl() { return headwearUrl; }
    public void setHeadwearUrl(String headwearUrl) { this.headwearUrl = headwearUrl; }
    public String getHeadwearVggUrl() { return headwearVggUrl; }
    public void setHeadwearVggUrl(String headwearVggUrl) { this.headwearVggUrl = headwearVggUrl; }
    public String getSonicUrl() { return sonicUrl; }
    public void setSonicUrl(String sonicUrl) { this.sonicUrl = sonicUrl; }
    public String getSonicName() { return sonicName; }
    public void setSonicName(String sonicName) { this.sonicName = sonicName; }
    public String getSonicVggUrl() { return sonicVggUrl; }
    public void setSonicVggUrl(String sonicVggUrl) { this.sonicVggUrl = sonicVggUrl; }
    public boolean isModelUser() { return isModelUser; }
    public void setModelUser(boolean isModelUser) { this.isModelUser = isModelUser; }
    public boolean getIsPrettyErbanNo() { return isPrettyErbanNo; }
    public void setIsPrettyErbanNo(boolean isPrettyErbanNo) { this.isPrettyErbanNo = isPrettyErbanNo; }
    public String getConstellation() { return constellation; }
    public void setConstellation(String constellation) { this.constellation = constellation; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getTol() { return tol; }
    public void setTol(long tol) { this.tol = tol; }
    public int getFindNewUsers() { return findNewUsers; }
    public void setFindNewUsers(int findNewUsers) { this.findNewUsers = findNewUsers; }
    public String getNewUserPic() { return newUserPic; }
    public void setNewUserPic(String newUserPic) { this.newUserPic = newUserPic; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getHoroscope() { return horoscope; }
    public void setHoroscope(String horoscope) { this.horoscope = horoscope; }
    public String getIndustry() { return industry; }
    public void setIndustry(String industry) { this.industry = industry; }
    public String getOccupation() { return occupation; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    public int getRegionId() { return regionId; }
    public void setRegionId(int regionId) { this.regionId = regionId; }
    public String getTimbre() { return timbre; }
    public void setTimbre(String timbre) { this.timbre = timbre; }
    /**
     * May return null; unboxing it into a double throws NullPointerException. The same holds for
     * getLoverUid and long.
     */
    public Double getDistanced() { return distanced; }
    public void setDistanced(Double distanced) { this.distanced = distanced; }
    public int getAuditStatus() { return auditStatus; }
    public void setAuditStatus(int auditStatus) { this.auditStatus = auditStatus; }
    public int getAnchorStatus() { return anchorStatus; }
    public void setAnchorStatus(int anchorStatus) { this.anchorStatus = anchorStatus; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public boolean isNewRegister() { return isNewRegister; }
    public void setNewRegister(boolean isNewRegister) { this.isNewRegister = isNewRegister; }
    public String getInterest() { return interest; }
    public void setInterest(String interest) { this.interest = interest; }
    public int getBubbleType() { return bubbleType; }
    public void setBubbleType(int bubbleType) { this.bubbleType = bubbleType; }
    public boolean isInProgress() { return InProgress; }
    public void setInProgress(boolean InProgress) { this.InProgress = InProgress; }
    public boolean isViewPic() { return viewPic; }
    public void setViewPic(boolean viewPic) { this.viewPic = viewPic; }
    public String getLoverAvatar() { return loverAvatar; }
    public void setLoverAvatar(String loverAvatar) { this.loverAvatar = loverAvatar; }
    public Long getLoverUid() { return loverUid; }
    public void setLoverUid(Long loverUid) { this.loverUid = loverUid; }
    public String getCustomMedalPicUrl() { return customMedalPicUrl; }
    public void setCustomMedalPicUrl(String customMedalPicUrl) { this.customMedalPicUrl = customMedalPicUrl; }
    public String getCustomMedalName() { return customMedalName; }
    public void setCustomMedalName(String customMedalName) { this.customMedalName = customMedalName; }
    public long getDisparityNum() { return disparityNum; }
    public void setDisparityNum(long disparityNum) { this.disparityNum = disparityNum; }
    public int getChatStatus() { return chatStatus; }
    public void setChatStatus(int chatStatus) { this.chatStatus = chatStatus; }
    public long getFamilyId() { return familyId; }
    public void setFamilyId(long familyId) { this.familyId = familyId; }
    public CountryInfo getCountryPhoneCode() { return countryPhoneCode; }
    public void setCountryPhoneCode(CountryInfo countryPhoneCode) { this.countryPhoneCode = countryPhoneCode; }
    /**
     * After a load this is a fresh object parsed from the stored JSON, not one shared with the
     * RoomUserinInfo box.
     */
    public RoomUserinInfo getRoomUserinDTO() { return roomUserinDTO; }
    public void setRoomUserinDTO(RoomUserinInfo roomUserinDTO) { this.roomUserinDTO = roomUserinDTO; }
    public boolean isHighQualityStatus() { return highQualityStatus; }
    public void setHighQualityStatus(boolean highQualityStatus) { this.highQualityStatus = highQualityStatus; }
    public String getGoogleUserId() { return googleUserId; }
    public void setGoogleUserId(String googleUserId) { this.googleUserId = googleUserId; }
    public String getFacebookUserId() { return facebookUserId; }
    public void setFacebookUserId(String facebookUserId) { this.facebookUserId = facebookUserId; }
    public FansMedal getSoloFansUser() { return soloFansUser; }
    public void setSoloFansUser(FansMedal soloFansUser) { this.soloFansUser = soloFansUser; }
    public I18nRegion getI18nRegion() { return i18nRegion; }
    public void setI18nRegion(I18nRegion i18nRegion) { this.i18nRegion = i18nRegion; }
    public I18nHoroscope getI18nHoroscope() { return i18nHoroscope; }
    public void setI18nHoroscope(I18nHoroscope i18nHoroscope) { this.i18nHoroscope = i18nHoroscope; }
    public UnionLevelBrand getUnionLevelBrand() { return unionLevelBrand; }
    public void setUnionLevelBrand(UnionLevelBrand unionLevelBrand) { this.unionLevelBrand = unionLevelBrand; }
    public List<CertTagList> getCertTagList() { return certTagList; }
    public void setCertTagList(List<CertTagList> certTagList) { this.certTagList = certTagList; }
    public List<MedalInfo> getMedalList() { return medalList; }
    public void setMedalList(List<MedalInfo> medalList) { this.medalList = medalList; }
    public String getCardUrl() { return cardUrl; }
    public void setCardUrl(String cardUrl) { this.cardUrl = cardUrl; }
    public int getVipType() { return vipType; }
    public void setVipType(int vipType) { this.vipType = vipType; }
    public String getVipPicUrl() { return vipPicUrl; }
    public void setVipPicUrl(String vipPicUrl) { this.vipPicUrl = vipPicUrl; }
    public String getVipMedalUrl() { return vipMedalUrl; }
    public void setVipMedalUrl(String vipMedalUrl) { this.vipMedalUrl = vipMedalUrl; }
    public String getVipDynamicPicUrl() { return vipDynamicPicUrl; }
    public void setVipDynamicPicUrl(String vipDynamicPicUrl) { this.vipDynamicPicUrl = vipDynamicPicUrl; }
    public int getVipSurplusDay() { return vipSurplusDay; }
    public void setVipSurplusDay(int vipSurplusDay) { this.vipSurplusDay = vipSurplusDay; }
    public int getVerifyAuditStatus() { return verifyAuditStatus; }
    public void setVerifyAuditStatus(int verifyAuditStatus) { this.verifyAuditStatus = verifyAuditStatus; }
    public int getVerifyStatus() { return verifyStatus; }
    public void setVerifyStatus(int verifyStatus) { this.verifyStatus = verifyStatus; }
    public int getOnlineStatus() { return onlineStatus; }
    public void setOnlineStatus(int onlineStatus) { this.onlineStatus = onlineStatus; }
    /** onlineStatus 1 is online. */
    public boolean isOnlineStatus() { return onlineStatus == 1; }
    public boolean isChargeShow() { return chargeShow; }
    public void setChargeShow(boolean chargeShow) { this.chargeShow = chargeShow; }
    public boolean isGoldMerchant() { return goldMerchant; }
    public void setGoldMerchant(boolean goldMerchant) { this.goldMerchant = goldMerchant; }

    public int getVipLevel() { return vipLevel; }
    public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
    public boolean isSendVipImg() { return sendVipImg; }
    public void setSendVipImg(boolean sendVipImg) { this.sendVipImg = sendVipImg; }
    /**
     * Null on a user read back from the box, since the list is not stored.
     */
    public List<TaillightBean> getTaillightList() { return taillightList; }
    public void setTaillightList(List<TaillightBean> taillightList) { this.taillightList = taillightList; }
    public List<CusLabelBean> getLabelList() { return labelList; }
    public void setLabelList(List<CusLabelBean> labelList) { this.labelList = labelList; }
    public long getAgencyUid() { return agencyUid; }
    public void setAgencyUid(long agencyUid) { this.agencyUid = agencyUid; }
    public boolean isAgencyAdminFlag() { return isAgencyAdminFlag; }
    public void setAgencyAdminFlag(boolean agencyAdminFlag) { isAgencyAdminFlag = agencyAdminFlag; }
    public boolean isSuperAdmin() { return isSuperAdmin; }
    public void setSuperAdmin(boolean superAdmin) { isSuperAdmin = superAdmin; }
    public boolean isBdManager() { return isBdManager; }
    public void setBdManager(boolean bdManager) { isBdManager = bdManager; }

    /** The medals shown on the profile: the stored medal list. */
    public List<MedalInfo> getMedals() { return medalList; }

    /**
     * Any gender other than 2, including the default 0 for an unset value, returns false.
     */
    public boolean isFemale() { return gender == 2; }

    public boolean hasVipLevel() { return vipLevel > 0; }

    /** Real-person verified. */
    public boolean isVerifyStatus() { return verifyStatus == 1; }

    /**
     * The three audit checks are mutually exclusive: each tests one code, so at most one is true,
     * and none is for VERIFY_AUDIT_NONE or an unknown code.
     */
    public boolean isVerifying() { return verifyAuditStatus == VERIFY_AUDIT_ING; }

    public boolean isVerifySuccess() { return verifyAuditStatus == VERIFY_AUDIT_SUCCESS; }

    public boolean isVerifyFailed() { return verifyAuditStatus == VERIFY_AUDIT_FAILED; }

    /** The horoscope in the app's language, falling back to the plain horoscope text. */
    public String getShowHoroscope() {
        // Without i18n data the plain horoscope is used directly.
        if (i18nHoroscope != null) {
            // currLanguageIsIn() picks inName, otherwise enName; if the chosen name is null or
            // empty the plain text wins, e.g. an empty name with horoscope Leo returns Leo.
            String name = AppUtils.INSTANCE.currLanguageIsIn() ? i18nHoroscope.getInName() : i18nHoroscope.getEnName();
            if (name != null && !name.isEmpty()) return name;
        }
        // Never returns null: a missing horoscope becomes an empty string.
        return horoscope == null ? "" : horoscope;
    }

    /**
     * One Gson instance serves every converter; Gson instances are thread-safe, so concurrent
     * loads and puts can share it.
     */
    private static final Gson GSON = new Gson();

    /** Stores a value as its JSON text and reads it back; null stays null. */
    abstract static class JsonConvert<T> implements PropertyConverter<T, String> {
        /**
         * The full generic Type, so list element types survive parsing; a raw List.class would
         * give maps as elements.
         */
        private final Type type;

        /**
         * Only the subclasses below call this, each with the one Type it parses.
         */
        JsonConvert(Type type) {
            this.type = type;
        }

        /**
         * Runs on every load of a UserInfo, once per converted field, so each load builds fresh
         * nested objects.
         */
        @Override
        public T convertToEntityProperty(String databaseValue) {
            // A null or empty column reads as null; text that Gson cannot parse throws
            // JsonSyntaxException out of the load.
            if (databaseValue == null || databaseValue.isEmpty()) return null;
            return GSON.fromJson(databaseValue, type);
        }

        /**
         * Runs on every put; changing a nested object in memory changes the stored JSON only after
         * the next put.
         */
        @Override
        public String convertToDatabaseValue(T entityProperty) {
            // Checked here because Gson.toJson(null) returns the text null; this keeps the column
            // itself null instead.
            return entityProperty == null ? null : GSON.toJson(entityProperty);
        }
    }

    /**
     * ObjectBox creates each converter through its public no-argument constructor, so every
     * subclass passes its fixed Type to super there.
     */
    public static class UserPhotoListConvert extends JsonConvert<List<UserPhoto>> {
        /**
         * The anonymous TypeToken subclass captures List<UserPhoto> at runtime.
         */
        public UserPhotoListConvert() { super(new TypeToken<List<UserPhoto>>() {}.getType()); }
    }

    public static class CountryConvert extends JsonConvert<CountryInfo> {
        /**
         * A plain class is enough as the Type for values that are not generic.
         */
        public CountryConvert() { super(CountryInfo.class); }
    }

    /**
     * Writes the whole RoomUserinInfo, its uid included, into the UserInfo row.
     */
    public static class RoomUserinInfoConvert extends JsonConvert<RoomUserinInfo> {
        public RoomUserinInfoConvert() { super(RoomUserinInfo.class); }
    }

    public static class FansMedalConvert extends JsonConvert<FansMedal> {
        public FansMedalConvert() { super(FansMedal.class); }
    }

    public static class I18nRegionConvert extends JsonConvert<I18nRegion> {
        public I18nRegionConvert() { super(I18nRegion.class); }
    }

    public static class I18nHoroscopeConvert extends JsonConvert<I18nHoroscope> {
        public I18nHoroscopeConvert() { super(I18nHoroscope.class); }
    }

    public static class UnionLevelBrandConvert extends JsonConvert<UnionLevelBrand> {
        public UnionLevelBrandConvert() { super(UnionLevelBrand.class); }
    }

    public static class CertTagListConvert extends JsonConvert<List<CertTagList>> {
        /**
         * Same TypeToken pattern as UserPhotoListConvert, here for CertTagList elements.
         */
        public CertTagListConvert() { super(new TypeToken<List<CertTagList>>() {}.getType()); }
    }

    public static class MedalListConvert extends JsonConvert<List<MedalInfo>> {
        /**
         * MedalInfo elements; getMedals returns the list this converter parsed on the last load.
         */
        public MedalListConvert() { super(new TypeToken<List<MedalInfo>>() {}.getType()); }
    }
}
