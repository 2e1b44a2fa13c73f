package com.misano.core.user.bean

/**
 * 勋章
 */
data class MedalDetail(
    val oneself: UserMedal = UserMedal(),
    val medalList: List<MedalInfo>? = emptyList()
)
