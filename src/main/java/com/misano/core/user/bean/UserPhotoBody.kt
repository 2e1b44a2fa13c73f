/*
 * Mutable photo fields; type starts at 0, pid and photoUrl at null.
 */
package com.misano.core.user.bean

class UserPhotoBody {
    var type = 0
    var pid: Long? = null
    var photoUrl: String? = null
}
