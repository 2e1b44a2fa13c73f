/*
 * Holds one lovers ranking entry pairing a man and a woman with gift and total data.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class LoversItemInfoBean(
    val giftId: Int = 0,
    val giftPic: String? = null,
    val level: Int = 0,
    val manUser: RankingInfo? = null,
    val rank: Int = -1,
    val totalNum: Long = 0,
    val womanUser: RankingInfo? = null,
    var isEmptyData: Boolean = false
)
