/*
 * Shows the current user's spin wheel records for the current room in a centered, full-width
 * dialog. Showing the dialog and pulling to refresh both call getUserLotteryRecord. That method
 * requests the records through SpinWheelModel behind a loading transformer, then replaces the
 * adapter's list on success or shows a toast on failure. Load-more is turned off, so each fetch
 * replaces the whole list rather than appending to it.
 */
package com.misano.mobile.ui.room.spinwheel.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.SpinWheelModel
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.databinding.DialogSpinWheelHistoryBinding
import com.misano.mobile.ui.room.spinwheel.adapter.SpinWheelHistoryAdapter
import com.yuanqi.hati.R
import rxtransform.RxTransformers

class SpinWheelHistoryDialog(context: Context) : AppCompatDialog(context), View.OnClickListener {
    /**
     * binding and mAdapter are declared above init, so Kotlin creates them before init wires the
     * layout, the click listener and the list.
     */
    private val binding = DialogSpinWheelHistoryBinding.inflate(layoutInflater)
    private val mAdapter = SpinWheelHistoryAdapter()

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The transparent background, MATCH_PARENT width and zero decor padding let the inflated
        // layout fill the screen width. The 0.4 dim darkens the screen behind the dialog.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        params?.dimAmount = 0.4f
        window?.attributes = params
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)

        binding.viewClose.setOnClickListener(this)

        // The empty layout appears when the adapter has no items, for example before the first
        // fetch or after a successful response with no records.
        mAdapter.setEmptyView(R.layout.layout_empty_view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getUserLotteryRecord()
        }
    }

    private fun getUserLotteryRecord() {
        // A missing room or room id becomes 0. Any id of 0 or less skips the request and only ends
        // the refresh animation, so the indicator never stays spinning.
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        if (roomId <= 0) {
            binding.smartRefreshLayout.finishRefresh()
            return
        }
        SpinWheelModel.getUserLotteryRecord(roomId)
            .compose(RxTransformers.loading(context))
            .subscribe({
                // The refresh is ended on success, on server failure and on error alike.
                binding.smartRefreshLayout.finishRefresh()
                if (it.isSuccess) {
                    mAdapter.setList(it.data)
                } else {
                    ToastUtils.show(it.message)
                }
            }, {
                binding.smartRefreshLayout.finishRefresh()
                ToastUtils.show(it.message)
                it.printStackTrace()
            })
    }

    override fun onClick(v: View?) {
        if (v == binding.viewClose) {
            dismiss()
        }
    }

    /**
     * Each call to show fetches again, so reopening the same dialog instance reloads the records.
     */
    override fun show() {
        super.show()
        getUserLotteryRecord()
    }
}
