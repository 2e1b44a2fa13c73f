package com.misano.core.eventbus

/**
 * 收到 房主、管理 邀请 用户 上麦 通知
 *
 */
data class NoticeInviteUpMicTipEvent(val position: Int, val uid: String?, val operatorUid: String?)
