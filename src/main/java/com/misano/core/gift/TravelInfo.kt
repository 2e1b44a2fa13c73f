/*
 * Serializable holder for two optional lists of gift records, common and additional.
 */
package com.misano.core.gift

import java.io.Serializable

data class TravelInfo(
    /**
     * 赠送礼物记录
     */
    var commonGiftVOS: ArrayList<GiftRecordInfo>? = null,

    var additionalGiftVOS: ArrayList<GiftRecordInfo>? = null
) : Serializable
