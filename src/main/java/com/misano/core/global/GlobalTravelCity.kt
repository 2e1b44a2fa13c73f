/*
 * Plain mutable holder that is neither Serializable nor Gson-annotated.
 */
package com.misano.core.global

class GlobalTravelCity {
    //是否选中
    var isSelected: Boolean = false

    //下注金额
    var putInCoin = 0L

    //城市id
    var id = 0
}
