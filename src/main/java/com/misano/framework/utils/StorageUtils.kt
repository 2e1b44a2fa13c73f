/*
 * Resolves an app directory for files, preferring the app-specific external files directory and
 * falling back to the internal cache directory, and can create a named subdirectory inside it. The
 * base directory is cached in a companion field on the first call. Storage state, permission and
 * context are therefore checked only once per process, and later contexts are ignored.
 */
package com.misano.framework.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import java.io.File

class StorageUtils private constructor() {
    companion object {
        private const val EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
        private var appDir: File? = null

        @JvmStatic
        fun hasExternalStoragePermission(context: Context): Boolean {
            val perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION)
            return perm == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun getExternalStorageDirectory(context: Context, uniqueName: String?): File? {
            if (appDir == null) {
                // Get the app-specific directory on external storage
                // Require <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE" />
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && hasExternalStoragePermission(
                        context
                    )
                ) {
                    appDir =  context.getExternalFilesDir(null)
                }
                // This also covers getExternalFilesDir returning null while media is mounted.
                if (appDir == null) {
                    appDir = context.cacheDir
                }
            }

            var file: File? = appDir
            // A null or blank name returns the base directory itself; otherwise the subdirectory
            // is created if missing and returned.
            if (uniqueName != null && !uniqueName.isBlank()) {
                file = File(appDir, uniqueName)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return file
        }
    }
}
