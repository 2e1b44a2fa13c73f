/*
 * Holds ranking data: nullable current and previous lists, the user's own entry, and a start and
 * end time.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class FamilyRankBean(

    var rankList: List<FamilyRankItemBean>? = null,
    var lastRankList: List<FamilyRankItemBean>? = null,

    var currentUserRank: FamilyRankItemBean? = null,

    val startTime: Long = 0,
    val endTime: Long = 0
)
