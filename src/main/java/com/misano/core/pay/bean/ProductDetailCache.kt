/*
 * Caches one store product by id, holding either the older SkuDetails or the newer ProductDetails
 * with its type and formatted price.
 */
package com.misano.core.pay.bean

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

@Keep
class ProductDetailCache {

    var productId: String = ""
    var skuDetails: SkuDetails? = null
    var productDetails: ProductDetails? = null
    var formatPriceGP: String? = null
    var productType: String = ""
}
