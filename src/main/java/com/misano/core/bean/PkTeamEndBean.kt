/*
 * Result holder with avatars, blue and red totals, per-entry values and punish time, all
 * defaulted.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class PkTeamEndBean(
    val avatars: MutableList<String> = mutableListOf(),
    val bluePkValueTotal: Float = 0f,
    val pkValueVos: MutableList<PKEndBean> = mutableListOf(),
    val redPkValueTotal: Float = 0f,
    val punishTime:Long = 0
)
