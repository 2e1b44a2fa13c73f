/*
 * Holds a GiftReceiveInfo and an isCar flag, both read-only, as one event object.
 */
package com.misano.core.eventbus

import com.misano.core.gift.GiftReceiveInfo

class ShowFullGiftEvent (val receiveInfo: GiftReceiveInfo, val isCar: Boolean)
