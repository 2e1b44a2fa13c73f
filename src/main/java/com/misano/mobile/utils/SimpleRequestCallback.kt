package com.misano.mobile.utils

import com.netease.nimlib.sdk.RequestCallback

/**
 * Empty failure and exception handlers, so subclasses implement only the remaining callbacks.
 */
abstract class SimpleRequestCallback<T> : RequestCallback<T>{
    override fun onFailed(code: Int) {

    }
    override fun onException(exception: Throwable?) {

    }
}
