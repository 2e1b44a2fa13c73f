/*
 * Holds a room's level, current and next-level values, and a separately stored difference.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RoomLevelDetailBean {
    var roomLevel: Int = 0
    var roomVal: Long = 0
    var nextLevelVal: Long = 0
    var diffVal: Long = 0
    /**
     * Starts as an empty list, not null.
     */
    var topRanks: MutableList<RankingInfo> = mutableListOf()
}
