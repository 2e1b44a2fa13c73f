package com.misano.mobile.ui.room.presenter

import com.misano.core.bean.IMChatRoomMember

/**
 * Publishes the full online member list and the off-mic member list.
 */
internal fun AudioRoomDetailVM.updateMicSortOnlineLists(
    allList: MutableList<IMChatRoomMember?>,
    micDownList: MutableList<IMChatRoomMember?>
) {
    // The full list is published before the off-mic list, so observers receive them in that order.
    onRoomOnlineMemberAllList.value = allList.filterNotNull()
    onRoomOnlineMemberList.value = micDownList.filterNotNull()
}
