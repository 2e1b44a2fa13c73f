/*
 * Singleton that sends user-related server requests through the Api.User interface it gets from
 * BaseServerModel, forwarding each argument unchanged to the api method of the same name and
 * returning an RxJava Single. Most methods compose the call with serviceResult() and emit a
 * ServiceResult wrapper. appInit, getAgoraInfo and getConfigUrl compose with schedulers() instead
 * and emit the bare bean, so their callers get no ServiceResult to inspect. The api handle from
 * the base class is the only state these methods share.
 */
package com.misano.core.model

import com.google.gson.JsonElement
import com.misano.core.initial.AgoraInfo
import com.misano.core.initial.ClientConfigure
import com.misano.core.initial.InitInfo
import com.misano.core.user.bean.CheckBannedInfo
import com.misano.core.user.bean.CheckUpdataBean
import com.misano.core.user.bean.FansInfo
import com.misano.core.user.bean.InBlackList
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhotoBody
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers.schedulers
import rxtransform.RxTransformers.serviceResult

object UserIMModel : BaseServerModel<Api.User>(Api.User::class.java) {

    //客户端-查询用户黑名单列表
    fun checkUserBlacklist(tgUid: String): Single<ServiceResult<InBlackList>> {
        return api.checkUserBlacklist(tgUid).compose(serviceResult())
    }

    //客户端-添加照片
    fun addPhoto(
        photoStr: String,
    ): Single<ServiceResult<JsonElement>> {
        return api.addPhoto(photoStr).compose(serviceResult())
    }

    //客户端-添加照片
    fun addPhotoV2(
        body: List<UserPhotoBody>, userid: Long, type: Int,
    ): Single<ServiceResult<JsonElement>> {
        // toMutableList always builds a new list, so the api receives a mutable copy and the
        // caller's list is never handed over itself.
        return api.addPhotoV2(body.toMutableList(), userid, type).compose(serviceResult())
    }

    //客户端-删除自己照片
    fun deletePhoto(
        pid: String, type: Int
    ): Single<ServiceResult<JsonElement>> {
        return api.deletePhoto(pid, type).compose(serviceResult())
    }

    //客户端-查询是否是被察粉
    fun getCheckUserFansAndBlack(
        tgUid: String,
    ): Single<ServiceResult<FansInfo>> {
        return api.getCheckUserFansAndBlack(tgUid).compose(serviceResult())
    }

    //客户端-用户信息触发功能（封号空号），带查询参数
    fun checkUserOperation(params: Map<String, String>): Single<ServiceResult<JsonElement>> {
        // This overload sends the caller's query parameters; the overload below calls the same
        // operation with no arguments.
        return api.checkUserOperation(params).compose(serviceResult())
    }

    /**
     * 客户端-用户信息触发功能（封号空号）
     */
    fun checkUserOperation(): Single<ServiceResult<JsonElement>> {
        return api.checkUserOperation().compose(serviceResult())
    }

    //检查用户是否被封禁
    fun checkBanned(): Single<ServiceResult<CheckBannedInfo>> {
        return api.checkBanned().compose(serviceResult())
    }


    //检查客户端升级
    fun checkUpGradation(): Single<ServiceResult<CheckUpdataBean>> {
        return api.checkUpGradation().compose(serviceResult())
    }

    //appInit
    fun appInit(): Single<InitInfo> {
        // The type argument is given explicitly, and the Single emits InitInfo directly rather
        // than wrapped in ServiceResult.
        return api.appInit().compose(schedulers<InitInfo>())
    }

    //加载声网信息
    fun getAgoraInfo(): Single<AgoraInfo> {
        // Both arguments are fixed string literals, so every call sends the same values and
        // callers cannot choose them.
        return api.getAgoraInfo("0", "0").compose(schedulers<AgoraInfo>())
    }

    //加载配置信息
    fun getConfigUrl(): Single<ClientConfigure> {
        return api.getConfigUrl().compose(schedulers<ClientConfigure>())
    }

    //获取用户信息批量接口
    fun getUserInfoListUrl(uids: String): Single<ServiceResult<List<UserInfo>>> {
        // All requested ids travel in the one uids string, and the returned list is passed on as
        // the server sends it.
        return api.getUserInfoListUrl(uids).compose(serviceResult())
    }

    //更新用户在线及位置信息
    fun updateUserInfo(params: Map<String, String>): Single<ServiceResult<UserInfo>> {
        // Sends the caller's map as is and emits the UserInfo the server returns.
        return api.updateUserInfo(params).compose(serviceResult())
    }
}
