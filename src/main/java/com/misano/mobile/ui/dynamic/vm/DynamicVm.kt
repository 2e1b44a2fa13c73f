/*
 * Runs moment, topic, blacklist and report requests, and publishes each outcome as a Kotlin Result
 * in a LiveData field for the UI to observe. Each method starts an Rx request and writes success
 * or failure into one LiveData. It then hands the subscription to hold() from BaseViewModel. Most
 * methods bind the chain to the fragment's DESTROY_VIEW event, so no result is written after that
 * fragment's view is gone. The two report methods are not bound this way.
 */
package com.misano.mobile.ui.dynamic.vm

import androidx.lifecycle.MutableLiveData

import com.misano.core.find.ZoneInfo
import com.misano.core.find.ZoneListInfo
import com.misano.core.model.LiveIMModel
import com.misano.core.model.MomentModel
import com.misano.core.user.UserCoreImplKt
import com.misano.mobile.base.vm.BaseViewModel
import com.misano.mobile.ui.room.model.NewRoomModel
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.LifecycleProvider

class DynamicVm : BaseViewModel() {

    /**
     * Shared by getTopicList and getUidZoneList, so an observer cannot tell which of the two
     * requests produced a given value.
     */
    val listData = MutableLiveData<Result<List<ZoneInfo>>>()
    val dynamicListData = MutableLiveData<Result<ZoneListInfo>>()
    val inBlackListData = MutableLiveData<Result<Boolean>>()
    val blackListOperateData = MutableLiveData<Result<Boolean>>()
    val praiseData = MutableLiveData<Result<Int>>()
    val deleteMomentData = MutableLiveData<Result<Int>>()
    /**
     * Shared by reportDynamic and reportUser, so both kinds of report outcome arrive on this one
     * field.
     */
    val reportData = MutableLiveData<Result<Any?>>()

    fun dynamicListRequest(pageStart: Int, dataType: Int, provider: LifecycleProvider<FragmentEvent>) {
        MomentModel.getZoneList(dataType.toString(), pageStart)
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    // Assigning value uses LiveData.setValue, which must run on the main thread,
                    // so the model's observable has to emit there.
                    dynamicListData.value = Result.success(it)
                }, {
                    dynamicListData.value = Result.failure(it)
                }).hold()
    }

    /**
     * Passes topicId and dataType as strings, with the page number unchanged, for example topicId
     * 12 and dataType 1 become "12" and "1".
     */
    fun getTopicList(pageNum: Int,topicId:Int,dataType:Int, provider: LifecycleProvider<FragmentEvent>){
        MomentModel.getTopicDetails(topicId.toString(), dataType.toString(),pageNum)
            .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({
                listData.value = Result.success(it)
            },{
               listData.value=Result.failure(it)
            }).hold()
    }

    fun getUidZoneList(pageNum: Int, queryUid: Long, provider: LifecycleProvider<FragmentEvent>) {
        MomentModel.getUidZoneList(queryUid = queryUid.toString(), currPage = pageNum)
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    listData.value = Result.success(it)
                }, {
                    listData.value = Result.failure(it)
                }).hold()
    }

    fun inBlackListRequest(tgUid: Long, provider: LifecycleProvider<FragmentEvent>) {
        LiveIMModel.checkUserBlacklist(tgUid.toString())
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    // Only the isInBlacklist flag inside the response's data is kept; the rest of
                    // the response is dropped.
                    inBlackListData.value = Result.success(it.data.isInBlacklist)
                }, {
                    inBlackListData.value = Result.failure(it)
                }).hold()
    }

    fun praiseOrCancel(momentsId: String, position: Int, provider: LifecycleProvider<FragmentEvent>) {
        MomentModel.praiseOrCancel(momentsId)
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    // The success value is the caller's list position rather than server data, so
                    // the UI can update the row at that index.
                    praiseData.value = Result.success(position)
                }, {
                    praiseData.value = Result.failure(it)
                }).hold()
    }

    fun deleteMoment(momentsId: String, position: Int, provider: LifecycleProvider<FragmentEvent>) {
        MomentModel.deleteReviewMoments(momentsId)
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    // As with praise, the position is echoed back so the observer knows which item
                    // to remove.
                    deleteMomentData.value = Result.success(position)
                }, {
                    deleteMomentData.value = Result.failure(it)
                }).hold()
    }

    /**
     * There is no lifecycle provider here, so the request is not bound to DESTROY_VIEW and still
     * writes reportData after the view is destroyed.
     */
    fun reportDynamic(type: Int, commentId: Long, momentsId: Long, reason: String) {
        MomentModel.reportFindUrl(
                commentId = commentId.toString(),
                momentsId = momentsId.toString(),
                type = type.toString(),
                reason = reason
            ).subscribe({
                reportData.value = Result.success(it)
            }, {
                reportData.value = Result.failure(it)
            }).hold()
    }

    fun reportUser(type: Int, targetUid: Long, reportType: Int) {
        // If no cached login user exists, the report is still sent using the fallback phone and
        // uid below.
        val userInfo = UserCoreImplKt.getCacheLoginUserInfo()
        val phone = userInfo?.phone ?: ""
        val uid = userInfo?.uid ?: 0L
        NewRoomModel.commitReport(
                reportType.toString(),
                type.toString(),
                phone,
                uid.toString(),
                targetUid.toString()
            ).subscribe({
                reportData.value = Result.success(it)
            }, {
                reportData.value = Result.failure(it)
            }).hold()
    }

    /**
     * One entry point for both directions: add picks addUserBlackList, otherwise
     * removeUserBlacklist is called.
     */
    fun addBlackListOperate(add: Boolean, uid: Long, provider: LifecycleProvider<FragmentEvent>) {
        (if (add) NewRoomModel.addUserBlackList(uid.toString()) else NewRoomModel.removeUserBlacklist(
                uid.toString()
            ))
                .compose(provider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({
                    // Emits the add flag itself, so an observer learns which operation succeeded:
                    // true means added and false means removed.
                    blackListOperateData.value = Result.success(add)
                }, {
                    blackListOperateData.value = Result.failure(it)
                }).hold()
    }
}
