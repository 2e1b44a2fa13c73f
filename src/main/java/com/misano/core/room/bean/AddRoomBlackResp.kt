/*
 * Response with an optional account and a mark flag that defaults to false.
 */
package com.misano.core.room.bean

import androidx.annotation.Keep

@Keep
data class AddRoomBlackResp(val account: String? = null, val mark:Boolean = false)
