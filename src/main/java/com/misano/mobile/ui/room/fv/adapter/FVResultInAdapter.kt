/*
 * Binds small result cells, each showing a city image, its gold amount in shortened form, and a
 * highlight background when the city was picked.
 */
package com.misano.mobile.ui.room.fv.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.global.CityDTOListDTO
import com.misano.framework.ext.toShortenedString
import com.misano.mobile.ui.room.fv.FVExt
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

/**
 * 小结果
 */
class FVResultInAdapter :
    BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>(R.layout.item_global_travel_result_icon) {
    override fun convert(helper: BaseViewHolder, item: CityDTOListDTO) {
        val cityId = FVExt.getSmallSrcByCityId(item.cityId)
        helper.getView<RoundedImageView>(R.id.yq_image_iv).setImageResource(cityId)
        helper.getView<TextView>(R.id.yq_this_harvest_tv).text = item.goldNum.toShortenedString()
        // Passing 0 as the resource clears the background, so a recycled cell that was picked
        // loses its highlight.
        helper.getView<RoundedImageView>(R.id.yq_image_iv)
            .setBackgroundResource(if (item.isPick) R.drawable.bg_global_travel_result_item else 0)
    }
}
