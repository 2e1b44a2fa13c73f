/*
 * Text view that sets its typeface from a font file in the app assets, named by a layout attribute
 * or else by a fixed default path.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.yuanqi.hati.R

class GiftFontTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GiftFontTextView)
        val asset = a.getString(0)
            ?: "fonts/yq_DINOT-MEDIUM.OTF"
        a.recycle()
        try {
            // If the asset cannot be loaded, the exception is printed and the view keeps its
            // default typeface.
            typeface = Typeface.createFromAsset(context.assets, asset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
