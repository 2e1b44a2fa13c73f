/*
 * Keeps a max and a progress value, each setter forcing a redraw, and onDraw turns their ratio
 * into a white, round-capped arc inside the view's bounds.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring around the combo button (GiftClickTimeView): an arc from the top, clockwise, whose
 * sweep is progress / max of the full circle.
 */
class CircleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var maxNum = 100f
    private var progressNum = 0f
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        // This is 3 dp converted to pixels, so the ring keeps its thickness on every screen
        // density.
        strokeWidth = 3 * resources.displayMetrics.density
    }

    fun setMaxNum(max: Float) {
        maxNum = max
        invalidate()
    }

    fun setProgressNum(progress: Long) {
        progressNum = progress.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero or negative max would divide by zero or flip the ratio, so nothing is drawn.
        if (maxNum <= 0f) return
        val half = paint.strokeWidth / 2
        // Insetting by half the stroke keeps the ring from being clipped at the view edges.
        oval.set(half, half, width - half, height - half)
        // Progress 25 of max 100 sweeps 90 degrees; progress above max is clamped to a full
        // circle.
        canvas.drawArc(oval, -90f, 360f * (progressNum / maxNum).coerceIn(0f, 1f), false, paint)
    }
}
