/*
 * Takes the picker's result and turns the first picked image into two file deliveries. The first
 * is built from its real path and flagged as not a thumbnail. The second is built from the
 * compressed path, or the real path when that is empty, and flagged as a thumbnail. Cancelling
 * sends a CancellationException to the optional error callback.
 */
package com.misano.mobile.utils.image

import android.content.Context
import android.text.TextUtils
import com.misano.core.bean.UpFileInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList
import java.util.concurrent.CancellationException

internal class GalleryResultCallback(
    private val context: Context,
    private val isOriginal: Boolean,
    private val accept: (UpFileInfo) -> Unit,
    private val exception: ((Throwable) -> Unit)?
) : OnResultCallbackListener<LocalMedia> {
    /**
     * 返回结果回调
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result calls neither callback. Any entries after the first are ignored.
        if (result.isEmpty()) {
            return
        }
        val result0 = result[0] ?: return
        // 返回原图
        PictureSelectorHelper.loadThumbnail(context, result0.realPath, isOriginal, accept, exception,false)
        // 返回缩略图
        PictureSelectorHelper.loadThumbnail(
            context,
            if (!TextUtils.isEmpty(result0.compressPath)) result0.compressPath else result0.realPath,
            isOriginal,
            accept,
            exception, true
        )
    }

    /**
     * 取消
     */
    override fun onCancel() {
        exception?.invoke(CancellationException())
    }

}
