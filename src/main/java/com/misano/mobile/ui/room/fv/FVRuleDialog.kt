/*
 * Shows a rules panel as a full-width dialog at the bottom of the screen, closed by its close icon
 * or by cancelling. The window is set up in onCreateView the same way as in FVRecordMainDialog,
 * with a transparent background and zero dim, but it uses a scale animation.
 */
package com.misano.mobile.ui.room.fv

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.FragmentGlobalTravelRuleBinding
import com.yuanqi.hati.R

class FVRuleDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView. Calls through ?. do nothing while it is null.
     */
    private var mBinding: FragmentGlobalTravelRuleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGlobalTravelRuleBinding.inflate(inflater, dialog?.window?.findViewById(android.R.id.content), false)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val params = it.attributes
            params.dimAmount = 0.0f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
            // A scale animation is used here, where the record dialog uses a bottom slide style.
            it.setWindowAnimations(R.style.dialog_anim_scale_style)
            isCancelable = true
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon is wired once the view exists, after onCreateView has set the binding.
        mBinding?.yqCloseIv?.setOnClickListener { dismiss() }
    }

    fun show(manager: FragmentManager) {
        showDialog(manager, FVRuleDialog::class.simpleName)
    }
}
