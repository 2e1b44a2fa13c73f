/*
 * Binds the user's history rows. Each row shows its creation time, the gold won, and a nested grid
 * of that record's cities with their gold, drawn by the private ItemAdapter. The nested
 * RecyclerView keeps its adapter when a recycled row is bound again and only receives new data
 * through setList. Its layout manager, by contrast, is replaced on every bind.
 */
package com.misano.mobile.ui.room.fv.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.global.CityDTOListDTO
import com.misano.core.global.GlobalTravelMyRecord
import com.misano.framework.utils.GoldFormatter
import com.misano.mobile.ui.room.fv.FVExt
import com.yuanqi.hati.R
import timeutil.DateFormatter

/**
 * 历史记录
 */
class FVRecordAdapter : BaseQuickAdapter<GlobalTravelMyRecord, BaseViewHolder>(R.layout.item_global_travel_record), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: GlobalTravelMyRecord) {
        val startTime = helper.getView<TextView>(R.id.start_time_tv)
        val thisHarvestTv = helper.getView<TextView>(R.id.yq_this_harvest_tv)
        val winningIconTv = helper.getView<RecyclerView>(R.id.winning_icon_tv)
        val bgView: View = helper.getView<ConstraintLayout>(R.id.cl_bg)
        val itemAdapter = winningIconTv.adapter
        // The space between the date and the time becomes a line break, so they show on two lines.
        startTime.text = DateFormatter.longToString(item.createTime,"yyyy-MM-dd HH:mm:ss").replace(" ","\n")
        thisHarvestTv.text = GoldFormatter.format(item.lotteryGoldNum)
        // Four columns with scrolling turned off in both directions, so the grid never scrolls on
        // its own inside the outer row.
        winningIconTv.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // A recycled row already carries an ItemAdapter, which is reused; only a fresh row creates
        // and attaches a new one.
        val adapter = if (itemAdapter != null) {
            itemAdapter
        } else {
            val newAdapter = ItemAdapter()
            winningIconTv.adapter = newAdapter
            newAdapter
        }
        (adapter as BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>).setList(item.cityDTOList)
        // Rows alternate between two colours based on whether bindingAdapterPosition is even or
        // odd.
        if (helper.bindingAdapterPosition % 2 == 0) {
            bgView.setBackgroundResource(R.color.yq_color_18c095)
        }else{
            bgView.setBackgroundResource(com.misano.core.R.color.yq_color_18a386)
        }
    }

    private inner class ItemAdapter :
        BaseQuickAdapter<CityDTOListDTO, BaseViewHolder>(R.layout.item_global_travel_record_icon) {
        override fun convert(helper: BaseViewHolder, item: CityDTOListDTO) {
            val view = helper.getView<ImageView>(R.id.yq_image_iv)
            val cityId = FVExt.getSmallSrcByCityId(item.cityId)
            // A zero resource id means no drawable was found, so the image is set when the id
            // is non-zero and cleared otherwise.
            if (cityId!=0){
                helper.getView<ImageView>(R.id.yq_image_iv).setImageResource(cityId)
            } else {
                view.setImageDrawable(null)
            }
            helper.getView<TextView>(R.id.yq_this_harvest_tv).text =
                GoldFormatter.format(item.goldNum)
            // Picked cities get the highlight background, and 0 removes any background left over
            // from a recycled cell.
            view.setBackgroundResource(if (item.isPick) R.drawable.bg_global_travel_result_item else 0)
        }

    }
}
