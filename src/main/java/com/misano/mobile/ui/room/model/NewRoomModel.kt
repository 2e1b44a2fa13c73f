/*
 * Exposes the room-related server calls as Rx Single streams over the Api.NewRoom service that
 * BaseServerModel supplies as api. Most methods pass their arguments straight to the api call of
 * the same name, turning numbers and booleans into strings where that call takes them. Each then
 * composes one RxTransformers step: handleResult keeps the ServiceResult wrapper, while
 * handleData, handlePlainData and handleDataOrDefault hand callers only a payload. Only sendGift
 * reads shared state, taking the current room from AvRoomDataManager. getCurrentRoomInfo also
 * reads the current uid through currentUidStr().
 */
package com.misano.mobile.ui.room.model

import android.content.Context
import com.google.gson.JsonElement
import com.misano.core.R
import com.misano.core.bean.ActivityBannerBean
import com.misano.core.bean.BigWinnerInfo
import com.misano.core.bean.BigWinnerRecordBean
import com.misano.core.bean.CPInfoBean
import com.misano.core.bean.CPInfoV3Bean
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.IntimateListVOBean
import com.misano.core.bean.PKInfoBean
import com.misano.core.bean.PkValueBean
import com.misano.core.bean.RankingXCInfo
import com.misano.core.bean.RecommendRoomBean
import com.misano.core.bean.RoomConfigBean
import com.misano.core.bean.RoomCusBgRequest
import com.misano.core.bean.RoomGameBean
import com.misano.core.bean.RoomLevelDetailBean
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftSendInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.Api
import com.misano.core.model.BaseServerModel
import com.misano.core.room.bean.ChatSelectBgBean
import com.misano.core.room.bean.ChatSelectCustomBgBean
import com.misano.core.room.bean.RoomInfo
import com.misano.core.user.bean.UserInfo
import com.misano.framework.bean.ConfessionSubmitReq
import com.misano.framework.bean.IntimacyUpgradeReq
import com.misano.framework.net.ServiceResult
import com.misano.mobile.utils.ext.currentUidStr
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

/**
 * A Kotlin object, so every caller shares this one instance and its api, which is built from the
 * Api.NewRoom class token passed to BaseServerModel.
 */
object NewRoomModel:BaseServerModel<Api.NewRoom>(Api.NewRoom::class.java) {

    fun activityQuery(type: Int): Single<ServiceResult<List<ActivityBannerBean>>> = api.activityQuery(type).compose(RxTransformers.handleResult())

    /**
     * The two booleans go out as the strings "1" and "0"; for example isAdd=true with
     * synPersonBlackList=false sends "1" and "0".
     */
    fun addRoomBlackList(
        roomId: String,
        account: String,
        isAdd: Boolean,
        synPersonBlackList: Boolean
    ): Single<String> = api.addRoomBlackList(roomId, account, if (isAdd) "1" else "0", if (synPersonBlackList) "1" else "0").compose(RxTransformers.handleData())

    /**
     * The second argument is always the literal "1", so this method only ever adds;
     * removeUserBlacklist is the counterpart that removes.
     */
    fun addUserBlackList(tgUid:String): Single<String> = api.addUserBlackList(tgUid, "1").compose(RxTransformers.handleData())

    /**
     * The bigWinner methods all key on a numeric roomId and return the BigWinnerInfo state wrapped
     * in ServiceResult, except bigWinnerRound.
     */
    fun bigWinnerFinish(roomId: Long): Single<ServiceResult<BigWinnerInfo>> = api.bigWinnerFinish(roomId).compose(RxTransformers.handleResult())

    fun bigWinnerInfo(roomId: Long): Single<ServiceResult<BigWinnerInfo>> = api.bigWinnerInfo(roomId).compose(RxTransformers.handleResult())

    fun bigWinnerJoin(roomId: Long): Single<ServiceResult<BigWinnerInfo>> = api.bigWinnerJoin(roomId).compose(RxTransformers.handleResult())

