/*
 * Base activity that keeps a lazily created list of RxJava disposables and disposes it in
 * onDestroy, plus a loading dialog manager whose dialog cannot be cancelled by the user. onCreate
 * stores the activity in _Activity before the superclass runs. resumeActivity is called on the
 * first onResume after creation and after each new intent, using a flag that onNewIntent clears.
 * Helpers open the store listing with fallbacks, test for a small screen and observe LiveData
 * against this activity.
 */
package com.misano.mobile.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.misano.framework.ext.getScreenInches
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ChatApplication
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable

abstract class BaseActivityKt : BaseActivity() {
    /**
     * Built on first use; onDestroy calls dismissLoading on it, so it is created there if it was
     * never used before.
     */
    val dialogManager by lazy {
        DialogManager(this).apply { setCancelable(false) }
    }

    /**
     * 当前的Activity,Activity跳转/context
     */
    lateinit var _Activity: BaseActivity
        protected set
    /**
     * Stays null until checkDisposable runs, so onDestroy skips disposal when no task was ever
     * held, cleared or removed.
     */
    private var mTasks: ListCompositeDisposable? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Set in onResume and cleared in onNewIntent, so resuming from the background does not call
     * resumeActivity again.
     */
    @Volatile
    private var isExecutedResume = false

    /**
     * Synchronized so two threads cannot both see null and each create a container, which would
     * lose the tasks added to one of them.
     */
    @Synchronized
    private fun checkDisposable() {
        if (mTasks == null) {
            mTasks = ListCompositeDisposable()
        }
    }

    /**
     * clear disposes the held tasks but leaves the container open for new ones, unlike the dispose
     * in onDestroy.
     */
    protected open fun clearTask() {
        checkDisposable()
        mTasks?.clear()
    }

    open fun holdTask(task: Disposable?) {
        if (task != null) {
            checkDisposable()
            mTasks?.add(task)
        }
    }

    protected open fun removeTask(task: Disposable?) {
        if (task != null) {
            checkDisposable()
            // ListCompositeDisposable.remove also disposes the task when it was present.
            mTasks?.remove(task)
        }
    }

    open fun resumeActivity() {
        //子类复写
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so code run from the superclass's onCreate can already use
        // _Activity.
        _Activity = this
        ILogUtils.pv("act start -->> " + this.javaClass.name)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // After dispose, any task added to the container is disposed at once instead of being
        // kept.
        mTasks?.dispose()
        dialogManager.dismissLoading()
        super.onDestroy()
        ILogUtils.pv("act destroy -->> " + this.javaClass.name)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isExecutedResume = false
    }


    override fun onResume() {
        super.onResume()
        if (!isExecutedResume) {
            isExecutedResume = true
            resumeActivity()
        }
    }

    /**
     * 是否是小屏幕(5寸以下)
     * @return Boolean true:小屏幕
     */
    protected fun isSmallScreen(): Boolean {
        // A 4.7-inch screen returns true; a 5.0-inch one returns false.
        return getScreenInches(_Activity) < 5.0
    }

    /**
     * Tries the Play Store app, then a second market package, then opens url in a browser; any
     * exception shows a toast instead of crashing.
     */
    protected fun openGooglePlay(url: String? = "", isFinish: Boolean = false) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(
                "market://details?id=" + ChatApplication.application.packageName
            )
            intent.setPackage("com.android.vending")
            // Checks that a handler exists before starting, so a missing store falls through to
            // the next option.
            if (intent.resolveActivity(packageManager) != null) { //Google play store exists on device
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                if (isFinish) {
                    AppUtils.exitApp()
                }
            } else {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse(
                    "market://details?id=" + ChatApplication.application.packageName
                )
                marketIntent.setPackage("com.google.market")
                if (marketIntent.resolveActivity(packageManager) != null) {
                    marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(marketIntent)
                } else {
                    val webIntent = Intent(Intent.ACTION_VIEW)
                    webIntent.data = Uri.parse(url)
                    startActivity(webIntent)
                }
                // isFinish also exits the app after the market or browser fallback.
                if (isFinish) {
                    AppUtils.exitApp()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toast(getString(com.misano.core.R.string.yq_Unable_to_update))
        }
    }


    /**
     * 直接hold住，申请订阅者
     */
    fun Disposable?.hold() {
        // Lets a caller write subscribe(...).hold(); a null receiver is ignored.
        if (null == this) {
            return
        }
        holdTask(this)
    }


    open fun <T : Any> registerEvent(flowable: Flowable<T>, subscriber: io.reactivex.rxjava3.subscribers.DisposableSubscriber<T>?) {
        // Held before subscribing, so the subscriber is disposed when the activity is destroyed.
        holdTask(subscriber)
        flowable.subscribe(subscriber!!)
    }

    protected fun <T> MutableLiveData<T>.observe2(observer: Observer<T>) {
        // Bound to this activity's lifecycle, so updates arrive only while it is started and the
        // observer is removed on destroy.
        observe(this@BaseActivityKt, observer)
    }

}
