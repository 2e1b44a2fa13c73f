/*
 * Drives the caller's side of a one-to-one video call while the other person has not yet answered.
 * Once the other person's profile arrives, it fills in their name, age, avatar and gender badge,
 * plus a per-minute price hint that depends on whether this user pays or earns. Setup shows a
 * spinner, swaps it for the cancel button, and starts a coroutine that hangs up if the ring lasts
 * too long. That coroutine is stopped by a pick-up event, by leaving the view, or not at all when
 * the user cancels by hand.
 */
package com.misano.mobile.ui.onetoone.ui

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.im.custom.bean.SocketOnPickUpEvent
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.fb1v1VideoModuleByGender
import com.misano.framework.rx.RxBus
import com.misano.mobile.databinding.FragmentVideo1v1OutInLayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import com.yuanqi.hati.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import com.misano.core.R as CoreR

class Video1v1OutFragment : BaseCallFragment<FragmentVideo1v1OutInLayoutBinding>({ inflater, group ->
    FragmentVideo1v1OutInLayoutBinding.inflate(inflater, group, false)
}) {
    // Assigned only in initViews; because it is lateinit, any cancel before initViews has run
    // would throw.
    private lateinit var outTimeJob: Job

    companion object {
        /**
         * Target and call event are set directly on the new instance, not passed through fragment
         * arguments.
         */
        fun newInstance(targetId: Long, onCallEvent: SocketOnCallEvent): Video1v1OutFragment {
            val fragment = Video1v1OutFragment()
            fragment.mTargetId = targetId
            fragment.mOnCallEvent = onCallEvent
            return fragment
        }
    }

    override fun initUserData(info: UserInfo) {
        super.initUserData(info)
        mBinding.tvName.text = this.userInfo.nick
        mBinding.tvAge.text = this.userInfo.age.toString()
        mBinding.tvHoroscope.text = this.userInfo.showHoroscope
        ImageLoader.loadDefaultAvatar(requireContext(), this.userInfo.avatar, mBinding.yqCivAvatar)

        // A female peer gets a pink badge with the girl icon, any other a blue badge with the boy
        // icon.
        val gender = this.userInfo.isFemale
        val colorString = if (gender) "#FF84C9" else "#1FC2FF"
        val bgColor = Color.parseColor(colorString)
        val iconId = if (gender) R.drawable.ic_girl else R.drawable.ic_boy

        mBinding.sllGenderLayout.shapeDrawableBuilder.setSolidColor(bgColor)
        mBinding.sllGenderLayout.shapeDrawableBuilder.intoBackground()
        mBinding.yqIvGender.setImageResource(iconId)

        val priceStr = mOnCallEvent.price.toString()
        // The role check can yield null, and null is treated as the paying side, so an unknown
        // role shows the coin price, not the diamond earnings.
        val userIsPayUser = AppManager.run { mOnCallEvent.role.checkRoleIsPayUser() }
        val isReceiver: Boolean = userIsPayUser ?:true
        val dPriceStr = mOnCallEvent.diamondPrice.toString()
        if (isReceiver){
            //如果我是付费端
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(CoreR.string.yq_str_call_after_being_connected))
                .append(",")
                .append(priceStr)
                .append(" ")
                .appendImage(R.drawable.ic_coin_small_1)
                .append(" ")
                .append(getString(CoreR.string.yq_str_call_will_be_consumed_per_minute))
                .create()
        }else{
            //如果我是收钻端
            SpanUtils.with(mBinding.tvWaitPriceHint)
                .append(getString(CoreR.string.yq_str_call_after_connecting_you_can_get))
                .append(" ")
                .append(dPriceStr)
                .append(" ")
                .appendImage(R.drawable.ic_diamond_1)
                .append(getString(CoreR.string.yq_str_call_every_minute))
                .appendLine()
                .append(getString(CoreR.string.yq_str_call_you_can_make_more_money_by_receiving_gifts))
                .create()
        }
        // Hidden again here as well as in initViews, so the beauty controls stay hidden after the
        // profile loads.
        mBinding.llBeautyLayout.gone()

    }


    override fun initViews(view: View?) {
        getUserData()

        mBinding.llAnswerLayout.gone()
        mBinding.llHangUpLayout.gone()
        mBinding.llBeautyLayout.gone()
        mBinding.yqIvBg.gone()
        mBinding.tvHangUpTxt.text = getString(CoreR.string.yq_str_call_cancel)
        mBinding.tvWaitContent.text = getString(CoreR.string.yq_str_call_waiting_to_be_answered)
        mBinding.progressBar.visible()
        // The cancel button appears only after 500 ms of spinner; if the call has already ended by
        // then, the views are left as they are.
        mBinding.root.postDelayed({
            if (isEnd()) return@postDelayed
            mBinding.progressBar.gone()
            mBinding.llHangUpLayout.visible()
        },500L)

        //超时未接听则自动挂断
        outTimeJob = MainScope().launch {
            // If nothing cancels the job within callOutTime, it hangs up with code 3 and sends
            // status 3, 2, which differ from the codes used for a manual cancel.
            delay(CallConstants.callOutTime)
            log("呼叫超时挂断")
            hangUp(3)
            sendCallStatusMsg(3, 2)
        }
    }

    override fun onDestroyView() {
        // MainScope is not bound to the fragment's lifecycle, so without this cancel the timeout
        // could still hang up after the view is gone.
        outTimeJob.cancel()
        super.onDestroyView()
    }

    override fun observe() {
        super.observe()
        // The activity keeps this fragment after the callee picks up, so the ring timeout stops here.
        register(RxBus.flowable(SocketOnPickUpEvent::class.java)) { outTimeJob.cancel() }
    }


    override fun onSetListener() {
        mBinding.apply {
            setNoRepeatClick(ivHangUp) {
                (this@Video1v1OutFragment).fb1v1VideoModuleByGender(5229, 5201)
                // A manual cancel hangs up with code 2 and sends status 1, 2, setting it apart
                // from the timeout path.
                hangUp(2)
                sendCallStatusMsg(1, 2)
            }
        }
    }
}
