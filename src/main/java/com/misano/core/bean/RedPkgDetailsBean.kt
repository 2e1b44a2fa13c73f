/*
 * Holds one packet's id, status, start and end time, counts and coin totals, and a user's avatar,
 * nick and uid.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RedPkgDetailsBean {
    var avatar: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var getCoin: Int = 0
    var num: Int = 0
    var total: Int = 0
    var totalCoin: Int = 0
    var uid: Long = 0
    var nick: String? = null

     /**
      * Starts as an empty mutable list, so it can be iterated or appended to without a null check.
      */
     var hisList: MutableList<RedPkgDetailItemBean> = arrayListOf()
    var redPacketId: Long = 0
    var status: Int = 0

}
