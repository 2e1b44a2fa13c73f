/*
 * Plain kept data pair: channel name and joined uid, which defaults to -1.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class AgoraJoinSuccessVO(
    var channelName: String? = null,
    var joinUid: Long = -1
)