    fun bigWinnerKick(roomId: Long, targetUid: Long): Single<ServiceResult<BigWinnerInfo>> = api.bigWinnerKick(roomId, targetUid).compose(RxTransformers.handleResult())

    fun bigWinnerLaunch(roomId: Long, entryFeeGold: Long, totalNum: Int): Single<ServiceResult<BigWinnerInfo>> = api.bigWinnerLaunch(roomId, entryFeeGold, totalNum).compose(RxTransformers.handleResult())

    /**
     * Page size is fixed at 20, so pageNum is the only paging control a caller has.
     */
    fun bigWinnerRound(roomId: Long, pageNum: Int): Single<ServiceResult<BigWinnerRecordBean>> = api.bigWinnerRound(roomId, pageNum, 20).compose(RxTransformers.handleResult())

    fun bigWinnerStart(roomId: Long): Single<ServiceResult<BigWinnerInfo>> = api.bigWinnerStart(roomId).compose(RxTransformers.handleResult())

    fun checkAttention(roomUId: Long): Single<ServiceResult<Boolean>> = api.checkAttention(roomUId).compose(RxTransformers.handleResult())

    fun clearScreen(roomId:String): Single<ServiceResult<Any>>  = api.clearScreen(roomId).compose(RxTransformers.handleResult())

    /**
     * phoneNo is nullable and is forwarded as is; the other strings must be non-null.
     */
    fun commitReport(reportType: String, type: String, phoneNo: String?, reportUid: String, uid: String): Single<String>  = api.commitReport(reportType, type, phoneNo, reportUid, uid).compose(RxTransformers.handleData())

    /**
     * Unlike its neighbours this call uses handlePlainData rather than handleData or handleResult.
     */
    fun deleteAttention(roomId:Long): Single<String> = api.deleteAttention(roomId).compose(RxTransformers.handlePlainData())

    fun getCpInfo(): Single<ServiceResult<CPInfoBean>> = api.getCpInfo().compose(RxTransformers.handleResult())

    fun getCpInfoByUserId(queryUid: Long): Single<ServiceResult<CPInfoV3Bean>> = api.getCpInfoByUserId(queryUid).compose(RxTransformers.handleResult())

    /**
     * The uid is sent twice as a string, once in the first slot and once in the last, with the
     * current user's uid from currentUidStr() and the type as a string in between.
     */
    fun getCurrentRoomInfo(uid: Long, type: Int): Single<ServiceResult<RoomInfo>> = api.getCurrentRoomInfo(uid.toString(), currentUidStr(), type.toString(), uid.toString()).compose(RxTransformers.handleResult())

    fun getRoomBackList(roomId: String): Single<ServiceResult<List<ChatSelectBgBean>>> = api.getRoomBackList(roomId).compose(RxTransformers.handleResult())

    fun getRoomCustomizeBgList(roomId: String): Single<ServiceResult<ChatSelectCustomBgBean>> = api.getRoomCustomizeBgList(roomId).compose(RxTransformers.handleResult())

    fun getRoomGame(roomId:Long): Single<ServiceResult<RoomGameBean>> {
            return api.getRoomGame(roomId.toString())
            .compose(RxTransformers.handleResult())
    }

    /**
     * The only difference from getRoomLevelRankMembers is the literal "2" in the third argument,
     * where that method passes "1"; both call the same api method.
     */
    fun getRoomLevelRankLastMembers(dataType:Int, type:Int, roomId: Long): Single<ServiceResult<RankingXCInfo>> {
        //type  2上周榜
        return api.getRoomLevelRankMembers(dataType.toString(), type.toString(), "2", roomId.toString())
            .compose(RxTransformers.handleResult())
    }

