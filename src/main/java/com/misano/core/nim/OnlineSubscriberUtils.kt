/*
 * Subscribes the NIM SDK to events published by a list of accounts, sending the accounts in chunks
 * of at most 100. splitUsersIntoBatches queues the chunks and calls startProcessingIfIdle. That
 * method uses an atomic flag so at most one IO coroutine drains the queue at a time. Any thread
 * may enqueue while draining runs, and subscribeBatch turns each chunk into one
 * EventSubscribeRequest.
 */
package com.misano.core.nim

import com.misano.framework.utils.log.ILogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import utils.ListUtils

internal object OnlineSubscriberUtils {
    private const val BATCH_SIZE = 100

    // 待处理队列
    private val userQueue = ConcurrentLinkedQueue<List<String>>()

    // 处理状态标识
    private val isProcessing = AtomicBoolean(false)

    // 协程作用域
    private val utilsScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 处理队列（顺序执行）
    private fun processBatches() {
        while (userQueue.isNotEmpty()) {
            val batch = userQueue.poll() ?: break
            // A chunk that throws is printed and skipped, so later chunks are still sent.
            try {
                subscribeBatch(batch)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 安全启动处理
    private fun startProcessingIfIdle() {
        if (isProcessing.compareAndSet(false, true)) {
            utilsScope.launch {
                try {
                    processBatches()
                } finally {
                    isProcessing.set(false)
                    // Chunks offered after the loop's last check but before the flag was cleared
                    // saw compareAndSet fail, so this re-check starts a new drain for them.
                    if (userQueue.isNotEmpty()) {
                        startProcessingIfIdle()
                    }
                }
            }
        }
    }

    // 批量订阅方法
    private fun subscribeBatch(batchUsers: List<String>) {
        val request = EventSubscribeRequest().apply {
            eventType = 1
            // 60*60*24 = 86400, a day's worth of seconds.
            expiry = 60 * 60 * 24L
            isSyncCurrentValue = true
            publishers = batchUsers
        }

        // subscribeEvent is asynchronous, so the drain loop does not wait for replies. The
        // callback logs only the code and ignores the result list.
        NIMClient.getService(EventSubscribeService::class.java)
            .subscribeEvent(request)
            .setCallback(object : RequestCallbackWrapper<List<String>>() {
                override fun onResult(code: Int, result: List<String>?, exception: Throwable?) {
                    ILogUtils.info("EventSubscribeService","onResult: $code")
                }
            })
    }

    // 分批处理入口（线程安全）
     fun splitUsersIntoBatches(users: List<String>) {
        // Returns early unless ListUtils reports the list non-empty. Otherwise, 250 accounts
        // become chunks of 100, 100 and 50.
        if (!ListUtils.isNotEmpty(users)) return
        users.chunked(BATCH_SIZE).forEach { batch ->
            userQueue.offer(batch)
        }
        startProcessingIfIdle()
    }
}
