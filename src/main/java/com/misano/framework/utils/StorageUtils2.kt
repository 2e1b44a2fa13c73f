package com.misano.framework.utils

import android.content.Context
import java.io.File

/**
 * The app's own storage: external files dirs when mounted, else internal files dirs.
 */
object StorageUtils2 {

    @JvmStatic
    fun getRootDir(context: Context): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** A typed folder such as Environment.DIRECTORY_MUSIC under the app's storage. */
    @JvmStatic
    fun getStorageDir(context: Context, type: String): File? {
        val dir = context.getExternalFilesDir(type) ?: File(context.filesDir, type)
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    @JvmStatic
    fun getStorageRootPath(context: Context): String = getRootDir(context).absolutePath
}
