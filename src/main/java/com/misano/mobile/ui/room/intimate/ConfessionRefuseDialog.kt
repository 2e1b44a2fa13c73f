package com.misano.mobile.ui.room.intimate

import android.content.Context
import android.view.Gravity

import com.misano.core.bean.LoverStatusBean
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogConfessionRefuseLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ConfessionRefuseDialog(
    override val mContext: Context,
    val bean: LoverStatusBean,
) : BaseVBDialog<DialogConfessionRefuseLayoutBinding>(
    mContext,
    {
        DialogConfessionRefuseLayoutBinding.inflate(it)
    }
) {

    override val _dialogGravity: Int
        get() = Gravity.BOTTOM

    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    override fun initListener() {
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        val userInfo = bean.getTargetInfo()
        ImageLoader.loadSimpleImage(mContext, userInfo?.avatar, binding.civCpAvatar)
        val contentStr = mContext.getString(com.misano.core.R.string.yq_just_confessed_refuse_you_x, "${bean.giftGold}")
        binding.tvContent.text = "${bean.getTargetInfo()?.nick ?: ""}$contentStr"
    }
}
