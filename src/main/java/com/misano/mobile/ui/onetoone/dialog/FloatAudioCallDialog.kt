/*
 * Shows and fills a draggable floating window for an ongoing audio call, built with EasyFloat.
 * showAudioCallMessage stores the target id and shows the layout on the given activity, with the
 * splash, login and both call screens passed as its black list. It then calls setContent, which
 * wires the tap handler and sets the first balance. setBalance and setCallTime later update the
 * same floating view, and return early when FloatingView has no view.
 */
package com.misano.mobile.ui.onetoone.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.fb1v1VoiceModuleByGender
import com.misano.framework.ext.formatNumberIncome
import com.misano.mobile.ui.launch.SplashActivity
import com.misano.mobile.ui.login.LoginMainActivity
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.service.AudioCallManager
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.onetoone.ui.AudioMainActivity
import com.misano.mobile.ui.onetoone.ui.Video1v1MainActivity
import com.misano.mobile.utils.ext.currentUid
import com.yuanqi.hati.R
import com.zj.easyfloat.EasyFloat
import com.zj.easyfloat.floatingview.FloatingView
import java.lang.ref.WeakReference

class FloatAudioCallDialog {

    interface OnFloatDialogDismissListener {
        fun onDismiss()
    }

    // 获取弹窗距离顶部高度
    protected val layoutParams: FrameLayout.LayoutParams by lazy{
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL or Gravity.END
        ).apply {
            setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
    }


    /**
     * Set by showAudioCallMessage, and a tap does nothing while it is null.
     */
    protected var mTargetId: Long? = null

    /**
     * Looks up FloatingView's current view, so it must run after the float is shown.
     */
    private fun setContent(){
        val viewChild = FloatingView.get().view
        if(viewChild != null){
            val tvCallTime = viewChild.findViewById<AppCompatTextView>(R.id.tv_call_time)
            viewChild.findViewById<ViewGroup>(R.id.ll_root_layout).setOnClickListener {
                // Taps are ignored unless the top activity is a FragmentActivity.
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as? FragmentActivity ?: return@setOnClickListener
                mTargetId?.let { targetId ->
                    val data = AudioCallManager.audioOnCallEvent ?: kotlin.run {
                        CallManager.hangUp(targetId, "", 1, false)
                        AudioCallManager.closeFloat()
                        return@setOnClickListener
                    }
                    fb1v1VoiceModuleByGender(5121,5111)
                    AudioMainActivity.launchCurrentCall(activity,targetId,data)
                }
            }
            val socketUserChatUpdateEvent = AudioCallManager.audioUserChatUpdateEvent
            // The balance is only set from an update event whose uid matches the current user.
            if (socketUserChatUpdateEvent == null || socketUserChatUpdateEvent.uid != currentUid()){
                return
            }
            setBalance(CallConstants.isCallPayUser(socketUserChatUpdateEvent.role), socketUserChatUpdateEvent.balanceNum)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setBalance(isPayUser:Boolean,balance:Double){
        val viewChild = FloatingView.get().view ?: return
        viewChild.findViewById<LinearLayout>(R.id.ll_coin_layout).visibleOrInvisible(!isPayUser)
        viewChild.findViewById<AppCompatTextView>(R.id.tv_coin).text = "+${balance.formatNumberIncome()}"
    }

    fun setCallTime(time:String){
        val viewChild = FloatingView.get().view ?: return
        viewChild.findViewById<AppCompatTextView>(R.id.tv_call_time).text = time
    }

    /**
     * Returns false without showing anything if the activity has been collected, and true once the
     * float is shown and filled.
     */
    fun showAudioCallMessage(
        activityWeak: WeakReference<AppCompatActivity>,
        targetId: Long?,
        listener: OnFloatDialogDismissListener
    ): Boolean {
        val activity = activityWeak.get() ?: return false
        mTargetId = targetId
        val multiDialog = EasyFloat.layout(R.layout.dialog_float_audio_call_layout)
            .layoutParams(layoutParams)
            .dragEnable(true)
            .setAutoMoveToEdge(true)
            .blackList(
                mutableSetOf<Class<out Activity>>(
                    SplashActivity::class.java,
                    LoginMainActivity::class.java,
                    // 一对一聊天
                    AudioMainActivity::class.java,
                    Video1v1MainActivity::class.java
                )
            ).allowPkgName("com.misano.mobile")
            .allowPkgName("com.netease.nim.uikit")
        // Showing comes before setContent so that FloatingView has a view when setContent looks it
        // up.
        multiDialog.show(activity)
        setContent()
        return true
    }
}
