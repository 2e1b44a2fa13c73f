/*
 * Shows the result of a greedy box round as a bottom dialog: a row of icons for the drawn lottery
 * numbers, the user's wagers per type with winning types highlighted by spsv, the top three
 * entries of the rank list, and the user's own winnings. initView fills every view once from the
 * three constructor lists. It also starts a countdown whose label runs from 3 down to 0 and calls
 * tryDismiss at the end, so the dialog closes itself. Whether selectList is empty decides between
 * the empty-state group and the winnings group.
 */
package com.misano.mobile.ui.room.greedybox

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.misano.core.greedybox.GreedyBoxRankListBean
import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
import com.misano.core.utils.visible
import com.misano.core.utils.invisible
import com.misano.core.utils.gone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.ext.rxInterval
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGreedyBoxResultLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.transformToW
import com.misano.mobile.utils.ext.currentUid
import com.yuanqi.hati.R

/**
 * lotteryNumberList feeds both the icon row and the highlighting in spsv. A null rankList leaves
 * the podium untouched and the user's winnings at 0.
 */
class GreedyBoxResultDialog(
    override val mContext: Context,
    private val lotteryNumberList: List<Int>,
    private val selectList: List<GreedyBoxUserWagerInfoBean>,  //我选择的数据
    private val rankList: List<GreedyBoxRankListBean>?
) : BaseVBDialog<DialogGreedyBoxResultLayoutBinding>(
    mContext,
    vbBlock = DialogGreedyBoxResultLayoutBinding::inflate
) {

    /**
     * The user cannot cancel this dialog; closing is left to the countdown in initView, which
     * calls tryDismiss.
     */
    override var _dialogIsCancelable: Boolean = false
    override val _dialogGravity: Int
        get() = Gravity.BOTTOM
    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    
    override var _dimAmount: Float = 0.2f

    /**
     * Fills one podium slot from a rank entry. The coin label is shown only when the entry won
     * more than zero and is made invisible otherwise.
     */
    private fun setHeaderItemViewData(
        vo: GreedyBoxRankListBean,
        civAvatarView: ImageView,
        tvName: TextView,
        tvCoin: TextView
    ) {
        ImageLoader.loadSimpleImage(mContext, vo.avatar, civAvatarView)
        tvName.text = vo.nick
        tvCoin.text = vo.winGoldNum.transformToW()
        tvCoin.visibleOrInvisible(vo.winGoldNum > 0)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        //设置中奖图标
        binding.llWonIconLayout.removeAllViews()
        // Each drawn number gets one 60dp square icon with 3dp start and end margins. The row is
        // cleared first, so running initView again does not stack icons. A repeated number shows
        // its icon twice.
        lotteryNumberList.forEach {
            val imageView = ImageView(mContext)
            val lp = LinearLayout.LayoutParams(SizeUtils.dp2px(60.0f), SizeUtils.dp2px(60.0f))
            lp.marginStart = SizeUtils.dp2px(3.0f)
            lp.marginEnd = SizeUtils.dp2px(3.0f)
            imageView.layoutParams = lp
            imageView.setImageResource(gxTypeToIcon(it))
            binding.llWonIconLayout.addView(imageView)
        }

        binding.spsv.setData(this.selectList, this.lotteryNumberList)

        hold(
            rxInterval { loopPosition ->
                /**
                 * 倒计时3秒后关闭
                 */
                binding.tvCountDown.text = "${3 - loopPosition}s"
                // The label shows 3 minus loopPosition, so 0 shows "3s" and 3 shows "0s".
                // tryDismiss runs on that same tick, and again on any later tick that still
                // arrives.
                if (loopPosition >= 3) {
                    tryDismiss()
                }
            }
        )

        //自己本轮赢得的金币
        var rankGoldNum = 0L
        // Every entry is checked for the current uid, but only indexes 0 to 2 fill the podium. If
        // the uid appears more than once, the last match wins.
        rankList?.forEachIndexed { index, vo ->
            //如果自己中奖，就显示自己中奖信息
            if (vo.uid == currentUid()) {
                rankGoldNum = vo.winGoldNum
            }
            when (index) {
                0 -> setHeaderItemViewData(
                    vo,
                    binding.includedRank.itemCivAvatar1,
                    binding.includedRank.itemTvName1,
                    binding.includedRank.itemTvCoinNumber1
                )
                1 -> setHeaderItemViewData(
                    vo,
                    binding.includedRank.itemCivAvatar2,
                    binding.includedRank.itemTvName2,
                    binding.includedRank.itemTvCoinNumber2
                )
                2 -> setHeaderItemViewData(
                    vo,
                    binding.includedRank.itemCivAvatar3,
                    binding.includedRank.itemTvName3,
                    binding.includedRank.itemTvCoinNumber3
                )
            }
        }
        ILogUtils.log("xxxx--  selectList:" + selectList.size)
        //如果我没有选择标签下注
        if (selectList.isEmpty()) {
            // With no wagers, the round-results title is shown and the won-number label is removed
            // from the layout.
            binding.groupEmpty.visible()
            binding.groupSelect.invisible()
            binding.tvWonNumber.gone()
            binding.tvWonStr.text = getString(com.misano.core.R.string.yq_results_of_this_round)
        } else {
            // With wagers, the "you have won" title and both number labels show rankGoldNum as a
            // plain number, without the transformToW formatting used on the podium.
            binding.groupEmpty.invisible()
            binding.groupSelect.visible()
            binding.tvWonNumber.visible()
            binding.tvWonStr.text = getString(com.misano.core.R.string.yq_You_have_won)
            binding.tvWonNumber.text = rankGoldNum.toString()
            binding.tvCoinNumber.text = rankGoldNum.toString()
        }
    }


}
