package com.misano.core.bean

/**
 * One entry of a ranking list (charm, wealth, room, family, lovers): the user and the value that
 * ranks them; rank is the place, 0 or below when not ranked.
 */
class RankingInfo {
    var uid: Long = 0
    var nick: String? = null
    var avatar: String? = null
    var vipLevel: Int = 0
    var vipPicUrl: String? = null
    var experLevelPic: String? = null
    var charmLevelPic: String? = null
    var totalNum: Double = 0.0
    var rank: Int = 0
}
