/*
 * Holds a version string and a gift list, both null until assigned.
 */
package com.misano.core.gift

import java.io.Serializable

/**
 * 礼物信息表
 */
class GiftListInfo : Serializable {
    var giftVersion: String? = null
    var gift: List<GiftInfo>? = null
}
