/*
 * Event object wrapping one GiftReceiveInfo; as a plain class it compares by identity.
 */
package com.misano.core.eventbus

import com.misano.core.gift.GiftReceiveInfo

class ShowGiftDoubleHitEvent( val giftReceiveInfo: GiftReceiveInfo)
