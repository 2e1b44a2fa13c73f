/*
 * Mutable record holding a timestamp plus nullable type and value strings.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class FreeMessageRecordBean {

    var time: Long = 0L
    var type: String? = null
    var value: String? = null
}
