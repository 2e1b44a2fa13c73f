/*
 * Mutable holder that needs only an id and a name; @JvmField exposes both as plain Java fields.
 */
package com.misano.core.home

import kotlin.jvm.JvmField

class TabInfo(@JvmField var id: Int, @JvmField var name: String) {
    var isHot = 0
    var isIstop = false
    var isStatus = false
    var pict: String? = null
    var seq = 0
    var type = 0
    var createTime: Long = 0
}
