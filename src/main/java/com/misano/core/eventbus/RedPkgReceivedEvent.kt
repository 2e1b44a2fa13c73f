/*
 * Carries a nullable RedPkgDetailsBean, an Int position, and optional extra data defaulting to
 * null.
 */
package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.RedPkgDetailsBean

@Keep
class RedPkgReceivedEvent(val bean: RedPkgDetailsBean?, val position: Int,val extData:Any?=null)
