/*
 * Wraps a DialogFragment around a ViewBinding that the subclass supplies, and sets up the dialog
 * window from overridable properties or from the chained with* setters. The lifecycle runs
 * onCreate, which forces the no-title style, then onCreateDialog for the cancel rules and a
 * transparent background, and onCreateView to create the binding. After that comes onViewCreated,
 * which sets up the optional status bar and then calls initView, initData and setListeners in that
 * order, and finally onStart, which applies the window size, gravity, dim and animation. Tasks
 * held through hold or addTask, the lazily built loading DialogManager and the weakly held dismiss
 * listeners are all released in onDestroyView. isEnd is set false on view creation and start, and
 * true on stop and view destruction.
 */
package com.misano.mobile.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.misano.framework.ext.addOnBackPressed
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.ListCompositeDisposable
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 对话框的包装类
 */
abstract class BaseAppDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * 对话框的窗口动画。
     */
    protected open var dialogAnimations = R.style.CenterDialogAnim

    /**
     * 对话框的背景窗口灰色度。
     */
    protected open var dialogDimAmount = 0.5f

    /**
     * 对话框的父布局对齐方式。
     */
    protected open var dialogGravity = Gravity.CENTER

    /**
     * 对话框是否可被后退按钮取消。
     */
    protected open var dialogIsCancelable = true

    /**
     * 对话框点击外部空白处是否可取消。
     */
    protected open var dialogIsCanceledOnTouchOutside = true

    /**
     * 对话框的高度，默认取决于内容。
     */
    protected open var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 对话框的宽度，默认充满。
     */
    protected open var dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Set only from onCreateView until the end of onDestroyView; outside that window the binding
     * getter throws IllegalArgumentException.
     */
    private var _binding: VB? = null

    /**
     * Null until hold or clear first creates it; every task in it is disposed together by
     * cancelJob in onDestroyView.
     */
    private var mTasks: ListCompositeDisposable? = null

    /**
     * Loading dialog built on the first showLoading or dismissLoading and reused until
     * onDestroyView dismisses, destroys and drops it.
     */
    private var dialogManager: DialogManager? = null

    /**
     * Listeners are held weakly, so one whose owner has been collected is skipped when notifying;
     * its cleared reference stays in the list until onDestroyView empties it.
     */
    private val mDismissListenerList: MutableList<WeakReference<DialogInterface.OnDismissListener>> = ArrayList()

    /**
     * 定义一个由需要继承的子类实现的，返回泛型 [VB] 的对象，可确保获取ViewBinding对象的方式统一，
     * 定义成抽象的是为了确保需要这个ViewBinding才继承这个基类，否则就使用 [DialogFragment] ，不然纯粹为了使用基类而使用基类则不够合理。
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    // 不可使用 by lazy 懒加载对 [_binding] 初始化，这会不符合 [onDestroyView] 时将 [_binding] 置为空的逻辑。

    /**
     * 使子类可以通过 [getBinding] 获取`ViewBinding`对象。
     */
    protected val binding: VB
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    /**
     * 状态栏字体是否为深色。
     */
    protected open var isStatusBarDarkFont = true

    /**
     * 是否需要设置状态栏，默认 `false`，如果需要设置状态栏，则重写该属性并设置为 `true`
     */
    protected open var isSettingStatusBar = false

    /**
     * 是否已经结束使用
     */
    @Volatile
    var isEnd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 leaves the theme choice to DialogFragment; only the no-title style is forced.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cancel flags are read only here, so the with* setters must run before the dialog is
        // created to affect it; when dialogIsCancelable is false, an empty back handler is
        // registered.
        val dialog = super.onCreateDialog(savedInstanceState)
        // true为点击dialog布局外侧区域则关闭dialog
        dialog.setCanceledOnTouchOutside(dialogIsCanceledOnTouchOutside)
        // 禁止点击返回、物理按键返回，不然父类会`调用dismiss()`关闭
        if (!dialogIsCancelable) dialog.addOnBackPressed {}
        val window = dialog.window
        if (window != null) {
            // 去掉Dialog默认的标题
            window.requestFeature(Window.FEATURE_NO_TITLE)
            // 透明窗口背景
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        isEnd = false
        // A new binding is created on every view creation, so a recreated view never reuses the
        // previous one.
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // The loading dialog is dismissed before it is destroyed, and nulling the field lets
        // checkLoading build a new one for a later view.
        dialogManager?.dismiss()
        dialogManager?.destroy()
        dialogManager = null
        isEnd = true
        // After disposal, mTasks is dropped, so any task added later through hold goes into a
        // fresh composite and is kept.
        cancelJob()
        super.onDestroyView()
        // 通知所有隐藏监听器后清空
        if (mDismissListenerList.isNotEmpty()) {
            // Each listener still referenced gets onDismiss with a null dialog, because the call
            // comes from view destruction and not from a DialogInterface; _binding is still set
            // while they run.
            for (weakReference in mDismissListenerList) weakReference.get()?.onDismiss(null)
            mDismissListenerList.clear()
        }
        // Cleared last, so from here on the binding getter throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Reset here because onStop sets isEnd to true, so a dialog that is stopped and then
        // restarted reports being in use again.
        isEnd = false
        // 初始化窗口参数
        initWindowParams()
    }

    override fun onStop() {
        super.onStop()
        isEnd = true
    }

    /**
     * 当view创建完成后，将`真正初始化其内部控件，初始化数据，对外事件`等扔给前端使用。
     *
     * @param view view
     * @param savedInstanceState 状态bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSettingStatusBar) {
            // The chain runs in order: transparent bars, then a white status bar colour, with dark
            // or light status and navigation icons chosen by isStatusBarDarkFont.
            ImmersionBar.with(this).transparentBar().statusBarDarkFont(isStatusBarDarkFont)
                .statusBarColor(R.color.yq_color_white)
                .navigationBarDarkIcon(isStatusBarDarkFont)
                .init()
        }
        // initView runs before initData and setListeners, so data loading and listeners can rely
        // on views that are already set up.
        isEnd = false
        // 初始化视图
        initView()
        // 初始化数据
        initData()
        // 设置监听器
        setListeners()
    }

    /**
     * 初始化 View，对视图中的控件进行初始化操作。
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 设置监听器
     */
    abstract fun setListeners()

    /**
     * 推荐使用此方法代替`show方法`来显示对话框。此方法避免状态丢失的错误。
     *
     * @param manager A [FragmentManager]
     */
    fun safeShow(manager: FragmentManager) {
        // Uses a fixed tag, so every dialog shown this way has the same tag in the
        // FragmentManager.
        show(manager, "BaseAppDialogFrag")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss lets the add go through after the host has saved its state;
            // an IllegalStateException thrown while building or committing is printed and the
            // fragment is not added.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 安全的对话框的消失
     * 注：如果在dismiss()报错，可尝试使用dismissAllowingStateLoss()
     * 或者你直接在onSaveInstanceState(...)方法里dismiss();
     */
    fun safeDismiss() {
        // Does nothing unless the fragment is attached and its dialog is showing, so a call before
        // show or a repeated call has no effect.
        if (isAdded) {
            val dialog = dialog
            if (null != dialog && dialog.isShowing) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 点击Dialog区域外是否销毁该Dialog。
     *
     * @param cancelable 是否销毁
     * @return [BaseAppDialogFragment]
     */
    fun setDialogCanceledOnTouchOutside(cancelable: Boolean): BaseAppDialogFragment<VB> {
        // Like the other with* setters, this only stores the value and returns this for chaining.
        dialogIsCanceledOnTouchOutside = cancelable
        return this
    }

    /**
     * 决定对话框是否可被后退按钮取消。
     *
     * @param cancelable 是否可取消
     * @return [BaseAppDialogFragment]
     */
    fun withDialogIsCancelable(cancelable: Boolean): BaseAppDialogFragment<VB> {
        dialogIsCancelable = cancelable
        return this
    }

    /**
     * 设置父布局的对齐方式。[Gravity.CENTER]，[Gravity.BOTTOM]，[Gravity.TOP]
     *
     * @param gravity [Gravity]，默认[Gravity.CENTER]
     * @return [BaseAppDialogFragment]
     */
    fun withDialogGravity(gravity: Int): BaseAppDialogFragment<VB> {
        // Read by initWindowParams in onStart, so a change made after the dialog has started takes
        // effect at its next start.
        dialogGravity = gravity
        return this
    }

    /**
     * 设置背景灰度。
     *
     * @param dimAmount 浮点型，多少度
     * @return [BaseAppDialogFragment]
     */
    fun withDialogDimAmount(dimAmount: Float): BaseAppDialogFragment<VB> {
        dialogDimAmount = dimAmount
        return this
    }

    /**
     * 设置弹出对话框的大小（实质是[Window.getAttributes]->[WindowManager.LayoutParams]）
     * 。单位像素，默认充满宽度。
     *
     * @param width 宽
     * @return [BaseAppDialogFragment]
     */
    fun withDialogWidth(width: Int): BaseAppDialogFragment<VB> {
        dialogWidth = width
        return this
    }

    /**
     * 设置弹出对话框的大小（实质是[Window.getAttributes]->[WindowManager.LayoutParams]）
     * 。单位像素，默认高度取决于内容。
     *
     * @param height 高
     * @return [BaseAppDialogFragment]
     */
    fun withDialogHeight(height: Int): BaseAppDialogFragment<VB> {
        dialogHeight = height
        return this
    }

    /**
     * 设置弹出对话框的动画（实质是[Window.setWindowAnimations]）
     * 。是一个style 。默认中心出现动画。
     *
     * @param dialogAnimations style动画
     * @return [BaseAppDialogFragment]
     */
    fun withDialogAnimations(dialogAnimations: Int): BaseAppDialogFragment<VB> {
        this.dialogAnimations = dialogAnimations
        return this
    }

    protected open fun hold(task: Disposable?) {
        checkNull()
        // Tasks held here are disposed all at once in onDestroyView, or earlier through clear.
        mTasks?.add(task)
    }

    /**
     * 将任务加入任务集合，视图销毁时统一取消
     */
    fun Disposable?.addTask() {
        // Lets subclass code write someDisposable.addTask() as shorthand for hold.
        hold(this)
    }

    protected open fun clear() {
        checkNull()
        // Disposes the held tasks but keeps the composite usable for new ones, whereas cancelJob
        // disposes the composite and drops it.
        mTasks?.clear()
    }

    /**
     * 按需创建加载对话框管理器。
     */
    private fun checkLoading() {
        if (null != dialogManager) return
        // Prefers the host activity and falls back to the fragment's context.
        val ctx = activity ?: context
        dialogManager = DialogManager(ctx).apply { setCancelable(false) }
    }

    private fun checkNull() {
        // Created on first use, and again on the next use after each dispose.
        if (null == mTasks) mTasks = ListCompositeDisposable()
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        checkLoading()
        dialogManager?.show()
    }

    /**
     * 关闭加载框
     */
    fun dismissLoading() {
        // Goes through checkLoading like showLoading, so a manager exists even if showLoading was
        // never called.
        checkLoading()
        dialogManager?.dismiss()
    }

    private fun initWindowParams() {
        //设置对话框大小等属性
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = dialogGravity
            params.width = dialogWidth
            params.height = dialogHeight
            // 背景变暗程度，范围0-1，默认为0.5
            params.dimAmount = dialogDimAmount
            // With the defaults this sets gravity CENTER, width MATCH_PARENT (-1), height
            // WRAP_CONTENT (-2) and dim 0.5; a dialogAnimations of 0 skips setWindowAnimations and
            // keeps the window's current animation.
            if (dialogAnimations != 0) window.setWindowAnimations(dialogAnimations)
            // The window applies the edited params only when they are assigned back to its
            // attributes.
            window.attributes = params
        }
    }

    private fun cancelJob() {
        mTasks?.dispose()
        mTasks = null
    }

    /**
     * 设置弹出框隐藏时，异步线程执行操作问题。如，取消任务等。
     *
     * @param listener 隐藏监听器
     * @return [BaseAppDialogFragment] 对话框
     */
    fun addDismissListener(listener: DialogInterface.OnDismissListener): BaseAppDialogFragment<VB> {
        // 解决重复添加相同的监听器
        if (mDismissListenerList.isNullOrEmpty()) {
            // Duplicates are detected by comparing each live referent with ==, so the same
            // listener added twice is stored once, but a listener whose earlier reference was
            // cleared can be added again.
            mDismissListenerList.add(WeakReference(listener))
        } else if (!mDismissListenerList.any { it.get() == listener }) {
            mDismissListenerList.add(WeakReference(listener))
        }
        return this
    }

    /**
     * 删除隐藏监听
     *
     * @param listener 隐藏监听器
     * @return [BaseAppDialogFragment] 对话框
     */
    fun removeDismissListener(listener: DialogInterface.OnDismissListener): BaseAppDialogFragment<VB> {
        if (mDismissListenerList.isNotEmpty()) {
            // Removes every entry whose referent equals listener; cleared references are left in
            // place.
            mDismissListenerList.removeAll { it.get() == listener }
        }
        return this
    }
}
