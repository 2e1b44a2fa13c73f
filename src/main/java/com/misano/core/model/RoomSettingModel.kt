/*
 * Sends room setting updates, tag lookups and mic mode lookups to Api.RoomSetting. Each result
 * stays inside a ServiceResult through serviceResultTransformer().
 */
package com.misano.core.model

import com.misano.core.bean.RoomMicModeListBean
import com.misano.core.home.TabInfo
import com.misano.core.room.bean.RoomInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object RoomSettingModel : BaseServerModel<Api.RoomSetting>(Api.RoomSetting::class.java) {

    fun updateRoomInfo(params: Map<String, String>): Single<ServiceResult<RoomInfo>> {
        // The params map is passed unchanged, so key names and value formats are the caller's job,
        // and a RoomInfo comes back.
        return api.updateRoomInfo(params).compose(RxTransformers.serviceResultTransformer())
    }

    fun updateByAdmin(params: Map<String, String>): Single<ServiceResult<RoomInfo>> {
        // Takes the same map shape and returns the same RoomInfo result as updateRoomInfo, but
        // sends them through a separate api method.
        return api.updateByAdmin(params).compose(RxTransformers.serviceResultTransformer())
    }

    fun requestTagAll(): Single<ServiceResult<List<TabInfo>>> {
        return api.requestTagAll().compose(RxTransformers.serviceResultTransformer())
    }

    fun roomMicModeList(roomId: Long): Single<ServiceResult<List<RoomMicModeListBean>>> {
        // Takes a Long roomId, and the list of modes stays inside the ServiceResult wrapper.
        return api.roomMicModeList(roomId).compose(RxTransformers.serviceResultTransformer())
    }
}
