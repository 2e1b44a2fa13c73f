/*
 * Shows a pull-to-refresh list of past team PK rounds for one room, and opens a detail dialog for
 * a chosen round. A refresh starts automatically on lazy load and calls load, which fetches the
 * list through NewRoomModel and hands it to ItemAdapter. Each row's details button calls
 * showDetail, which fetches that round's detail and opens PKTeamRecordDetailDialog. Both requests
 * send roomId, so it must be set through newInstance before either runs. Only one detail request
 * is kept alive at a time, and it is disposed when the fragment is destroyed.
 */
package com.misano.mobile.ui.room.pk

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.PkValueBean
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.formatLongDuration
import com.misano.framework.ext.getUTCOffsetWithDST
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentPkRecordTeamLayoutBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PKRecordTeamFragment : BaseFragmentKt() {

    companion object {
        /**
         * Sets roomId directly on the new instance, so a fragment created any other way keeps
         * roomId at 0.
         */
        fun newInstance(roomId: Long) = PKRecordTeamFragment().apply { this.roomId = roomId }
    }

    private var roomId = 0L

    private val binding by lazy { FragmentPkRecordTeamLayoutBinding.inflate(layoutInflater, null, false) }

    private val adapter by lazy { ItemAdapter() }

    /**
     * Holds the pending detail request so that a new tap or onDestroy can cancel it.
     */
    private var disposableItemDetail: Disposable? = null

    override fun initViewBinding(container: ViewGroup?): View = binding.root

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = adapter
        // Child clicks are reported only for ids registered here, so the listener below only ever
        // sees the details button.
        adapter.addChildClickViewIds(R.id.tv_details)
        adapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.tv_details) {
                showDetail(adapter.getItem(position))
            }
        }
        binding.srl.setOnRefreshListener {
            load();
        }

    }

    override fun onLazyLoad() {
        // This only starts the refresh; the listener set in initViews is what runs load.
        binding.srl.autoRefresh()
    }


    private fun load() {
        // On success with data, the list is replaced and the empty view is shown only when there
        // are no rows. A failed or null-data response keeps the old list and shows the server
        // message.
        holdTask(NewRoomModel.pkResultList(roomId, 3).subscribe({
            binding.srl.finishRefresh();
            if (it.isSuccess() && it.data != null) {
                adapter.setList(it.data)
                binding.includedRootEmpty.root.visibleOrGone(it.data.isEmpty())
            } else {
                toast(it.message)
            }
        }, { toast(it.message) }))
    }

    private fun showDetail(item: PkValueBean) {
        // Cancels any earlier detail request so that a slow response cannot open a second dialog
        // after a newer tap.
        disposableItemDetail?.dispose()
        dialogManager.showLoading()
        disposableItemDetail =
            NewRoomModel.pkTeamResultDetail(roomId, item.pkSign).subscribe({
                dialogManager.dismissLoading()
                val itemData = it.data
                if (it.isSuccess() && itemData != null) {
                    // The dialog gets the red and blue totals from the list row, replacing
                    // whatever totals the detail response held.
                    itemData.redPkValueTotal = item.redPkValueTotal
                    itemData.bluePkValueTotal = item.bluePkValueTotal
                    PKTeamRecordDetailDialog(requireActivity(), itemData).show()
                } else {
                    toast(it.message)
                }
            }, {
                dialogManager.dismissLoading()
                toast(it.message)
            })
    }

    override fun onDestroy() {
        disposableItemDetail?.dispose()
        super.onDestroy()
    }

    @SuppressLint("SimpleDateFormat")
    private inner class ItemAdapter :
        BaseQuickAdapter<PkValueBean, BaseViewHolder>(R.layout.item_pk_team_simple_result_layout) {

        /**
         * No time zone is set here, so this formatter uses the device's default zone, while GMT_8
         * below is fixed to GMT+8. Both format the round's start time.
         */
        private val GMT_LOCALE by lazy {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US)
        }
        private val GMT_8 by lazy {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US).apply {
                this.timeZone = TimeZone.getTimeZone("GMT+8")
            }
        }

        override fun convert(holder: BaseViewHolder, item: PkValueBean) {
            val startTime = item.pkStartTime
            val endTime = item.pkEndTime
            holder.setText(
                R.id.item_tv_time_utc_7,
                TimeUtils.millis2String(startTime,GMT_LOCALE)
                        + " (UTC${getUTCOffsetWithDST()})")
            holder.setText(R.id.item_tv_time_utc_8, TimeUtils.millis2String(startTime, GMT_8).plus(" (UTC+8)"))

            val tvTime = holder.getView<ShapeTextView>(R.id.item_tv_time)
            // The duration is end minus start in milliseconds; for example, a start of 1,000,000
            // and an end of 1,300,000 give 300,000.
            tvTime.text = (endTime - startTime).formatLongDuration()
            val shapeBuilder = tvTime.shapeDrawableBuilder
            // The 16dp corner always sits at the top on the end side and the 5dp corner at the
            // bottom on the start side, with the other two corners left square.
            if (AppUtils.isRTL()) {
                shapeBuilder.setTopLeftRadius(SizeUtils.dp2px(16f).toFloat())
                shapeBuilder.setBottomRightRadius(SizeUtils.dp2px(5f).toFloat())
                shapeBuilder.setBottomLeftRadius(0f)
                shapeBuilder.setTopRightRadius(0f)
            } else {
                shapeBuilder.setTopRightRadius(SizeUtils.dp2px(16f).toFloat())
                shapeBuilder.setBottomLeftRadius(SizeUtils.dp2px(5f).toFloat())
                shapeBuilder.setTopLeftRadius(0f)
                shapeBuilder.setBottomRightRadius(0f)
            }
            shapeBuilder.intoBackground()

            val progress = holder.getView<PKTeamProgressRecordView>(R.id.pk_team_progress_record)
            val ivRecordTied = holder.getView<ImageView>(R.id.iv_record_tied)
            val ivRecordWinRed = holder.getView<ImageView>(R.id.iv_record_win_red)
            val ivRecordWinBlue = holder.getView<ImageView>(R.id.iv_record_win_blue)
            val payGroup = holder.getView<Group>(R.id.group_data)
            val includedEmpty = holder.getView<View>(R.id.included_empty)
            includedEmpty.findViewById<TextView>(R.id.yq_no_data_text)
                .setText(getString(com.misano.core.R.string.yq_PK_No_one_participated_in_this_PK_round))
            // Rows are recycled, so every marker is hidden first and only the one that fits this
            // row is shown again.
            ivRecordTied.invisible()
            ivRecordWinRed.invisible()
            ivRecordWinBlue.invisible()
            payGroup.invisible()
            includedEmpty.invisible()

            val redPkValue = item.redPkValueTotal
            val bluePkValue = item.bluePkValueTotal
            progress.setProgress(redPkValue, bluePkValue)
            // Equal totals of 0 or less show the empty notice, and equal positive totals show the
            // tie marker. Otherwise the larger side wins: red 120 against blue 80 shows the red
            // marker, and red 50 against blue 90 shows the blue one.
            if (redPkValue == bluePkValue) {
                if (redPkValue <= 0f) {
                    //平局0分，无人参与
                    includedEmpty.visible()
                } else {
                    //平局
                    ivRecordTied.visible()
                    payGroup.visible()
                }
            } else {
                payGroup.visible()
                if (redPkValue > bluePkValue) {
                    ivRecordWinRed.visible()
                } else {
                    ivRecordWinBlue.visible()
                }
            }
        }
    }
}
