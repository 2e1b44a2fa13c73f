/*
 * Holds one RecommendRoomBean, and @Keep stops shrinking from removing it.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.RecommendRoomBean

@Keep
class RoomRecommendFloatEvent(val bean: RecommendRoomBean)
