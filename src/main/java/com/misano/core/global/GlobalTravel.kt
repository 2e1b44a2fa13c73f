/*
 * Serializable round state that Gson fills from one JSON object, nesting city entries, a user
 * result and an MVP list.
 */
package com.misano.core.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GlobalTravel : Serializable {
    @SerializedName("countdown")
    var countdown = 0

    @SerializedName("goldNum")
    var goldNum: Long = 0

    /**
     * Stays null when the key is absent, unlike wagerGolds, which starts as an empty list.
     */
    @SerializedName("historyResult")
    var historyResult: List<CityDTOListDTO>? = null

    @SerializedName("lotteryCity")
    var lotteryCity: CityDTOListDTO? = null

    @SerializedName("profitNum")
    var profitNum = 0

    @SerializedName("startTime")
    var startTime: String? = null

    @SerializedName("step")
    var step = 0

    @SerializedName("uid")
    var uid = 0

    @SerializedName("userPutInList")
    var userPutInList: List<CityDTOListDTO>? = null

    @SerializedName("userResultDTO")
    var userResultDTO: UserResultDTODTO? = null

    /**
     * Declared val, so Kotlin callers can only read it, but Gson can still set the field by
     * reflection.
     */
    @SerializedName("wagerGolds")
    val wagerGolds: List<Long> = ArrayList()

    @SerializedName("usersMvpList")
    var usersMvpList: List<UsersMvpListDTO>? = null
}
