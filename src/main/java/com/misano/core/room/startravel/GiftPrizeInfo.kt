/*
 * Gson bean for a gift prize, where the JSON keys goldPrice, picUrl and giftName fill coin, icon
 * and name.
 */
package com.misano.core.room.startravel

import com.google.gson.annotations.SerializedName

class GiftPrizeInfo {
    @SerializedName(value = "goldPrice")
    var coin: Int = 0
    @SerializedName(value = "picUrl")
    var icon: String? = null
    @SerializedName(value = "giftName")
    var name: String? = null
    var prize: String? = null
}
