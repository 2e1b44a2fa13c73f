package com.misano.framework.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Post and observe meet only when they name the exact same class.
 */
object FlowBus {

    /**
     * 内部使用协程调度，用于缓冲发送，避免阻塞
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 缓存所有事件流，key 是事件类型的 class.name
     * SharedFlow 支持多订阅者和粘性事件，适合事件总线场景。
     */
    val flowEvents = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    /**
     * 清除所有事件流
     */
    fun clear() = flowEvents.clear()

    /**
     * 获取或创建指定事件类型的 MutableSharedFlow。
     *
     * @param eventType 事件类型的 Class 对象，用于区分不同事件
     * @param sticky 是否为粘性事件；true 表示缓存一个最新事件，新订阅者可立即收到；false 表示无缓存
     * @return 对应事件类型的 MutableSharedFlow<T>
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrCreateFlow(eventType: Class<T>, sticky: Boolean = false): MutableSharedFlow<T> {
        // 以事件类型 class.name 作为唯一 key
        val key = eventType.name
        // 尝试从缓存中获取
        val flow = flowEvents[key] as? MutableSharedFlow<T>
        // Replay is fixed when the flow is created; a later sticky flag for the same class is
        // ignored.
        if (flow == null) {
            // 创建新的 MutableSharedFlow
            val created = MutableSharedFlow<T>(
                replay = if (sticky) 1 else 0, // 粘性事件保留最近一条
                extraBufferCapacity = 1,       // 缓冲一个事件，避免高并发阻塞
                onBufferOverflow = BufferOverflow.DROP_OLDEST // 满缓冲丢弃最旧事件
            )
            return (flowEvents.putIfAbsent(key, created as MutableSharedFlow<Any>) ?: created) as MutableSharedFlow<T>
        }
        return flow
    }

    /**
     * 观察指定类型事件，返回 SharedFlow<T> 可在协程中 collect。
     *
     * @param sticky 是否获取粘性事件；true 表示订阅时可获取最后一条事件
     */
    inline fun <reified T> observe(sticky: Boolean = false): Flow<T> =
        getOrCreateFlow(T::class.java, sticky).asSharedFlow()

    /**
     * 发送事件，支持普通事件或粘性事件。
     *
     * @param event 要发送的事件对象，类型必须与订阅者一致
     * @param sticky 是否为粘性事件；true 表示最新事件缓存，新订阅者可立即收到
     * @param delay 延迟毫秒后再发送事件；0 表示立即发送
     * @param nonBlocking 非阻塞发送；true 使用 tryEmit，如果缓冲满可能丢弃事件；false 使用 emit，缓冲满时挂起协程
     */
    fun <T : Any> post(event: T, sticky: Boolean = false, delay: Long = 0L, nonBlocking: Boolean = false) {
        // On the main thread with no delay, this emits before post returns; a non-sticky event
        // with no collector is lost.
        scope.launch {
            if (delay > 0) delay(delay)
            // Keyed by the runtime class, so a subclass instance goes to its own flow, not to
            // observers of its parent type.
            val flow = getOrCreateFlow(event.javaClass, sticky)
            // Under DROP_OLDEST, emit never suspends and tryEmit never fails; both drop the oldest
            // buffered value when full.
            if (nonBlocking) {
                // 非阻塞发送（可能丢弃事件，取决于缓冲策略）
                flow.tryEmit(event)
            } else {
                // 阻塞发送（缓冲满时挂起协程）
                flow.emit(event)
            }
        }
    }

    /** 清理某个粘性事件的缓存 */
    inline fun <reified T> remove() {
        // Collectors already attached keep the removed flow and miss later posts, which create a
        // new one.
        flowEvents.remove(T::class.java.name)
    }

    /**
     * 与 LifecycleOwner 绑定，自动管理生命周期订阅事件。
     *
     * @param lifecycleOwner 生命周期拥有者（通常是 Activity 或 Fragment）
     * @param sticky 是否订阅粘性事件
     * @param minState 生命周期状态，决定什么时候开始收集事件
     * @param dispatcher 协程调度器，默认 Main，可切换为 IO 或 Default
     * @param onReceived 事件回调
     * @return Job 可用于取消订阅
     */
    inline fun <reified T> observe(
        lifecycleOwner: LifecycleOwner,
        sticky: Boolean = false,
        minState: Lifecycle.State = Lifecycle.State.CREATED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        noinline onReceived: (T) -> Unit
    ): Job {
        // 在 lifecycleScope 中启动协程，受生命周期管理
        return lifecycleOwner.lifecycleScope.launch(dispatcher) {
            // 根据生命周期状态重复收集事件，避免 Activity 销毁时泄露
            lifecycleOwner.repeatOnLifecycle(minState) {
                // Collection restarts each time minState is reached again, so a sticky flow
                // re-delivers its last event.
                getOrCreateFlow(T::class.java, sticky).collect { event -> onReceived(event) }
            }
        }
    }
}
