/*
 * ConstraintLayout that takes only the bottom system window inset when fitting system windows.
 * Left, top and right are zeroed on both the Rect-based fitSystemWindows path and the WindowInsets
 * path. The constructors accept a nullable Context but throw on null via !!.
 */
package com.misano.framework.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout

class CustomFitsSystemWindowsConstraintLayout : ConstraintLayout {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context!!, attrs, defStyleAttr, defStyleRes)


    override fun fitSystemWindows(insets: Rect): Boolean {
        insets.left = 0
        insets.top = 0
        insets.right = 0
        return super.fitSystemWindows(insets)
    }

    /**
     * replaceSystemWindowInsets returns a copy, so insets of left 0, top 63, right 0, bottom 120
     * reach super as 0, 0, 0, 120.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.systemWindowInsetBottom))
    }

}
