/*
 * Singleton for user profile, pendant shop and medal requests over Api.User. The three profile
 * lookups also store the fetched user through UserCoreImplKt as a side effect, while the other
 * methods only forward their arguments and compose with serviceResult(). Profile lookup comes in
 * two styles: Rx Singles and a suspend function that returns the ServiceResult directly.
 */
package com.misano.core.model

import com.google.gson.JsonElement
import com.misano.core.bean.MallInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.MedalDetail
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.VisitBody
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers.serviceResult

object UserModel : BaseServerModel<Api.User>(Api.User::class.java) {

    //客户端-匹配查询配置信息
    fun getUserInfo(queryUid: String): Single<ServiceResult<UserInfo>> {
        return api.getUserInfo(queryUid)
            .compose(serviceResult())
            .doOnSuccess {
                // doOnSuccess runs before the downstream onSuccess, so the stored user is already
                // updated when the subscriber receives the result; it.data is passed without a
                // null check.
                UserCoreImplKt.saveUserInfo(it.data)
            }
    }

    /**
     * Coroutine variant that calls the api directly, with no serviceResult() transformer, and
     * returns the response object unchanged.
     */
    suspend fun getUserInfoTest(queryUid: String): ServiceResult<UserInfo> {

        val result = api.getUserInfoTest(queryUid)

        // Saves only when the call succeeded and data is non-null, so a failed or empty response
        // leaves the stored user untouched but is still returned to the caller.
        if (result.isSuccess && result.data != null) {
            UserCoreImplKt.saveUserInfo(result.data)
        }

        return result

    }

    /**
     * 客户端-频繁操作查询用户信息
     */
    fun getSimpleUserInfo(queryUid: String): Single<ServiceResult<UserInfo>> {
        return api.getSimpleUserInfo(queryUid)
            .compose(serviceResult())
            .doOnSuccess {
                // Stores through saveSimpleUserInfo rather than saveUserInfo, keeping this lighter
                // lookup separate from the full profile save.
                UserCoreImplKt.saveSimpleUserInfo(it.data)
            }
    }

    //注销账号
    fun deleteAccount(uid: Long): Single<ServiceResult<Any>> {
        return api.deleteAccount(uid).compose(serviceResult())
    }

    //客户端-购买挂件
    fun buyDress(map: Map<String, String>): Single<ServiceResult<JsonElement>> {
        return api.buyDress(map).compose(serviceResult())
    }

    //客户端-获取挂件商店列表
    fun getDressMallList(pageNum: Int, type: String): Single<ServiceResult<List<MallInfo>>> {
        // The page size is fixed at 20, so callers page only through pageNum; page 3, for example,
        // requests items of that page at 20 per page.
        return api.getDressMallList(type = type, pageNum = pageNum, pageSize = 20)
            .compose(serviceResult())
    }

    //客户端-开始使用挂件功能
    fun onDressUseOpt(map: Map<String, String>): Single<ServiceResult<JsonElement>> {
        return api.onDressUseOpt(map).compose(serviceResult())
    }

    //客户端-赠送挂件
    fun giveDress(map: Map<String, String>): Single<ServiceResult<JsonElement>> {
        return api.giveDress(map).compose(serviceResult())
    }

    //客户端-获取挂件用户列表
    fun getDressUserList(
        queryUid: String, pageNum: Int, type: String
    ): Single<ServiceResult<List<MallInfo>>> {
        // Uses the same fixed page size of 20 as the shop list.
        return api.getDressUserList(
            type = type, queryUid = queryUid, pageNum = pageNum, pageSize = 20
        ).compose(serviceResult())
    }

    //客户端-获取勋章详情
    fun getMedalDetailList(queryUid: Long): Single<ServiceResult<MedalDetail>> {
        // Unlike the other lookups here, this one takes the user id as a Long.
        return api.getMedalDetailList(queryUid = queryUid).compose(serviceResult())
    }

    //客户端-浏览用户时上报用户浏览记录
    fun userVisitRecord(body: VisitBody): Single<ServiceResult<JsonElement>> {
        return api.userVisitRecord(body).compose(serviceResult())
    }
}
