/*
 * Gson-mapped record where createTime and lotteryGoldNum are both Long, unlike UserResultDTODTO;
 * cityDTOList stays null when absent.
 */
package com.misano.core.global

import com.google.gson.annotations.SerializedName

class GlobalTravelMyRecord {
    @SerializedName("cityDTOList")
    var cityDTOList: List<CityDTOListDTO>? = null

    @SerializedName("cityId")
    var cityId = 0

    @SerializedName("createTime")
    var createTime: Long = 0

    @SerializedName("lotteryGoldNum")
    var lotteryGoldNum: Long = 0
}
