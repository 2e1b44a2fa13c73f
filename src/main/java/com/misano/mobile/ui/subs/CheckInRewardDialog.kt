/*
 * Shows a grid of daily check-in rewards from the given bean and lets the user claim the next
 * unsigned day or close the dialog. initView lays out the list and records the show time through
 * AppManager. initListener routes clicks: close runs dismissBlock and then dismisses, while sign
 * hands the dialog and the first day whose signStatus is 0 to submit, which then decides when to
 * dismiss. RewardAdapter styles each day by its signStatus and gives the final day a wider,
 * distinct cell.
 */
package com.misano.mobile.ui.subs

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.DaySignList
import com.misano.core.bean.DaySignListBean
import com.misano.framework.fbCheckIn
import com.misano.framework.AppManager
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCheckInRewardLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class CheckInRewardDialog(
  override val mContext: Context,
  private val bean: DaySignListBean,
  private val dismissBlock: () -> Unit = {},
  private val submit: (CheckInRewardDialog, DaySignList) -> Unit
) : BaseVBDialog<DialogCheckInRewardLayoutBinding>(
  mContext,
  { layoutInflater ->
    DialogCheckInRewardLayoutBinding.inflate(layoutInflater, null, false)
  }
) {
  override var _dialogIsCancelable: Boolean = true

  private val adapter by lazy {
    RewardAdapter()
  }

  override fun initListener() {

    setNoRepeatClick(binding.btnSign, binding.ivClose) {
      if (it == binding.ivClose) {
        dismissBlock()
        dismiss()
        Unit.fbCheckIn(6602)
      } else if (it == binding.btnSign) {

        this.fbCheckIn(6601)

        // first day that has not been signed yet
        val currentSignBean = bean.daySignList?.firstOrNull {
          it.signStatus == 0
        }
        // When an unsigned day is found the dialog stays open, so the submit callback must dismiss
        // it. With a null or fully signed list, the sign button closes the dialog the same way the
        // close button does.
        if (currentSignBean != null) {
          submit(this, currentSignBean)
        } else {
          dismissBlock()
          dismiss()
        }
      }
    }
  }

  override fun initView() {

    val layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)

    binding.rcv.layoutManager = layoutManager

    binding.rcv.adapter = adapter

    // the last item takes two columns
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // With seven days on the 4-column grid, positions 0 to 3 fill the first row. The second
        // row holds positions 4 and 5 plus the two-column day 6, which is 1+1+2 columns.
        if (position == adapter.itemCount - 1) {
          return 2
        }
        return 1
      }
    }

    adapter.setList(bean.daySignList)

    // This runs when the view is set up, before any click, so closing without claiming still
    // counts as a showing.
    AppManager.saveLastShowCheckInRewardDialogTime()
  }

  private inner class RewardAdapter :
    BaseQuickAdapter<DaySignList, BaseViewHolder>(R.layout.item_check_in_reward_layout) {
    override fun convert(holder: BaseViewHolder, item: DaySignList) {

      holder.setText(
        R.id.item_tv_day_content,
        "${getString(com.misano.core.R.string.yq_Day)} ${item.dayNum}"
      ).setText(R.id.item_tv_reward_count, "x${item.prizeNum}")

      // Any other prizeType maps to 0 instead of a drawable.
      val rewardIconResId = when (item.prizeType) {
        "GOLD" -> R.drawable.ic_coin_small_1
        "FREE_MSG" -> R.drawable.ic_msg_icon_2
        "DIAMOND" -> R.drawable.ic_diamond_1
        else -> 0
      }

      holder.setImageResource(R.id.item_iv_icon, rewardIconResId)

      // This compares the holder's current position with the list's last index, so it picks the
      // same item that the span lookup widens to two columns.
      val isLastDay = holder.layoutPosition == data.lastIndex

      if (isLastDay) {
        holder.setBackgroundResource(
          R.id.item_v_current_bg,
          R.drawable.ic_sign_in_reward_item_bg_current_2
        )

        holder.setBackgroundResource(
          R.id.item_v_default_bg,
          R.drawable.ic_sign_in_reward_item_bg_default_2
        )
      } else {
        holder.setBackgroundResource(
          R.id.item_v_default_bg,
          R.drawable.ic_sign_in_reward_item_bg_default_1
        )
      }

      holder.setVisible(R.id.item_iv_icon, !isLastDay)
        .setVisible(R.id.item_tv_reward_count, !isLastDay)
        .setVisible(R.id.item_iv_icon_last, isLastDay)

      // All three backgrounds are hidden first because holders are recycled, and the status check
      // below shows only one of them again. A signStatus other than 0, 1 or 2 leaves all three
      // hidden and keeps the text color the previous bind left.
      holder.setVisible(R.id.item_v_default_bg, false)
      holder.setVisible(R.id.item_v_received_bg, false)
      holder.setVisible(R.id.item_v_current_bg, false)

      when (item.signStatus) {
        0 -> {
          holder.setVisible(R.id.item_v_current_bg, true)
            .setTextColor(R.id.item_tv_day_content, Color.WHITE)
        }

        1 -> {
          holder.setVisible(R.id.item_v_received_bg, true)
            .setTextColor(R.id.item_tv_day_content, ColorUtils.getColor(R.color.yq_color_333333))
        }

        2 -> {
          holder.setVisible(R.id.item_v_default_bg, true)
            .setTextColor(R.id.item_tv_day_content, ColorUtils.getColor(R.color.yq_color_65A6FF))
        }
      }
    }
  }
}
