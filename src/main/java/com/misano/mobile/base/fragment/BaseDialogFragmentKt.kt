/*
 * Collects the Rx disposables that a dialog fragment registers into one container, which is
 * created on first use. All of them are disposed when the view is destroyed. Subclasses add tasks
 * through hold, holdTask or registerEvent. They can also drop tasks earlier through clearTask or
 * removeTask.
 */
package com.misano.mobile.base.fragment

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

abstract class BaseDialogFragmentKt : BaseDialogFragment() {
    private var mTasks: ListCompositeDisposable? = null

    @Synchronized
    private fun checkDisposable() {
        if (mTasks == null) {
            mTasks = ListCompositeDisposable()
        }
    }

    protected open fun clearTask() {
        checkDisposable()
        // clear disposes every held task but leaves the container open for new ones, unlike the
        // dispose in onDestroyView.
        mTasks?.clear()
    }

    protected fun Disposable?.hold() {
        if (this == null) return
        holdTask(this)
    }

    protected open fun holdTask(task: Disposable?) {
        if (task != null) {
            checkDisposable()
            mTasks?.add(task)
        }
    }

    /**
     * Returns true only after detachment; a fragment whose view is gone but which is still
     * attached is not ended.
     */
    protected fun isEnd() = isDetached

    override fun onDestroyView() {
        // After this, a fresh container is created for tasks held later.
        mTasks?.dispose()
        // A disposed container would dispose any task added to it at once, so the reference is
        // dropped instead of reused.
        mTasks = null
        super.onDestroyView()
    }

    /**
     * 注册任务，方便管理。主要用于管理dispose.避免内存泄露
     */
    open fun <T : Any> registerEvent(flowable: Flowable<T>, subscriber: DisposableSubscriber<T>?) {
        // The subscriber is held before it subscribes, so it is tracked before any emission; a
        // null subscriber is skipped by holdTask and then makes the assertion throw.
        holdTask(subscriber)
        flowable.subscribe(subscriber!!)
    }

    protected open fun removeTask(task: Disposable?) {
        if (task != null) {
            checkDisposable()
            // remove also disposes the task it takes out.
            mTasks?.remove(task)
        }
    }
}
