/*
 * Has the same shape as the other BigWinnerInfo wrappers, and only its class name differs.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.BigWinnerInfo

@Keep
class RoomBigWinnerJoinEvent(val bean: BigWinnerInfo)
