package com.misano.framework.utils

/**
 * Whether the backend has banned the signed-in user (set by the ban check, cleared on app info).
 */
object UserForbidStatus {
    @JvmStatic
    var isUserForbid: Boolean = false
}
