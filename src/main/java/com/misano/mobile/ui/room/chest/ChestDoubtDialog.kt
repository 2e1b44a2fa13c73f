/*
 * Rules dialog for the chest, opened from ChestDialog's help icon. Its window uses the same
 * transparent, full-width, bottom-anchored, undimmed setup, and the back icon simply dismisses it.
 */
package com.misano.mobile.ui.room.chest

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogRoomTravelDoubtBinding
import com.yuanqi.hati.R

/**
 * 开宝箱---规则

 */
class ChestDoubtDialog : BaseDialogFragment() {
    private lateinit var mBinding: DialogRoomTravelDoubtBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogRoomTravelDoubtBinding.inflate(layoutInflater)

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
                window.decorView.setPaddingRelative(0, 0, 0, 0)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.BOTTOM)
                // The bottom animation style lets the dialog slide in like the chest dialog
                // beneath it.
                window.setWindowAnimations(R.style.WindowBottomAnimationStyle)
                val attributes = window.attributes
                // Zero dim leaves the chest dialog behind at full brightness while the rules are
                // shown.
                attributes?.dimAmount = 0f
            }
        }
        // Because the dialog is cancelable, it can also be closed with the back key, not only with
        // yqIvBack.
        setCancelable(true)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding!!.yqIvBack.setOnClickListener { dismiss() }
    }

    /**
     * The dialog is shown with a null tag, so repeated help clicks are not deduplicated by tag
     * here.
     */
    fun show(fragmentManager: FragmentManager?) {
        showDialog(fragmentManager, null)
    }
}
