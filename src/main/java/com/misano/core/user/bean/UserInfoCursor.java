/*
 * Writes UserInfo entities into an ObjectBox store by mapping each property to its numeric
 * property id and passing id/value pairs to the native cursor. put() reads every getter, sets a
 * property's id to 0 when its value is null, and turns list and object values into storable values
 * through converter instances held per cursor. It then sends the values in fixed-size batches of
 * collect calls: the first is flagged PUT_FLAG_FIRST, the middle ones pass flag 0, and the last is
 * flagged PUT_FLAG_COMPLETE and carries the entity's key. Those steps must stay in that order
 * within one put, because together they build one record. The nested Factory lets the library
 * build this cursor from a transaction, a native cursor handle and the store.
 */
package com.misano.core.user.bean;

import io.objectbox.internal.CursorFactory;

import com.misano.core.bean.CountryInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

/**
 * Cursor for entity "UserInfo".
 */
public final class UserInfoCursor extends Cursor<UserInfo> {
    /**
     * Converter instances are called only from put(), and only when the matching value is
     * non-null, so none of them is ever handed null here. The two photo-list properties each get
     * their own instance of the same converter type, and each instance is used for one property
     * only.
     */
    private final UserInfo.UserPhotoListConvert privatePhotoConverter = new UserInfo.UserPhotoListConvert();
    private final UserInfo.UserPhotoListConvert avatarPhotoConverter = new UserInfo.UserPhotoListConvert();
    private final UserInfo.CountryConvert countryPhoneCodeConverter = new UserInfo.CountryConvert();
    private final UserInfo.RoomUserinInfoConvert roomUserinDTOConverter = new UserInfo.RoomUserinInfoConvert();
    private final UserInfo.FansMedalConvert soloFansUserConverter = new UserInfo.FansMedalConvert();
    /**
     * The region and horoscope converters, like the country, room and fans-medal ones above, each
     * turn a single object rather than a list into the value stored for its property.
     */
    private final UserInfo.I18nRegionConvert i18nRegionConverter = new UserInfo.I18nRegionConvert();
    private final UserInfo.I18nHoroscopeConvert i18nHoroscopeConverter = new UserInfo.I18nHoroscopeConvert();
    private final UserInfo.UnionLevelBrandConvert unionLevelBrandConverter = new UserInfo.UnionLevelBrandConvert();
    /**
     * The tag-list and medal-list converters, like the photo-list ones, take whole lists, so an
     * empty but non-null list is still passed to its converter and stored.
     */
    private final UserInfo.CertTagListConvert certTagListConverter = new UserInfo.CertTagListConvert();
    private final UserInfo.MedalListConvert medalListConverter = new UserInfo.MedalListConvert();


    /**
     * Reads the entity's id for the base Cursor, which needs it to know which record an entity
     * belongs to.
     */
    private static final UserInfo_.UserInfoIdGetter ID_GETTER = UserInfo_.__ID_GETTER;

