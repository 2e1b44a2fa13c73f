/*
 * Data class with one nullable String msg, so readers must handle a null message.
 */
package com.misano.core.eventbus

data class RequestUserInfoErrorEvent(val msg: String?)
