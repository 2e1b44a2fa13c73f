/*
 * Parcelable holder of three nullable strings and two Long ids; the strings default to null and
 * the ids to zero.
 */
package com.misano.core.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TimeTravelMsgInfo(
    var context: String? = null,
    var roomName: String? = null,
    var roomUid: Long = 0,
    var timeMachineAvatar: String? = null,
    var timeMachineRoomId: Long = 0
) : Parcelable
