/*
 * Wraps one PKInfoBean, and @Keep preserves the class through code shrinking.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.PKInfoBean

@Keep
class RoomPKTeamValueChangeEvent(val bean: PKInfoBean)
