/*
 * Lists draw records page by page through LoadMoreModule, each row showing the draw time and the
 * image of the city that was drawn.
 */
package com.misano.mobile.ui.room.fv.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.global.GlobalTravelAllRecord
import com.misano.mobile.ui.room.fv.FVExt
import com.yuanqi.hati.R
import timeutil.DateFormatter

class FVAllRecordAdapter : BaseQuickAdapter<GlobalTravelAllRecord, BaseViewHolder>(R.layout.item_global_travel_all_record), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GlobalTravelAllRecord) {
        val bgView = holder.getView<ConstraintLayout>(R.id.yq_bg_iv)
        val startTime = holder.getView<TextView>(R.id.start_time_tv)
        // Even and odd rows get different colours, giving a striped list; row 0 takes the first
        // colour.
        if (holder.layoutPosition % 2 == 0) {
            bgView.setBackgroundResource(R.color.yq_color_18c095)
        }else{
            bgView.setBackgroundResource(com.misano.core.R.color.yq_color_18a386)
        }
        startTime.text = DateFormatter.longToString(item.lotteryTime,"yyyy-MM-dd HH:mm:ss")
        val cityId = FVExt.getSmallSrcByCityId(item.cityId)
        holder.getView<ImageView>(R.id.yq_result_iv).setImageResource(cityId)
    }
}
