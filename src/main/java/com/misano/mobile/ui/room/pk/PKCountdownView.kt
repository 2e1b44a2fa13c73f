/*
 * Shows the remaining PK time and reports the whole seconds left to onCountdownChanged. While
 * attached, it listens on RxBus for three events. A start event stores the end time and marks the
 * countdown running, each refresh event recomputes the time left from that end time, and an end
 * event stops and hides the view. The endTime and isStart fields are shared by these handlers and
 * setCountdownTime, and the view only counts while isStart is true.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.misano.core.eventbus.RefreshCountdownEvent
import com.misano.core.eventbus.RoomPKEndEvent
import com.misano.core.eventbus.RoomPKStartEvent
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.ext.doDisposable
import com.misano.framework.ext.formatLongDuration
import com.misano.framework.rx.RxBus
import com.misano.mobile.databinding.ViewPkCountdownViewBinding
import io.reactivex.rxjava3.disposables.Disposable

//pk的倒计时信息，监听到刷新die消息之后，更新倒计时
class PKCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewPkCountdownViewBinding =
        ViewPkCountdownViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var endTime = 0L
    private var isStart = false

    //剩余秒数，结束时为 -1
    var onCountdownChanged: ((timeS: Long) -> Unit)? = null

    init {
        if (isInEditMode) {
            visible()
        } else {
            gone()
        }
    }

    private var disposable: Disposable? = null
    private var disposableStart: Disposable? = null
    private var disposableEnd: Disposable? = null

    /**
     * Does nothing unless started, so refresh events before a start or after an end leave the view
     * as it is.
     */
    private fun refreshTime() {
        if (!isStart) {
            return
        }
        //更新最新倒计时
        val time = AppManager.getSurplusTimeIsEffective(endTime)
        // A negative remaining time means the end has passed: the listener gets -1 once, counting
        // stops and the view hides.
        if (time < 0) {
            onCountdownChanged?.invoke(-1)
            isStart = false
            gone()
            return
        }
        visible()
        // Integer division gives whole seconds, so 9500 becomes 9.
        onCountdownChanged?.invoke(time / 1000)

        binding.tvCountDown.text = time.formatLongDuration()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each subscription is disposed before it is replaced, so attaching again does not add
        // duplicate handlers.
        disposable?.doDisposable()
        disposable = RxBus.flowable(RefreshCountdownEvent::class.java).subscribe {
            refreshTime()
        }
        disposableStart?.doDisposable()
        disposableStart = RxBus.flowable(RoomPKStartEvent::class.java).subscribe {
            endTime = it.bean.endTime
            isStart = true
            refreshTime()
        }
        disposableEnd?.doDisposable()
        disposableEnd = RxBus.flowable(RoomPKEndEvent::class.java).subscribe {
            isStart = false
            endTime = 0
            onCountdownChanged?.invoke(-1)
            gone()
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the callback, so it must be set again after the view is reattached.
        onCountdownChanged = null
        disposable?.doDisposable()
        disposable = null
        disposableStart?.doDisposable()
        disposableStart = null
        disposableEnd?.doDisposable()
        disposableEnd = null
        super.onDetachedFromWindow()
    }

    /**
     * Only stores the state and shows nothing until the next refresh event calls refreshTime.
     */
    fun setCountdownTime(isStart: Boolean = false, endTime: Long = 0) {
        this.isStart = isStart
        this.endTime = endTime
    }

}
