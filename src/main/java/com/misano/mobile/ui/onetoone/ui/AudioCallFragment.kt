/*
 * Runs the screen for a one-to-one audio call. It shows the other user's profile, the call timer,
 * a balance line and a row of quick gifts, and lets the user hang up, shrink the call to a
 * floating view or open the full gift dialog. Data comes in through callVm, for sending gifts and
 * loading call info, and through RxBus events registered in observe. setBalance is fed both from
 * AudioCallManager's cached update in initViews and from callVm.onCallInfo. It writes
 * AudioCallManager.isSelfPayUser, which doHangUp later reads to decide whether the 30-second hint
 * applies.
 */
package com.misano.mobile.ui.onetoone.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.R
import com.misano.core.eventbus.CallCurrentTime
import com.misano.core.eventbus.RefreshFastGiftListEvent
import com.misano.core.eventbus.SendGiftResultEvent
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.im.custom.bean.SocketOnCallInsufficientCoinEvent
import com.misano.core.user.bean.UserInfo
import com.misano.framework.AppManager
import com.misano.framework.rx.RxBus
import com.misano.framework.fb1v1VoiceModuleByGender
import com.misano.framework.ext.formatNumberIncome
import com.misano.mobile.databinding.FragmentCallAudioLayoutBinding
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.gift.OnSendGiftClickListener
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.dialog.CallBalanceInsufficientRechargeHintDialog
import com.misano.mobile.ui.onetoone.dialog.CallClose30HintDialog
import com.misano.mobile.ui.onetoone.dialog.CallExitDialog
import com.misano.mobile.ui.onetoone.service.AudioCallManager
import com.misano.mobile.ui.room.intimate.ConfessionConfirmDialog
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import java.util.Objects

class AudioCallFragment : BaseCallFragment<FragmentCallAudioLayoutBinding>({ inflater, parent -> FragmentCallAudioLayoutBinding.inflate(inflater, parent, false) }) {

    companion object {
        /**
         * Fields are set straight on the new instance. mIsLaunchCurrentCall later decides whether
         * initViews asks callVm for the call info.
         */
        fun newInstance(targetId: Long, onCallEvent: SocketOnCallEvent, isLaunchCurrentCall: Boolean): AudioCallFragment {
            val fragment = AudioCallFragment()
            fragment.mIsLaunchCurrentCall = isLaunchCurrentCall
            return fragment.apply {
                this.mTargetId = targetId
                this.mOnCallEvent = onCallEvent
            }
        }
    }

    // Set once the 30-second hint has been shown, so a second hang-up in the same fragment goes
    // straight to the exit confirmation.
    private var mIsShowedCallExitDialog = false
    private var mIsLaunchCurrentCall = false
    // The gift type of the tab last picked in the gift dialog, passed back in when the dialog
    // opens again.
    private var mGiftDialogTabGiftType = 0
    // Kept so that a newer insufficient-coin event can dismiss the dialog still on screen before
    // showing its own.
    private var mInsufficientCoinHintDialog: CallBalanceInsufficientRechargeHintDialog? = null

    // Tapping a quick gift sends one of it as a non-backpack gift, so the coin check in sendGift
    // always applies.
    private val giftAdapter = CallGiftAdapter().apply {
        isVideo = false
        setOnItemClickListener { _, _, position ->
            sendGift(getItem(position), 1, false)
            this.fb1v1VoiceModuleByGender(5117, 5105)
        }
    }

    private fun doHangUp() {
        // A non-paying user leaving within the first 30 seconds gets a one-time hint instead
        if (!AudioCallManager.isSelfPayUser && AudioCallManager.callDuration() < 30 && !mIsShowedCallExitDialog) {
            mIsShowedCallExitDialog = true
            CallClose30HintDialog(requireActivity()).show()
            return
        }
        // Otherwise the exit dialog asks for confirmation, and only its callback ends the call.
        CallExitDialog(requireActivity()) { hangUpSelf() }.show()
    }

