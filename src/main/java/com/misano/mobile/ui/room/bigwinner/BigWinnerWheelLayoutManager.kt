/*
 * Places every adapter item on a circle around the RecyclerView's centre in one pass, turns each
 * one to face along its spoke, and records each position's angle in itemAngles. The caller's
 * callback gets each view with the item count and index before the view is added and measured.
 */
package com.misano.mobile.ui.room.bigwinner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.cos
import kotlin.math.sin

class BigWinnerWheelLayoutManager(val onLayoutChildren: (View, Int, Int) -> Unit = { _, _, _ -> }) :
    RecyclerView.LayoutManager() {

    val itemAngles = mutableMapOf<Int, Float>() // Map to store each item's angle

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping every attached view first lets getViewForPosition reuse them, so a re-layout
        // does not add duplicate children.
        detachAndScrapAttachedViews(recycler)

        itemAngles.clear() // Clear existing angle data before layout

        val itemCount = itemCount
        if (itemCount == 0) return

        val radius = (minOf(width, height) * 0.4).toInt()
        val centerX = width / 2
        val centerY = height / 2
        val angleStep = 360f / itemCount

        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            onLayoutChildren(view, itemCount, i)
            addView(view)

            measureChildWithMargins(view, 0, 0)

            val angle = i * angleStep
            // Example: a 1000×800 view gives radius 320 and orbit 288. For item 0 the angle is 0,
            // cos(-90°) is 0 and sin is -1, so the view is centred at (500, 112), the top. Angles
            // grow clockwise because screen y points down.
            val x = (centerX + (radius * .9f) * cos(Math.toRadians((angle - 90).toDouble()))
                    - view.measuredWidth / 2).toInt()  // Adjusted for circular layout
            val y = (centerY + (radius * .9f) * sin(
                Math.toRadians((angle - 90).toDouble())
            ) - view.measuredHeight / 2).toInt()

            layoutDecorated(
                view,
                x,
                y,
                x + view.measuredWidth,
                y + view.measuredHeight
            )

            // Values stay in the range 0 to under 360, keyed by adapter position.
            itemAngles[i] = angle.toFloat() % 360f

            // The rotation is in degrees, clockwise, about the view's pivot, so item 0 stays
            // upright.
            view.rotation = angle
        }

    }

}
