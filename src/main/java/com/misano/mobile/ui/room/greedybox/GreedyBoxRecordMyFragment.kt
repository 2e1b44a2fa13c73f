/*
 * Shows the current user's wager records in a pull-to-refresh list. The load is started through
 * the refresh header, and each pull calls GreedyBoxModel.greedyBoxUserWagerRecord(1, 20). A
 * successful result replaces the rows and decides the empty label. A failed result keeps the
 * existing rows. Each row shows the creation time, lotteryGoldNum passed through transformToW, and
 * a GreedyBoxSelectView that is given both the wager list and the lottery number list.
 */
package com.misano.mobile.ui.room.greedybox

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
import com.misano.core.model.GreedyBoxModel
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentGreedyBoxRecordMyLayoutBinding
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

class GreedyBoxRecordMyFragment : BaseFragmentKt() {
    private lateinit var binding: FragmentGreedyBoxRecordMyLayoutBinding

    private val adapter: RecordAdapter by lazy { RecordAdapter() }

    /**
     * Every outcome ends the refresh animation first, including a failed result and an error.
     */
    private fun loadData() = holdTask(GreedyBoxModel.greedyBoxUserWagerRecord(1, 20)
            .subscribe({
                binding.srl.finishRefresh()
                if (it.isSuccess) {
                    adapter.setList(it.data)
                    // The empty label shows for null or empty data, and after a failed result only
                    // when no rows are left. On the error callback it keeps its previous state.
                    binding.tvEmpty.visibleOrGone(it.data.isNullOrEmpty())
                } else {
                    toast(it.message)
                    // For example, if earlier rows are still present after a failed refresh, the
                    // label stays hidden.
                    binding.tvEmpty.visibleOrGone(adapter.data.isEmpty())
                }
            }, {
                binding.srl.finishRefresh()
                toast(it.message)
            }))

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentGreedyBoxRecordMyLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = adapter
        // With load-more off, only the rows from a single call are ever shown.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener {
            loadData()
        }
        // Unlike the all-records page, the first load goes through binding.srl.autoRefresh() instead of a
        // direct loadData() call.
        binding.srl.autoRefresh()
    }

    private inner class RecordAdapter : BaseQuickAdapter<GreedyBoxUserWagerInfoBean, BaseViewHolder>(R.layout.item_greedy_box_record_my_layout) {
        override fun convert(holder: BaseViewHolder, item: GreedyBoxUserWagerInfoBean) {
            // The bottom divider is hidden on the last record only.
            val isLast = holder.layoutPosition == data.lastIndex
            // The round id and lottery number line is shown only when AppUtils.isAppDebug() is true.
            val content = if (AppUtils.isAppDebug()) "\n ${item.roundId} - ${item.lotteryNumber}" else ""
            holder.setText(R.id.item_content_time, "${TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm:ss")}${content}")
            // The coin text is set on the view directly through getView, not through
            // holder.setText.
            holder.getView<AppCompatTextView>(R.id.item_tv_content_coin).text = item.lotteryGoldNum.transformToW()
            holder.setGone(R.id.item_bottom_line, isLast)
            val gxView = holder.getView<GreedyBoxSelectView>(R.id.spsv)
            // A null wagerList is replaced with an empty ArrayList, so setData always receives a
            // non-null first argument.
            gxView.setData(item.wagerList ?: ArrayList(), item.lotteryNumberList)
        }
    }

}
