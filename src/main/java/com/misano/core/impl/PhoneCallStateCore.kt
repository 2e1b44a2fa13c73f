/*
 * Turns TelephonyManager call-state strings into a PhoneCallStateEnum and posts a
 * PhoneStateChangedEvent on every call; the last raw state is kept so an off-hook state can be
 * told apart.
 */
package com.misano.core.impl

import android.telephony.TelephonyManager
import com.misano.core.eventbus.PhoneStateChangedEvent
import com.misano.framework.rx.RxBus

object PhoneCallStateCore {
    /**
     * 0 idle, 1 ringing, 2 off-hook.
     */
    private var phoneState = 0
    private var stateEnum = PhoneCallStateEnum.IDLE

    enum class PhoneCallStateEnum {
        IDLE, INCOMING_CALL, DIALING_OUT, DIALING_IN;
    }

    fun callStateChanged(state: String?) {
        val previousEnum = stateEnum
        // Unrecognized or null input posts IDLE, while phoneState keeps its value.
        stateEnum = PhoneCallStateEnum.IDLE
        if (TelephonyManager.EXTRA_STATE_IDLE == state) {
            phoneState = 0
            stateEnum = PhoneCallStateEnum.IDLE
        } else if (TelephonyManager.EXTRA_STATE_RINGING == state) {
            phoneState = 1
            stateEnum = PhoneCallStateEnum.INCOMING_CALL
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK == state) {
            val tempPhoneState = phoneState
            phoneState = 2
            // Example: IDLE then OFFHOOK gives DIALING_OUT, RINGING then OFFHOOK gives DIALING_IN,
            // and a repeated OFFHOOK keeps the previous enum.
            if (tempPhoneState == 0) {
                stateEnum = PhoneCallStateEnum.DIALING_OUT
            } else if (tempPhoneState == 1) {
                stateEnum = PhoneCallStateEnum.DIALING_IN
            } else if (tempPhoneState == 2) {
                stateEnum = previousEnum
            }
        }
        RxBus.post(PhoneStateChangedEvent(stateEnum))
    }

    val phoneCallState: PhoneCallStateEnum?
        get() = stateEnum
}
