/*
 * Sets each online member's on-mic flag, sorts the list, builds a sorted off-mic sublist, then
 * publishes both on the main thread.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.core.bean.IMChatRoomMember

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//在线用户 排序
class RefreshRoomOnlineUserList(
    private val allList: MutableList<IMChatRoomMember>,
    private val vm: AudioRoomDetailVM
) {
    suspend fun refresh() {
        // Changes the passed-in list and its members in place, so the caller's list is reordered
        // too.
        for (rm in allList) {
            val onMicId = rm.accountLong
            rm.is_on_mic = vm.isOnMic(onMicId)
        }
        allList.sortWith(vm.onlineComparator)
        val downMicList = allList.filter { !vm.isOnMic(it.accountLong) }.toMutableList()
        downMicList.sortWith(vm.onlineComparator)
        withContext(Dispatchers.Main) {
            RefreshRoomOnlineUserListUpdate(vm, allList, downMicList).update()
        }
    }

}
