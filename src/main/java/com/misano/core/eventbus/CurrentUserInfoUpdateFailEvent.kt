package com.misano.core.eventbus

/**
 * Fetching the current user's info failed; error may be null.
 */
class CurrentUserInfoUpdateFailEvent(val error: String?)
