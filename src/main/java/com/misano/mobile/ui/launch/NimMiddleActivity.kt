/*
 * Routes a tap on an IM notification to the right place. It takes the first message from the
 * intent's notify-content list and reads a session id and click action from its push payload. If a
 * MainActivity is in the stack, it posts a ClickNotifyToPageEvent on RxBus. Otherwise it saves the
 * two values with SPStaticUtils and relaunches the app. Every path through startApp finishes this
 * activity with no transition animation.
 */
package com.misano.mobile.ui.launch

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.eventbus.ClickNotifyToPageEvent
import com.misano.framework.bean.IMPushPayloadBean
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActTransparentBinding
import com.misano.mobile.ui.home.activity.MainActivity
import com.netease.nim.uikit.utils.NimExt
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuanqi.hati.R

/**
 * 该activity主要用于接收到通知栏消息时，进行中转处理
 */
class NimMiddleActivity : BaseActivityKt() {

    /**
     * Backs the transparent layout that this pass-through screen shows while it routes.
     */
    private val binding by lazy { ActTransparentBinding.inflate(layoutInflater) }

    /**
     * 程序未开启,点击推送消息
     */
    private fun relaunchApp(sessionId: String?, checkAction: String?) {
        ILogUtils.log("通知--> 未启动  relaunchApp  sessionId:$sessionId    checkAction:$checkAction")
        // When NimExt.isLaunchAct accepts the action, the notify flag is cleared and nothing is
        // stored, so a plain launch tap leaves no target behind.
        if (NimExt.isLaunchAct(checkAction)) {
            NimExt.notifyFlagClear()
        } else {
            if (!TextUtils.isEmpty(sessionId)) {
                SPStaticUtils.put("key_im_target_id", sessionId, true)
            }
            if (!TextUtils.isEmpty(checkAction)) {
                SPStaticUtils.put("key_im_click_action", checkAction, true)
            }
        }
        // Relaunches in both branches; the stored id and action are what the restarted app has to
        // go on.
        AppUtils.relaunchApp(true)
    }

    private fun startApp(message: IMMessage?) {
        val activityList = ActivityUtils.getActivityList()
        var sessionId = ""
        // These defaults stay in place when there is no message or when the payload fails to
        // parse, because the catch below only logs.
        var checkAction = "action_launch"
        try {
            if (message != null) {
                val imPushPayloadBen = GsonUtils.fromJson(JSONObject(message.pushPayload).toString(), IMPushPayloadBean::class.java)
                sessionId = imPushPayloadBen.sessionId
                checkAction = imPushPayloadBen.click_action
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A list holding only this activity means nothing else of the app is open. An empty list
        // also lands in the first branch, finds no MainActivity and relaunches.
        if (activityList.size != 1) {
            val checkMainActivityIsRunning = activityList.find { it is MainActivity }
            if (checkMainActivityIsRunning != null) {
                // Foreground state is only logged; the event is posted whether or not the app is
                // visible.
                val isForeground: Boolean = AppUtils.isAppForeground()
                ILogUtils.log("通知--> 已启动   isForeground:$isForeground")
                RxBus.post(ClickNotifyToPageEvent(sessionId, checkAction))
            } else {
                ILogUtils.log("通知--> 未启动")
                relaunchApp(sessionId, checkAction)
            }
        } else {
            ILogUtils.log("通知--> 还未启动")
            relaunchApp(sessionId, checkAction)
        }
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (intent != null) {
            try {
                // `as?` turns a missing extra or a non-list value into null, which takes the
                // startApp(null) path.
                val parcelableArrayListExtra: ArrayList<*>? = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? ArrayList<*>
                if (parcelableArrayListExtra?.isNotEmpty() == true) {
                    val message = parcelableArrayListExtra[0]
                    // If the first element is not an IMMessage, the cast throws and the catch
                    // finishes the screen without routing.
                    startApp(message as IMMessage)
                } else {
                    ILogUtils.log("通知--> messages == null")
                    startApp(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        } else {
            finish()
        }
    }

    override fun initViewBinding(): LinearLayout {
        return binding.root
    }
}
