/*
 * Adapts Glide's SimpleTarget to two optional hooks so subclasses override only what they need;
 * the error drawable and transition are discarded.
 */
package com.misano.framework.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

abstract class CustomSimpleTarget<Z : Any> : SimpleTarget<Z>() {

    open fun onResource(resource: Z) {}

    open fun onFailed() {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed()
    }

    override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
        onResource(resource)
    }
}
