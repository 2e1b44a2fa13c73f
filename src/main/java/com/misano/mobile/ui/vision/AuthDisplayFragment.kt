/*
 * A dialog fragment that only shows the dia_auth layout and closes itself from its button. The
 * window is styled in onCreateView. The click is wired in onViewCreated, after mBinding has been
 * inflated. Because dialog?.window is null-safe, the styling is skipped when there is no dialog
 * window.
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
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DiaAuthBinding

/**
 * Shown on another user's profile when their real-person badge is tapped: the dia_auth card
 * saying the user passed the real-person check; its button closes it.
 */
class AuthDisplayFragment : BaseDialogFragment() {
    private lateinit var mBinding: DiaAuthBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DiaAuthBinding.inflate(layoutInflater)
        // The transparent background and zero decor padding let the card's own shape span the full
        // width. Its height follows the content, and the card sits in the middle of the screen.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.yq_transparent)))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.nextBtn.setOnClickListener { dismiss() }
    }
}
