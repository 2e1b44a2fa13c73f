/*
 * Shows a countdown that only changes when a RankCountdownEvent arrives. The view subscribes to
 * EventBus while attached to a window and unsubscribes when detached. On each event, if isStart is
 * set, it asks AppManager for the time left until endTime. A result of 0 or more becomes the text,
 * and a negative result runs callback instead.
 */
package com.misano.mobile.ui.rank

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.misano.core.eventbus.RankCountdownEvent
import com.misano.framework.AppManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RankPageCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {


    /**
     * Runs on each event whose remaining time is negative.
     */
    var callback: Runnable? = null
    /**
     * While this is false, events are ignored and the text stays as it is.
     */
    var isStart = false
    var endTime: Long = 0
    /**
     * Placed in front of the time text without a separator.
     */
    var prefixContent = ""
    /**
     * When false, the day field is left out but not added to the hours. 90061 seconds then shows
     * "01 : 01 : 01".
     */
    var hasDay = true

    /**
     * Despite its name, the parameter is in seconds. For example, 90061 splits into 1 day, 1 hour,
     * 1 minute and 1 second, which shows as "01 : 01 : 01 : 01". Every field is padded to at least
     * two digits.
     */
    @SuppressLint("SetTextI18n")
    private fun setTextStr(milliseconds: Long) {

        val dayTime = 60 * 60 * 24L
        val day = milliseconds / dayTime
        val surplusTimeDay = milliseconds - day * dayTime
        val hourTime = 60 * 60L
        val hour = surplusTimeDay / hourTime
        val surplusTimeHour = surplusTimeDay - hour * hourTime
        val minuteTime = 60L
        val minute = surplusTimeHour / minuteTime
        val second = surplusTimeHour - minuteTime * minute

        val dayStr = if (day < 10) "0$day" else day.toString()
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        text = if (hasDay) {
            "$prefixContent$dayStr : $hourStr : $minuteStr : $secondStr"
        } else {
            "$prefixContent$hourStr : $minuteStr : $secondStr"

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check prevents registering twice, because EventBus rejects a second
        // registration of the same subscriber.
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

    /**
     * MAIN delivery keeps the text update on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimConfessionCountdownEvent(event: RankCountdownEvent) {
        if (!isStart) {
            return
        }
        val surplusTimeIsEffective = AppManager.getSurplusTimeIsEffective(endTime)

        if (surplusTimeIsEffective >= 0) {
            // Dividing by 1000 turns the remaining milliseconds into whole seconds and drops the
            // fraction.
            setTextStr(surplusTimeIsEffective / 1000)
        } else {
            callback?.run()
        }
    }
}