    /**
     * Property ids are read once from the UserInfo_ metadata when the class loads. Each one is a
     * non-zero id in practice, because put() uses 0 to mean "no value for this slot".
     */
    private static final int __ID_uid = UserInfo_.uid.id;
    private static final int __ID_erbanNo = UserInfo_.erbanNo.id;
    private static final int __ID_nick = UserInfo_.nick.id;
    private static final int __ID_avatar = UserInfo_.avatar.id;
    private static final int __ID_gender = UserInfo_.gender.id;
    private static final int __ID_birth = UserInfo_.birth.id;
    private static final int __ID_birthStr = UserInfo_.birthStr.id;
    private static final int __ID_signture = UserInfo_.signture.id;
    private static final int __ID_userVoice = UserInfo_.userVoice.id;
    private static final int __ID_voiceDura = UserInfo_.voiceDura.id;
    private static final int __ID_followNum = UserInfo_.followNum.id;
    private static final int __ID_friendNum = UserInfo_.friendNum.id;
    private static final int __ID_fansNum = UserInfo_.fansNum.id;
    private static final int __ID_fortune = UserInfo_.fortune.id;
    private static final int __ID_defUser = UserInfo_.defUser.id;
    private static final int __ID_region = UserInfo_.region.id;
    private static final int __ID_userDesc = UserInfo_.userDesc.id;
    private static final int __ID_countryCode = UserInfo_.countryCode.id;
    private static final int __ID_privatePhoto = UserInfo_.privatePhoto.id;
    private static final int __ID_avatarPhoto = UserInfo_.avatarPhoto.id;
    private static final int __ID_experLevel = UserInfo_.experLevel.id;
    private static final int __ID_experLevelPic = UserInfo_.experLevelPic.id;
    private static final int __ID_charmLevel = UserInfo_.charmLevel.id;
    private static final int __ID_charmLevelPic = UserInfo_.charmLevelPic.id;
    private static final int __ID_videoRoomExperLevel = UserInfo_.videoRoomExperLevel.id;
    private static final int __ID_videoRoomExperLevelPic = UserInfo_.videoRoomExperLevelPic.id;
    private static final int __ID_phone = UserInfo_.phone.id;
    private static final int __ID_global_roaming = UserInfo_.global_roaming.id;
    private static final int __ID_carUrl = UserInfo_.carUrl.id;
    private static final int __ID_carName = UserInfo_.carName.id;
    private static final int __ID_carFloatVggUrl = UserInfo_.carFloatVggUrl.id;
    private static final int __ID_headwearUrl = UserInfo_.headwearUrl.id;
    private static final int __ID_headwearVggUrl = UserInfo_.headwearVggUrl.id;
    private static final int __ID_sonicUrl = UserInfo_.sonicUrl.id;
    private static final int __ID_sonicName = UserInfo_.sonicName.id;
    private static final int __ID_sonicVggUrl = UserInfo_.sonicVggUrl.id;
    private static final int __ID_isModelUser = UserInfo_.isModelUser.id;
    private static final int __ID_isPrettyErbanNo = UserInfo_.isPrettyErbanNo.id;
    private static final int __ID_constellation = UserInfo_.constellation.id;
    private static final int __ID_createTime = UserInfo_.createTime.id;
    private static final int __ID_tol = UserInfo_.tol.id;
    private static final int __ID_findNewUsers = UserInfo_.findNewUsers.id;
    private static final int __ID_newUserPic = UserInfo_.newUserPic.id;
    private static final int __ID_province = UserInfo_.province.id;
    private static final int __ID_city = UserInfo_.city.id;
    private static final int __ID_height = UserInfo_.height.id;
    private static final int __ID_weight = UserInfo_.weight.id;
    private static final int __ID_horoscope = UserInfo_.horoscope.id;
    private static final int __ID_industry = UserInfo_.industry.id;
    private static final int __ID_occupation = UserInfo_.occupation.id;
    private static final int __ID_regionId = UserInfo_.regionId.id;
    private static final int __ID_timbre = UserInfo_.timbre.id;
    private static final int __ID_distanced = UserInfo_.distanced.id;
    private static final int __ID_auditStatus = UserInfo_.auditStatus.id;
    private static final int __ID_anchorStatus = UserInfo_.anchorStatus.id;
    private static final int __ID_age = UserInfo_.age.id;
    private static final int __ID_isNewRegister = UserInfo_.isNewRegister.id;
    private static final int __ID_interest = UserInfo_.interest.id;
    private static final int __ID_bubbleType = UserInfo_.bubbleType.id;
    private static final int __ID_InProgress = UserInfo_.InProgress.id;
    private static final int __ID_viewPic = UserInfo_.viewPic.id;
    private static final int __ID_loverAvatar = UserInfo_.loverAvatar.id;
    private static final int __ID_loverUid = UserInfo_.loverUid.id;
    private static final int __ID_customMedalPicUrl = UserInfo_.customMedalPicUrl.id;
    private static final int __ID_customMedalName = UserInfo_.customMedalName.id;
    private static final int __ID_disparityNum = UserInfo_.disparityNum.id;
    private static final int __ID_chatStatus = UserInfo_.chatStatus.id;
    private static final int __ID_familyId = UserInfo_.familyId.id;
    private static final int __ID_countryPhoneCode = UserInfo_.countryPhoneCode.id;
    private static final int __ID_roomUserinDTO = UserInfo_.roomUserinDTO.id;
    private static final int __ID_highQualityStatus = UserInfo_.highQualityStatus.id;
    private static final int __ID_googleUserId = UserInfo_.googleUserId.id;
    private static final int __ID_facebookUserId = UserInfo_.facebookUserId.id;
    private static final int __ID_soloFansUser = UserInfo_.soloFansUser.id;
    private static final int __ID_i18nRegion = UserInfo_.i18nRegion.id;
    private static final int __ID_i18nHoroscope = UserInfo_.i18nHoroscope.id;
    private static final int __ID_unionLevelBrand = UserInfo_.unionLevelBrand.id;
    private static final int __ID_certTagList = UserInfo_.certTagList.id;
    private static final int __ID_medalList = UserInfo_.medalList.id;
    private static final int __ID_cardUrl = UserInfo_.cardUrl.id;
    private static final int __ID_vipType = UserInfo_.vipType.id;
    private static final int __ID_vipPicUrl = UserInfo_.vipPicUrl.id;
    private static final int __ID_vipMedalUrl = UserInfo_.vipMedalUrl.id;
    private static final int __ID_vipDynamicPicUrl = UserInfo_.vipDynamicPicUrl.id;
    private static final int __ID_vipSurplusDay = UserInfo_.vipSurplusDay.id;
    private static final int __ID_verifyAuditStatus = UserInfo_.verifyAuditStatus.id;
    private static final int __ID_verifyStatus = UserInfo_.verifyStatus.id;
    private static final int __ID_onlineStatus = UserInfo_.onlineStatus.id;
    private static final int __ID_chargeShow = UserInfo_.chargeShow.id;
    private static final int __ID_goldMerchant = UserInfo_.goldMerchant.id;

