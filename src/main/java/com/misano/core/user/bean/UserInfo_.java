/*
 * Describes the UserInfo entity to the ObjectBox database: one Property per stored field, the
 * entity's name and model id, how to read an object's id, and how to create cursors for it.
 * ObjectBox reaches these static values through the EntityInfo methods. Static fields are assigned
 * in source order. __INSTANCE is therefore built before the Property constants that take it, and
 * __ID_PROPERTY and __ALL_PROPERTIES come last so they see those constants already set. Each
 * Property carries two numbers: its position in __ALL_PROPERTIES and a separate model id that does
 * not follow that position.
 */
package com.misano.core.user.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import com.misano.core.bean.CountryInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

/**
 * Every Property below is tied to the single __INSTANCE, and each getter returns a static constant
 * or literal without computing anything per call.
 */
public final class UserInfo_ implements EntityInfo<UserInfo> {

    /**
     * __DB_NAME and __ENTITY_NAME both hold the class name. getDbName and getEntityName return the
     * same text as separate literals, so renaming the entity means changing all four places
     * together.
     */
    public static final String __DB_NAME = "UserInfo";

    /**
     * The entity's id in the ObjectBox model. getEntityId returns the literal 8 on its own, so the
     * constant and the method must be kept equal by hand.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "UserInfo";

    public final static Class<UserInfo> __ENTITY_CLASS = UserInfo.class;

    /**
     * ObjectBox asks this factory for a UserInfoCursor when a transaction needs to read or write
     * UserInfo objects.
     */
    public final static CursorFactory<UserInfo> __CURSOR_FACTORY = new UserInfoCursor.Factory();

    /**
     * Package-private rather than public, so only classes in this package can reach the shared
     * getter directly; others go through getIdGetter.
     */
    static final UserInfoIdGetter __ID_GETTER = new UserInfoIdGetter();

    /**
     * Must stay above the Property constants. Each one passes __INSTANCE to its constructor, and a
     * declaration placed after them would hand every Property null, because static fields are
     * assigned top to bottom.
     */
    public final static UserInfo_ __INSTANCE = new UserInfo_();

