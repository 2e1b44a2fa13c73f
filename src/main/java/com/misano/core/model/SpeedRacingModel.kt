/*
 * Wraps the speed racing rank and record calls of Api.Game, which is the same interface
 * SpinWheelModel uses. Each result stays inside a ServiceResult. Paging is left to the caller and
 * is not fixed.
 */
package com.misano.core.model

import com.misano.core.speedracing.SpeedRacingRankListBean
import com.misano.core.speedracing.SpeedRacingRankMainBean
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object SpeedRacingModel : BaseServerModel<Api.Game>(Api.Game::class.java) {
    fun speedRacingWinRank(isToday: Boolean): Single<ServiceResult<SpeedRacingRankMainBean>> {
        // The flag is sent as an Int code, so speedRacingWinRank(true) sends 0 and
        // speedRacingWinRank(false) sends 1.
        val type = if (isToday) 0 else 1
        return api.speedRacingWinRank(type)
            .compose(RxTransformers.serviceResultTransformer())
    }

    fun speedRacingUserWagerRecord(
        pageNumber: Int,
        pageSize: Int,
    ): Single<ServiceResult<List<SpeedRacingUserWagerInfoBean>>> {
        // pageNumber and pageSize are passed as given, with no default and no bound check.
        return api.speedRacingUserWagerRecord(pageNumber, pageSize)
            .compose(RxTransformers.serviceResultTransformer())
    }

    fun speedRacingAllRecord(
        pageNumber: Int,
        pageSize: Int,
    ): Single<ServiceResult<List<SpeedRacingRankListBean>>> {
        // Has the same pass-through paging as the wager record call, but returns a list of
        // SpeedRacingRankListBean.
        return api.speedRacingAllRecord(pageNumber, pageSize)
            .compose(RxTransformers.serviceResultTransformer())
    }
}
