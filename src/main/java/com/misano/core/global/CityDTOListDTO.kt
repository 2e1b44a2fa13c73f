/*
 * Gson-mapped, Serializable city entry reused across the travel models; property defaults stay in
 * place when the JSON omits a key.
 */
package com.misano.core.global

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CityDTOListDTO : Serializable {
    @SerializedName("cityId")
    var cityId = 0

    @SerializedName("goldNum")
    var goldNum: Long = 0

    @SerializedName("isPick")
    var isPick = false

    @SerializedName("pic")
    var pic: String? = null
}
