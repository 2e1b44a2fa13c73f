/*
 * Event object wrapping one read-only SpinWheelHotWagerInfo, compared by identity, not content.
 */
package com.misano.core.eventbus

import com.misano.core.spinwheel.SpinWheelHotWagerInfo

class SpinWheelLuckySevenHotWagerEvent(val bean: SpinWheelHotWagerInfo)
