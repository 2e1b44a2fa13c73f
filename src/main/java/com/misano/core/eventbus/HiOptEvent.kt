/*
 * Carries only a target id and no other state.
 */
package com.misano.core.eventbus

class HiOptEvent(val targetId: Long)
