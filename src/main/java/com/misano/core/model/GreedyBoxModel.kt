/*
 * Wraps the Game API's greedy-box record and ranking queries, each composed with
 * RxTransformers.th_io_m_io(). The record queries pass their paging arguments straight through.
 */
package com.misano.core.model

import rxtransform.RxTransformers

object GreedyBoxModel : BaseServerModel<Api.Game>(Api.Game::class.java) {

    fun greedyBoxAllRecord(pageNumber: Int, pageSize: Int) =
        api.greedyBoxAllRecord(pageNumber, pageSize).compose(RxTransformers.th_io_m_io())

    fun greedyBoxUserWagerRecord(pageNumber: Int, pageSize: Int) =
        api.greedyBoxUserWagerRecord(pageNumber, pageSize).compose(RxTransformers.th_io_m_io())

    /**
     * isToday true sends 0, and false sends 1.
     */
    fun greedyBoxWinRank(isToday: Boolean) =
        api.greedyBoxWinRank(if (isToday) 0 else 1).compose(RxTransformers.th_io_m_io())
}
