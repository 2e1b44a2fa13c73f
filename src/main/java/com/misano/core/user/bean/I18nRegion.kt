/*
 * Carries a numeric id defaulting to zero and three nullable localized names, with Parcelable code
 * generated by Parcelize.
 */
package com.misano.core.user.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class I18nRegion(
    var id: Int = 0,
    var zhName: String? = null,
    var inName: String? = null,
    var enName: String? = null
): Serializable, Parcelable