    private fun hangUpSelf() {
        // Closes the hosting activity first, then tells AudioCallManager to hang up with argument
        // 1.
        requireActivity().finish()
        AudioCallManager.hangUp(1)
    }

    internal fun sendGift(giftInfo: GiftInfo, number: Int, isPkgGift: Boolean) {
        // Unless the gift comes from the backpack, the price is checked against the local coin
        // count for the whole quantity. For example, 3 of a 10-coin gift needs 30 coins.
        if (!isPkgGift && AppManager.userGoldNum < giftInfo.getTotalGoldPrice(number)) {
            UIHelper.showCoinInsufficientDialog(requireActivity())
            return
        }
        // The request reaches callVm only after the coin check passes. The animation is driven
        // separately by SendGiftResultEvent in observe.
        callVm.sendGift1v1(giftInfo.giftId, mTargetId, number, isPkgGift, 4)
    }

    private fun showInsufficientCoinHintDialog(event: SocketOnCallInsufficientCoinEvent) {
        // Events for any other channel are ignored; only the channel of the call this fragment was
        // created with counts. Objects.equals also copes with null on either side.
        if (!Objects.equals(event.channelName, mOnCallEvent.channelName)) {
            return
        }
        mInsufficientCoinHintDialog?.run {
            if (isShowing) dismiss()
        }
        // The countdown and whether this role pays both come from the event. The dialog's action
        // opens the recharge screen.
        mInsufficientCoinHintDialog = CallBalanceInsufficientRechargeHintDialog(
            requireActivity(),
            event.countdown,
            CallConstants.isCallPayUser(event.role)
        ) {
            UIHelper.showRecharge(requireContext())
        }
        mInsufficientCoinHintDialog?.show()
    }

    override fun initUserData(info: UserInfo) {
        super.initUserData(info)
        mBinding.tvName.text = userInfo.nick
        mBinding.tvAge.text = userInfo.age.toString()
        mBinding.tvHoroscope.text = userInfo.showHoroscope
        ImageLoader.loadDefaultAvatar(requireContext(), userInfo.avatar, mBinding.yqCivAvatar)

        // The gender badge is pink with the girl icon when isFemale is true, and blue with the boy
        // icon otherwise.
        val isFemale = userInfo.isFemale
        val bgColor = Color.parseColor(if (isFemale) "#FF84C9" else "#1FC2FF")
        val ivResId = if (isFemale) com.yuanqi.hati.R.drawable.ic_girl else com.yuanqi.hati.R.drawable.ic_boy
        mBinding.sllGenderLayout.shapeDrawableBuilder.run {
            setSolidColor(bgColor)
            intoBackground()
        }
        mBinding.yqIvGender.setImageResource(ivResId)
    }

    override fun initViews(view: View?) {
        getUserData()

        mBinding.yqTvBalance.text = getString(R.string.yq_Balance) + ":"
        // The timer starts at 00:00 and its text is replaced on every CallCurrentTime event.
        mBinding.yqTvCallDuration.text = getString(R.string.yq_str_call_duration) + "00:00"

        mBinding.yqRcvGift.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.yqRcvGift.adapter = giftAdapter
        // Shows the cached audio gift list at once, then asks for a refresh. The list is set again
        // whenever RefreshFastGiftListEvent arrives in observe.
        giftAdapter.setList(GiftDataManager.getFastGiftListByAudio())
        GiftDataManager.refreshFastGiftList(false)

        // If AudioCallManager already holds a chat update, the balance line is filled from it at
        // once. When it is null, the label keeps the bare "Balance:" text.
        AudioCallManager.audioUserChatUpdateEvent?.run {
            setBalance(uid, role, balanceNum)
        }

        mBinding.giftView.isShowSvgaFloat = false
        mBinding.giftView.mReceiveGiftTypes = mutableListOf(4)

        // Call info is requested only when launched for the current call; its reply reaches
        // setBalance through onCallInfo.
        if (mIsLaunchCurrentCall) {
            callVm.getCallInfo()
        }
    }

