/*
 * Describes one purchasable gold package: product id, price, gold granted, first-charge bonus and
 * an optional store-formatted price string.
 */
package com.misano.core.pay.bean

data class GoodsItem(

    val changeGoldNum: Long = 0L,
    val channel: Int = 0,
    var chargeProdId: String = "",
    var money: Double = 0.0,
    val prodName: String = "",
    val seqNo: Int = 0,
    var firstGiftGoldNum: Long = 0L, // 首充赠送
    var formatPriceGP: String? = null // google play price

)
