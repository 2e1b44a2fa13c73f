/*
 * One entry holding a user's avatar, nick and uid, the coins got, a receive time and a lucky flag.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RedPkgDetailItemBean {

     var avatar: String? = null
     var getCoin: Long = 0
     var lucky: Boolean = false
     var nick: String? = null
     var receiveTime: Long = 0
     var uid: Long = 0
}
