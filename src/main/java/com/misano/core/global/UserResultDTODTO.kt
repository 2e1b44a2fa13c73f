/*
 * Serializable Gson model nested as GlobalTravel.userResultDTO; createTime is text and
 * lotteryGoldNum an Int.
 */
package com.misano.core.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserResultDTODTO : Serializable {
    @SerializedName("cityDTOList")
    var cityDTOList: List<CityDTOListDTO>? = null

    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("lotteryGoldNum")
    var lotteryGoldNum = 0
}
