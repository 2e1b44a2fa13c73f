/*
 * Shows a dialog listing the spin-wheel win ranking for the current room, along with the viewer's
 * own rank row. Each call to show() loads the list. Pulling down on the refresh layout reloads it
 * through the same getWinList() call, and load-more is turned off. The refresh indicator is
 * stopped on every outcome, including when no valid room id is available.
 */
package com.misano.mobile.ui.room.spinwheel.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.SpinWheelModel
import com.misano.framework.utils.GoldFormatter
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.databinding.DialogSpinWheelWinListBinding
import com.misano.mobile.ui.room.spinwheel.adapter.SpinWheelWinListAdapter
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R
import rxtransform.RxTransformers

class SpinWheelWinListDialog(context: Context) : AppCompatDialog(context), View.OnClickListener {

    /**
     * Inflated when the dialog is constructed, before the init block runs, so the views exist by
     * the time init wires them up.
     */
    private val binding = DialogSpinWheelWinListBinding.inflate(layoutInflater)
    private lateinit var mAdapter: SpinWheelWinListAdapter

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The window gets a transparent background, full width, a height that wraps the content,
        // centered gravity and a 0.4 dim behind it. The decor view's padding is zeroed so the
        // content can reach both screen edges.
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        params?.dimAmount = 0.4f
        window?.attributes = params
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)

        binding.viewClose.setOnClickListener(this)

        mAdapter = SpinWheelWinListAdapter(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        // The adapter shows this layout while the list holds no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view)

        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getWinList() }
    }

    private fun getWinList() {
        // A missing room, or an id of 0 or less, skips the request but still ends the refresh, so
        // the spinner does not hang.
        val roomId = AvRoomDataManager.get().roomInfo?.roomId ?: 0L
        if (roomId <= 0) {
            binding.smartRefreshLayout.finishRefresh()
            return
        }
        SpinWheelModel.getWinRank(roomId)
            .compose(RxTransformers.t(context))
            .subscribe({
                binding.smartRefreshLayout.finishRefresh()
                if (it.isSuccess) {
                    val data = it.data
                    mAdapter.setList(data.rankList)
                    // If the response has no own entry, the header keeps whatever it showed
                    // before. Null fields fall back to rank 0, an empty nickname and 0 gold.
                    data.my?.let {my->
                        binding.tvRank.text = (my.seq ?: 0).toString()
                        binding.tvNick.text = my.nick ?: ""
                        binding.tvGold.text = GoldFormatter.format(my.lotteryGoldNum?.toLong() ?: 0L)
                        ImageLoader.loadDefaultAvatar(context, my.avatar, binding.imgAvatar)
                    }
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
     * Fetching after super.show() means every opening reloads the ranking instead of reusing the
     * last result.
     */
    override fun show() {
        super.show()
        getWinList()
    }
}
