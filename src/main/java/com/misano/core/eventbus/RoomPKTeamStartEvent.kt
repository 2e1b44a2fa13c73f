/*
 * Carries a PKStarBean, the same payload as RoomPKStartEvent but under a separate type.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.PKStarBean

@Keep
class RoomPKTeamStartEvent(val bean: PKStarBean)
