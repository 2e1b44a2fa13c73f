/*
 * Reports whether a system WebView can be used: on API 26 and above it checks for a current
 * WebView package, below that it builds and destroys a throwaway WebView, and any Throwable in
 * either path means false.
 */
package com.misano.framework.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.webkit.WebView

object WebViewCheckUtils {
    @JvmStatic
    @SuppressLint("WebViewApiAvailability")
    fun isWebViewAvailable(context: Context): Boolean {
        return try {
            // Android O才加了判断WebView是否可用的函数
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebView.getCurrentWebViewPackage() != null
            } else {
                //低版本使用旧方式
                val webView = WebView(context)
                webView.destroy()
                true
            }
        } catch (e: Throwable) { // 创建WebView可能抛出Error，需要捕获Throwable
            false
        }
    }
}
