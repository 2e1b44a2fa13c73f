/*
 * Holds my and rankList, both typed by SpinWheelRankList and defaulting to null.
 */
package com.misano.core.spinwheel

data class SpinWheelWinRankInfo (
    val my: SpinWheelRankList? = null,
    val rankList: List<SpinWheelRankList>? = null
)
