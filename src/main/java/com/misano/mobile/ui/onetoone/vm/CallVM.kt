/*
 * Holds the state of the one-to-one call screen in LiveData fields that the request methods fill
 * from VideoModel and NewRoomModel calls. Each request subscribes to the model's stream and passes
 * the subscription to hold(). A successful result goes to that method's own LiveData. A
 * non-success response or a stream error sends its message to the inherited toastData.
 */
package com.misano.mobile.ui.onetoone.vm

import androidx.lifecycle.MutableLiveData

import com.misano.core.bean.GetCallInfo
import com.misano.core.gift.GiftSendInfo
import com.misano.core.impl.GiftCore
import com.misano.core.model.VideoModel
import com.misano.mobile.base.vm.BaseViewModel
import com.misano.mobile.ui.room.model.NewRoomModel

class CallVM : BaseViewModel() {

    val sendGiftLiveData: MutableLiveData<GiftSendInfo> = MutableLiveData<GiftSendInfo>()

    val onCallInfo: MutableLiveData<GetCallInfo?> = MutableLiveData<GetCallInfo?>()

    val chatPickUp: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val chatChannelJoin: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val chatChannelJoinByTarget: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun channelJoin(channelName: String, isVideo: Boolean) {
        (VideoModel.chatChannelJoin(channelName,if (isVideo) 2 else 1).subscribe({
            chatChannelJoin.value = true
        }, {
            chatChannelJoin.value = false
            toastData.value = it.message
        })).hold()
    }

    fun channelJoinByTarget() {}

    fun getCallInfo() {
        (VideoModel.getCallInfo().subscribe({
            // A response can arrive with isSuccess false. Then only the toast is set and
            // onCallInfo keeps its last value, the same as on a stream error.
            if (it.isSuccess) {
                onCallInfo.value = it.getData()
            } else {
                toastData.value = it.message
            }
        }, {
            toastData.value = it.message
        })).hold()
    }

    fun pickUp(applyUid: Long, channelName: String, isVideo: Boolean) {
        (VideoModel.chatPickUp(applyUid, channelName, if (isVideo) 2 else 1).subscribe(
                {
                    chatPickUp.value = true
                },
                {
                    chatPickUp.value = false
                    toastData.value = it.message
                }
            )).hold()
    }

    fun sendGift1v1(giftId: Int, targetUid: Long, giftNum: Int, isPkgGift: Boolean,type:Int) {
        (NewRoomModel.sendGift1v1(giftId,targetUid,giftNum,isPkgGift,type)
            .subscribe(
                {
                    if (it.isSuccess) {
                        sendGiftLiveData.value = it.getData()
                        // The package gift list is refreshed only after a successful package-gift
                        // send. Failures and ordinary gifts leave it untouched.
                        if (isPkgGift) {
                            GiftCore.refreshPkgGiftList()
                        }
                    } else {
                        toastData.value = it.message
                    }
                },
                {
                    toastData.value = it.message
                }
            )).hold()
    }
}
