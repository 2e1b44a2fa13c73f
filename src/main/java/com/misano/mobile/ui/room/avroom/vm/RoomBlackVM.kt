/*
 * Adds or removes a member on the current room's blacklist and fetches pages of that blacklist
 * through LiveIMModel. Outcomes go to LiveData that observers watch. Messages for failed requests
 * are written to toastData.
 */
package com.misano.mobile.ui.room.avroom.vm

import androidx.lifecycle.MutableLiveData
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.LiveIMModel
import com.misano.core.room.bean.AddRoomBlackResp
import com.misano.mobile.base.vm.BaseViewModel
import io.reactivex.rxjava3.functions.BiConsumer
import java.util.ArrayList

class RoomBlackVM : BaseViewModel() {
    /**
     * Holds one page of blacklisted members per query. It becomes a failure on a stream error or
     * on a response that is not successful.
     */
    val queryNormalLiveData = MutableLiveData<Result<List<IMChatRoomMember>>>()
    val addBlackLiveData = MutableLiveData<Result<AddRoomBlackResp>>()

    fun operateRoomBlack(roomId: String?, uid: String?, isAdd: Boolean, synPersonBlackList: Boolean) {
        // The uid and isAdd arguments are echoed back in AddRoomBlackResp so observers know which
        // member changed and in which direction. Failures only reach toastData, so
        // addBlackLiveData is only ever set to a success.
        addDisposableToTask(LiveIMModel.addRoomBlackList(roomId!!, uid!!, isAdd, synPersonBlackList)
                .subscribe({ t, err ->
                    if (err != null || t == null) {
                        toastData.value = err?.message ?: ""
                    } else if (t.isSuccess) {
                        addBlackLiveData.value = Result.success(AddRoomBlackResp(uid, isAdd))
                    } else {
                        toastData.value = ""
                    }
                }))
    }

    fun queryNormalFromIm(limit: Int, start: Int) {
        // If no room is loaded, the method returns without posting anything, so an observer
        // waiting on queryNormalLiveData gets no result.
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        addDisposableToTask(LiveIMModel.fetchRoomBlackList(roomInfo.roomId.toString(), start.toString(), limit.toString())
                .subscribe({ t, err ->
                    if (err != null) {
                        toastData.value = err.message ?: ""
                        queryNormalLiveData.value = Result.failure(err)
                    } else if (t != null && t.isSuccess) {
                        // A successful response with null data becomes an empty list. For example,
                        // paging past the last member yields a success with zero members rather
                        // than a failure.
                        val newData = t.data ?: ArrayList()
                        queryNormalLiveData.value = Result.success(newData)
                    } else {
                        queryNormalLiveData.value = Result.failure(Throwable(t?.message ?: ""))
                    }

                }))
    }
}
