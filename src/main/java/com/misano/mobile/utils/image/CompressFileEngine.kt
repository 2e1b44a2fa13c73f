/*
 * Forwards the selector's compress hook to CompressEngine.compress with the list unchanged.
 * Filtering and every callback happen there.
 */
package com.misano.mobile.utils.image

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

/** The selector's compress step, done by [CompressEngine]. */
class CompressFileEngine : com.luck.picture.lib.engine.CompressFileEngine {
    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) =
        CompressEngine.compress(context, source, call)
}
