/*
 * Base for result callbacks; each instance gets an id from a shared counter.
 */
package com.misano.framework.im

abstract class IMCallBack {
    companion object {
        @JvmField
        var callbackIndex = 0
    }

    @JvmField
    val callbackId: Int

    init {
        val nowIndex = callbackIndex++
        callbackId = nowIndex
        // The counter wraps to 0 on reaching MAX_VALUE, so that value is never issued as an id.
        if (callbackIndex == Integer.MAX_VALUE) {
            callbackIndex = 0
        }
    }

    abstract fun onSuccess(data: String?)
    abstract fun onError(errorCode: Int, errorMsg: String?)
}
