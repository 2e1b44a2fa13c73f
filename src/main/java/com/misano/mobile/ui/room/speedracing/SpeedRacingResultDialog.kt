/*
 * Shows the end-of-round results as a bottom dialog built once in initView from its constructor
 * arguments. It lays out icons for the won type, passes the user's wagers to SpeedRacingSelectView
 * for the per-type grid, and fills three podium slots from the first entries of rankList. While
 * scanning rankList it picks up the current user's winGoldNum for the header. A countdown label
 * ticks down from five and then calls tryDismiss. Whether selectList is empty decides between the
 * empty state and the won-amount state.
 */
package com.misano.mobile.ui.room.speedracing

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.misano.core.speedracing.SpeedRacingRankListBean
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.core.speedracing.oneToList
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.ext.rxInterval
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogSpeedRacingResultLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

class SpeedRacingResultDialog(
    override val mContext: Context,
    private val wonType: Int,
    private val selectList: MutableList<SpeedRacingUserWagerInfoBean>,
    private val rankList: MutableList<SpeedRacingRankListBean>,
) : BaseVBDialog<DialogSpeedRacingResultLayoutBinding>(
    mContext = mContext,
    vbBlock = { DialogSpeedRacingResultLayoutBinding.inflate(it) }
) {

    // Set to false; closing is driven by the countdown below, which calls tryDismiss.
    override var _dialogIsCancelable = false

    override val _dialogGravity: Int
        get() = Gravity.BOTTOM

    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    override var _dimAmount: Float = 0.2F

    // Fills one podium slot. The coin label is made invisible rather than gone when winGoldNum is
    // 0 or less, so it keeps its space and the slots stay aligned.
    private fun setHeaderItemViewData(vo: SpeedRacingRankListBean, civAvatarView: ImageView, tvName: TextView, tvCoin: TextView) {
        ImageLoader.loadSimpleImage(mContext, vo.avatar, civAvatarView)
        tvName.text = vo.nick
        tvCoin.text = vo.winGoldNum.transformToW()
        tvCoin.visibleOrInvisible(vo.winGoldNum > 0)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Cleared first so that running initView again does not stack duplicate icons.
        binding.llWonIconLayout.removeAllViews()

        // Adds one 60dp icon, with 3dp side margins, for each element that oneToList yields from
        // wonType.
        wonType.oneToList().forEach {
            val imageView = ImageView(mContext)
            imageView.layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(60f), SizeUtils.dp2px(60f)).apply {
                marginStart = SizeUtils.dp2px(3f)
                marginEnd = SizeUtils.dp2px(3f)
            }
            imageView.setImageResource(typeToIcon(it))
            imageView.scaleType = ImageView.ScaleType.CENTER
            binding.llWonIconLayout.addView(imageView)
        }

        // The grid takes the same wonType so it can highlight the won cells.
        binding.spsv.setData(selectList, wonType)

        // Each tick shows 5 minus the tick value in seconds. For example, tick 2 shows "3s", and
        // tick 5 shows "0s" and calls tryDismiss.
        hold(rxInterval {
            binding.tvCountDown.text = "${5 - it}s"
            if (it >= 5)
                tryDismiss()
        })

        // Stays 0 if the current user is not in rankList, so the header then shows 0.
        var myWonGoldNum = 0L

        rankList.forEachIndexed { index, speedRacingRankListBean ->
            val uid = speedRacingRankListBean.uid

            if (uid == currentUid())
                myWonGoldNum = speedRacingRankListBean.winGoldNum

            // Only indices 0 to 2 are drawn. Later entries are still checked against currentUid
            // above.
            when (index) {
                0 -> {
                    setHeaderItemViewData(speedRacingRankListBean, binding.includedRank.itemCivAvatar1, binding.includedRank.itemTvName1, binding.includedRank.itemTvCoinNumber1)
                }
                1 -> {
                    setHeaderItemViewData(speedRacingRankListBean, binding.includedRank.itemCivAvatar2, binding.includedRank.itemTvName2, binding.includedRank.itemTvCoinNumber2)
                }
                2 -> {
                    setHeaderItemViewData(speedRacingRankListBean, binding.includedRank.itemCivAvatar3, binding.includedRank.itemTvName3, binding.includedRank.itemTvCoinNumber3)
                }
            }
        }
        // With no wager entries, the grid is swapped for the empty group, the number is hidden,
        // and the header uses the round-results string instead of the won string.
        if (selectList.isEmpty()) {
            binding.groupEmpty.visible()
            binding.groupSelect.invisible()
            binding.tvWonNumber.gone()
            binding.tvWonStr.text = getString(com.misano.core.R.string.yq_results_of_this_round)
        } else {
            binding.groupEmpty.invisible()
            binding.groupSelect.visible()
            binding.tvWonNumber.visible()
            binding.tvWonStr.text = getString(com.misano.core.R.string.yq_You_have_won)
            // Both labels show the raw number, unlike the podium, which formats with transformToW.
            binding.tvWonNumber.text = "${myWonGoldNum}"
            binding.tvCoinNumber.text = myWonGoldNum.toString()
        }
    }
}
