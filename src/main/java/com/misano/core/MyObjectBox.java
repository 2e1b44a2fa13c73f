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

import io.objectbox.d_2;
import io.objectbox.g;

/**
 * Builds the ObjectBox model of all stored entities and registers their entity info.
 */
public class MyObjectBox {

    /**
     * Adds one entity-info instance per entity, in the same alphabetical order getModel builds
     * them. An entity added to one list but not the other leaves the two out of step.
     */
    public static d_2 builder() {
        d_2 builder = new d_2(getModel());
        builder.f(CountryInfo_.__INSTANCE);
        builder.f(FansMedal_.__INSTANCE);
        builder.f(LocalMusicInfo_.__INSTANCE);
        builder.f(MusicHistoryDbInfo_.__INSTANCE);
        builder.f(MusicInfo_.__INSTANCE);
        builder.f(PrettyStyleInfo_.__INSTANCE);
        builder.f(RoomUserinInfo_.__INSTANCE);
        builder.f(TaillightBean_.__INSTANCE);
        builder.f(UnionLevelBrand_.__INSTANCE);
        builder.f(UserInfo_.__INSTANCE);
        builder.f(UserPhoto_.__INSTANCE);
        return builder;
    }

    /**
     * None of the numbers below are computed anywhere in this file. Any edit to an entity or
     * property has to carry its number pair over unchanged, and the cross-references noted below
     * have to stay in step.
     */
    private static byte[] getModel() {
        g modelBuilder = new g();
        // This pair repeats the h(...) pair of PrettyStyleInfo, whose 15 is the largest entity
        // number here; the others use 4 and 6 to 14. An entity added with a higher number means
        // updating this line to match it.
        modelBuilder.d(15, 7371566249156974393L);
        // This pair is the one attached to UserInfo.uid through its g(2, ...) call, so the two
        // must change together.
        modelBuilder.e(2, 8654737462462210834L);
        modelBuilder.f(6, 1093671999086467144L);
        // Same alphabetical order as the calls in builder().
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
        return modelBuilder.a();
    }

    /**
     * CountryInfo and PrettyStyleInfo are the only entities here built without a g(1) call.
     */
    private static void buildEntityCountryInfo(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("CountryInfo");
        // In every entity, the i(...) pair repeats the pair of the property with the highest
        // number; here that is nationalFlagUrl, f(6, ...). A property added with a higher number
        // must also replace this pair.
        entityBuilder.h(14, 3237274589227214704L).i(6, 8429454355830466370L);
        // Exactly one property per entity gets e(1), always the first one listed. Its name varies
        // by entity: id, roomUid, songId, uid or pid.
        entityBuilder.j("id", 6).f(1, 4348884486182431861L).e(1);
        entityBuilder.j("englishName", 9).f(2, 1396940378193779084L);
        entityBuilder.j("arabicName", 9).f(3, 4601390772551733576L);
        entityBuilder.j("countryCode", 9).f(4, 8939020332947823811L);
        entityBuilder.j("phoneCode", 9).f(5, 7036268727004956739L);
        entityBuilder.j("nationalFlagUrl", 9).f(6, 8429454355830466370L);
        entityBuilder.e();
    }

    private static void buildEntityFansMedal(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("FansMedal");
        entityBuilder.h(4, 6838358378849741037L).i(3, 4328186456268901360L);
        entityBuilder.g(1);
        entityBuilder.j("roomUid", 6).f(1, 5757258936575271966L).e(1);
        entityBuilder.j("fansNick", 9).f(2, 1911989300770687878L);
        entityBuilder.j("picUrl", 9).f(3, 4328186456268901360L);
        entityBuilder.e();
    }

