package com.misano.core.user

import com.misano.core.eventbus.LoginEvent

import d2.g

/**
 * Forwards every LoginEvent to onLogin; subscribed from UserCoreImplKt init.
 */
internal object LoginEventConsumer :g<LoginEvent>{
    override fun accept(it: LoginEvent) {
        UserCoreImplKt.onLogin(it.accountInfo)
    }
}
