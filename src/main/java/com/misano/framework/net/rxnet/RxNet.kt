/*
 * Holds two Retrofit builders and creates service proxies from them. The app builder is replaced
 * by each init and cleared by releaseAppRetrofitIns, while the global builder is made once and
 * shared.
 */
package com.misano.framework.net.rxnet

/**
 * 使用前配置信息录入
 */
object RxNet {

    private var sBuilderApp: RetrofitClient.RetrofitBuilder? = null
    private var sBuilderGlobal: RetrofitClient.RetrofitBuilder = RetrofitClient.RetrofitBuilder()

    @JvmStatic
    fun init(): RetrofitClient.RetrofitBuilder {
        if (sBuilderApp != null) {
            sBuilderApp = null
        }
        // Each init hands back a fresh builder, so settings from an earlier init are lost.
        sBuilderApp = RetrofitClient.RetrofitBuilder()
        return sBuilderApp!!
    }

    @JvmStatic
    fun initGlobal(): RetrofitClient.RetrofitBuilder {
        return sBuilderGlobal
    }

    fun <T> create(service: Class<T>): T {
        // Requires init first and no release since then, otherwise the !! throws; build() is
        // called on every create.
        val retrofit = sBuilderApp!!.build().retrofit
        return retrofit.create(service)
    }

    fun <T> createGlobal(service: Class<T>): T {
        val retrofit = sBuilderGlobal.build().retrofit
        return retrofit.create(service)
    }

    fun releaseAppRetrofitIns() {
        sBuilderApp = null
    }
}
