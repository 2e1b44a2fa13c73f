/*
 * Immutable value pairing a tag with content; equality compares both strings.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class DialogItemOptVo(val tag: String, val content: String)
