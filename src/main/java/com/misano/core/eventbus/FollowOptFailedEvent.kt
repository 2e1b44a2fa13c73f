/*
 * Same fields as FollowOptEvent, plus a nullable error message.
 */
package com.misano.core.eventbus

class FollowOptFailedEvent(val targetId: Long, val isFollow: Boolean, val error: String?)
