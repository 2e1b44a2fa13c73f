/*
 * Pairs a target id with the isFollow flag of an operation.
 */
package com.misano.core.eventbus

class FollowOptEvent(val targetId: Long, val isFollow: Boolean)
