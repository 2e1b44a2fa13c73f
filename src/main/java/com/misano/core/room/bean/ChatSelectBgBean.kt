/*
 * Mutable background entry with an id, a name, a regular picture URL, a VIP picture URL, selection
 * flags and day counts.
 */
package com.misano.core.room.bean

class ChatSelectBgBean {
    var id: String? = null
    var name: String? = null
    var picUrl: String? = null
    var vipPicUrl: String? = null
    var vipType: Int = -1
    var isAdd: Boolean = false
    var days: Int = 0
    var isSelect:Boolean = false
    var day:Int = 0
}
