/*
 * Runs the incoming audio call screen: it shows the caller's profile and a per-minute price hint,
 * starts a timeout, and wires the hang-up and answer buttons. Answering checks the user's coins,
 * hides the buttons, shows loading and asks callVm to pick up. The result comes back through
 * chatPickUp: success is passed to the registered OnAnswerListener, and failure hangs up. Create
 * the fragment through newInstance so that mTargetId and mOnCallEvent are set before initViews
 * reads them.
 */
package com.misano.mobile.ui.onetoone.ui

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.fb1v1VoiceModuleByGender
import com.misano.framework.AppManager
import com.misano.mobile.databinding.FragmentCallOutInLayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

class AudioInFragment : BaseCallFragment<FragmentCallOutInLayoutBinding>({ inflater, container ->
    FragmentCallOutInLayoutBinding.inflate(inflater, container, false)
}) {
    /**
     * 呼出连接超时
     */
    private lateinit var outTimeJob: Job

    // Called only after callVm reports a successful pick-up, never straight from the answer
    // button.
    interface OnAnswerListener {
        fun answer()
    }

    // While this is null, a successful pick-up has no further effect on this screen.
    private var mOnAnswerListener: OnAnswerListener? = null


    override fun initUserData(info: UserInfo) {
        super.initUserData(info)
        mBinding.tvName.text = userInfo.nick
        mBinding.tvAge.text = userInfo.age.toString()
        mBinding.tvHoroscope.text = userInfo.showHoroscope
        ImageLoader.loadDefaultAvatar(
            requireContext(),
            userInfo.avatar,
            mBinding.yqCivAvatar
        )
        val isFemale = userInfo.isFemale
        mBinding.sllGenderLayout.shapeDrawableBuilder.apply {
            setSolidColor(Color.parseColor(if (isFemale) "#FF84C9" else "#1FC2FF"))
            intoBackground()
        }
        mBinding.yqIvGender.setImageResource(if (isFemale) R.drawable.ic_girl else R.drawable.ic_boy)
        // 是否付费用户
        val isPayUser = AppManager.run { mOnCallEvent.role.checkRoleIsPayUser() } ?: true
        val priceStr = mOnCallEvent.price.toString()
        val coinStr = mOnCallEvent.diamondPrice.toString()
        // If the role check yields null, the elvis above treats the user as paying. Non-paying
        // users see diamondPrice with the per-minute earning text. Paying users see price with the
        // per-minute cost text.
        if (!isPayUser) {
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(com.misano.core.R.string.yq_str_call_after_connecting_you_can_get))
                .appendImage(R.drawable.ic_diamond_1).append(" ").append(coinStr).append(" ")
                .append(getString(com.misano.core.R.string.yq_str_call_every_minute))
                .create()
        } else {
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(com.misano.core.R.string.yq_str_call_after_being_connected))
                .append(",")
                .append(priceStr).append(" ")
                .appendImage(R.drawable.ic_coin_small_1).append(" ")
                .append(getString(com.misano.core.R.string.yq_str_call_will_be_consumed_per_minute))
                .create()
        }

    }

    /**
     * 接听
     */
    private fun answer() {
        this.fb1v1VoiceModuleByGender(
            5115,
            5103,
        )
        // The balance is checked only for roles that CallConstants counts as paying. For example,
        // with userGoldNum 30 and price 50 the dialog opens and the method returns. The buttons
        // stay visible, so the user can still hang up.
        if (CallConstants.isCallPayUser(mOnCallEvent.role)
            && AppManager.userGoldNum < mOnCallEvent.price
        ) {
            UIHelper.showCoinInsufficientDialog(requireActivity())
            return
        }
        // Both button rows are hidden for the rest of the request, because the outcome arrives
        // later through the chatPickUp observer.
        mBinding.llAnswerLayout.gone()
        mBinding.llHangUpLayout.gone()
        mBinding.progressBar.visible()
        dialogManager.showLoading()
        // A null channel name is sent as an empty string.
        callVm.pickUp(mTargetId, mOnCallEvent.channelName ?: "", false)

    }

    override fun initViews(rootView: View?) {
        getUserData()
        mBinding.llAnswerLayout.visible()
        mBinding.llHangUpLayout.visible()
        mBinding.tvHangUpTxt.text = getString(com.misano.core.R.string.yq_str_call_hang_up)
        mBinding.tvWaitContent.text = getString(com.misano.core.R.string.yq_str_call_waiting_to_be_answered)
        // MainScope is not tied to this fragment's lifecycle. The timer runs until onDestroyView
        // cancels it, or until callOutTime elapses, when it hangs up and sends a status message.
        outTimeJob = MainScope().launch {
            delay(CallConstants.callOutTime)
            hangUp(4)
            sendCallStatusMsg(3, 1)
        }
    }

    override fun onDestroyView() {
        // outTimeJob is lateinit, so initViews must have run before this point or the access
        // throws.
        outTimeJob.cancel()
        super.onDestroyView()
    }


    override fun onSetListener() {
        callVm.run {
            toastData.observe(this@AudioInFragment) {
                toast(it)
            }
            // A failed pick-up calls hangUp with the same code as the hang-up button, but it sends
            // no call status message.
            chatPickUp.observe(this@AudioInFragment) {
                if (it) {
                    mOnAnswerListener?.answer()
                } else {
                    // 接听失败, 直接挂断
                    hangUp(5)
                }
            }
        }

        // One click handler serves both views and tells them apart by identity.
        arrayOf<View>(mBinding.ivHangUp, mBinding.ivAnswer).setNoRepeatClick {
            when (it) {
                mBinding.ivHangUp -> {
                    this.fb1v1VoiceModuleByGender(
                        5114,
                        5102,
                    )
                    hangUp(5)
                    sendCallStatusMsg(2, 1)
                }
                mBinding.ivAnswer -> {
                    answer()
                }
            }
        }
    }

    // Returns the fragment so the call can be chained after newInstance.
    fun setOnAnswerListener(listener: OnAnswerListener): AudioInFragment {
        this.mOnAnswerListener = listener
        return this
    }

    companion object {
        /**
         * Sets the target id and call event directly on the new instance for getUserData and
         * initUserData to read.
         */
        fun newInstance(
            targetId: Long,
            onCallEvent: SocketOnCallEvent,
        ): AudioInFragment {
            val fragment = AudioInFragment()

            fragment.mTargetId = targetId
            fragment.mOnCallEvent = onCallEvent
            return fragment
        }
    }
}
