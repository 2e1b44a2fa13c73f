/*
 * Parcelable chat-session state whose helpers turn integer flags and the nullable unlock bean into
 * booleans.
 */
package com.misano.framework.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SessionChatInfo(
    var uid: Long = 0L,
    var intimacyValShow: Int = 0, // 亲密度是否展示 0：否 1：是
    var intimacyLevel: Int = 0,
    var intimacyVal: Int = 0,
    var intimacyUnlock: IntimacyUnlockBean? = null,
    var pay: Int = 0,  // 是否充值用户
    var bubbleUser1: BubbleUser? = null,
    var bubbleUser2: BubbleUser? = null
): Parcelable {
    /**
     * True only for exactly 1, so 0 and any other value read as false.
     */
    fun isIntimacyValShow() = intimacyValShow == 1

    fun isPayUser() = pay == 1
    /**
     * Each isCan check is false when intimacyUnlock is null, through the == true comparison.
     */
    fun isCanVideo(): Boolean {
        return intimacyUnlock?.VIDEO_PHONE == true
    }

    fun isCanAudio(): Boolean {
        return intimacyUnlock?.VOICE_PHONE == true
    }

    fun isCanPic(): Boolean {
        return intimacyUnlock?.SEND_PIC == true
    }
}
