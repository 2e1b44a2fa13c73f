/*
 * Shares the GiftRocketLotteryBean payload with RoomGiftRocketFullEvent, and only the type
 * differs.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.GiftRocketLotteryBean

@Keep
class RoomGiftRocketProgressEvent(val bean: GiftRocketLotteryBean)
