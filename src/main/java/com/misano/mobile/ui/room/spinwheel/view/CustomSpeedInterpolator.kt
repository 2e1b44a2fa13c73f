package com.misano.mobile.ui.room.spinwheel.view

import android.animation.TimeInterpolator
import kotlin.math.pow

class CustomSpeedInterpolator : TimeInterpolator {

    // Piecewise quadratic curve over three segments of the input range
    override fun getInterpolation(input: Float): Float {
        // Speeds up over the first third, keeps its speed over the second and slows to a stop over
        // the last, rising from 0 to exactly 1. For example, 0.5 gives 0.5, and 1.0 gives 1.
        if (input < 1f / 3) {
            return (1.5 * input).pow(2.0).toFloat()
        } else if (input < 2f / 3) {
            return 1.5f * input - 0.25f
        } else {
            return 1 - (1.5 * (1 - input)).pow(2.0).toFloat()
        }
    }
}
