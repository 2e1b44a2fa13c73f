/*
 * Plays a full-screen rocket-launch animation for each full-rocket event received on RxBus, one at
 * a time from a FIFO queue. addData enqueues a bean and calls doAnimation, which polls the next
 * bean, loads its level-specific SVGA, and fills in the top contributor's avatar and text. When
 * the single-loop SVGA finishes, or fails to parse, doNext clears the current item and calls
 * doAnimation again until the queue is empty. A finished item also posts a reward-dialog event,
 * and detaching disposes the subscription and stops all further playback.
 */
package com.misano.mobile.ui.room.rocket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.misano.core.bean.GiftRocketLotteryBean
import com.misano.core.bean.GiftRocketSequenceBean
import com.misano.core.eventbus.RoomGiftRocketFullEvent
import com.misano.core.eventbus.RoomShowGiftRocketRewardDialogEvent
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus
import com.misano.mobile.databinding.ViewGiftRocketRoomGiftViewBinding
import com.misano.mobile.svga.SvgaParseCallbackBlock
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import java.util.LinkedList
import svga.SvgaCallback

/**
 * 礼物火箭抽奖全屏
 */
class GiftRocketRoomLotteryGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Subscription to RoomGiftRocketFullEvent, created in init and disposed and nulled in
     * onDetachedFromWindow.
     */
    var d: Disposable? = null

    /**
     * True from the moment an item is polled until doNext resets it, so a new event arriving
     * mid-animation only queues its bean.
     */
    @Volatile
    private var isDoAnimating = false // 是否正在播动画

    /**
     * Set once on detach; after that doAnimation and onFinished return immediately, so a late SVGA
     * callback cannot restart the queue.
     */
    @Volatile
    private var isEnd = false // 是否销毁

    /**
     * Bean now playing, read by onFinished to build the reward event; doNext resets it to null
     * between items.
     */
    private var mCurrGiftRocketLotteryBean: GiftRocketLotteryBean? = null

    private val binding: ViewGiftRocketRoomGiftViewBinding =
        ViewGiftRocketRoomGiftViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view starts hidden and subscribes at construction, but addData ignores events while the
     * view is not attached to a window.
     */
    init {
        gone()

        d?.doDisposable()
        d = RxBus.flowable(RoomGiftRocketFullEvent::class.java).subscribe { it ->
            addData(it.bean)
        }

        // A single loop makes onFinished fire once per item, and that callback is what advances
        // the queue.
        binding.svgaGiftView.loops = 1
        binding.svgaGiftView.callback = object : SvgaCallback {

            override fun onFinished() {
                if (isEnd) {
                    return
                }

                // Copies the identifying fields of the item that just played into a sequence bean
                // with status 1 and posts it so a reward dialog can open.
                val bean = mCurrGiftRocketLotteryBean
                if (bean != null) {
                    val giftRocketSequenceBean = GiftRocketSequenceBean()
                    giftRocketSequenceBean.rocketLevel = bean.rocketLevel
                    giftRocketSequenceBean.lotteryTime = bean.lotteryTime
                    giftRocketSequenceBean.rocketRound = bean.rocketRound
                    giftRocketSequenceBean.rocketSequence = bean.rocketSequence
                    giftRocketSequenceBean.status = 1
                    RxBus.post(RoomShowGiftRocketRewardDialogEvent(giftRocketSequenceBean))
                }

                doNext()
            }
        }
    }

    private val mQueue = LinkedList<GiftRocketLotteryBean>()

    /**
     * Events received while detached are dropped rather than queued.
     */
    private fun addData(bean: GiftRocketLotteryBean) {
        if (!isAttachedToWindow) {
            return
        }

        mQueue.add(bean)
        doAnimation()
    }

    /**
     * Synchronized so concurrent callers cannot both pass the isDoAnimating check and poll two
     * items at once.
     */
    @Synchronized
    private fun doAnimation() {
        if (isDoAnimating) {
            return
        }
        if (isEnd) {
            return
        }

        // Hidden while the next item's content is prepared; it becomes visible again only after
        // the avatar and text are set.
        gone()

        isDoAnimating = true

        if (mQueue.isEmpty()) {
            isDoAnimating = false
            gone()
            return
        }

        val bean = mQueue.poll()
        if (bean == null) {
            doNext()
            return
        }

        mCurrGiftRocketLotteryBean = bean

        // The asset is chosen by level; for example, rocketLevel 3 loads
        // rocket_full_screen_level_3.svga.
        val svgaName = "rocket_full_screen_level_${bean.rocketLevel}.svga"

        // Success relies on onFinished to advance; on a parse failure doNext skips straight to the
        // next item without posting a reward event.
        SvgaParserManager.get().decodeFromAsset(
            svgaName, SvgaParseCallbackBlock(binding.svgaGiftView, false) { b ->
                if (!b) {
                    doNext() //如果解析失败，执行下一条
                }
            }
        )

        ImageLoader.loadCroppedImageWithPlaceholder(
            context,
            bean.contributorAvatar,
            binding.civAvatar,
            R.drawable.ic_default_avatar
        )

        binding.tvTopContent.text =
            context.getString(
                com.misano.core.R.string.yq_rocket_lv_x_rocket_launch_x_is_the_top__contributor,
                bean.rocketLevel.toString(),
                bean.contributorNick
            )

        visible()
    }

    /**
     * Clears the current bean and the busy flag before recursing, so doAnimation can start the
     * next item or hide the view when the queue is empty.
     */
    private fun doNext() {
        mCurrGiftRocketLotteryBean = null
        gone()
        isDoAnimating = false
        doAnimation()
    }

    /**
     * isEnd is set and the queue is cleared before the superclass call, so any pending SVGA
     * callback finds nothing left to play.
     */
    override fun onDetachedFromWindow() {
        d?.doDisposable()
        d = null
        isEnd = true
        mQueue.clear()
        super.onDetachedFromWindow()
    }
}
