/*
 * Declares the schema for an ObjectBox store of eleven entities and returns a BoxStoreBuilder
 * ready to open it. builder() calls getModel, which sets three model-wide last-id pairs on one
 * ModelBuilder and then calls one buildEntity method per entity. Each of those opens an entity,
 * gives it a number-and-long pair plus a last property pair, adds properties that each have a
 * name, a numeric code and their own pair, and closes it with entityDone before the next one
 * starts. The resulting byte array goes into the BoxStoreBuilder constructor, after which
 * builder() registers the eleven matching entity-info instances. Several number pairs are repeated
 * in more than one place, so changing one often means changing another.
 */
package com.misano.core;

import com.misano.core.bean.CountryInfo_;
import com.misano.core.bean.PrettyStyleInfo_;
import com.misano.core.player.bean.LocalMusicInfo_;
import com.misano.core.player.bean.MusicHistoryDbInfo_;
import com.misano.core.player.bean.MusicInfo_;
import com.misano.core.user.bean.FansMedal_;
import com.misano.core.user.bean.RoomUserinInfo_;
import com.misano.core.user.bean.TaillightBean_;
import com.misano.core.user.bean.UnionLevelBrand_;
import com.misano.core.user.bean.UserInfo_;
import com.misano.core.user.bean.UserPhoto_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;

/**
 * Builds the ObjectBox model of all stored entities and registers their entity info.
 */
public class MyObjectBox {

    /**
     * Returns the BoxStoreBuilder without building it, so the caller can still configure it before
     * opening the store. Each of the eleven entity(...) calls pairs with one buildEntity method in
     * getModel, so adding an entity needs a line in both places.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs again on each call to builder(), so every returned builder starts from a
        // newly built model array.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CountryInfo_.__INSTANCE);
        builder.entity(FansMedal_.__INSTANCE);
        builder.entity(LocalMusicInfo_.__INSTANCE);
        builder.entity(MusicHistoryDbInfo_.__INSTANCE);
        builder.entity(MusicInfo_.__INSTANCE);
        builder.entity(PrettyStyleInfo_.__INSTANCE);
        builder.entity(RoomUserinInfo_.__INSTANCE);
        builder.entity(TaillightBean_.__INSTANCE);
        builder.entity(UnionLevelBrand_.__INSTANCE);
        builder.entity(UserInfo_.__INSTANCE);
        builder.entity(UserPhoto_.__INSTANCE);
        return builder;
    }

    /**
     * Produces the model bytes in two phases. It first sets the three last-id pairs that cover the
     * whole model, then makes one buildEntity call per entity, each opening, filling and closing
     * its own entity on the same ModelBuilder. Only after all eleven are closed does build() turn
     * the accumulated description into the array.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair repeats the id(...) pair of PrettyStyleInfo, whose 15 is the largest entity
        // number here; the others use 4 and 6 to 14. An entity added with a higher number means
        // updating this line to match it.
        modelBuilder.lastEntityId(15, 7371566249156974393L);
        // This pair is the one attached to UserInfo.uid through its indexId(2, ...) call, so the two
        // must change together.
        modelBuilder.lastIndexId(2, 8654737462462210834L);
        modelBuilder.lastRelationId(6, 1093671999086467144L);
        // These calls follow the same alphabetical order as the registrations in builder(), which
        // makes the two lists easy to check against each other.
        buildEntityCountryInfo(modelBuilder);
        buildEntityFansMedal(modelBuilder);
        buildEntityLocalMusicInfo(modelBuilder);
        buildEntityMusicHistoryDbInfo(modelBuilder);
        buildEntityMusicInfo(modelBuilder);
        buildEntityPrettyStyleInfo(modelBuilder);
        buildEntityRoomUserinInfo(modelBuilder);
        buildEntityTaillightBean(modelBuilder);
        buildEntityUnionLevelBrand(modelBuilder);
        buildEntityUserInfo(modelBuilder);
        buildEntityUserPhoto(modelBuilder);
        // build() runs once, after the last entityDone(); its array is what builder() passes
        // straight to the BoxStoreBuilder constructor.
        return modelBuilder.build();
    }

    /**
     * CountryInfo and PrettyStyleInfo are the only entities here built without a flags(1) call.
     */
    private static void buildEntityCountryInfo(ModelBuilder modelBuilder) {
        // CountryInfo is entity number 14, and its six properties are numbered 1 to 6 in the order
        // they are listed.
        EntityBuilder entityBuilder = modelBuilder.entity("CountryInfo");
        // In every entity, the lastPropertyId(...) pair repeats the pair of the property with the highest
        // number; here that is nationalFlagUrl, id(6, ...). A property added with a higher number
        // must also replace this pair.
        entityBuilder.id(14, 3237274589227214704L).lastPropertyId(6, 8429454355830466370L);
        // Exactly one property per entity gets flags(1), always the first one listed. Its name varies
        // by entity: id, roomUid, songId, uid or pid.
        entityBuilder.property("id", 6).id(1, 4348884486182431861L).flags(1);
        // The five properties after id all use code 9 and carry no flags.
        entityBuilder.property("englishName", 9).id(2, 1396940378193779084L);
        entityBuilder.property("arabicName", 9).id(3, 4601390772551733576L);
        entityBuilder.property("countryCode", 9).id(4, 8939020332947823811L);
        entityBuilder.property("phoneCode", 9).id(5, 7036268727004956739L);
        entityBuilder.property("nationalFlagUrl", 9).id(6, 8429454355830466370L);
        entityBuilder.entityDone();
    }

