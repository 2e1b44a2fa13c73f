/*
 * Pairs optional report text with a type code; since both have defaults, a no-argument instance
 * can be built.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class ReportItemBean(var content: String?=null,
                          var reportType: Int=0)
