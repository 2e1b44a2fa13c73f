/*
 * Collects amount, count, type, room id, delay type and an optional packet id into one request
 * object.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RedPkgSendReq {
     var amount: Long = 0
     var num: Long = 0
     var redpackType: Int = 0
     var roomId: Long = 0
     var delayType: Int = 0
     /**
      * Nullable with a null default, so an unset id stays distinct from an id of 0.
      */
     var redPacketId: Long? = null
}
