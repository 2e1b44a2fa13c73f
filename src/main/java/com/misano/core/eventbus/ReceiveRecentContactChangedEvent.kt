package com.misano.core.eventbus

import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * IM >  最近会话列表改变
 */
data class ReceiveRecentContactChangedEvent(val recentContactList: MutableList<RecentContact>)
