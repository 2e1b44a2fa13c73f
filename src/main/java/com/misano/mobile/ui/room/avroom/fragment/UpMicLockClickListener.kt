/*
 * Click handler that sends the inverse of the lock flag captured at construction, so a true flag
 * sends false to operateMicroLockOrUnLock.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.framework.view.ButtonItem

class UpMicLockClickListener(
    val fragment: AudioRoomFragment,
    private val micPosition: Int,
    private val isMicLock: Boolean
) :
    ButtonItem.OnClickListener {
    override fun onClick() {
        fragment.roomVm.operateMicroLockOrUnLock(micPosition, !isMicLock)
    }
}
