/*
 * Parcelable entry with nullable endIncome and income, a showMark flag defaulting to false, and an
 * empty-string msgid.
 */
package com.misano.core.im.custom.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatIncomeMsgBean(
    var endIncome: Boolean? = null,
    var income: Double? = null,
    var showMark: Boolean = false,
    var msgid: String = ""
) : Parcelable {
}
