/*
 * Shows a centered dialog for one red packet and picks a waiting, opened, or sold-out/expired
 * layout from the packet's status code. Opening goes through toGetRedPkg, which uses the open
 * view's tag to block repeat requests and asks RedPkgCore for the packet. openSuccess then plays
 * the flip animation and slides in the result layout that matches the returned status. A delayed
 * packet (status 0) listens for countdown events and shows the minutes and seconds left until its
 * start time. After each successful fetch, one RedPkgReceivedEvent carrying the list position is
 * posted, either from the result animation or from dismiss, whichever comes first.
 */
package com.misano.mobile.ui.room.redpkg

import android.app.Activity
import android.view.Gravity
import com.blankj.utilcode.util.TimeUtils
import com.misano.core.R
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.eventbus.RedPkgReceivedEvent
import com.misano.core.eventbus.RefreshCountdownEvent
import com.misano.core.impl.RedPkgCore
import com.misano.core.utils.AppAgoraSoundPlayer
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.ext.isTrue
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRedPkgStatusLayoutBinding
import com.misano.mobile.svga.clearView
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.nineoldandroids.animation.ObjectAnimator
import svga.SvgaCallback
import java.util.Locale

/**
 * 红包使用 or 不可用的提示
 */
class RedPkgStatusDialog(
    private val mActivity: Activity,
    private val info: RedPkgDetailsBean,
    private val isGetRedPkg: Boolean = false, //是否立即领取红包
    private val position: Int = -1 //在红包列表的下标，随状态改变事件回传
) : BaseVBDialog<DialogRedPkgStatusLayoutBinding>(mActivity, DialogRedPkgStatusLayoutBinding::inflate) {

    override val _dialogGravity: Int get() = Gravity.CENTER
    override val _dialogAnimations: Int get() = com.yuanqi.hati.R.style.dialog_anim_scale_style
    override var _dialogIsCancelable: Boolean = true
    override var _dimAmount: Float = 0.2F

    /**
     * Starts as the constructor's info and is replaced by the fetched result, so later reads see
     * the server's status and coin count.
     */
    private var redPkgInfo: RedPkgDetailsBean? = null
    /**
     * Zero means no countdown is running, and the countdown handler then returns at once.
     */
    private var mDelayOpenedTime: Long = 0 //红包延迟开启时间
    /**
     * Starts true so that nothing is posted before a fetch; toGetRedPkg clears it after each
     * successful fetch, and notifyStatusChange sets it back when it posts.
     */
    private var mNotifyStatusChange = true //是否已通知过状态改变
    private var mAppAgoraSoundPlayer: AppAgoraSoundPlayer? = null

    override fun initView() {
        redPkgInfo = info
        // The tag acts as an in-flight flag: toGetRedPkg runs only while it is false.
        binding.svgaOpen.tag = false
        binding.clWaitOpenLayout.gone()
        binding.clOpenedLayout.gone()
        binding.clRedPkgSoldOut.gone()
        binding.tvNick1.text = redPkgInfo?.nick
        binding.tvNick2.text = redPkgInfo?.nick
        binding.tvNick3.text = redPkgInfo?.nick
        ImageLoader.loadAvatarRound(mActivity, redPkgInfo?.avatar, binding.civAvatar1)
        ImageLoader.loadAvatarRound(mActivity, redPkgInfo?.avatar, binding.civAvatar2)
        ImageLoader.loadAvatarRound(mActivity, redPkgInfo?.avatar, binding.civAvatar3)
        // Status codes not handled here leave all three layouts hidden.
        when (redPkgInfo?.status) {
            1 -> {
                binding.clWaitOpenLayout.visible()
                // Status 1 waits to be opened but has no countdown, so the time text stays empty.
                binding.tvTime.text = ""
            }
            0 -> {
                binding.clWaitOpenLayout.visible()
                countDown()
            }
            2 -> { // 已抢完
                binding.clRedPkgSoldOut.visible()
                binding.tvHint.text = getString(R.string.yq_rp_hint_already_end)
            }
            3 -> { // 已过期
                binding.clRedPkgSoldOut.visible()
                binding.tvHint.text = getString(R.string.yq_rp_hint_expire)
            }
            4 -> { // 已开启
                binding.clOpenedLayout.visible()
                binding.tvRedPkgCoin.text = redPkgInfo?.getCoin.toString()
            }
        }
        // The open request starts here whatever the status is; the server's reply decides the
        // layout.
        if (isGetRedPkg) {
            toGetRedPkg()
        }
    }

    override fun initListener() {
        setNoRepeatClick(binding.tvEnvelopesRecord1, binding.tvEnvelopesRecord2, binding.tvEnvelopesRecord3) {
            UIHelper.startRedPkgDetails(mContext, redPkgInfo?.redPacketId)
            // Posting the dismissal lets it run after the details screen has been started from
            // this click.
            binding.root.post { dismiss() }
        }
        setNoRepeatClick(binding.svgaOpen) {
            toGetRedPkg()
        }
        setNoRepeatClick(binding.ivClose) {
            dismiss()
        }
        setNoRepeatClick(binding.root) {
            dismiss()
        }
    }

    private fun countDown() {
        // A null start time becomes 0, so every countdown event is then ignored.
        mDelayOpenedTime = redPkgInfo?.startTime ?: 0
        hold(RxBus.flowable(RefreshCountdownEvent::class.java).subscribe {
            onRedPkgDelayOpenCountdownEvent()
        })
    }

    /**
     * 开启红包成功
     * 成功播放金币数和SVGA
     */
    private fun openSuccess() {
        clear()
        binding.tvRedPkgCoin.text = redPkgInfo?.getCoin.toString()
        when (redPkgInfo?.status) {
            4 -> { // 已开启
                flipOpenView {
                    playSound()
                    //开启成功
                    layoutAminToOpened()
                }
            }
            2 -> { // 已抢完
                flipOpenView {
                    //已抢完
                    binding.tvHint.text = getString(R.string.yq_rp_hint_already_end)
                    layoutAminToEnd()
                }
            }
            3 -> { // 已过期
                flipOpenView {
                    //已过期
                    binding.tvHint.text = getString(R.string.yq_rp_hint_expire)
                    layoutAminToEnd()
                }
            }
            // The server still reports the packet as delayed, so the guard is released for another
            // tap and the countdown restarts from the new start time.
            0 -> { // 延迟拆分特殊处理
                toast(getString(R.string.yq_rp_this_red_envelope_delay_open_hint))
                binding.svgaOpen.tag = false
                countDown()
            }
            else -> {
                // Any other status just releases the guard so the packet can be tapped again.
                binding.svgaOpen.tag = false
            }
        }
    }

    /**
     * 播放声音
     */
    private fun playSound() {
        // The player is created on the first successful open, reused after that, and released in
        // releaseAll.
        if (mAppAgoraSoundPlayer == null) {
            mAppAgoraSoundPlayer = AppAgoraSoundPlayer("sound/coin_music.mp3")
        }
        mAppAgoraSoundPlayer?.playSound()
    }

    /**
     * 去拆开红包（开启红包）
     */
    private fun toGetRedPkg() {
        // After a request fails, or returns status 0 or an unlisted status, the tag goes back to
        // false. After statuses 2, 3 or 4 it stays true, so later taps do nothing.
        if (binding.svgaOpen.tag.isTrue()) return
        binding.svgaOpen.tag = true
        hold(RedPkgCore.getRedPkg(redPkgInfo?.redPacketId ?: 0).subscribe({ result ->
            mNotifyStatusChange = false
            redPkgInfo = result
            if (isGetRedPkg) {
                // When the dialog opens the packet by itself, the result waits 200 ms before it is
                // shown.
                binding.svgaOpen.postDelayed({
                    openSuccess()
                }, 200) //延迟展示开启结果
            } else {
                openSuccess()
            }
        }, {
            // A failure releases the guard so the user can retry, and the error message is shown
            // as a toast.
            binding.svgaOpen.tag = false
            toast(it.message)
        }))
    }

    /**
     * 红包翻转动画
     */
    private fun flipOpenView(black: () -> Unit) {
        // The callback removes itself after the first finish, so a later play of the same view
        // won't run the block again.
        binding.svgaOpen.setCallback(object : SvgaCallback {
            override fun onFinished() {
                black()
                binding.svgaOpen.setCallback(null)
            }
        })
        binding.svgaOpen.startAnimation()
        binding.ivOpenIcon.invisible()
    }

    /**
     * 布局动画改变，领取成功
     */
    private fun layoutAminToOpened() {
        // Posting makes the bounds below come from the view's current layout.
        binding.root.post {
            val translationY = binding.clWaitOpenLayout.translationY.toInt()
            val height = binding.clWaitOpenLayout.height
            val bottom = binding.clWaitOpenLayout.bottom
            val top = binding.clWaitOpenLayout.top
            // The waiting layout slides up by its own height over 800 ms while it fades out over
            // 600 ms; for example, height 400 and translationY 0 give 0 to -400.
            val waitOpenedViewAnim = ObjectAnimator.ofFloat(binding.clWaitOpenLayout, "translationY", translationY.toFloat(), -height.toFloat())
                .setDuration(800)
            waitOpenedViewAnim.start() // 开始执行动画

            val waitOpenedViewAlphaAnim = ObjectAnimator.ofFloat(binding.clWaitOpenLayout, "alpha", 1f, 0f).setDuration(600)
            waitOpenedViewAlphaAnim.start() // 开始执行动画

            binding.clOpenedLayout.visible()
            // The opened layout moves from the waiting layout's bottom to minus its top; for
            // example, top 100 and bottom 500 give 500 to -100 over 500 ms.
            val openedViewAnim = ObjectAnimator.ofFloat(binding.clOpenedLayout, "translationY", bottom.toFloat(), -top.toFloat()).setDuration(500)
            openedViewAnim.start() // 开始执行动画
            // The notification goes out as the animations start, not when they end.
            notifyStatusChange()
        }
    }

    /**
     * 布局动画改变，领取失败
     */
    private fun layoutAminToEnd() {
        // Same motion as layoutAminToOpened, but it brings in the sold-out layout, whose hint text
        // the caller has already set.
        binding.root.post {
            val translationY = binding.clWaitOpenLayout.translationY.toInt()
            val height = binding.clWaitOpenLayout.height
            val bottom = binding.clWaitOpenLayout.bottom
            val top = binding.clWaitOpenLayout.top
            val waitOpenedViewAnim = ObjectAnimator.ofFloat(binding.clWaitOpenLayout, "translationY", translationY.toFloat(), -height.toFloat())
                .setDuration(800)
            waitOpenedViewAnim.start() // 开始执行动画

            val waitOpenedViewAlphaAnim = ObjectAnimator.ofFloat(binding.clWaitOpenLayout, "alpha", 1f, 0f).setDuration(600)
            waitOpenedViewAlphaAnim.start() // 开始执行动画

            binding.clRedPkgSoldOut.visible()
            val openedViewAnim = ObjectAnimator.ofFloat(binding.clRedPkgSoldOut, "translationY", bottom.toFloat(), -top.toFloat()).setDuration(500)
            openedViewAnim.start() // 开始执行动画
            notifyStatusChange()
        }
    }

    /**
     * 红包延迟拆分倒计时
     */
    private fun onRedPkgDelayOpenCountdownEvent() {
        if (mDelayOpenedTime <= 0) return
        // The remaining time is in milliseconds, given the divisors below.
        val time = AppManager.getSurplusTimeIsEffective(mDelayOpenedTime)
        if (time <= 0) {
            binding.tvTime.text = ""
            // Zeroing the start time makes later events stop at the guard above.
            mDelayOpenedTime = 0
            clear()
        } else {
            // For example, 125000 ms shows "02:05". Minutes are not wrapped at 60, so 3700000 ms
            // shows "61:40".
            val hms = String.format(Locale.US, "%02d:%02d", time / 60000, time / 1000 % 60)
            binding.tvTime.text = hms
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The list still hears of a successful open when the dialog is closed before the result
        // animation runs.
        notifyStatusChange()
    }

    /**
     * 通知状态改变
     */
    private fun notifyStatusChange() {
        if (mNotifyStatusChange) return
        mNotifyStatusChange = true
        // The event carries the fetched packet (or the original if no fetch succeeded) and the
        // constructor's list position; the third argument is null.
        RxBus.post(RedPkgReceivedEvent(redPkgInfo, position, null))
    }

    override fun releaseAll() {
        mAppAgoraSoundPlayer?.release()
        // Frees the sound player and the SVGA view when the dialog is torn down.
        binding.svgaOpen.clearView()
    }

}
