/*
 * Sets the bottom view's unread-message mark from the count: values above zero pass true, while
 * zero or negative pass false.
 */
package com.misano.mobile.ui.room.avroom.fragment

internal class UnreadMsgMarkUpdate(
    private val fragment: AudioRoomFragment, private val queryUnreadMsg: Int
) {
    fun update() {
        fragment.mBinding.bottomView.showMsgMark(queryUnreadMsg > 0)
    }
}
