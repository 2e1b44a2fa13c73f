/*
 * Provides fragments with a container of Rx disposables tied to the view, a lazily built loading
 * dialog, and helpers for strings and LiveData observers. Tasks added through hold, holdTask or
 * registerEvent share one container. onDestroyView disposes and drops that container and also
 * hides the dialog. onLazyLoad runs on the first resume of an instance, guarded by isDataLoaded.
 */
package com.misano.mobile.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

abstract class BaseFragmentKt : BaseFragment() {
    private var mTasks: ListCompositeDisposable? = null
    /**
     * Set on the first resume and never reset here; it survives view recreation, so returning from
     * the back stack does not rerun onLazyLoad unless a subclass clears it.
     */
    protected var isDataLoaded = false

    @Synchronized
    private fun checkDisposable() {
        if (mTasks == null) {
            mTasks = ListCompositeDisposable()
        }
    }

    protected open fun clearTask() {
        checkDisposable()
        // clear disposes all held tasks but keeps the container usable, unlike dispose in
        // onDestroyView.
        mTasks?.clear()
    }

    fun getStringByAct(@StringRes resId: Int): String {
        // Tries the activity's resources first, then the fragment's own getString, and returns an
        // empty string if both throw, as when the fragment is not attached.
        return try {
            requireActivity().getString(resId)
        } catch (exception: Exception) {
            exception.printStackTrace()
            try {
                getString(resId)
            } catch (exception: Exception) {
                exception.printStackTrace()
                ""
            }
        }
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

    protected fun isReady() = isAdded && !isEnd()

    protected fun <T> MutableLiveData<T>.observe2(observer: Observer<T>) {
        // Uses the fragment rather than its view as owner, so the observer stays active across
        // view recreations until the fragment is destroyed.
        observe(this@BaseFragmentKt, observer)
    }

    protected fun <T> MutableLiveData<T>.observeAct(observer: Observer<T>) {
        // Tied to the activity's lifecycle, so the observer outlives this fragment;
        // requireActivity throws when the fragment is not attached.
        observe(requireActivity(), observer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ILogUtils.pv("frag start -->> ${javaClass.name}")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The container is dropped after disposal, so later holdTask calls create a new one.
        mTasks?.dispose()
        mTasks = null
        // Reading dialogManager here builds it if it was never used.
        dialogManager.hide()
        super.onDestroyView()
        ILogUtils.pv("frag destroyView -->> ${javaClass.name}")
    }

    protected open fun onLazyLoad() = Unit

    override fun onResume() {
        super.onResume()
        if (!isDataLoaded) {
            isDataLoaded = true
            onLazyLoad()
        }
    }

    open fun <T : Any> registerEvent(flowable: Flowable<T>, subscriber: DisposableSubscriber<T>?) {
        holdTask(subscriber)
        // A null subscriber is skipped by holdTask and then makes the assertion throw.
        flowable.subscribe(subscriber!!)
    }

    protected open fun removeTask(task: Disposable?) {
        if (task != null) {
            checkDisposable()
            // remove also disposes the task it takes out; calling this before any task was held
            // just creates an empty container.
            mTasks?.remove(task)
        }
    }

    /**
     * Built on first access from the activity, or from the context when the activity is null;
     * because it is lazy, the same instance serves every later view of this fragment.
     */
    val dialogManager: DialogManager by lazy {
        DialogManager((activity ?: context)).apply {
            setCancelable(false)
        }
    }

    // Cast to LifecycleOwner so the androidx extension is used instead of this property.
    protected val lifecycleScope: LifecycleCoroutineScope get() = (this as LifecycleOwner).lifecycleScope
}
