/*
 * Stores a fetched member list as the room manager list in AvRoomDataManager. An empty list is
 * skipped, so the previous managers stay in place.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.core.bean.IMChatRoomMember
import com.misano.core.manager.AvRoomDataManager

import io.reactivex.rxjava3.functions.Consumer

object RoomManagerMemberConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        (t as List<IMChatRoomMember>).let {
            if (it.isNotEmpty()) {
                AvRoomDataManager.get().mRoomManagerList = it
            }
        }
    }
}
