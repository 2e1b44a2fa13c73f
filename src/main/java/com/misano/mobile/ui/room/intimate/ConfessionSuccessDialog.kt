package com.misano.mobile.ui.room.intimate

import android.content.Context

import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogConfessionSuccessLayoutBinding
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ImageLoader

class ConfessionSuccessDialog(
    override val mContext: Context,
    val cpAvatar: String?,
) : BaseVBDialog<DialogConfessionSuccessLayoutBinding>(
    mContext,
    {
        DialogConfessionSuccessLayoutBinding.inflate(it)
    }
) {

    override var _dialogIsCancelable: Boolean = true

    override fun initListener() {
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.tvGotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        ImageLoader.loadSimpleImage(mContext, currentAvatar(), binding.civSelfAvatar)
        ImageLoader.loadSimpleImage(mContext, cpAvatar, binding.civSelfCpAvatar)
    }

}
