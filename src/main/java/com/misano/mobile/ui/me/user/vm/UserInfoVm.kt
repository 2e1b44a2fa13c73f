/*
 * Backs a user profile screen. It loads profile and simple-info data, checks which room a user is
 * in, manages the blacklist and submits reports. Each request publishes its outcome to its own
 * LiveData. Blacklist, report and blacklist-check results are wrapped in Result, while other
 * failures go to toastData. Most methods take a fragment LifecycleProvider so their subscriptions
 * follow that fragment's lifecycle.
 */
package com.misano.mobile.ui.me.user.vm

import androidx.lifecycle.MutableLiveData
import com.misano.core.model.UserIMModel
import com.misano.core.model.UserModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.mobile.base.vm.BaseViewModel
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.currentUidStr
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.LifecycleProvider

class UserInfoVm : BaseViewModel() {
    val addBlackListData = MutableLiveData<Any>()
    val removeBlackListByIdData = MutableLiveData<Any>()
    val reportData: MutableLiveData<Any> = MutableLiveData()
    val inBlackListData = MutableLiveData<Result<Boolean>>()
    val userInfoData = MutableLiveData<UserInfo>()
    val userInfoCPData = MutableLiveData<UserInfo>()
    val userSimpleInfoData = MutableLiveData<UserInfo>()
    val roomUidData = MutableLiveData<Long>()

    /**
     * Observers can receive two values: the cached profile at once, then the network copy.
     */
    fun requestUserInfo(queryUid: Long) {
        //先获取本地缓存的用户信息
        UserCoreImplKt.getCacheUserInfoByUid(queryUid)?.let {
            userInfoData.value = it
        }

        //再请求网络用户信息
        UserModel.getUserInfo(queryUid.toString()).subscribe({
                if (it.isSuccess && it.data != null) {
                    userInfoData.value = it.data
                } else {
                    toastData.value = it.message
                }
            }, {
                toastData.value = it.message
                it.printStackTrace()
            }).hold()
    }

    fun getSimpleUserInfo() {
        // Returns without a request when no user is logged in, so userSimpleInfoData stays
        // unchanged.
        if (currentUid() <= 0) {
            return
        }
        UserModel.getSimpleUserInfo(currentUidStr())
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        // A response without success or data posts nothing and shows no toast.
                        userSimpleInfoData.postValue(it.data)
                    }
                }, {
                    toastData.value = it.message
                    it.printStackTrace()
                }).hold()
    }

    fun onlineCheck(userId: Long,provider: LifecycleProvider<FragmentEvent>) {
        NewRoomModel.getUserRoomInfo(userId.toString())
                .compose(provider.bindToLifecycle())
                .subscribe({
                    // A response without success or data leaves roomUidData unchanged. A reply
                    // that is not valid, or an error, posts 0, meaning no room to enter.
                    if (it.isSuccess && it.data != null) {
                        if (it.data?.isValid!!) {
                            roomUidData.value = it.data?.uid
                        } else {
                            roomUidData.value = 0
                        }
                    }
                }, {
                    roomUidData.value = 0
                    it.printStackTrace()
                }).hold()
    }

    //将此用户添加至黑名单
    fun addBlackListByUid(tgUid: String,provider: LifecycleProvider<FragmentEvent>) {
        NewRoomModel.addUserBlackList(tgUid)
                .compose(provider.bindToLifecycle())
                .subscribe({
                    // Errors here show a toast; no value is posted.
                    addBlackListData.value = Result.success(it)
                }, {
                    toastData.value = it.message
                    it.printStackTrace()
                }).hold()
    }

    //将此用户从黑名单中移除,或者添加到黑名单,取决于isBlacklist字段
    fun blacklistAddOrRemove(isBlacklist : Boolean,tgUid: String,provider: LifecycleProvider<FragmentEvent>){
        // isBlacklist is the current state, so true removes the user and false adds them.
        if(isBlacklist){
            removeBlacklistByUid(tgUid, provider)
        }else{
            addBlackListByUid(tgUid, provider)
        }
    }

    //将此用户从黑名单中移除
    fun removeBlacklistByUid(tgUid: String,provider: LifecycleProvider<FragmentEvent>) {
        NewRoomModel.removeUserBlacklist(tgUid)
                .compose(provider.bindToLifecycle())
                .subscribe({
                    // The raw response is wrapped in Result.success. Errors only show a toast.
                    removeBlackListByIdData.value = Result.success(it)
                }, {
                    toastData.value = it.message
                    it.printStackTrace()
                }).hold()
    }


    //查询是否在此用户的黑名单内
    fun inBlackListRequest(tgUid: Long,provider: LifecycleProvider<FragmentEvent>) {
        UserIMModel.checkUserBlacklist(tgUid.toString())
                .compose(provider.bindToLifecycle())
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        // Errors post Result.failure, so observers can tell a failed check from a
                        // false answer. A response without success or data posts nothing.
                        inBlackListData.value = Result.success(it.data!!.isInBlacklist)
                    }
                }, {
                    inBlackListData.value = Result.failure(it)
                }).hold()
    }

    //举报用户
    fun commitReport(type: Int, targetUid: Long, reportType: Int, ) {
        val information = UserCoreImplKt.getCacheLoginUserInfo()
        // With no cached login user, the report is sent with an empty phone and uid 0.
        val phone = information?.phone ?: ""
        val userId = information?.uid ?: 0
        // reportType is passed before type, so the argument order differs from this method's
        // parameters.
        NewRoomModel.commitReport(
                reportType.toString(),
                type.toString(),
                phone,
                userId.toString(),
                targetUid.toString()
            ).subscribe({
                reportData.value = Result.success(it)
            }, {
                toastData.value = (it.message)
                it.printStackTrace()
            }).hold()
    }
}
