package com.misano.mobile.ui.me

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView holding clickable spans (their LinkMovementMethod scrolls the text on a tap) whose
 * text never scrolls: scroll requests are ignored, so the spans stay where they are drawn.
 */
class PreventScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun scrollTo(x: Int, y: Int) {}
}
