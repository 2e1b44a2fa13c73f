/*
 * Base dialog that inflates a view binding in onCreate, styles its window from overridable
 * properties, and acts as its own LifecycleOwner. Subclasses override the underscore properties
 * and the initView, initListener and initObserverListener hooks, which onCreate calls in that
 * order once the window is set up. Window focus drives ON_RESUME and ON_PAUSE, which reach
 * onVisible and onHide through a lifecycle observer, while onStart, onStop and
 * onDetachedFromWindow move the registry further. Rx disposables passed to hold or registerEvent
 * sit in a lazily made container that dismiss, onStop and detaching dispose, and the isEnd flag
 * records whether the dialog is still live.
 */
package com.misano.mobile.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.misano.framework.ext.getNavigationBarHeight
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.yuanqi.hati.R
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

open class BaseVBDialog<VB : ViewBinding>(
    open val mContext: Context,
    open val vbBlock: (LayoutInflater) -> VB,
    open val themeResId: Int = R.style.BaseDialogTheme,
    open var priority: Int = 0
) : Dialog(mContext, themeResId), LifecycleOwner , Comparable<BaseVBDialog<VB>> {

    private var _binding: VB? = null

    /**
     * Resolves through mContext, the context passed in, so it can be called before onCreate.
     */
    fun getString(@StringRes resId: Int): String {
        return mContext.getString(resId)
    }

    /** Used as the window width when [_widthIsFull] is true */
    private val _match = ViewGroup.LayoutParams.MATCH_PARENT

    open val _backgroundIsTransparent = true

    open val _dialogGravity = Gravity.CENTER

    open var _dialogIsCancelable = false

    open val _dialogAnimations = R.style.CenterDialogAnim

    open val _dimAmount = 0.55f

    /**
     * When non-null this background takes precedence over _backgroundIsTransparent.
     */
    open val _colorDrawable: ColorDrawable? = null

    /** If the value of this attribute is greater than 0, it can be set */
    @Suppress("MemberVisibilityCanBePrivate")
    open val _setRootViewHeight = 0

    /** The default value is true, and the default is to use full screen width.*/
    open val _widthIsFull = true


    @Suppress("MemberVisibilityCanBePrivate")
    open val dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Evaluated once while the object is constructed: screen height minus navigation bar and
     * status bar, e.g. 2400 - 132 - 96 = 2172 px; onCreate uses it as the window height whatever
     * _widthIsFull is.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open val dialogHeight = ScreenUtils.getScreenHeight() - getNavigationBarHeight() - BarUtils.getStatusBarHeight()

    open var dialogTag = "BaseVBDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first so onBefore can already use binding; until this runs the binding getter
        // throws.
        _binding = vbBlock.invoke(layoutInflater)
        onBefore()
        setContentView(binding.root)

        setCancelable(_dialogIsCancelable)
        setCanceledOnTouchOutside(_dialogIsCancelable)

        window?.run {
            // The transparent default applies only when _colorDrawable is null.
            if (_colorDrawable != null) {
                try {
                    setBackgroundDrawable(_colorDrawable)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (_backgroundIsTransparent) {
                setBackgroundDrawableResource(android.R.color.transparent)
            }

            attributes?.run {
                // Full width uses MATCH_PARENT; otherwise dialogWidth, which defaults to
                // WRAP_CONTENT.
                width = if (_widthIsFull) _match else dialogWidth
                height = dialogHeight

                gravity = _dialogGravity
                dimAmount = _dimAmount // 设置所有范围即（Match_parent）的屏幕背景透明度
            }
            // Writing the params back through setAttributes makes the window apply the edits made
            // above.
            attributes = attributes
            setWindowAnimations(_dialogAnimations)
        }

        // Applied after setContentView, once the root has layout params from the window's content;
        // zero or a negative value leaves them alone.
        if (_setRootViewHeight > 0) {
            val layoutParams = binding.root.layoutParams
            layoutParams.height = _setRootViewHeight
            binding.root.layoutParams = layoutParams
        }

        initView()
        initListener()
        initObserverListener()

        // The observer is added before ON_CREATE is dispatched so it follows the registry from the
        // start.
        try { lifecycleRegistry.addObserver(mSimpleLifecycleObserver) } catch (e: Exception) { e.printStackTrace() }
        try { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Throws IllegalArgumentException whenever _binding is null, such as before onCreate.
     */
    val binding: VB
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    protected open fun initView() {}

    protected open fun initListener() {}

    protected open fun initObserverListener() {}

    override fun onStart() {
        super.onStart()
        // Showing again clears the end flag set by an earlier onStop or dismiss.
        isEnd = false
        // Lets views inside the dialog that look up a view-tree LifecycleOwner find this dialog.
        window?.decorView?.let { ViewTreeLifecycleOwner.set(it, this) }
        // Re-added because onDetachedFromWindow removes it; LifecycleRegistry ignores a second add
        // of the same observer.
        try { lifecycleRegistry.addObserver(mSimpleLifecycleObserver) } catch (e: Exception) { e.printStackTrace() }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        switchFocusStatus(hasFocus)
    }

    /** Used to do something before the dialog was launched */
    protected open fun onBefore() {}


    fun toast(@StringRes msgResIs: Int) {
        ToastUtils.showToast(msgResIs)
    }

    fun toast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * After the window goes, the host's wait indicator is hidden, tasks are disposed and each
     * listener is called once; clearing the list means a later dismiss notifies nobody unless
     * listeners are added again.
     */
    override fun dismiss() {
        super.dismiss()
        dismissWait()
        isEnd = true
        cancelJob()
        mDismissListenerList.forEach {
            it.onDismiss(this)
        }
        mDismissListenerList.clear()
    }

    /**
     * Returns this for chaining; the same listener added twice is called twice.
     */
    fun addDismissListener(listener: DialogInterface.OnDismissListener): BaseVBDialog<VB> {
        mDismissListenerList.add(listener)
        return this
    }

    fun removeDismissListener(listener: DialogInterface.OnDismissListener): BaseVBDialog<VB> {
        mDismissListenerList.remove(listener)
        return this
    }

    private val mDismissListenerList = mutableListOf<DialogInterface.OnDismissListener>()

    fun tryDismiss() {
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Volatile so a read from another thread sees the latest value. It becomes false in onStart
     * and onAttachedToWindow and true in dismiss, onStop and onDetachedFromWindow, or through
     * setEnd.
     */
    @Volatile
    private var isEnd = false

    fun setEnd(isEnd: Boolean) {
        this.isEnd = isEnd
    }

    fun isEnd(): Boolean {
        return isEnd
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isEnd = false
    }

    override fun onStop() {
        super.onStop()
        isEnd = true
        cancelJob()
    }


    /**
     * Created lazily by checkNull. cancelJob disposes it and drops the reference, so checkNull
     * creates a fresh one on next use.
     */
    private var mTasks: ListCompositeDisposable? = null


    /**
     * Creates the container if needed, so tasks can be held again after cancelJob has dropped it.
     */
    protected open fun hold(task: Disposable?) {
        checkNull()
        mTasks?.add(task)
    }

    fun Disposable?.addTask() {
        hold(this)
    }

    /**
     * Disposes every held task and drops the container, unlike clear, which disposes the tasks but
     * keeps the container.
     */
    private fun cancelJob() {
        mTasks?.dispose()
        mTasks = null
    }

    protected open fun clear() {
        checkNull()
        mTasks?.clear()
    }

    protected open fun releaseAll() {}

    private fun checkNull() {
        if (mTasks == null) mTasks = ListCompositeDisposable()
    }

    /** remove the disposable from the task container */
    protected open fun remove(d: Disposable?) {
        // Null is ignored; ListCompositeDisposable.remove also disposes d when it was held.
        if (d != null) {
            checkNull()
            mTasks?.remove(d)
        }
    }

    /**
     * The subscriber is held before subscribing, so cancelJob or clear can dispose it and end the
     * subscription.
     */
    open fun <T : Any> registerEvent(flowable: Flowable<T>, subscriber: DisposableSubscriber<T>?) {
        hold(subscriber)
        flowable.subscribe(subscriber!!)
    }

    protected open fun onHide() {}
    protected open fun onVisible() {}


    /**
     * Forwards the observer's resumeEvent to onVisible and pauseEvent to onHide.
     */
    private val mSimpleLifecycleObserver = object : SimpleLifecycleObserver() {
        override fun resumeEvent() {
            onVisible()
        }

        override fun pauseEvent() {
            onHide()
        }

    }

    /**
     * Focus gain moves the registry to RESUMED and focus loss back to STARTED via ON_PAUSE.
     */
    private fun switchFocusStatus(hasFocus: Boolean) {
        try {
            if (hasFocus) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            else lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Steps the registry through ON_PAUSE and ON_STOP before releaseAll, and only then removes the
     * observer, so it still sees those events.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isEnd = true
        try {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            releaseAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleRegistry.removeObserver(mSimpleLifecycleObserver)
        cancelJob()
    }

    /**
     * Lazy, so the registry is made on first use, after construction has finished.
     */
    protected val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Reversed comparison puts higher priority first: for priorities 5 and 2, the dialog with 5
     * compares as less and sorts ahead.
     */
    override fun compareTo(other: BaseVBDialog<VB>): Int {
        return other.priority.compareTo(this.priority)
    }

    protected fun showWait() {
        if (mContext is BaseActivityKt) {
            (mContext as? BaseActivityKt)?.dialogManager?.show()
        }
    }

    fun dismissWait() {
        // Called from dismiss; like showWait, it does nothing unless mContext is a BaseActivityKt.
        if (mContext is BaseActivityKt) {
            (mContext as? BaseActivityKt)?.dialogManager?.hide()
        }
    }

    protected fun hideSoftInputFromWindow() {
        try {
            // Uses the binding root's window token; any exception, including the binding getter
            // throwing before onCreate, is printed and swallowed.
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0) //隐藏键盘
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
