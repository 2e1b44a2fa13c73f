/*
 * Exposes live-room, gift, member, blacklist, statistics and confession server calls as RxJava
 * Single results. Each method forwards its arguments to one service interface and composes an
 * RxTransformers transformer onto the Single it returns. That interface is either the Api.Live
 * instance held as api by BaseServerModel or one of two interfaces that RxNet builds on first use.
 * Those two are cached in nullable backing fields, which the reset methods clear and the init
 * methods fill again.
 */
package com.misano.core.model

import com.google.gson.JsonElement
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftListInfo
import com.misano.core.home.HomeRoom
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.RoomInfo
import com.misano.core.room.queue.bean.RoomConsumeInfo
import com.misano.core.user.bean.InBlackList
import com.misano.core.user.bean.UserInfo
import com.misano.framework.bean.ConfessionSubmitReq
import com.misano.framework.net.ServiceResult
import com.misano.framework.net.rxnet.RxNet
import com.misano.framework.utils.log.ILogUtils

import io.reactivex.rxjava3.core.Single

import rxtransform.RxTransformers

object LiveIMModel : BaseServerModel<Api.Live>(Api.Live::class.java) {

    /**
     * Cache behind apiRoom. It stays null until the first access and becomes null again after
     * resetLazyApiRoom.
     */
    private var _lazyApiRoom: Api.NewRoom? = null

    private val apiRoom: Api.NewRoom
        get() {
            // The interface is created only when the cache is empty, so every access between
            // resets gets the same instance.
            if (_lazyApiRoom == null) {
                _lazyApiRoom = RxNet.create(Api.NewRoom::class.java)
            }
            return _lazyApiRoom!!
        }

    /**
     * Cache behind apiUser. resetLazyApiUser clears it and initLazeApiUser fills it.
     */
    private var _lazyApiUser: Api.User? = null

    private val apiUser: Api.User
        get() {
            if (_lazyApiUser == null) {
                _lazyApiUser = RxNet.create(Api.User::class.java)
            }
            return _lazyApiUser!!
        }

    /**
     * The room-based gift lists share one endpoint and differ only in the numeric code sent with
     * the current room id. This one sends 4.
     */
    fun getCustomGiftList(): Single<ServiceResult<GiftListInfo>> {
        // When there is no current room info, or its roomId is null, 0 is sent as the room id.
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        // The gift-list calls compose ioToMainWithRetry. Every non-gift call in this object uses
        // ioToMain.
        return api.getNormalGiftList(roomId, 4).compose(RxTransformers.ioToMainWithRetry())
    }

    /**
     * Uses a separate endpoint that takes 0 in place of a room id. The code is 17 when isVideo is
     * true and 16 otherwise.
     */
    fun getFastGiftList(isVideo: Boolean): Single<ServiceResult<GiftListInfo>> {
        return api.getFastGiftList(0, if (isVideo) 17 else 16).compose(RxTransformers.ioToMainWithRetry())
    }

    fun getRoomConsumeList(uid: String): Single<ServiceResult<List<RoomConsumeInfo>>> {
        return api.getRoomConsumeList(uid).compose(RxTransformers.ioToMain())
    }

    /**
     * Same as getCustomGiftList except that the code is 2.
     */
    fun getLuckGiftList(): Single<ServiceResult<GiftListInfo>> {
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        return api.getNormalGiftList(roomId, 2).compose(RxTransformers.ioToMainWithRetry())
    }

    /**
     * Same as getCustomGiftList except that the code is 3.
     */
    fun getVIPGiftList(): Single<ServiceResult<GiftListInfo>> {
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        return api.getNormalGiftList(roomId, 3).compose(RxTransformers.ioToMainWithRetry())
    }

    /**
     * Same as getCustomGiftList except that the code is 1.
     */
    fun getNormalGiftList(): Single<ServiceResult<GiftListInfo>> {
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        return api.getNormalGiftList(roomId, 1).compose(RxTransformers.ioToMainWithRetry())
    }

    /**
     * Same as getCustomGiftList except that the code is 6.
     */
    fun getRelationshipGiftList(): Single<ServiceResult<GiftListInfo>> {
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        return api.getNormalGiftList(roomId, 6).compose(RxTransformers.ioToMainWithRetry())
    }

    /**
     * Same as getCustomGiftList except that the code is 5.
     */
    fun getBondGiftList(): Single<ServiceResult<GiftListInfo>> {
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        return api.getNormalGiftList(roomId, 5).compose(RxTransformers.ioToMainWithRetry())
    }

    /**
     * Sends no room id and no code, and calls a different endpoint from the other gift lists.
     */
    fun getBackGiftList(): Single<ServiceResult<List<GiftInfo>>> {
        return api.getBackGiftList()
            .compose(RxTransformers.ioToMainWithRetry())
    }

    /**
     * Each page uses the fixed limit "20", and start is passed through as given.
     */
    fun fetchRoomMembers(roomId: String, start: String): Single<ServiceResult<List<IMChatRoomMember>>> {
        return api.fetchRoomMembers(roomId, start, "20").compose(RxTransformers.ioToMain())
    }

    /**
     * Makes one request with start "0" and limit "1000" instead of paging through 20 at a time.
     */
    fun fetchRoomMembersAll(roomId: String): Single<ServiceResult<List<IMChatRoomMember>>> {
        return api.fetchRoomMembers(roomId, "0", "1000").compose(RxTransformers.ioToMain())
    }

