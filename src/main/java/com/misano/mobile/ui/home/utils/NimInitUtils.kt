/*
 * Sets up the NIM UIKit one-to-one chat screen. registerP2PCustomization maps custom attachment
 * classes to their view holders and installs session, contact, input-panel and send-image
 * listeners. Those listeners capture the caller's blacklist, toast and gift callbacks and route
 * taps to profile screens, picture selection, gift dialogs and call checks. Call buttons pass
 * through checkUserStatus, and picked pictures pass through sendP2PPic. unRegisterP2PCustomization
 * sets the same four listeners back to null, and each new register call replaces the listeners
 * from the previous one. isNeedShowIntimacy is a separate query that nothing else here uses.
 */
package com.misano.mobile.ui.home.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.R
import com.misano.core.im.custom.bean.CallRecordAttachment
import com.misano.core.im.custom.bean.Gift1v1Attachment
import com.misano.core.im.custom.bean.NimAskGiftAttachment
import com.misano.core.im.custom.bean.NoticeAttachment
import com.misano.core.im.custom.bean.OpenRoomNotiAttachment
import com.misano.core.im.custom.bean.RoomShareAttachment
import com.misano.core.im.custom.bean.SystemIntimateAlbumAttachment
import com.misano.core.im.custom.bean.SystemNotifyConfessionAttachment
import com.misano.core.im.custom.bean.SystemNotifyContentAttachment
import com.misano.core.im.custom.bean.SystemNotifyImageAttachment
import com.misano.core.im.custom.bean.SystemNotifyIncreasedIntimacyAttachment
import com.misano.core.im.custom.bean.SystemNotifyIncreasedIntimacyLevelAttachment
import com.misano.core.im.custom.bean.SystemNotifyKindReminderAttachment
import com.misano.core.im.custom.bean.SystemNotifyRealAuthAttachment
import com.misano.core.im.custom.bean.SystemNotifyVideoCallAttachment
import com.misano.core.im.custom.bean.SystemNotifyVoiceCallAttachment
import com.misano.core.im.custom.bean.nim.SysMsgNewFansAttachment
import com.misano.core.model.UserIMModel
import com.misano.core.user.bean.InBlackList
import com.misano.core.initial.ConfigModel
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.im.holder.MsgViewHolderAskGift
import com.misano.mobile.im.holder.MsgViewHolderCallStatus
import com.misano.mobile.im.holder.MsgViewHolderContent
import com.misano.mobile.im.holder.MsgViewHolderGift1v1
import com.misano.mobile.im.holder.MsgViewHolderNewFans
import com.misano.mobile.im.holder.MsgViewHolderNotificationNew
import com.misano.mobile.im.holder.MsgViewHolderOnline
import com.misano.mobile.im.holder.MsgViewHolderShareRoom
import com.misano.mobile.im.holder.MsgViewHolderSystemImage
import com.misano.mobile.im.holder.MsgViewHolderSystemNotifyConfession
import com.misano.mobile.im.holder.MsgViewHolderSystemNotifyContent
import com.misano.mobile.im.holder.MsgViewHolderSystemNotifyIncreasedIntimacy
import com.misano.mobile.im.holder.MsgViewHolderSystemNotifyIncreasedIntimacyLevel
import com.misano.mobile.im.holder.MsgViewHolderSystemNotifyIntimateAlbum
import com.misano.mobile.im.holder.MsgViewHolderSystemNotifyKindReminder
import com.misano.mobile.im.holder.MsgViewHolderSystemRealAuth
import com.misano.mobile.im.holder.MsgViewHolderSystemVideoCall
import com.misano.mobile.im.holder.MsgViewHolderSystemVoiceCall
import com.misano.mobile.ui.onetoone.service.AudioCallManager
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.singleGalleryCfg
import com.misano.mobile.utils.ext.singleTakePhotoCfg
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.contact.ContactEventListener
import com.netease.nim.uikit.session.SessionEventListener
import com.netease.nim.uikit.session.module.ModuleProxy
import com.netease.nim.uikit.session.panl.InputPanelListener
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.misano.framework.fbChat
import com.misano.framework.ext.strToLong
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import utils.ListUtils
import java.io.File
import java.util.ArrayList

