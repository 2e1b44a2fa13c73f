/*
 * Supports the big-winner wheel screen: it sizes avatar views for the wheel's layout manager,
 * hands out item colors and animates the RecyclerView that forms the wheel. Colors come from one
 * fixed palette of 15 colors that is kept twice. The set is split into unusedColor and usedColor
 * by getNextColor, releaseColor and resetColor, and the list is read by position through
 * getColorByIndex. startBigWinnerGame spins the view several full turns so that it stops on the
 * target item's angle. resetItemPointerAnim instead snaps the current rotation to the nearest item
 * boundary, and both return an animator that is already running.
 */
package com.misano.mobile.ui.room.bigwinner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.misano.framework.ext.toPx
import com.yuanqi.hati.R

/*
    大富豪helper管理器
 */
class BigWinnerHelperManager {

    /*
        item颜色
     */
    private val itemColors = mutableSetOf(
        Color.parseColor("#F6710A"),Color.parseColor("#49BF67"),Color.parseColor("#C6DE02"),Color.parseColor("#73C088"),Color.parseColor("#446B96"),
        Color.parseColor("#6EC6CA"),Color.parseColor("#FF414D"),Color.parseColor("#FE7E41"),Color.parseColor("#E241AF"),Color.parseColor("#FFC030"),
        Color.parseColor("#2FA1F1"),Color.parseColor("#8359F6"),Color.parseColor("#B542DE"),Color.parseColor("#EF476B"),Color.parseColor("#BE0F5E")
    )

    /**
     * Holds the same colors in the same order as itemColors, but as a list, so getColorByIndex can
     * cycle through them with modulo; for example, index 17 gives 17 % 15 = 2, the third color.
     * Negative indexes are not expected.
     */
    private val itemColorsList = mutableListOf(
        Color.parseColor("#F6710A"),Color.parseColor("#49BF67"),Color.parseColor("#C6DE02"),Color.parseColor("#73C088"),Color.parseColor("#446B96"),
        Color.parseColor("#6EC6CA"),Color.parseColor("#FF414D"),Color.parseColor("#FE7E41"),Color.parseColor("#E241AF"),Color.parseColor("#FFC030"),
        Color.parseColor("#2FA1F1"),Color.parseColor("#8359F6"),Color.parseColor("#B542DE"),Color.parseColor("#EF476B"),Color.parseColor("#BE0F5E")
    )

    /**
     * usedColor and unusedColor together form the color pool: getNextColor moves a color from
     * unusedColor to usedColor, and releaseColor moves it back.
     */
    private val usedColor = mutableSetOf<Int>()
    private val unusedColor = mutableSetOf<Int>()

    /**
     * This init must stay below the three collections above, because properties initialize in
     * declaration order and an earlier resetColor call would find them still null.
     */
    init {
        resetColor()
    }

    /*
        转盘games动画
     */
    // 转盘游戏开始
    private val TOTAL_ROTATE_COUNT_ANGLE = 2880f   // 旋转角度 - 旋转几圈？ 2880f = 8圈
    /**
     * Spin duration in milliseconds; ROTATE_TIME_RESET below is the snap duration.
     */
    private val ROTATE_TIME_START = 3000L   // 旋转时间

    // 转盘重置
    private val ROTATE_TIME_RESET = 100L    // 旋转时间

    // gap 统一
    private val size24 by lazy { 24.toPx() }  // 基础头像大小
    private val size34 by lazy { 34.toPx() }  // 基础头像大小
    private val size44 by lazy { 44.toPx() }  // 基础头像大小
    // 变更的阀值
    private val AVATAR_MEDIUM_THRESHOLD = 8
    private val AVATAR_SMALL_THRESHOLD = 12


    /**
     * 生成大富豪（大转盘）布局管理器
     *
     * 此方法创建并返回一个自定义的 [BigWinnerWheelLayoutManager] 实例，
     * 并为其设置一个Lambda表达式，用于根据列表项的索引动态调整该项中头像ImageView的大小。
     *
     * @return 配置好的 [BigWinnerWheelLayoutManager] 实例，用于 RecyclerView。
     */
    fun generateLayoutManager() = BigWinnerWheelLayoutManager { childView, i, c ->
        childView.findViewById<ImageView>(R.id.item_iv_avatar).apply {
            layoutParams = layoutParams.apply {
                // Sizing goes by i: up to 8 gives size44, 9 to 12 gives size34, and anything
                // higher gives size24. For example, i = 10 fails the first test and passes the
                // second, while i = 13 falls through to size24.
                if (i <= AVATAR_MEDIUM_THRESHOLD) {
                    height = size44
                    width = size44
                } else if (i <= AVATAR_SMALL_THRESHOLD && i >= AVATAR_MEDIUM_THRESHOLD) {
                    height = size34
                    width = size34
                } else {
                    height = size24
                    width = size24
                }
            }
        }
    }

    /**
     * 根据索引获取颜色
     *
     * @param index 颜色的索引
     * @return 对应索引的颜色值
     */
    fun getColorByIndex(index: Int) = itemColorsList[index % itemColorsList.size]

