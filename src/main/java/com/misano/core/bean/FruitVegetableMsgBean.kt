/*
 * Data class whose properties all have defaults, so it can be built with no arguments.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class FruitVegetableMsgBean(
    var cityId: Int = 0,
    var pic: String? = null,
    var nick: String? = null,
    var uid: Long = 0,
    var goldNum: Long = 0
)
