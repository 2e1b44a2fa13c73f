/*
 * Shows the result of a spin. setResultData starts a looping top animation, fills the winners
 * list, sets the result image and the won gold, then starts a countdown that closes the dialog by
 * itself. While the countdown runs, the digit image changes once per second; when it completes,
 * onDismiss stops the animation, disposes the timer and dismisses the dialog. In the code shown,
 * only setResultData starts the timer, so showing the dialog without calling setResultData never
 * auto-closes it.
 */
package com.misano.mobile.ui.room.spinwheel.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.spinwheel.SpinWheelRankList
import com.misano.mobile.databinding.DialogSpinWheelResultBinding
import com.misano.mobile.ui.room.spinwheel.adapter.SpinWheelWinListAdapter
import com.misano.mobile.ui.room.spinwheel.view.setImageResourceByType
import com.tencent.qgame.animplayer.util.ScaleType
import com.yuanqi.hati.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SpinWheelResultDialog(context: Context) : AppCompatDialog(context) {

    private val binding = DialogSpinWheelResultBinding.inflate(layoutInflater)
    /**
     * true makes each winner row show winGoldNum.
     */
    private val mAdapter = SpinWheelWinListAdapter(true)
    /**
     * Holds the one running countdown so it can be cancelled on restart or close.
     */
    private var mDisposable: Disposable? = null
    /**
     * The number of one-second ticks the countdown emits.
     */
    private val mCountDownTime = 5L

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        params?.dimAmount = 0.4f
        window?.attributes = params
        window?.decorView?.setPaddingRelative(0, 0, 0, 0)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_empty_view)

        // Integer.MAX_VALUE loops make the animation repeat until onDismiss stops it.
        binding.vapTopBg.setLoop(Integer.MAX_VALUE)
        binding.vapTopBg.setScaleType(ScaleType.FIT_XY)
    }

    /**
     * Stops the animation and cancels the timer before dismissing. Any exception from dismiss is
     * printed instead of propagated.
     */
    private fun onDismiss() {
        binding.vapTopBg.stopPlay()
        mDisposable?.dispose()
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startCountDown() {
        // Cancelling the previous timer first means that calling setResultData again restarts the
        // count, and that two timers never race to close the dialog.
        mDisposable?.dispose()
        // This emits 0, 1, 2, 3 and 4: the first value at once, the rest one second apart. It
        // completes right after the last value, so the dialog closes about four seconds after the
        // countdown starts.
        mDisposable = Observable.intervalRange(0, mCountDownTime, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Placed after observeOn, so the dismissal runs on the main thread.
                onDismiss()
            }
            .subscribe({
                // Seconds left after this tick
                when (mCountDownTime - it - 1) {
                    4L -> {
                        binding.imgTime.setImageResource(R.drawable.ic_spin_wheel_button_time_4)
                    }
                    3L -> {
                        binding.imgTime.setImageResource(R.drawable.ic_spin_wheel_button_time_3)
                    }
                    2L -> {
                        binding.imgTime.setImageResource(R.drawable.ic_spin_wheel_button_time_2)
                    }
                    else -> {
                        binding.imgTime.setImageResource(R.drawable.ic_spin_wheel_button_time_1)
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    fun setResultData(list: List<SpinWheelRankList>, type: Int, winGold: Long) {
        // Playback restarts from the bundled asset every time results are set.
        binding.vapTopBg.startPlay(context.assets, "vap/vap_spin_wheel_win_top_bg.mp4")
        mAdapter.setList(list)
        binding.imgResult.setImageResourceByType(type)
        binding.tvGold.text = winGold.toString()
        startCountDown()
    }

}
