/*
 * Base for one-to-one call screens that keeps the peer's id, user info and call event alongside a
 * CallVM. Subclasses set mTargetId and then call getUserData. User info comes either from the
 * cache or later from an RxBus event, and both paths end in the overridable initUserData. hangUp
 * and sendCallStatusMsg report call state to CallManager and to the peer.
 */
package com.misano.mobile.ui.onetoone.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.im.custom.bean.CallRecordAttachment
import com.misano.core.im.custom.bean.CallRecordBean
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.onetoone.vm.CallVM
import com.misano.mobile.utils.register
import com.netease.nim.uikit.utils.NimExt
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage

abstract class BaseCallFragment<T : ViewBinding>(
    override val vbBlock: (LayoutInflater, ViewGroup?) -> T
) : BaseCommonFragment<T>(vbBlock) {


    /**
     * Scoped to this fragment and created lazily on first access.
     */
    protected val callVm: CallVM by viewModels()


    lateinit var userInfo:  UserInfo
    /**
     * Stays 0 until a subclass sets it, and every lookup, event filter and message here keys on
     * it.
     */
    var mTargetId = 0L
    protected lateinit var mOnCallEvent: SocketOnCallEvent


    /**
     * Checks the local cache only. On a miss, userInfo stays unset until a matching
     * RequestUserInfoEvent arrives.
     */
    fun getUserData() {
        val cacheUserInfoByUid =
            UserCoreImplKt.getCacheUserInfoByUid(mTargetId, true)
        cacheUserInfoByUid?.let {
            initUserData(it)
        }
    }

    open fun initUserData(info: UserInfo) {
        this.userInfo = info

    }

    override fun observe() {
        super.observe()

        this.register(
            RxBus.flowable(RequestUserInfoEvent::class.java)
        ) {
            // Events for other users, or events carrying no user info, are ignored.
            if (it.userInfo != null && it.userInfo?.uid == mTargetId) {

                initUserData(it.userInfo!!)

            }
        }
    }

    /**
     * 挂断通知
     */
    protected fun hangUp(reason: Int) {

        // mOnCallEvent must be assigned before this runs, or the lateinit access throws. A null
        // channel name is passed as an empty string.
        CallManager.hangUp(mTargetId, mOnCallEvent.channelName?:"", reason, true)
        requireActivity().finish()

    }

    protected fun sendCallStatusMsg(status:Int, type: Int){

        val customAttachment = CallRecordAttachment(
            74,
            742
        )

        val callRecordBean = CallRecordBean()
        callRecordBean.type = type
        callRecordBean.status = status

        customAttachment.bean = callRecordBean


        // Sends to the peer as a P2P session, using the numeric id as the account string.
        val msg: IMMessage = MessageBuilder.createCustomMessage(
            mTargetId.toString(),
            SessionTypeEnum.P2P,
            customAttachment
        )

        msg.status = MsgStatusEnum.success
        msg.config = CustomMessageConfig()
        NimExt.extra(msg)
        NIMClient.getService(MsgService::class.java).sendMessage(msg, false)
        log("语音通话---sendCallStatusMsg--> status:$status")
    }



}
