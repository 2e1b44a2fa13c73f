/*
 * Extends the NIM FCM token service. Each override first calls super so the base handling still
 * runs, then only logs.
 */
package com.misano.mobile.receiver

import com.google.firebase.messaging.RemoteMessage
import com.misano.framework.utils.log.ILogUtils
import com.netease.nimlib.mixpush.fcm.FCMTokenService

/**
 * Google 推送服务
 */
class MyFCMTokenService : FCMTokenService() {
    override fun onDeletedMessages() {
        super.onDeletedMessages()
        ILogUtils.log("通知--> Service onDeletedMessages")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        ILogUtils.log("通知--> Service onMessageReceived : ${message.messageType}")
        // Title and body use safe calls, so a data-only message logs them as null.
        ILogUtils.log("通知--> Service onMessageReceived : ${message.notification?.title}")
        ILogUtils.log("通知--> Service onMessageReceived : ${message.notification?.body}")
        ILogUtils.log("通知--> Service onMessageReceived : ${message.data}")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        ILogUtils.log("通知--> Service new token $token")
    }
}
