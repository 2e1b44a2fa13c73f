/*
 * Shows the user's wager records in a pull-to-refresh list. The first lazy load calls autoRefresh,
 * which runs the refresh listener and so loadData. loadData subscribes to
 * SpeedRacingModel.speedRacingUserWagerRecord and passes the subscription to holdTask. A success
 * replaces the adapter's rows, and RecordAdapter binds each bean to a row with time, coin amount
 * and wager picks. Load-more is turned off, so each refresh is the only request the list makes.
 */
package com.misano.mobile.ui.room.speedracing

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.model.SpeedRacingModel
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentSpeedRacingRecordMyLayoutBinding
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

class SpeedRacingRecordMyFragment : BaseFragmentKt() {
    /**
     * Set in initViewBinding, so initViews, onLazyLoad and loadData must run after it.
     */
    private lateinit var binding: FragmentSpeedRacingRecordMyLayoutBinding
    private val adapter by lazy { RecordAdapter() }
    private inner class RecordAdapter :
        BaseQuickAdapter<SpeedRacingUserWagerInfoBean, BaseViewHolder>(R.layout.item_speed_racing_record_layout) {
        override fun convert(holder: BaseViewHolder, item: SpeedRacingUserWagerInfoBean) {
            // The last row hides its bottom divider; with three rows lastIndex is 2, so only the
            // row at position 2 has isBottom true.
            val isBottom = holder.layoutPosition == data.lastIndex


            // Only when AppUtils.isAppDebug() returns true does the row show the round id and lottery number on
            // a second line.
            val additionalInfo = if (AppUtils.isAppDebug()) "\n ${item.roundId} - ${item.lotteryNumber}" else ""
            holder.setText(
                R.id.item_content_time,
                TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm:ss") + additionalInfo
            )
            holder.getView<AppCompatTextView>(R.id.item_tv_content_coin)
                .setText(item.lotteryGoldNum.transformToW())

            holder.setGone(R.id.item_bottom_line, isBottom)
            // A null wagerList becomes an empty list, so the view always gets a list along with
            // lotteryNumber.
            holder.getView<SpeedRacingSelectView>(R.id.spsv)
                .setData(item.wagerList ?: arrayListOf(), item.lotteryNumber)
        }

    }

    override fun initViewBinding(container: ViewGroup?): View {
        // Inflated without attaching; the root is returned for the base fragment to use.
        binding = FragmentSpeedRacingRecordMyLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener { loadData() }

    }

    /**
     * autoRefresh shows the refresh header and fires the listener set in initViews, so the first
     * load goes through loadData.
     */
    override fun onLazyLoad() {
        binding.srl.autoRefresh()
    }

    private fun loadData() {
        // The arguments 1 and 20 are the same on every refresh, and setList replaces all rows
        // rather than appending.
        holdTask(SpeedRacingModel.speedRacingUserWagerRecord(1, 20).subscribe({
            // Both callbacks call binding.srl.finishRefresh() first, so it runs whether the request succeeds,
            // fails or throws.
            binding.srl.finishRefresh()
            if (it.isSuccess) {
                adapter.setList(it.data)
                // The empty hint shows when the returned data is null or empty.
                binding.tvEmpty.visibleOrGone(it.data.isNullOrEmpty())

            } else {
                toast(it.message)
                // On failure the adapter keeps its earlier rows, and the empty hint shows only
                // when there are none.
                binding.tvEmpty.visibleOrGone(adapter.data.isEmpty())
            }
        }, {
            // Unlike the failure branch, an error leaves both the rows and the empty hint as they
            // were.
            binding.srl.finishRefresh()
            toast(it.message)
        }))



    }

}
