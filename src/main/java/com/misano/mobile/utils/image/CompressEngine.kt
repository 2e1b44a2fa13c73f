/*
 * Both steps are static calls with no shared state. compress reports each picture through the
 * selector's key-value callback, keyed by its source string. startCropWithRatio does not open a
 * crop screen: it does the crop in place, then calls the fragment's onActivityResult directly,
 * with either the crop extras or the error.
 */
package com.misano.mobile.utils.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.io.IOException

/**
 * The picture selector's compress and crop engines. Pictures are compressed with Luban; a crop
 * takes the largest centred area of the wanted ratio, writes it to the selector's destination and
 * hands the selector the result it expects from a crop screen.
 */
object CompressEngine {

    /** Pictures up to this size (KB) are kept as they are. */
    private const val IGNORE_SIZE_KB = 100

    @JvmStatic
    fun compress(context: Context?, source: List<Uri?>?, call: OnKeyValueResultCallbackListener?) {
        // A null context or an empty list returns without ever calling the callback.
        if (context == null || source.isNullOrEmpty()) return
        // Null entries are dropped before loading, so the callback never sees them.
        Luban.with(context).load(source.filterNotNull()).ignoreBy(IGNORE_SIZE_KB)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() = Unit

                override fun onSuccess(source: String?, compressFile: File?) {
                    // A null compressFile gives a null path, which is the same outcome as an
                    // error.
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                // The selector keeps the original picture when no result path comes back.
                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }
            }).launch()
    }

    /** Square crop (avatars). */
    @JvmStatic
    fun startCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: List<String?>?, requestCode: Int) =
        startCropWithRatio(fragment, srcUri, destinationUri, dataSource, requestCode, 1, 1)

    @JvmStatic
    fun crop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: List<String?>?, requestCode: Int) =
        startCrop(fragment, srcUri, destinationUri, dataSource, requestCode)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun startCropWithRatio(
        fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: List<String?>?,
        requestCode: Int, aspectRatioX: Int, aspectRatioY: Int,
    ) {
        // Without a fragment context, nothing is reported to the selector at all.
        val context = fragment?.context ?: return
        val data = Intent()
        try {
            // Missing Uris or a non-positive ratio are sent to the catch as an IOException, so
            // they are reported like any other crop failure.
            if (srcUri == null || destinationUri == null || aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw IOException("nothing to crop")
            }
            val decoded = context.contentResolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("cannot read $srcUri")
            // The decoder ignores the EXIF orientation, so a photo stored sideways is turned upright first.
            val degrees = context.contentResolver.openInputStream(srcUri)?.use { ExifInterface(it).rotationDegrees } ?: 0
            val bitmap = if (degrees == 0) decoded
            else Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
            var width = bitmap.width
            // Full width is tried first. If that needs more height than the picture has, the
            // height is fitted instead. For example, 1000x600 at 1:1: 1000 is taller than 600, so
            // the crop is 600x600 at left 200, top 0. At 16:9, height 562 fits, so the crop is
            // 1000x562 at top 19.
            var height = width * aspectRatioY / aspectRatioX
            if (height > bitmap.height) {
                height = bitmap.height
                width = height * aspectRatioX / aspectRatioY
            }
            val left = (bitmap.width - width) / 2
            val top = (bitmap.height - height) / 2
            // Integer division never makes a side larger than the picture, so the cut stays inside
            // it. A side of 0, from a tiny picture, throws here and ends in the catch.
            val cropped = Bitmap.createBitmap(bitmap, left, top, width, height)
            context.contentResolver.openOutputStream(destinationUri)?.use {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)
            } ?: throw IOException("cannot write $destinationUri")
            // Size and offsets are in pixels of the upright picture, not of the file as stored.
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, left)
                .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, top)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatioX.toFloat() / aspectRatioY)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        } catch (e: Exception) {
            // Every caught exception, including the IOExceptions thrown above, goes back as
            // Crop.RESULT_CROP_ERROR with the exception attached.
            data.putExtra(Crop.EXTRA_ERROR, e)
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data)
        }
    }
}
