package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class BigWinnerFloatBean {
    var uid: Long = 0 // uid
    var roomUid: Long = 0 // 房主uid
    var roomId: Long = 0 // 房间id

    /**
     * Defaults to -1, unlike the zero defaults of the ids and gold.
     */
    var effectiveTime: Long = -1 // 有效时间


    var nick: String? = null // nick
    var avatar: String? = null // avatar
    var winnerUserGold: Long =0 // 累计赢取金币
}
