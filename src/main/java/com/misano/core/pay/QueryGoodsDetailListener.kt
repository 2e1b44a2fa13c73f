/*
 * Callback that receives a single product detail, which may be null.
 */
package com.misano.core.pay

import com.misano.core.pay.bean.ProductDetailCache

interface QueryGoodsDetailListener {
    fun onResult(detail: ProductDetailCache?)
}
