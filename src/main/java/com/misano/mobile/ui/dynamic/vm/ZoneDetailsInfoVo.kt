/*
 * Row model for a multi-type list adapter: itemType picks one of the five ITEM_TYPE layouts, and
 * zoneInfo or commentInto carries that row's data.
 */
package com.misano.mobile.ui.dynamic.vm

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.misano.core.find.CommentInto
import com.misano.core.find.ZoneInfo

@Keep
class ZoneDetailsInfoVo : MultiItemEntity {

    companion object {
        const val ITEM_TYPE_1: Int = 1
        const val ITEM_TYPE_2: Int = 2
        const val ITEM_TYPE_3: Int = 3
        const val ITEM_TYPE_4: Int = 4
        const val ITEM_TYPE_5: Int = 5
    }

    var roomIndex: Int = 0

    /**
     * The adapter reads this through MultiItemEntity to choose the layout; the default 0 matches
     * no ITEM_TYPE constant.
     */
    override var itemType: Int = 0

    var titleType: Int = 0
    var zoneInfo: ZoneInfo? = null
    var commentInto: CommentInto? = null
}
