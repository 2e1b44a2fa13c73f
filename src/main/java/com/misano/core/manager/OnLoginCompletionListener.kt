/*
 * Declares one callback that reports a failed login completion with an optional message.
 */
package com.misano.core.manager

interface OnLoginCompletionListener {
    fun onLoginCompletionFail(msg: String?)
}
