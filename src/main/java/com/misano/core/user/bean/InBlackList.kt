/*
 * Gson annotations map JSON keys without the is prefix onto three Boolean flags, each false unless
 * set, plus a nullable uid.
 */
package com.misano.core.user.bean

import com.google.gson.annotations.SerializedName

/**
 * 黑名单
 */
class InBlackList {

    @SerializedName("checkBothSides")
    var isCheckBothSides = false

    @SerializedName("inBlacklist")
    var isInBlacklist = false

    @SerializedName("inTgUserBlacklist")

    var isInTgUserBlacklist = false

    var uid: String? = null
}
