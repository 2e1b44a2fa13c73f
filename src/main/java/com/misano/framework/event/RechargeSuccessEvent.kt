/*
 * Carries a nullable product ID as an immutable event payload.
 */
package com.misano.framework.event

import androidx.annotation.Keep

@Keep
class RechargeSuccessEvent(val productId: String?)
