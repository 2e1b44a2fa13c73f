/*
 * Wraps the Home API for banners, room lists, rankings, settings, travel and log upload. Banner,
 * list and rank queries are composed with RxTransformers.th_m_io_t(), while the settings, travel
 * info, today, confirm and upload calls use th_io_m_io(). Several paged calls fix the page size at
 * 20, sent as a string or an int to match each API parameter.
 */
package com.misano.core.model

import com.misano.core.bean.SaveSettingBean
import rxtransform.RxTransformers

object HomeModel : BaseServerModel<Api.Home>(Api.Home::class.java) {

    fun getBannerList(type: Int) =
        api.getBannerList(type)
            .compose(RxTransformers.th_m_io_t())

    fun getHomeHeadV2(roomType: String, pageNum: String) =
        api.getHomeHeadV2(roomType = roomType, pageNum = pageNum, pageSize = "20")
            .compose(RxTransformers.th_m_io_t())

    /**
     * Unlike the other list calls, the caller picks the size here, and first is always sent as
     * true.
     */
    fun getHomeRecommendList(page:Int, size: Int) =
        api.getHomeRecommended(first = true, page = page, size = size)
            .compose(RxTransformers.th_m_io_t())

    fun getRoomAttentionList(uid: Long, pageNum: Int) =
        api.getRoomAttentionList(uid = uid, pageNum = pageNum, pageSize = 20)
            .compose(RxTransformers.th_m_io_t())

    fun getSettingInfo(queryUid: String) =
        api.getSettingInfo(queryUid)
            .compose(RxTransformers.th_io_m_io())

    fun getUserFootPrintRoom(uid: Long, pageNum: Int) =
        api.getUserFootPrintRoom(uid = uid, pageNum = pageNum, pageSize = 20)
            .compose(RxTransformers.th_m_io_t())

    fun globalTravelAllRecord(pageNum: String) =
        api.globalTravelAllRecord(pageNum = pageNum, pageSize = "20")
            .compose(RxTransformers.th_m_io_t())

    fun globalTravelConfirm(cityId: String, goldNum: String) =
        api.globalTravelConfirm(cityId = cityId, goldNum = goldNum)
            .compose(RxTransformers.th_io_m_io())

    fun globalTravelInfo(roomId: String) =
        api.globalTravelInfo(roomId = roomId)
            .compose(RxTransformers.th_io_m_io())

    fun globalTravelRecord(pageNum: String) =
        api.globalTravelRecord(pageNum = pageNum, pageSize = "20")
            .compose(RxTransformers.th_m_io_t())

    fun globalTravelToday() =
        api.globalTravelToday()
            .compose(RxTransformers.th_io_m_io())

    /**
     * Takes several city ids in one string, unlike globalTravelConfirm's single cityId, and passes
     * that string on unchanged.
     */
    fun globalTravelV2Confirm(cityIds: String, goldNum: String) =
        api.globalTravelV2Confirm(cityIds = cityIds, goldNum = goldNum)
            .compose(RxTransformers.th_io_m_io())

    /**
     * countryCode may be null and is passed through as is.
     */
    fun homeBodyByTag(countryCode: String?, tagId: String, roomType: String, pageNum: String) =
        api.homeBodyByTag(
            countryCode = countryCode,
            roomType = roomType,
            tagId = tagId,
            pageNum = pageNum,
            pageSize = "20"
        ).compose(RxTransformers.th_m_io_t())

    /**
     * Has the same query shape as queryRankDataByType plus a period, and rankType is sent as the
     * API's type parameter.
     */
    fun queryLoversRankDataByType(
        dateType: Int,
        rankType: Int,
        limit: Int,
        period: Int
    ) = api.queryLoversRankDataByType(
        dateType = dateType,
        type = rankType,
        limit = limit,
        period = period
    ).compose(RxTransformers.th_m_io_t())

    fun queryRankDataByType(
        dateType: Int,
        rankType: Int,
        limit: Int,
    ) = api.queryRankDataByType(
        dateType = dateType,
        type = rankType,
        limit = limit
    ).compose(RxTransformers.th_m_io_t())

    fun saveSetting(body: SaveSettingBean) =
        api.saveSetting(body)
            .compose(RxTransformers.th_io_m_io())

    /**
     * The second API argument is always an empty string.
     */
    fun uploadFileLog(url: String) =
        api.uploadFileLog(url, "")
            .compose(RxTransformers.th_io_m_io())
}
