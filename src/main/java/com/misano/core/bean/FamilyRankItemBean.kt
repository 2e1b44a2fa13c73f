/*
 * Mutable ranking entry whose properties all have defaults, so it can be built with no arguments
 * and filled in afterwards.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class FamilyRankItemBean {
    var name: String? = null
    var icon: String? = null
    var familyId: Long = 0
    var nick: String? = null
    var avatar: String? = null
    var uid: Long = 0

    var rank: Int = 0

    var distance: Int = 0

    /**
     * Starts at -1, not 0 like the other numbers.
     */
    var totalNum: Int = -1
    var labelUrl: String? = null
    var label: String? = null
}
