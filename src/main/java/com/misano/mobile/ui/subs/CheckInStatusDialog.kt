/*
 * Shows the user's consecutive check-in count and a horizontal strip of the day rewards from the
 * bean. The summary line is built from spans so that the day number gets its own color. Every path
 * that closes the dialog goes through dismiss, which runs dismissBlock first.
 */
package com.misano.mobile.ui.subs

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.DaySignList
import com.misano.core.bean.DaySignListBean
import com.misano.framework.fbCheckIn
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCheckInStatusLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CheckInStatusDialog(
  override val mContext: Context,
  val bean: DaySignListBean,
  val dismissBlock: () -> Unit = {}
) : BaseVBDialog<DialogCheckInStatusLayoutBinding>(
  mContext,
  { layoutInflater -> DialogCheckInStatusLayoutBinding.inflate(layoutInflater, null, false) }) {

  private val adapter by lazy {
    CheckInSuccessItemAdapter()
  }

  // Because dismissBlock is called here and not in each click branch, the close button, the bottom
  // layout and any other caller of dismiss all run it before the dialog closes.
  override fun dismiss() {
    dismissBlock()
    super.dismiss()
  }

  override fun initListener() {

    setNoRepeatClick(binding.llBottomLayout, binding.ivClose) {
      if (it == binding.ivClose) {
        dismiss()
        Unit.fbCheckIn(6604)
      } else if (it == binding.llBottomLayout) {
        this.fbCheckIn(6603)
        dismiss()
      }
    }
  }

  override fun initView() {

    // For a dayNum of 3 the text reads: the continuous-signing string, a space, 3 in its own
    // color, a space, then the days string. The words on either side share the other color.
    SpanUtils.with(binding.tvContent).append(getString(R.string.yq_signed_in_continuously_for))
      .setForegroundColor(Color.parseColor("#6D7E95")).append(" ")
      .append("${bean.dayNum}").setForegroundColor(Color.parseColor("#F84777"))
      .append(" ").append(getString(R.string.yq_days))
      .setForegroundColor(Color.parseColor("#6D7E95")).create()

    val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

    binding.rcv.layoutManager = layoutManager

    binding.rcv.adapter = adapter

    adapter.setList(bean.daySignList)
  }

  private inner class CheckInSuccessItemAdapter :
    BaseQuickAdapter<DaySignList, BaseViewHolder>(com.yuanqi.hati.R.layout.item_check_in_success_layout) {
    override fun convert(holder: BaseViewHolder, item: DaySignList) {

      // Only the item at position 0 hides the center symbol. setGone removes it from the layout
      // instead of just making it invisible.
      val isFirst = holder.layoutPosition == 0

      holder.setGone(com.yuanqi.hati.R.id.item_tv_center_symbol, isFirst)

      holder.setText(com.yuanqi.hati.R.id.item_tv_free_msg_count, "x${item.prizeNum}")

      val rewardIconResId = when (item.prizeType) {
        "GOLD" -> com.yuanqi.hati.R.drawable.ic_coin_small_1
        "FREE_MSG" -> com.yuanqi.hati.R.drawable.ic_msg_icon_2
        "DIAMOND" -> com.yuanqi.hati.R.drawable.ic_diamond_1
        else -> 0
      }

      holder.setImageResource(com.yuanqi.hati.R.id.item_iv_icon, rewardIconResId)
    }
  }
}
