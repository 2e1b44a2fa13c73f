/*
 * Groups a user's avatar, nick and uid with a room's uid and id and an effective time.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RedPkgFloatBean {
    var avatar: String? = null
    var nick: String? = null
    var uid: Long = 0
    var roomUid: Long = 0
    var roomId: Long = 0
    /**
     * Defaults to -1L, unlike every other numeric field here, which starts at 0.
     */
    var effectiveTime: Long = -1L
}
