package com.misano.mobile.utils.ext

import android.os.SystemClock
import android.view.View

/** Shortest gap, in ms, between two clicks that are both let through. */
const val NO_REPEAT_CLICK_INTERVAL = 600L

/**
 * Lets a click through only when the last click it let through is at least [interval] ms old, so a
 * double tap runs the action once. One instance may serve several views: they then share the guard.
 */
class NoRepeatClickListener(
    private val interval: Long = NO_REPEAT_CLICK_INTERVAL,
    private val block: (View) -> Unit,
) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < interval) return
        lastClickTime = now
        block(v)
    }
}

/** Click action of this view, guarded against repeats within [interval] ms. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.setNoRepeatClick(interval: Long = NO_REPEAT_CLICK_INTERVAL, block: (T) -> Unit) {
    setOnClickListener(NoRepeatClickListener(interval) { block(it as T) })
}

/** One guarded action for a group of views; a click on any of them blocks the others for [interval] ms. */
fun setNoRepeatClick(vararg views: View?, interval: Long = NO_REPEAT_CLICK_INTERVAL, block: (View) -> Unit) {
    val listener = NoRepeatClickListener(interval, block)
    views.forEach { it?.setOnClickListener(listener) }
}

/** The same for an array of views. */
@JvmName("setNoRepeatClickOnArray")
fun Array<out View?>.setNoRepeatClick(interval: Long = NO_REPEAT_CLICK_INTERVAL, block: (View) -> Unit) {
    setNoRepeatClick(*this, interval = interval, block = block)
}

/** Hands the clicks of all [views] to [listener], guarded as one group. */
fun setViewsNoRepeatClick(vararg views: View?, interval: Long = NO_REPEAT_CLICK_INTERVAL, listener: View.OnClickListener) {
    setNoRepeatClick(*views, interval = interval) { listener.onClick(it) }
}

/** Guarded click action of this view (the same guard as [setNoRepeatClick]). */
fun <T : View> T.clickWithTrigger(interval: Long = NO_REPEAT_CLICK_INTERVAL, block: (T) -> Unit) =
    setNoRepeatClick(interval, block)

/** The same plain click action for each of [views]. */
fun setViewClick(vararg views: View?, block: (View) -> Unit) {
    views.forEach { view -> view?.setOnClickListener { block(it) } }
}
