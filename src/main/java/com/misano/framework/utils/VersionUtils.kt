/*
 * Reads the installed package's version code and name for a context, falling back to 0 and "" when
 * the package cannot be read.
 */
package com.misano.framework.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

/**
 * The installed app's version; 0 and "" when the package cannot be read.
 */
object VersionUtils {

    @JvmStatic
    fun getVersionCode(context: Context?): Long {
        val info = packageInfo(context) ?: return 0L
        // longVersionCode exists from API 28 (P); older devices get the int versionCode widened to
        // long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
        else @Suppress("DEPRECATION") info.versionCode.toLong()
    }

    @JvmStatic
    fun getVersionName(context: Context?): String = packageInfo(context)?.versionName ?: ""

    /**
     * A null context or any exception from the package manager gives null.
     */
    private fun packageInfo(context: Context?): PackageInfo? = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