    /**
     * Passes "1" in the third slot; ids and type codes are sent as decimal strings.
     */
    fun getRoomLevelRankMembers(dataType:Int, type:Int, roomId: Long): Single<ServiceResult<RankingXCInfo>> {
        return api.getRoomLevelRankMembers(dataType.toString(), type.toString(), "1", roomId.toString())
            .compose(RxTransformers.handleResult())
    }

    /**
     * Page size is fixed at 10 here and in getRoomOnLineUserInfo.
     */
    fun getRoomManagerUserInfo(roomId: Long, pageNum: Int): Single<ServiceResult<List<UserInfo>>>  = api.getRoomManagerUserInfo(roomId, pageNum, 10).compose(RxTransformers.handleResult())

    /**
     * handleDataOrDefault is given emptyList(), so the default value callers receive is an empty
     * member list rather than null.
     */
    fun getRoomManagers(roomId:String): Single<List<IMChatRoomMember>> = api.getRoomManagers(roomId).compose(RxTransformers.handleDataOrDefault { emptyList() })

    fun getRoomOnLineUserInfo(roomId: Long, pageNum: Int): Single<ServiceResult<List<UserInfo>>>  = api.getRoomOnLineUserInfo(roomId, pageNum, 10).compose(RxTransformers.handleResult())

    fun getRoomOnlineMembers(dataType:Int, type:Int, roomId: Long): Single<ServiceResult<RankingXCInfo>>{
        return api.getRoomOnlineMembers(dataType.toString(), type.toString(), roomId.toString())
            .compose(RxTransformers.handleResult())
    }

    fun getUserRoomInfo(uid: String): Single<ServiceResult<RoomInfo>>
    = api.getUserRoomInfo(uid).compose(RxTransformers.handleResult())

    fun inRoomStatistic(roomId: String): Single<String>
    = api.inRoomStatistic(roomId).compose(RxTransformers.handleData())

    fun intimacyConfession(req: ConfessionSubmitReq): Single<ServiceResult<Any>>
    = api.intimacyConfession(req).compose(RxTransformers.handleResult())

    fun intimacyGiftList(): Single<ServiceResult<List<GiftInfo>>>
    = api.intimacyGiftList().compose(RxTransformers.handleResult())

    fun intimacyList(roomId:Long): Single<ServiceResult<IntimateListVOBean>>
    = api.intimacyList(roomId).compose(RxTransformers.handleResult())

    fun intimacyUpgrade(req: IntimacyUpgradeReq): Single<ServiceResult<Any>>
    = api.intimacyUpgrade(req).compose(RxTransformers.handleResult())

    fun kickMember(account: String, roomId: String): Single<String>
    = api.kickMember(account, roomId).compose(RxTransformers.handleData())

    fun onCheckOnMicPositionPersonnel(roomId:String): Single<ServiceResult<Boolean>>
    = api.onCheckOnMicPositionPersonnel(roomId).compose(RxTransformers.handleResult())

    /**
     * isLock=true is sent as "1" and false as "0".
     */
    fun operateMicroLockAndUnLock(micPosition:String, isLock:Boolean, roomUid: String, type: String): Single<ServiceResult<JsonElement>>
    = api.operateMicroLockAndUnLock(micPosition,   if(isLock) "1" else "0",roomUid,type).compose(RxTransformers.handleResult())

    /**
     * The flag is inverted compared with the lock call: isOpen=true is sent as "0" and
     * isOpen=false as "1".
     */
    fun operateMicroOpenOrClose(micPosition:String, isOpen:Boolean, roomUid: String, type: String): Single<ServiceResult<JsonElement>>
    = api.operateMicroOpenOrClose(micPosition,   if(isOpen) "0" else "1",roomUid,type).compose(RxTransformers.handleResult())

    fun pkEnd(roomId: Long): Single<ServiceResult<Any>>
    = api.pkEnd(roomId).compose(RxTransformers.handleResult())

