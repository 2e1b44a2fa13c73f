/*
 * RecyclerView that stops its parent from intercepting mostly horizontal drags while letting
 * mostly vertical drags go to the parent. Each move is compared with the previous event's raw
 * position, not with the down point.
 */
package com.misano.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalRecyclerView : RecyclerView {

    private var lastX = 0
    private var lastY = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // In the layout editor, touches go straight to RecyclerView without any parent calls.
        if (isInEditMode) {
            return super.dispatchTouchEvent(ev)
        }

        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts with parent interception allowed again.
                parent.requestDisallowInterceptTouchEvent(false)
                lastX = x
                lastY = y
            }
            // Ties count as horizontal. A move from (100, 200) to (110, 205) gives 10 >= 5, and a
            // zero move gives 0 >= 0, so both block the parent.
            MotionEvent.ACTION_MOVE -> {
                //只解决横向滑动冲突
                //竖向滑动直接放行
                if (abs(x - lastX) >= abs(y - lastY)) {
                    //横向滑动
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                lastX = x
                lastY = y
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
