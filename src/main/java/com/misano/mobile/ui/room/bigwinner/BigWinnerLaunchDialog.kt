/*
 * Lets the user pick an entry fee and a player limit for a big-winner round in a room, then sends
 * the launch request. Two grid lists are filled from the config when the view is set up: preset
 * fees plus an optional custom-fee field, and player counts, each starting with its first item
 * selected. A soft-keyboard listener copies typed custom-fee text into the data item when the
 * keyboard closes. On confirm, the dialog commits that text, checks the chosen fee against the
 * config's range, and calls the room model. The dialog closes only when the call succeeds with
 * data.
 */
package com.misano.mobile.ui.room.bigwinner

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.BigWinnerBeanConfig
import com.misano.core.bean.BigWinnerEntryFeeItem
import com.misano.core.bean.BigWinnerPlayerLimitItem
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogBigWinnerLaunchLayoutBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.shape.layout.ShapeConstraintLayout
import com.yuanqi.hati.R

/**
 * 大赢家 发起弹框
 * isShowRecord-流水入口
 */
class BigWinnerLaunchDialog(
    private val mActivity: Activity,
    private val roomId: Long,
    private val config: BigWinnerBeanConfig,
    private val isShowRecord: Boolean = false,
    private val isCanConfigBlock: () -> Boolean,
) : BaseVBDialog<DialogBigWinnerLaunchLayoutBinding>(
    mActivity, DialogBigWinnerLaunchLayoutBinding::inflate
) {

    /**
     * Unselected background; it is passed as both gradient ends so the item looks flat.
     */
    private val defaultColor by lazy { ColorUtils.getColor(R.color.yq_white_alpha_20) }
    /**
     * Start and end of the gradient drawn behind a selected item in either list.
     */
    private val selectedStartColor by lazy { ColorUtils.getColor(R.color.yq_color_FFD67E) }
    private val selectedEndColor by lazy { ColorUtils.getColor(R.color.yq_color_FF984A) }

    //选中背景样式
    private val PAYLOADS_BG_STYLE = 990

    /**
     * Lets the dialog be dismissed by tapping outside it or pressing back.
     */
    override var _dialogIsCancelable: Boolean = true

    /**
     * Inner adapters, so they can read the dialog's colors and the payload constant.
     */
    private val entryFeeAdapter by lazy { EntryFeeAdapter() }
    private val playerLimitAdapter by lazy { PlayerLimitAdapter() }

    /**
     * The listener acts only when the height is 0, meaning the keyboard has closed. The custom
     * field's text is stored in its item only when it is not empty, so an emptied field keeps the
     * previous value. A full rebind then redraws the row from that item.
     */
    private val mOnSoftInputChangedListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        if (height == 0) {
            val index = entryFeeAdapter.data.indexOfFirst { it.isUserDefined }
            if (index < 0) return@OnSoftInputChangedListener
            val editText = entryFeeAdapter.getViewByPosition(index, R.id.item_et_content) as? EditText
            editText?.clearFocus()
            val input = editText?.text.toString()
            if (TextUtils.isEmpty(input)) return@OnSoftInputChangedListener
            entryFeeAdapter.getItem(index).entryFee = input
            entryFeeAdapter.notifyItemChanged(index)
        }
    }

    override fun initView() {
        // Registered here and unregistered in dismiss, so it stays active only while the dialog is
        // open.
        KeyboardUtils.registerSoftInputChangedListener(mActivity, mOnSoftInputChangedListener)
        initRV()
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            dismiss()
        }
        binding.clContentLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
        }
        //规则
        binding.ivRule.setNoRepeatClick {
            BigWinnerRuleDialog(mActivity).show()
        }
        //流水
        binding.ivRecord.setNoRepeatClick {
            BigWinnerRecordDialog(mActivity, roomId).show()
        }
        //发起
        binding.tvConfirm.setNoRepeatClick {
            // Commits any custom fee still being typed before launch reads the items, because the
            // keyboard may still be open.
            mOnSoftInputChangedListener.onSoftInputChanged(0)
            launch()
        }
        //-入场费
        entryFeeAdapter.addChildClickViewIds(R.id.item_v_mask)
        // Taps are caught on the mask view laid over each cell, so the EditText does not take the
        // first tap itself.
        entryFeeAdapter.setOnItemChildClickListener { _, view, position ->
            if (DoubleClickGuard.isFastClick() || view.id != R.id.item_v_mask) return@setOnItemChildClickListener
            val item = entryFeeAdapter.getItem(position)
            val selectedPosition = entryFeeAdapter.data.indexOfFirst { it.isSelected }
            // Tapping the cell that is already selected only reopens or closes the keyboard; the
            // selection stays the same.
            if (selectedPosition == position) {
                entryFeeCheckInput(item, position)
                return@setOnItemChildClickListener
            }
            if (selectedPosition >= 0) {
                // Only one fee stays selected. The old cell is refreshed with the background
                // payload, so any text typed in the custom field survives.
                entryFeeAdapter.getItem(selectedPosition).isSelected = false
                entryFeeAdapter.notifyItem(selectedPosition)
            }
            item.isSelected = true
            entryFeeAdapter.notifyItem(position)
            entryFeeCheckInput(item, position)
        }
        //-人数
        playerLimitAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickGuard.isFastClick()) return@setOnItemClickListener
            KeyboardUtils.hideSoftInput(binding.root)
            // Clears every selected item and selects the tapped one. Tapping the item that is
            // already selected clears it and selects nothing, so launch then falls back to 15
            // players.
            playerLimitAdapter.data.forEachIndexed { index, item ->
                if (item.isSelected) {
                    item.isSelected = false
                    playerLimitAdapter.notifyItem(index)
                } else if (index == position) {
                    item.isSelected = true
                    playerLimitAdapter.notifyItem(index)
                }
            }
        }
    }

    override fun dismiss() {
        // Matches the registration in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.window)
        super.dismiss()
    }

    private fun initRV() {
        binding.rvEntryFee.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
                .apply {
                    // The custom item takes 3 of the 4 columns. With 5 presets, row one holds 4
                    // presets and row two holds 1 preset plus the custom field.
                    spanSizeLookup = object : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (entryFeeAdapter.getItem(position).isUserDefined) 3 else 1
                        }
                    }
                }
        binding.rvEntryFee.adapter = entryFeeAdapter

        binding.rvPlayerLimit.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(mActivity, 5, GridLayoutManager.VERTICAL, false)
        binding.rvPlayerLimit.adapter = playerLimitAdapter

        //入场费处理
        val entryFeeGoldList = config.entryFeeGoldList
        val entryFeeList = entryFeeGoldList.mapIndexed { index, item ->
            BigWinnerEntryFeeItem().apply {
                entryFee = item.toString()
                // The first preset starts out selected, so a launch works without any tap.
                isSelected = index == 0
            }
        }.toMutableList()
        //自定义
        val minEntryFeeGold = config.minEntryFeeGold
        val maxEntryFeeGold = config.maxEntryFeeGold
        // The custom field is added only when both bounds are positive. With min 100 and max 5000,
        // its hint shows "100~5000".
        if (minEntryFeeGold > 0 && maxEntryFeeGold > 0) {
            val customFeeItem = BigWinnerEntryFeeItem().apply {
                this.hintNum = "$minEntryFeeGold~$maxEntryFeeGold"
                this.isUserDefined = true
            }
            entryFeeList.add(customFeeItem)
        }
        entryFeeAdapter.setList(entryFeeList)
        //人数处理
        val userNumLimitList = config.userNumLimitList
        val playerLimitList = userNumLimitList.mapIndexed { index, item ->
            BigWinnerPlayerLimitItem().apply {
                maxCount = item
                // The first player count starts out selected, as with the fees.
                isSelected = index == 0
            }
        }
        playerLimitAdapter.setList(playerLimitList)

        binding.ivRecord.visibleOrGone(isShowRecord)
    }

    //入场费-入参处理
    private fun entryFeeCheckInput(item: BigWinnerEntryFeeItem, position: Int) {
        //post到下一帧再处理焦点与键盘
        binding.root.post {
            //自定义-开启键盘
            if (item.isUserDefined) {
                // The post runs after the refresh queued by the click listener. getViewByPosition
                // finds no view for a row that is not on screen, and then nothing happens.
                val view = entryFeeAdapter.getViewByPosition(position, R.id.item_et_content)
                if (view !is EditText) return@post
                KeyboardUtils.showSoftInput(view)
                //定位到输入框位置
                view.post {
                    // Posted again so the cursor moves to the end only after the keyboard has been
                    // requested.
                    view.setSelection(view.text.length)
                }
            } else {
                //关闭键盘
                KeyboardUtils.hideSoftInput(binding.root)
            }
        }
    }

    //入场费
    private inner class EntryFeeAdapter :
        BaseQuickAdapter<BigWinnerEntryFeeItem, BaseViewHolder>(R.layout.item_big_winner_entry_fee_layout) {
        /**
         * Both adapters repaint the cell's shape background; only the item's isSelected flag
         * chooses the colors.
         */
        private fun select(holder: BaseViewHolder, item: BigWinnerEntryFeeItem) {
            val itemRootLayout = holder.getView<ShapeConstraintLayout>(R.id.item_root_layout)
            val builder = itemRootLayout.shapeDrawableBuilder
            if (item.isSelected) {
                builder.setSolidGradientColors(selectedStartColor, selectedEndColor)
            } else {
                builder.setSolidGradientColors(defaultColor, defaultColor)
            }
            builder.intoBackground()
        }

        /**
         * Sends a payload-only change, so the payload convert below redraws just the background.
         */
        fun notifyItem(position: Int) {
            notifyItemChanged(position, PAYLOADS_BG_STYLE)
        }

        /**
         * A full bind sets the text from item.entryFee. Unsaved typing is overwritten here, which
         * is why selection changes go through notifyItem instead.
         */
        override fun convert(holder: BaseViewHolder, item: BigWinnerEntryFeeItem) {
            val editText = holder.getView<EditText>(R.id.item_et_content)
            // Preset cells show their fee in a disabled EditText; only the custom cell can be
            // edited.
            editText.isEnabled = item.isUserDefined
            if (item.isUserDefined) {
                editText.hint = context.getString(com.misano.core.R.string.yq_user_defined_xx, item.hintNum)
            } else {
                editText.hint = ""
            }
            editText.setText(item.entryFee)
            select(holder, item)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: BigWinnerEntryFeeItem,
            payloads: List<Any>,
        ) {
            // Handles only the background payload; any other payload leaves the cell unchanged.
            if (payloads.isNotEmpty() && payloads[0] == PAYLOADS_BG_STYLE) {
                select(holder, item)
            }
        }
    }


    //人数
    private inner class PlayerLimitAdapter :
        BaseQuickAdapter<BigWinnerPlayerLimitItem, BaseViewHolder>(R.layout.item_big_winner_player_limit_layout) {
        private fun select(holder: BaseViewHolder, item: BigWinnerPlayerLimitItem) {
            val itemRootLayout = holder.getView<ShapeConstraintLayout>(R.id.item_root_layout)
            val builder = itemRootLayout.shapeDrawableBuilder
            if (item.isSelected) {
                builder.setSolidGradientColors(selectedStartColor, selectedEndColor)
            } else {
                builder.setSolidGradientColors(defaultColor, defaultColor)
            }
            builder.intoBackground()
        }

        fun notifyItem(position: Int) {
            notifyItemChanged(position, PAYLOADS_BG_STYLE)
        }

        override fun convert(holder: BaseViewHolder, item: BigWinnerPlayerLimitItem) {
            // Unlike the fee layout, this view id comes from the core module's resources.
            val tvContent = holder.getView<TextView>(com.misano.core.R.id.item_tv_content)
            tvContent.text = item.maxCount.toString()
            select(holder, item)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: BigWinnerPlayerLimitItem,
            payloads: List<Any>,
        ) {
            if (payloads.isNotEmpty() && payloads[0] == PAYLOADS_BG_STYLE) {
                select(holder, item)
            }
        }
    }

    //发起
    private fun launch() {
        // The caller's check can block the launch before anything is read.
        if (!isCanConfigBlock()) return

        val selectedPlayer = playerLimitAdapter.data.firstOrNull { it.isSelected }
        // 15 is used when no player count is selected.
        val playerNum =selectedPlayer?.maxCount ?: 15

        val selectedEntryFeeItem = entryFeeAdapter.data.firstOrNull { it.isSelected }
        val selectedEntryFee = selectedEntryFeeItem?.entryFee

        // A custom field left empty and selected ends the launch silently, with no toast.
        if (TextUtils.isEmpty(selectedEntryFee)) {
            return
        }

        // Text that is not a number becomes 0 and fails the check. With min 100 and max 5000, "50"
        // and "6000" are rejected and "300" passes. When max is 0, there is no upper limit.
        val entryFee = selectedEntryFee?.toLongOrNull() ?: 0L
        if (entryFee <= 0 || entryFee < config.minEntryFeeGold || (config.maxEntryFeeGold > 0 && entryFee > config.maxEntryFeeGold)) {
            toast(com.misano.core.R.string.yq_Big_winner_The_amount_exceeds_the_allowed_range)
            return
        }
        // The button is disabled until the request returns, so the same launch is not sent twice.
        binding.tvConfirm.isEnabled = false
        showWait()
        // The subscription is handed to hold; both the success and the error branch close the wait
        // view and re-enable the button.
        this@BigWinnerLaunchDialog.hold(
            NewRoomModel.bigWinnerLaunch(
                roomId, entryFee, playerNum
            ).subscribe({ result ->
                dismissWait()
                this@BigWinnerLaunchDialog.binding.tvConfirm.isEnabled = true
                // A success flag without data counts as a failure, and its message is shown.
                if (result.isSuccess() && result.data != null) {
                    this@BigWinnerLaunchDialog.dismiss()
                } else {
                    this@BigWinnerLaunchDialog.toast(result.message)
                }
            }, {
                it.printStackTrace()
                this@BigWinnerLaunchDialog.dismissWait()
                this@BigWinnerLaunchDialog.binding.tvConfirm.isEnabled = true
                // The error branch shows the throwable's message and keeps the dialog open so the
                // user can retry.
                this@BigWinnerLaunchDialog.toast(it.message)
            })
        )
    }
}
