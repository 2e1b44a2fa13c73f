/*
 * Carries one GiftRocketLotteryBean, and @Keep keeps the class under shrinking.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.GiftRocketLotteryBean

@Keep
class RoomGiftRocketFullEvent(val bean: GiftRocketLotteryBean)
