/*
 * Field-less marker class whose instances carry nothing beyond their type.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

@Keep
class RoomServiceStopEvent
