/*
 * Parcelable pairing a Long target id with a mutable ChatIncomeMsgBean list that starts out empty.
 */
package com.misano.core.im.custom.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatIncomeBean(
    var targetId: Long = 0,
    var incomeMsgArr: MutableList<ChatIncomeMsgBean>? = mutableListOf()
) : Parcelable
