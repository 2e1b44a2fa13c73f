/*
 * Draws a floating avatar that the user can drag around the screen and tap. It reports taps and
 * close-button clicks through FloatWindowCallback. The avatar spins while the view is attached and
 * stops on detach or close. Its position is kept as a start margin and a top margin in mOffsetX
 * and mOffsetY. The reset step sets them, and each drag step updates them, so the next drag
 * continues from the last spot.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams as FrameLayoutLayoutParams
import android.widget.ImageView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.utils.ext.loadAvatar
import com.makeramen.roundedimageview.RoundedImageView
import com.yuanqi.hati.R

/**
 * 左右浮窗
 */
class FloatWindowView : FrameLayout, View.OnTouchListener {

    private var screenWidth = ScreenUtils.getScreenWidth()
    private var screenHeight = ScreenUtils.getScreenHeight()
    private var viewWidth = 0
    private var viewHeight = 0

    private val statusBarHeight = BarUtils.getStatusBarHeight()

    private var mOffsetX = 0
    private var mOffsetY = 0

    private var xDelta = 0
    private var yDelta = 0
    private var mDownTimeMillis: Long = 0

    private val mDistance = DensityUtils.dp2px(30f)

    private var mAnimation: Animation? = null

    /**
     * The constructor overwrites this with the language direction from AppUtils.
     */
    private var isRTL = AppUtils.isRTL()

    var callback: FloatWindowCallback? = null

    private val avatarLayout: View
    private val avatarIv: RoundedImageView
    private val closeIv: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_float_window, this, true)
        avatarLayout = findViewById(R.id.yq_vatar_layout)
        avatarIv = findViewById(R.id.yq_avatar_iv)
        closeIv = findViewById(R.id.yq_close_iv)
        isRTL = !AppUtils.currentLanguageIsLTR
        resetPosition()
        avatarLayout.setOnTouchListener(this)
        closeIv.setOnClickListener {
            callback?.close()
            avatarIv.clearAnimation()
        }
    }

    /**
     * enter fires on a short tap of the avatar, and close fires on the close icon.
     */
    interface FloatWindowCallback {

        fun enter()

        fun close()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnim()
    }

    /**
     * Any exception from cancel is printed and not rethrown.
     */
    private fun cancelAnimation() {
        try {
            mAnimation?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重置位置
     */
    private fun resetPosition() {
        // This is posted so it runs once the avatar has layout params. It places the avatar 30dp
        // from the end edge and four times that from the bottom. For example, screen width 1080,
        // width 150 and a distance of 90px give a start margin of 840.
        avatarLayout.post {
            val lps = avatarLayout.layoutParams as FrameLayoutLayoutParams
            mOffsetX = screenWidth - lps.width - mDistance
            mOffsetY = screenHeight - lps.height - (mDistance * 4)
            lps.setMarginStart(mOffsetX)
            lps.topMargin = mOffsetY
            avatarLayout.layoutParams = lps
            viewWidth = lps.width
            viewHeight = lps.height
            this.requestLayout()
        }
    }

    /**
     * 开启转动动画
     */
    private fun startAnim() {
        // An animation that is still running is left alone, so calling loadAvatar while attached
        // does not restart the spin.
        if (avatarIv.animation?.hasStarted() == true && avatarIv.animation?.hasEnded() == false) return
        cancelAnimation()
        val mAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        mAnim.interpolator = LinearInterpolator()
        mAnimation = mAnim
        avatarIv.startAnimation(mAnim)
    }

    /**
     * 清理动画
     */
    fun clearAnim() {
        cancelAnimation()
        avatarIv.clearAnimation()
    }

    /**
     * 加载头像
     */
    fun loadAvatar(avatar: String?) {
        avatarIv.loadAvatar(avatar)
        // After loading, the position is reset to the corner, which throws away any earlier drag.
        resetPosition()
        startAnim()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        val x = event.x.toInt()
        val y = event.y.toInt()

        // Masking with 0xFF strips the pointer index bits, leaving only the action type.
        when (event.action and 0xFF) {
            MotionEvent.ACTION_DOWN -> {
                mDownTimeMillis = System.currentTimeMillis()
                xDelta = x
                yDelta = y
            }
            MotionEvent.ACTION_UP -> {
                val mMoveTimeMillis = System.currentTimeMillis() - mDownTimeMillis
                // Only a release within 150ms of the press counts as a tap, whatever the distance
                // moved.
                if (mMoveTimeMillis < 150) {
                    callback?.enter()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val lps = v.layoutParams as FrameLayoutLayoutParams
                // In RTL the horizontal delta is mirrored because the start margin is measured
                // from the right edge.
                var startMargin = if (isRTL) {
                    (xDelta - x) + mOffsetX
                } else {
                    (x - xDelta) + mOffsetX
                }
                val startMaginEnd = screenWidth - viewWidth
                // The start margin is clamped to the range 0 to screenWidth - viewWidth. For
                // example, an offset of 840 moved +300 gives 1140, which is cut to 930 when the
                // screen is 1080 and the view is 150.
                if (startMargin > startMaginEnd) startMargin = startMaginEnd
                if (startMargin < 0) startMargin = 0
                var mTopMargin = (y - yDelta) + mOffsetY
                // 顶部 不超过 状态栏的高度
                if (mTopMargin < statusBarHeight) mTopMargin = statusBarHeight
                // 底部 不超过 状态栏的高度
                val topMaginEnd = (screenHeight - viewHeight) - statusBarHeight

                // For example, a screen height of 2340, view height 150 and status bar 72 cap the
                // top margin at 2118.
                if (mTopMargin > topMaginEnd) mTopMargin = topMaginEnd
                //记录view最后一次的位置
                mOffsetX = startMargin
                mOffsetY = mTopMargin
                lps.setMarginStart(startMargin)
                lps.topMargin = mTopMargin
                v.layoutParams = lps
            }
            else -> {}
        }

        invalidate()
        // Returning true consumes every event, so the avatar receives the whole gesture.
        return true
    }

}
