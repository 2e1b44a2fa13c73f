/*
 * Wraps a Retrofit instance together with the OkHttpClient underneath it, both made by
 * RetrofitBuilder.build(). Each builder setter stores its value and clears the cached client. The
 * next build() then makes a new pair from all settings so far, while repeated calls with no change
 * in between return the same instance.
 */
package com.misano.framework.net.rxnet

import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One configured Retrofit (Gson bodies, RxJava3 call adapter) over its own OkHttpClient.
 */
class RetrofitClient private constructor(val retrofit: Retrofit, val okHttpClient: OkHttpClient) {

    /**
     * Collects the settings RxNet is given; build() makes the client once and hands the same one
     * back until a setting changes.
     */
    class RetrofitBuilder {
        private var baseUrl: String = ""
        /**
         * This list only ever grows; an interceptor added twice runs twice, in the order it was
         * added.
         */
        private val interceptors = mutableListOf<Interceptor>()
        private var hostnameVerifier: HostnameVerifier? = null
        private var connectTimeoutSeconds = 0L
        private var readWriteTimeoutSeconds = 0L
        private var retryOnConnectionFailure = false
        /**
         * The cached result of build(); null means a setting has changed since the last build.
         */
        private var client: RetrofitClient? = null

        fun baseUrl(url: String): RetrofitBuilder = apply {
            baseUrl = url
            client = null
        }

        fun addInterceptor(interceptor: Interceptor): RetrofitBuilder = apply {
            interceptors.add(interceptor)
            client = null
        }

        fun hostnameVerifier(verifier: HostnameVerifier): RetrofitBuilder = apply {
            hostnameVerifier = verifier
            client = null
        }

        /** The app's usual timeouts and retry on a dropped connection. */
        fun applyDefaults(): RetrofitBuilder = apply {
            connectTimeoutSeconds = DEFAULT_CONNECT_TIMEOUT
            readWriteTimeoutSeconds = DEFAULT_READ_WRITE_TIMEOUT
            retryOnConnectionFailure = true
            client = null
        }

        /**
         * Synchronized so that concurrent first calls produce one client rather than two.
         */
        @Synchronized
        fun build(): RetrofitClient {
            client?.let { return it }
            val http = OkHttpClient.Builder().apply {
                interceptors.forEach { addInterceptor(it) }
                hostnameVerifier?.let { hostnameVerifier(it) }
                // A timeout of 0 (applyDefaults not called) leaves OkHttp's own default in place.
                // After applyDefaults, connect is 15 s and read and write are 30 s.
                if (connectTimeoutSeconds > 0) connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                if (readWriteTimeoutSeconds > 0) {
                    readTimeout(readWriteTimeoutSeconds, TimeUnit.SECONDS)
                    writeTimeout(readWriteTimeoutSeconds, TimeUnit.SECONDS)
                }
                // Always set, so without applyDefaults retry is explicitly turned off.
                retryOnConnectionFailure(retryOnConnectionFailure)
            }.build()
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(http)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
            // Stays cached until the next setter call clears it.
            return RetrofitClient(retrofit, http).also { client = it }
        }
    }

    companion object {
        private const val DEFAULT_CONNECT_TIMEOUT = 15L
        private const val DEFAULT_READ_WRITE_TIMEOUT = 30L
    }
}
