/*
 * Data holder pairing a Long end time with a nullable nickname.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class PKStarBean(
    val endTime: Long = 0L,
    val nick: String? = ""
)
