/*
 * Chains MainActivity's startup dialogs. tryShowCheckInRewardDialog fetches the day-sign list, and
 * the two consumers show the reward dialog. submitSignInReward submits the chosen day and shows
 * the status dialog. Every exit from this chain ends in tryShowRoomRecommendDialog. The helper
 * keeps one reward dialog reference and one recommendation dialog reference, and clears each
 * before replacing it. Each Rx subscription is passed to mainAct.holdTask.
 */
package com.misano.mobile.ui.hepler

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.bean.DaySignList
import com.misano.core.bean.RecommendRoomBean
import com.misano.core.initial.ConfigModel
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.SubsModel
import com.misano.framework.AppManager
import com.misano.framework.ext.singleClickBlock
import com.misano.framework.net.ServiceResult
import com.misano.mobile.ui.dialog.RecommendRoomDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.ui.subs.CheckInRewardDialog
import com.misano.mobile.ui.subs.CheckInStatusDialog
import com.misano.mobile.utils.ext.currentUid

/**
 * CheckInRewardDialog
 * CheckInStatusDialog
 * RecommendRoomDialog
 */
class DialogHelper(private val mainAct: MainActivity) {

    private var mRoomRecommendDialog: RecommendRoomDialog? = null
    internal var mCheckInRewardDialog: CheckInRewardDialog? = null
    internal fun dismissCheckInRewardDialog() {
        mCheckInRewardDialog?.tryDismiss()
        mCheckInRewardDialog = null
    }

    private fun dismissRoomRecommendDialog() {
        mRoomRecommendDialog?.tryDismiss()
        mRoomRecommendDialog = null
    }

    internal fun submitSignInReward(dialog: CheckInRewardDialog, bean: DaySignList) {
        // Both the success and error paths dismiss the progress dialog shown here.
        mainAct.dialogManager.showProgressDialog()
        val disposable = SubsModel.daySignSubmit(bean).subscribe({ result ->
            mainAct.dialogManager.dismissProgressDialog()
            val data = result.data
            val daySignList = data?.daySignList
            // Success also requires a non-empty daySignList. Any other result falls through to
            // room recommendation with the server message.
            if (result.isSuccess && data != null && !daySignList.isNullOrEmpty()) {
                // Dismisses both the passed dialog and the stored reference. The status dialog's
                // close callback then continues to room recommendation.
                dialog.dismiss()
                dismissCheckInRewardDialog()
                CheckInStatusDialog(
                    ActivityUtils.getTopActivity(), data
                ) { tryShowRoomRecommendDialog() }.show()
            } else {
                tryShowRoomRecommendDialog(result.message)
            }
        }, {
            mainAct.dialogManager.dismissProgressDialog()
            tryShowRoomRecommendDialog(it.message)
        })
        mainAct.holdTask(disposable)
    }

    /**
     * @note 提交完了之后再去房间推荐 - 新人引导到房间去
     */
    internal fun tryShowRoomRecommendDialog(msg: String? = null) {
        // The message is toasted even when the checks below skip the recommendation.
        if (!TextUtils.isEmpty(msg)) mainAct.toast(msg)

        // Checks run in this order: the config switch, then the once-a-day flag or a dialog
        // already showing, then a guest uid (<= 0) or the user already being in a room.
        if (!ConfigModel.isOpenRoomRecommendDialog()) return
        if (AppManager.isTodayIsShowRoomRecommendDialog() || (mRoomRecommendDialog?.isShowing == true)) return
        if (currentUid() <= 0 || AvRoomDataManager.get().getmCurrentRoomInfo() != null) {
            // 游客身份不去请求房间推荐；
            // 已经有进入房间就不展示了；
            return
        }
        val disposable = NewRoomModel.roomRecommendForNewUser().subscribe({ result: ServiceResult<RecommendRoomBean> ->
            if (AppManager.isTodayIsShowRoomRecommendDialog()) return@subscribe
            dismissRoomRecommendDialog()
            if (!result.isSuccess || result.data == null) {
                mainAct.toast(result.message ?: "")
            } else {
                // Tapping a recommended room opens it only when its roomUid is positive.
                mRoomRecommendDialog = RecommendRoomDialog(mainAct, result.data!!) { bean ->
                    if (bean.roomUid > 0) RoomFrameActivity.start(mainAct, bean.roomUid)
                }
                mRoomRecommendDialog?.show()
            }
        }) { mainAct.toast(it.message) }
        mainAct.holdTask(disposable)
    }

    @Synchronized
    fun tryShowCheckInRewardDialog() {
        singleClickBlock {
            // If any condition fails (reward already shown today, a reward dialog already showing,
            // or a guest uid), the flow goes straight to room recommendation.
            if (!AppManager.isTodayIsShowCheckInRewardDialog() && mCheckInRewardDialog?.isShowing != true && currentUid() > 0) {
                val disposable = SubsModel.daySignList().subscribe(
                    CheckInRewardDataConsumer(this),
                    CheckInRewardErrorConsumer(this)
                )
                mainAct.holdTask(disposable)
            } else {
                tryShowRoomRecommendDialog()
            }
        }
    }
}
