/*
 * Extension helpers that pick a spin-wheel drawable for an ImageView from an integer. One mapping
 * is for digit images and the other is for result symbol images.
 */
package com.misano.mobile.ui.room.spinwheel.view

import android.widget.ImageView
import com.yuanqi.hati.R

/**
 * Values 1 to 9 select the matching digit drawable. Any other value, including 0, negatives and 10
 * or more, falls through to the time_0 image.
 */
fun ImageView.setImageResourceByTime(time: Int) {
    when (time) {
        1 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_1)
        }
        2 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_2)
        }
        3 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_3)
        }
        4 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_4)
        }
        5 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_5)
        }
        6 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_6)
        }
        7 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_7)
        }
        8 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_8)
        }
        9 -> {
            setImageResource(R.drawable.ic_spin_wheel_time_9)
        }
        else -> {
            setImageResource(R.drawable.ic_spin_wheel_time_0)
        }
    }
}

/**
 * Types 1, 2 and 3 select the watermelon, 777 and lemon drawables. Null or any other value passes
 * resource id 0, which clears the image.
 */
fun ImageView.setImageResourceByType(type: Int?) {
    when (type) {
        1 -> {
            setImageResource(R.drawable.ic_spin_wheel_watermelon)
        }
        2 -> {
            setImageResource(R.drawable.ic_spin_wheel_777)
        }
        3 -> {
            setImageResource(R.drawable.ic_spin_wheel_lemon)
        }
        else -> {
            setImageResource(0)
        }
    }
}
