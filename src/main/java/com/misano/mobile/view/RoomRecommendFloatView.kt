/*
 * Shows a card that slides down from above to recommend a room when a RoomRecommendFloatEvent
 * arrives on the main thread through EventBus. The view registers for events on attach and
 * unregisters on detach. An event goes through doAnimationIn, then setInfo fills the title,
 * avatars and count, then startAnimationView slides the card in and starts an 8000 ms timer. The
 * timer's ticks redraw the enter-button countdown. The timer's finish, the close button, the enter
 * button or an upward swipe all post mDoAnimationOutRunnable, which slides the card back up.
 * isDoAnimating blocks a second card until the slide-out ends, and isEnd stops all of this after
 * detach.
 */
package com.misano.mobile.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RecommendRoomBean
import com.misano.core.eventbus.RoomRecommendFloatEvent
import com.misano.core.utils.invisible
import com.misano.core.utils.visibleView
import com.misano.framework.utils.LifecycleAwareCountDownTimer
import com.misano.mobile.databinding.ItemRoomRecommendFloatLayoutBinding
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * touchEvent consumes touches without calling performClick, and this annotation silences the lint
 * warning about that.
 */
@SuppressLint("ClickableViewAccessibility")
class RoomRecommendFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: ItemRoomRecommendFloatLayoutBinding

    /**
     * Holds the bean shown last; startRoom reads its roomUid.
     */
    private var currentBean: RecommendRoomBean? = null

    /**
     * One adapter instance is reused for every card; setInfo reattaches it each time.
     */
    private val adapter: AvatarAdapter by lazy { AvatarAdapter() }

    init {
        binding = ItemRoomRecommendFloatLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // Starts shifted up by its own measured height, which is the same start value the in
        // animation uses, so the first slide-in has no jump.
        binding.root.translationY = -SizeUtils.getMeasuredHeight(binding.root).toFloat()

        // The close is only posted, so startRoom runs before the slide-out begins.
        binding.roomRecommendFloatTvRoomEnter.setOnClickListener {
            closeFloatView()
            startRoom()
        }
        binding.roomRecommendFloatIvClose.setOnClickListener {
            closeFloatView()
        }

        // Swipe gestures are read from this overlay view, not from the card as a whole.
        binding.roomRecommendFloatVTouch.setOnTouchListener { _, motionEvent ->
            touchEvent(motionEvent)
        }
    }

    /**
     * Both animators are kept in fields so that onDetachedFromWindow can strip their listeners and
     * cancel them.
     */
    private var mOutObjectAnimator: ObjectAnimator? = null
    private var mInObjectAnimator: ObjectAnimator? = null

    /**
     * Stays true from doAnimationIn until the out animation ends or the view is detached; it blocks a second card and
     * enables swipe-to-close.
     */
    @Volatile
    private var isDoAnimating = false // true 是执行中，可以触摸，上划可以关闭

    /**
     * Set on detach and cleared on attach; doAnimationIn and the out runnable check it, so nothing
     * animates while the view is detached.
     */
    @Volatile
    private var isEnd = false

    /**
     * One shared runnable; every post of it runs doAnimationOut again unless the view has been
     * detached.
     */
    private val mDoAnimationOutRunnable = Runnable {
        if (isEnd) return@Runnable
        doAnimationOut()
    }

    /**
     * Defers the slide-out to the content layout's message queue instead of running it inside the
     * caller's callback.
     */
    private fun closeFloatView() {
        binding.roomRecommendFloatContentLayout.post(mDoAnimationOutRunnable)
    }

    private fun doAnimationIn(bean: RecommendRoomBean) {
        // A card that is already showing makes new events drop; they are not queued.
        if (isEnd || isDoAnimating) {
            return
        }
        isDoAnimating = true
        setInfo(bean)
        startAnimationView()
    }

    private fun doAnimationOut() {
        // Stops the countdown so that it cannot tick or finish again during or after the
        // slide-out.
        autoCloseTimer?.cancel()
        // Detaches the previous out animator's listener before replacing it, so only the newest
        // slide-out clears isDoAnimating.
        mOutObjectAnimator?.removeAllListeners()
        // Always animates from 0, whatever the card's current offset is.
        mOutObjectAnimator =
            ObjectAnimator.ofFloat(binding.root, "translationY", 0f, -SizeUtils.getMeasuredHeight(binding.root).toFloat())
        mOutObjectAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Apart from detach, this is the only place the flag is cleared, so a new event is
                // accepted only after the card is fully hidden.
                isDoAnimating = false
            }
        })
        mOutObjectAnimator?.setDuration(300)?.start()
    }

    private var mCountdownNum = 0

    private fun setInfo(bean: RecommendRoomBean) {
        currentBean = bean
        mCountdownNum = 0
        // Shows "7s" on the button before the timer's first tick replaces it.
        setTextNum(7)
        binding.roomRecommendFloatRcv.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.roomRecommendFloatRcv.adapter = adapter
        binding.roomRecommendFloatTvRoomName.text = bean.title
        val avatars = bean.avatars
        // With no avatars, the list is cleared and no count cell is shown either.
        if (avatars.isEmpty()) {
            adapter.setList(arrayListOf())
        } else {
            // Mixes String avatar URLs with the trailing onlineNum value; convert tells them apart
            // by type. For example, 8 avatars and an onlineNum of 12 give the first 5 avatars plus
            // a count cell, six cells in all.
            val list = arrayListOf<Any>()
            if (avatars.size > 5) {
                for (i in 0 until 5) {
                    list.add(avatars[i])
                }
            } else {
                list.addAll(avatars)
            }
            list.add(bean.onlineNum)
            adapter.setList(list)
        }
    }

    /**
     * Builds the button label as the yq_Enter string plus a space in one color, then "<num>s" in a
     * second color; for example, 7 gives the label followed by "7s".
     */
    private fun setTextNum(num: Long) {
        SpanUtils.with(binding.roomRecommendFloatTvRoomEnter)
            .append(context.getString(com.misano.core.R.string.yq_Enter) + " ")
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_ff8e54ff))
            .append("${num}s")
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_ff8e54ff_50))
            .create()
    }

    private fun startAnimationView() {
        // Slides the card from minus its height to 0 over 300 ms. The timer starts at the same
        // moment, so the countdown includes the animation time.
        mInObjectAnimator =
            ObjectAnimator.ofFloat(binding.root, "translationY", -SizeUtils.getMeasuredHeight(binding.root).toFloat(), 0f)
        mInObjectAnimator?.setDuration(300)?.start()
        startTimer()
    }

    private fun startRoom() {
        // With a missing bean or a roomUid of 0 or less, nothing is launched.
        val roomId = currentBean?.roomUid ?: 0L
        if (roomId <= 0) {
            return
        }
        RoomFrameActivity.start(context, roomId, 3, "1")
    }

    private var autoCloseTimer: LifecycleAwareCountDownTimer? = null

    private fun startTimer() {
        // Cancels any earlier timer so that two countdowns never drive the same label.
        autoCloseTimer?.cancel()
        autoCloseTimer = LifecycleAwareCountDownTimer(
            null,
            onTick = { _, remainingTime ->
                setTextNum(remainingTime)
            },
            onFinish = {
                closeFloatView()
            },
            totalMillis = 8000
        )
        autoCloseTimer?.startTimer()
    }

    private fun touchEvent(event: MotionEvent): Boolean {
        // When no card is active, touches are still consumed here.
        if (!isDoAnimating) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true on DOWN is what lets this listener receive the matching UP.
                initialY = event.y
                return true
            }

            MotionEvent.ACTION_UP -> {
                val diffY = event.y - initialY
                // Closes when the finger ends more than 100 px above where it went down. For
                // example, DOWN at 300 and UP at 150 gives −150, which closes the card; UP at 250
                // gives −50, which does not.
                return if (diffY < -100) {
                    closeFloatView()
                    initialY = 0f
                    true
                } else {
                    super.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private var initialY: Float = 0f


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isEnd = false
        // The isRegistered check avoids the exception EventBus throws on a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        // isEnd is set first, so a posted out runnable becomes a no-op. Listeners are removed
        // before cancel so that cancelling cannot trigger the onAnimationEnd callback. The card is
        // then hidden again, so a reattached view starts off-screen.
        isEnd = true
        mInObjectAnimator?.removeAllListeners()
        mOutObjectAnimator?.removeAllListeners()
        mInObjectAnimator?.cancel()
        mOutObjectAnimator?.cancel()
        autoCloseTimer?.cancel()
        isDoAnimating = false
        binding.root.translationY = -SizeUtils.getMeasuredHeight(binding.root).toFloat()
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showRoomRecommendFloat(event: RoomRecommendFloatEvent) {
        doAnimationIn(event.bean)
    }

    private inner class AvatarAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recommend_float_avatar_layout) {

        override fun convert(holder: BaseViewHolder, item: Any) {
            val avatarIv = holder.getView<CircleImageView>(R.id.item_civ_avatar)
            val tvNum = holder.getView<TextView>(R.id.item_tv_num)

            // 默认状态
            tvNum.invisible()

            when (item) {
                is String -> {
                    ImageLoader.loadCroppedImageWithPlaceholder(
                        context,
                        item,
                        avatarIv,
                        R.drawable.ic_default_avatar_round
                    )
                }

                is Int -> {
                    tvNum.visibleView()?.let {
                        // A count above 5 gets a "+" suffix; for example, 12 gives "12+" and 5
                        // gives "5".
                        val str = if (item > 5) {
                            "+"
                        } else {
                            ""
                        }
                        it.text = "$item$str"
                    }
                }
            }
        }
    }

}
