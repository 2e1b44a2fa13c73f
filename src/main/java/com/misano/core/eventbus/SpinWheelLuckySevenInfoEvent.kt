/*
 * Event object wrapping one SpinWheelInfo, the same type SpinWheelLuckySevenStartEvent carries.
 */
package com.misano.core.eventbus

import com.misano.core.spinwheel.SpinWheelInfo

class SpinWheelLuckySevenInfoEvent (val bean:SpinWheelInfo)
