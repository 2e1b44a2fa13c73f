/*
 * Success end of the loadThumbnail pipeline. It wraps each file in an UpFileInfo with no URL, tags
 * it with the isThumbnail flag fixed at construction, and passes it to onAccept.
 */
package com.misano.mobile.utils.image

import com.misano.core.bean.UpFileInfo
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

internal class LoadThumbnailFileConsumer(
    private val onAccept: (UpFileInfo) -> Unit,
    private val isThumbnail: Boolean
) : Consumer<File> {
    override fun accept(file: File) {
        onAccept.invoke(UpFileInfo(null, file = file, isThumbnail = isThumbnail))
    }
}
