package com.misano.core.eventbus

import com.misano.core.user.bean.UserInfo

/**
 * The profile completed after registration was saved; userInfo is what the server returned.
 */
class CompleteProfileUpdateSuccessEvent(val userInfo: UserInfo?)
