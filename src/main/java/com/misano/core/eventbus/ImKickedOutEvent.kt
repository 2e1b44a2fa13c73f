/*
 * Wraps one NIM SDK StatusCode; equality compares that code alone.
 */
package com.misano.core.eventbus

import com.netease.nimlib.sdk.StatusCode

data class ImKickedOutEvent(val statusCode: StatusCode)
