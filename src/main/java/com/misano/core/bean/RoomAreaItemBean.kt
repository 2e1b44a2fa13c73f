/*
 * Holds one area entry's country and dial codes, two flags, and names in several languages.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class RoomAreaItemBean {
    var showFlag: Boolean = false
    var hotFlag: Boolean = false
    var countryCode: String? = null
    var enName: String? = null
    var zhName: String? = null
    var trName: String? = null
    var arName: String? = null
    var inName: String? = null
    var phoneCode: String? = null
    /**
     * Typed Any?, so readers must check the value's type before using it.
     */
    var nationalFlagUrl: Any? = null

}
