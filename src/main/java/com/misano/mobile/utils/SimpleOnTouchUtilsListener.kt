/*
 * Gives TouchUtils.OnTouchUtilsListener no-op down, move and stop callbacks that each return
 * false, so subclasses override only what they need.
 */
package com.misano.mobile.utils

import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.TouchUtils

abstract class SimpleOnTouchUtilsListener : TouchUtils.OnTouchUtilsListener() {
    override fun onDown(view: View?, x: Int, y: Int, event: MotionEvent?): Boolean {
        return false
    }

    override fun onMove(
        view: View?,
        direction: Int,
        x: Int,
        y: Int,
        dx: Int,
        dy: Int,
        totalX: Int,
        totalY: Int,
        event: MotionEvent?
    ): Boolean {
        return false
    }

    override fun onStop(
        view: View?,
        direction: Int,
        x: Int,
        y: Int,
        totalX: Int,
        totalY: Int,
        vx: Int,
        vy: Int,
        event: MotionEvent?
    ): Boolean {
        return false
    }
}
