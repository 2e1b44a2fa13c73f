/*
 * Decrypts response bodies for URLs that isEncryptMode accepts and leaves other responses
 * untouched. For decrypted bodies it also records the server time through AppManager before
 * handing the plain text downstream.
 */
package com.misano.framework.net.rxnet.interceptor

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.misano.framework.AppManager
import com.misano.framework.ext.bodyDecryptParams
import com.misano.framework.ext.isEncryptMode
import com.misano.framework.net.ServiceResult
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class ResponseInterceptor : Interceptor {

    /**
     * Parses the decrypted JSON as ServiceResult and stores the time difference only when time is
     * positive. Parse errors are printed and ignored, so the response still passes.
     */
    private fun decryptTime(responseBodyString: String?){
        try {
            val result: ServiceResult<*>? =
                GsonUtils.fromJson(responseBodyString, ServiceResult::class.java)
            if (result != null && result.time > 0L) {
                AppManager.setTimeDifference(result.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originallyUrl = originalRequest.url.toString()
        val response: Response = chain.proceed(originalRequest)
        val isEncrypt: Boolean = isEncryptMode(originallyUrl)
        if (!isEncrypt) {
            return response
        }
        val responseBody: ResponseBody = response.body ?: return response
        // string() consumes the body, so from here the response must be rebuilt with a new body.
        val responseBodyString: String = responseBody.string()
        val decryptParams: String = bodyDecryptParams(responseBodyString)
        if (!TextUtils.isEmpty(decryptParams)) {
            decryptTime(decryptParams);
        }

        // The decrypted text replaces the body even when empty, with the original content type
        // kept.
        val newContentBody: ResponseBody =
            ResponseBody.create(responseBody.contentType(), decryptParams)
        return response.newBuilder().body(newContentBody).build()
    }
}
