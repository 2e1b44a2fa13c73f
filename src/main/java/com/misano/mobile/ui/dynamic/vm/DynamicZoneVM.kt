/*
 * Sends moment, comment, report, like and blacklist requests through MomentModel, NewRoomModel and
 * LiveIMModel, and turns each reply into a toast and, for some calls, a LiveData update. Each
 * request is subscribed with a callback that receives a result and a throwable: a non-null
 * throwable is handled first, and otherwise result?.isSuccess picks between the success path and
 * the server message. Observers receive three kinds of outcome: the list position of a liked item,
 * a page of comments wrapped in Result, and a Boolean for posting or deleting. Two menu builders
 * add reply, blacklist and report buttons to the activity's list dialog, and the blacklist choice
 * is confirmed before operateUserBlackList runs.
 */
package com.misano.mobile.ui.dynamic.vm

import androidx.lifecycle.MutableLiveData
import com.misano.core.R
import com.misano.core.find.CommentInto
import com.misano.core.model.LiveIMModel
import com.misano.core.model.MomentModel
import com.misano.core.user.UserCoreImplKt
import com.misano.framework.ext.isTrue
import com.misano.framework.utils.ToastUtils
import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.base.vm.BaseViewModel
import com.misano.mobile.ui.dialog.OKCancelDialog
import com.misano.mobile.ui.room.model.NewRoomModel

/**
 * Every request chain ends in hold(), called on what subscribe returns, and no other shared state
 * is kept beyond the three LiveData fields.
 */
class DynamicZoneVM : BaseViewModel() {

    //点赞 评论点赞
    val praiseOrCancelLiveData = MutableLiveData<Int>()

    //评论列表 分页加载
    val momentsCommentsLiveData = MutableLiveData<Result<List<CommentInto>>>()

    //发表 And 删除
    val reviewMomentsLiveData = MutableLiveData<Boolean>()

    //直播间举报
    fun commitReport(type: Int, targetUid: Long, reportType: Int) {
        // The cached login user may be null. The phone then falls back to "" and the uid to "0",
        // so the report is still sent.
        val currUserInfo = UserCoreImplKt.getCacheLoginUserInfo()
        // Every argument goes as a string, in the order reportType, type, phone, reporter uid,
        // target uid, which differs from this method's parameter order.
        NewRoomModel.commitReport(reportType.toString(), type.toString(),
                currUserInfo?.phone ?: "", currUserInfo?.uid?.toString() ?: "0",
                targetUid.toString()).subscribe { _, t ->
            t?.let {
                // The response body is ignored, so the fixed success text appears whenever no
                // throwable arrives.
                ToastUtils.showToast(it.message)
            } ?: let { ToastUtils.showToast(R.string.yq_The_report_is_successful) }
        }.hold()
    }

    //社区举报
    fun commitReportFind(type: Int, commentId: Long, momentsId: Long, reason: String) {
        // Arguments are passed in the order commentId, momentsId, type, reason. As with the room
        // report, only a throwable counts as failure.
        MomentModel.reportFindUrl(commentId.toString(), momentsId.toString(), type.toString(), reason)
                .subscribe { _, t ->
                    t?.let {
                        ToastUtils.showToast(it.message)
                    } ?: let { ToastUtils.showToast(R.string.yq_The_report_is_successful) }
                }.hold()
    }

    //社区 动态详情评论列表 分页加载
    fun getMomentsComments(pageNum: Int, momentId: String?) {
        // momentId must be non-null, because !! throws before any request is made. pageNum is
        // forwarded unchanged.
        MomentModel.getMomentsComments(momentId!!, pageNum)
                .subscribe { result, t ->
                    t?.let {
                        // A transport error becomes Result.failure carrying the original
                        // throwable, so observers get the same channel for errors and data.
                        momentsCommentsLiveData.value = Result.failure<List<CommentInto>>(it)
                    } ?: let {
                        if (result?.isSuccess.isTrue()) {
                            // Null data becomes an empty list, so a successful reply with no body
                            // shows as an empty page rather than a failure.
                            val commentIntos: List<CommentInto> = result?.data ?: mutableListOf()
                            momentsCommentsLiveData.value = Result.success(commentIntos)
                        } else {
                            // The server message is wrapped in a new Throwable and may be null.
                            momentsCommentsLiveData.value = Result.failure<List<CommentInto>>(Throwable(result?.message))
                        }
                    }

                }.hold()
    }

