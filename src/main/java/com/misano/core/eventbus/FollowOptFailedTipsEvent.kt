package com.misano.core.eventbus

/**
 * A follow was refused (the target blacklisted the user); tag names the screen that asked.
 */
class FollowOptFailedTipsEvent(val tag: String?)
