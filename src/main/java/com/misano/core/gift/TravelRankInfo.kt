package com.misano.core.gift

/**
 * 巡游贡献值排行榜
 */
data class TravelRankInfo(

    var avatar: String = "",

    var nick: String = "",

    var gender: Int = 0,

    var output: Int = 0,

    var uid: Long = 0

)
