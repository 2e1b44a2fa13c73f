/*
 * Face data record whose json InitModel passes on; status 0 shows it and 1 hides it.
 */
package com.misano.core.initial

import java.io.Serializable

class FaceComponent : Serializable {
    var id = 0
    var json: String? = null
    var version: String? = null
    var status //0 展示 1隐藏
            = 0
    var createTime: Long = 0
}
