/*
 * Event object wrapping a SpinWheelInfo, so receivers tell it from the info event by class.
 */
package com.misano.core.eventbus

import com.misano.core.spinwheel.SpinWheelInfo

class SpinWheelLuckySevenStartEvent (val bean: SpinWheelInfo)
