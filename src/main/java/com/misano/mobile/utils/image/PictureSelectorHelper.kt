/*
 * Opens the image picker, turns the picked image into local files off the main thread, and uploads
 * each file to S3. openGalleryUploadOriginalAndThumbnail sets up a single-select picker whose
 * GalleryResultCallback calls loadThumbnail twice, once for the original and once for the
 * thumbnail. Each file that loadThumbnail produces is uploaded, and an UploadTransferListener
 * reports its URL. One pick can therefore reach the caller's accept up to two times, told apart by
 * isThumbnail. The object also opens a previewer and clears the picker's caches.
 */
package com.misano.mobile.utils.image

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.misano.core.R
import com.misano.core.bean.UpFileInfo
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.utils.ext.getAppStyleSimple
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.netease.nim.uikit.common.util.file.AttachmentStore
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.common.util.storage.StorageType
import com.netease.nim.uikit.common.util.storage.StorageUtil
import com.netease.nim.uikit.common.util.string.StringUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

/**
 * 调用相册选择和预览图片的工具类
 */
object PictureSelectorHelper {


    /**
     * Returns null when compression is off, so no compression engine is set.
     */
    private fun getCompressFileEngine(isCompress: Boolean): CompressFileEngine? {
        return if (isCompress) CompressFileEngine() else null
    }


    /**
     * Returns null when cropping is off, so no crop engine is set.
     */
    private fun getCropFileEngine(isCrop: Boolean): CropFileEngine? {
        return if (isCrop) CropFileEngine() else null
    }

