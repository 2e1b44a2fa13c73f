/*
 * Queues global floating-banner requests that arrive on RxBus in arrival order and re-posts the
 * head of the queue on EventBus as a ShowGlobalFloatEvent carrying the event's bean.
 */
package com.misano.mobile.ui.room.redpkg

import com.misano.core.eventbus.AddShowGlobalFloatEvent
import com.misano.core.eventbus.ShowGlobalFloatEvent
import com.misano.framework.rx.RxBus
import org.greenrobot.eventbus.EventBus
import java.util.LinkedList

/**
 * 全局浮窗排队 每次只展示队首的浮窗
 * */
object GlobalFloatBannerManager {

    /**
     * Shared by the RxBus callback, checkQueue, clearAllGlobalFloatQueue and getQueueList; the
     * first event added stays at the head.
     */
    private val mGlobalFloatQueue = LinkedList<AddShowGlobalFloatEvent>()


    init {
        // Kotlin creates the object on first access, so the subscription starts then and earlier
        // events are not queued here.
        RxBus.flowable(AddShowGlobalFloatEvent::class.java).subscribe {
            mGlobalFloatQueue.add(it)
            checkQueue()
        }
    }


    fun checkQueue(){
       if (mGlobalFloatQueue.isNotEmpty()){
           // Peeks without removing, so each call re-posts the same head until the list is changed
           // through getQueueList or cleared.
           val  peekEvent =   mGlobalFloatQueue.peekFirst()
           peekEvent?.let {
               EventBus.getDefault().post(ShowGlobalFloatEvent(it.bean))
           }
       }
    }


    /**
     * 清空所有全局浮窗
     * */
    fun clearAllGlobalFloatQueue(){
        mGlobalFloatQueue.clear()
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes decide what checkQueue posts
     * next.
     */
    fun getQueueList(): LinkedList<AddShowGlobalFloatEvent> {
        return mGlobalFloatQueue
    }


}
