/*
 * Wraps a BigWinnerInfo, and the non-null parameter type rejects null from Kotlin callers.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.BigWinnerInfo

@Keep
class RoomBigWinnerStartEvent(val bean: BigWinnerInfo)
