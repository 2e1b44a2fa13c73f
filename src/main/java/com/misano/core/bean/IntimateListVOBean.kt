/*
 * Groups intimacy rows, lovers rows and a list limit into one response.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class IntimateListVOBean {
    var intimacyList: List<IntimateListBean> = ArrayList()

    var loversList: List<ConfessionListBean> = ArrayList()

    var intimacyListLimit: Long = 0
}
