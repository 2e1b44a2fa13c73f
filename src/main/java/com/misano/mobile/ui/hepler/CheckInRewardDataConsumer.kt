/*
 * Handles the day-sign list response requested by DialogHelper.tryShowCheckInRewardDialog. It
 * either shows the check-in reward dialog on the top activity or moves on to the room
 * recommendation. Any earlier reward dialog is dismissed before the new one is stored on the
 * shared helper.
 */
package com.misano.mobile.ui.hepler

import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.bean.DaySignListBean
import com.misano.framework.AppManager
import com.misano.framework.net.ServiceResult
import com.misano.mobile.ui.subs.CheckInRewardDialog
import io.reactivex.rxjava3.functions.Consumer

internal class CheckInRewardDataConsumer(private val helper: DialogHelper) :
    Consumer<ServiceResult<DaySignListBean>> {
    /**
     * @param result 签到礼包信息
     */
    override fun accept(result: ServiceResult<DaySignListBean>) {
        // If the reward dialog was already shown today, the response is discarded and the flow
        // goes straight to room recommendation.
        if (AppManager.isTodayIsShowCheckInRewardDialog()) {
            helper.tryShowRoomRecommendDialog()
            return
        }
        helper.dismissCheckInRewardDialog()
        if (result.isSuccess && result.data != null) {
            helper.mCheckInRewardDialog = CheckInRewardDialog(
                ActivityUtils.getTopActivity()!!, result.data!!,
                { helper.tryShowRoomRecommendDialog() },
                { dialog, bean -> helper.submitSignInReward(dialog, bean) })
            helper.mCheckInRewardDialog?.show()
        } else {
            helper.tryShowRoomRecommendDialog(result.message)
        }
    }
}
