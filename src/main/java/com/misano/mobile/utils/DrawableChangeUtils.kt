/*
 * Builds a looping frame animation from twenty drawables and installs it as an ImageView's
 * background, for the live room's sound-playing indicator. Each frame is loaded, wrapped, tinted
 * with one colour, and shown for 60 ms.
 */
package com.misano.mobile.utils

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.yuanqi.hati.R

/**
 * 直播间声音播放的帧动画效果
 */
object DrawableChangeUtils {

    /**
     * color is a colour resource id, not a colour value. It is resolved through
     * ContextCompat.getColor for every frame.
     */
    fun reBuildLiveAnimation(progressBar: ImageView, color: Int = R.color.yq_appColor) {
        val drawableIds = arrayOf(
            R.drawable.ic_room_play_1,
            R.drawable.ic_room_play_2,
            R.drawable.ic_room_play_3,
            R.drawable.ic_room_play_4,
            R.drawable.ic_room_play_5,
            R.drawable.ic_room_play_6,
            R.drawable.ic_room_play_7,
            R.drawable.ic_room_play_8,
            R.drawable.ic_room_play_9,
            R.drawable.ic_room_play_10,
            R.drawable.ic_room_play_11,
            R.drawable.ic_room_play_12,
            R.drawable.ic_room_play_13,
            R.drawable.ic_room_play_14,
            R.drawable.ic_room_play_15,
            R.drawable.ic_room_play_16,
            R.drawable.ic_room_play_17,
            R.drawable.ic_room_play_18,
            R.drawable.ic_room_play_19,
            R.drawable.ic_room_play_20,
        )
        val loadList = ArrayList<Drawable>()
        for (drawableId in drawableIds) {
            val painter = ContextCompat.getDrawable(progressBar.context, drawableId)
            // A drawable that fails to load is skipped, so the animation just has fewer frames.
            painter?.let {
                // The drawable is wrapped before tinting so the tint applies through the compat
                // layer on every API level.
                val newPainter = DrawableCompat.wrap(it)
                DrawableCompat.setTint(
                    newPainter,
                    ContextCompat.getColor(progressBar.context, color)
                )
                loadList.add(newPainter)
            }
        }
        val animationDrawable = AnimationDrawable()
        for (bitmapDrawable in loadList) {
            // With 20 frames at 60 ms each, one cycle lasts 1.2 seconds.
            animationDrawable.addFrame(bitmapDrawable, 60)
        }
        // It is set as the background, not the image source, so any src on the view draws over it.
        progressBar.background = animationDrawable
        // isOneShot false makes it loop, and it is started only after being attached to the view.
        animationDrawable.isOneShot = false
        animationDrawable.start()
    }

}
