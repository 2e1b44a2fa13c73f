/*
 * Drives the room's intimacy and confession actions. Each public method builds a request, sends it
 * through LiveIMModel or NewRoomModel, and registers the subscription with addDisposableToTask.
 * Results reach the view only through the LiveData fields. Error text goes to the inherited
 * toastData, and a gold shortfall on upgrade goes to noBalanceLiveData. The methods share no state
 * beyond these LiveData, so they can be called in any order.
 */
package com.misano.mobile.ui.room.intimate

import androidx.lifecycle.MutableLiveData

import com.misano.core.bean.CPInfoBean
import com.misano.core.bean.IntimateListVOBean
import com.misano.core.model.LiveIMModel
import com.misano.framework.bean.ConfessionSubmitReq
import com.misano.framework.bean.IntimacyUpgradeReq
import com.misano.mobile.base.vm.BaseViewModel
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ext.currentUid

class IntimateVM : BaseViewModel() {
    /**
     * Set to the list data on success and reset to null on any failure, so observers must handle
     * null.
     */
    val intimateListVOLiveData = MutableLiveData<IntimateListVOBean>()
    val cpInfoBeanLiveData = MutableLiveData<CPInfoBean>()
    val intimateUpgradeLiveData = MutableLiveData<Boolean>()
    val confessionRefuseLiveData = MutableLiveData<Boolean>()
    val confessionAgreeLiveData = MutableLiveData<Boolean>()

    fun confessionAgree(targetId : Long , roomId : Long){
        addDisposableToTask(LiveIMModel.confessionAgree(ConfessionSubmitReq().also {
            it.receiveUid  = targetId
            it.roomId = roomId
        }).subscribe( {
            // The success flag is posted on both outcomes, so observers see false as well as true;
            // the toast only adds the failure message.
            confessionAgreeLiveData.value = it.isSuccess
            if (!it.isSuccess) {
                toastData.value = it.message ?: ""
            }
        },{
            toastData.value = it.message ?: ""
        }))
    }

    fun confessionRefuse(targetId : Long , roomId : Long){
        addDisposableToTask(LiveIMModel.confessionRefuse(ConfessionSubmitReq().also {
            it.receiveUid  = targetId
            it.roomId = roomId
        }).subscribe( {
            confessionRefuseLiveData.value = it.isSuccess
            if (!it.isSuccess) {
                toastData.value = it.message ?: ""
            }
        },{
            toastData.value = it.message ?: ""
        }))
    }

    fun getCpInfo(){
        addDisposableToTask(NewRoomModel.getCpInfo().subscribe({
            if (!it.isSuccess) {
                toastData.value = it.message ?: ""
            }
            // Unlike intimateList, the data is posted even when the response reports failure, so
            // observers are updated with whatever data that response holds.
            cpInfoBeanLiveData.value = it.data
        }, {
            toastData.value = it.message ?: ""
        }))
    }

    /**
     * Only errors are reported here; a successful confession updates no LiveData, so the view gets
     * no confirmation from this method.
     */
    fun intimacyConfession(targetId: Long, giftId: Int, roomId: Long) {
        addDisposableToTask(
            NewRoomModel.intimacyConfession(ConfessionSubmitReq().also {
                it.receiveUid = targetId
                it.roomId = roomId
                it.giftId = giftId
            })
                .subscribe({
                    if (!it.isSuccess) {
                        toastData.value = it.message ?: ""
                    }
                }, {
                    toastData.value = it.message ?: ""
                })
        )
    }

    fun intimateList(roomId: Long) {
        addDisposableToTask(NewRoomModel.intimacyList(roomId).subscribe({
            if (it.isSuccess) {
                intimateListVOLiveData.value = it.data
            } else {
                toastData.value = it.message ?: ""
                intimateListVOLiveData.value = null
            }
        }, {
            toastData.value = it.message
            intimateListVOLiveData.value = null
        }))
    }

    /**
     * 升级亲密度
     */
    fun intimateUpgrade(receiveUid: Long, roomId: Long) {
        addDisposableToTask(
            NewRoomModel.intimacyUpgrade(IntimacyUpgradeReq(receiveUid, currentUid(), roomId))
                .subscribe({
                    // The flag is posted before the gold check, so observers get false even when
                    // the failure goes to noBalanceLiveData.
                    intimateUpgradeLiveData.value = it.isSuccess
                    if (it.isGoldInsufficient) {
                        noBalanceLiveData.value = it.message ?: ""
                        // Returning here stops a gold shortfall from also raising a toast.
                        return@subscribe
                    }
                    if (!it.isSuccess) {
                        toastData.value = it.message ?: ""
                    }
                }, {
                    toastData.value = it.message ?: ""
                })
        )
    }
}
