/*
 * Keep-annotated immutable settings; allowInvite is true unless given.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class Configuration(
    val allowInvite: Boolean = true,
)