    private static void buildEntityLocalMusicInfo(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("LocalMusicInfo");
        // 21 belongs to id, which is listed first while the other fields use 1 to 20. The highest
        // number decides the i pair, not the position in the list.
        entityBuilder.h(10, 4893743392767124602L).i(21, 8526981587695561681L);
        entityBuilder.g(1);
        entityBuilder.j("id", 6).f(21, 8526981587695561681L).e(1);
        entityBuilder.j("localId", 6).f(1, 1566943199639011898L);
        entityBuilder.j("songId", 9).f(2, 2794962054348563955L);
        entityBuilder.j("songName", 9).f(3, 5290247153089499170L);
        entityBuilder.j("albumId", 9).f(4, 7152063000048510051L);
        entityBuilder.j("albumIndex", 9).f(5, 4374393578881187885L);
        entityBuilder.j("albumName", 9).f(6, 8285339969283131068L);
        entityBuilder.j("artistIdsJson", 9).f(7, 7011943928417818439L);
        entityBuilder.j("artistIndex", 9).f(8, 4793404441254075172L);
        entityBuilder.j("artistNamesJson", 9).f(9, 7007364645050511737L);
        entityBuilder.j("remoteUri", 9).f(10, 7330430055429841417L);
        entityBuilder.j("localUri", 9).f(11, 187449459460429737L);
        entityBuilder.j("quality", 9).f(12, 8912373605169129176L);
        entityBuilder.j("year", 9).f(13, 1126576600316648291L);
        // "duration" has code 6 here but 8 in MusicInfo, and "size" has 6 here but 5 there. The
        // code after a property name is set per entity and cannot be copied across entities by
        // name.
        entityBuilder.j("duration", 6).f(14, 5777750954521140547L);
        entityBuilder.j("deleted", 1).f(15, 486548433284279567L);
        entityBuilder.j("isInPlayerList", 1).f(16, 1588901935310183386L);
        entityBuilder.j("fileSize", 6).f(17, 6728795346965324569L);
        entityBuilder.j("lyricUrl", 9).f(18, 7610966724722880535L);
        entityBuilder.j("songAlbumCover", 9).f(19, 7231597195936299033L);
        entityBuilder.j("size", 6).f(20, 4388358412479570477L);
        entityBuilder.e();
    }

    private static void buildEntityMusicHistoryDbInfo(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("MusicHistoryDbInfo");
        entityBuilder.h(13, 7817943315643677647L).i(3, 4001475303115307313L);
        entityBuilder.g(1);
        entityBuilder.j("id", 6).f(1, 1022859523838831199L).e(1);
        entityBuilder.j("type", 5).f(2, 5515577935598945667L);
        entityBuilder.j("name", 9).f(3, 4001475303115307313L);
        entityBuilder.e();
    }

    private static void buildEntityMusicInfo(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("MusicInfo");
        entityBuilder.h(12, 630012496015476896L).i(18, 380180371489663684L);
        entityBuilder.g(1);
        // Here songId holds the e(1) flag, and "id" is an ordinary property with code 5. In every
        // other entity that has "id", it uses code 6 and holds the flag.
        entityBuilder.j("songId", 6).f(1, 5526292634536967158L).e(1);
        entityBuilder.j("album", 9).f(2, 1920048316919410037L);
        entityBuilder.j("artist", 9).f(3, 8368750175378357930L);
        entityBuilder.j("createDate", 6).f(4, 4010261915804046829L);
        entityBuilder.j("downloadCount", 5).f(5, 2177146727019240966L);
        entityBuilder.j("duration", 8).f(6, 1900863446693652561L);
        entityBuilder.j("id", 5).f(7, 2574848156556690124L);
        entityBuilder.j("isUserSong", 1).f(8, 2257198186156563552L);
        entityBuilder.j("singCount", 5).f(9, 2940260509074438950L);
        entityBuilder.j("size", 5).f(10, 3869158837122192636L);
        entityBuilder.j("songStatus", 5).f(11, 8534042069235256342L);
        entityBuilder.j("title", 9).f(12, 1681974622259876183L);
        entityBuilder.j("type", 5).f(13, 2256071821556826528L);
        entityBuilder.j("upUid", 5).f(14, 452927179980069317L);
        entityBuilder.j("url", 9).f(15, 5145983084407005431L);
        entityBuilder.j("userNick", 9).f(16, 4656696523957092686L);
        entityBuilder.j("isplay", 1).f(17, 4694076303699717884L);
        entityBuilder.j("localPath", 9).f(18, 380180371489663684L);
        entityBuilder.e();
    }

    private static void buildEntityPrettyStyleInfo(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("PrettyStyleInfo");
        entityBuilder.h(15, 7371566249156974393L).i(9, 4449838464275178433L);
        entityBuilder.j("id", 6).f(1, 8553215235722232921L).e(1);
        entityBuilder.j("iconUrl", 9).f(2, 8754705363307334227L);
        entityBuilder.j("hasVap", 1).f(3, 8451226486946868261L);
        entityBuilder.j("vapUrl", 9).f(4, 2423688879710529205L);
        entityBuilder.j("basicUrl", 9).f(5, 8589884163538310327L);
        entityBuilder.j("color", 9).f(6, 7228252416022516112L);
        entityBuilder.j("level", 5).f(7, 1199891237201475579L);
        entityBuilder.j("erbanNo", 6).f(8, 7834746947250451412L);
        entityBuilder.j("uid", 6).f(9, 4449838464275178433L);
        entityBuilder.e();
    }

