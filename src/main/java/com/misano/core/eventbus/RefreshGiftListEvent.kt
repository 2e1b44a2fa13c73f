/*
 * Data class holding one Int page, so two events with equal pages compare equal.
 */
package com.misano.core.eventbus

data class RefreshGiftListEvent(val page:Int)
