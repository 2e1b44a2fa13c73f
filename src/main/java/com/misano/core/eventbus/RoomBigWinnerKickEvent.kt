/*
 * Immutable wrapper for one BigWinnerInfo, which @Keep preserves through code shrinking.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.BigWinnerInfo

@Keep
class RoomBigWinnerKickEvent(val bean: BigWinnerInfo)
