/*
 * Has no fields, so its class alone is the whole message.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

@Keep
class RoomRefreshGiftRocketListEvent
