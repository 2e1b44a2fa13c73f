package com.misano.mobile.utils.rv

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

/** Rounds the corners of a list: everything the list draws is clipped to a rounded rectangle. */
class RecyclerViewRadiusDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    /** Corner radii in px, clockwise from the top left. */
    fun setRadius(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
        listOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r ->
            radii[2 * i] = r.toFloat()
            radii[2 * i + 1] = r.toFloat()
        }
        recyclerView.invalidate()
    }

    // Runs before the items are drawn on the same canvas, so the clip applies to them too.
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        rect.set(0f, 0f, parent.width.toFloat(), parent.height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        c.clipPath(path)
    }
}
