/*
 * Holds one user's profile and status fields for each FansInfo entry, and can be passed through
 * Java serialization.
 */
package com.misano.core.user.bean

import java.io.Serializable

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
data class FansInfo(
    var uid: Long=0,
    var erbanNo: Long=0,
    var isValid: Boolean=false,
    var avatar: String?=null,
    var nick: String?=null,
    var isMyFriend: Boolean=false,
    var like: Boolean=false,
    var online: Boolean=false,
    var experLevel: Int=0,
    var gender: Int=0,
    var select: Boolean=false, //是否被选中
    var followFlag: Boolean = false,
    var nationalFlagUrl: String = "",
    var vipType: Int = 0,
    var vipLevel: Int = 0,
    var vipPicUrl: String = "",
    var chatStatus: Int = 0,
    var age: Int = 0, //年龄
    var onlineStatus: Int = 0,
    var verifyStatus: Int = 0,
) : Serializable {

}
