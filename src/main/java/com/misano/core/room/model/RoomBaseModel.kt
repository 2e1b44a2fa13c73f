/*
 * Converts IM chat room members into OnlineChatMember entries, setting each one's manager flag
 * from the member and its room-owner flag from AvRoomDataManager. The two-argument overload
 * appends every new member after a copy of the old list. The three-argument overload also reads
 * the shared mic queue map to mark members who are on a mic, can leave those members out, and puts
 * surviving old entries in front. Before merging, it removes old entries whose account is in the
 * new batch from the caller's list itself.
 */
package com.misano.core.room.model

import android.util.SparseArray
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomQueueInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.OnlineChatMember
import com.misano.framework.utils.CollectionUtils

open class RoomBaseModel {

    fun memberToOnlineMember(
        imChatRoomMembers: List<IMChatRoomMember>,
        oldList: List<OnlineChatMember>?
    ): List<OnlineChatMember> {
        // The old list is copied and left unchanged here, and nothing is deduplicated, so an
        // account in both lists appears twice.
        val onlineChatMembers = java.util.ArrayList<OnlineChatMember>()
        if (oldList != null && oldList.isNotEmpty()) {
            onlineChatMembers.addAll(oldList!!)
        }
        for (imChatRoomMember in imChatRoomMembers) {
            val onlineChatMember = OnlineChatMember(
                imChatRoomMember,
                false,
                imChatRoomMember.isIs_manager(),
                AvRoomDataManager.get().isRoomOwner(imChatRoomMember.account)
            )
            onlineChatMembers.add(onlineChatMember)
        }
        return onlineChatMembers
    }

    fun memberToOnlineMember(
        imChatRoomMembers: List<IMChatRoomMember>,
        filterOnMic: Boolean,
        oldList: List<OnlineChatMember>?
    ): List<OnlineChatMember>? {
        // Holds the accounts seated on the mic; queue entries with no member or no account are
        // skipped.
        val onlinesMic = HashSet<String>()
        val mMicQueueMemberMap: SparseArray<RoomQueueInfo> = AvRoomDataManager.get().mMicQueueMemberMap
        for (i in 0 until mMicQueueMemberMap.size()) {
            val member: RoomQueueInfo = mMicQueueMemberMap.valueAt(i)
            val chatRoomMember: com.misano.core.bean.IMChatRoomMember? = member.mChatRoomMember
            if (chatRoomMember != null && chatRoomMember.getAccount() != null) {
                onlinesMic.add(chatRoomMember.getAccount())
            }
        }

        //本次成员账号集合
        val accounts = HashSet<String>()

        var onlineMembers = ArrayList<OnlineChatMember>()

        for (imChatRoomMember in imChatRoomMembers) {
            val account = imChatRoomMember.account
            val isMic = onlinesMic.contains(account)
            // The account is recorded before the mic filter, so a filtered-out mic member still
            // counts as present and its old entry is still dropped below.
            accounts.add(account!!)
            if (isMic && filterOnMic) continue
            onlineMembers.add(
                OnlineChatMember(
                    imChatRoomMember,
                    isMic,
                    imChatRoomMember.isIs_manager,
                    AvRoomDataManager.get().isRoomOwner(account)
                )
            )
        }

        if (!CollectionUtils.isEmpty(oldList)) {
            val intersectOlds: MutableList<OnlineChatMember> = java.util.ArrayList<OnlineChatMember>()
            for (onlineMember in oldList!!) {
                val member: IMChatRoomMember? = onlineMember.chatRoomMember
                if (member != null && accounts.contains(member!!.getAccount())) {
                    intersectOlds.add(onlineMember)
                }
            }
            (oldList as MutableCollection<OnlineChatMember>).removeAll(intersectOlds)
            // Kept old entries go first: old [A,B] and new [B,C] give [A,B(new),C], and with
            // filterOnMic set and C on the mic they give [A,B].
            onlineMembers.addAll(0, oldList!!)
        }
        return onlineMembers
    }

}
