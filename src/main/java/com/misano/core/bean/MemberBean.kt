package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class MemberBean {
    var uid: Long = 0
        private set //uid
    var erbanNo: Long = 0
        private set//账号
    var nick: String? = null
        private set//昵称
    var avatar: String? = null
        private set//头像
    val gender = 1 //性别

    /**
     * Only 2 counts as female. The default 1 and any other value read as not female.
     */
    val isFemale:Boolean
        get() = gender == 2

    /**
     * 是否禁言
     */
    var chatBanned = 0//禁言  1公屏禁言
    val isMute: Boolean
        get() = chatBanned == 1
    var memberRole = 0//  用户在家族的角色 0普通成员 1队长 2管理员 3副队长
    /**
     * Each role check tests one exact value, so at most one is true. A memberRole outside 0..3
     * makes all four false.
     */
    val isUserRoleNormal: Boolean
        get() = memberRole == 0// 是否 0普通成员角色

    val isUserRolePatriarch: Boolean
        get() = memberRole == 1// 是否 1队长 角色

    val isUserRoleAdmin: Boolean
        get() = memberRole == 2// 是否 2管理员 角色

    val isUserRoleDeputyChief: Boolean
        get() = memberRole == 3// 是否 3副队长 角色

    /**
     * 年龄
     */
    var age = 0
        private set
    var vipLevel = 0
        private set

    /**
     * nationalFlagUrl
     */
    var nationalFlagUrl: String? = null
        private set

    var memberFamilyVal: Long = 0 //成员在家族里的身价值
        private set

    /**
     * familyId
     */
    var familyId: Long = 0
        private set //家族id


    var followFlag = false//用户是否被关注
    var time: Long = 0
}
