package com.misano.mobile.utils.image

import android.net.Uri
import androidx.fragment.app.Fragment

/** The selector's crop step (square, for avatars), done by [CompressEngine]. */
class CropFileEngine : com.luck.picture.lib.engine.CropFileEngine {
    override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int) =
        CompressEngine.startCrop(fragment, srcUri, destinationUri, dataSource, requestCode)
}
