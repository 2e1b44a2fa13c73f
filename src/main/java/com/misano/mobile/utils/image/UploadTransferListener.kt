/*
 * Links one S3 transfer to the caller's consumers. On completion it builds the object's URL from
 * the key and passes a new UpFileInfo with that URL, no file, and the source's isThumbnail flag.
 * On error it passes a Throwable with the message. Progress is ignored.
 */
package com.misano.mobile.utils.image

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.misano.core.bean.UpFileInfo
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.utils.log.ILogUtils
import io.reactivex.rxjava3.functions.Consumer

class UploadTransferListener(
    private val key: String,
    private val accept: Consumer<UpFileInfo>,
    private val info: UpFileInfo,
    private val exception: Consumer<Throwable>
) :
    TransferListener {
    override fun onStateChanged(id: Int, state: TransferState?) {
        // Only COMPLETED produces a callback. Other states, such as CANCELED, report nothing.
        if (state == TransferState.COMPLETED) {
            val newUrl = AmazonS3Util.getPicUrl(key)
            ILogUtils.log("newUrl --> 文件地址:" + newUrl)
            accept.accept(UpFileInfo(newUrl, file = null, isThumbnail = info.isThumbnail))
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    }

    override fun onError(id: Int, ex: java.lang.Exception?) {
        ex?.printStackTrace()
        // The original exception is not chained. Only its message reaches the consumer, or a fixed
        // text when ex or its message is null.
        exception.accept(Throwable(ex?.message ?: "AmazonS3Util onError"))
    }
}
