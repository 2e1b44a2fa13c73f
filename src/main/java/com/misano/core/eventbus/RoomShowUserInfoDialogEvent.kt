/*
 * Data class holding a Long uid, so two events with equal uids compare equal.
 */
package com.misano.core.eventbus

data class RoomShowUserInfoDialogEvent(val uid: Long)