    private static void buildEntityRoomUserinInfo(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("RoomUserinInfo");
        entityBuilder.h(6, 5809610811854548316L).i(27, 2608654788895926837L);
        entityBuilder.g(1);
        entityBuilder.j("uid", 6).f(1, 5183925754149219045L).e(1);
        entityBuilder.j("officeUser", 5).f(2, 8582785579465736306L);
        entityBuilder.j("roomId", 6).f(3, 4169218543830566488L);
        entityBuilder.j("title", 9).f(4, 5173242304066063462L);
        entityBuilder.j("type", 5).f(5, 7899167818516444346L);
        entityBuilder.j("meetingName", 9).f(6, 5210985988037365502L);
        entityBuilder.j("operatorStatus", 5).f(7, 3456187356444490118L);
        entityBuilder.j("avatar", 9).f(8, 6645886522631982527L);
        entityBuilder.j("roomDesc", 9).f(9, 5733200845623313412L);
        entityBuilder.j("roomNotice", 9).f(10, 61153229554459091L);
        entityBuilder.j("backPic", 9).f(11, 4647042008899264019L);
        entityBuilder.j("openTime", 6).f(12, 6563824746404969384L);
        entityBuilder.j("abChannelType", 5).f(13, 7737555001771943642L);
        entityBuilder.j("roomPwd", 9).f(14, 1840574470873221363L);
        entityBuilder.j("roomTag", 9).f(15, 4943873380327249726L);
        entityBuilder.j("tagId", 5).f(16, 7871511403401557748L);
        entityBuilder.j("tagPict", 9).f(17, 5654182316086497652L);
        entityBuilder.j("isPermitRoom", 5).f(18, 248241274466527459L);
        entityBuilder.j("isExceptionClose", 1).f(19, 9137575871393212569L);
        entityBuilder.j("giftEffectSwitch", 5).f(20, 23498366187891177L);
        entityBuilder.j("publicChatSwitch", 5).f(21, 3980497805105799394L);
        entityBuilder.j("playInfo", 9).f(22, 4362454727222972143L);
        entityBuilder.j("backPicUrl", 9).f(23, 5947514051912725113L);
        entityBuilder.j("audioLevel", 5).f(24, 788686528280505543L);
        entityBuilder.j("giftDrawEnable", 5).f(25, 887028964062618365L);
        entityBuilder.j("degree", 5).f(26, 5318363122586035414L);
        entityBuilder.j("exceptionClose", 1).f(27, 2608654788895926837L);
        entityBuilder.e();
    }

    private static void buildEntityTaillightBean(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("TaillightBean");
        entityBuilder.h(11, 8619449994592025384L).i(3, 1086173047181270025L);
        entityBuilder.g(1);
        entityBuilder.j("id", 6).f(1, 2617670833774752039L).e(1);
        entityBuilder.j("picUrl", 9).f(2, 1493923017446609506L);
        entityBuilder.j("taillightName", 9).f(3, 1086173047181270025L);
        entityBuilder.e();
    }

    private static void buildEntityUnionLevelBrand(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("UnionLevelBrand");
        entityBuilder.h(7, 3907904041907471264L).i(4, 8419859602258944924L);
        entityBuilder.g(1);
        entityBuilder.j("id", 6).f(1, 5761083746372668703L).e(1);
        entityBuilder.j("unionId", 5).f(2, 9007927502527066176L);
        entityBuilder.j("unionBrandUrl", 9).f(3, 4735614344041170382L);
        entityBuilder.j("unionBrandTitle", 9).f(4, 8419859602258944924L);
        entityBuilder.e();
    }

