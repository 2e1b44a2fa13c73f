/*
 * Rocket detail payload: optional contributor and detonator users, their prize lists, pool prizes
 * and level; all default to null, empty or zero.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class GiftRocketDetailBean(
    val contributorUser: PrizesBean? = null,
    val maxContributorPrizesList: List<PrizesBean> = mutableListOf(),
    val detonatorUser: PrizesBean? = null,
    val detonatorPrizesList: List<PrizesBean> = mutableListOf(),
    val userContributorZset: List<PrizesBean> = mutableListOf(),
    val poolPrizesList: List<PrizesBean> = mutableListOf(),
    val rocketLevel: Int = 0
)
