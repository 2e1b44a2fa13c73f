/*
 * Data class event holding one Int unreadCountChange, so equal counts make equal events.
 */
package com.misano.core.eventbus

data class UnreadCountChangeEvent(val unreadCountChange: Int)
