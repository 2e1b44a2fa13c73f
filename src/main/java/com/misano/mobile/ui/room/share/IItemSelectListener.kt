package com.misano.mobile.ui.room.share

import com.misano.core.user.bean.AttentionInfo

/**
 * Returning false from onSelectOpt leaves the item's selection mark unchanged.
 */
interface IItemSelectListener {
    /**
     * return true for item select
     */
    fun onSelectOpt(isSelect: Boolean, item: AttentionInfo): Boolean

    /**
     * when data has refresh  clear all selected mark
     */
    fun clearAllSelected()
}
