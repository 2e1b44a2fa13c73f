/*
 * Adapter list row whose fixed itemType selects a win, lose or tied title, data or empty layout.
 */
package com.misano.core.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class PKTeamRecordDetailVO(override val itemType: Int):MultiItemEntity {
    var indexNum:Int = 0
    var bean: PkValueBean? = null
    var teamValue: Long = 0
    /**
     * Allowed itemType values, one for each row kind.
     */
    companion object {
        const val TYPE_WIN_TITLE = 1
        const val TYPE_LOSE_TITLE = 2
        const val TYPE_TIED_TITLE = 3
        const val TYPE_DATA = 4
        const val TYPE_EMPTY = 5
    }
}
