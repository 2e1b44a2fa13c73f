package com.misano.core.eventbus

import androidx.annotation.Keep
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 索礼改变事件
 *
 */
@Keep
class NimAskGiftChangeEndEvent(val giftId: Int, val coin: Double, val message: IMMessage)
