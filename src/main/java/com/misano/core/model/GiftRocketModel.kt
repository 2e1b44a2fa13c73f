/*
 * Gift-rocket calls on the Api.Rocket service, keyed by room id, rocket sequence or both. Each
 * method forwards its strings unchanged and composes handleResult, so every result stays wrapped
 * in ServiceResult.
 */
package com.misano.core.model

import com.misano.core.bean.GiftRocketDetailBean
import com.misano.core.bean.GiftRocketHisListBean
import com.misano.core.bean.GiftRocketInfoBean
import com.misano.core.bean.GiftRocketLotteryBean
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object GiftRocketModel : BaseServerModel<Api.Rocket>(Api.Rocket::class.java) {

    /**
     * This call needs both the room and the rocket sequence, whereas giftRocketGet below takes the
     * sequence alone.
     */
    fun giftRocketDetail(roomId: String, rocketSequence: String) : Single<ServiceResult<GiftRocketDetailBean>> {
        return api.giftRocketDetail(roomId, rocketSequence).compose(RxTransformers.handleResult())
    }

    fun giftRocketGet(rocketSequence: String) : Single<ServiceResult<GiftRocketDetailBean>> {
        return api.giftRocketGet(rocketSequence).compose(RxTransformers.handleResult())
    }

    fun giftRocketGetPercent(roomId: String) : Single<ServiceResult<GiftRocketLotteryBean>> {
        return api.giftRocketGetPercent(roomId).compose(RxTransformers.handleResult())
    }

    /**
     * History and the unclaimed list share the GiftRocketHisListBean result type, so both can be
     * read the same way.
     */
    fun giftRocketHisList(roomId: String) : Single<ServiceResult<GiftRocketHisListBean>> {
        return api.giftRocketHisList(roomId).compose(RxTransformers.handleResult())
    }

    fun giftRocketInfo(roomId: String) : Single<ServiceResult<GiftRocketInfoBean>> {
        return api.giftRocketInfo(roomId).compose(RxTransformers.handleResult())
    }

    fun giftRocketUnclaimedList(roomId: String) : Single<ServiceResult<GiftRocketHisListBean>> {
        return api.giftRocketUnclaimedList(roomId).compose(RxTransformers.handleResult())
    }
}
