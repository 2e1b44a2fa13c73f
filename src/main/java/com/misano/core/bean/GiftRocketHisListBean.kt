/*
 * Wraps a list of rocket sequence entries, empty when none are given.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class GiftRocketHisListBean(
    val rocketSequenceList: List<GiftRocketSequenceBean> = mutableListOf()
)
