/*
 * Writes the sorted full list and the off-mic list into two view-model fields;
 * RefreshRoomOnlineUserList calls it on the main thread.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.core.bean.IMChatRoomMember

class RefreshRoomOnlineUserListUpdate(
    private val vm: AudioRoomDetailVM,
    private val allList: List<IMChatRoomMember>,
    private val downMicList: MutableList<IMChatRoomMember>
) {
    fun update(){
        vm.onRoomOnlineMemberAllList.value = allList
        vm.onRoomOnlineMemberList.value = downMicList
    }

}