    private static void buildEntityFansMedal(ModelBuilder modelBuilder) {
        // FansMedal is entity number 4, the lowest entity number in this model, with properties
        // numbered 1 to 3 in listed order.
        EntityBuilder entityBuilder = modelBuilder.entity("FansMedal");
        entityBuilder.id(4, 6838358378849741037L).lastPropertyId(3, 4328186456268901360L);
        // This flags(1) is set on the entity builder itself. It is separate from the flags(1) on
        // the roomUid property below, since the two calls act on different builder objects.
        entityBuilder.flags(1);
        // roomUid is the only code 6 property in FansMedal and the flagged one; the other two use
        // code 9.
        entityBuilder.property("roomUid", 6).id(1, 5757258936575271966L).flags(1);
        entityBuilder.property("fansNick", 9).id(2, 1911989300770687878L);
        entityBuilder.property("picUrl", 9).id(3, 4328186456268901360L);
        entityBuilder.entityDone();
    }

    private static void buildEntityLocalMusicInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("LocalMusicInfo");
        // The last property pair here is 21, which belongs to "id", the first property listed, not
        // to size on the last line.
        entityBuilder.id(10, 4893743392767124602L).lastPropertyId(21, 8526981587695561681L);
        entityBuilder.flags(1);
        // "id" takes number 21 while localId takes 1, so here the flagged property holds the
        // highest number rather than the lowest. The other twenty run from 1 to 20 in listed
        // order.
        entityBuilder.property("id", 6).id(21, 8526981587695561681L).flags(1);
        entityBuilder.property("localId", 6).id(1, 1566943199639011898L);
        entityBuilder.property("songId", 9).id(2, 2794962054348563955L);
        entityBuilder.property("songName", 9).id(3, 5290247153089499170L);
        entityBuilder.property("albumId", 9).id(4, 7152063000048510051L);
        entityBuilder.property("albumIndex", 9).id(5, 4374393578881187885L);
        entityBuilder.property("albumName", 9).id(6, 8285339969283131068L);
        entityBuilder.property("artistIdsJson", 9).id(7, 7011943928417818439L);
        entityBuilder.property("artistIndex", 9).id(8, 4793404441254075172L);
        entityBuilder.property("artistNamesJson", 9).id(9, 7007364645050511737L);
        entityBuilder.property("remoteUri", 9).id(10, 7330430055429841417L);
        entityBuilder.property("localUri", 9).id(11, 187449459460429737L);
        entityBuilder.property("quality", 9).id(12, 8912373605169129176L);
        entityBuilder.property("year", 9).id(13, 1126576600316648291L);
        entityBuilder.property("duration", 6).id(14, 5777750954521140547L);
        // deleted and isInPlayerList are the two code 1 properties in this entity.
        entityBuilder.property("deleted", 1).id(15, 486548433284279567L);
        entityBuilder.property("isInPlayerList", 1).id(16, 1588901935310183386L);
        entityBuilder.property("fileSize", 6).id(17, 6728795346965324569L);
        entityBuilder.property("lyricUrl", 9).id(18, 7610966724722880535L);
        entityBuilder.property("songAlbumCover", 9).id(19, 7231597195936299033L);
        // size and fileSize are separate properties, numbered 20 and 17, and both use code 6.
        entityBuilder.property("size", 6).id(20, 4388358412479570477L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMusicHistoryDbInfo(ModelBuilder modelBuilder) {
        // MusicHistoryDbInfo is entity number 13 with three properties numbered 1 to 3, so name,
        // number 3, supplies the last property pair.
        EntityBuilder entityBuilder = modelBuilder.entity("MusicHistoryDbInfo");
        entityBuilder.id(13, 7817943315643677647L).lastPropertyId(3, 4001475303115307313L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1022859523838831199L).flags(1);
        // type uses code 5 here, the same code the properties named type use in MusicInfo,
        // RoomUserinInfo and UserPhoto.
        entityBuilder.property("type", 5).id(2, 5515577935598945667L);
        entityBuilder.property("name", 9).id(3, 4001475303115307313L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMusicInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MusicInfo");
        // MusicInfo's 18 properties are numbered 1 to 18 in listed order, so localPath on the last
        // line also holds the highest number and the last property pair.
        entityBuilder.id(12, 630012496015476896L).lastPropertyId(18, 380180371489663684L);
        entityBuilder.flags(1);
        // Here songId holds the flags(1) flag, and "id" is an ordinary property with code 5. In every
        // other entity that has "id", it uses code 6 and holds the flag.
        entityBuilder.property("songId", 6).id(1, 5526292634536967158L).flags(1);
        entityBuilder.property("album", 9).id(2, 1920048316919410037L);
        entityBuilder.property("artist", 9).id(3, 8368750175378357930L);
        entityBuilder.property("createDate", 6).id(4, 4010261915804046829L);
        entityBuilder.property("downloadCount", 5).id(5, 2177146727019240966L);
        // duration uses code 8 here but code 6 in LocalMusicInfo. Each entity declares its own
        // properties, so a shared name does not imply a shared code.
        entityBuilder.property("duration", 8).id(6, 1900863446693652561L);
        entityBuilder.property("id", 5).id(7, 2574848156556690124L);
        entityBuilder.property("isUserSong", 1).id(8, 2257198186156563552L);
        entityBuilder.property("singCount", 5).id(9, 2940260509074438950L);
        entityBuilder.property("size", 5).id(10, 3869158837122192636L);
        entityBuilder.property("songStatus", 5).id(11, 8534042069235256342L);
        entityBuilder.property("title", 9).id(12, 1681974622259876183L);
        entityBuilder.property("type", 5).id(13, 2256071821556826528L);
        entityBuilder.property("upUid", 5).id(14, 452927179980069317L);
        entityBuilder.property("url", 9).id(15, 5145983084407005431L);
        entityBuilder.property("userNick", 9).id(16, 4656696523957092686L);
        entityBuilder.property("isplay", 1).id(17, 4694076303699717884L);
        entityBuilder.property("localPath", 9).id(18, 380180371489663684L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPrettyStyleInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("PrettyStyleInfo");
        // PrettyStyleInfo's nine properties are numbered 1 to 9 in listed order, so uid on the
        // last line gives the last property pair.
        entityBuilder.id(15, 7371566249156974393L).lastPropertyId(9, 4449838464275178433L);
        entityBuilder.property("id", 6).id(1, 8553215235722232921L).flags(1);
        entityBuilder.property("iconUrl", 9).id(2, 8754705363307334227L);
        entityBuilder.property("hasVap", 1).id(3, 8451226486946868261L);
        entityBuilder.property("vapUrl", 9).id(4, 2423688879710529205L);
        entityBuilder.property("basicUrl", 9).id(5, 8589884163538310327L);
        entityBuilder.property("color", 9).id(6, 7228252416022516112L);
        entityBuilder.property("level", 5).id(7, 1199891237201475579L);
        // erbanNo and uid share their names and code 6 with two UserInfo properties. Nothing in
        // this file links the two entities, so each name belongs only to its own entity.
        entityBuilder.property("erbanNo", 6).id(8, 7834746947250451412L);
        entityBuilder.property("uid", 6).id(9, 4449838464275178433L);
        entityBuilder.entityDone();
    }

    private static void buildEntityRoomUserinInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("RoomUserinInfo");
        // RoomUserinInfo's 27 properties are numbered 1 to 27 in listed order, so exceptionClose,
        // number 27, gives the last property pair.
        entityBuilder.id(6, 5809610811854548316L).lastPropertyId(27, 2608654788895926837L);
        entityBuilder.flags(1);
        // Here the flagged first property is uid rather than id, with number 1 and code 6.
        entityBuilder.property("uid", 6).id(1, 5183925754149219045L).flags(1);
        entityBuilder.property("officeUser", 5).id(2, 8582785579465736306L);
        entityBuilder.property("roomId", 6).id(3, 4169218543830566488L);
        entityBuilder.property("title", 9).id(4, 5173242304066063462L);
        entityBuilder.property("type", 5).id(5, 7899167818516444346L);
        entityBuilder.property("meetingName", 9).id(6, 5210985988037365502L);
        entityBuilder.property("operatorStatus", 5).id(7, 3456187356444490118L);
        entityBuilder.property("avatar", 9).id(8, 6645886522631982527L);
        entityBuilder.property("roomDesc", 9).id(9, 5733200845623313412L);
        entityBuilder.property("roomNotice", 9).id(10, 61153229554459091L);
        entityBuilder.property("backPic", 9).id(11, 4647042008899264019L);
        entityBuilder.property("openTime", 6).id(12, 6563824746404969384L);
        entityBuilder.property("abChannelType", 5).id(13, 7737555001771943642L);
        entityBuilder.property("roomPwd", 9).id(14, 1840574470873221363L);
        entityBuilder.property("roomTag", 9).id(15, 4943873380327249726L);
        entityBuilder.property("tagId", 5).id(16, 7871511403401557748L);
        entityBuilder.property("tagPict", 9).id(17, 5654182316086497652L);
        entityBuilder.property("isPermitRoom", 5).id(18, 248241274466527459L);
        // isExceptionClose, number 19, and exceptionClose, number 27, are two distinct code 1
        // properties, each with its own pair.
        entityBuilder.property("isExceptionClose", 1).id(19, 9137575871393212569L);
        entityBuilder.property("giftEffectSwitch", 5).id(20, 23498366187891177L);
        entityBuilder.property("publicChatSwitch", 5).id(21, 3980497805105799394L);
        entityBuilder.property("playInfo", 9).id(22, 4362454727222972143L);
        entityBuilder.property("backPicUrl", 9).id(23, 5947514051912725113L);
        entityBuilder.property("audioLevel", 5).id(24, 788686528280505543L);
        entityBuilder.property("giftDrawEnable", 5).id(25, 887028964062618365L);
        entityBuilder.property("degree", 5).id(26, 5318363122586035414L);
        entityBuilder.property("exceptionClose", 1).id(27, 2608654788895926837L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTaillightBean(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("TaillightBean");
        // TaillightBean is entity number 11 with three properties numbered 1 to 3, so
        // taillightName supplies the last property pair.
        entityBuilder.id(11, 8619449994592025384L).lastPropertyId(3, 1086173047181270025L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2617670833774752039L).flags(1);
        entityBuilder.property("picUrl", 9).id(2, 1493923017446609506L);
        entityBuilder.property("taillightName", 9).id(3, 1086173047181270025L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUnionLevelBrand(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("UnionLevelBrand");
        // UnionLevelBrand is entity number 7 with four properties numbered 1 to 4, so
        // unionBrandTitle supplies the last property pair.
        entityBuilder.id(7, 3907904041907471264L).lastPropertyId(4, 8419859602258944924L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5761083746372668703L).flags(1);
        entityBuilder.property("unionId", 5).id(2, 9007927502527066176L);
        entityBuilder.property("unionBrandUrl", 9).id(3, 4735614344041170382L);
        entityBuilder.property("unionBrandTitle", 9).id(4, 8419859602258944924L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("UserInfo");
        // UserInfo lists 91 properties whose numbers run from 1 to 100 out of order. Numbers 35,
        // 37, 56 to 58, 82, 85, 97 and 98 are absent.
        entityBuilder.id(8, 449019383642380781L).lastPropertyId(100, 915610214012246685L);
        entityBuilder.flags(1);
        // id is numbered 62 and holds flags(1), while uid keeps number 1.
        entityBuilder.property("id", 6).id(62, 968537426670004775L).flags(1);
        // uid is the only property with flags(8) and the only one with an indexId(...) call. Its indexId pair is
        // repeated in getModel, so both places must agree.
        entityBuilder.property("uid", 6).id(1, 786946877037287793L).flags(8).indexId(2, 8654737462462210834L);
        entityBuilder.property("erbanNo", 6).id(2, 6653407220471649464L);
        entityBuilder.property("nick", 9).id(3, 3458956019673570442L);
        entityBuilder.property("avatar", 9).id(4, 2080750161003472733L);
        entityBuilder.property("gender", 5).id(5, 2203077450017788855L);
        entityBuilder.property("birth", 6).id(6, 4050333282900939936L);
        entityBuilder.property("birthStr", 9).id(7, 7753944950228684880L);
        entityBuilder.property("signture", 9).id(8, 945954764965203468L);
        entityBuilder.property("userVoice", 9).id(9, 5129469863949319347L);
        entityBuilder.property("voiceDura", 5).id(10, 510654736075352166L);
        entityBuilder.property("followNum", 6).id(11, 1169133889036402890L);
        // friendNum is numbered 66 yet sits between followNum 11 and fansNum 12. A property's
        // number must be read from its id(...) call and never inferred from its position.
        entityBuilder.property("friendNum", 6).id(66, 2327881936605347658L);
        entityBuilder.property("fansNum", 6).id(12, 2565493046899427422L);
        entityBuilder.property("fortune", 6).id(13, 5268539944155277397L);
        entityBuilder.property("defUser", 5).id(14, 8789235105879578671L);
        entityBuilder.property("region", 9).id(15, 1900276324160334498L);
        entityBuilder.property("userDesc", 9).id(16, 4114705735109022603L);
        entityBuilder.property("countryCode", 9).id(70, 5048751356597601191L);
        // flags(2) appears on UserInfo properties with codes 9, 8 and 6, so it is not tied to one
        // property code.
        entityBuilder.property("privatePhoto", 9).id(63, 3318898834571967495L).flags(2);
        entityBuilder.property("avatarPhoto", 9).id(86, 9135811683472682063L).flags(2);
        entityBuilder.property("experLevel", 5).id(17, 8715660884209541134L);
        entityBuilder.property("experLevelPic", 9).id(18, 3066965969782123394L);
        entityBuilder.property("charmLevel", 5).id(19, 4666427333112315082L);
        entityBuilder.property("charmLevelPic", 9).id(20, 676002410136488903L);
        entityBuilder.property("videoRoomExperLevel", 5).id(21, 5121534101777775293L);
        entityBuilder.property("videoRoomExperLevelPic", 9).id(22, 7524430924375687966L);
        entityBuilder.property("phone", 9).id(23, 8912257012204714952L);
        entityBuilder.property("global_roaming", 9).id(24, 6199685406217632701L);
        entityBuilder.property("carUrl", 9).id(25, 8238669915238820371L);
        entityBuilder.property("carName", 9).id(26, 4003856845103589988L);
        entityBuilder.property("carFloatVggUrl", 9).id(27, 4313352356165522817L);
        entityBuilder.property("headwearUrl", 9).id(28, 1438089026030702618L);
        entityBuilder.property("headwearVggUrl", 9).id(29, 2118957608435213463L);
        entityBuilder.property("sonicUrl", 9).id(30, 3485762804945772783L);
        entityBuilder.property("sonicName", 9).id(31, 2779427337061382948L);
        entityBuilder.property("sonicVggUrl", 9).id(32, 7325250545494291838L);
        entityBuilder.property("isModelUser", 1).id(33, 2051673112041024430L);
        entityBuilder.property("isPrettyErbanNo", 1).id(34, 4109796562843608749L);
        entityBuilder.property("constellation", 9).id(36, 5924277557096464682L);
        // createTime holds number 99, the second highest here, even though it sits among
        // properties numbered in the 30s.
        entityBuilder.property("createTime", 6).id(99, 5555237306528610785L);
        entityBuilder.property("tol", 6).id(38, 471554843218159108L);
        entityBuilder.property("findNewUsers", 5).id(39, 6687570314947045357L);
        entityBuilder.property("newUserPic", 9).id(40, 3581380085267448179L);
        entityBuilder.property("province", 9).id(41, 3036878635219712566L);
        entityBuilder.property("city", 9).id(42, 1312477889454534014L);
        entityBuilder.property("height", 9).id(43, 2248329913203581964L);
        entityBuilder.property("weight", 9).id(77, 2744560797358916868L);
        entityBuilder.property("horoscope", 9).id(78, 7331442937372040083L);
        entityBuilder.property("industry", 9).id(79, 5313428671664798079L);
        entityBuilder.property("occupation", 9).id(80, 7296736728534374070L);
        entityBuilder.property("regionId", 5).id(81, 6718609456675581831L);
        entityBuilder.property("timbre", 9).id(44, 6361540766545897428L);
        // distanced is the only code 8 property in UserInfo and one of those with flags(2).
        entityBuilder.property("distanced", 8).id(87, 4562785968565216294L).flags(2);
        entityBuilder.property("auditStatus", 5).id(45, 3368740187561077007L);
        entityBuilder.property("anchorStatus", 5).id(46, 4158592495624995233L);
        entityBuilder.property("age", 5).id(47, 519279306470508846L);
        entityBuilder.property("isNewRegister", 1).id(48, 424877006518647926L);
        entityBuilder.property("interest", 9).id(49, 7968397460688146152L);
        entityBuilder.property("bubbleType", 5).id(50, 2624365346874163749L);
        entityBuilder.property("InProgress", 1).id(51, 6854154470966383745L);
        entityBuilder.property("viewPic", 1).id(93, 5184443269218820345L);
        entityBuilder.property("loverAvatar", 9).id(91, 7811775461502180417L);
        // loverUid shares code 6 with uid and id, yet takes flags(2), while uid takes flags(8) and
        // id takes flags(1). The flag follows the property, not its code.
        entityBuilder.property("loverUid", 6).id(92, 8230161127862448723L).flags(2);
        entityBuilder.property("customMedalPicUrl", 9).id(52, 4876336636679459767L);
        entityBuilder.property("customMedalName", 9).id(53, 8227133430171402843L);
        entityBuilder.property("disparityNum", 6).id(54, 3339589812765117156L);
        entityBuilder.property("chatStatus", 5).id(94, 1283533353057159130L);
        // familyId, number 100, is the highest property number in UserInfo and is the pair the
        // lastPropertyId call repeats, even though goldMerchant is listed last.
        entityBuilder.property("familyId", 6).id(100, 915610214012246685L);
        // UserInfo has twelve flags(2) properties in all. Eight of them, from here down to
        // medalList, use code 9, with unflagged properties mixed in between.
        entityBuilder.property("countryPhoneCode", 9).id(69, 12636519630246149L).flags(2);
        entityBuilder.property("roomUserinDTO", 9).id(55, 833513283180881663L).flags(2);
        entityBuilder.property("highQualityStatus", 1).id(59, 7442443179697392703L);
        entityBuilder.property("googleUserId", 9).id(67, 3485544289456810388L);
        entityBuilder.property("facebookUserId", 9).id(68, 729993593743248523L);
        entityBuilder.property("soloFansUser", 9).id(60, 5369060161745745636L).flags(2);
        entityBuilder.property("i18nRegion", 9).id(83, 3415705555275038798L).flags(2);
        entityBuilder.property("i18nHoroscope", 9).id(84, 1679907009038768945L).flags(2);
        entityBuilder.property("unionLevelBrand", 9).id(61, 75634819232591917L).flags(2);
        entityBuilder.property("certTagList", 9).id(64, 3568623296160600815L).flags(2);
        entityBuilder.property("medalList", 9).id(71, 4939263735756898089L).flags(2);
        entityBuilder.property("cardUrl", 9).id(65, 1382839925019680900L);
        entityBuilder.property("vipType", 5).id(72, 6575725499419111234L);
        entityBuilder.property("vipPicUrl", 9).id(73, 5270213035088824893L);
        entityBuilder.property("vipMedalUrl", 9).id(74, 6237306700682986008L);
        entityBuilder.property("vipDynamicPicUrl", 9).id(75, 7778742018205990974L);
        entityBuilder.property("vipSurplusDay", 5).id(76, 1453485532800237008L);
        entityBuilder.property("verifyAuditStatus", 5).id(88, 4877893986142347320L);
        entityBuilder.property("verifyStatus", 5).id(89, 1369911344071312208L);
        entityBuilder.property("onlineStatus", 5).id(90, 1825077691642753583L);
        entityBuilder.property("chargeShow", 1).id(95, 4478759386099739302L);
        entityBuilder.property("goldMerchant", 1).id(96, 4536198020086494730L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserPhoto(ModelBuilder modelBuilder) {
        // UserPhoto is entity number 9, and its flagged first property is pid, number 1.
        EntityBuilder entityBuilder = modelBuilder.entity("UserPhoto");
        // The lastPropertyId pair matches seqNo id(7, ...) even though isAddImage, numbered 5, is listed last.
        // The highest number sets this pair, not the last line.
        entityBuilder.id(9, 2943755304916922954L).lastPropertyId(7, 3642865040118783256L);
        entityBuilder.flags(1);
        entityBuilder.property("pid", 6).id(1, 2665138892728653652L).flags(1);
        entityBuilder.property("photoUrl", 9).id(2, 8941990738614020901L);
        entityBuilder.property("itemType", 5).id(3, 1259779577762299913L);
        // OccupyingBoolean and isAddImage are the two code 1 properties in this entity.
        entityBuilder.property("OccupyingBoolean", 1).id(4, 3223124499078398680L);
        // type and seqNo, numbers 6 and 7, are listed before isAddImage, number 5. Numbers 1 to 7
        // are each used once, but not in listed order.
        entityBuilder.property("type", 5).id(6, 4386583347716341493L);
        entityBuilder.property("seqNo", 5).id(7, 3642865040118783256L);
        entityBuilder.property("isAddImage", 1).id(5, 6653888082715178496L);
        entityBuilder.entityDone();
    }
}
