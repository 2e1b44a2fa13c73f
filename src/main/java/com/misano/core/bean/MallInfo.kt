/*
 * Describes one mall item with its price, media URLs, validity days and display styling; every
 * field has a default, so it can be built without arguments.
 */
package com.misano.core.bean

data class MallInfo(
    val itemId: Long = 0,
    val itemName: String = "",
    val goldPrice: Long = 0,
    val picUrl: String = "",
    var vggUrl: String="",
    var vapUrl: String="",
    var hasVggPic: Boolean = false,
    val effectiveTime: Int = 0,
    var isPurse: Int = 0,
    /** 剩余时间*/
    val daysRemaining: Int = 0,
    /** 有效期*/
    val days: Int = 0,
    val allowPurse: Boolean = false,
    val leftLevel: Int = 0,
    val markPic: String = "",
    val textColorCode: String = ""
)
