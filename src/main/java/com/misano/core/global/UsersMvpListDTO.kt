/*
 * Serializable Gson model for one entry of GlobalTravel.usersMvpList; nick and avatar stay null
 * and the numbers stay zero when their keys are absent.
 */
package com.misano.core.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UsersMvpListDTO : Serializable {
    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("erbanNo")
    var erbanNo = 0

    @SerializedName("gender")
    var gender = 0

    @SerializedName("lotteryGoldNum")
    var lotteryGoldNum = 0

    @SerializedName("nick")
    var nick: String? = null

    @SerializedName("uid")
    var uid = 0
}