    override fun observe() {
        super.observe()
        callVm.onCallInfo.observe(this) {
            // A null reply is skipped. The balance shown here is the reply's agoraGoldNum.
            if (it != null) setBalance(it.uid, it.role, it.agoraGoldNum)
        }
        register(RxBus.flowable(SendGiftResultEvent::class.java)) {
            val info = it.giftInfo ?: return@register
            // Results with no gift info, or whose type is not a voice gift, are dropped. The rest
            // play in both the combo view and the gift animation.
            if (!CallConstants.giftIsVoice(info.type)) return@register
            mBinding.yqLlDoubleHitGift.checkGiftInfo(info)
            mBinding.giftView.doAnimation(info)
        }
        register(RxBus.flowable(CallCurrentTime::class.java)) {
            mBinding.yqTvCallDuration.text = getString(R.string.yq_str_call_duration) + it.time
        }
        register(RxBus.flowable(SocketOnCallInsufficientCoinEvent::class.java)) {
            showInsufficientCoinHintDialog(it)
        }
        register(RxBus.flowable(RefreshFastGiftListEvent::class.java)) {
            giftAdapter.setList(GiftDataManager.getFastGiftListByAudio())
        }
    }

    override fun onSetListener() {
        // All four buttons share one handler, which setNoRepeatClick guards against repeated taps.
        setNoRepeatClick(mBinding.ivHangUp, mBinding.ivToSmall, mBinding.yqIvClose, mBinding.yqIvGiftBox) {
            when (it) {
                mBinding.yqIvClose -> {
                    this.fb1v1VoiceModuleByGender(5120, 5108)
                    doHangUp()
                }

                mBinding.ivHangUp -> {
                    this.fb1v1VoiceModuleByGender(5116, 5104)
                    doHangUp()
                }

                mBinding.ivToSmall -> {
                    this.fb1v1VoiceModuleByGender(5119, 5107)
                    // The activity closes, but the call goes on in a floating view for the same
                    // target.
                    requireActivity().finish()
                    AudioCallManager.showAudioCallFloat(mTargetId)
                }

                mBinding.yqIvGiftBox -> {
                    SendGiftFragmentDialog.newInstance(false, mGiftDialogTabGiftType)
                        .setOnSendGiftClickListener(object : OnSendGiftClickListener {
                            override fun onSendGift(
                                d: SendGiftFragmentDialog,
                                giftInfo: GiftInfo,
                                number: Int,
                                isPkgGift: Boolean,
                                isBondGiftPage: Boolean
                            ) {
                                // Gifts from the bond page open a confirmation dialog whose
                                // callback is empty, so this path never sends them here.
                                if (isBondGiftPage) {
                                    ConfessionConfirmDialog(requireActivity(), giftInfo.giftId, userInfo.nick, userInfo.avatar, userInfo.uid) {

                                    }.show()
                                    return
                                }
                                sendGift(giftInfo, number, isPkgGift)
                            }
                        })
                        .apply { onTabSelectedChanged = {
                            mGiftDialogTabGiftType = it.toInt()
                        } }
                        .show(childFragmentManager)
                    this.fb1v1VoiceModuleByGender(5118, 5106)
                }
            }
        }

    }

    fun setBalance(uid: Long, role: Int, balanceNum: Double) {
        // Ignores updates that arrive after the view has ended and updates meant for any other
        // user. Example: a paying role with balanceNum 120.0 sees the consume label followed by
        // 120.0 formatted, and isSelfPayUser becomes true for doHangUp.
        if (isEnd() || uid != currentUid()) return
        val selfPayUser = CallConstants.isCallPayUser(role)
        AudioCallManager.isSelfPayUser = selfPayUser
        if (selfPayUser) {
            mBinding.yqTvBalance.text = getString(R.string.yq_Consume) + ":" + balanceNum.formatNumberIncome()
        } else {
            mBinding.yqTvBalance.text = getString(R.string.yq_Gained) + ":" + balanceNum.formatNumberIncome()
        }
        mBinding.yqIvBalanceIcon.setImageResource(CallConstants.getBalanceIcon(selfPayUser))
    }

}
