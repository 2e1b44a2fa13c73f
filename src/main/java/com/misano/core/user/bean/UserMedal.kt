/*
 * Immutable user medal record; each field defaults to zero or empty string.
 */
package com.misano.core.user.bean

data class UserMedal(
    val uid: Long = 0,
    val erbanNo: Long = 0,
    val star: Int = 0,
    val nick: String = "",
    val avatar: String = "",
    val seqNo: String = ""
)
