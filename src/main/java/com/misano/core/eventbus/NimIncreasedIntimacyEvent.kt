/*
 * Bundles a gift id, a Double coin value and the NIM IMMessage, and @Keep retains it.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep
import com.netease.nimlib.sdk.msg.model.IMMessage

@Keep
class NimIncreasedIntimacyEvent(val giftId: Int, val coin: Double, val message: IMMessage)
