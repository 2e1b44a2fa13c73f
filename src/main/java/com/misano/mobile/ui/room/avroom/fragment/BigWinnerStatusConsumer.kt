/*
 * Handles a successful big-winner status response for the audio room fragment. The entry icon is
 * shown or hidden on every call, and on a first load the consumer either opens the running
 * big-winner dialog or, for the room owner or an admin, builds a launch dialog. A failed result
 * toasts its message on first load only. The block callback normally runs last, but the launch
 * branch returns without calling it when the user is not owner or admin, the activity is gone, or
 * isEnd() is true.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.R
import com.misano.core.bean.BigWinnerBeanConfig
import com.misano.core.bean.BigWinnerInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.utils.visibleOrGone
import com.misano.framework.net.ServiceResult
import com.misano.mobile.ui.room.bigwinner.BigWinnerLaunchDialog
import io.reactivex.rxjava3.functions.Consumer

internal class BigWinnerStatusConsumer(
    private val isRefresh: Boolean,
    private val fragment: AudioRoomFragment,
    private val block: () -> Unit,
    private val roomId: Long,
    private val bigWinnerConfig: BigWinnerBeanConfig
) : Consumer<ServiceResult<BigWinnerInfo>> {

    override fun accept(it: ServiceResult<BigWinnerInfo>) {
        val bigWinnerInfo = it.data
        // Success requires both isSuccess and non-null data. A successful result carrying null
        // data falls through to the failure branch.
        if (it.isSuccess && bigWinnerInfo != null) {
            val viewBinding = fragment.mBinding
            // Icon visibility follows isBigWinnerIng() on every call, whether or not this is a
            // refresh.
            if (bigWinnerInfo.isBigWinnerIng()) {
                viewBinding.ivBigWinnerEntry.visibleOrGone(true)
            } else {
                viewBinding.ivBigWinnerEntry.visibleOrGone(false)
            }
            // Dialogs are only opened on the initial query. A refresh only updates the entry icon.
            if (!isRefresh) {
                if (bigWinnerInfo.isBigWinnerIng()) {
                    fragment.showBigWinnerDialog(bigWinnerInfo)
                } else {
                    // Only the room owner or an admin is offered the launch dialog. Everyone else
                    // returns here.
                    if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isRoomAdmin()) {
                        return
                    }
                    // No dialog is built if the fragment has no activity or isEnd() reports true.
                    val ap = fragment.activity ?: return
                    if (fragment.isEnd()) {
                        return
                    }
                    // Any launch dialog still held is dismissed before the field is replaced, so
                    // only one instance is kept.
                    fragment.mBigWinnerDialogIsActiveClose = false
                    fragment.mBigWinnerLaunchDialog?.tryDismiss()
                    // The boolean argument is true when roomVm reports the current user as owner
                    // or admin.
                    fragment.mBigWinnerLaunchDialog =
                        BigWinnerLaunchDialog(
                            ap, roomId, bigWinnerConfig,
                            fragment.roomVm.isRoomOwnerByMyself() || fragment.roomVm.isRoomAdminByMyself()
                        ) {
                            // The callback returns whether the user is on the mic. When they are
                            // not, it first toasts a hint, then returns false.
                            val isOnMic = fragment.roomVm.isOnMicByMyself()
                            if (!isOnMic) {
                                fragment.toast(
                                    R.string.yq_You_are_not_currently_on_the_mic_xx
                                )
                            }
                            isOnMic
                        }
                    fragment.mBigWinnerLaunchDialog?.show()
                }
            }
            block.invoke()
        } else {
            // On the failure branch, the server message is shown only for non-refresh calls, and
            // block still runs afterward.
            if (!isRefresh) {
                fragment.toast(it.message)
            }
            block.invoke()
        }
    }

}
