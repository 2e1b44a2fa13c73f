package com.misano.core.eventbus

/**
 * The login succeeded but the profile is incomplete: open the complete-profile screen.
 */
class CompleteProfileEvent
