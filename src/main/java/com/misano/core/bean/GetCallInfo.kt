/*
 * Data class with no defaults, so every property must be given when an instance is built.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class GetCallInfo(
    var agoraGoldNum: Double,
    var giftGoldNum: Double,
    var role: Int,
    var totalTime: Int,
    var type: Int,
    var uid: Long
)
