package com.misano.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils

class FitStatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Any height from XML or code is replaced by BarUtils.getStatusBarHeight() whenever params are set. Null params
        // pass through unchanged.
        params?.height = BarUtils.getStatusBarHeight()
        super.setLayoutParams(params)
    }
}
