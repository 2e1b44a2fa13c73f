/*
 * Makes smooth scrolls in a linear list stop with the target item's center on the center of the
 * list's visible area, at a fixed pace per inch. smoothScrollToPosition builds a private scroller
 * for each request. That scroller measures the distance between centers rather than edges, and it
 * sets its speed from the screen density.
 */
package com.misano.mobile.ui.room.rocket

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    private class CenterSmoothScroll(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Centers use integer division. For example, a view at 100..300 in a box at 0..1000
            // gives viewCenter 200 and boxCenter 500, so the scroll distance is 300.
            // snapPreference is not read, so start or end alignment is never used.
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            return boxCenter - viewCenter
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is the time in ms per pixel. At 480 dpi it is 80 / 480 ≈ 0.167 ms, so one inch
            // of travel takes about 80 ms at any density.
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The state argument is not used, and a new scroller is built for each call.
        val scroller: LinearSmoothScroller = CenterSmoothScroll(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 80f
    }
}
