/*
 * Carries a non-null room id string and is kept through shrinking by @Keep.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

@Keep
class RoomClearRoomMsgListEvent(val roomId: String)
