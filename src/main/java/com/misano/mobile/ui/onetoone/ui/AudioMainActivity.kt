package com.misano.mobile.ui.onetoone.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils
import com.misano.core.eventbus.CallCloseAudioPageEvent
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.im.custom.bean.SocketOnHangUpEvent
import com.misano.core.im.custom.bean.SocketOnPickUpEvent
import com.misano.core.im.custom.bean.SocketUserChatUpdateEvent
import com.misano.framework.ext.addOnBackPressed
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityCallAudioMainLayoutBinding
import com.misano.mobile.ui.onetoone.service.AudioCallManager
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.utils.register
import com.yuanqi.hati.R

class AudioMainActivity : BaseActivityKt() {

    private var mAudioCallFragment: AudioCallFragment? = null
    private var isLaunchCurrentCall = false
    private var mCallIsAnswer = false
    private var mTargetId: Long = 0
    private lateinit var mOnCallEvent: SocketOnCallEvent

    private val binding: ActivityCallAudioMainLayoutBinding by lazy {
        ActivityCallAudioMainLayoutBinding.inflate(layoutInflater)
    }

    companion object {

        /**
         * The three launchers differ only in _isCallOut and _isLaunchCurrentCall; the keys must
         * match those read in initViews.
         */
        fun callIn(context: FragmentActivity, targetId: Long, onCallEvent: SocketOnCallEvent) {
            Intent(context, AudioMainActivity::class.java).apply {
                putExtra("_targetId", targetId)
                putExtra("_isCallOut", false)
                putExtra("_onCallEvent", onCallEvent)
                putExtra("_isLaunchCurrentCall", false)
                context.startActivity(this)
            }
        }

        fun callOut(context: FragmentActivity, targetId: Long, onCallEvent: SocketOnCallEvent) {
            Intent(context, AudioMainActivity::class.java).apply {
                putExtra("_targetId", targetId)
                putExtra("_isCallOut", true)
                putExtra("_onCallEvent", onCallEvent)
                putExtra("_isLaunchCurrentCall", false)
                context.startActivity(this)
            }
        }


        fun launchCurrentCall(
            context: FragmentActivity,
            targetId: Long,
            onCallEvent: SocketOnCallEvent
        ) {
            Intent(context, AudioMainActivity::class.java).apply {
                putExtra("_targetId", targetId)
                putExtra("_isCallOut", false)
                putExtra("_onCallEvent", onCallEvent)
                putExtra("_isLaunchCurrentCall", true)
                context.startActivity(this)
            }
        }

    }


    private fun toAnswer() {
        // Setting this flag stops onDestroy from calling CallManager.releaseCall.
        mCallIsAnswer = true
        mAudioCallFragment = AudioCallFragment.newInstance(mTargetId, mOnCallEvent, isLaunchCurrentCall)
        FragmentUtils.replace(supportFragmentManager, mAudioCallFragment!!, R.id.yq_fl_container)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots and screen recording of the call screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Missing extras fall back to 0 and false; a target id of 0 is rejected below.
        mTargetId = intent?.extras?.getLong("_targetId", 0) ?: 0
        val isCallOut = intent?.extras?.getBoolean("_isCallOut") ?: false
        val onCallEvent = intent?.extras?.getSerializable("_onCallEvent")
        isLaunchCurrentCall = intent?.extras?.getBoolean("_isLaunchCurrentCall") ?: false
        // A missing target id or call event ends the screen before any call state in
        // AudioCallManager is touched.
        if (mTargetId <= 0 || onCallEvent == null) {
            finish()
            return
        }
        // An extra of the wrong type also ends the screen, so mOnCallEvent is set before anything
        // below reads it.
        mOnCallEvent = onCallEvent as? SocketOnCallEvent ?: run {
            finish()
            return
        }
        //音频
        AudioCallManager.setAudioIsCalling(true)
        AudioCallManager.setAudioOnUserInfo(mOnCallEvent)
        // Resuming an existing call skips the ringing fragments and goes straight to the answer
        // fragment.
        if (!isLaunchCurrentCall){
            val fragment = if (isCallOut) {
                AudioOutFragment.newInstance(mTargetId, mOnCallEvent)
            } else {
                AudioInFragment.newInstance(mTargetId, mOnCallEvent)
                    .setOnAnswerListener(object : AudioInFragment.OnAnswerListener {
                        override fun answer() {
                            // Joins the channel before showing the answer fragment, the same order
                            // as the pick-up handler.
                            AudioCallManager.joinChannel()
                            toAnswer()
                        }
                    })
            }
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.yq_fl_container)
        }else{
            toAnswer()
        }
        // The handler returns true for every back press, and isInterceptBackBottom is also true.
        addOnBackPressed(this, this) { true }
    }

    override fun isInterceptBackBottom() = true

    override fun observe() {
        register(this, RxBus.flowable(CallCloseAudioPageEvent::class.java)) {
            finish()
        }
        register(this, RxBus.flowable(SocketOnPickUpEvent::class.java)) {
            AudioCallManager.joinChannel()
            toAnswer()
        }
        register(this, RxBus.flowable(SocketOnHangUpEvent::class.java)) {
            // Hang-up events for other channels are ignored; a null channel name is passed on as
            // an empty string.
            if (it.channelName == mOnCallEvent.channelName)
                CallManager.hangUp(mTargetId, it.channelName ?: "", it.reason, false)
        }
        register(this, RxBus.flowable(SocketUserChatUpdateEvent::class.java)) {
            // Balance updates are dropped until toAnswer has created the answer fragment.
            mAudioCallFragment?.setBalance(it.uid, it.role, it.balanceNum)
        }
    }

    override fun onDestroy() {
        // A call that was never answered is released when the screen goes away; once toAnswer has
        // run, CallManager.releaseCall is not called from here.
        if (!mCallIsAnswer) CallManager.releaseCall()
        super.onDestroy()
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }


}
