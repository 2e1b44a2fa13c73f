/*
 * Holds one user's PK result: uid, account number, nick, avatar and PK value.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class PKEndBean (
    val avatar : String? = "",
    val erbanNo: Long = 0,
    val nick: String? = "",
    val pkValue  : Long = 0, //PK值
    val uid: Long = 0)//PK用户id

{}
