/*
 * Requests hot topics by page, twenty per page, through RxTransformers.th_io_m_io().
 */
package com.misano.core.model

import rxtransform.RxTransformers

object HotTopicModel : BaseServerModel<Api.HotTopic>(Api.HotTopic::class.java) {

    fun getHotTopics(pageNum: Int) =
        api.getHotTopics(pageNum, 20)
            .compose(RxTransformers.th_io_m_io())
}
