/*
 * Shows a confirmation dialog once the liveness submission succeeds. onCreateView inflates the
 * layout, makes the window transparent, zero-padded, full-width and centred, and blocks
 * cancelling. The next button is the only way out: it dismisses the dialog and finishes whichever
 * activity hosts it.
 */
package com.misano.mobile.ui.vision

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.misano.core.R
import com.misano.framework.fbRealAuth
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DiaVisionSuccessBinding

class VisionSuccessFragment : BaseDialogFragment() {
    private lateinit var mBinding: DiaVisionSuccessBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DiaVisionSuccessBinding.inflate(layoutInflater)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.yq_transparent)))
            val padding = 0
            decorView.setPaddingRelative(padding, padding, padding, padding)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        // Back presses and outside taps do not dismiss the dialog, so the user has to tap nextBtn,
        // which also finishes the activity.
        isCancelable = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.nextBtn.setOnClickListener {
            fbRealAuth(6206)
            dismiss()
            activity?.finish()
        }
    }
}
