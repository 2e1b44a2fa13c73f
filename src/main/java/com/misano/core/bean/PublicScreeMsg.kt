/*
 * Holds a room message with sender details, text body, extra map and an attachment typed by T.
 */
package com.misano.core.bean

import androidx.annotation.Keep

import com.misano.core.user.bean.UserInfo

@Keep
class PublicScreeMsg<T> {

    var objectId: String? = null
    var msgType: String? = null
    var roomId: Long = 0L
    var uid: Long = 0L
    var body: String? = null
    var attach: T? = null
    var ext: Map<String, Any>? = null
    var userVO: UserInfo? = null

}
