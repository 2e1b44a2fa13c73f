/*
 * Lets a popup swap in draw options and a selected count without knowing the adapter type.
 */
package com.misano.mobile.ui.room.gift.adapter

import com.misano.core.draw.DrawInfo

interface IPopupWindowAdapterView {
    fun setData(list: List<DrawInfo.DrawConfListBean>)
    fun setSelectNumber(selectNumber: Int)
}
