/*
 * Fetches spin-wheel lottery records and win rankings for a room by forwarding the room id to a
 * lazily created Api.Game client and applying the default Rx transformer.
 */
package com.misano.mobile.ui.room.spinwheel.model

import com.misano.core.model.Api
import com.misano.core.spinwheel.SpinWheelRecordInfo
import com.misano.core.spinwheel.SpinWheelWinRankInfo
import com.misano.framework.net.ServiceResult
import com.misano.framework.net.rxnet.RxNet
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object SpinWheelModel {
    private val api by lazy {
        RxNet.create(Api.Game::class.java)
    }

    /**
     * A null roomId is passed straight to the API call.
     */
    fun getUserLotteryRecord(roomId: Long?): Single<ServiceResult<List<SpinWheelRecordInfo>>> {

        return api.getUserLotteryRecord(roomId).compose(RxTransformers.defaultTransformer())
    }

    fun getWinRank(roomId: Long?): Single<ServiceResult<SpinWheelWinRankInfo>> {

        return api.getWinRank(roomId).compose(RxTransformers.defaultTransformer())
    }
}
