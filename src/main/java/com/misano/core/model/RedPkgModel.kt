/*
 * Forwards the red packet send, lookup and list calls to Api.RedPkg. Each one composes
 * transformer(), so every method returns the bare bean or list instead of a ServiceResult wrapper.
 */
package com.misano.core.model

import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.bean.RedPkgSendReq
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object RedPkgModel : BaseServerModel<Api.RedPkg>(Api.RedPkg::class.java) {
    fun sendRedPkg(req: RedPkgSendReq): Single<RedPkgDetailsBean> {
        // The whole RedPkgSendReq is passed as one object, and a single RedPkgDetailsBean comes
        // back.
        return api.sendRedPkg(req).compose(RxTransformers.transformer())
    }

    fun getRedPkgInfo(redPackId: Long): Single<RedPkgDetailsBean> {
        // getRedPkgInfo, getRedPkgDetail and getRedPkg all take the same Long redPackId and return
        // the same bean type. They differ only in which api method they call.
        return api.getRedPkgInfo(redPackId).compose(RxTransformers.transformer())
    }

    fun getRedPkgDetail(redPackId: Long): Single<RedPkgDetailsBean> {
        return api.getRedPkgDetail(redPackId).compose(RxTransformers.transformer())
    }

    fun getRedPkg(redPackId: Long): Single<RedPkgDetailsBean> {
        return api.getRedPkg(redPackId).compose(RxTransformers.transformer())
    }

    fun unclaimedRedPkgList(roomId: Long): Single<List<RedPkgDetailsBean>> {
        // Both list calls are keyed by roomId rather than redPackId.
        return api.unclaimedRedPkgList(roomId).compose(RxTransformers.transformer())
    }

    fun hisRedPkgList(roomId: Long): Single<List<RedPkgDetailsBean>> {
        return api.hisRedPkgList(roomId).compose(RxTransformers.transformer())
    }
}
