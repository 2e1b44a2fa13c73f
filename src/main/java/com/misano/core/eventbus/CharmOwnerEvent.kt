package com.misano.core.eventbus

/**
 * Charm of the seated users in uidSet changed (type 1 = refresh their charm).
 */
class CharmOwnerEvent(val type: Int, val uidSet: Set<String>?)
