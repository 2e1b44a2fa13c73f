/*
 * Wraps one PKStarBean, the same payload type that RoomPKTeamStartEvent carries.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.PKStarBean

@Keep
class RoomPKStartEvent(val bean: PKStarBean)
