/*
 * Wraps the game service's speed-racing endpoints: each method forwards its arguments to a lazily
 * created Api.Game client and applies the default Rx transformer to the Single it returns.
 */
package com.misano.mobile.ui.room.speedracing

import com.misano.core.model.Api
import com.misano.core.speedracing.SpeedRacingRankListBean
import com.misano.core.speedracing.SpeedRacingRankMainBean
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.framework.net.ServiceResult
import com.misano.framework.net.rxnet.RxNet
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object SpeedRacingModel {
    /**
     * Created on first access, then shared by all three methods.
     */
    private val api by lazy {
        RxNet.create(Api.Game::class.java)
    }

    /**
     * Paging values pass to the API unchanged, with no range check.
     */
    fun speedRacingAllRecord (pageNumber: Int, pageSize: Int): Single<ServiceResult<List<SpeedRacingRankListBean>>>{
        return api.speedRacingAllRecord(pageNumber, pageSize).compose(RxTransformers.defaultTransformer())
    }

    fun speedRacingWinRank (isToday: Boolean): Single<ServiceResult<SpeedRacingRankMainBean>>{
        // The API expects 0 for today and 1 otherwise
        return api.speedRacingWinRank(if (isToday) 0 else 1).compose(RxTransformers.defaultTransformer())
    }

    /**
     * Same paging contract as speedRacingAllRecord.
     */
    fun speedRacingUserWagerRecord (pageNumber: Int, pageSize: Int): Single<ServiceResult<List<SpeedRacingUserWagerInfoBean>>>{
        return api.speedRacingUserWagerRecord(pageNumber, pageSize).compose(RxTransformers.defaultTransformer())
    }
}
