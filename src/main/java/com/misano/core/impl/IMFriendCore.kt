/*
 * Answers friend checks through the NIM FriendService and broadcasts the cached friend users over
 * RxBus.
 */
package com.misano.core.impl

import android.text.TextUtils
import com.misano.core.eventbus.FriendListUpdateEvent
import com.misano.framework.rx.RxBus
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService

object IMFriendCore {

    /**
     * 是否是好友
     */
    fun isMyFriend(uid: String?): Boolean {
        // Null or empty ids return false without calling into the NIM SDK.
        if (TextUtils.isEmpty(uid)) {
            return false
        }

        return NIMClient.getService(FriendService::class.java).isMyFriend(uid)
    }

    fun notifyUpdateFriends() {
        val allUsersOfMyFriend =
            NimUserInfoCache.getInstance().allUsersOfMyFriend
        // Listeners receive whatever allUsersOfMyFriend held at this moment.
        RxBus.post(FriendListUpdateEvent(allUsersOfMyFriend))
    }

}
