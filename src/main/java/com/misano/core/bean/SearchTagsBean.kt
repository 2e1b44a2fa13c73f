/*
 * Serializable search tag record: name, id, type, pictures, flags and seq, with defPic and optPic
 * typed as Any.
 */
package com.misano.core.bean

import java.io.Serializable

class SearchTagsBean : Serializable {


    var name: String? = null
    var id = 0
    var type = 0
    var pict: String? = null
    var children: String? = null
    var tmpstr: String? = null
    var tmpint = 0
    var isHot = 0
    var seq = 0
    var isStatus = false
    var description: String? = null
    var createTime: Long = 0
    var isIstop = false

    var defPic: Any? = null
    var optPic: Any? = null


}
