/*
 * Carries a nullable product type; @Keep keeps it through code shrinking.
 */
package com.misano.core.pay.bean

import androidx.annotation.Keep

@Keep
class GoogleExtraDataBean {
    var productType: String? = null
}
