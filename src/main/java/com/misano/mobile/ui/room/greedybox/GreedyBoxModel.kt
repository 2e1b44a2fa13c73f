/*
 * Wraps the game service's greedy-box endpoints as Singles, and each one goes through the shared
 * default transformer before it reaches the caller. The service proxy is created on first use and
 * reused by every later call. The paging calls pass pageNumber and pageSize through unchanged.
 */
package com.misano.mobile.ui.room.greedybox

import com.misano.core.greedybox.GreedyBoxRankListBean
import com.misano.core.greedybox.GreedyBoxRankMainBean
import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
import com.misano.core.model.Api
import com.misano.framework.net.ServiceResult
import com.misano.framework.net.rxnet.RxNet

import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object GreedyBoxModel {
    private val api by lazy { RxNet.create(Api.Game::class.java) }

    fun greedyBoxAllRecord(pageNumber: Int, pageSize: Int): Single<ServiceResult<List<GreedyBoxRankListBean>>> {
        return api.greedyBoxAllRecord(pageNumber, pageSize).compose(RxTransformers.defaultTransformer())
    }

    fun greedyBoxUserWagerRecord(pageNumber: Int, pageSize: Int): Single<ServiceResult<List<GreedyBoxUserWagerInfoBean>>> {
        return api.greedyBoxUserWagerRecord(pageNumber, pageSize).compose(RxTransformers.defaultTransformer())
    }

    /**
     * The flag is sent as a number: true gives 0 and false gives 1.
     */
    fun greedyBoxWinRank(isToday: Boolean): Single<ServiceResult<GreedyBoxRankMainBean>> {
        return api.greedyBoxWinRank(
            when (isToday) {
                true -> 0
                false -> 1
            }
        ).compose(RxTransformers.defaultTransformer())
    }
}
