/*
 * Builds the room's seat grid by creating CommonMicroView children in code and placing them with
 * ConstraintSet rules, choosing the arrangement from the seat count. setMicroLayout clears the old
 * children and clones the now-empty constraints. It then calls the row helpers, which all feed
 * setItemViewLayout or mirror it, and finally applies the set. Every size scales from a 375-unit
 * design width by the screen-width ratio. Each view receives the click listener when it is
 * created, so setMicroLayout must run after setMicroClickListener for the listener to reach the
 * seats.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ScreenUtils
import com.misano.mobile.ui.room.avroom.other.OnMicroItemClickListener
import com.yuanqi.hati.R

class RoomMicroContainerView : ConstraintLayout {

    /**
     * 麦位点击回调
     */
    private var mClickListener: OnMicroItemClickListener? = null

    /**
     * MIC_CENTER centres a seat across the parent. MIC_HORIZONTAL gives it the wider bigViewWidth.
     * MIC_LEFT ties one side of the seat to the same side of a neighbour.
     */
    private enum class MicGravity(
        val value: Int
    ) {
        MIC_CENTER(0),
        MIC_LEFT(1),
        MIC_HORIZONTAL(2);
    }

    /**
     * Only the (Context, AttributeSet) constructor exists, so the view is built through layout
     * inflation or with explicit attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }


    /**
     * 麦位模式：
     * 2*4 麦位模型：
     * - - -
     *  - -
     * */
    fun setMicroLayout(micSize: Int) {
        // Repeating the current count keeps the existing views. Because mCurrentMode starts at 0,
        // a first call with 0 also builds nothing.
        if (mCurrentMode == micSize) return
        mCurrentMode = micSize
        this.removeAllViews()
        val set = ConstraintSet()
        // The clone runs after removeAllViews, so it copies no stale constraints for the discarded
        // seats.
        set.clone(this)
        when (micSize) {
            // Ten seats form two rows of five centred on seats 2 and 7. Positions 0–4 sit on top,
            // and 5–9 sit offsetY below seat 2's top.
            10 -> {
                setHorizontalLayout(set, 2, 0)
                setHorizontalLayout(set, 7, R.id.micro_view_2)
            }
            // Seats 0 and 1 are wide seats pinned bigViewOffset in from the start and end edges.
            // With ratio 1 the gap between them is 375 − 2×(77.45+102.1) ≈ 15.9 units. Rows
            // centred on 4 (seats 2–6) and 9 (seats 7–11) follow below.
            12 -> {
                setItemViewLayout(set, 0, 0, ConstraintSet.START, MicGravity.MIC_HORIZONTAL, bigViewOffset)
                setItemViewLayout(set, 1, 0, ConstraintSet.END, MicGravity.MIC_HORIZONTAL, bigViewOffset)
                setHorizontalLayout(set, 4, R.id.micro_view_0)
                setHorizontalLayout(set, 9, R.id.micro_view_4)
            }
            // Fifteen seats form three rows of five centred on 2, 7 and 12, covering positions
            // 0–14.
            15 -> {
                setHorizontalLayout(set, 2, 0)
                setHorizontalLayout(set, 7, R.id.micro_view_2)
                setHorizontalLayout(set, 12, R.id.micro_view_7)
            }
            else -> {
                // For any other count, one centred seat 0 sits above two rows of four: seats 1–4
                // below seat 0, and 5–8 below seat 1. That makes nine views whatever micSize was.
                setItemViewLayout(set, 0, 0, ConstraintSet.START, MicGravity.MIC_CENTER, bigViewOffset)
                setEightLayout(set, 1, R.id.micro_view_0, 0)
                setEightLayout(set, 2, R.id.micro_view_0, R.id.micro_view_1)
                setEightLayout(set, 3, R.id.micro_view_0, R.id.micro_view_2)
                setEightLayout(set, 4, R.id.micro_view_0, R.id.micro_view_3)
                setEightLayout(set, 5, R.id.micro_view_1, 0)
                setEightLayout(set, 6, R.id.micro_view_1, R.id.micro_view_5)
                setEightLayout(set, 7, R.id.micro_view_1, R.id.micro_view_6)
                setEightLayout(set, 8, R.id.micro_view_1, R.id.micro_view_7)
            }
        }
        // Without applyTo the new children keep no constraints and would collapse to the top-left
        // corner.
        set.applyTo(this)
    }

    /**
     * 配置8麦位对应模式的位置约束，将控件添加进入ConstraintLayout
     * @param constraintSet 控制控件位置的对象
     * @param position 麦位对应的ID
     * @param topViewId 所依赖的控件
     * @param leftViewId 所依赖的控件
     */
    private fun setEightLayout(
        constraintSet: ConstraintSet,
        position: Int,
        topViewId: Int,
        leftViewId: Int
    ) {
        val view = CommonMicroView(context)

        val micViewId = getMicViewId(position)
        view.id = micViewId
        view.setCurrentMicPosition(position)
        view.setMicroClickListener(mClickListener)
        view.layoutParams = LayoutParams(itemViewWidth, LayoutParams.WRAP_CONTENT)
        addView(view)

        // Rows are spaced by offsetY from the anchor's top, not from its bottom, so spacing does
        // not depend on the seat's measured height.
        constraintSet.connect(micViewId, ConstraintSet.TOP, topViewId, ConstraintSet.TOP, offsetY)
        // 没有左侧麦位时贴父容器起始边，否则接在左侧麦位之后
        constraintSet.connect(
            micViewId,
            ConstraintSet.START,
            leftViewId,
            if (leftViewId == 0) ConstraintSet.START else ConstraintSet.END,
            0
        )
        constraintSet.constrainWidth(micViewId, itemViewWidth)
        constraintSet.constrainHeight(micViewId, LayoutParams.WRAP_CONTENT)
    }

    /**
     * 配置10麦位对应模式的位置约束，将控件添加进入ConstraintLayout
     * @param constraintSet 控制控件位置的对象
     * @param centerPosition 麦位对应的ID
     * @param topId 所依赖的控件
     */
    private fun setHorizontalLayout(
        constraintSet: ConstraintSet,
        centerPosition: Int,
        topId: Int
    ) {
        // A topId of 0 (the parent) puts the row at the very top. Any other anchor puts it offsetY
        // below that view's top.
        setItemViewLayout(
            constraintSet, centerPosition, topId, ConstraintSet.END,
            MicGravity.MIC_CENTER, 0
        )
        val centerViewId = getMicViewId(centerPosition)
        // Setting END to the centre's END with margin offsetX moves this seat offsetX to the left.
        // Because offsetX (75) is narrower than itemViewWidth (89.8), neighbouring bounds overlap
        // by about 14.8 units.
        setItemViewLayout(
            constraintSet, centerPosition - 1, centerViewId, ConstraintSet.END,
            MicGravity.MIC_LEFT, offsetX
        )
        // This seat is chained from seat −1 rather than from the centre, so the margins add up:
        // its end lies 2×offsetX left of the centre's end.
        setItemViewLayout(
            constraintSet, centerPosition - 2,
            getMicViewId(centerPosition - 1), ConstraintSet.END,
            MicGravity.MIC_LEFT, offsetX
        )

        // On the right side the seat's START is tied to the neighbour's START, mirroring the left
        // side.
        setItemViewLayout(
            constraintSet, centerPosition + 1, centerViewId,
            ConstraintSet.START, MicGravity.MIC_LEFT, offsetX
        )
        setItemViewLayout(
            constraintSet, centerPosition + 2,
            getMicViewId(centerPosition + 1), ConstraintSet.START,
            MicGravity.MIC_LEFT, offsetX
        )
    }

    /**
     * 配置麦位位置的完整约束代码
     * @param constraintSet 控制控件位置的对象
     * @param position 麦位位置坐标
     * @param constraintId 约束的目标控件的id
     * @param viewStartOrEnd 对应麦位的路线位置（两侧均可看路线并由此决定）
     * @param gravity 父容器的center/left/horizontal
     * @param margin 边距
     */
    private fun setItemViewLayout(
        constraintSet: ConstraintSet, position: Int,
        constraintId: Int, viewStartOrEnd: Int,
        gravity: MicGravity,
        margin: Int
    ) {
        val view = CommonMicroView(context)
        val micViewId = getMicViewId(position)
        view.id = micViewId
        view.setCurrentMicPosition(position)
        view.setMicroClickListener(mClickListener)
        // The width is kept in a local because both the LayoutParams and the constraint below must
        // agree.
        val viewWidth: Int = if (gravity == MicGravity.MIC_HORIZONTAL) bigViewWidth else itemViewWidth
        view.layoutParams = LayoutParams(viewWidth, LayoutParams.WRAP_CONTENT)
        addView(view)

        when (gravity) {
            MicGravity.MIC_CENTER -> {
                // An id of 0 means the parent, so the first row starts flush at the top. Anchored
                // rows drop by offsetY.
                if (constraintId == 0) {
                    constraintSet.connect(
                        micViewId, ConstraintSet.TOP,
                        constraintId, ConstraintSet.TOP, 0
                    )
                } else {
                    constraintSet.connect(
                        micViewId, ConstraintSet.TOP,
                        constraintId, ConstraintSet.TOP, offsetY
                    )
                }
                constraintSet.connect(
                    micViewId, ConstraintSet.START,
                    0, ConstraintSet.START, 0
                )
                constraintSet.connect(
                    micViewId, ConstraintSet.END,
                    0, ConstraintSet.END, 0
                )
            }
            // A wide seat aligns its top with the anchor and is held only on the chosen side,
            // inset by margin.
            MicGravity.MIC_HORIZONTAL -> {
                constraintSet.connect(
                    micViewId, ConstraintSet.TOP,
                    constraintId, ConstraintSet.TOP, 0
                )
                constraintSet.connect(
                    micViewId, viewStartOrEnd,
                    constraintId, viewStartOrEnd, margin
                )
            }
            else -> {
                // MIC_LEFT uses the same constraints as MIC_HORIZONTAL. It differs only in taking
                // the narrower width.
                constraintSet.connect(
                    micViewId, ConstraintSet.TOP,
                    constraintId, ConstraintSet.TOP, 0
                )
                constraintSet.connect(
                    micViewId, viewStartOrEnd,
                    constraintId, viewStartOrEnd, margin
                )
            }
        }
        // The constraint width must match the LayoutParams width, because applyTo writes the
        // ConstraintSet sizes over them.
        constraintSet.constrainWidth(micViewId, viewWidth)
        constraintSet.constrainHeight(micViewId, LayoutParams.WRAP_CONTENT)
    }

    /**
     * The listener is handed only to seats created later. Existing seats keep the one they were
     * built with until the layout is rebuilt.
     */
    fun setMicroClickListener(listener: OnMicroItemClickListener?) {
        mClickListener = listener
    }

    /**
     * 找到麦序号对应的布局麦位id
     * @param position 麦位的下标（后台规定）
     *
     * @return 返回麦位对应在布局中的id 用于设置约束条件
     */
    private fun getMicViewId(position: Int): Int {
        // Positions 0–14 map to their own ids. Any other position maps to micro_view_0.
        return when (position) {
            0 -> R.id.micro_view_0
            1 -> R.id.micro_view_1
            2 -> R.id.micro_view_2
            3 -> R.id.micro_view_3
            4 -> R.id.micro_view_4
            5 -> R.id.micro_view_5
            6 -> R.id.micro_view_6
            7 -> R.id.micro_view_7
            8 -> R.id.micro_view_8
            9 -> R.id.micro_view_9
            10 -> R.id.micro_view_10
            11 -> R.id.micro_view_11
            12 -> R.id.micro_view_12
            13 -> R.id.micro_view_13
            14 -> R.id.micro_view_14
            else -> R.id.micro_view_0
        }
    }


    /**
     * Holds the last seat count passed to setMicroLayout and is used to skip rebuilds.
     */
    private var mCurrentMode: Int = 0

    /**
     * Scale factor from the 375-unit design width. For example, a 1080-px-wide screen gives 2.88.
     */
    private val mRatio = ScreenUtils.getScreenWidth() / 375F


    /**
     * With ratio 2.88, (89.8×2.88).toInt() truncates 258.6 to 258 px.
     */
    private val itemViewWidth: Int = (89.8f * mRatio).toInt()
    private val bigViewWidth: Int = (102.1f * mRatio).toInt()
    /**
     * This is the inset of the two wide seats in 12-seat mode. Truncation drops the fraction, as
     * it does for every size here.
     */
    private val bigViewOffset: Int = (mRatio * 77.45).toInt()

    /**
     * This is the horizontal step between seats in a row of five.
     */
    private val offsetX: Int = (75F * mRatio).toInt()
    /**
     * This is the vertical step between rows. For example, 101×2.88 ≈ 290 px.
     */
    private val offsetY: Int = (101 * mRatio).toInt()

}
