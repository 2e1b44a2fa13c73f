/*
 * Wraps the Api.Login service from BaseServerModel as RxJava Singles for country and province
 * lists, third-party ticket, bind and unbind calls, and logout. Each method forwards its arguments
 * unchanged and composes RxTransformers.ioToMain onto the result.
 */
package com.misano.core.model

import com.google.gson.JsonElement
import com.misano.core.auth.TicketInfo
import com.misano.core.bean.IndonesiaCountryInfo
import com.misano.core.bean.RoomAreaItemBean
import com.misano.framework.net.ServiceResult

import io.reactivex.rxjava3.core.Single

import rxtransform.RxTransformers

object LoginModel : BaseServerModel<Api.Login>(Api.Login::class.java) {

    fun getCountryList(): Single<ServiceResult<List<RoomAreaItemBean>>> {
        return api.getCountryList().compose(RxTransformers.ioToMain())
    }

    fun getIndonesiaProvinceList(): Single<ServiceResult<List<IndonesiaCountryInfo>>> {
        return api.getIndonesiaProvinceList().compose(RxTransformers.ioToMain())
    }

    /**
     * params goes to the service as given. Its keys are set by the caller and by the Api.Login
     * declaration.
     */
    fun oauthTicket(params: Map<String, String>): Single<ServiceResult<TicketInfo>> {
        return api.oauthTicket(params)
            .compose(RxTransformers.ioToMain())
    }

    fun untiedThird(type: String): Single<ServiceResult<JsonElement>> {
        return api.untiedThird(type)
            .compose(RxTransformers.ioToMain())
    }

    fun bindTiedThird(params: Map<String, String>): Single<ServiceResult<JsonElement>> {
        return api.bindTiedThird(params)
            .compose(RxTransformers.ioToMain())
    }

    fun logout(): Single<ServiceResult<JsonElement>> {
        return api.logout().compose(RxTransformers.ioToMain())
    }

}
