/*
 * A Glide CustomTarget<File> that logs each load lifecycle callback. Subclasses override
 * onResourceReady to use the file.
 */
package com.misano.mobile.utils.ext

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.misano.framework.utils.log.ILogUtils
import java.io.File

open class VapTarget: CustomTarget<File>() {
    private val TAG = "VapTarget"

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        ILogUtils.info(TAG, "onResourceReady")
    }
    /**
     * Nothing is held here to release, so clearing only logs.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        ILogUtils.info(TAG, "onLoadCleared")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ILogUtils.info(TAG, "onLoadFailed")
    }
}
