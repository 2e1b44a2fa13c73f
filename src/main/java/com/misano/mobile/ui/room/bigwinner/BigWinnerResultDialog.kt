/*
 * Full-screen dialog that announces a big-winner result. It plays a PAG animation, shows the given
 * avatar, name and coin amount, and closes itself after 4 seconds. Every call to dismiss, whether
 * from the timer or from anywhere else, runs block first, so callers can react when the dialog
 * goes away.
 */
package com.misano.mobile.ui.room.bigwinner

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.misano.core.utils.playPAGImageView
import com.misano.framework.utils.LifecycleAwareCountDownTimer
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogBigWinnerResultLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

/*
    大富豪中奖结果弹窗ui
 */
class BigWinnerResultDialog(
    override val mContext: Context,
    private val avatar: String? = "",
    private val name: String? = "",
    private val coin: Long = 0,
    private val block: () -> Unit = {},
): BaseVBDialog<DialogBigWinnerResultLayoutBinding>(
    mContext,
    { DialogBigWinnerResultLayoutBinding.inflate(it, null, false) }
) {

    // 是否可以被关闭
    override var _dialogIsCancelable = true

    // 弹窗大小
    override val dialogWidth: Int = MATCH_PARENT
    override val dialogHeight: Int = MATCH_PARENT

    override fun dismiss() {
        // 弹窗消失
        block()
        super.dismiss()
    }

    override fun initView() {
        binding.pagResult.playPAGImageView(mContext, "pag/big_winner_result.pag")

        // data init 显示数据
        ImageLoader.loadPlainImage(mContext, avatar, binding.civAvatar, R.drawable.ic_default_avatar)
        binding.tvName.text = name
        binding.tvCoin.text = coin.toString()

        // The timer uses this dialog as its lifecycle owner, and when it finishes after 4_000 ms
        // it calls the overridden dismiss, so block runs on automatic closing too.
        LifecycleAwareCountDownTimer(
            lifecycleOwner = this,
            totalMillis = 4_000,
            onFinish = {
                dismiss()
            }
        ).startTimer()
    }
}
