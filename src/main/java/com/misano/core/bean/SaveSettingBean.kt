/*
 * Settings save payload with an optional language and recommendation value, both null by default.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class SaveSettingBean(
    var lang: String? = null,
    var recommendation: Int? = null,
)
