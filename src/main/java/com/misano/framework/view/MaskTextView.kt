/*
 * Draws its text twice to get an outlined look: a hidden second TextView, built from the same
 * attributes, is painted first with a thick fill-and-stroke in one fixed color, then this view
 * paints its own text in another fixed color on top. onMeasure copies the current text into that
 * copy and measures it with the same specs, and onLayout and setLayoutParams give it the same
 * bounds and params.
 */
package com.misano.framework.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.jvm.JvmOverloads

class MaskTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    // Stroked copy of the text drawn underneath as an outline
    private var backGroundText: TextView = TextView(context, attrs, defStyleAttr)

    /**
     * Runs on every onDraw, so the stroke and this view's current gravity are reapplied before
     * each paint.
     */
    fun init() {
        val paint = backGroundText.paint
        paint.strokeWidth = 4F
        // Fill plus a 4px stroke makes each glyph of the copy wider than the one drawn over it, so
        // only the rim shows.
        paint.style = Paint.Style.FILL_AND_STROKE
        backGroundText.setTextColor(Color.parseColor("#FFDD03"))
        backGroundText.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // Called before drawing the copy so that gravity changes made since the last frame are
        // picked up.
        init()
        backGroundText.draw(canvas)
        setTextColor(Color.parseColor("#FF36B5"))
        // Drawn after the copy so this text covers the stroked glyphs' middles.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        backGroundText.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Copies the text only when it differs, so unchanged text does not queue another redraw.
        if (backGroundText.text == null || backGroundText.text != text) {
            backGroundText.text = text
            postInvalidate()
        }
        // Same specs as this view, so both measure to matching sizes when their text and
        // attributes match.
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        backGroundText.layoutParams = params
        super.setLayoutParams(params)
    }

}
