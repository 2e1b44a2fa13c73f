/*
 * Field-less class whose type alone is the message, and @Keep keeps it through shrinking.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

@Keep
class RoomShowSendGiftEvent
