/*
 * Rewrites each outgoing request so that its query carries shared parameters and a signature.
 * intercept collects the original query pairs and adds the login uid and ticket from AppManager,
 * plus an env flag outside dev mode. It signs them with the path after baseUrl, a timestamp and a
 * key read once at construction, and puts the timestamp and sign into headers. The query is then
 * rebuilt either as the plain pairs or, for URLs that isEncryptMode accepts, as one encrypted
 * parameter from encryptParams. The method and body pass through unchanged.
 */
package com.misano.framework.net.rxnet.interceptor

import android.content.Context
import android.text.TextUtils
import com.misano.framework.AppManager
import com.misano.framework.CommonApplication
import com.misano.framework.ext.isEncryptMode
import com.misano.framework.net.rxnet.RequestParams
import com.misano.framework.utils.json.JsonUtils
import com.misano.framework.utils.SignUtils
import com.misano.framework.utils.log.ILogUtils
import com.yuanqihudong.ndk.JniUtils
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import java.io.IOException
import java.net.URLEncoder

class ParamsInterceptor(context: Context?, private val baseUrl: String): Interceptor {

    companion object {
        private const val KEY_UID: String = "uid"
        private const val KEY_TICKET: String = "ticket"
    }

    private var signKey: String = ""
    private val KEY_ED: String = "ed"

    init {
        // Fetched once per interceptor from native code, and every signature this instance makes
        // uses it.
        signKey = JniUtils.getDk(context, false)
    }

    private fun encryptBody(originallyUrl: String, body: RequestBody): RequestBody {
        return runCatching {
            val bytes = body.useBuffer { buffer ->
                buffer.readByteArray()
            }
            var bodyString: String? = String(bytes, Charsets.UTF_8)
            if (bodyString.isNullOrBlank()) {
                return body
            }
            val encryptBodyStr: String? =
                JniUtils.encryptAes(CommonApplication.getInstance(), bodyString)

            if (encryptBodyStr == null) {
                return body
            }

            val castMap: Map<String, String?> = mapOf(KEY_ED to encryptBodyStr)
            val json: String? = JsonUtils.toJson(castMap)
            // 加密结果为空时沿用原始 body 内容
            if (!encryptBodyStr.isNullOrBlank()) {
                bodyString = json
            }
            bodyString!!.toRequestBody(body.contentType())
        }.getOrElse { e ->
            ILogUtils.log_http_v("originallyUrl:$originallyUrl --> Body 加密失败: ${e.message}")
            body
        }
    }

    /**
     * Joins pairs in map iteration order as key=value with & between them and none at the end,
     * URL-encoding only the values, then encrypts the result natively. For example {a: "x y", b:
     * "1"} becomes "a=x+y&b=1" before encryption. A null or empty map, or an encryption exception,
     * returns an empty string.
     */
    private fun encryptParams(originallyUrl:String, params: Map<String, String>?): String {
        var urlParams = ""
        var index = 0
        if (params != null && params.isNotEmpty()) {
            val paramBuilder = StringBuilder()
            for ((key, value) in params) {
                var encodeValue: String
                // A failed encode is logged and leaves the value empty while the key is still
                // written.
                encodeValue = try {
                    URLEncoder.encode(value, "utf-8")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ILogUtils.log_http_v("originallyUrl:$originallyUrl --> URL encode failed for key: $key")
                    ""
                }
                paramBuilder.append(key).append("=")
                    .append(encodeValue).append(if (index == params.size - 1) "" else "&")
                ++index
            }
            if (!paramBuilder.isEmpty()) {
                try {
                    val desStr = paramBuilder.toString()
                    urlParams =  JniUtils.encryptAes(CommonApplication.getInstance(), desStr);
                } catch (e: Exception) {
                    ILogUtils.log_http_v("originallyUrl:$originallyUrl --> Params 加密失败: ${e.message}")
                    e.printStackTrace()
                }
            }
        }
        return urlParams
    }

    @Throws(IOException::class)
    private inline fun <T> RequestBody.useBuffer(block: (BufferedSource) -> T): T {
        return Buffer().use {
            writeTo(it)
            block(it)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalBody = originalRequest.body
        val originallyUrl = originalRequest.url.toString()
        val originalSplitUrl = originalRequest.url.toString()
        // baseUrl is used as a regex to split the full URL, and the element after it is the path
        // used for signing, so the URL must contain baseUrl or index 1 is out of range. A URL of
        // baseUrl followed by "user/get?a=1" gives "user/get".
        val splitUrl: List<String> = Regex(baseUrl).split(originalSplitUrl)
        val cleanedUrls = splitUrl.dropLastWhile { it.isEmpty() }
        var newUrl = cleanedUrls.toTypedArray()[1]
        if (newUrl.contains("?")) {
            newUrl = newUrl.substring(0, newUrl.indexOf("?"))
        }
        val uid: Long
        val ticket: String?
        val loginAccountInfo = AppManager.loginAccountInfo
        uid = if (loginAccountInfo != null) loginAccountInfo.uid else 0L
        val accountInfo = AppManager.loginAccountInfo
        ticket = accountInfo?.ticket
        //公用的参数
        val params = RequestParams
            .newParams()
        val url = originalRequest.url
        for (i in 0 until url.querySize) {
            val key = url.queryParameterName(i)
            val value = url.queryParameterValue(i)
            if (!TextUtils.isEmpty(key)) {
                params.put(key, value)
            }
        }
        // The logged-in uid is added only when the query has none and the id is positive.
        if (!params.containsKey(KEY_UID)) {
            if (uid > 0) {
                params.put(KEY_UID, uid.toString())
            }
        }
        // The ticket, when present, is put even if the query already carried one.
        if (!TextUtils.isEmpty(ticket)) {
            params.put(KEY_TICKET, ticket)
        }
        if (AppManager.appIsDevMode()) {
        } else {
            params.put("env", "prod")
        }
        //获取当前时间戳
        val timestamp = System.currentTimeMillis().toString()
        val sn = SignUtils.getSign(newUrl,params, signKey, timestamp)
        // add appends, so any t or sn header already on the request remains alongside the new one.
        val request = originalRequest.headers
            .newBuilder()
            .add("t", timestamp)
            .add("sn", sn)
            .build()
        // query(null) drops the original query, so the new one is built only from params.
        val builder = originalRequest.url.newBuilder()
            .scheme(originalRequest.url.scheme)
            .host(originalRequest.url.host)
            .query(null)
        if (isEncryptMode(originallyUrl)) {
            // If encryption failed, the ed parameter is sent as an empty string.
            builder.setQueryParameter(KEY_ED, encryptParams(originallyUrl, params))
        } else {
            for ((key, value) in params) {
                builder.setQueryParameter(key, value)
            }
        }
        return chain.proceed(
            originalRequest.newBuilder()
                .method(originalRequest.method, originalBody)
                .headers(request).url(builder.build()).build()
        )
    }
}
