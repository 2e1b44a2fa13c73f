/*
 * Singleton for the call lifecycle over Api.Video: applying for a call, picking it up, hanging up,
 * joining a channel and fetching call info. Each method forwards its arguments and composes the
 * result with serviceResult(). Only chatHangUp checks whether the api holder is set before using
 * it.
 */
package com.misano.core.model

import com.misano.core.bean.CallCheckUserInfo
import com.misano.core.bean.GetCallInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers.serviceResult

object VideoModel : BaseServerModel<Api.Video>(Api.Video::class.java) {
    //打给对方-发起音视频通话
    fun chatApplyCall(acceptUid: Long, type: Int): Single<ServiceResult<CallCheckUserInfo>> {
        return api.chatApplyCall(acceptUid, type).compose(serviceResult())
    }

    //接收-拉流进房
    fun chatPickUp(applyUid: Long, channelName: String, type: Int): Single<ServiceResult<Any>> {
        return api.chatPickUp(applyUid, channelName, type).compose(serviceResult())
    }

    //拒绝方按钮-通话中挂断
    //接口未初始化时直接返回默认结果
    fun chatHangUp(
        callUid: Long, channelName: String, type: Int, reason: Int
    ): Single<ServiceResult<Any>> {
        // When the holder is empty, createSingleResult from the base class answers instead and no
        // hang-up request reaches the api; every other method here uses api without this check.
        return if (_lazyApi.get() == null) {
            createSingleResult()
        } else api.chatHangUp(callUid, channelName, type, reason).compose(serviceResult())
    }

    //客户端-加入相应群聊通道
    fun chatChannelJoin(channelName: String, type: Int): Single<ServiceResult<Any>> {
        // Named arguments bind channelName and type explicitly to the api parameters of the same
        // names.
        return api.chatChannelJoin(channelName = channelName, type = type).compose(serviceResult())
    }

    //push 推过来的导入群聊调用
    fun chatChannelJoinByTarget(): Single<ServiceResult<Any>> {
        return api.chatChannelJoinByTarget().compose(serviceResult())
    }

    //客户端-获取通话信息
    fun getCallInfo(): Single<ServiceResult<GetCallInfo>> {
        return api.getCallInfo().compose(serviceResult())
    }
}
