/*
 * Text view that, while attached to a window, reacts to each RxBus RefreshCountdownEvent tick by
 * either showing the remaining time as mm:ss or, once the remainder is negative, posting
 * RedPkgRefreshStatusEvent with redPacketId and status 1. Callers must set a non-zero startTime
 * and set isReceiveEvent to true, otherwise ticks are ignored.
 */
package com.misano.mobile.ui.room.redpkg

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.misano.core.eventbus.RedPkgRefreshStatusEvent
import com.misano.core.eventbus.RefreshCountdownEvent
import com.misano.framework.AppManager
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.TimeUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 红包倒计时的自定义{@link TextView}
 */
class RedPkgCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var disposable: Disposable? = null
    var startTime: Long = 0
    var redPacketId: Long = 0

    // 一些状态处理:
    var isReceiveEvent: Boolean = false      // 是否接收倒计时刷新事件


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposes any earlier subscription so repeated attaches never leave two listeners
        // updating the text.
        disposable?.dispose()
        disposable = RxBus.flowable(RefreshCountdownEvent::class.java)
            .subscribe {
                onRedPkgRefreshCountdownEvent()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks while detached; the next onAttachedToWindow subscribes again.
        disposable?.dispose()
    }


    /**
     * 接收到红包定时器 需要做的是
     * 1 TIME TEXT 刷新
     * 2 红包已失效时 广播出去刷新红包状态
     * */
    private fun onRedPkgRefreshCountdownEvent() {
        if (startTime != 0L && isReceiveEvent) {
            val effectiveTime =
                AppManager.getSurplusTimeIsEffective(startTime)   //根据开始倒计时的时间 判断出 红包是否有效
            when {
                // On expiry the text is left as it was, and every later tick posts the status
                // event again while startTime and isReceiveEvent stay set.
                effectiveTime < 0 -> {
                    RxBus.post(
                        RedPkgRefreshStatusEvent(
                            redPacketId,
                            1
                        )
                    )
                }
                else ->{
                    text = TimeUtils.formatUtcTime(effectiveTime, "mm:ss")
                }
            }
        }
    }

}
