package com.misano.mobile.utils

import android.content.Context

/** The [BitmapLoader] of the room's message bubbles. */
class BubbleImageLoader(context: Context) : BitmapLoader(context)