    /**
     * 获取下一个颜色
     * @return 返回一个颜色值，如果unusedColor为空，则随机返回itemColors中的一个元素，否则从unusedColor中选择一个颜色，标记为已使用，并添加到usedColor中
     */
    fun getNextColor(): Int {
        // When the pool is used up, a random palette color is returned without being recorded in
        // usedColor, so it can match a color that is already in use.
        if (unusedColor.isEmpty()) return itemColors.toList().shuffled().last()

        // mutableSetOf keeps insertion order, so the color handed out is the one that has waited
        // longest in unusedColor; right after resetColor, that is the palette's first color.
        return unusedColor.first().also {
            usedColor.add(it)
            if (unusedColor.contains(it)) unusedColor.remove(it)
        }
    }

    /**
     * 释放颜色
     * 将颜色从已使用颜色列表中移除，并添加到未使用颜色列表中
     *
     * @param color 需要释放的颜色
     */
    fun releaseColor(color: Int) {
        if (usedColor.contains(color)) usedColor.remove(color)
        // The color is added even if it was never handed out, and a repeated release has no effect
        // because this is a set. A released color goes to the end of the order, so it is reused
        // after the colors already waiting.
        unusedColor.add(color)
    }

    /**
     * 重置颜色
     * 清空已使用和未使用的颜色列表，并将所有预定义的颜色添加到未使用列表中
     */
    fun resetColor() {
        usedColor.clear()
        unusedColor.clear()
        itemColors.forEach {
            unusedColor.add(it)
        }
    }


    // region [按钮]大富豪 - 转盘旋转背景 使用区域
    /**
     * 重置项目指针动画
     *
     * 此方法用于重置RecyclerView（代表一个转盘）的指针动画。当需要将转盘旋转到一个
     * 有效位置而不是停留在任意角度时调用此方法。它会计算一个对齐到最近有效项的目标角度，
     * 并创建一个平滑的旋转动画。
     *
     * @param rcvBigWinner 转盘本身，即要执行动画的RecyclerView。
     * @param itemSize 转盘上项目的总数。
     */
    fun resetItemPointerAnim(rcvBigWinner: RecyclerView,itemSize: Int): ObjectAnimator? {
        // With no items, the per-item angle would be a division by zero, so no animation is made.
        if (itemSize <= 0) return null

        // Example with 6 items: a rotation of 3050 gives currentRotation 170, singleItemAngle 60
        // and remainder 50. Since 50 is not under 30, the step is +10 and the wheel turns from 170
        // to 180, whereas a remainder of 20 would give a step of -20 back to the lower boundary.
        val currentRotation = rcvBigWinner.rotation % 360
        // 每个项目占据的角度
        val singleItemAngle = 360f / itemSize

        val remainder = currentRotation % singleItemAngle
        val step = if (remainder < singleItemAngle / 2) -remainder else singleItemAngle - remainder

        val toTurn = currentRotation + step
        // Animating from the angle reduced modulo 360 keeps the movement within one item angle,
        // and the view looks the same at the start.
        val animator = ObjectAnimator.ofFloat(rcvBigWinner,View.ROTATION.name,currentRotation,toTurn).apply {
            duration = ROTATE_TIME_RESET
            interpolator = AccelerateInterpolator()
            start()
        }

        return animator
    }

    /**
     * 开始大奖转盘游戏
     *
     * 此方法负责启动大奖转盘（轮盘）的动画效果，并处理动画开始和结束时的回调。
     * 它会根据目标物品的位置计算旋转角度，并使用 ObjectAnimator 实现平滑的旋转动画。
     *
     * @param  rcvBigWinner  转盘列表视图，即动画执行的目标视图。
     * @param  targetItemPosition  目标物品在转盘中的位置索引。
     * @param  animStart  动画开始时的回调函数，可用于执行动画开始前的准备工作。
     * @param  animEnd  动画结束时的回调函数，接收最终停止的目标物品位置作为参数，用于处理动画完成后的操作。
     * @return 已启动的旋转动画。
     */
    fun startBigWinnerGame(
        rcvBigWinner: RecyclerView,
        targetItemPosition: Int,
        animStart: () -> Unit,
        animEnd: (Int) -> Unit
    ): ObjectAnimator? {
        // 动画开始前处理
        animStart()

        // 重置角度
        rcvBigWinner.rotation = 0f

        // If the layout manager is not a BigWinnerWheelLayoutManager or gives no angle, itemAngle
        // is 0 and the wheel ends on whole turns.
        val itemAngle = (rcvBigWinner.layoutManager as? BigWinnerWheelLayoutManager)?.itemAngles?.get(targetItemPosition) ?: 0f

        // 计算用于停在此颜色的目标旋转值，并添加角度以进行旋转
        val end = (360 - itemAngle) + TOTAL_ROTATE_COUNT_ANGLE
        // Turning by 360 minus the item's angle brings that angle to 0 modulo 360. For example,
        // itemAngle 90 gives end 270 + 2880 = 3150, which is eight full turns and then 270
        // degrees.
        val animator = ObjectAnimator.ofFloat(rcvBigWinner, View.ROTATION.name, 0f, end).apply {
            duration = ROTATE_TIME_START
            interpolator = DecelerateInterpolator()
            removeAllListeners()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also runs after cancel, so animEnd reports targetItemPosition
                    // for a cancelled spin too.
                    animEnd(targetItemPosition)
                }
            })
            start()
        }
        return animator
    }



    // endregion

}
