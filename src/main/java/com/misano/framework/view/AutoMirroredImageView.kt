/*
 * Image view that reapplies the isAutoMirrored() extension at construction and after each of the
 * four image setters. Each override calls super first, so the extension runs against the image
 * that was just set.
 */
package com.misano.framework.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.misano.framework.ext.isAutoMirrored

open class AutoMirroredImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Runs once, after the superclass constructor has finished.
     */
    init {
        isAutoMirrored()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        isAutoMirrored()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        isAutoMirrored()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        isAutoMirrored()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        isAutoMirrored()
    }
}
