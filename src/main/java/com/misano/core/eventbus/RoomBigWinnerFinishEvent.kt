/*
 * Holds a non-null BigWinnerInfo, and @Keep protects the class from shrinking.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.BigWinnerInfo

@Keep
class RoomBigWinnerFinishEvent(val bean: BigWinnerInfo)
