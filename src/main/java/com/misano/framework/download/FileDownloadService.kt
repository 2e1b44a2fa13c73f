/*
 * Declares a streaming GET whose full URL is passed with each call, so large bodies are read as a
 * stream rather than buffered whole.
 */
package com.misano.framework.download

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.ResponseBody
import retrofit2.Call

interface FileDownloadService {
    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
