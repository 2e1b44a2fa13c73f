/*
 * Fetches and submits daily sign-in data through Api.Subs and keeps both results inside a
 * ServiceResult.
 */
package com.misano.core.model

import com.misano.core.bean.DaySignList
import com.misano.core.bean.DaySignListBean
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object SubsModel : BaseServerModel<Api.Subs>(Api.Subs::class.java) {
    fun daySignList(): Single<ServiceResult<DaySignListBean>> {
        return api.daySignList().compose(RxTransformers.serviceResultTransformer())
    }

    fun daySignSubmit(bean: DaySignList?): Single<ServiceResult<DaySignListBean>> {
        // bean may be null and is forwarded unchanged, and the submission returns the same
        // DaySignListBean type as daySignList.
        return api.daySignSubmit(bean).compose(RxTransformers.serviceResultTransformer())
    }
}
