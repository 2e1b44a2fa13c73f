/*
 * Drives the greedy box game grid, whose center cell sits at adapter position 4. A spin calls
 * showMaskImageViewState once per step with a step index, and mLastPosition lets each step clear
 * just the previous highlight. showMaskImageViewStateToCenter ends the spin on the center cell.
 * The public methods set flags on the item objects and then notify with a payload code, so only
 * that part of a cell is refreshed.
 */
package com.misano.mobile.ui.room.greedybox

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.Constants
import com.misano.core.greedybox.GreedyBoxItemVo
import com.misano.mobile.utils.transformToW
import com.misano.mobile.view.TypeNumberView
import com.yuanqi.hati.R

class GreedyBoxGameAdapter : BaseQuickAdapter<GreedyBoxItemVo, BaseViewHolder>(R.layout.item_greedy_box_game_layout) {
    companion object {
        /**
         * The payload convert reads these codes to refresh only the bet label, the mask or the
         * icon.
         */
        const val PAYLOADS_BET_NUMBER = 10
        const val PAYLOADS_DO_ANIMATION = 11
        const val PAYLOADS_OPEN_LOTTERY = 12
    }

    // 定义真实的位置和 item 不一样导致
    private val realPositionList =mutableMapOf(
        0 to 0, 1 to 1, 2 to 2, 3 to 5,
        4 to 8, 5 to 7, 6 to 6, 7 to 3, 8 to 4
    )

    /**
     * Position highlighted by the last step; -1 means none is tracked, so the next step clears
     * every mask instead.
     */
    private var mLastPosition = -1

    /**
     * 清空item_iv_animation_selected 控件，外表 蒙版
     */
    private fun clearMask() {
        // Only items whose flag was set are notified, so untouched cells are not rebound.
        data.forEachIndexed { index, item ->
            val isClear = item.isAnimation
            item.isAnimation = false
            if (isClear) notifyItemChanged(index, PAYLOADS_DO_ANIMATION)
        }
    }

    /**
     * 单个 item 执行轮循状态
     */
    private fun doAnimation(holder: BaseViewHolder, item: GreedyBoxItemVo) {
        holder.setVisible(R.id.item_iv_animation_selected, item.isAnimation)
        doOpenLottery(holder, item)
    }

    // 设置开奖时图标显示状态
    private fun doOpenLottery(holder: BaseViewHolder, item: GreedyBoxItemVo) {
        holder.setVisible(R.id.item_iv_game_icon, !item.isOpenLottery)
    }

    // 设置投注数值显示
    private fun setBetNumber(holder: BaseViewHolder, item: GreedyBoxItemVo) {
        val isVisible = item.betCoin > 0
        holder.setText(R.id.item_tv_bet_number, item.betCoin.transformToW()).setVisible(R.id.item_tv_bet_number, isVisible)
    }

    // 开奖时隐藏中奖项（中心项除外）的图标
    fun openLotteryIng() {
        // Every cell is recomputed and notified, so icons hidden earlier come back once a cell is
        // no longer a winner.
        data.forEachIndexed { index, item ->
            item.isOpenLottery = item.isWinItem && !Constants.isGreedyBoxCenter(item.itemType)
            notifyItemChanged(index, PAYLOADS_OPEN_LOTTERY)
        }
    }

    // 恢复所有图标显示
    fun resetItemImgVisible() {
        data.forEachIndexed { index, item ->
            item.isOpenLottery = false
            notifyItemChanged(index, PAYLOADS_OPEN_LOTTERY)
        }
    }

    /**
     * The DO_ANIMATION payload is enough here because doAnimation also reapplies the icon
     * visibility.
     */
    fun resetItemView() {
        data.forEachIndexed { index, item ->
            item.isAnimation = false
            item.isWinItem = false
            item.isOpenLottery = false
            notifyItemChanged(index, PAYLOADS_DO_ANIMATION)
        }
    }

    // 设置轮循的蒙版状态
    fun showMaskImageViewState(currentViewIndex: Int) {
        // 去掉上一个选中状态
        if (mLastPosition != -1) {
            getItem(mLastPosition).isAnimation = false
            notifyItemChanged(mLastPosition, PAYLOADS_DO_ANIMATION)
        } else {
            clearMask()
        }
        // Step indexes 0 to 7 map to positions 0, 1, 2, 5, 8, 7, 6, 3, which walk the outer ring
        // of a three by three grid; for example, index 3 highlights position 5. Any index outside
        // the map falls back to position 0.
        val position = realPositionList[currentViewIndex] ?: 0
        getItem(position).isAnimation = true
        notifyItemChanged(position, PAYLOADS_DO_ANIMATION)
        mLastPosition = position
    }

    // 设置中心view蒙版显示
    fun showMaskImageViewStateToCenter() {
        // 清除上一个滑动位置view
        clearMask()

        // Index 8 maps to position 4, the center cell.
        val position = realPositionList[8] ?: 0
        getItem(position).isAnimation = true
        notifyItemChanged(position, PAYLOADS_DO_ANIMATION)
        // The center is not tracked, so the next step falls into clearMask, which removes this
        // highlight too.
        mLastPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: GreedyBoxItemVo) {
        holder.getView<TypeNumberView>(R.id.item_bet_ratio).setNumberStyle(item.ratioBean?.odds ?: 0, height = 21, width = 12)
            .setXStyle(15, 13)
        holder.setImageResource(R.id.item_iv_game_icon, gxTypeToIcon(item.itemType))
        // Position 4 is the center cell: only it shows v_mark, and its icon gets no padding.
        val baseItem = holder.layoutPosition == 4
        holder.setGone(R.id.v_mark, !baseItem)
        holder.setVisible(R.id.item_iv_animation_selected, !baseItem)
        setBetNumber(holder, item)
        doAnimation(holder, item)

        val padding = if (!baseItem) SizeUtils.dp2px(5f) else 0
        holder.getView<AppCompatImageView>(R.id.item_iv_game_icon).setPadding(padding, padding, padding, padding)
    }

    override fun convert(holder: BaseViewHolder, item: GreedyBoxItemVo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Each code in the batch is applied in turn; unknown payloads are ignored.
        payloads.forEach { payload ->
            when (payload) {
                PAYLOADS_BET_NUMBER -> {
                    setBetNumber(holder, item)
                }

                PAYLOADS_DO_ANIMATION -> {
                    doAnimation(holder, item)
                }

                PAYLOADS_OPEN_LOTTERY -> {
                    doOpenLottery(holder, item)
                }
            }
        }
    }

}
