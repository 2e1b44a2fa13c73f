/*
 * A loading overlay that inflates its own layout into itself and starts hidden. Callers show it by
 * changing its visibility, and it hides itself again whenever it is detached from the window.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.yuanqi.hati.R

class ViewLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading_layout, this, true)
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibility = GONE
    }
}
