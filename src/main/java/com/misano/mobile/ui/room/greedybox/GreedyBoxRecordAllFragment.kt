/*
 * Shows the full draw records in a pull-to-refresh list. The initial setup and each pull call
 * GreedyBoxModel.greedyBoxAllRecord(1, 100). Only a successful result replaces the adapter's whole
 * list. A failed result or an error shows a toast and leaves the rows already on screen. Load-more
 * is turned off, so the list only ever holds the rows from one call. Each row shows the lottery
 * time and a strip of icons, one for each entry in lotteryNumberList.
 */
package com.misano.mobile.ui.room.greedybox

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
import com.misano.core.greedybox.GreedyBoxRankListBean
import com.misano.core.model.GreedyBoxModel
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentGreedyBoxRecordAllLayoutBinding
import com.yuanqi.hati.R

class GreedyBoxRecordAllFragment : BaseFragmentKt() {
    private lateinit var binding: FragmentGreedyBoxRecordAllLayoutBinding

    private val adapter: RecordAdapter by lazy { RecordAdapter() }

    /**
     * The subscription is passed to holdTask, and the value holdTask returns becomes loadData's
     * result.
     */
    private fun loadData() = holdTask(GreedyBoxModel.greedyBoxAllRecord(1, 100)
            .subscribe({
                // binding.srl.finishRefresh() runs in both the result callback and the error callback, so it
                // is reached however the request ends.
                binding.srl.finishRefresh()
                if (it.isSuccess) {
                    // setList swaps out the entire dataset, so a refresh never stacks its rows on
                    // top of the old ones.
                    adapter.setList(it.data)
                } else
                    toast(it.message)
            }, {
                binding.srl.finishRefresh()
                toast(it.message)
            }))

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentGreedyBoxRecordAllLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = adapter
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener {
            loadData()
        }
        // This first load runs directly, without triggering the refresh header.
        loadData()
    }

    private inner class RecordAdapter : BaseQuickAdapter<GreedyBoxRankListBean, BaseViewHolder>(R.layout.item_greedy_box_record_all_layout) {
        override fun convert(holder: BaseViewHolder, item: GreedyBoxRankListBean) {
            // The divider is hidden only on the final row. For example, with three records the row
            // at position 2 gets no bottom line.
            val isLast = holder.layoutPosition == data.lastIndex
            // The round id and lottery number line is added only when AppUtils.isAppDebug() is true. Otherwise
            // only the time is shown.
            val content = if (AppUtils.isAppDebug()) "\n ${item.roundId} - ${item.lotteryNumber}" else ""
            holder.setText(R.id.item_content_time, "${TimeUtils.millis2String(item.lotteryTime, "yyyy-MM-dd HH:mm:ss")}${content}")
            holder.setGone(R.id.item_bottom_line, isLast)
            val flowLayout = holder.getView<ViewGroup>(R.id.item_icon_layout)
            // Row views are recycled, so the icon container is cleared before it is refilled.
            // Without this, icons from the last record bound to this row would pile up ahead of
            // the new ones.
            flowLayout.removeAllViews()
            item.lotteryNumberList.forEach {
                val imgView = ImageView(context)
                // Each icon is 24dp square with 3dp margins on both sides, so each takes 30dp of
                // width. Five numbers fill 150dp.
                val params = LinearLayout.LayoutParams(SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
                params.marginStart = SizeUtils.dp2px(3f)
                params.marginEnd = SizeUtils.dp2px(3f)
                imgView.setImageResource(gxTypeToIcon(it))
                imgView.layoutParams = params
                flowLayout.addView(imgView)
            }
        }
    }


}
