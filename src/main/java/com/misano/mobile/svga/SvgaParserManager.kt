/*
 * Decodes SVGA animations from assets, encrypted URLs, local files or plain URLs through the
 * shared SVGAParser, and keeps an in-memory map of results keyed by asset name or URL string.
 * Building the single instance sets up the library once: the file cache, the parser context, the
 * sound manager, an OkHttp-based downloader and a five-thread pool. Each decode method checks the
 * map first. A hit calls the callback at once, and a miss passes the key and the map to
 * SVGAPlayCallback or SVGAPlayAssetCallback.
 */
package com.misano.mobile.svga

import android.text.TextUtils
import com.misano.framework.utils.SecureUrlUtils
import com.misano.mobile.ChatApplication
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SvgaParserManager {

    companion object {

        const val TAG = "SvgaParserManager"

        /**
         * The instance is created on the first read of this property. Because it is private and
         * read only from the synchronized get(), the null check and the construction run under the
         * companion's lock.
         */
        private var instance: SvgaParserManager? = null
            get() {
                if (field == null) {
                    field = SvgaParserManager()
                }
                return field
            }

        @Synchronized
        fun get(): SvgaParserManager {
            // The getter above never returns null, so !! cannot throw here.
            return instance!!
        }
    }

    init {
        // If ChatApplication.application is null at construction, none of the library setup runs,
        // and the init block never runs again for this singleton.
        ChatApplication.application?.let { application ->
            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()

            val myCacheType = SVGACache.Type.FILE
            SVGACache.onCreate(application, myCacheType)
            SVGAParser.shareParser().init(application)
            SVGASoundManager.init()
            SVGAParser.shareParser().setFileDownloader(SVGAOkHttpFileDownloader(client))
            // The cast holds because Executors.newFixedThreadPool returns a ThreadPoolExecutor,
            // and its size of 5 caps how many parses run at once.
            SVGAParser.setThreadPoolExecutor(Executors.newFixedThreadPool(5) as ThreadPoolExecutor)
        }
    }

    /**
     * Keys are the asset name for decodeFromAsset, the decrypted URL for decodeFromDESUrl, and the
     * URL string for decodeFromFile and decodeFromUrl. The map is a plain, unsynchronized HashMap.
     */
    private val mCacheSvgaEntity: HashMap<String, WeakReference<SVGAVideoEntity>> by lazy {
        HashMap<String, WeakReference<SVGAVideoEntity>>()
    }


    private fun getCacheSVGAVideoEntity(url: String): SVGAVideoEntity? {
        // Returns null when the key is absent or its weak reference has been cleared by garbage
        // collection, so the caller decodes again.
        return if (mCacheSvgaEntity.containsKey(url) && mCacheSvgaEntity[url] != null) {
            mCacheSvgaEntity[url]?.get()
        } else {
            null
        }
    }

    fun clearCache() {
        // Clears only the in-memory map; the SVGACache file cache set up in init is left as is.
        mCacheSvgaEntity.clear()
    }

    /**
     * 从assets获取
     */
    fun decodeFromAsset(assetName: String, callback: SVGAParser.ParseCompletion?) {
        try {
            val cacheSVGAVideoEntity = getCacheSVGAVideoEntity(assetName)
            if (cacheSVGAVideoEntity == null) {
                SVGAParser.shareParser().decodeFromAssets(assetName,
                    SVGAPlayAssetCallback(callback, assetName, mCacheSvgaEntity))
            } else {
                callback?.onComplete(cacheSVGAVideoEntity)
            }

        } catch (_: Exception) {
            // Only exceptions thrown while starting the decode reach onError here.
            callback?.apply { this.onError() }
        }
    }

    /**
     * 从DES加密后的url获取
     */
    fun decodeFromDESUrl(url: String?, callback: SVGAParser.ParseCompletion) {
        // A null or empty url returns without calling the callback at all, whereas an exception
        // during decryption calls onError.
        if (TextUtils.isEmpty(url)) {
            return
        }

        try {
            val decodeUrl = SecureUrlUtils.decryptUrl(url!!, SecureUrlUtils.giftCarSecret)
            // An empty decryption result also returns silently, with no callback.
            if (TextUtils.isEmpty(decodeUrl)) {
                return
            }
            val cacheSVGAVideoEntity = getCacheSVGAVideoEntity(decodeUrl!!)
            if (cacheSVGAVideoEntity == null) {
                SVGAParser.shareParser()
                    .decodeFromURL(URL(decodeUrl), SVGAPlayCallback(callback, decodeUrl, mCacheSvgaEntity))
            } else {
                callback.onComplete(cacheSVGAVideoEntity)
            }
        } catch (_: Exception) {
            callback.onError()
        }
    }

    //本地文件
    fun decodeFromFile(file: File, callback: SVGAParser.ParseCompletion?) {
        try {
            // toURI().toURL() gives a file: URL. Its string is the in-memory key, while
            // SVGACache.buildCacheKey(url) gives the library's cache key.
            val url = file.toURI().toURL()
            val cacheSVGAVideoEntity = getCacheSVGAVideoEntity(url.toString())
            if (cacheSVGAVideoEntity == null) {
                // A missing or unreadable file makes FileInputStream throw here, and the catch
                // below turns that into onError.
                SVGAParser.shareParser().decodeFromInputStream(FileInputStream(file), SVGACache.buildCacheKey(url),
                    SVGAPlayCallback(callback, url.toString(), mCacheSvgaEntity))
            } else {
                callback?.onComplete(cacheSVGAVideoEntity)
            }
        } catch (_: Exception) {
            callback?.apply { this.onError() }
        }
    }

    //url直接获取
    fun decodeFromUrl(url: String?, callback: SVGAParser.ParseCompletion?) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        try {
            // Passing the string through URL makes malformed input throw MalformedURLException,
            // which leads to onError; the resulting string is the cache key.
            val url1 = URL(url).toString()
            val cacheSVGAVideoEntity = getCacheSVGAVideoEntity(url1)
            if (cacheSVGAVideoEntity == null) {
                SVGAParser.shareParser().decodeFromURL(URL(url1), SVGAPlayCallback(callback, url1, mCacheSvgaEntity))
            } else {
                callback?.onComplete(cacheSVGAVideoEntity)
            }
        } catch (_: Exception) {
            callback?.apply { this.onError() }
        }
    }
}
