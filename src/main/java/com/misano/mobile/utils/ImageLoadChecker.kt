package com.misano.mobile.utils

import android.content.Context
import android.view.View

/** Whether an image may be loaded into a view now (Glide throws for a finishing or destroyed activity). */
object ImageLoadChecker {

    @JvmStatic
    fun canLoad(context: Context?, view: View?): Boolean = ImageLoader.isContextValid(context, view)
}