    //发表 评论
    fun getReviewComment(commentId: String?, momentsId: String?, content: String?) {
        // Arguments are passed in the order content, momentsId, commentId, the reverse of this
        // method's parameters, and all three must be non-null.
        MomentModel.getReviewComment(content!!, momentsId!!, commentId!!)
                .subscribe { result, t ->
                    t?.let {
                        ToastUtils.showToast(it.message)
                    } ?: let {
                        if (result?.isSuccess.isTrue()) {
                            // Only success posts to reviewMomentsLiveData here. Failures show a
                            // toast and leave the LiveData unchanged, unlike getReviewMoments.
                            reviewMomentsLiveData.value = true
                            // The toast text on success comes from result.data, not from a fixed
                            // string.
                            ToastUtils.showToast(result?.data)
                        } else {
                            ToastUtils.showToast(result?.message)
                        }
                    }
                }.hold()
    }

    //发表动态
    fun getReviewMoments(momentsId: String?, content: String?) {
        // Both content and momentsId must be non-null, and they are passed with content first.
        MomentModel.getReviewMoments(content!!, momentsId!!)
                .subscribe { result, t ->
                    t?.let {
                        ToastUtils.showToast(it.message)
                        // Every outcome of this call posts a value: false on a throwable or a
                        // non-success reply, true on success.
                        reviewMomentsLiveData.value = false
                    } ?: let {
                        if (result?.isSuccess.isTrue()) {
                            reviewMomentsLiveData.value = true
                            ToastUtils.showToast(result?.data)
                        } else {
                            ToastUtils.showToast(result?.message)
                            reviewMomentsLiveData.value = false
                        }
                    }

                }.hold()
    }

    //删除评论
    fun onDetReview(commentId: String?) {
        // commentId must be non-null.
        MomentModel.onDetReview(commentId!!).subscribe { result, t ->
            t?.let {
                ToastUtils.showToast(it.message)
            } ?: let {
                if (result?.isSuccess.isTrue()) {
                    // Deletion posts the same true as posting, so an observer of
                    // reviewMomentsLiveData cannot tell the two apart.
                    reviewMomentsLiveData.value = true
                    ToastUtils.showToast(result?.data)
                } else {
                    ToastUtils.showToast(result?.message)
                }
            }
        }.hold()
    }

    //添加或者移除用户黑名单
    fun operateUserBlackList(isAdd: Boolean, uid: Long) {
        // isAdd chooses add or remove; both paths show the throwable message.
        if (isAdd) {
            // The uid is sent as its decimal string.
            LiveIMModel.addUserBlackList(uid.toString())
                    .subscribe { result, throwable ->
                        throwable?.let {
                            ToastUtils.showToast(it.message)
                        } ?: let {
                            if (result?.isSuccess.isTrue()) {
                                // A non-success reply while adding shows no toast at all.
                                ToastUtils.showToast(R.string.yq_Added_successfully_the_user_will_be_unable_to_chat_with_you_privately)
                            }
                        }
                    }.hold()
        } else {
            // On removal a throwable or a non-success response shows its message.
            LiveIMModel.removeUserBlackList(uid.toString())
                    .subscribe { result, throwable ->
                        throwable?.let {
                            ToastUtils.showToast(it.message)
                        } ?: let {
                            if (result?.isSuccess.isTrue()) {
                                ToastUtils.showToast(com.yuanqi.hati.R.string.yq_successful)
                            } else {
                                ToastUtils.showToast(result?.message)
                            }
                        }
                    }.hold()
        }
    }

    //点赞
    fun praiseOrCancel(momentsId: String, postion: Int) {
        // The position is the caller's list index, and it is posted only after a successful reply.
        MomentModel.praiseOrCancel(momentsId)
                .subscribe { result, throwable ->
                    throwable?.let {
                        ToastUtils.showToast(it.message)
                    } ?: let {
                        if (result?.isSuccess.isTrue()) {
                            // The index, not a like state, is posted. For example, a success for
                            // position 3 sets the value to 3.
                            praiseOrCancelLiveData.value = postion
                            ToastUtils.showToast(result?.data)
                        } else {
                            ToastUtils.showToast(result?.message)
                        }
                    }

                }.hold()
    }

    //评论点赞
    fun praiseOrCancelComment(momentsId: String, commentId: String, position: Int) {
        // Comment likes post to the same praiseOrCancelLiveData as moment likes, so one observer
        // receives positions from both.
        MomentModel.praiseOrCancelComment(momentsId, commentId)
                .subscribe { result, throwable ->
                    throwable?.let {
                        ToastUtils.showToast(it.message)
                    } ?: let {
                        if (result?.isSuccess.isTrue()) {
                            praiseOrCancelLiveData.value = position
                            ToastUtils.showToast(result?.data)
                        } else {
                            ToastUtils.showToast(result?.message)
                        }
                    }
                }.hold()
    }

