/*
 * Holds a lover-gift float: room, gift, sender user1, receiver user2 and effectiveTime, which
 * defaults to -1. buildGiftReceiveInfo turns it into a GiftReceiveInfo flagged as a lover gift. It
 * copies only the nick, avatar and uid of each user into new UserInfo objects.
 */
package com.misano.core.bean

import androidx.annotation.Keep

import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.user.bean.UserInfo

@Keep
class CPLoverFloatBean {
    var roomId: Long = 0
    var roomUid: Long = 0
    var gift: GiftInfo? = null
        private set
    var user1: UserInfo? = null
        private set
    var user2: UserInfo? = null
        private set

    var effectiveTime: Long = -1

    fun getSendUserInfo(): UserInfo? {
        return user1;
    }

    fun getReceiveUserInfo(): UserInfo? {
        return user2;
    }

    /**
     * The roomId and roomUid parameters shadow the fields, and the result uses the parameters;
     * roomId is stored as a String. A missing user becomes a UserInfo with uid 0 and a null nick
     * and avatar.
     */
    fun buildGiftReceiveInfo(roomId: Long, roomUid: Long): GiftReceiveInfo {
        val giftReceiveInfo = GiftReceiveInfo()
        giftReceiveInfo.roomId = roomId.toString()
        giftReceiveInfo.roomUid = roomUid
        giftReceiveInfo.sendUser = UserInfo().also {
            it.nick = getSendUserInfo()?.nick
            it.avatar = getSendUserInfo()?.avatar
            it.uid = getSendUserInfo()?.uid ?: 0
        }
        giftReceiveInfo.targetUsers = mutableListOf(UserInfo().also {
            it.uid = getReceiveUserInfo()?.uid ?: 0
            it.nick = getReceiveUserInfo()?.nick
            it.avatar = getReceiveUserInfo()?.avatar
        })
        giftReceiveInfo.gift = gift
        giftReceiveInfo.loverGift = true
        return giftReceiveInfo
    }
}
