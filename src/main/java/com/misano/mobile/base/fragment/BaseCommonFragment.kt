/*
 * Builds the fragment's view from a view binding made by the supplied factory and exposes it
 * through mBinding, which throws while no binding is held. After the view exists, the lazyLoad
 * hook runs on every view creation. This differs from BaseFragmentKt's onLazyLoad, which runs only
 * once per instance.
 */
package com.misano.mobile.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

open class BaseCommonFragment<VB : ViewBinding>(open val vbBlock: (LayoutInflater, ViewGroup?) -> VB) :
    BaseFragmentKt() {
    protected val mBinding: VB get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")
    private var _binding: VB? = null
    protected var mContainer: ViewGroup? = null

    // Logging is a no-op here.
    protected fun log(msg: String) {
    }

    /**
     * Does not call super, so BaseFragmentKt's start log is not written for these fragments.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = vbBlock.invoke(layoutInflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoad()
    }

    protected open fun lazyLoad() = Unit

    override fun onResume() {
        super.onResume()
    }
}
