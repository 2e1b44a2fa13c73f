/*
 * Gift-related calls on the Api.Gift service cover gift walls, draw configuration, prize pools,
 * and star-trek travel data and records. Methods returning Single<ServiceResult<...>> compose
 * handleResult, while those returning bare data or lists compose handleData. The wall methods turn
 * their Boolean flags into the integer codes the service takes.
 */
package com.misano.core.model

import com.misano.core.bean.GiftWallBean
import com.misano.core.bean.GiftWallDetailBean
import com.misano.core.bean.GiftWallUserBean
import com.misano.core.draw.DrawInfo
import com.misano.core.gift.GiftRecordInfo
import com.misano.core.gift.TravelInfo
import com.misano.core.gift.TravelRankInfo
import com.misano.core.pay.bean.WalletInfo
import com.misano.core.room.startravel.GiftPrizeInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object GiftModel : BaseServerModel<Api.Gift>(Api.Gift::class.java) {
    fun giftWallList(
        queryUid: Long,
        isSendGiftWall: Boolean,
        hasLight: Boolean,
        pageSize: Int
    ): Single<ServiceResult<GiftWallBean>> {
        // The send wall maps to 1 and the receive wall to 2, and hasLight maps to 1 or 0. A
        // received-gift wall with lit gifts therefore sends type 2 and hasLight 1.
        val sendReceiveGiftsType = if (isSendGiftWall) 1 else 2
        val hasLightType = if (hasLight) 1 else 0
        // The caller's pageSize goes as the fourth argument and a fixed 20 as the fifth.
        return api.giftWallList(queryUid, sendReceiveGiftsType, hasLightType, pageSize, 20)
                .compose(RxTransformers.handleResult())
    }

    fun giftWallDetail(
        queryUid: Long,
        isSendGiftWall: Boolean,
        hasLight: Boolean,
        giftId: Long
    ): Single<ServiceResult<GiftWallDetailBean>> {
        // This uses the same flag encoding as giftWallList, so list and detail requests for one
        // wall agree.
        val sendReceiveGiftsType = if (isSendGiftWall) 1 else 2
        val hasLightType = if (hasLight) 1 else 0
        return api.giftWallDetail(queryUid, sendReceiveGiftsType, hasLightType, giftId)
                .compose(RxTransformers.handleResult())
    }

    fun giftWallUser(
        queryUid: Long,
        showNum: Int
    ): Single<ServiceResult<GiftWallUserBean>> {
        return api.giftWallUser(queryUid, showNum)
                .compose(RxTransformers.handleResult())
    }

    /**
     * 获取在线抽奖概率
     */
    fun getGiftDrawConf(): Single<DrawInfo> {
        return api.getGiftDrawConf()
            .compose(RxTransformers.handleData())
    }


    /**
     * 获取看板礼物记录
     */
    fun getStarlightDetail(): Single<ServiceResult<WalletInfo>> {
        return api.getStarlightDetail()
                .compose(RxTransformers.handleResult())
    }



    fun getStarTrekTravel(roomId: String?, stNum: String?): Single<ServiceResult<TravelInfo>> {
        // roomId and stNum are nullable and are forwarded as given, with no check here.
        return api.getStarTrekTravel(roomId,stNum)
                .compose(RxTransformers.handleResult())
    }

    /**
     * 获取奖池礼物
     */
    fun getPrizePoolGift(): Single<List<GiftPrizeInfo>> {
        return api.getPrizePoolGift()
            .compose(RxTransformers.handleData())
    }
    /**
     * 获取奖池礼物
     */
    fun getSpacePrizePoolGift(): Single<List<GiftPrizeInfo>> {
        return api.getSpacePrizePoolGift()
            .compose(RxTransformers.handleData())
    }

    /**
     * 获取排行榜
     */
    fun getStarTrekUserRank(): Single<List<TravelRankInfo>> {
        // The rank request always passes 1 as its only argument.
        return api.getStarTrekUserRank(1)
            .compose(RxTransformers.handleData())
    }

    /**
     * 直播间获取星际旅行记录
     */
    fun getStarTrekTravelRecord(pageNum: String): Single<List<GiftRecordInfo>> {
        // Travel and space record pages both use a fixed page size of "20" with the caller's page
        // number.
        return api.getStarTrekTravelRecord(pageNum, "20")
            .compose(RxTransformers.handleData())
    }

    /**
     * 直播间获取星际旅行记录
     */
    fun getStarTrekSpaceRecord(pageNum: String): Single<List<GiftRecordInfo>> {
        return api.getStarTrekSpaceRecord(pageNum, "20")
            .compose(RxTransformers.handleData())
    }
}
