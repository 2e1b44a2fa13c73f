/*
 * Carries a BigWinnerInfo; it does not override equals, so instances compare by identity.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.BigWinnerInfo

@Keep
class RoomBigWinnerLaunchEvent(val bean: BigWinnerInfo)
