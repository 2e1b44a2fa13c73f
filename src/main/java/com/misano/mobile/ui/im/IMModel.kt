/*
 * Wraps the IM server API for chat sessions and runs the "say hi" flow. The two checkHi overloads
 * do the same thing, one for an activity and one for a fragment. Each asks the server whether a
 * greeting is allowed, then shows a coin dialog or a toast, or sends a one-to-one greeting through
 * NIM, posts HiOptEvent and runs the caller's block. The other methods return Singles that callers
 * subscribe to themselves.
 */
package com.misano.mobile.ui.im

import com.misano.core.R
import com.misano.core.eventbus.HiOptEvent
import com.misano.core.model.Api
import com.misano.core.model.BaseServerModel
import com.misano.framework.bean.SessionChatInfo
import com.misano.framework.bean.SessionChatPurse
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.utils.UIHelper
import com.netease.nim.uikit.utils.extra
import com.netease.nim.uikit.utils.extraRemoteHi
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object IMModel : BaseServerModel<Api.IM>(Api.IM::class.java) {

    fun checkHi(
        act: BaseActivityKt, dialogManager: DialogManager?,
        targetId: Long, block: () -> Unit = {}
    ) {
        // Loading is shown before the request and dismissed first in the callback, so it closes on
        // both success and error.
        dialogManager?.showLoading()
        checkHiStatus(targetId.toString()).compose(RxTransformers.activityTransformer(act))
            .subscribe { t, throwable ->
                dialogManager?.dismissLoading()
                // On error the result is null and only throwable is set, so this early return also
                // covers the error case.
                t ?: return@subscribe
                if (throwable != null) return@subscribe

                // The checks run in order: not enough coins, no greetings left, then any other
                // non-success. Each one ends the flow before any message is sent.
                if (t.isGoldInsufficient()) {
                    UIHelper.showCoinInsufficientDialog(act)
                    return@subscribe
                }
                if (t.isInsufficientHiMsg()) {
                    act.toast(act.getString(R.string.yq_you_said_hi_to_no_frequency))
                    return@subscribe
                }
                if (!t.isSuccess()) {
                    act.toast(t.message)
                    return@subscribe
                }

                // The greeting is a localized text sent to targetId as a P2P session message.
                val imMsg = MessageBuilder.createTextMessage(
                        targetId.toString(),
                        SessionTypeEnum.P2P, act.getString(R.string.yq_halo)
                )
                imMsg.extra()
                // The data value from the check response is attached to the message through
                // extraRemoteHi.
                imMsg.extraRemoteHi(t.data)
                // The false argument sends this as a new message rather than a resend.
                NIMClient.getService(MsgService::class.java)
                    .sendMessage(imMsg, false)
                act.toast(act.getString(R.string.yq_you_have_already_said_hello_to_the_other_party))
                // HiOptEvent notifies bus subscribers of the greeting, and block runs only after
                // the send has been issued.
                RxBus.post(HiOptEvent(targetId))
                block()
            }
    }

    /**
     * Same flow as the activity overload, bound to the fragment. The coin dialog needs an
     * activity, so requireActivity is used, and it throws if the fragment is detached.
     */
    fun checkHi(
            frag: BaseFragmentKt, dialogManager: DialogManager?,
            targetId: Long, block: () -> Unit = {}
    ) {
        dialogManager?.showLoading()
        checkHiStatus(targetId.toString()).compose(RxTransformers.fragmentTransformer(frag))
                .subscribe { t, throwable ->
                    dialogManager?.dismissLoading()
                    t ?: return@subscribe
                    if (throwable != null) return@subscribe

                    if (t.isGoldInsufficient()) {
                        val activity = frag.requireActivity()
                        UIHelper.showCoinInsufficientDialog(activity)
                        return@subscribe
                    }
                    if (t.isInsufficientHiMsg()) {
                        frag.toast(frag.getString(R.string.yq_you_said_hi_to_no_frequency))
                        return@subscribe
                    }
                    if (!t.isSuccess()) {
                        frag.toast(t.message)
                        return@subscribe
                    }

                    val imMsg = MessageBuilder.createTextMessage(
                            targetId.toString(),
                            SessionTypeEnum.P2P, frag.getString(R.string.yq_halo)
                    )
                    imMsg.extra()
                    imMsg.extraRemoteHi(t.data)
                    NIMClient.getService(MsgService::class.java)
                            .sendMessage(imMsg, false)
                    frag.toast(frag.getString(R.string.yq_you_have_already_said_hello_to_the_other_party))
                    RxBus.post(HiOptEvent(targetId))
                    block()
                }
    }

    /**
     * The whole ServiceResult is kept, so checkHi can read its status flags and message. The
     * session calls below get only the payload.
     */
    fun checkHiStatus(targetId: String): Single<ServiceResult<Int>> {
        return api.checkHiStatus(targetId).compose(RxTransformers.resultTransformer())
    }

    fun checkMsgPay(targetId: String, content: String?): Single<ServiceResult<Int>> {
        return api.checkMsgPay(targetId, content).compose(RxTransformers.resultTransformer())
    }

    fun sessionChatPurse(targetId: String): Single<SessionChatPurse> {
        return api.sessionChatPurse(targetId).compose(RxTransformers.dataTransformer())
    }

    fun sessionInfo(targetId: String): Single<SessionChatInfo> {
        return api.sessionInfo(targetId).compose(RxTransformers.dataTransformer())
    }

    fun sessionTips(targetId: String, uid: Long): Single<List<String>> {
        // The API takes these arguments in reversed order, uid first and targetId second.
        return api.sessionTips(uid, targetId).compose(RxTransformers.dataTransformer())
    }

}
