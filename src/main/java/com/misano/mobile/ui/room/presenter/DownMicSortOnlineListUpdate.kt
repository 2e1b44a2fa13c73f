/*
 * Pushes the full member list and the off-mic list into two view-model fields in one step, full
 * list first.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.core.bean.IMChatRoomMember

class DownMicSortOnlineListUpdate(
    private val vm: AudioRoomDetailVM,
    private val allList: List<IMChatRoomMember>,
    private val micDownList: List<IMChatRoomMember>
) {

    fun update() {
        vm.onRoomOnlineMemberAllList.value = allList
        vm.onRoomOnlineMemberList.value = micDownList
    }
}
