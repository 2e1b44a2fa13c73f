/*
 * Bundles current and last rankings and the user's own entry, all null until set; times default to
 * 0.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class RankingResultInfo(
    var rankList: List<RankingInfo>? = null,
    var lastRankList: List<RankingInfo>? = null,
    var currentUserRank: RankingInfo? = null,
    /**
     * 开始日期
     */
    val startTime: Long = 0,
    /**
     * 结束日期
     */
    val endTime: Long = 0
)
