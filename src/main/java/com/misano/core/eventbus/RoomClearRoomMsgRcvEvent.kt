/*
 * Holds one non-null roomId, the same shape as RoomClearRoomMsgListEvent but a separate type.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

@Keep
class RoomClearRoomMsgRcvEvent(val roomId: String)
