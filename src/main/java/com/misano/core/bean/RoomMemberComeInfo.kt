/*
 * Mutable holder for a member's room entry data: nickname, VIP and experience levels, level
 * pictures, and car and sonic URLs.
 */
package com.misano.core.bean

/**
 * desc: 进场信息
 */
class RoomMemberComeInfo {

    var nickName: String? = null

    var vip_level = 0

    var experLevel = 0

    var experLevelPic: String? = null

    var charmLevelPic: String? = null

    var carImgUrl: String? = null

    var carVapUrl: String? = null

    var carFloatVapUrl: String? = null

    var carFloatVggUrl: String? = null

    var sonicVggUrl: String? = null

}
