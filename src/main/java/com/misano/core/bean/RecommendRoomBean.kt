/*
 * Carries one recommended room's fields; only roomUid is publicly writable, while roomId and
 * onlineNum have private setters.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RecommendRoomBean {
    var roomId: Long = 0
        private set
    val title: String = ""
    val roomCover: String = ""
    var onlineNum: Int = 0
        private set
    val avatars: MutableList<String> = mutableListOf()
    var roomUid: Long = 0
}