    // Constants for easy access to properties by name.
    public static final Property<UserInfo> id = new Property<>(__INSTANCE, 0, 62, long.class, "id", true, "id");
    /**
     * In each Property the first number is the ordinal, which is its index in __ALL_PROPERTIES,
     * and the second is the model property id. For example, uid is at index 1 with id 1, while the
     * id column above is at index 0 with model id 62 and is the one flagged as the primary key.
     */
    public static final Property<UserInfo> uid = new Property<>(__INSTANCE, 1, 1, long.class, "uid");
    public static final Property<UserInfo> erbanNo = new Property<>(__INSTANCE, 2, 2, long.class, "erbanNo");
    public static final Property<UserInfo> nick = new Property<>(__INSTANCE, 3, 3, String.class, "nick");
    public static final Property<UserInfo> avatar = new Property<>(__INSTANCE, 4, 4, String.class, "avatar");
    public static final Property<UserInfo> gender = new Property<>(__INSTANCE, 5, 5, int.class, "gender");
    public static final Property<UserInfo> birth = new Property<>(__INSTANCE, 6, 6, long.class, "birth");
    public static final Property<UserInfo> birthStr = new Property<>(__INSTANCE, 7, 7, String.class, "birthStr");
    public static final Property<UserInfo> signture = new Property<>(__INSTANCE, 8, 8, String.class, "signture");
    public static final Property<UserInfo> userVoice = new Property<>(__INSTANCE, 9, 9, String.class, "userVoice");
    public static final Property<UserInfo> voiceDura = new Property<>(__INSTANCE, 10, 10, int.class, "voiceDura");
    public static final Property<UserInfo> followNum = new Property<>(__INSTANCE, 11, 11, long.class, "followNum");
    /**
     * From here the two numbers drift apart. friendNum is at index 12 but carries id 66, and
     * fansNum after it is at index 13 with id 12. Neither number can be derived from the other,
     * and an existing model id should not be reused for a different field.
     */
    public static final Property<UserInfo> friendNum = new Property<>(__INSTANCE, 12, 66, long.class, "friendNum");
    public static final Property<UserInfo> fansNum = new Property<>(__INSTANCE, 13, 12, long.class, "fansNum");
    public static final Property<UserInfo> fortune = new Property<>(__INSTANCE, 14, 13, long.class, "fortune");
    public static final Property<UserInfo> defUser = new Property<>(__INSTANCE, 15, 14, int.class, "defUser");
    public static final Property<UserInfo> region = new Property<>(__INSTANCE, 16, 15, String.class, "region");
    public static final Property<UserInfo> userDesc = new Property<>(__INSTANCE, 17, 16, String.class, "userDesc");
    /**
     * countryCode is a plain String column; the similarly named countryPhoneCode further down is a
     * converted object instead.
     */
    public static final Property<UserInfo> countryCode = new Property<>(__INSTANCE, 18, 70, String.class, "countryCode");
    /**
     * Stored in the database as a String column and turned into a List on the entity by
     * UserInfo.UserPhotoListConvert. avatarPhoto on the next line reuses the same converter for
     * its own column (id 86).
     */
    public static final Property<UserInfo> privatePhoto = new Property<>(__INSTANCE, 19, 63, String.class, "privatePhoto", false, "privatePhoto", UserInfo.UserPhotoListConvert.class, List.class);
    public static final Property<UserInfo> avatarPhoto = new Property<>(__INSTANCE, 20, 86, String.class, "avatarPhoto", false, "avatarPhoto", UserInfo.UserPhotoListConvert.class, List.class);
    public static final Property<UserInfo> experLevel = new Property<>(__INSTANCE, 21, 17, int.class, "experLevel");
    public static final Property<UserInfo> experLevelPic = new Property<>(__INSTANCE, 22, 18, String.class, "experLevelPic");
    public static final Property<UserInfo> charmLevel = new Property<>(__INSTANCE, 23, 19, int.class, "charmLevel");
    public static final Property<UserInfo> charmLevelPic = new Property<>(__INSTANCE, 24, 20, String.class, "charmLevelPic");
    public static final Property<UserInfo> videoRoomExperLevel = new Property<>(__INSTANCE, 25, 21, int.class, "videoRoomExperLevel");
    public static final Property<UserInfo> videoRoomExperLevelPic = new Property<>(__INSTANCE, 26, 22, String.class, "videoRoomExperLevelPic");
    public static final Property<UserInfo> phone = new Property<>(__INSTANCE, 27, 23, String.class, "phone");
    public static final Property<UserInfo> global_roaming = new Property<>(__INSTANCE, 28, 24, String.class, "global_roaming");
    public static final Property<UserInfo> carUrl = new Property<>(__INSTANCE, 29, 25, String.class, "carUrl");
    public static final Property<UserInfo> carName = new Property<>(__INSTANCE, 30, 26, String.class, "carName");
    public static final Property<UserInfo> carFloatVggUrl = new Property<>(__INSTANCE, 31, 27, String.class, "carFloatVggUrl");
    public static final Property<UserInfo> headwearUrl = new Property<>(__INSTANCE, 32, 28, String.class, "headwearUrl");
    public static final Property<UserInfo> headwearVggUrl = new Property<>(__INSTANCE, 33, 29, String.class, "headwearVggUrl");
    public static final Property<UserInfo> sonicUrl = new Property<>(__INSTANCE, 34, 30, String.class, "sonicUrl");
    public static final Property<UserInfo> sonicName = new Property<>(__INSTANCE, 35, 31, String.class, "sonicName");
    public static final Property<UserInfo> sonicVggUrl = new Property<>(__INSTANCE, 36, 32, String.class, "sonicVggUrl");
    /**
     * Boolean properties like this one are declared with the primitive boolean type, as are the
     * other flags such as isPrettyErbanNo, isNewRegister and goldMerchant.
     */
    public static final Property<UserInfo> isModelUser = new Property<>(__INSTANCE, 37, 33, boolean.class, "isModelUser");
    public static final Property<UserInfo> isPrettyErbanNo = new Property<>(__INSTANCE, 38, 34, boolean.class, "isPrettyErbanNo");
    public static final Property<UserInfo> constellation = new Property<>(__INSTANCE, 39, 36, String.class, "constellation");
    /**
     * createTime has model id 99, far from its neighbours (tol is 38). This shows again that ids
     * record the field's identity in the model, not its place in the list.
     */
    public static final Property<UserInfo> createTime = new Property<>(__INSTANCE, 40, 99, long.class, "createTime");
    public static final Property<UserInfo> tol = new Property<>(__INSTANCE, 41, 38, long.class, "tol");
    public static final Property<UserInfo> findNewUsers = new Property<>(__INSTANCE, 42, 39, int.class, "findNewUsers");
    public static final Property<UserInfo> newUserPic = new Property<>(__INSTANCE, 43, 40, String.class, "newUserPic");
    public static final Property<UserInfo> province = new Property<>(__INSTANCE, 44, 41, String.class, "province");
    public static final Property<UserInfo> city = new Property<>(__INSTANCE, 45, 42, String.class, "city");
    public static final Property<UserInfo> height = new Property<>(__INSTANCE, 46, 43, String.class, "height");
    public static final Property<UserInfo> weight = new Property<>(__INSTANCE, 47, 77, String.class, "weight");
    public static final Property<UserInfo> horoscope = new Property<>(__INSTANCE, 48, 78, String.class, "horoscope");
    public static final Property<UserInfo> industry = new Property<>(__INSTANCE, 49, 79, String.class, "industry");
    public static final Property<UserInfo> occupation = new Property<>(__INSTANCE, 50, 80, String.class, "occupation");
    public static final Property<UserInfo> regionId = new Property<>(__INSTANCE, 51, 81, int.class, "regionId");
    public static final Property<UserInfo> timbre = new Property<>(__INSTANCE, 52, 44, String.class, "timbre");
    /**
     * Declared with the boxed Double, and loverUid below with Long, unlike the primitive long and
     * int columns around them. These two properties can therefore describe fields whose value is
     * null.
     */
    public static final Property<UserInfo> distanced = new Property<>(__INSTANCE, 53, 87, Double.class, "distanced");
    public static final Property<UserInfo> auditStatus = new Property<>(__INSTANCE, 54, 45, int.class, "auditStatus");
    public static final Property<UserInfo> anchorStatus = new Property<>(__INSTANCE, 55, 46, int.class, "anchorStatus");
    public static final Property<UserInfo> age = new Property<>(__INSTANCE, 56, 47, int.class, "age");
    public static final Property<UserInfo> isNewRegister = new Property<>(__INSTANCE, 57, 48, boolean.class, "isNewRegister");
    public static final Property<UserInfo> interest = new Property<>(__INSTANCE, 58, 49, String.class, "interest");
    public static final Property<UserInfo> bubbleType = new Property<>(__INSTANCE, 59, 50, int.class, "bubbleType");
    public static final Property<UserInfo> InProgress = new Property<>(__INSTANCE, 60, 51, boolean.class, "InProgress");
    public static final Property<UserInfo> viewPic = new Property<>(__INSTANCE, 61, 93, boolean.class, "viewPic");
    public static final Property<UserInfo> loverAvatar = new Property<>(__INSTANCE, 62, 91, String.class, "loverAvatar");
    public static final Property<UserInfo> loverUid = new Property<>(__INSTANCE, 63, 92, Long.class, "loverUid");
    public static final Property<UserInfo> customMedalPicUrl = new Property<>(__INSTANCE, 64, 52, String.class, "customMedalPicUrl");
    public static final Property<UserInfo> customMedalName = new Property<>(__INSTANCE, 65, 53, String.class, "customMedalName");
    public static final Property<UserInfo> disparityNum = new Property<>(__INSTANCE, 66, 54, long.class, "disparityNum");
    public static final Property<UserInfo> chatStatus = new Property<>(__INSTANCE, 67, 94, int.class, "chatStatus");
    public static final Property<UserInfo> familyId = new Property<>(__INSTANCE, 68, 100, long.class, "familyId");
    /**
     * Despite its name, this column is converted by UserInfo.CountryConvert into a CountryInfo
     * object on the entity, while the database still holds a String.
     */
    public static final Property<UserInfo> countryPhoneCode = new Property<>(__INSTANCE, 69, 69, String.class, "countryPhoneCode", false, "countryPhoneCode", UserInfo.CountryConvert.class, CountryInfo.class);
    /**
     * Same pattern as countryPhoneCode: a String column mapped by UserInfo.RoomUserinInfoConvert
     * to a RoomUserinInfo object.
     */
    public static final Property<UserInfo> roomUserinDTO = new Property<>(__INSTANCE, 70, 55, String.class, "roomUserinDTO", false, "roomUserinDTO", UserInfo.RoomUserinInfoConvert.class, RoomUserinInfo.class);
    public static final Property<UserInfo> highQualityStatus = new Property<>(__INSTANCE, 71, 59, boolean.class, "highQualityStatus");
    public static final Property<UserInfo> googleUserId = new Property<>(__INSTANCE, 72, 67, String.class, "googleUserId");
    public static final Property<UserInfo> facebookUserId = new Property<>(__INSTANCE, 73, 68, String.class, "facebookUserId");
    /**
     * soloFansUser through medalList are all converted properties. Each keeps a String column and
     * names its converter and the entity-side type: FansMedal, I18nRegion, I18nHoroscope,
     * UnionLevelBrand or List.
     */
    public static final Property<UserInfo> soloFansUser = new Property<>(__INSTANCE, 74, 60, String.class, "soloFansUser", false, "soloFansUser", UserInfo.FansMedalConvert.class, FansMedal.class);
    public static final Property<UserInfo> i18nRegion = new Property<>(__INSTANCE, 75, 83, String.class, "i18nRegion", false, "i18nRegion", UserInfo.I18nRegionConvert.class, I18nRegion.class);
    public static final Property<UserInfo> i18nHoroscope = new Property<>(__INSTANCE, 76, 84, String.class, "i18nHoroscope", false, "i18nHoroscope", UserInfo.I18nHoroscopeConvert.class, I18nHoroscope.class);
    public static final Property<UserInfo> unionLevelBrand = new Property<>(__INSTANCE, 77, 61, String.class, "unionLevelBrand", false, "unionLevelBrand", UserInfo.UnionLevelBrandConvert.class, UnionLevelBrand.class);
    /**
     * certTagList and medalList both map to List but use different converters, CertTagListConvert
     * and MedalListConvert, so their stored strings are not interchangeable.
     */
    public static final Property<UserInfo> certTagList = new Property<>(__INSTANCE, 78, 64, String.class, "certTagList", false, "certTagList", UserInfo.CertTagListConvert.class, List.class);
    public static final Property<UserInfo> medalList = new Property<>(__INSTANCE, 79, 71, String.class, "medalList", false, "medalList", UserInfo.MedalListConvert.class, List.class);
    public static final Property<UserInfo> cardUrl = new Property<>(__INSTANCE, 80, 65, String.class, "cardUrl");
    public static final Property<UserInfo> vipType = new Property<>(__INSTANCE, 81, 72, int.class, "vipType");
    public static final Property<UserInfo> vipPicUrl = new Property<>(__INSTANCE, 82, 73, String.class, "vipPicUrl");
    public static final Property<UserInfo> vipMedalUrl = new Property<>(__INSTANCE, 83, 74, String.class, "vipMedalUrl");
    public static final Property<UserInfo> vipDynamicPicUrl = new Property<>(__INSTANCE, 84, 75, String.class, "vipDynamicPicUrl");
    public static final Property<UserInfo> vipSurplusDay = new Property<>(__INSTANCE, 85, 76, int.class, "vipSurplusDay");
    public static final Property<UserInfo> verifyAuditStatus = new Property<>(__INSTANCE, 86, 88, int.class, "verifyAuditStatus");
    public static final Property<UserInfo> verifyStatus = new Property<>(__INSTANCE, 87, 89, int.class, "verifyStatus");
    public static final Property<UserInfo> onlineStatus = new Property<>(__INSTANCE, 88, 90, int.class, "onlineStatus");
    public static final Property<UserInfo> chargeShow = new Property<>(__INSTANCE, 89, 95, boolean.class, "chargeShow");
    /**
     * Last property, with ordinal 90, so the entity has 91 properties in total. This matches the
     * 91 entries of __ALL_PROPERTIES.
     */
    public static final Property<UserInfo> goldMerchant = new Property<>(__INSTANCE, 90, 96, boolean.class, "goldMerchant");

