/*
 * Carries uid, receiveUid and a nullable roomId; @Keep keeps R8 from removing it.
 */
package com.misano.framework.bean

import androidx.annotation.Keep

@Keep
data class IntimacyUpgradeReq(
    var receiveUid: Long = 0L,
    var uid: Long = 0L,
    var roomId: Long? = null
)