    fun pkInfo(roomId: Long): Single<ServiceResult<PKInfoBean>>
    = api.pkInfo(roomId).compose(RxTransformers.handleResult())

    fun pkResultList(roomId: Long,pkType:Int): Single<ServiceResult<List<PkValueBean>>>
    = api.pkResultList(roomId,pkType).compose(RxTransformers.handleResult())

    /**
     * Arguments go out in the order duration, pkType, roomId, matching the api signature.
     */
    fun pkStart(duration: Int, pkType: Int, roomId: Long): Single<ServiceResult<Any>>
    = api.pkStart(duration, pkType, roomId).compose(RxTransformers.handleResult())

    fun pkTeamResultDetail(roomId: Long, pkSign: String): Single<ServiceResult<PkValueBean>>
    = api.pkTeamResultDetail(roomId, pkSign).compose(RxTransformers.handleResult())

    fun queryRichTop3(roomId: Long): Single<ServiceResult<RankingXCInfo>>
    = api.queryRichTop3(roomId).compose(RxTransformers.handleResult())

    fun removeAllCharm(roomUid: String, roomType: String): Single<ServiceResult<JsonElement>>
    = api.removeAllCharm(roomUid, roomType).compose(RxTransformers.handleResult())

    fun removeCharm(uid: String, roomUid: String, roomType: String): Single<ServiceResult<JsonElement>>
    = api.removeCharm(uid, roomUid, roomType).compose(RxTransformers.handleResult())

    fun removeUserBlacklist(tgUid:String): Single<String>
    = api.removeUserBlacklist(tgUid).compose(RxTransformers.handleData())

    fun roomAttention(roomId: Long): Single<ServiceResult<String>>
    = api.roomAttention(roomId).compose(RxTransformers.handleResult())

    fun roomConfig(): Single<ServiceResult<RoomConfigBean>>
    = api.roomConfig().compose(RxTransformers.handleResult())

    /**
     * Both the kicked user's nick and the acting nick are forwarded, along with the kicked uid and
     * the room id.
     */
    fun roomKickForScreen(kickedUid: Long, kickedNick: String, nick: String, roomId: String): Single<ServiceResult<Any>>
    = api.roomKickForScreen(kickedUid, kickedNick, nick, roomId).compose(RxTransformers.handleResult())

    fun roomLevelDetail(roomId: String): Single<ServiceResult<RoomLevelDetailBean>>
    = api.roomLevelDetail(roomId).compose(RxTransformers.handleResult())

    fun roomRecommendFloat(): Single<ServiceResult<RecommendRoomBean>>
    = api.roomRecommendFloat().compose(RxTransformers.handleResult())

    fun roomRecommendForNewUser(): Single<ServiceResult<RecommendRoomBean>>
    = api.roomRecommendForNewUser().compose(RxTransformers.handleResult())

    fun saveRoomCustomizeBgBuy(bean: RoomCusBgRequest): Single<ServiceResult<Any>>
    = api.saveRoomCustomizeBgBuy(bean).compose(RxTransformers.handleResult())

