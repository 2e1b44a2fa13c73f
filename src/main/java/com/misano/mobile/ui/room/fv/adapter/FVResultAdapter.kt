/*
 * Shows the large result strip, one city image per entry, with the new marker visible only on the
 * first row.
 */
package com.misano.mobile.ui.room.fv.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.global.CityDTOListDTO
import com.misano.mobile.ui.room.fv.FVExt
import com.misano.mobile.utils.ext.ownVisible
import com.yuanqi.hati.R

/**
 * 大结果
 */
class FVResultAdapter :
    BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>(R.layout.item_global_travel_result) {
    override fun convert(holder: BaseViewHolder, item: CityDTOListDTO) {
        holder.setImageResource(R.id.yq_result_iv, FVExt.getSmallSrcByCityId(item.cityId))
        // Every other row hides the marker, so a recycled cell never keeps it.
        holder.getView<View>(R.id.new_tv).ownVisible(holder.layoutPosition==0)
    }
}
