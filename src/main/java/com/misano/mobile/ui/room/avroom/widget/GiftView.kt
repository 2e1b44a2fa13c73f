/*
 * Draws small gift fly animations in a room. Each ReceiveGiftMsgEvent from RxBus goes to
 * drawAnimation, which, when the room and small-gift flags allow it, adds one ImageView per target
 * user to the fl_gift_send container and flies it from the sender's seat toward the screen centre,
 * then toward the receiver. Seat positions come from AvRoomDataManager's mic positions and mic
 * points. Every event that passes the null checks is also posted on EventBus as a
 * ShowFullGiftEvent, whether or not anything was drawn here.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.eventbus.ReceiveGiftMsgEvent
import com.misano.core.eventbus.ShowFullGiftEvent
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.framework.AppManager
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class GiftView : RelativeLayout {

    /**
     * Set by init from every constructor and shadows the view's own context inside this class;
     * drawGiftView dereferences it with !!, so it must be set before any event is handled.
     */
    private var context: Context? = null
    private var mScreenWidth = 0
    /**
     * Side of each gift image in px; init sets it to the 80 dp imageSize, and it also serves as
     * the fallback receiver y.
     */
    private var giftWidth = 0
    private var receiveGiftDisposable: Disposable? =
        RxBus.flowable(ReceiveGiftMsgEvent::class.java).subscribe { t ->
            if (t.giftReceiveInfo != null && this@GiftView.isAttachedToWindow) {
                t.giftReceiveInfo?.roomId = ""
                drawAnimation(t.giftReceiveInfo)
            }
        }
    /**
     * Set from outside through setSmallGift; while false, drawAnimation draws nothing but still
     * posts ShowFullGiftEvent.
     */
    private var isSmallGift = false
    private val isEnglish = AppUtils.currentLanguageIsLTR
    private var flSend: RelativeLayout? = null
    private val imageSize by lazy {
        SizeUtils.dp2px(80f)
    }
    private val imageSize_180 by lazy {
        SizeUtils.dp2px(180f)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context
        LayoutInflater.from(context).inflate(R.layout.layout_gift_v2_view, this, true)
        mScreenWidth = ScreenUtils.getScreenWidth()
        giftWidth = imageSize
        flSend = findViewById(R.id.fl_gift_send)
    }

    private fun drawAnimation(giftReceiveInfo: GiftReceiveInfo?) {
        if (giftReceiveInfo == null || giftReceiveInfo.targetUsers == null
            || giftReceiveInfo.targetUsers!!.isEmpty()
        ) {
            return
        }
        if (AvRoomDataManager.get() == null || AvRoomDataManager.get().roomInfo == null) {
            return
        }
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        val userInfoList = giftReceiveInfo.targetUsers
        // One flying image per target user, all started at once from the same sender seat.
        for (i in userInfoList!!.indices) {
            val giftInfo = giftReceiveInfo.giftInfo ?: continue
            // Drawing needs all three conditions: the room's giftEffectSwitch not equal to 1, the
            // small-gift flag, and the app-wide small room animation setting.
            if (roomInfo.giftEffectSwitch != 1 && isSmallGift && AppManager.isOpenSmallRoomAnimation) {
                val micPosition = AvRoomDataManager.get().getMicPosition(
                    giftReceiveInfo.uid
                )
                val micPosition1 = AvRoomDataManager.get().getMicPosition(
                    userInfoList[i].uid
                )
                val micPoint = AvRoomDataManager.get().micPoint
                val sendMicPoint = micPoint[micPosition]
                val receiveMicPoint = micPoint[micPosition1]
                // A receiver with no mic point gets a fixed target at x of 120 dp and y equal to
                // giftWidth.
                if (receiveMicPoint != null) {
                    drawGiftView(sendMicPoint, receiveMicPoint, giftInfo)
                } else {
                    drawGiftView(
                        sendMicPoint,
                        Point(SizeUtils.dp2px(120f), giftWidth),
                        giftInfo
                    )
                }
            }
        }
        EventBus.getDefault().post(
            ShowFullGiftEvent(giftReceiveInfo, false)
        )
    }

    fun isSmallGift(): Boolean {
        return isSmallGift
    }

    fun setSmallGift(smallGift: Boolean) {
        isSmallGift = smallGift
    }

    private fun drawGiftView(sendPoint: Point?, receivePoint: Point?, giftInfo: GiftInfo?) {
        var sendPoint = sendPoint
        val startPoint = Point()
        startPoint.x = mScreenWidth / 2
        // 布局所在的竖坐标
        startPoint.y = ScreenUtils.getScreenHeight() / 2
        val imageView = ImageView(context!!)
        // A sender with no mic point starts from the horizontal centre, 10 dp from the top.
        if (sendPoint == null) {
            sendPoint = Point(mScreenWidth / 2, SizeUtils.dp2px(10f))
        }
        val params = LayoutParams(giftWidth, giftWidth)
        // Margins centre the image on the send point: with giftWidth at 200 px, a send x of 300
        // gives a marginStart of 200.
        params.marginStart = sendPoint.x - giftWidth / 2
        params.topMargin = sendPoint.y - giftWidth / 2
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        flSend?.addView(imageView)
        ImageLoader.loadOverriddenSizeImage(
            context!!,
            giftInfo?.giftUrl,
            imageView,
            imageSize_180
        )
        val startX: Int
        val endX: Int
        if (isEnglish) {
            startX = startPoint.x
            endX = sendPoint.x
        } else {
            startX = sendPoint.x
            endX = startPoint.x
        }
        // toX is the offset toward the screen centre, and the order of subtraction flips when
        // isEnglish is false: a screen width of 1080 and a send x of 200 give 340 or -340.
        val toX = (startX - endX).toFloat()
        val endPointX: Float
        // Final x offset from the send point to the receive point, flipped the same way; a null
        // receive point counts as x 0.
        endPointX = if (isEnglish) {
            ((receivePoint?.x ?: 0) - sendPoint.x).toFloat()
        } else {
            (sendPoint.x - (receivePoint?.x ?: 0)).toFloat()
        }
        // Keyframe timeline over 4000 ms: by 20% (800 ms) the image reaches the centre offset,
        // stays there until 80%, then moves to the receiver offset by 100%.
        val form1 = Keyframe.ofFloat(0f, 0f)
        val form2 = Keyframe.ofFloat(0.2f, toX)
        val form3 = Keyframe.ofFloat(0.4f, toX)
        form3.interpolator = AccelerateDecelerateInterpolator()
        val form4 = Keyframe.ofFloat(0.8f, toX)
        form4.interpolator = AccelerateDecelerateInterpolator()
        val form5 = Keyframe.ofFloat(1.0f, endPointX)
        form5.interpolator = AccelerateDecelerateInterpolator()
        val toYpoint1 = Keyframe.ofFloat(0f, 0f)
        val toYpoint2 =
            Keyframe.ofFloat(0.2f, (startPoint.y - sendPoint.y).toFloat())
        val toYpoint3 =
            Keyframe.ofFloat(0.4f, (startPoint.y - sendPoint.y).toFloat())
        toYpoint3.interpolator = AccelerateDecelerateInterpolator()
        val toYpoint4 =
            Keyframe.ofFloat(0.8f, (startPoint.y - sendPoint.y).toFloat())
        toYpoint4.interpolator = AccelerateDecelerateInterpolator()
        val toYpoint5 =
            Keyframe.ofFloat(1.0f, ((receivePoint?.y ?: 0) - sendPoint.y).toFloat())
        toYpoint5.interpolator = AccelerateDecelerateInterpolator()
        // Scale grows from 0.2 to 2.0 by 60%, holds until 80%, and shrinks back to 0.2 at the end.
        val form1s = Keyframe.ofFloat(0f, 0.2f)
        val form2s = Keyframe.ofFloat(0.2f, 1.0f)
        val form3s = Keyframe.ofFloat(0.4f, 1.5f)
        val form4s = Keyframe.ofFloat(0.6f, 2.0f)
        val form5s = Keyframe.ofFloat(0.8f, 2.0f)
        val form6s = Keyframe.ofFloat(1.0f, 0.2f)
        val pvhX = PropertyValuesHolder.ofKeyframe("translationX", form1, form2, form3, form4, form5)
        val pvhY = PropertyValuesHolder.ofKeyframe(
            "translationY",
            toYpoint1,
            toYpoint2,
            toYpoint3,
            toYpoint4,
            toYpoint5
        )
        val pvhScaleX =
            PropertyValuesHolder.ofKeyframe("scaleX", form1s, form2s, form3s, form4s, form5s, form6s)
        val pvhScaleY =
            PropertyValuesHolder.ofKeyframe("scaleY", form1s, form2s, form3s, form4s, form5s, form6s)
        val animator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhScaleX, pvhScaleY, pvhY, pvhX)
        animator.setDuration(4000).start()
        animator.addListener(object : AnimatorListenerAdapter() {
            // The image removes itself from its parent when the flight ends, so finished images do
            // not pile up in flSend.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                (imageView.parent as ViewGroup).removeView(imageView)
            }
        })
    }

    fun release() {}

    override fun onDetachedFromWindow() {
        // Disposing the bus subscription stops further gift animations once the view leaves the
        // window.
        receiveGiftDisposable?.doDisposable()
        receiveGiftDisposable = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val TAG = "GiftView"
    }
}
