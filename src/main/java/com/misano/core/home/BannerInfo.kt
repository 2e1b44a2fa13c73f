package com.misano.core.home

import java.io.Serializable

/**
 * A banner of the home or recharge page. skipType 2 opens the room whose owner uid is skipUri,
 * 3 opens skipUri as a web page.
 */
class BannerInfo : Serializable {
    var bannerId: Long = 0
    var bannerName: String? = null
    var bannerPic: String? = null
    var skipType: Int = 0
    var skipUri: String? = null
}
