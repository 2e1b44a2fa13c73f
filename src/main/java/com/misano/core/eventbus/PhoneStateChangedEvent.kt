/*
 * Wraps one PhoneCallStateCore.PhoneCallStateEnum value, which data class equality compares.
 */
package com.misano.core.eventbus

import com.misano.core.impl.PhoneCallStateCore

data class PhoneStateChangedEvent(val state: PhoneCallStateCore.PhoneCallStateEnum)
