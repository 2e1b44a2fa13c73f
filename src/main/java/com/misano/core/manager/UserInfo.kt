/*
 * Holds a user's uid, which defaults to 0, and an optional cdn_url.
 */
package com.misano.core.manager

class UserInfo {
    // 用户UID
    var uid = 0
    var cdn_url: String? = null
}