    private static void buildEntityUserInfo(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("UserInfo");
        // 100 is familyId's number even though familyId sits near the end of the list. Property
        // numbers here skip values (35, 37 and 56 to 58 do not appear) and do not follow
        // declaration order.
        entityBuilder.h(8, 449019383642380781L).i(100, 915610214012246685L);
        entityBuilder.g(1);
        // id is numbered 62 and holds e(1), while uid keeps number 1.
        entityBuilder.j("id", 6).f(62, 968537426670004775L).e(1);
        // uid is the only property with e(8) and the only one with a g(...) call. Its g pair is
        // repeated in getModel, so both places must agree.
        entityBuilder.j("uid", 6).f(1, 786946877037287793L).e(8).g(2, 8654737462462210834L);
        entityBuilder.j("erbanNo", 6).f(2, 6653407220471649464L);
        entityBuilder.j("nick", 9).f(3, 3458956019673570442L);
        entityBuilder.j("avatar", 9).f(4, 2080750161003472733L);
        entityBuilder.j("gender", 5).f(5, 2203077450017788855L);
        entityBuilder.j("birth", 6).f(6, 4050333282900939936L);
        entityBuilder.j("birthStr", 9).f(7, 7753944950228684880L);
        entityBuilder.j("signture", 9).f(8, 945954764965203468L);
        entityBuilder.j("userVoice", 9).f(9, 5129469863949319347L);
        entityBuilder.j("voiceDura", 5).f(10, 510654736075352166L);
        entityBuilder.j("followNum", 6).f(11, 1169133889036402890L);
        entityBuilder.j("friendNum", 6).f(66, 2327881936605347658L);
        entityBuilder.j("fansNum", 6).f(12, 2565493046899427422L);
        entityBuilder.j("fortune", 6).f(13, 5268539944155277397L);
        entityBuilder.j("defUser", 5).f(14, 8789235105879578671L);
        entityBuilder.j("region", 9).f(15, 1900276324160334498L);
        entityBuilder.j("userDesc", 9).f(16, 4114705735109022603L);
        entityBuilder.j("countryCode", 9).f(70, 5048751356597601191L);
        // e(2) appears on UserInfo properties with codes 9, 8 and 6, so it is not tied to one
        // property code.
        entityBuilder.j("privatePhoto", 9).f(63, 3318898834571967495L).e(2);
        entityBuilder.j("avatarPhoto", 9).f(86, 9135811683472682063L).e(2);
        entityBuilder.j("experLevel", 5).f(17, 8715660884209541134L);
        entityBuilder.j("experLevelPic", 9).f(18, 3066965969782123394L);
        entityBuilder.j("charmLevel", 5).f(19, 4666427333112315082L);
        entityBuilder.j("charmLevelPic", 9).f(20, 676002410136488903L);
        entityBuilder.j("videoRoomExperLevel", 5).f(21, 5121534101777775293L);
        entityBuilder.j("videoRoomExperLevelPic", 9).f(22, 7524430924375687966L);
        entityBuilder.j("phone", 9).f(23, 8912257012204714952L);
        entityBuilder.j("global_roaming", 9).f(24, 6199685406217632701L);
        entityBuilder.j("carUrl", 9).f(25, 8238669915238820371L);
        entityBuilder.j("carName", 9).f(26, 4003856845103589988L);
        entityBuilder.j("carFloatVggUrl", 9).f(27, 4313352356165522817L);
        entityBuilder.j("headwearUrl", 9).f(28, 1438089026030702618L);
        entityBuilder.j("headwearVggUrl", 9).f(29, 2118957608435213463L);
        entityBuilder.j("sonicUrl", 9).f(30, 3485762804945772783L);
        entityBuilder.j("sonicName", 9).f(31, 2779427337061382948L);
        entityBuilder.j("sonicVggUrl", 9).f(32, 7325250545494291838L);
        entityBuilder.j("isModelUser", 1).f(33, 2051673112041024430L);
        entityBuilder.j("isPrettyErbanNo", 1).f(34, 4109796562843608749L);
        entityBuilder.j("constellation", 9).f(36, 5924277557096464682L);
        entityBuilder.j("createTime", 6).f(99, 5555237306528610785L);
        entityBuilder.j("tol", 6).f(38, 471554843218159108L);
        entityBuilder.j("findNewUsers", 5).f(39, 6687570314947045357L);
        entityBuilder.j("newUserPic", 9).f(40, 3581380085267448179L);
        entityBuilder.j("province", 9).f(41, 3036878635219712566L);
        entityBuilder.j("city", 9).f(42, 1312477889454534014L);
        entityBuilder.j("height", 9).f(43, 2248329913203581964L);
        entityBuilder.j("weight", 9).f(77, 2744560797358916868L);
        entityBuilder.j("horoscope", 9).f(78, 7331442937372040083L);
        entityBuilder.j("industry", 9).f(79, 5313428671664798079L);
        entityBuilder.j("occupation", 9).f(80, 7296736728534374070L);
        entityBuilder.j("regionId", 5).f(81, 6718609456675581831L);
        entityBuilder.j("timbre", 9).f(44, 6361540766545897428L);
        entityBuilder.j("distanced", 8).f(87, 4562785968565216294L).e(2);
        entityBuilder.j("auditStatus", 5).f(45, 3368740187561077007L);
        entityBuilder.j("anchorStatus", 5).f(46, 4158592495624995233L);
        entityBuilder.j("age", 5).f(47, 519279306470508846L);
        entityBuilder.j("isNewRegister", 1).f(48, 424877006518647926L);
        entityBuilder.j("interest", 9).f(49, 7968397460688146152L);
        entityBuilder.j("bubbleType", 5).f(50, 2624365346874163749L);
        entityBuilder.j("InProgress", 1).f(51, 6854154470966383745L);
        entityBuilder.j("viewPic", 1).f(93, 5184443269218820345L);
        entityBuilder.j("loverAvatar", 9).f(91, 7811775461502180417L);
        entityBuilder.j("loverUid", 6).f(92, 8230161127862448723L).e(2);
        entityBuilder.j("customMedalPicUrl", 9).f(52, 4876336636679459767L);
        entityBuilder.j("customMedalName", 9).f(53, 8227133430171402843L);
        entityBuilder.j("disparityNum", 6).f(54, 3339589812765117156L);
        entityBuilder.j("chatStatus", 5).f(94, 1283533353057159130L);
        entityBuilder.j("familyId", 6).f(100, 915610214012246685L);
        entityBuilder.j("countryPhoneCode", 9).f(69, 12636519630246149L).e(2);
        entityBuilder.j("roomUserinDTO", 9).f(55, 833513283180881663L).e(2);
        entityBuilder.j("highQualityStatus", 1).f(59, 7442443179697392703L);
        entityBuilder.j("googleUserId", 9).f(67, 3485544289456810388L);
        entityBuilder.j("facebookUserId", 9).f(68, 729993593743248523L);
        entityBuilder.j("soloFansUser", 9).f(60, 5369060161745745636L).e(2);
        entityBuilder.j("i18nRegion", 9).f(83, 3415705555275038798L).e(2);
        entityBuilder.j("i18nHoroscope", 9).f(84, 1679907009038768945L).e(2);
        entityBuilder.j("unionLevelBrand", 9).f(61, 75634819232591917L).e(2);
        entityBuilder.j("certTagList", 9).f(64, 3568623296160600815L).e(2);
        entityBuilder.j("medalList", 9).f(71, 4939263735756898089L).e(2);
        entityBuilder.j("cardUrl", 9).f(65, 1382839925019680900L);
        entityBuilder.j("vipType", 5).f(72, 6575725499419111234L);
        entityBuilder.j("vipPicUrl", 9).f(73, 5270213035088824893L);
        entityBuilder.j("vipMedalUrl", 9).f(74, 6237306700682986008L);
        entityBuilder.j("vipDynamicPicUrl", 9).f(75, 7778742018205990974L);
        entityBuilder.j("vipSurplusDay", 5).f(76, 1453485532800237008L);
        entityBuilder.j("verifyAuditStatus", 5).f(88, 4877893986142347320L);
        entityBuilder.j("verifyStatus", 5).f(89, 1369911344071312208L);
        entityBuilder.j("onlineStatus", 5).f(90, 1825077691642753583L);
        entityBuilder.j("chargeShow", 1).f(95, 4478759386099739302L);
        entityBuilder.j("goldMerchant", 1).f(96, 4536198020086494730L);
        entityBuilder.e();
    }

    private static void buildEntityUserPhoto(g modelBuilder) {
        g.b entityBuilder = modelBuilder.c("UserPhoto");
        // The i pair matches seqNo f(7, ...) even though isAddImage, numbered 5, is listed last.
        // The highest number sets this pair, not the last line.
        entityBuilder.h(9, 2943755304916922954L).i(7, 3642865040118783256L);
        entityBuilder.g(1);
        entityBuilder.j("pid", 6).f(1, 2665138892728653652L).e(1);
        entityBuilder.j("photoUrl", 9).f(2, 8941990738614020901L);
        entityBuilder.j("itemType", 5).f(3, 1259779577762299913L);
        entityBuilder.j("OccupyingBoolean", 1).f(4, 3223124499078398680L);
        entityBuilder.j("type", 5).f(6, 4386583347716341493L);
        entityBuilder.j("seqNo", 5).f(7, 3642865040118783256L);
        entityBuilder.j("isAddImage", 1).f(5, 6653888082715178496L);
        entityBuilder.e();
    }
}
