/*
 * Multi-type adapter row holding optional title text or a prize; itemType is fixed at construction
 * and any Int is accepted.
 */
package com.misano.core.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 火箭中奖记录展示参数
 */
@Keep
class GiftRocketResultVO(itemType: Int) : MultiItemEntity {
    companion object {
        const val type_title = 1
        const val type_gift = 2
    }

    var bean: PrizesBean? = null
    var title : String? = null
    override val itemType:Int
    init {
        this.itemType = itemType
    }

}
