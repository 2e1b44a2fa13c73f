/*
 * Loads gift-rocket info, history, and a single rocket's detail for a room through GiftRocketCore,
 * and exposes each result through its own LiveData as a Kotlin Result. Each subscription is handed
 * to addDisposableToTask. A response counts as success only when isSuccess is true and data is
 * non-null. Any other response sets toastData to the server message and posts a failure, while a
 * stream error posts a failure with no toast.
 */
package com.misano.mobile.ui.room.rocket

import androidx.lifecycle.MutableLiveData
import com.misano.core.bean.GiftRocketDetailBean
import com.misano.core.bean.GiftRocketHisListBean
import com.misano.core.bean.GiftRocketInfoBean
import com.misano.core.impl.GiftRocketCore
import com.misano.mobile.base.vm.BaseViewModel

class GiftRocketVM : BaseViewModel() {

    val giftRocketInfoLiveData = MutableLiveData<Result<GiftRocketInfoBean>>() // 火箭信息数据

    fun giftRocketInfo(roomId: String) {
        addDisposableToTask(GiftRocketCore.giftRocketInfo(roomId).subscribe({
            // Both conditions are required; for example, isSuccess true with null data still takes
            // the else branch, showing a toast and emitting a failure.
            if (it.isSuccess && it.data != null) {
                giftRocketInfoLiveData.value = Result.success(it.data)
            } else {
                toastData.value = it.message
                giftRocketInfoLiveData.value = Result.failure(Throwable(it.message))
            }
        }) {
            giftRocketInfoLiveData.value = Result.failure(Throwable(it.message))
        })
    }

    val giftRocketHisListLiveData = MutableLiveData<Result<GiftRocketHisListBean>>() // 火箭历史记录数据

    fun giftRocketHisList(roomId: String) {
        addDisposableToTask(GiftRocketCore.giftRocketHisList(roomId).subscribe({
            if (it.isSuccess && it.data != null) {
                giftRocketHisListLiveData.value = Result.success(it.data)
            } else {
                toastData.value = it.message
                giftRocketHisListLiveData.value = Result.failure(Throwable(it.message))
            }
        }) {
            giftRocketHisListLiveData.value = Result.failure(Throwable(it.message))
        })
    }

    val giftRocketDetailLiveData = MutableLiveData<Result<GiftRocketDetailBean>>() //获取火箭详情

    /**
     * rocketSequence selects which launch in the room's history to fetch.
     */
    fun giftRocketDetail(roomId: String, rocketSequence: String) {
        addDisposableToTask(GiftRocketCore.giftRocketDetail(roomId, rocketSequence).subscribe({
            if (it.isSuccess && it.data != null) {
                giftRocketDetailLiveData.value = Result.success(it.data)
            } else {
                toastData.value = it.message
                giftRocketDetailLiveData.value = Result.failure(Throwable(it.message))
            }
        }) {
            giftRocketDetailLiveData.value = Result.failure(Throwable(it.message))
        })
    }
}
