/*
 * Centres the text and its leading compound drawable as one block by shifting the canvas before
 * the normal draw. In a non-LTR language the drawable in slot 2 (right) is used; otherwise the one
 * in slot 0 (left) is used.
 */
package com.misano.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import com.misano.framework.utils.AppUtils

@SuppressLint("AppCompatCustomView")
class DrawableCenterTextView : TextView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // If the chosen slot has no drawable, the text is drawn with no shift.
        val drawableLeft: Drawable? = if (!AppUtils.currentLanguageIsLTR) {
            drawables[2]
        } else {
            drawables[0]
        }
        if (drawableLeft != null) {
            val textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth: Int = drawableLeft.intrinsicWidth
            // For example, width 200, text 80, drawable 24 and padding 8 give a body of 112 and a
            // shift of (200 - 112) / 2 = 44.
            val bodyWidth = textWidth + drawableWidth + drawablePadding
            if(!AppUtils.currentLanguageIsLTR){
                // In non-LTR mode, the end padding is set to the spare width of 88 in the example
                // above, before the half-width shift.
                setPadding(0, 0, (width - bodyWidth).toInt(), 0)
            }
            canvas.translate((width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }
}
