/*
 * Shows a bottom dialog for sending a red packet, either server-wide or to one room, posted at
 * once or on a timer. Taps on the type and timing rows call redPkgType and timeType, which redraw
 * icons, colours and hints and store the choice in redPkgKind and delayType. send reads those two
 * fields and both text inputs, checks them against the matching config bounds and the cached gold
 * balance, then asks for confirmation through againConfirm before submitting through RedPkgCore.
 * initView draws the starting state from the fields' initial values.
 */
package com.misano.mobile.ui.room.redpkg

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.bean.RedPkgConfigBean
import com.misano.core.bean.RedPkgSendReq
import com.misano.core.impl.PayCore
import com.misano.core.impl.RedPkgCore
import com.misano.framework.AppManager
import com.misano.framework.ext.getNavigationBarHeight
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogSendRedPkgLayoutBinding
import com.misano.mobile.ui.dialog.AppConfirmDialog
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

//发送包房/全服红包的弹窗，可选立即或定时挂出
class SendRedPkgDialog(
    private val mActivity: Activity,
    private val roomId: Long,
    private val config: RedPkgConfigBean,
    private val success: () -> Unit
) : BaseVBDialog<DialogSendRedPkgLayoutBinding>(mActivity, {
    /**
     * Inflates with a null parent and attachToRoot false, so the layout is returned unattached.
     */
    DialogSendRedPkgLayoutBinding.inflate(
        it, null, false
    )
}
) {

    // Anchors the dialog to the bottom edge, paired with the bottom animation style below.
    override val _dialogGravity: Int = Gravity.BOTTOM

    //设置dialog弹出动画
    override val _dialogAnimations: Int = com.yuanqi.hati.R.style.bottom_dialog_anim_style

    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    //设置dialog内容实际高度
    override val _setRootViewHeight: Int = ScreenUtils.getScreenHeight() - getNavigationBarHeight() - SizeUtils.dp2px(80f)

    override var _dialogIsCancelable: Boolean = true

    override var _dimAmount: Float = 0.2f

    //红包数据
    private var delayType = 0//0立即挂出  1定时挂出
    // Read by send to choose which config bounds apply; only redPkgType assigns it.
    private var redPkgKind = 2//1:包房  2:全服

    @SuppressLint("SetTextI18n")
    private fun redPkgType(type: Int) {
        // Any value other than 2 is treated as a room packet, so the room icon and room bounds are
        // shown.
        val isWorld = type == 2
        val iv1 = if (isWorld) R.drawable.red_pkg_type_selected else R.drawable.red_pkg_type_select_no
        val iv2 = if (isWorld) R.drawable.red_pkg_type_select_no else R.drawable.red_pkg_type_selected
        binding.ivIconTypeWorld.setImageResource(iv1)
        binding.ivIconTypeRoom.setImageResource(iv2)
        if (isWorld) {//全服
            // Hints show the allowed range, e.g. bounds 100 and 5000 give "(100-5000)".
            binding.etMoney.hint="("+config.minCoinWorld+"-"+config.maxCoinWorld+")"
            binding.etNumber.hint="("+config.minNumWorld+"-"+config.maxNumWorld+")"
        } else {//包房
            binding.etMoney.hint="("+config.minCoinRoom+"-"+config.maxCoinRoom+")"
            binding.etNumber.hint="("+config.minNumRoom+"-"+config.maxNumRoom+")"
        }
        redPkgKind = type
        // Changing the type also hides the keyboard and clears focus from both inputs.
        hideSoftInput()
    }

    @SuppressLint("SetTextI18n")
    private fun timeType(type: Int) {
        // Any value other than 0 is drawn as delayed, and delayType is later sent unchanged in the
        // request.
        val isNow = type == 0
        val iv1 = if (isNow) R.drawable.red_pkg_selected else R.drawable.red_pkg_select_no
        val iv2 = if (isNow) R.drawable.red_pkg_select_no else R.drawable.red_pkg_selected
        binding.ivTimeNow.setImageResource(iv1)
        binding.ivTimeLater.setImageResource(iv2)

        val color1 = if (isNow) R.color.yq_color_fc3f5c else R.color.yq_color_999999_60
        val color2 = if (isNow) R.color.yq_color_999999_60 else R.color.yq_color_fc3f5c
        binding.tvTimeNow.setTextColor(ColorUtils.getColor(color1))
        binding.tvTimeLater.setTextColor(ColorUtils.getColor(color2))

        delayType = type
        hideSoftInput()
    }

    //发起二次确认并发送
    private fun send() {
        val numStr = binding.etMoney.text.toString()
        val countStr = binding.etNumber.text.toString()
        if(numStr.isBlank()){
            toast(com.misano.core.R.string.yq_rp_send_hint_limit_amount)
            return
        }
        if(countStr.isBlank()){
            toast(com.misano.core.R.string.yq_rp_send_hint_limit_amount)
            return
        }
        // toLongOrNull gives null for non-digits or for values beyond the Long range, which ends
        // the send with the hint toast.
        val num = numStr.toLongOrNull() ?: run { toast(com.misano.core.R.string.yq_rp_send_hint_limit_amount); return }
        val count = countStr.toLongOrNull() ?: run { toast(com.misano.core.R.string.yq_rp_send_hint_limit_amount); return }

        val isWorld = redPkgKind==2
        // Bounds come from the config fields of the selected kind, widened to Long for comparison.
        val minNum=if(isWorld) config.minCoinWorld.toLong() else config.minCoinRoom.toLong()
        val maxNum=if(isWorld) config.maxCoinWorld.toLong() else config.maxCoinRoom.toLong()
        val minCount=if(isWorld) config.minNumWorld.toLong() else config.minNumRoom.toLong()
        val maxCount=if(isWorld) config.maxNumWorld.toLong() else config.maxNumRoom.toLong()
        // Both ends are inclusive: with a range of 100 to 5000, the values 100 and 5000 pass,
        // while 99 and 5001 stop here.
        if(num<minNum || num>maxNum){
            toast(com.misano.core.R.string.yq_rp_send_hint_limit_amount)
            return
        }
        if(count<minCount || count>maxCount){
            toast(com.misano.core.R.string.yq_rp_send_hint_limit_amount)
            return
        }

        // Only the amount is compared with the cached gold balance; a larger amount opens the
        // insufficient-coin dialog instead of the confirmation.
        if (num > AppManager.userGoldNum.toLong()) {
            UIHelper.showCoinInsufficientDialog(mActivity)
            return
        }
        // The request is built only inside the confirmation callback, so cancelling sends nothing.
        againConfirm(num) {
            val sendBean = RedPkgSendReq()
            sendBean.amount = num
            sendBean.delayType = delayType
            sendBean.num = count
            sendBean.redpackType = redPkgKind
            sendBean.roomId = roomId

            showWait()
            // The button stays disabled while the request runs; the success and error branches
            // both re-enable it and close the wait indicator.
            binding.tvSendRedPkg.setEnabled(false)
            hold(RedPkgCore.sendRedPkg(sendBean).subscribe({
                dismissWait()
                toast(getString(com.misano.core.R.string.yq_rp_send_successfully))
                binding.tvSendRedPkg.setEnabled(true)
                // On success the dialog closes before the caller's success callback runs.
                dismiss()
                success()
            }, {
                binding.tvSendRedPkg.setEnabled(true)
                dismissWait()
                toast(it.message)
            }))
        }

    }

    //二次确认
    private fun againConfirm(num: Long, black : ()->Unit){
        // The amount is passed as text into the confirmation string's format argument.
        val msg = String.format(
            getString(com.misano.core.R.string.yq_rp_confirm_send_again),num.toString() // goldCoins
        )
        AppConfirmDialog(
            mActivity,
            getString(com.misano.core.R.string.yq_rp_hand_out_red_envelopes),
            msg,
            getString(com.misano.core.R.string.yq_Cancel),
            getString(com.misano.core.R.string.yq_rp_hand_out)
        ) {
            // Runs the caller's block when AppConfirmDialog invokes its trailing lambda.
            black()
        }.show()
    }

    //隐藏输入键盘
    private fun hideSoftInput(){
        KeyboardUtils.hideSoftInput(binding.root)
        binding.etMoney.clearFocus()
        binding.etNumber.clearFocus()
    }

    override fun initView() {
        // Draws the default selection from the initial field values: server-wide and immediate.
        redPkgType(redPkgKind)
        timeType(delayType)
    }

    override fun initListener() {
        binding.llTypeWorld.setOnClickListener {
            redPkgType(2)
        }
        binding.llTypeRoom.setOnClickListener {
            redPkgType(1)
        }
        binding.tvTimeNow.setOnClickListener {
            timeType(0)
        }
        binding.tvTimeLater.setOnClickListener {
            timeType(1)
        }
        // Send passes an explicit interval of 1000 to setNoRepeatClick, while the other clicks use
        // its default.
        binding.tvSendRedPkg.setNoRepeatClick(1000) {
            send()
        }
        // A tap on the root view dismisses the dialog.
        binding.root.setNoRepeatClick {
            dismiss()
        }
        binding.ivRule.setNoRepeatClick {
            RedPkgRuleDialog(mActivity).show()
        }
        binding.ivRecord.setNoRepeatClick {
            UIHelper.startRedPkgRecord(mActivity, roomId)
        }
        // Taps on the content layout only hide the keyboard.
        binding.clContentLayout.setNoRepeatClick {
            hideSoftInput()
        }
        // A wallet refresh is requested once, during listener setup; send later compares the
        // amount against AppManager.userGoldNum.
        PayCore.refreshWalletInfo()
    }

}
