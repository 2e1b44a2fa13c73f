/*
 * Holds a single PkTeamEndBean rather than a list, unlike RoomPKEndEvent.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.PkTeamEndBean

@Keep
class RoomPKTeamEndEvent(val bean: PkTeamEndBean)
