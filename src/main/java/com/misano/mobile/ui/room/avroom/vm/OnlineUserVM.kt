package com.misano.mobile.ui.room.avroom.vm

import androidx.lifecycle.MutableLiveData
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.LiveIMModel
import com.misano.core.room.bean.FetchRoomMembersResp
import com.misano.core.room.bean.OnlineChatMember
import com.misano.core.room.model.HomePartyUserListModel
import com.misano.mobile.base.vm.BaseViewModel
import io.reactivex.rxjava3.core.Single

/**
 * The current room's online members for OnlineUserFragment: fetched page by page from the room
 * member API, and kept up to date with members entering, manager changes and mic moves. Every
 * result is the whole list to show, with the page it belongs to.
 */
class OnlineUserVM : BaseViewModel() {
    val fetchRoomMembers = MutableLiveData<Result<FetchRoomMembersResp>>()
    private val model = HomePartyUserListModel()

    /**
     * Fetches the members from [index] on. From index 0 the list starts afresh; otherwise the new
     * page is joined to [oldList] (a member in both is kept once).
     */
    fun requestChatMemberByIndex(noDataText: String, page: Int, index: Int, oldList: List<IMChatRoomMember>) {
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (roomInfo == null) {
            fetchRoomMembers.value = Result.failure(Throwable(noDataText))
            return
        }
        addDisposableToTask(LiveIMModel.fetchRoomMembers(roomInfo.roomId.toString(), index.toString())
            .subscribe({
                if (it.isSuccess) {
                    val olds = if (index == 0) null else model.memberToOnlineMember(oldList, null)
                    val members = model.memberToOnlineMember(it.data ?: emptyList(), false, olds)
                    fetchRoomMembers.value = Result.success(FetchRoomMembersResp(members, page))
                } else {
                    fetchRoomMembers.value = Result.failure(Throwable(it.message ?: noDataText))
                }
            }, {
                fetchRoomMembers.value = Result.failure(it)
            }))
    }

    /** Adds the member who just entered (carried by [chatRoomMessage]) to the list. */
    fun onMemberInRefreshData(account: String, dataList: MutableList<OnlineChatMember>, page: Int, chatRoomMessage: ChatRoomMessage) {
        val member = chatRoomMessage.imChatRoomMember
        if (member == null || member.account != account) return
        val members = model.memberToOnlineMember(listOf(member), false, dataList)
        fetchRoomMembers.value = Result.success(FetchRoomMembersResp(members, page))
    }

    fun onUpdateMemberManager(account: String, dataList: List<OnlineChatMember>, isRemoveManager: Boolean, page: Int) {
        publish(model.onUpdateMemberManager(account, isRemoveManager, dataList), page)
    }

    fun onMemberDownUpMic(account: String, isUpMic: Boolean, dataList: List<OnlineChatMember>, page: Int) {
        publish(model.onMemberDownUpMic(account, isUpMic, dataList), page)
    }

    private fun publish(single: Single<List<OnlineChatMember>>, page: Int) {
        addDisposableToTask(single.subscribe({
            fetchRoomMembers.value = Result.success(FetchRoomMembersResp(it, page))
        }, {
            fetchRoomMembers.value = Result.failure(it)
        }))
    }
}
