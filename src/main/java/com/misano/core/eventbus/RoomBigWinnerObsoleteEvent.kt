/*
 * Carries a non-null BigWinnerInfo; as a plain class it has no generated copy or equals.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.BigWinnerInfo

@Keep
class RoomBigWinnerObsoleteEvent(val bean: BigWinnerInfo)
