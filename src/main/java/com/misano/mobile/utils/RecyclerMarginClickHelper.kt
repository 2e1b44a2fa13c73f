/*
 * Reports single taps on a RecyclerView that no child view consumes, which in practice means blank
 * areas, as a click on the RecyclerView itself. A GestureDetector is fed every event reaching the
 * view's OnTouchListener and calls the listener from onSingleTapUp. A drag beyond the touch slop
 * is not treated as a tap, so scrolling does not trigger it.
 */
package com.misano.mobile.utils

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerMarginClickHelper {

    /**
     * 为 RecyclerView 设置边距区域的点击监听器（空白区域点击）。
     * 当滑动敏感度高于点击事件时，不反馈空白区域点击事件（由 OnTouchListener 控制）。
     *
     * @param recyclerView RecyclerView 本体。
     * @param onClickListener 空白区域点击的回调。
     */
    fun setOnMarginClickListener(recyclerView: RecyclerView?, onClickListener: View.OnClickListener?) {
        // With a null view or listener nothing is installed, and any earlier touch listener stays
        // in place.
        if (recyclerView == null || onClickListener == null) return

        // GestureDetector 用于检测完整的单击手势
        val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean = false
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
            override fun onLongPress(e: MotionEvent) {}
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false
            override fun onShowPress(e: MotionEvent) {}

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onClickListener?.onClick(recyclerView)
                // Returning false leaves the tap unconsumed, so the RecyclerView's own touch
                // handling still runs.
                return false
            }
        })

        // 设置触摸监听器（Touch Listener）来处理触摸事件
        recyclerView.setOnTouchListener { v, event ->
            if (v is RecyclerView && gestureDetector != null) {
                // onDown and onSingleTapUp both return false, so this mostly yields false and
                // scrolling keeps working. Setting this replaces any previous OnTouchListener on
                // the view.
                gestureDetector.onTouchEvent(event)
            } else {
                false // 继续传递非 RecyclerView 的事件
            }
        }
    }
}
