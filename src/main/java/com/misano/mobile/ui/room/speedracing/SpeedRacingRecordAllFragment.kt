/*
 * Lists the full history of speed-racing rounds, one row per round, with its lottery time and a
 * row of icons built from its lottery number. Loading runs only through the refresh layout.
 * onLazyLoad starts an automatic refresh, the refresh listener calls loadData, and loadData fills
 * the adapter and ends the refresh. Loading more is turned off, so each refresh makes one request
 * with fixed arguments and replaces the list.
 */
package com.misano.mobile.ui.room.speedracing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.model.SpeedRacingModel
import com.misano.core.speedracing.SpeedRacingRankListBean
import com.misano.core.speedracing.oneToList
import com.misano.framework.net.ServiceResult
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentSpeedRacingRecordAllLayoutBinding
import com.yuanqi.hati.R

class SpeedRacingRecordAllFragment : BaseFragmentKt() {
    private val adapter by lazy { RecordAdapter() }
    private lateinit var binding: FragmentSpeedRacingRecordAllLayoutBinding
    /**
     * Called only from the refresh listener. It stops the refresh indicator in both the result and
     * error paths.
     */
    private fun loadData() {
        holdTask(SpeedRacingModel.speedRacingAllRecord(1, 100).subscribe({
            val serviceResult = it as ServiceResult<MutableList<SpeedRacingRankListBean>>
            // finishRefresh runs before the success check, so the indicator also stops when the
            // service reports a failure.
            binding.srl.finishRefresh()
            if (serviceResult.isSuccess) {
                // Replaces the whole list with the returned data.
                adapter.setList(serviceResult.data)
            } else {
                toast(serviceResult.message)
            }
        }, {
            binding.srl.finishRefresh()
            toast(it.message)
        }))
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentSpeedRacingRecordAllLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter

        // Only pull-to-refresh is enabled, which matches loadData's single request with fixed
        // arguments.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener {
            loadData()
        }
    }

    override fun onLazyLoad() {
        // autoRefresh shows the indicator and triggers the listener set in initViews, which then
        // calls loadData.
        binding.srl.autoRefresh()
    }

    private inner class RecordAdapter : BaseQuickAdapter<SpeedRacingRankListBean, BaseViewHolder>(R.layout.item_speed_racing_record_all_layout) {
        override fun convert(holder: BaseViewHolder, item: SpeedRacingRankListBean) {
            // The bottom divider is hidden only on the last row.
            val isLast = holder.layoutPosition == data.lastIndex
            // Round id and lottery number are appended on a new line only when AppUtils.isAppDebug() is true.
            val showDebug = if (AppUtils.isAppDebug()) "\n ${item.roundId} - ${item.lotteryNumber}" else ""
            holder.setText(R.id.item_content_time, "${TimeUtils.millis2String(item.lotteryTime, "yyyy-MM-dd HH:mm:ss")}${showDebug}")
            holder.setGone(R.id.item_bottom_line, isLast)
            val iconLayout = holder.getView<LinearLayout>(R.id.item_icon_layout)
            // Recycled holders still hold the icons of their previous item, so the icons are
            // cleared before new ones are added.
            iconLayout.removeAllViews()
            // Each element becomes a 24dp icon with 3dp margins on each side, taking 30dp of
            // width. Three elements take 90dp.
            item.lotteryNumber.oneToList().forEach {
                val iconView = ImageView(context)
                val iconLayoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
                iconLayoutParams.marginStart = SizeUtils.dp2px(3f)
                iconLayoutParams.marginEnd = SizeUtils.dp2px(3f)
                iconView.setImageResource(typeToIcon(it))
                iconView.layoutParams = iconLayoutParams
                iconLayout.addView(iconView)
            }
        }
    }
}
