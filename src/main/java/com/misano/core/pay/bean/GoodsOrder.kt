/*
 * Wraps one order's record id, which may be null.
 */
package com.misano.core.pay.bean

data class GoodsOrder(
    var recordId: String? // 订单ID
)
