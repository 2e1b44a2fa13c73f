/*
 * Shows an incoming one-to-one video call: the caller's profile, a price hint, answer and hang-up
 * buttons, and a ring timeout. initViews requests the user data, shows the controls and starts the
 * timeout in outTimeJob. answer() and onDestroyView both cancel that job, so initViews must run
 * first. Tapping answer goes through pickUpCall's balance check to callVm.pickUp.
 * callVm.chatPickUp then either calls answer(), which hands off to the OnAnswerListener, or hangs
 * up. Tapping hang up, or letting the timeout run out, hangs up and sends a call status message.
 */
package com.misano.mobile.ui.onetoone.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SpanUtils
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.fb1v1VideoModuleByGender
import com.misano.mobile.databinding.FragmentVideo1v1OutInLayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Video1v1InFragment : BaseCallFragment<FragmentVideo1v1OutInLayoutBinding>({ inflater: LayoutInflater, parent: ViewGroup? ->
    FragmentVideo1v1OutInLayoutBinding.inflate(
        inflater,
        parent,
        false
    )
})
{

    private var mOnAnswerListener: OnAnswerListener? = null

    interface OnAnswerListener {
        fun answer()
    }

    // Assigned only in initViews, so calling answer() or onDestroyView before initViews throws
    // UninitializedPropertyAccessException.
    private lateinit var outTimeJob: Job
    companion object {
        /**
         * Stores the caller id and call event on the new instance before it is attached.
         * pickUpCall and the price hint read them later.
         */
        fun newInstance(targetId: Long, onCallEvent: SocketOnCallEvent): Video1v1InFragment {
            return Video1v1InFragment().apply {
                this.mTargetId = targetId
                this.mOnCallEvent = onCallEvent
            }
        }
    }

    // Hides every control and shows progress until the listener takes over. With no listener set,
    // only the UI changes and the ring timeout stops.
    private fun answer() {
        outTimeJob.cancel()
        mBinding.llAnswerLayout.gone()
        mBinding.llHangUpLayout.gone()
        mBinding.llBeautyLayout.gone()
        mBinding.progressBar.visible()
        mOnAnswerListener?.answer()
    }

    // Fills the caller card. isFemale chooses both the badge color and the icon: female gets
    // #FF84C9 with ic_girl, and otherwise it is #1FC2FF with ic_boy. The avatar is loaded twice,
    // once blurred as the background and once as the round avatar.
    override fun initUserData(info: UserInfo) {
        super.initUserData(info)
        mBinding.tvName.text = userInfo.nick
        mBinding.tvAge.text = userInfo.age.toString()
        mBinding.tvHoroscope.text = userInfo.showHoroscope
        val dialog = mBinding.sllGenderLayout.getShapeDrawableBuilder()
        val isFemale = userInfo.isFemale
        val bgColor = if (isFemale) Color.parseColor("#FF84C9") else Color.parseColor("#1FC2FF")
        val genderIcon = if (isFemale) R.drawable.ic_girl else R.drawable.ic_boy
        dialog.setSolidColor(bgColor)
        dialog.intoBackground()
        mBinding.yqIvGender.setImageResource(genderIcon)
        ImageLoader.loadBlurredImageDefault(requireContext(), info.avatar, mBinding.yqIvBg)
        ImageLoader.loadDefaultAvatar(requireContext(), info.avatar, mBinding.yqCivAvatar)

        val price = mOnCallEvent.price.toString()
        val diamondPrice = mOnCallEvent.diamondPrice.toString()

        // Only an explicit false takes the earning branch. Paying users see the coin price per
        // minute. Others see the diamond amount they earn per minute, plus a line about gifts.
        val status = AppManager.run { mOnCallEvent.role.checkRoleIsPayUser() }
        if (status != false) {
            //付费
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(com.misano.core.R.string.yq_str_call_after_being_connected)).append(",").append(price).append(" ").appendImage(R.drawable.ic_coin_small_1).append(" ")
                .append(getString(com.misano.core.R.string.yq_str_call_will_be_consumed_per_minute))
                .create()
        } else {
            //非付费
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(com.misano.core.R.string.yq_str_call_after_connecting_you_can_get)).appendImage(R.drawable.ic_diamond_1).append(" ").append(diamondPrice).append(" ").append(getString(com.misano.core.R.string.yq_str_call_every_minute))
                .appendLine()
                .append(getString(com.misano.core.R.string.yq_str_call_you_can_make_more_money_by_receiving_gifts))
                .create()
        }

        // Keeps beauty controls hidden even if this runs after initViews.
        mBinding.llBeautyLayout.gone()
    }

    override fun initViews(view: View?) {
        getUserData()
        mBinding.llAnswerLayout.visible()
        mBinding.llHangUpLayout.visible()
        mBinding.llBeautyLayout.gone()

        mBinding.tvHangUpTxt.text = getString(com.misano.core.R.string.yq_str_call_hang_up)
        mBinding.tvWaitContent.text = getString(com.misano.core.R.string.yq_str_call_waiting_to_be_answered)

        // Ring timeout. MainScope is not tied to the view, so this job keeps running until
        // answer() or onDestroyView cancels it. After CallConstants.callOutTime it hangs up and sends a call
        // status message.
        outTimeJob = MainScope().launch {
            // The timeout hangs up with code 4, which differs from the code 5 used by the user's
            // hang-up.
            delay(CallConstants.callOutTime)
            log("接听超时挂断")
            hangUp(4)
            sendCallStatusMsg(3, 2)
        }
    }

    // The job is cancelled first because MainScope is not cancelled with the view.
    override fun onDestroyView() {
        outTimeJob.cancel()
        super.onDestroyView()
    }

    override fun onSetListener() {
        callVm.toastData.observe(this) {
            toast(it)
        }
        // true means the pick-up went through and the UI switches to connecting; false hangs up
        // with the same code as the hang-up button.
        callVm.chatPickUp.observe(this) {
            if (it) {
                answer()
            } else {
                hangUp(5)
            }
        }
        // One debounced handler serves both buttons, told apart by comparing the clicked view.
        setNoRepeatClick(mBinding.ivHangUp, mBinding.ivAnswer) {
            if (it == mBinding.ivHangUp) {
                fb1v1VideoModuleByGender(5233, 5203)
                hangUp(5)
                sendCallStatusMsg(2, 2)
            } else if (it == mBinding.ivAnswer) {
                pickUpCall()
            }
        }
    }

    /**
     * 接听
     */
    private fun pickUpCall() {
        // Paying users need enough gold for one call price. With a price of 60 and 50 gold, the
        // dialog opens and pickUp is never called. This uses CallConstants.isCallPayUser, not the
        // AppManager check behind the hint.
        fb1v1VideoModuleByGender(5234, 5204)
        //判断是否付费用户,付费用户并且余额小于接听费用时，提示余额不足
        if (CallConstants.isCallPayUser(mOnCallEvent.role) && AppManager.userGoldNum < mOnCallEvent.price) {
            UIHelper.showCoinInsufficientDialog(requireActivity())
            return
        }
        // Open dialogs are dismissed before picking up. A null channelName is sent as an empty
        // string.
        dialogManager?.dismissAllDialogs()
        //接听
        callVm.pickUp(
            mTargetId, mOnCallEvent.channelName ?: "", true
        )
    }

    // Returns this, so it can be chained after newInstance.
    fun setOnAnswerListener(listener: OnAnswerListener): Video1v1InFragment {
        this.mOnAnswerListener = listener
        return this
    }

}
