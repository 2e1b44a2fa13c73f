/*
 * Base activity that styles the system bars with ImmersionBar on creation and keeps Rx
 * subscriptions in one lazily created ListCompositeDisposable, disposed in onDestroy. addTask,
 * hold, holdTask and registerEvent all add to that container, while removeTask and clearTask take
 * tasks out of it. resumeActivity runs on the first onResume after creation and again after each
 * new intent.
 */
package com.misano.framework.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.yuanqi.hati.R
import com.misano.framework.listener.ISystemBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable
import io.reactivex.rxjava3.subscribers.ResourceSubscriber

abstract class BaseUI : RxAppCompatActivity(), ISystemBar {
    private var mTasks: ListCompositeDisposable? = null

    /**
     * Synchronized so callers on different threads share a single container instead of each
     * creating one.
     */
    @Synchronized
    private fun checkDisposable() {
        if (mTasks == null) {
            mTasks = ListCompositeDisposable()
        }
    }

    open fun resumeActivity() {}

    fun addTask(task: Disposable?) {
        if (task == null) return
        checkDisposable()
        mTasks?.add(task)
    }

    /**
     * clear disposes every held task but leaves the container usable for later adds.
     */
    protected open fun clearTask() {
        checkDisposable()
        mTasks?.clear()
    }

    protected fun hold(task: Disposable?) {
        if (task == null) return
        holdTask(task)
    }

    protected open fun holdTask(task: Disposable?) {
        if (task == null) return
        checkDisposable()
        mTasks?.add(task)
    }

    val isEnd: Boolean
        get() = isFinishing || isDestroyed
    override fun isNeedAdapterStatusBar(): Boolean {
        return false
    }

    override fun isNeedAdapterNavigationBar(): Boolean {
        return super<ISystemBar>.isNeedAdapterNavigationBar()
    }

    open fun isSettingStatusBar(): Boolean = true

    open fun isStatusBarDarkFont():Boolean = true
    /**
     * False until the first onResume and reset by onNewIntent, so later resumes skip
     * resumeActivity.
     */
    @Volatile
    private var isExecutedResume = false
    protected lateinit var _Activity: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        _Activity = this
        super.onCreate(savedInstanceState)
        // The dark-font flag sets both the status bar text and the navigation bar icons.
        if(isSettingStatusBar()) {
            ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(isStatusBarDarkFont())
                .statusBarColor(R.color.white)
                .navigationBarDarkIcon(isStatusBarDarkFont()).init()
        }
    }

    // When recreated from a saved state, close all activities and relaunch the app
    open fun onHandleCreate(savedInstanceState: Bundle?) {
        // A null bundle means a fresh launch, so nothing happens; exceptions from the restart
        // calls are only printed.
        if (savedInstanceState != null) {
            try {
                ActivityUtils.finishAllActivities()
                AppUtils.relaunchApp(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isExecutedResume = false
    }

    override fun onDestroy() {
            // After dispose, the container also disposes any task added to it later.
            if (mTasks != null) mTasks!!.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!isExecutedResume) {
            isExecutedResume = true
            resumeActivity()
        }
    }

    /**
     * The subscriber is held before subscribing, so disposing the container cancels it.
     */
    open fun <T : Any> registerEvent(flowable: Flowable<T>, subscriber: ResourceSubscriber<T>?) {
        holdTask(subscriber)
        flowable.subscribe(subscriber!!)
    }

    protected open fun removeTask(task: Disposable?) {
        if (task == null) return
        checkDisposable()
        // remove also disposes the task, not only forgets it.
        mTasks?.remove(task)
    }
}
