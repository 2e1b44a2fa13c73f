/*
 * Wraps the spin wheel rank and record calls of Api.Game, which SpeedRacingModel also uses, and
 * keeps each result inside a ServiceResult.
 */
package com.misano.core.model

import com.misano.core.spinwheel.SpinWheelRecordInfo
import com.misano.core.spinwheel.SpinWheelWinRankInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object SpinWheelModel : BaseServerModel<Api.Game>(Api.Game::class.java) {

    fun getWinRank(roomId: Long?): Single<ServiceResult<SpinWheelWinRankInfo>> {
        // roomId is nullable and is passed on as it is, including null, as it also is in
        // getUserLotteryRecord.
        return api.getWinRank(roomId).compose(RxTransformers.serviceResultTransformer())
    }

    fun getUserLotteryRecord(roomId: Long?): Single<ServiceResult<List<SpinWheelRecordInfo>>> {
        return api.getUserLotteryRecord(roomId).compose(RxTransformers.serviceResultTransformer())
    }
}
