/*
 * A confirmation dialog that shows a coin amount and passes a city id to the submit callback when
 * the user confirms. show() opens the dialog and stores the coin amount and city. onViewCreated
 * puts the coin amount into its text view, and the confirm click reads the city id when it is
 * pressed. If the agreement box is checked, confirming also saves the current time under
 * "globalTravelConfirmRem" in SPStaticUtils. A main-thread EventBus subscriber closes the dialog
 * when a GlobalTravelDialogDismissEvent arrives.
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
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.eventbus.GlobalTravelDialogDismissEvent
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.FragmentGlobalTravelConfirmBinding
import com.misano.mobile.utils.ext.clickWithTrigger
import com.yuanqi.hati.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FVConfirmDialog(private val submit: (cityId: Int) -> Unit): BaseDialogFragment() {
    private lateinit var mBinding: FragmentGlobalTravelConfirmBinding
    private var mCoinNum: Long = 0
    private var mCityId = 0
    /**
     * Follows the agreement checkbox state and decides whether confirming saves the timestamp.
     */
    private var mCheck = false


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismissEvent(event: GlobalTravelDialogDismissEvent) {
        // Only an open dialog is dismissed, so an event that arrives while it is hidden does
        // nothing.
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGlobalTravelConfirmBinding.inflate(inflater, dialog?.window?.findViewById<ViewGroup>(android.R.id.content), false)
        dialog?.window?.run {
            // A transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(0))
            decorView.setPaddingRelative(0, 0, 0, 20)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes = attributes.apply {
                // FLAG_DIM_BEHIND is set with an amount of 0, so the screen behind is not
                // darkened.
                dimAmount = 0f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.bottom_dialog_anim_style)
            // This resolves to the DialogFragment's setCancelable, so back presses and outside
            // touches do not close the dialog; only the buttons or the dismiss event do.
            setCancelable(false)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.yqCoinTv.text = mCoinNum.toString()
        mBinding.yqTvCancel.clickWithTrigger {
            dismiss()
        }
        mBinding.yqCloseIv.clickWithTrigger {
            dismiss()
        }
        mBinding.yqTvConfirm.clickWithTrigger {
            if (mCheck) {
                // The save happens only when the box is checked; otherwise nothing is written.
                SPStaticUtils.put("globalTravelConfirmRem", System.currentTimeMillis())
            }
            // The callback runs before dismiss and receives the city id that show() stored.
            submit(mCityId)
            dismiss()
        }
        mBinding.yqRadioAgreement.setOnCheckedChangeListener { _, isChecked ->
            mCheck = isChecked
        }
    }

    fun show(manager: FragmentManager, coinNum: Long, city: Int) {
        // The class's simple name is used as the fragment tag.
        showDialog(manager, FVConfirmDialog::class.simpleName)
        this.mCoinNum = coinNum
        this.mCityId = city
    }
}
