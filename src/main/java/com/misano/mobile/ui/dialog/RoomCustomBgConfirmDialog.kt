/*
 * Asks the user to confirm a custom room background at the item's price for its number of days.
 * The action runs only on confirm; cancel just closes the dialog.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R
import com.misano.core.bean.RoomCusDaysItem
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRoomCustomBgConfirmLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class RoomCustomBgConfirmDialog(
    override val mContext: Context,
    private val item: RoomCusDaysItem,
    private val confirmBlock: () -> Unit,
) : BaseVBDialog<DialogRoomCustomBgConfirmLayoutBinding>(
    mContext,
    { inflater -> DialogRoomCustomBgConfirmLayoutBinding.inflate(inflater) }){
    override fun initView() {
        // Builds one styled sentence: dark intro text, a coin image, the price in the accent
        // color, a dark second phrase, the day count with its days label in the accent color, then
        // a dark question mark. The question mark is the Arabic form when the layout is RTL. For
        // example, price 100 and day 7 show "… 100 … 7 days?".
        SpanUtils.with(binding.yqTvContent)
            .append(getString(R.string.yq_Custom_bg_confirm_content_1)).setForegroundColor(ColorUtils.getColor(R.color.yq_text_1A1A1A)).append(" ")
            .appendImage(com.yuanqi.hati.R.drawable.ic_coin_small_3).append(" ${item.price} ").setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_FFAD06))
            .append(getString(R.string.yq_Custom_bg_confirm_content_2)).setForegroundColor(ColorUtils.getColor(R.color.yq_text_1A1A1A)).append(" ${item.day} ${getString(R.string.yq_days)}")
            .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_FFAD06)).append(if (AppUtils.isRTL()) "؟" else "?").setForegroundColor(ColorUtils.getColor(R.color.yq_text_1A1A1A))
            .create()

        binding.tvCancel.setNoRepeatClick {
            dismiss()
        }
        
        // The dialog closes first, then confirmBlock runs.
        binding.tvConfirm.setNoRepeatClick {
            dismiss()
            confirmBlock.invoke()
        }
    }

}
