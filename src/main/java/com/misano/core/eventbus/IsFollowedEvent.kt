/*
 * Pairs a target id with an isFollow flag, shaped like FollowOptEvent.
 */
package com.misano.core.eventbus

class IsFollowedEvent(val targetId: Long, val isFollow: Boolean)
