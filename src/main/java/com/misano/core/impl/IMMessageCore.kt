/*
 * Forwards incoming IM messages and recent-contact changes from the SDK to RxBus as mutable-list
 * events. The first access to the object registers both lazily built observers. It also answers
 * the total unread count, but only while IMLoginCore reports a live login.
 */
package com.misano.core.impl

import com.misano.core.eventbus.ReceiveMessageEvent
import com.misano.core.eventbus.ReceiveRecentContactChangedEvent
import com.misano.framework.rx.RxBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * 消息默认处理类
 */
object IMMessageCore {
    /**
     * 会话记录
     */
    private val recentContactObserver: Observer<List<RecentContact>> by lazy {
        // Null or empty batches are dropped, so subscribers only ever get non-empty lists.
        Observer<List<RecentContact>> { messages ->
            if (messages != null && messages.size > 0) {
                RxBus.post(ReceiveRecentContactChangedEvent(messages.toMutableList()))
            }
        }
    }
    /**
     * 注册消息观察者
     */
    private val messageObserver: Observer<List<IMMessage>> by lazy {
        Observer<List<IMMessage>> { messages ->
            if (messages != null && messages.size > 0) {
                RxBus.post(ReceiveMessageEvent(messages.toMutableList()))
            }
        }
    }

    /**
     * Both observers are registered with true and never unregistered here, so forwarding lasts for
     * the whole process once this object is touched.
     */
    init {
        //注册监听器
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(
            recentContactObserver,
            true
        )

        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(
            messageObserver,
            true
        )
    }

    /**
     * 查询未读消息
     */
    fun queryUnreadMsg(): Int {
        // Returns 0 when not logged in instead of reading the SDK count. The check also refreshes
        // IMLoginCore's cached status.
        if(!IMLoginCore.isImLogin()) return 0
        return NIMClient.getService(MsgService::class.java).totalUnreadCount
    }
}
