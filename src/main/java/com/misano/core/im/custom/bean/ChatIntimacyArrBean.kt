/*
 * Parcelable wrapper around a nullable, mutable SessionChatInfo list that starts empty unless one
 * is passed.
 */
package com.misano.core.im.custom.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.misano.framework.bean.SessionChatInfo
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatIntimacyArrBean(var intimacyArr: MutableList<SessionChatInfo>? = mutableListOf<SessionChatInfo>()) :
    Parcelable