    /**
     * Returns the shared static array itself, not a copy, so anything written into the returned
     * array is seen by every later caller.
     */
    @Override
    public Property<UserInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the same object as the id constant, through __ID_PROPERTY.
     */
    @Override
    public Property<UserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Hands out the one shared UserInfoIdGetter; it keeps no state, so sharing it between cursors
     * needs no locking.
     */
    @Override
    public IdGetter<UserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns a literal equal to __DB_NAME rather than the constant, so the two must be changed
     * together.
     */
    @Override
    public String getDbName() {
        return "UserInfo";
    }

    @Override
    public Class<UserInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "UserInfo";
    }

    /**
     * Must equal __ENTITY_ID; both currently hold 8.
     */
    @Override
    public int getEntityId() {
        return 8;
    }

    /**
     * Reads the id field directly instead of through a getter, so the field must stay visible to
     * this package. A null object throws NullPointerException. Under ObjectBox's convention, an id
     * of 0 means the object has not been stored yet.
     */
    static final class UserInfoIdGetter implements IdGetter<UserInfo> {
        @Override
        public long getId(UserInfo object) {
            return object.id;
        }
    }

    /**
     * Declared after id so that static initialisation has already assigned id. Moved above it,
     * this constant would be null.
     */
    public final static Property<UserInfo> __ID_PROPERTY = id;

    /**
     * Entries must stay in ordinal order, from id at index 0 to goldMerchant at index 90, since
     * each Property's ordinal is its index here. The unchecked cast is needed because Java cannot
     * create a generic Property<UserInfo>[] array directly.
     */
    @SuppressWarnings("unchecked") public final static Property<UserInfo>[] __ALL_PROPERTIES = new Property[]{
        id,
        uid,
        erbanNo,
        nick,
        avatar,
        gender,
        birth,
        birthStr,
        signture,
        userVoice,
        voiceDura,
        followNum,
        friendNum,
        fansNum,
        fortune,
        defUser,
        region,
        userDesc,
        countryCode,
        privatePhoto,
        avatarPhoto,
        experLevel,
        experLevelPic,
        charmLevel,
        charmLevelPic,
        videoRoomExperLevel,
        videoRoomExperLevelPic,
        phone,
        global_roaming,
        carUrl,
        carName,
        carFloatVggUrl,
        headwearUrl,
        headwearVggUrl,
        sonicUrl,
        sonicName,
        sonicVggUrl,
        isModelUser,
        isPrettyErbanNo,
        constellation,
        createTime,
        tol,
        findNewUsers,
        newUserPic,
        province,
        city,
        height,
        weight,
        horoscope,
        industry,
        occupation,
        regionId,
        timbre,
        distanced,
        auditStatus,
        anchorStatus,
        age,
        isNewRegister,
        interest,
        bubbleType,
        InProgress,
        viewPic,
        loverAvatar,
        loverUid,
        customMedalPicUrl,
        customMedalName,
        disparityNum,
        chatStatus,
        familyId,
        countryPhoneCode,
        roomUserinDTO,
        highQualityStatus,
        googleUserId,
        facebookUserId,
        soloFansUser,
        i18nRegion,
        i18nHoroscope,
        unionLevelBrand,
        certTagList,
        medalList,
        cardUrl,
        vipType,
        vipPicUrl,
        vipMedalUrl,
        vipDynamicPicUrl,
        vipSurplusDay,
        verifyAuditStatus,
        verifyStatus,
        onlineStatus,
        chargeShow,
        goldMerchant
    };

}