    /**
     * Binds the cursor to the UserInfo_ entity metadata, so the base class knows the property
     * layout these ids refer to.
     */
    public UserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserInfo entity) {
        // Delegates to the shared static getter rather than reading entity.id directly.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UserInfo entity) {
        // Each collect call has a fixed number of typed slots, four here, so the string-like
        // properties are split into groups of four. A slot whose id is 0 is skipped, which is how
        // null values are left unwritten.
        String nick = entity.getNick();
        // Example: if getNick() returns null, __id11 is 0 and the pair (0, null) is ignored, so no
        // nick value is written. A non-null value, even an empty string, gets __ID_nick and is
        // stored.
        int __id11 = nick != null ? __ID_nick : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String birthStr = entity.getBirthStr();
        int __id12 = birthStr != null ? __ID_birthStr : 0;
        String signture = entity.getSignture();
        int __id13 = signture != null ? __ID_signture : 0;
        // PUT_FLAG_FIRST opens a new record in the native cursor. The key argument stays 0 here,
        // because the key is supplied only on the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id11, nick, __id3, avatar, __id12, birthStr, __id13, signture);

        String userVoice = entity.getUserVoice();
        int __id14 = userVoice != null ? __ID_userVoice : 0;
        String region = entity.getRegion();
        int __id17 = region != null ? __ID_region : 0;
        String userDesc = entity.getUserDesc();
        int __id18 = userDesc != null ? __ID_userDesc : 0;
        String countryCode = entity.getCountryCode();
        int __id19 = countryCode != null ? __ID_countryCode : 0;
        // Flag 0 marks a continuation call that adds more properties to the record opened above.
        // Any call placed before the FIRST call or after the COMPLETE call would not join this
        // record.
        collect400000(cursor, 0, 0,
                __id14, userVoice, __id17, region, __id18, userDesc, __id19, countryCode);

        // The two photo lists are nullable Lists. They reach the store only after conversion, so
        // this batch mixes converted values with plain strings.
        List<UserPhoto> privatePhoto = entity.getPrivatePhoto();
        int __id20 = privatePhoto != null ? __ID_privatePhoto : 0;
        List<UserPhoto> avatarPhoto = entity.getAvatarPhoto();
        int __id21 = avatarPhoto != null ? __ID_avatarPhoto : 0;
        String experLevelPic = entity.getExperLevelPic();
        int __id16 = experLevelPic != null ? __ID_experLevelPic : 0;
        String charmLevelPic = entity.getCharmLevelPic();
        int __id18_1 = charmLevelPic != null ? __ID_charmLevelPic : 0;
        // Each converter call is guarded by its id check, so a null list yields (0, null) and
        // skips the converter instead of passing null into it.
        collect400000(cursor, 0, 0,
                __id20, __id20 != 0 ? privatePhotoConverter.convertToDatabaseValue(privatePhoto) : null, __id21, __id21 != 0 ? avatarPhotoConverter.convertToDatabaseValue(avatarPhoto) : null,
                __id16, experLevelPic, __id18_1, charmLevelPic);

        // Once the four slots of one call are used, a fifth value needs another call. This batch
        // holds the next four plain strings, each set to id 0 when null.
        String videoRoomExperLevelPic = entity.getVideoRoomExperLevelPic();
        int __id14_1 = videoRoomExperLevelPic != null ? __ID_videoRoomExperLevelPic : 0;
        String phone = entity.getPhone();
        int __id15 = phone != null ? __ID_phone : 0;
        String global_roaming = entity.getGlobal_roaming();
        int __id16_1 = global_roaming != null ? __ID_global_roaming : 0;
        String carUrl = entity.getCarUrl();
        int __id17_1 = carUrl != null ? __ID_carUrl : 0;
        collect400000(cursor, 0, 0,
                __id14_1, videoRoomExperLevelPic, __id15, phone, __id16_1, global_roaming,
                __id17_1, carUrl);

        String carName = entity.getCarName();
        int __id18_2 = carName != null ? __ID_carName : 0;
        String carFloatVggUrl = entity.getCarFloatVggUrl();
        int __id20_1 = carFloatVggUrl != null ? __ID_carFloatVggUrl : 0;
        String headwearUrl = entity.getHeadwearUrl();
        int __id11_1 = headwearUrl != null ? __ID_headwearUrl : 0;
        String headwearVggUrl = entity.getHeadwearVggUrl();
        int __id12_1 = headwearVggUrl != null ? __ID_headwearVggUrl : 0;
        collect400000(cursor, 0, 0,
                __id18_2, carName, __id20_1, carFloatVggUrl, __id11_1, headwearUrl, __id12_1, headwearVggUrl);

        String sonicUrl = entity.getSonicUrl();
        int __id13_1 = sonicUrl != null ? __ID_sonicUrl : 0;
        String sonicName = entity.getSonicName();
        int __id14_2 = sonicName != null ? __ID_sonicName : 0;
        String sonicVggUrl = entity.getSonicVggUrl();
        int __id18_3 = sonicVggUrl != null ? __ID_sonicVggUrl : 0;
        String constellation = entity.getConstellation();
        int __id20_2 = constellation != null ? __ID_constellation : 0;
        collect400000(cursor, 0, 0,
                __id13_1, sonicUrl, __id14_2, sonicName, __id18_3, sonicVggUrl, __id20_2, constellation);

        String newUserPic = entity.getNewUserPic();
        int __id11_2 = newUserPic != null ? __ID_newUserPic : 0;
        String province = entity.getProvince();
        int __id15_1 = province != null ? __ID_province : 0;
        String city = entity.getCity();
        int __id16_2 = city != null ? __ID_city : 0;
        String height = entity.getHeight();
        int __id18_4 = height != null ? __ID_height : 0;
        collect400000(cursor, 0, 0,
                __id11_2, newUserPic, __id15_1, province, __id16_2, city, __id18_4, height);

        String weight = entity.getWeight();
        int __id14_3 = weight != null ? __ID_weight : 0;
        String horoscope = entity.getHoroscope();
        int __id16_3 = horoscope != null ? __ID_horoscope : 0;
        String industry = entity.getIndustry();
        int __id18_5 = industry != null ? __ID_industry : 0;
        String occupation = entity.getOccupation();
        int __id20_3 = occupation != null ? __ID_occupation : 0;
        collect400000(cursor, 0, 0,
                __id14_3, weight, __id16_3, horoscope, __id18_5, industry, __id20_3, occupation);

        // Every value in this batch is a plain string, so no converter is involved and a null
        // value just zeroes its id.
        String timbre = entity.getTimbre();
        int __id17_2 = timbre != null ? __ID_timbre : 0;
        String interest = entity.getInterest();
        int __id21_1 = interest != null ? __ID_interest : 0;
        String loverAvatar = entity.getLoverAvatar();
        int __id22 = loverAvatar != null ? __ID_loverAvatar : 0;
        String customMedalPicUrl = entity.getCustomMedalPicUrl();
        int __id23 = customMedalPicUrl != null ? __ID_customMedalPicUrl : 0;
        collect400000(cursor, 0, 0,
                __id17_2, timbre, __id21_1, interest, __id22, loverAvatar, __id23, customMedalPicUrl);

        String customMedalName = entity.getCustomMedalName();
        int __id9 = customMedalName != null ? __ID_customMedalName : 0;
        // Country and room data are single objects, not lists. Each is converted only when present
        // and otherwise skipped by the 0 id.
        CountryInfo countryPhoneCode = entity.getCountryPhoneCode();
        int __id28 = countryPhoneCode != null ? __ID_countryPhoneCode : 0;
        RoomUserinInfo roomUserinDTO = entity.getRoomUserinDTO();
        int __id27 = roomUserinDTO != null ? __ID_roomUserinDTO : 0;
        String googleUserId = entity.getGoogleUserId();
        int __id22_1 = googleUserId != null ? __ID_googleUserId : 0;
        collect400000(cursor, 0, 0,
                __id9, customMedalName, __id28, __id28 != 0 ? countryPhoneCodeConverter.convertToDatabaseValue(countryPhoneCode) : null,
                __id27, __id27 != 0 ? roomUserinDTOConverter.convertToDatabaseValue(roomUserinDTO) : null, __id22_1, googleUserId);

        // This batch mixes one plain string with three converted objects. The same null rule
        // applies: a missing object produces id 0 and no converter call.
        String facebookUserId = entity.getFacebookUserId();
        int __id23_1 = facebookUserId != null ? __ID_facebookUserId : 0;
        FansMedal soloFansUser = entity.getSoloFansUser();
        int __id12_2 = soloFansUser != null ? __ID_soloFansUser : 0;
        I18nRegion i18nRegion = entity.getI18nRegion();
        int __id18_6 = i18nRegion != null ? __ID_i18nRegion : 0;
        I18nHoroscope i18nHoroscope = entity.getI18nHoroscope();
        int __id20_4 = i18nHoroscope != null ? __ID_i18nHoroscope : 0;
        collect400000(cursor, 0, 0,
                __id23_1, facebookUserId, __id12_2, __id12_2 != 0 ? soloFansUserConverter.convertToDatabaseValue(soloFansUser) : null, __id18_6, __id18_6 != 0 ? i18nRegionConverter.convertToDatabaseValue(i18nRegion) : null,
                __id20_4, __id20_4 != 0 ? i18nHoroscopeConverter.convertToDatabaseValue(i18nHoroscope) : null);

        // The two lists and the union brand object all go through their own converters. The
        // trailing card URL fills the fourth slot so the batch holds exactly four values.
        UnionLevelBrand unionLevelBrand = entity.getUnionLevelBrand();
        int __id22_2 = unionLevelBrand != null ? __ID_unionLevelBrand : 0;
        List<CertTagList> certTagList = entity.getCertTagList();
        int __id22_3 = certTagList != null ? __ID_certTagList : 0;
        List<MedalInfo> medalList = entity.getMedalList();
        int __id22_4 = medalList != null ? __ID_medalList : 0;
        String cardUrl = entity.getCardUrl();
        int __id29 = cardUrl != null ? __ID_cardUrl : 0;
        collect400000(cursor, 0, 0,
                __id22_2, __id22_2 != 0 ? unionLevelBrandConverter.convertToDatabaseValue(unionLevelBrand) : null, __id22_3, __id22_3 != 0 ? certTagListConverter.convertToDatabaseValue(certTagList) : null,
                __id22_4, __id22_4 != 0 ? medalListConverter.convertToDatabaseValue(medalList) : null, __id29, cardUrl);

        String vipPicUrl = entity.getVipPicUrl();
        int __id30 = vipPicUrl != null ? __ID_vipPicUrl : 0;
        String vipMedalUrl = entity.getVipMedalUrl();
        int __id31 = vipMedalUrl != null ? __ID_vipMedalUrl : 0;
        String vipDynamicPicUrl = entity.getVipDynamicPicUrl();
        int __id32 = vipDynamicPicUrl != null ? __ID_vipDynamicPicUrl : 0;
        // distanced is a boxed Double, so it can be null, unlike the primitive numeric getters
        // used below, which are always written with their real ids.
        Double distanced = entity.getDistanced();
        int __id28_1 = distanced != null ? __ID_distanced : 0;
        // This wider call takes three string slots, one byte-array slot left empty (0, null), six
        // numeric id/value pairs, an unused float slot (0, 0) and a double slot. The last three
        // VIP strings therefore ride along with the first numeric fields.
        collect313311(cursor, 0, 0,
                __id30, vipPicUrl, __id31, vipMedalUrl, __id32, vipDynamicPicUrl, 0, null,
                __ID_uid, entity.uid, __ID_erbanNo, entity.getErbanNo(), __ID_birth, entity.getBirth(),
                __ID_gender, entity.getGender(), __ID_voiceDura, entity.getVoiceDura(), __ID_defUser, entity.getDefUser(),
                0, 0, __id28_1, __id28_1 != 0 ? distanced.doubleValue() : 0);

        // No string properties remain, so every string and byte-array slot is passed as (0, null).
        // Only the six numeric pairs carry data, and the float and double slots stay empty.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_followNum, entity.getFollowNum(), __ID_friendNum, entity.getFriendNum(), __ID_fansNum, entity.getFansNum(),
                __ID_experLevel, entity.getExperLevel(), __ID_charmLevel, entity.getCharmLevel(), __ID_videoRoomExperLevel, entity.getVideoRoomExperLevel(),
                0, 0, 0, 0);

        // Like the previous call, this one uses only its six numeric slots. These primitive values
        // are always written, so a field holding 0 is stored as 0 rather than left out.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_fortune, entity.getFortune(), __ID_createTime, entity.getCreateTime(), __ID_tol, entity.getTol(),
                __ID_findNewUsers, entity.getFindNewUsers(), __ID_regionId, entity.getRegionId(), __ID_auditStatus, entity.getAuditStatus(),
                0, 0, 0, 0);

        // loverUid is a boxed Long. Example: when it is null, __id24 is 0, so the 0 passed as its
        // value is ignored and nothing is written for it. A non-null value of 0 would be stored as
        // 0.
        Long loverUid = entity.getLoverUid();
        int __id24 = loverUid != null ? __ID_loverUid : 0;
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id24, __id24 != 0 ? loverUid.longValue() : 0, __ID_disparityNum, entity.getDisparityNum(), __ID_familyId, entity.getFamilyId(),
                __ID_anchorStatus, entity.getAnchorStatus(), __ID_age, entity.getAge(), __ID_bubbleType, entity.getBubbleType(),
                0, 0, 0, 0);

        // This is the last batch of primitive numeric properties. Its string, byte-array, float
        // and double slots are all passed as empty (0, null / 0, 0).
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_chatStatus, entity.getChatStatus(), __ID_vipType, entity.getVipType(), __ID_vipSurplusDay, entity.getVipSurplusDay(),
                __ID_verifyAuditStatus, entity.getVerifyAuditStatus(), __ID_verifyStatus, entity.getVerifyStatus(), __ID_onlineStatus, entity.getOnlineStatus(),
                0, 0, 0, 0);

        // collect004000 takes four numeric slots. Each boolean is sent as 1 for true and 0 for
        // false, and all four are always written, since primitive booleans cannot be null.
        collect004000(cursor, 0, 0,
                __ID_isModelUser, entity.isModelUser() ? 1 : 0, __ID_isPrettyErbanNo, entity.getIsPrettyErbanNo() ? 1 : 0, __ID_isNewRegister, entity.isNewRegister() ? 1 : 0,
                __ID_InProgress, entity.isInProgress() ? 1 : 0);
        // The final call passes entity.id as the key with PUT_FLAG_COMPLETE, and the id it returns
        // is written back into entity.id. Example: a new entity with id 0 is assigned an id by the
        // store, which it then holds after put; an entity with id 42 replaces the stored record
        // 42.
        return entity.id = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_viewPic, entity.isViewPic() ? 1 : 0, __ID_highQualityStatus, entity.isHighQualityStatus() ? 1 : 0, __ID_chargeShow, entity.isChargeShow() ? 1 : 0,
                __ID_goldMerchant, entity.isGoldMerchant() ? 1 : 0);
    }

    /**
     * Implements the library's CursorFactory interface so the store can create a UserInfoCursor
     * without knowing its constructor.
     */
    static final class Factory implements CursorFactory<UserInfo> {
        @Override
        public Cursor<UserInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Builds a new cursor for each call, tied to the given transaction and native cursor
            // handle.
            return new UserInfoCursor(tx, cursor, boxStore);
        }
    }

}
