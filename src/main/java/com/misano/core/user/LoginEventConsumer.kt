/*
 * Forwards each LoginEvent's account info to UserCoreImplKt.onLogin, which refreshes the current
 * user.
 */
package com.misano.core.user

import com.misano.core.eventbus.LoginEvent

import io.reactivex.rxjava3.functions.Consumer

internal object LoginEventConsumer :Consumer<LoginEvent>{
    override fun accept(it: LoginEvent) {
        UserCoreImplKt.onLogin(it.accountInfo)
    }
}
