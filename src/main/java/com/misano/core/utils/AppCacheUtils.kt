/*
 * Deletes cached app data: Glide's disk cache, the Agora log path, the internal cache directory,
 * and the external one when storage is mounted. deleteDir removes a tree depth-first. It returns
 * false for a null or missing path, or at the first entry it cannot delete.
 */
package com.misano.core.utils

import android.content.Context
import android.os.Environment
import com.bumptech.glide.Glide
import com.misano.core.manager.AgoraRtcEngine
import java.io.File

object AppCacheUtils {
    //清理App缓存目录
    fun cleanAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    //清理App缓存
    @JvmStatic
    fun clearAppCache(context: Context){
        // Glide requires clearDiskCache to run off the main thread, so clearAppCache must be
        // called from a background thread.
        Glide.get(context).clearDiskCache()
        deleteDir(File(AgoraRtcEngine.get().getLogFilePath()))
        cleanAllCache(context)
    }

    fun deleteDir(dir: File?): Boolean {
        if ((dir == null) || !dir.exists()) {
            return false
        }
        if (dir.isDirectory) {
            val children = dir.listFiles()
            //递归
            for (i in children.indices) {
                val success = deleteDir(children[i])
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

}
