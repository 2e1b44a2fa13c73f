package com.misano.core.eventbus

import com.misano.core.user.bean.UserInfo

/**
 * The current user's info was fetched or updated; userInfo may be null.
 */
class CurrentUserInfoUpDateEvent(val userInfo: UserInfo?)
