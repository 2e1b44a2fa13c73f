/*
 * Shows the outgoing-call waiting screen. initViews calls getUserData, hides the answer button,
 * and shows a spinner for 500 ms before the cancel button appears. It also starts a coroutine that
 * hangs up after CallConstants.callOutTime. initUserData fills in the callee's profile and a
 * gender-coloured badge, plus a price hint: coins charged per minute for paying roles, diamonds
 * earned per minute otherwise. The cancel tap and the timeout both end the call through hangUp and
 * sendCallStatusMsg, with different codes.
 */
package com.misano.mobile.ui.onetoone.ui

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.fb1v1VoiceModuleByGender
import com.misano.mobile.databinding.FragmentCallOutInLayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioOutFragment :
    BaseCallFragment<FragmentCallOutInLayoutBinding>({ inflater, group ->
        FragmentCallOutInLayoutBinding.inflate(inflater, group, false)
    }) {

    // Assigned in initViews. onDestroyView cancels it, so initViews must have run first.
    private lateinit var outTimeJob: Job

    companion object {

        fun newInstance(
            targetId: Long,
            onCallEvent: SocketOnCallEvent
        ) = AudioOutFragment().also {
            it.mTargetId = targetId
            it.mOnCallEvent = onCallEvent
        }
    }

    override fun initUserData(info: UserInfo) {
        super.initUserData(info)
        // The fields are read from userInfo only after super.initUserData(info) has run.
        mBinding.tvName.text = userInfo.nick
        mBinding.tvAge.text = userInfo.age.toString()
        mBinding.tvHoroscope.text = userInfo.showHoroscope
        ImageLoader.loadDefaultAvatar(requireContext(), userInfo.avatar, mBinding.yqCivAvatar)
        val isFemale = userInfo.isFemale
        mBinding.sllGenderLayout.getShapeDrawableBuilder().apply {
            // Female users get a pink background and the girl icon; everyone else gets blue and
            // the boy icon.
            val color = if (isFemale) "#FF84C9" else "#1FC2FF"
            val icon = if (isFemale) R.drawable.ic_girl else R.drawable.ic_boy
            setSolidColor(Color.parseColor(color))
            intoBackground()
            mBinding.yqIvGender.setImageResource(icon)
        }
        mBinding.tvWaitContent.text = getString(com.misano.core.R.string.yq_str_call_waiting_to_be_answered)
        // If AppManager.run yields null, the caller is treated as paying and shown the coin cost.
        val isPayUser = AppManager.run { mOnCallEvent.role.checkRoleIsPayUser() } ?: true
        val specifiedGold = mOnCallEvent.price.toString()
        val specifiedDiamond = mOnCallEvent.diamondPrice.toString()
        // For example, price 60 renders "<after connected>,60 [coin] <consumed per minute>", while
        // a non-paying role with diamondPrice 30 renders "<you can get> 30 [diamond] <every
        // minute>".
        if (isPayUser) {
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(com.misano.core.R.string.yq_str_call_after_being_connected))
                .append(",")
                .append(specifiedGold)
                .append(" ")
                .appendImage(R.drawable.ic_coin_small_1)
                .append(" ")
                .append(getString(com.misano.core.R.string.yq_str_call_will_be_consumed_per_minute))
                .create()
        } else {
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(com.misano.core.R.string.yq_str_call_after_connecting_you_can_get))
                .append(" ")
                .append(specifiedDiamond)
                .append(" ")
                .appendImage(R.drawable.ic_diamond_1)
                .append(" ")
                .append(getString(com.misano.core.R.string.yq_str_call_every_minute))
                .create()
        }
    }

    override fun initViews(view: View?) {
        getUserData()
        mBinding.llAnswerLayout.gone()
        mBinding.llHangUpLayout.gone()
        mBinding.progressBar.visible()
        mBinding.tvHangUpTxt.text = getString(com.misano.core.R.string.yq_str_call_cancel)
        mBinding.root.postDelayed({
            mBinding.progressBar.gone()
            mBinding.llHangUpLayout.visible()
        }, 500)
        // MainScope is not bound to the fragment's lifecycle, which is why the job is kept for
        // cancelling. On timeout it calls hangUp(3), then sendCallStatusMsg(3, 1).
        outTimeJob = MainScope().launch {
            delay(CallConstants.callOutTime)
            hangUp(3)
            sendCallStatusMsg(3, 1)
        }
    }

    override fun onDestroyView() {
        outTimeJob.cancel()
        super.onDestroyView()
    }

    override fun onSetListener() {
        // A manual cancel uses hangUp(2) and status 1, whereas the timeout uses hangUp(3) and
        // status 3.
        setNoRepeatClick(mBinding.ivHangUp) {
            this.fb1v1VoiceModuleByGender(5113,
                5101)
            hangUp(2)
            sendCallStatusMsg(1, 1)
        }
    }

}
