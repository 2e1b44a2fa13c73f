package com.misano.mobile.ui.room.intimate

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.bean.LoverStatusBean
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogConfessionRequestLayoutBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ConfessionRequestDialog(
    override val mContext: Context,
    val bean: LoverStatusBean,
    val refuse: (bean: LoverStatusBean) -> Unit,
    val accept: (bean: LoverStatusBean) -> Unit,
) : BaseVBDialog<DialogConfessionRequestLayoutBinding>(
    mContext,
    {
        DialogConfessionRequestLayoutBinding.inflate(it)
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
        binding.tvLoveRefusesBtn.setOnClickListener {
            refuse.invoke(bean)
        }
        binding.tvLoveAcceptBtn.setOnClickListener {
            accept.invoke(bean)
        }
    }

    override fun initView() {
        val userInfo = bean.getTargetInfo()
        ImageLoader.loadSimpleImage(mContext, userInfo?.avatar, binding.civCpAvatar)
        binding.tvContent.text = "${bean.getTargetInfo()?.nick ?: ""}${getString(com.misano.core.R.string.yq_just_confessed_love_to_you)}"
        SpanUtils.with(binding.tvCpGiftCoin)
            .append("${bean.giftGold}").setForegroundColor(Color.parseColor("#FF4901")).setFontSize(16, true)
            .append(" ").append(getString(com.misano.core.R.string.yq_coins)).setForegroundColor(ColorUtils.getColor(R.color.yq_color_be4458)).setFontSize(14, true)
            .create()
        val vggUrl = bean.vggUrl
        val giftPic = bean.giftPic
        if (TextUtils.isEmpty(vggUrl)) {
            ImageLoader.loadPlainImage(context, giftPic, binding.cpSvgaViewGift, R.drawable.bg_default_empty_kiss)
            return
        }
        SvgaParserManager.get().decodeFromUrl(vggUrl, SvgaParseCallback(binding.cpSvgaViewGift, true))
    }
}
