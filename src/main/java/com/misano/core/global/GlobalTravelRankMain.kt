/*
 * Holds one MyRankVODTO and a list of RankVOListDTO; without @SerializedName, JSON keys must match
 * the property names.
 */
package com.misano.core.global

class GlobalTravelRankMain {
    var myRankVO: MyRankVODTO? = null
    var rankVOList: List<RankVOListDTO>? = null

    class MyRankVODTO {
        var avatar: String? = null
        var gender = 0
        var nick: String? = null
        var rank = 0
        var total: Long = 0
        var uid = 0
    }

    class RankVOListDTO {
        var avatar: String? = null
        var gender = 0
        var nick: String? = null
        var total: Long = 0
        /**
         * Long here but Int in MyRankVODTO, so comparing the two needs a conversion.
         */
        var uid: Long = 0
    }
}