    /**
     * Sends a gift to one or more users in the current room. It either builds a form map and posts
     * it to one of two endpoints, or returns a local failure without contacting the server.
     */
    fun sendGift(context: Context?, giftId: Int, targetUid: Long, targetUids: List<Long>?, giftNum: Int, isPkgGift: Boolean, isLimit: Boolean, isSendAll:Boolean): Single<ServiceResult<GiftSendInfo>> {
        val roomInfo:RoomInfo? = AvRoomDataManager.get().getRoomInfo()
        // The guard fails when there is no current room, or when there is no target at all. For
        // example, targetUid=0 with targetUids=[] fails, while targetUid=5 with targetUids=null
        // goes on and sends "5".
        if (roomInfo == null || (targetUid == 0L && (targetUids == null || targetUids.isEmpty()))) {
            val result = ServiceResult<GiftSendInfo>()
            // The failure is a locally built ServiceResult with code -1. Its message comes from
            // the string resource when a Context is given, otherwise it is empty.
            result.code = -1
            result.message = if (context != null) {
                context.getString(R.string.yq_Failed_to_send_the_gift)
            } else {
                ""
            }
            return Single.just(result)
        }

        //是否一键送礼
        if(isSendAll) {
            val map = LinkedHashMap<String, String>()
            val userList = StringBuilder()
            // Joins the ids with commas and no trailing separator; for example [11, 22, 33]
            // becomes "11,22,33".
            targetUids?.forEachIndexed { index, uid ->
                userList.append(uid)
                if (index != targetUids.lastIndex) {
                    userList.append(",")
                }
            }
            // Falls back to the single targetUid only when targetUids is null or empty. When the
            // list has entries, targetUid is ignored.
            if (userList.isEmpty()) {
                userList.append(targetUid)
            }
            // A LinkedHashMap keeps the keys in insertion order: giftId, roomUid, giftNum,
            // roomType, consumeType, targetUids, then timeMachineLimit if present.
            map.put("giftId", giftId.toString())
            // roomUid and roomType come from the room held by AvRoomDataManager, not from the
            // caller.
            map.put("roomUid", roomInfo.getUid().toString())
            map.put("giftNum", giftNum.toString())
            map.put("roomType", roomInfo.getType().toString())
            // consumeType is "2" for a package gift and "1" otherwise.
            map.put("consumeType", if (isPkgGift) "2" else "1")
            map.put("targetUids", userList.toString())
            //是否启用时光机
            if (isLimit) {
                // The key is only added when isLimit is true. When it is false the key is left out
                // entirely rather than sent as "0".
                map.put("timeMachineLimit", "1")
            }
            return api.sendWholeMicroV3(map).compose(RxTransformers.handleResult())
        }else{
            // Same map and same target fallback as the branch above; only the endpoint differs.
            val map = LinkedHashMap<String, String>()
            val userList = StringBuilder()
            targetUids?.forEachIndexed { index, uid ->
                userList.append(uid)
                if (index != targetUids.lastIndex) {
                    userList.append(",")
                }
            }
            if (userList.isEmpty()) {
                userList.append(targetUid)
            }
            map.put("giftId", giftId.toString())
            map.put("roomUid", roomInfo.getUid().toString())
            map.put("giftNum", giftNum.toString())
            map.put("roomType", roomInfo.getType().toString())
            map.put("consumeType", if (isPkgGift) "2" else "1")
            map.put("targetUids", userList.toString())
            //是否启用时光机
            if (isLimit) {
                map.put("timeMachineLimit", "1")
            }
            return api.sendMultipleGift(map).compose(RxTransformers.handleResult())
        }
    }

    /**
     * The one-to-one variant skips the room lookup and the empty-target guard. It sends a single
     * targetUid key plus the caller's type, with no roomUid, roomType or timeMachineLimit, in an
     * unordered HashMap.
     */
    fun sendGift1v1(giftId:Int, targetUid: Long,giftNum:Int,isPkgGift:Boolean,type:Int): Single<ServiceResult<GiftSendInfo>> {
        val map = HashMap<String, String>()
        map.put("giftId",giftId.toString())
        map.put("giftNum",giftNum.toString())
        // Uses the same consumeType coding as sendGift: "2" for a package gift, "1" otherwise.
        map.put("consumeType", if(isPkgGift) "2" else "1")
        map.put("targetUid", targetUid.toString())
        map.put("type",type.toString())
        return api.sendGiftV3(map).compose(RxTransformers.handleResult())
    }

    /**
     * roomId goes to the api as a Long, with no string conversion, and the result stays wrapped in
     * ServiceResult.
     */
    fun shareRoom(roomId: Long): Single<ServiceResult<Any>>
    = api.shareRoom(roomId).compose(RxTransformers.handleResult())

}
