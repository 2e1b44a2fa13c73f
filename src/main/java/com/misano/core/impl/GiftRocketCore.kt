/*
 * Gives callers access to the gift rocket endpoints by forwarding each call straight to the
 * matching GiftRocketModel method. The returned Single is passed back without subscribing, so
 * scheduling, subscription and disposal are left to the caller.
 */
package com.misano.core.impl

import com.misano.core.bean.GiftRocketDetailBean
import com.misano.core.bean.GiftRocketHisListBean
import com.misano.core.bean.GiftRocketInfoBean
import com.misano.core.bean.GiftRocketLotteryBean
import com.misano.core.model.GiftRocketModel
import com.misano.framework.net.ServiceResult

import io.reactivex.rxjava3.core.Single

object GiftRocketCore {
    fun giftRocketDetail(roomId: String, rocketSequence: String): Single<ServiceResult<GiftRocketDetailBean>> {
        return GiftRocketModel.giftRocketDetail(roomId, rocketSequence)
    }

    /**
     * Looks a rocket up by sequence alone, with no room id, yet returns the same detail bean as
     * giftRocketDetail.
     */
    fun giftRocketGet(rocketSequence: String): Single<ServiceResult<GiftRocketDetailBean>> {
        return GiftRocketModel.giftRocketGet(rocketSequence)
    }

    fun giftRocketGetPercent(roomId: String): Single<ServiceResult<GiftRocketLotteryBean>> {
        return GiftRocketModel.giftRocketGetPercent(roomId)
    }

    fun giftRocketHisList(roomId: String): Single<ServiceResult<GiftRocketHisListBean>> {
        return GiftRocketModel.giftRocketHisList(roomId)
    }

    fun giftRocketInfo(roomId: String): Single<ServiceResult<GiftRocketInfoBean>> {
        return GiftRocketModel.giftRocketInfo(roomId)
    }

    /**
     * Shares GiftRocketHisListBean with the history list.
     */
    fun giftRocketUnclaimedList(roomId: String): Single<ServiceResult<GiftRocketHisListBean>> {
        return GiftRocketModel.giftRocketUnclaimedList(roomId)
    }
}
