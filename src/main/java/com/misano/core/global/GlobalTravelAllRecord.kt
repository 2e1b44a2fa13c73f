/*
 * Gson-mapped record whose two times use different types: createTime is text and lotteryTime is a
 * Long.
 */
package com.misano.core.global

import com.google.gson.annotations.SerializedName

class GlobalTravelAllRecord {
    @SerializedName("cityId")
    var cityId = 0

    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("lotteryTime")
    var lotteryTime: Long = 0
}
