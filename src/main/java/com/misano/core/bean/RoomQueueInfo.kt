/*
 * Pairs a room mic entry with a chat room member and a mic type, where 0 is audio and 1 is video
 * per the constructor doc.
 */
package com.misano.core.bean

import java.io.Serializable

import kotlin.jvm.JvmField

/**
 * desc: 房间麦序列表
 */

class RoomQueueInfo : Serializable {

    @JvmField
    var mRoomMicInfo: RoomMicInfo? = null

    @JvmField
    var mChatRoomMember: IMChatRoomMember? = null

    //上麦类型
    var onMicType = 0

    constructor()

    /**
     * @param micInfo
     * @param member
     * @param onMicType  0 音频麦位 1视频麦位
     */
    constructor(micInfo: RoomMicInfo?, member: IMChatRoomMember?, onMicType: Int) {
        mRoomMicInfo = micInfo
        mChatRoomMember = member
        this.onMicType = onMicType
    }

    /**
     * Leaves onMicType at its default 0, which isVideoMicroType reads as audio.
     */
    constructor(micInfo: RoomMicInfo?, member: IMChatRoomMember?) {
        mRoomMicInfo = micInfo
        mChatRoomMember = member
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RoomQueueInfo) {
            return false
        }

        // Two entries are equal only when mic info, member and type all match, so the same pair
        // with type 0 and type 1 differs.
        return mRoomMicInfo == other.mRoomMicInfo && mChatRoomMember == other.mChatRoomMember && onMicType == other.onMicType
    }

    fun isVideoMicroType(): Boolean = onMicType==1
}
