/*
 * Groups the current and last ranking lists with the current pair and a start-to-end time span.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
 data class LoversRankingResultInfo(
    var rankList: List<LoversItemInfoBean>? = null,
    var currentLovers: LoversItemInfoBean? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    var lastRankList: List<LoversItemInfoBean>? = null,
)
