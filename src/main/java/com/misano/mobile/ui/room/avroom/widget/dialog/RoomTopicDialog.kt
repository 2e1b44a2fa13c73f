/*
 * Shows the current room's notice in a centred, wrap-content dialog with a transparent background
 * and no dimming. The close icon dismisses it. The text is filled from AvRoomDataManager once the
 * view exists. show places the dialog on the back stack and commits even after state has been
 * saved.
 */
package com.misano.mobile.ui.room.avroom.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.misano.core.R
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogRoomTopicBinding

class RoomTopicDialog: BaseDialogFragment() {
    private lateinit var binding: DialogRoomTopicBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRoomTopicBinding.inflate(inflater,container,false)
        // The window is configured in onCreateView, after DialogFragment has created the dialog. A
        // null dialog, as when the fragment is embedded, skips this step.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.decorView.setPaddingRelative(0, 0, 0, 0)
            it.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            // A dimAmount of 0 leaves the room behind the dialog undimmed.
            it.attributes?.dimAmount = 0f
        }
        isCancelable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no room is current, the text view keeps its layout default. An empty notice shows
        // the "no notice" string instead.
        AvRoomDataManager.get().roomInfo?.let {
            if(!TextUtils.isEmpty(it.roomNotice)){
                binding.tvTopicContent.text = it.roomNotice
            } else {
                binding.tvTopicContent.text = getString(R.string.yq_No_notice_currently)
            }
        }
        binding.yqIvClose.setOnClickListener {
            dismiss()
        }
    }
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, null)
    }
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Adding the transaction to the back stack lets the back key pop this dialog.
        transaction.add(this, tag).addToBackStack(null)
        // Committing allowing state loss avoids an exception once state has been saved, but the
        // dialog may be lost on restore. The value returned is the back-stack entry id.
        return transaction.commitAllowingStateLoss()
    }
}