    /**
     * isAdd true sends "1" and false sends "0".
     */
    fun markChatRoomManager(roomId: String, isAdd: Boolean, account: String): Single<ServiceResult<JsonElement>> {
        return api.markChatRoomManager(roomId, if (isAdd) "1" else "0", account)
            .compose(RxTransformers.ioToMain())
    }

    fun openRoom(type: String, roomPwd: String, title: String, roomDesc: String, backPic: String): Single<ServiceResult<RoomInfo>> {
        return api.openRoom(type, roomPwd, title, roomDesc, backPic)
            .compose(RxTransformers.ioToMain())
    }

    fun roomSearch(key: String): Single<ServiceResult<List<HomeRoom>>> {
        return api.roomSearch(key)
            .compose(RxTransformers.ioToMain())
    }

    fun getCurrentRoomInfo(uid: String, visitorUid: String): Single<ServiceResult<RoomInfo>> {
        return api.getCurrentRoomInfo(uid, visitorUid)
            .compose(RxTransformers.ioToMain())
    }

    fun fetchRoomBlackList(roomId: String, start: String, limit: String): Single<ServiceResult<List<IMChatRoomMember>>> {
        return api.fetchRoomBlackList(roomId, start, limit)
            .compose(RxTransformers.ioToMain())
    }

    fun roomStatistics(roomUid: String, time: String): Single<ServiceResult<JsonElement>> {
        return api.roomStatistics(roomUid, time)
            .compose(RxTransformers.ioToMain())
    }

    /**
     * This overload also sends roomId, and each overload forwards to the api method with the same
     * parameter list.
     */
    fun roomStatistics(roomId:String,roomUid: String, time: String): Single<ServiceResult<JsonElement>> {
        return api.roomStatistics(roomId,roomUid, time)
            .compose(RxTransformers.ioToMain())
    }

    fun fetchChatRoomMuteList(roomId: String, searchUid: String): Single<ServiceResult<List<JsonElement>>> {
        return api.fetchChatRoomMuteList(roomId, searchUid).compose(RxTransformers.ioToMain())
    }

    /**
     * Goes through apiRoom rather than api. Each Boolean is sent as "1" for true and "0" for
     * false.
     */
    fun addRoomBlackList(roomId: String, account: String, isAdd: Boolean, synPersonBlackList: Boolean): Single<ServiceResult<JsonElement>> {
        return apiRoom.addRoomBlackList(roomId, account, if (isAdd) "1" else "0",
            if (synPersonBlackList) "1" else "0").compose(RxTransformers.ioToMain())
    }

    /**
     * Goes through apiRoom and always sends "1" as the second argument. removeUserBlackList goes
     * through api and sends only tgUid.
     */
    fun addUserBlackList(tgUid: String): Single<ServiceResult<JsonElement>> {
        return apiRoom.addUserBlackList(tgUid, "1").compose(RxTransformers.ioToMain())
    }

    fun removeUserBlackList(tgUid: String): Single<ServiceResult<JsonElement>> {
        return api.removeUserBlackList(tgUid).compose(RxTransformers.ioToMain())
    }

    fun userRoomIn(roomUid: String): Single<ServiceResult<JsonElement>> {
        return api.userRoomIn(roomUid).compose(RxTransformers.ioToMain())
    }

    fun userRoomOut(): Single<ServiceResult<JsonElement>> {
        return api.userRoomOut().compose(RxTransformers.ioToMain())
    }

    /**
     * This call and getUserInfo both go through the lazily created apiUser, so they use a fresh
     * interface after resetLazyApiUser.
     */
    fun checkUserBlacklist(tgUid: String): Single<ServiceResult<InBlackList>> {
        return apiUser.checkUserBlacklist(tgUid).compose(RxTransformers.ioToMain())
    }

    fun getUserInfo(queryUid: String): Single<ServiceResult<UserInfo>> {
        return apiUser.getUserInfo(queryUid).compose(RxTransformers.ioToMain())
    }

    fun confessionAgree(body: ConfessionSubmitReq): Single<ServiceResult<JsonElement>> {
        return api.confessionAgree(body).compose(RxTransformers.ioToMain())
    }

    fun confessionRefuse(body: ConfessionSubmitReq): Single<ServiceResult<JsonElement>> {
        return api.confessionRefuse(body).compose(RxTransformers.ioToMain())
    }

    /**
     * The next apiUser access finds the cache null and builds a new interface through RxNet.
     */
    fun resetLazyApiUser() {
        _lazyApiUser = null
    }

    /**
     * Reading apiUser creates the interface if the cache is empty. Its hash code is then logged
     * and returned.
     */
    fun initLazeApiUser(): Int {
        val hashCode = apiUser.hashCode()
        ILogUtils.log("BaseServerModel - initLazeApiUser- $hashCode")
        return hashCode
    }

    /**
     * The next apiRoom access finds the cache null and builds a new interface through RxNet.
     */
    fun resetLazyApiRoom() {
        _lazyApiRoom = null
    }

    /**
     * Reading apiRoom creates the interface if the cache is empty. Its hash code is then logged
     * and returned.
     */
    fun initLazeApiRoom(): Int {
        val hashCode = apiRoom.hashCode()
        ILogUtils.log("BaseServerModel - initLazeApiRoom- $hashCode")
        return hashCode
    }
}