    /**
     * Works on the io scheduler and delivers the result on the main thread, through
     * LoadThumbnailFileConsumer or LoadThumbnailErrorConsumer. There are three routes. A content
     * URI is streamed into a new temp .jpg. An original image is copied under its MD5 name.
     * Anything else gets a scaled copy. isThumbnail only tags the result and never picks the
     * route.
     */
    internal fun loadThumbnail(
        context: Context,
        photoPath: String?,
        isOriginal: Boolean,
        accept: (UpFileInfo) -> Unit,
        exception: ((Throwable) -> Unit)?,
        isThumbnail: Boolean
    ) {
        Observable.create<File> { emitter ->
            if (TextUtils.isEmpty(photoPath)) {
                // A null or empty path fails at once, before any file work.
                emitter.onError(Exception("file path is empty"))
                return@create
            }
            val extension = FileUtils.getFileExtension(photoPath)
            val isGif = ImageUtil.isGif(extension)
            // GIFs always count as original, so they are copied unscaled even when isOriginal is
            // false.
            val original = isOriginal or isGif
            // Content URIs are not files on disk, so they are read through the ContentResolver.
            // This branch ignores original and isGif and always writes a .jpg name.
            if (photoPath != null && photoPath.startsWith("content")) {
                //图片路径为 content:// 形式
                var picIs: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                try {
                    val uri = Uri.parse(photoPath)
                    //通过 uri 得到对应的图片数据的输入流
                    picIs = context.contentResolver.openInputStream(uri)!!
                    //创建一个缓冲器
                    val b = ByteArray(DEFAULT_BUFFER_SIZE)
                    // A fresh UUID name per call keeps the two calls for one pick from writing to
                    // the same temp file.
                    val path = StorageUtil.getWritePath(context,
                        "temp_image_" + StringUtil.get36UUID() + ".jpg",
                        StorageType.TYPE_TEMP)
                    val file = File(path)
                    fileOutputStream = FileOutputStream(file)
                    //读取到缓冲器中
                    var len = picIs.read(b)
                    // Copies in DEFAULT_BUFFER_SIZE chunks until read returns -1 at end of stream.
                    while (len != -1) {
                        fileOutputStream.write(b, 0, len)
                        len = picIs.read(b)
                    }
                    // Flushes before emitting so the consumer gets the complete bytes. The finally
                    // block then closes both streams on success and on IOException.
                    fileOutputStream.flush()
                    emitter.onNext(file)
                    emitter.onComplete()
                    return@create
                } catch (e: IOException) {
                    e.printStackTrace()
                    emitter.onError(e)
                    return@create
                } finally {
                    picIs?.close()
                    fileOutputStream?.close()
                }
            } else {
                val sourceFile = File(photoPath)
                if (original) {
                    // The name comes from the MD5 of the file's contents. With digest D and
                    // extension png the name is "D.png", so the same image picked twice maps to
                    // the same writePath.
                    val imagePath = com.blankj.utilcode.util.EncryptUtils.encryptMD5File2String(photoPath)
                    val imagePathAll = "$imagePath.$extension"
                    val writePath = StorageUtil.getWritePath(imagePathAll,
                        StorageType.TYPE_IMAGE)
                    AttachmentStore.copy(photoPath, writePath)
                    val file = File(writePath)
                    // makeThumbnail runs only on files that are not GIFs.
                    if (!isGif) {
                        ImageUtil.makeThumbnail(file)
                    }
                    emitter.onNext(file)
                    emitter.onComplete()
                } else {
                    val file = ImageUtil.getScaledImageFileWithMD5(sourceFile, FileUtils.getFileExtension(photoPath))
                    // A null scaled file is treated as failure.
                    if (file == null) {
                        //使用Handler是想把Toast放到主线程去执行，不然会报错。
                        Handler(context.mainLooper).post {
                            ToastUtils.showToast(context.getString(R.string.yq_Error_in_obtaining_image))
                        }
                        // The error is still emitted after the toast, so the caller's exception
                        // callback also fires.
                        emitter.onError(Exception(context.getString(R.string.yq_Error_in_obtaining_image)))
                        return@create
                    }
                    ImageUtil.makeThumbnail(file)
                    emitter.onNext(file)
                    emitter.onComplete()
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadThumbnailFileConsumer(accept, isThumbnail), LoadThumbnailErrorConsumer(exception))
    }


    /**
     * Builds an image-only, single-select picker with 3 items per row and GIFs hidden. Compression
     * is always on, and cropping follows avatarCrop. isOriginal sets the picker's original toggle
     * and also goes to the callback, where it decides between copying and scaling in
     * loadThumbnail.
     */
    private fun openGallerySelectOriginalAndThumbnail(
        activity: Context,
        accept: (UpFileInfo) -> Unit,
        exception: ((Throwable) -> Unit)?,
        avatarCrop: Boolean = false,
        isOriginal: Boolean = true,
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineProvider.getImageEngine())//图片加载引擎
            .setSelectorUIStyle(getAppStyleSimple()) // 相册主题
            .setCropEngine(getCropFileEngine(avatarCrop)) // 是否开启用户头像裁剪功能
            .setCompressEngine(getCompressFileEngine(true)) // 是否开启图片压缩功能   // 压缩引擎 自定义实现图片的压缩策略
            .isOriginalControl(isOriginal) // 是否原图
            .isGif(false) // 不显示GIF
            .setSelectionMode(1) // 单选 SelectModeConfig.SINGLE
            .setImageSpanCount(3) // 每行显示个数 int
            .isMaxSelectEnabledMask(false) // 选择数到了时，是否开启蒙层效果
            .forResult(GalleryResultCallback(activity, isOriginal, accept, exception))  // 结果回调
    }


    /**
     * Opens the library previewer at position over localMediaList, not in full-screen mode. The
     * delete handler does nothing, and the long-press handler returns false.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @JvmStatic
    fun preview(
        context: Context,
        position: Int,
        localMediaList: ArrayList<LocalMedia?>,
    ) {
        PictureSelector.create(context).openPreview()
            .setImageEngine(ImageEngineProvider.getImageEngine())//图片加载引擎
            .setSelectorUIStyle(getAppStyleSimple()) // 相册主题
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                }

                override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .isPreviewFullScreenMode(false) // 是否全屏预览
            .startActivityPreview(position, false, localMediaList)
    }

    /**
     * Deletes the picker's cache files for all media types, then its cache directories and refresh
     * files. Nothing is reported back to the caller.
     */
    fun clearCache(context: Context) {
        //全部.SelectMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        PictureCacheManager.deleteCacheDirFile(context, SelectMimeType.ofAll())
        // 清理所有图片缓存
        PictureCacheManager.deleteAllCacheDirFile(context)
        PictureCacheManager.deleteAllCacheDirRefreshFile(context)

        // 清空所有图片缓存文件，包含裁剪、压缩 下载等文件 注意:调用会清空图片专用缓存目录所有数据
        PictureCacheManager.deleteAllCacheDirFile(context) {
            // 缓存清除结果回调
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openGalleryUploadOriginalAndThumbnail(
        context: Context,
        accept: Consumer<UpFileInfo>,
        exception: Consumer<Throwable> = Consumer<Throwable> { throwable -> },
    ) {
        openGallerySelectOriginalAndThumbnail(context, { info ->
            val file = info.file!!
            // The key is built from the "android/photo/" prefix and the file name.
            val key = AmazonS3Util.md5Name("android/photo/", file.name)
            val upload = AmazonS3Util.upload(context, key, file)
            // When upload returns null, no listener is attached and neither consumer fires for
            // this file.
            upload?.setTransferListener(UploadTransferListener(key, accept, info, exception))
        }, { e: Throwable ->
            e.printStackTrace()
            exception.accept(e)
        })
    }
}
