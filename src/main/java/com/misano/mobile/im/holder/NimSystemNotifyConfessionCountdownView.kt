/*
 * A text view shows the time left until endTime as HH:mm:ss and refreshes it on each
 * NimConfessionCountdownEvent while attached to a window. The owner sets endTime, status and
 * imMessage. Once the remaining time goes negative, the view posts
 * NimConfessionStatusChangeEndEvent with that message instead of updating the text.
 */
package com.misano.mobile.im.holder

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.misano.core.eventbus.NimConfessionCountdownEvent
import com.misano.core.eventbus.NimConfessionStatusChangeEndEvent
import com.misano.framework.AppManager
import com.misano.framework.utils.TimeUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NimSystemNotifyConfessionCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    var endTime: Long = 0
    var status: Int = 0
    var imMessage: IMMessage? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws when an object registers twice, so this check keeps repeated attaches
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimConfessionCountdownEvent(event: NimConfessionCountdownEvent) {
         // Example: if endTime is 0, status is anything but 1, or there is no message, the tick is
         // ignored and the old text stays.
         if (endTime != 0L && status == 1 && imMessage != null) {
            val timeIsEffective = AppManager.getSurplusTimeIsEffective(endTime)
            if (timeIsEffective < 0) {
                EventBus.getDefault().post(NimConfessionStatusChangeEndEvent(5,imMessage!!))
                return
            }
            this@NimSystemNotifyConfessionCountdownView.text = TimeUtils.formatUtcTime(timeIsEffective, "HH:mm:ss")
        }
    }
}
