/*
 * Mutable pair of a nullable title and an integer icon that defaults to 0.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class DressTitleVo(var title: String? = null, var icon: Int = 0)
