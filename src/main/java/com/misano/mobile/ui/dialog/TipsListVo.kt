/*
 * An immutable list entry pairing shown content with a caller-defined tag.
 */
package com.misano.mobile.ui.dialog

import androidx.annotation.Keep

@Keep
data class TipsListVo(
    val content: String,
    val tag: String
)
