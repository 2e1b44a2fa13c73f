/*
 * Immutable record of a kick: the acting and kicked users' ids and nicks, plus the room id.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class KickUserBean(
    //操作的用户id

    val uid: Long=0L,

    val kickedUid: Long=0L,
    //操作的用户昵称

    val nick: String?=null,

    val kickedNick: String?=null,


    //房间id

    val roomId: Long=0L,
)
