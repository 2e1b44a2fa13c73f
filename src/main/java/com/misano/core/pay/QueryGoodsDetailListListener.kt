/*
 * Callback that receives product details keyed by string, as one map.
 */
package com.misano.core.pay

import com.misano.core.pay.bean.ProductDetailCache

interface QueryGoodsDetailListListener {
    fun onResult(detailList: Map<String, ProductDetailCache>)
}
