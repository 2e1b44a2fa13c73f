/*
 * Shows a pull-to-refresh header image that turns with the pull and spins while the list
 * refreshes. The refresh layout drives it through onMoving, onStateChanged and onFinish. These
 * share the spin animator, and onMoving leaves the rotation alone while the spin runs.
 */
package com.misano.mobile.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.misano.mobile.databinding.RefreshHeaderViewBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The app's pull-to-refresh header: its image follows the pull and spins while the list refreshes.
 */
class MyRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val binding = RefreshHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One turn every 800 ms, repeated until cancelled, at an even speed.
     */
    private val spin = ObjectAnimator.ofFloat(binding.yqIvHeader, "rotation", 0f, 360f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // A pull of 0.5 of the height turns the image 180 degrees; an overpull of, say, 1.4 is
        // capped at 360.
        if (!spin.isRunning) binding.yqIvHeader.rotation = percent.coerceAtMost(1f) * 360f
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (newState == RefreshState.Refreshing) spin.start()
        if (newState == RefreshState.None) spin.cancel()
    }

    /** Keeps the header up a moment after the refresh so the end is seen. */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        spin.cancel()
        // Cancelling leaves the image at whatever angle it stopped, so it is set upright here.
        binding.yqIvHeader.rotation = 0f
        return 300
    }
}
