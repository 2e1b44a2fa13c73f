/*
 * Payload strings sent with notifyItemChanged and matched by RoomMicLayoutAdapter's payload
 * convert.
 */
package com.misano.mobile.ui.room.avroom.widget.mic

object RoomMicPayload {
    const val UPDATE_ALL = "update_all"
    const val UPDATE_CLEAR_EMPTY = "update_clear_empty"
    const val UPDATE_MIC_MUTE_STATUS = "update_mic_mute_status"
    const val UPDATE_CHARM = "update_charm"
    const val UPDATE_PK = "update_pk"
}