    //用户操作菜单 回复 黑名单 举报
    fun showAudioUserMenuDialogItems(act: BaseActivityKt, uid: Long, value: Boolean, replyBlock: (String) -> Unit) {
        // value means the user is already blacklisted. true labels the button "remove", false
        // labels it "add".
        val blackName = act.getString(if (value) R.string.yq_Remove_from_blacklist else R.string.yq_Add_to_blacklist)
        val items = mutableListOf<ButtonItem>()
        // Buttons appear in the order reply, blacklist, report.
        items.add(ButtonItem(act.getString(R.string.yq_Reply), object : ButtonItem.OnClickListener {
            override fun onClick() {
                // The reply callback receives the uid as a string, not the Long.
                replyBlock.invoke(uid.toString())
            }
        }))
        items.add(ButtonItem(blackName, object : ButtonItem.OnClickListener {
            override fun onClick() {
                // A new confirmation dialog is built on every click.
                val okCancelDialog = OKCancelDialog.newInstance()
                        .setTitle(act.getString(if (value) R.string.yq_Remove_from_blacklist else R.string.yq_Add_to_blacklist))
                        .setButtonText(act.getString(R.string.yq_Confirm))
                        .setListener(object : OKCancelDialog.OKCancelListener {
                            // Cancelling triggers no request.
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                // The current state is inverted: value true gives isAdd false,
                                // which removes the user, and value false adds them.
                                operateUserBlackList(!value, uid)
                            }
                        })
                // The dialog is shown on the activity's fragment manager with a null tag.
                okCancelDialog.showDialog(act.supportFragmentManager, null)
            }
        }))
        // The report button gets its own listener class, which is given this ViewModel and the
        // target uid.
        items.add(ButtonItem(act.getString(R.string.yq_Report_user), ReportUserListener(act, this, uid)))
        // The list dialog gets an extra cancel label alongside the three items.
        act.dialogManager.showListDialog(items, act.getString(R.string.yq_Cancel))
    }

    //用户操作菜单 回复 黑名单 举报
    fun showAudioUserMenuDialogItemsFind(act: BaseActivityKt,
                                         uid: Long,
                                         value: Boolean,
                                         commitReportType: Int, //举报类型 1 动态 其他 评论
                                         commentId1: Long, momentsId: Long,
                                         replyBlock: (String) -> Unit) {
        val reply = act.getString(R.string.yq_Reply)
        val blackName = if (value) act.getString(R.string.yq_Remove_from_blacklist) else act.getString(R.string.yq_Add_to_blacklist)
        // A commitReportType of 1 gives the post-report label. Any other value, for example 2,
        // gives the comment-report label.
        val report = if (commitReportType == 1) act.getString(R.string.yq_Report_post)
        else act.getString(R.string.yq_Report_comment)

        val items = mutableListOf<ButtonItem>()

        items.add(ButtonItem(reply, object : ButtonItem.OnClickListener {
            override fun onClick() {
                replyBlock.invoke(uid.toString())
            }
        }))
        // This version matches the blacklist flow above, except that its confirmation dialog also
        // sets an image chosen by value.
        items.add(ButtonItem(blackName, object : ButtonItem.OnClickListener {
            override fun onClick() {
                val okCancelDialog = OKCancelDialog.newInstance()
                        .setTitle(act.getString(if (value) R.string.yq_Remove_from_blacklist else R.string.yq_Add_to_blacklist))
                        .setButtonText(act.getString(R.string.yq_Confirm))
                        .setImageRes(if (value) com.yuanqi.hati.R.drawable.img_yichu else com.yuanqi.hati.R.drawable.ing_blacklist)
                        .setListener(object : OKCancelDialog.OKCancelListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                // This is the same inversion as in the other menu: an already
                                // blacklisted user is removed on confirm.
                                operateUserBlackList(!value, uid)
                            }
                        })
                okCancelDialog.showDialog(act.supportFragmentManager, null)
            }
        }))
        // commitReportType, commentId1 and momentsId go unchanged to ReportFindListener along with
        // this ViewModel.
        items.add(ButtonItem(report, ReportFindListener(commitReportType, act, this, commentId1, momentsId)))
        // The cancel label is the same as in the other menu.
        act.dialogManager.showListDialog(items, act.getString(R.string.yq_Cancel))
    }
}
