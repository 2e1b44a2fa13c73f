/*
 * Wraps one nullable GiftReceiveInfo, which data class equality and copy use.
 */
package com.misano.core.eventbus

import com.misano.core.gift.GiftReceiveInfo

data class ReceiveGiftMsgEvent(val giftReceiveInfo : GiftReceiveInfo?)
