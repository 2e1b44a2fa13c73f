/*
 * Builds one Retrofit instance on the first request and hands that same instance to every later
 * caller. It uses an OkHttp client with a 30-second connect timeout and 60-second read and write
 * timeouts. It registers Gson conversion. Callbacks from enqueued calls run on one background
 * thread instead of the main thread.
 */
package com.misano.framework.download

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit客户端单例类
 */
object DownloadRetrofitClient {
    // 设置超时时间
    private const val DEFAULT_CONNECT_TIME_OUT = 30
    private const val DEFAULT_READ_TIME_OUT = 60
    private const val DEFAULT_WRITE_TIME_OUT = 60

    /**
     * Stays null until the first getClient call builds it, and is reused after that.
     */
    private var retrofit: Retrofit? = null

    fun getClient(): Retrofit {
        if (retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(DEFAULT_READ_TIME_OUT.toLong(), TimeUnit.SECONDS) // 读取超时时间
                .writeTimeout(DEFAULT_WRITE_TIME_OUT.toLong(), TimeUnit.SECONDS) // 写入超时时间
                .connectTimeout(DEFAULT_CONNECT_TIME_OUT.toLong(), TimeUnit.SECONDS) // 连接超时时间
                .build()

            retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://example.com/")  // 需要设置一个baseUrl，尽管我们可能不使用它
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .build()
        }
        return retrofit!!
    }
}
