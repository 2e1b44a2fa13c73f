/*
 * Event object holding a nullable list of SpinWheelUserWagerInfo, so receivers must handle null.
 */
package com.misano.core.eventbus

import com.misano.core.spinwheel.SpinWheelUserWagerInfo

class SpinWheelLuckySevenWagerRecordEvent (val list:List<SpinWheelUserWagerInfo>?)
