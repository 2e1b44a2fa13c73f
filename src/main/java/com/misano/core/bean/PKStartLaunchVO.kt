/*
 * Immutable pair of integer type and duration, both defaulting to zero.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class PKStartLaunchVO(
    val type: Int = 0,
    val duration: Int = 0
)
