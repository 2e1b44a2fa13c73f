/*
 * Wraps the Api.Login service: one call reads an AuthDetail, and the other submits an AuthSubmit
 * and yields a String.
 */
package com.misano.core.model

import com.misano.core.vision.AuthDetail
import com.misano.core.vision.AuthSubmit
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object AuthModel : BaseServerModel<Api.Login>(Api.Login::class.java) {


    fun getAuthDetail(): Single<AuthDetail> {
        return api.getAuthDetail()
                .compose(RxTransformers.handleDataOrDefault {
                    // This fallback value for handleDataOrDefault is a freshly built AuthDetail.
                    AuthDetail()
                })
    }

    fun authSubmit(params: AuthSubmit): Single<String> {
        return api.authSubmit(params)
                .compose(RxTransformers.handleRawData())
    }



}
