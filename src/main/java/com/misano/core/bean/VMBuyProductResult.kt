/*
 * Product purchase outcome: success flag, error text, and a no-balance flag.
 */
package com.misano.core.bean

data class VMBuyProductResult(
    val isSuccess: Boolean,
    val error: String?,
    val isNoBalance: Boolean,
)
