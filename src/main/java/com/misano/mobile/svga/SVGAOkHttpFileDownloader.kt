/*
 * Connects the app's OkHttpClient to the SVGA parser's download step. resume enqueues an
 * asynchronous GET and reports the result through complete or failure on OkHttp's callback thread.
 * The lambda it returns cancels that call.
 */
package com.misano.mobile.svga

import com.opensource.svgaplayer.SVGAParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * Fetches SVGA files for the shared parser through the app's OkHttp client; the returned block
 * cancels the download.
 */
class SVGAOkHttpFileDownloader(private val client: OkHttpClient) : SVGAParser.FileDownloader() {

    override fun resume(
        url: URL,
        complete: (InputStream) -> Unit,
        failure: (Exception) -> Unit,
    ): () -> Unit {
        val call = client.newCall(Request.Builder().url(url).get().build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                failure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response, and with it the body stream, once complete returns, so
                // complete must read everything before it returns.
                response.use {
                    val body = it.body
                    if (!it.isSuccessful || body == null) {
                        failure(IOException("SVGA download failed: HTTP ${it.code}"))
                        return
                    }
                    try {
                        // An exception thrown while complete is reading, for example a connection
                        // that drops mid-stream, goes to failure instead of escaping onto OkHttp's
                        // thread.
                        body.byteStream().use(complete)
                    } catch (e: Exception) {
                        failure(e)
                    }
                }
            }
        })
        // Cancelling a call that has already finished does nothing; cancelling one that is still
        // running makes OkHttp call onFailure, so failure still runs.
        return { call.cancel() }
    }
}
