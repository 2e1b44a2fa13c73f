package com.misano.framework.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.i_2
import com.bumptech.glide.request.transition.b

/**
 * Both hooks default to no-op, so a subclass overrides only the outcome it cares about.
 */
abstract class CustomSimpleTarget<Z : Any> : i_2<Z>() {

    open fun onResource(resource: Z) {}

    open fun onFailed() {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailed()
    }

    override fun onResourceReady(resource: Z, transition: b<in Z>?) {
        onResource(resource)
    }
}
