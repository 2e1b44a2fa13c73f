/*
 * Paged record response: its counters are read-only outside the class, and records cannot be
 * reassigned.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class BigWinnerRecordBean {
    var current: Int = 0
        private set
    var pages: Int = 0
        private set
    var size: Int = 0
        private set
    var total: Int = 0
        private set
    val records: List<BigWinnerRecordItemBean> = mutableListOf()
}
