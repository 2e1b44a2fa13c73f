/*
 * Draws one coloured pie slice per adapter item behind the wheel's children, using each item's
 * bgColor. Each slice's centre angle, i*step - 90, matches the angle at which the layout manager
 * places item i.
 */
package com.misano.mobile.ui.room.bigwinner

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

class BigWinnerWheelItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }

        // The slices fill the circle inscribed in the view, which is wider than the layout
        // manager's 0.4 × 0.9 orbit.
        val radius = (minOf(parent.width, parent.height) * 0.5).toInt()
        val centerX = parent.width / 2f
        val centerY = parent.height / 2f
        val angleStep = 360f / itemCount

        val rectF = RectF(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius
        )

        (parent.adapter as? BigWinnerWheelAdapter)?.let {
            it.data.forEachIndexed { index, item ->

                paint.color = item.bgColor
                // For example, with 4 items the step is 90, so item 0 sweeps from -135 to -45. Its
                // centre is -90, the top of the wheel, because Canvas angles run clockwise from 3
                // o'clock.
                c.drawArc(rectF, index * angleStep - 90 - angleStep / 2, angleStep, true, paint)
            }
        }
    }

}
