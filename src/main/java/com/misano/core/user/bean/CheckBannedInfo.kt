/*
 * Groups four independent flags, each false unless set.
 */
package com.misano.core.user.bean

data class CheckBannedInfo(
    val all: Boolean = false,
    val room: Boolean = false,
    val broadcast: Boolean = false,
    val chat: Boolean = false,
)
