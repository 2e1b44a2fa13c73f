/*
 * Carries one GiftRocketSequenceBean, and @Keep preserves the class under shrinking.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.GiftRocketSequenceBean

@Keep
class RoomShowGiftRocketRewardDialogEvent(val bean: GiftRocketSequenceBean)
