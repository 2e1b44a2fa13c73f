/*
 * Carries three nullable localized names; Parcelize generates the Parcelable code from the
 * constructor properties.
 */
package com.misano.core.user.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class I18nHoroscope(
    var zhName: String? = null,
    var inName: String? = null,
    var enName: String? = null
): Serializable, Parcelable