/**
单聊定制
 **/

object NimInitUtils {

    /**
     * Decides whether a call goes through CallManager or straight to block. Every early exit runs
     * block at once. Only a positive numeric account with an RxAppCompatActivity from ActivityUtils.getTopActivity()
     * reaches CallManager.call, which receives block itself.
     */
    private fun checkUserStatus(
        isVideo: Boolean,
        account: String?,
        toast: (s: String) -> Unit,
        block: (() -> Unit)
    ) {
        ILogUtils.log("xxxxx checkUserStatus")
        // While an audio call is already in progress, CallManager is skipped entirely and the
        // caller's block runs directly.
        if (AudioCallManager.isCalling) {
            block()
            return
        }

        if (account.isNullOrBlank()) {
            block()
            return
        }
        // The account starts at 0 so that a failed parse leaves it at 0, and the check below then
        // treats it as invalid. For example, "abc" fails to parse, stays 0 and falls through to
        // block, while "-5" parses but is also rejected because it is not positive.
        var accountId: Long = 0
        try {
            accountId = account.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ILogUtils.log("xxxxx accountId ${accountId}")

        if (accountId <= 0) {
            block()
            return
        }

        // CallManager.call needs an RxAppCompatActivity, so any other top activity, or none at
        // all, falls back to running block.
        val activity = ActivityUtils.getTopActivity()
        if (activity !is RxAppCompatActivity) {
            block()
            return
        }
        ILogUtils.log("xxxxx act ${activity}")
        // block is handed on rather than run here, so CallManager decides whether and when it
        // runs.
        CallManager.call(activity, accountId, isVideo, block)
    }

    /**
     * Sends only the first selected item as an image message. Its sandboxPath is used when that
     * path is non-empty, and realPath is used otherwise. The file's own name becomes the display
     * name of the message.
     */
    private fun sendP2PPic(
        context: Context, fileList: ArrayList<LocalMedia>, proxy: ModuleProxy?, account: String?,
        sessionType: SessionTypeEnum, toast: (s: String) -> Unit
    ) {
        if (ListUtils.isNotEmpty(fileList)) {
            val file: File =
                if (!TextUtils.isEmpty(fileList[0]?.sandboxPath)) {
                    File(fileList[0]?.sandboxPath.toString())
                } else {
                    File(fileList[0]?.realPath.toString())
                }
            val imageMessage = MessageBuilder.createImageMessage(
                account,
                sessionType,
                file,
                file.name
            )
            // If proxy is null, nothing is sent and no toast is shown, unlike the empty-list
            // branch.
            proxy?.sendMessage(imageMessage)
        } else {
            // An empty selection is reported through the toast callback rather than sent.
            toast(context.getString(R.string.yq_photo_error))
        }
    }


    /**
     * Returns false for a null attachment and for twelve gift, call-record and system-notice
     * attachment types, and true for every other attachment. Because `is` also matches subclasses,
     * a subclass of any listed type returns false too. For example, RoomShareAttachment and
     * SystemNotifyImageAttachment are not in the list, so both return true.
     */
    fun isNeedShowIntimacy(attachment: MsgAttachment?): Boolean {
        if (attachment == null) {
            return false
        }
        return when (attachment) {
            is NimAskGiftAttachment -> {
                false
            }
            is CallRecordAttachment -> {
                false
            }
            is Gift1v1Attachment -> {
                false
            }
            is SystemNotifyConfessionAttachment -> {
                false
            }
            is SystemNotifyContentAttachment -> {
                false
            }
            is SystemNotifyIncreasedIntimacyAttachment -> {
                false
            }
            is SystemNotifyIncreasedIntimacyLevelAttachment -> {
                false
            }
            is SystemIntimateAlbumAttachment -> {
                false
            }
            is SystemNotifyKindReminderAttachment -> {
                false
            }
            is SystemNotifyRealAuthAttachment -> {
                false
            }
            is SystemNotifyVideoCallAttachment -> {
                false
            }
            is SystemNotifyVoiceCallAttachment -> {
                false
            }
            else -> true
        }
    }

    /**
     * Must run before the chat UI needs the custom holders or listeners. The three callbacks are
     * captured by the listeners and used later: onCheckBlacklist after a blacklist check succeeds,
     * toast for every error message, and giftDialog when the gift button is pressed.
     */
    fun registerP2PCustomization(
        onCheckBlacklist: ((view: View, it: InBlackList) -> Unit),
        toast: (s: String) -> Unit,
        giftDialog: ((account: String?) -> Unit)
    ) {
        /**
         * 消息展示
         */
        MsgViewHolderFactory.register(
            NotificationAttachment::class.java,
            MsgViewHolderNotificationNew::class.java
        )
        //开播提示
        NimUIKit.registerMsgItemViewHolder(
            OpenRoomNotiAttachment::class.java,
            MsgViewHolderOnline::class.java
        )
        // Each call pairs one attachment class with the holder that renders it. A new custom
        // attachment gets no custom holder from this method unless a pair for it is added.
        NimUIKit.registerMsgItemViewHolder(
            NoticeAttachment::class.java,
            MsgViewHolderContent::class.java
        )
        //新粉丝提醒
        NimUIKit.registerMsgItemViewHolder(
            SysMsgNewFansAttachment::class.java,
            MsgViewHolderNewFans::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyContentAttachment::class.java,
            MsgViewHolderSystemNotifyContent::class.java
        )
        //语音聊天
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyVoiceCallAttachment::class.java,
            MsgViewHolderSystemVoiceCall::class.java
        )
        // This type is registered with a holder here but is not in the false list of
        // isNeedShowIntimacy.
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyImageAttachment::class.java,
            MsgViewHolderSystemImage::class.java
        )
        //视频聊天
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyVideoCallAttachment::class.java,
            MsgViewHolderSystemVideoCall::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyKindReminderAttachment::class.java,
            MsgViewHolderSystemNotifyKindReminder::class.java
        )

        //聊天增加亲密消息
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyIncreasedIntimacyAttachment::class.java,
            MsgViewHolderSystemNotifyIncreasedIntimacy::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyIncreasedIntimacyLevelAttachment::class.java,
            MsgViewHolderSystemNotifyIncreasedIntimacyLevel::class.java
        )
        //认证通知
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyRealAuthAttachment::class.java,
            MsgViewHolderSystemRealAuth::class.java
        )
        //告白/追求
        NimUIKit.registerMsgItemViewHolder(
            SystemNotifyConfessionAttachment::class.java,
            MsgViewHolderSystemNotifyConfession::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            NimAskGiftAttachment::class.java,
            MsgViewHolderAskGift::class.java
        )
        //亲密相册
        NimUIKit.registerMsgItemViewHolder(
            SystemIntimateAlbumAttachment::class.java,
            MsgViewHolderSystemNotifyIntimateAlbum::class.java
        )
        /**
         * 通话记录
         */
        NimUIKit.registerMsgItemViewHolder(
            CallRecordAttachment::class.java,
            MsgViewHolderCallStatus::class.java
        )
        /**
         * 礼物消息
         */
        NimUIKit.registerMsgItemViewHolder(
            Gift1v1Attachment::class.java,
            MsgViewHolderGift1v1::class.java
        )
        /**
        分享房间
         */
        NimUIKit.registerMsgItemViewHolder(
            RoomShareAttachment::class.java,
            MsgViewHolderShareRoom::class.java
        )



        // Sets the listener for avatar taps inside a chat session.
        NimUIKit.setSessionListener(object : SessionEventListener {
            override fun onAvatarClicked(context: Context, message: IMMessage) {
                val account = message.fromAccount
                //系统消息发送者不能点击进入用户资料
                if (ConfigModel.isSystemAccounts(account) || NimUIKit.isMySelf(account)) {
                    return
                }
                // The string account is converted to a Long user id with strToLong before the
                // profile screen opens.
                UIHelper.showUserInfoAct(context, strToLong(account))
                fbChat(5013)
            }

            override fun onAvatarLongClicked(context: Context, message: IMMessage) {
            }

            // Unlike an avatar tap, this path opens the profile for the given uid without checking
            // for system accounts or self.
            override fun onCustomClicked(context: Context, uid: Long) {
                UIHelper.showUserInfoAct(context, uid)
            }
        })
        // Sets the contact list listener. It blocks only system accounts: there is no self check
        // here, and unlike the session listener it does not call fbChat.
        NimUIKit.setContactEventListener(object :
            ContactEventListener {
            override fun onAvatarClick(context: Context, account: String) {
                //系统消息点击头像不能跳转
                if (ConfigModel.isSystemAccounts(account)) {
                    return
                }
                UIHelper.showUserInfoAct(context, strToLong(account))
            }

            override fun onItemClick(context: Context, account: String) {
                // Tapping a contact row opens a one-to-one session with that account.
                NimUIKit.startP2PSession(context, account)
            }

            override fun onItemLongClick(context: Context, account: String) {
            }
        })
        NimUIKit.setInputPanelListener(object : InputPanelListener {
            override fun onInputPanel(view: View?, account: String?) {
                // A null account is checked as an empty string. On success the view is
                // force-unwrapped, so a successful result with a null view throws. Failed results
                // and thrown errors both reach toast, but only when they carry a non-null message.
                UserIMModel.checkUserBlacklist(account ?: "").subscribe({ result ->
                    if (result.isSuccess) {
                        onCheckBlacklist(view!!, result.data)
                    } else {
                        result.message?.let { toast(it) }
                    }
                }, {
                    it.message?.let { it1 -> toast(it1) }
                })
            }

            override fun sendPic(
                any: View?,
                proxy: ModuleProxy,
                account: String?,
                sessionType: SessionTypeEnum,
                type: Int
            ) {
                // With a null view nothing happens, because the view's context is needed to create
                // the picture selector.
                if (any != null) {
                    // type 1 opens the gallery, and any other value opens the camera. Both routes
                    // send their result through sendP2PPic with the same proxy, account and
                    // session type.
                    if (type == 1) {
                        //相册
                        val selector = PictureSelector.create(any.context)
                        selector.singleGalleryCfg(
                            success = { resultList ->
                                sendP2PPic(any.context, resultList, proxy, account, sessionType, toast)
                            }
                        )
                    } else {
                        //拍摄
                        val selector = PictureSelector.create(any.context)
                        selector.singleTakePhotoCfg(
                            success = { resultList ->
                                sendP2PPic(
                                    any.context, resultList, proxy, account, sessionType, toast
                                )
                            }
                        )
                    }
                }
            }

            override fun showGift(any: View?, account: String?) {
                // The gift dialog opens only when a view is supplied, and it receives the account
                // as given, which may be null.
                if (any != null) {
                    giftDialog(account)
                }
            }

            override fun videoCall(v: View?, account: String?, block: () -> Unit) {
                // With a null view, checkUserStatus is not called and block never runs. The same
                // rule holds for voiceCall below.
                if (v != null) {
                    checkUserStatus(true, account, toast, block)
                }
            }

            override fun voiceCall(v: View?, account: String?, block: () -> Unit) {
                if (v != null) {
                    checkUserStatus(false, account, toast, block)
                }
            }
        })

        // Before an image is sent, the user's permission to operate is checked. On success, 1 and
        // the received position are reported back through the kit's image result listener, if one
        // is set. On failure the result message is shown instead.
        NimUIKit.setCheckSendImageListener { position ->
            UserIMModel.checkUserOperation().subscribe({
                if (it.isSuccess) {
                    NimUIKit.getCheckImageResultListener()?.onCheckImageResult(1, position)
                } else {
                    toast(it.message)
                }
            }, {
                // Only errors that carry a message produce a toast, but every error is printed.
                it.message?.let { it1 -> toast(it1) }
                it.printStackTrace()
            })
        }

    }

    /**
     * Clears each listener that registerP2PCustomization set. The view holder registrations stay
     * in place.
     */
    fun unRegisterP2PCustomization() {
        NimUIKit.setSessionListener(null)
        NimUIKit.setContactEventListener(null)
        NimUIKit.setInputPanelListener(null)
        NimUIKit.setCheckSendImageListener(null)
    }

}
