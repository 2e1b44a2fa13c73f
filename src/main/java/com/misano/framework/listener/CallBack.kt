/*
 * Generic result callback where success handling is required and failure handling defaults to
 * nothing.
 */
package com.misano.framework.listener

abstract class CallBack<T> {
    abstract fun onSuccess(data: T)

    open fun onFail(code: Int, error: String?) {}
}
