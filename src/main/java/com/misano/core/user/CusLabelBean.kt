/*
 * Mutable holder of four nullable strings; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.misano.core.user

import androidx.annotation.Keep

@Keep
class CusLabelBean {
    var labelName: String? = null
    var picUrl:String? = null
    var vapUrl:String? = null
    var vggUrl:String? = null
}
