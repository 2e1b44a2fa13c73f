package com.misano.framework.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {

    /** true when there is no context, or its activity is finishing or destroyed. */
    @JvmStatic
    fun isInvalid(context: Context?): Boolean {
        var ctx = context ?: return true
        while (ctx !is Activity && ctx is ContextWrapper) {
            ctx = ctx.baseContext ?: break
        }
        return ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)
    }
}
