package com.misano.mobile.ui.room.spinwheel.view

import android.animation.TimeInterpolator
import kotlin.math.pow

class CustomSpeedInterpolator : TimeInterpolator {

    // Piecewise quadratic curve over three segments of the input range
    override fun getInterpolation(input: Float): Float {
        // Each third maps back onto roughly 0..1. For example, 0.5 gives 1 - 0.48² ≈ 0.77, and 1.0
        // gives 1.02² ≈ 1.04.
        if (input < 0.33) {
            return (3 * input).toDouble().pow(2.0).toFloat()
        } else if (input < 0.66) {
            return 1 - (3 * (0.66f - input)).toDouble().pow(2.0).toFloat()
        } else {
            return (3 * (input - 0.66f)).toDouble().pow(2.0).toFloat()
        }
    }
}
