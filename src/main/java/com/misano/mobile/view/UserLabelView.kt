/*
 * Arranges small user-label children (nick text, level and badge images, VIP, certificate and
 * taillight views) in rows that wrap when the next child no longer fits inside the horizontal
 * padding. Each public setter removes all children and rebuilds them from the given data. The
 * normal measure pass then runs onMeasure to size the view from those children, and the layout
 * pass runs onLayout to split them into rows and place them. onLayout keeps its rows in mAllViews,
 * with row heights and widths in parallel lists. Each row is aligned by mGravity, and for
 * right-to-left languages the alignment and child order are mirrored.
 */
package com.misano.mobile.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.user.bean.CertTagList
import com.misano.core.user.bean.TaillightBean
import com.misano.core.utils.visibleOrGone
import com.misano.framework.utils.AppUtils
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class UserLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ViewGroup(context, attrs) {

    /**
     * Alignment code for centering each row. It is matched against mGravity in onLayout's when.
     */
    private var CENTER = 0

    /**
     * Alignment code for left-aligned rows; it is also the default read from the attributes.
     */
    private val LEFT = -1

    /**
     * Alignment code for right-aligned rows.
     */
    private val RIGHT = 1

    /**
     * Holds LEFT, CENTER or RIGHT after init has applied the right-to-left swap. Only onLayout
     * reads it.
     */
    private var mGravity = 0    //对齐方式

    /**
     * Read once when the view is built, so a later language change does not re-mirror an existing
     * view.
     */
    private val isEnglish = AppUtils.currentLanguageIsLTR

    /**
     * Stored by setOnItemChildClickListener and read only when the certificate icon is clicked, so
     * it can be set before or after setUserLabelInfo.
     */
    private var mListener: OnItemChildClickListener?=null

    //默认不隐藏
    private var isEmptyToGone=false
    /**
     * 每一行的所有的views
     */
    protected var mAllViews: MutableList<MutableList<View>> = java.util.ArrayList()
    /**
     * 每一行的高度
     */
    protected var mLineHeight: MutableList<Int> = java.util.ArrayList()

    /**
     * 每一行的宽度
     */
    protected var mLineWidth: MutableList<Int> = java.util.ArrayList()

    /**
     * 当前行的views
     */
    private var lineViews: MutableList<View> = java.util.ArrayList()


    /**
     * Reads two attributes by index: 0 is the hide-when-empty flag and 1 is the alignment code.
     */
    init {
        //获取自定义属性
        val typeArray = context.obtainStyledAttributes(
            attrs,
            com.yuanqi.hati.R.styleable.UserLabelView,
        )

        // When true, setRankInfo and setUserLabelInfo hide the view unless they added at least one
        // child.
        isEmptyToGone=typeArray.getBoolean(0,false)

        //获取对齐方式
        val gravityIndex: Int = typeArray.getInt(1, -1)
        // An unset alignment defaults to -1 (LEFT). For a non-LTR language, -1 and 1 trade places,
        // so LEFT becomes RIGHT and RIGHT becomes LEFT; 0 (CENTER) stays as it is.
        mGravity=gravityIndex
        //非从左到右的语言时，左右对齐互换
        if (!isEnglish){
            if (gravityIndex==-1){
                mGravity=1
            }else if (gravityIndex==1){
                mGravity=-1
            }
        }
        typeArray.recycle()
    }

    /**
     * 生成默认的MarginLayoutParams
     *
     * @return
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        // Children added without params get MarginLayoutParams, so the casts in onMeasure and
        // onLayout hold for them.
        return MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 返回一个ViewGroup.MarginLayoutParams
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // Children inflated from XML get MarginLayoutParams built from their attributes, so their
        // margins are read in measuring and layout.
        return MarginLayoutParams(
            context,
            attrs
        )
    }

    /**
     * 布局所有的ChildView
     *
     * @param changed
     * @param l
     * @param t
     * @param r
     * @param b
     */
    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // The row lists are rebuilt from scratch on each layout pass, so they always reflect the
        // current children and their visibility.
        mAllViews.clear()
        mLineHeight.clear()
        mLineWidth.clear()
        lineViews.clear()
        //ViewGroup的宽度
        val width = width
        // lineWidth sums measured widths plus start and end margins; lineHeight is the tallest
        // child in the row including top and bottom margins.
        var lineWidth = 0
        var lineHeight = 0
        //获取子view个数
        val cCount = childCount
        //遍历所有的view
        for (i in 0 until cCount) {
            val child = getChildAt(i)
            // GONE children take no space and do not join any row.
            if (child.visibility == GONE){
                continue
            }
            //检查child是否要换行，超过一行的宽度换行
            val lp = child.layoutParams as MarginLayoutParams
            //子view占据的宽和高
            //实际宽度等于测量宽度+Margin
            val cWidth = child.measuredWidth
            // A child wraps when its width plus margins would push the row past the width inside
            // the padding. The first child of a row compares against lineWidth 0, so even an
            // over-wide child then starts a new row.
            val cHeight = child.measuredHeight
            //如果需要换行
            if (cWidth + lineWidth + lp.marginStart + lp.marginEnd >
                width - paddingStart - paddingEnd
            ) {
                //从当前行排除
                //记录当前行的信息
                mLineHeight.add(lineHeight)
                // The row just finished is stored before a new one starts. If the very first
                // visible child is too wide, the stored row is empty, with width and height 0, and
                // it adds nothing to top.
                mAllViews.add(lineViews)
                mLineWidth.add(lineWidth)
                //记录新一行的信息
                //实际高度等于测量高度+Margin
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin
                // A new list is needed because the old one is now owned by mAllViews; clearing it
                // would empty the stored row.
                lineWidth = 0
                //新建一行记录子控件
                lineViews = java.util.ArrayList()
            }
            //不需要换行，累加
            lineWidth += cWidth + lp.marginStart + lp.marginEnd
            // A row is as tall as its tallest child including vertical margins.
            lineHeight =
                Math.max(
                    lineHeight,
                    cHeight + lp.topMargin + lp.bottomMargin
                )
            // The child joins the current row, either after the row was flushed above or as a
            // continuation.
            lineViews.add(child)
        }
        //最后一行需要记录一下
        mLineHeight.add(lineHeight)
        // The row still open after the loop is flushed here. With no visible children, this stores
        // one empty row.
        mLineWidth.add(lineWidth)
        mAllViews.add(lineViews)
        //设置子view的位置
        var left = paddingStart
        // Rows stack from the top padding down; each row's x start is reset by the alignment
        // below.
        var top = paddingTop
        //行数
        val lineNum = mAllViews.size
        // Rows are placed in the order they were collected, each shifting top by its full height.
        for (i in 0 until lineNum) { //当前行所有的view
            lineViews = mAllViews[i]
            lineHeight = mLineHeight[i]

            //设置子view的位置
            val currentLineWidth: Int = mLineWidth[i]
            //每行的剩余宽度
            val remain = width - paddingStart - paddingEnd - currentLineWidth
            //设置每行的剩余宽度的起始位置
            when (mGravity) {
                // remain is the free width in the row. Example: width 300, padding 10 and 10, row
                // width 200 gives remain 80. Then CENTER starts at 80 / 2 + 10 = 50 and RIGHT
                // starts at 80 + 10 = 90.
                LEFT -> left = paddingStart
                CENTER -> left =
                    remain / 2 + paddingStart
                RIGHT -> left = remain + paddingStart
            }
            // Reversing the list in place also reorders the row stored in mAllViews. Placement
            // still runs left to right, so the first child ends up at the right-hand end.
            if (!isEnglish){
                lineViews.reverse()
            }
            for (j in lineViews.indices) {
                val  view= lineViews[j]
                if (view.visibility == GONE)
                    continue
                val lp =
                    view.layoutParams as MarginLayoutParams
                // The child's left edge is offset by its start margin; its size is its measured
                // size, with no extra stretching.
                var lc = left + lp.marginStart
                var tc = top + lp.topMargin
                var rc: Int = lc + view.measuredWidth
                var bc: Int = tc + view.measuredHeight
                view.layout(lc, tc, rc, bc)
                // The next child starts after this child's measured width plus both horizontal
                // margins, matching how lineWidth was summed.
                left += view.measuredWidth + lp.marginStart + lp.marginEnd
            }
            // lineHeight already includes vertical margins, so rows touch with no extra spacing.
            top += lineHeight
        }
    }

    /**
     * 测量所有的ChildView的边距
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //父控件传进来的宽度和高度以及对应的测量模式为了后面EXACTLY的模式做准备
        var sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The modes decide below whether the spec size is used as is (EXACTLY) or replaced by the
        // measured content size.
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        // wrap_content 测量模式最大值
        var width = 0
        // width becomes the widest row and height the sum of row heights, both without padding.
        var height = 0
        //记录每一行的宽度与高度
        var lineWidth = 0
        var lineHeight = 0
        //获取子View的个数
        val cCount = childCount
        //遍历所有View
        for (i in 0 until cCount) { //获取子View
            val child = getChildAt(i)

            //子View为GONE的时候为GONE
            if (child.visibility == GONE) {
                // If the last child is GONE, the open row would otherwise never be added, so it is
                // flushed here.
                if (i == childCount - 1) {
                    //最高一行如果没有了子View，要判断一下
                    width = Math.max(lineWidth, width)
                    height += lineHeight
                }
                continue
            }

            //测量自View 这个方法会调用子View的onMeasure方法最终将宽高赋值，可以看一下getChildMeasureSpec这个方法，
            //测量模式与ViewGroup的测量模式和子View的布局方式有关
            measureChild(
                child,
                widthMeasureSpec,
                heightMeasureSpec
            )
            // measureChild does not subtract margins from the child's spec, so margins are added
            // on top of the measured size here.
            val lp =
                child.layoutParams as MarginLayoutParams
            //子View占据的宽和高
            //实际宽度等于测量宽度+Margin
            val cWidth = child.measuredWidth + lp.marginStart + lp.marginEnd
            // Wrapping uses the spec width inside the padding. onLayout uses the actual width, so
            // the two passes agree only when those widths match.
            val cHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            //当前行的宽度小于控件测量的宽度，不需要换行，因为子View是要累加上去的
            if (lineWidth + cWidth > sizeWidth - paddingStart -  paddingEnd) {
                //如果超过了控件的宽度，需要换行记录宽度或高度，最终会赋值给ViewGroup的宽或高
                width = Math.max(width, lineWidth)
                height += lineHeight
                //新的一行从当前子View开始
                lineWidth = cWidth
                lineHeight = cHeight
            } else {
                //如果没有超过，将高度赋值给行高，当前行宽度计入总行宽
                lineHeight = Math.max(lineHeight, cHeight)
                // The child fits, so it extends the current row and can raise the row's height.
                lineWidth += cWidth
            }

            //当前子View是最后一个了，这时候要比较一个当前行的宽度与ViewGroup的总宽度
            if (i == childCount - 1) {
                // The last child closes the open row. With widths 60 and 50, width stays max(50,
                // 60) = 60.
                width = Math.max(lineWidth, width)
                height += lineHeight
            }
        }

        // 非EXACTLY模式下使用测量出的内容宽度
        if (modeWidth != MeasureSpec.EXACTLY) {
            // For AT_MOST or UNSPECIFIED, the width is the widest row plus padding. With no
            // children, that is just the padding.
            sizeWidth = width + paddingStart + paddingEnd
        }

        // Height follows the same rule as width: the exact spec size, or the summed row heights
        // plus vertical padding.
        val  sizeHeight2 = if (modeHeight == MeasureSpec.EXACTLY) sizeHeight else height + paddingTop + paddingBottom
        setMeasuredDimension(sizeWidth, sizeHeight2)
    }


    /**
     * Rebuilds the row as the new-user badge, experience level image, charm level image, nick, and
     * then the localized joined text. With a null member, only an empty nick and the joined text
     * are added.
     */
    fun setJoinedInfo(userBean: IMChatRoomMember?){
        removeAllViews()
        // This one instance is passed to every addView below, so all children share a height and a
        // 2dp end margin. onLayout reads only margins and measured sizes, not the gravity field.
        val layoutParam = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            SizeUtils.dp2px(20f)
        )
        layoutParam.gravity = Gravity.CENTER
        layoutParam.setMarginEnd(SizeUtils.dp2px(2f))

        // The badge is added only for a non-null member whose isIs_new_user is true.
        if (userBean!=null&&userBean.isIs_new_user){
            val layoutParam0 = LinearLayout.LayoutParams(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(15f)
            )
            val ivExperLevel = ImageView(context)
            ivExperLevel.layoutParams = layoutParam0
            ImageLoader.loadImage(
                context,
                "https://res.labelapp.example/default_new_money@2x.png",
                ivExperLevel
            )
            addView(ivExperLevel, layoutParam)
        }

        val exper_level_pic=userBean?.exper_level_pic
        // An empty or null picture string adds no view. The image view keeps a minimum width of
        // 29dp, and R.drawable.ic_default_charm is passed as its placeholder and error image.
        if (!TextUtils.isEmpty(exper_level_pic)){
            val layoutParam1 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivExperLevel = ImageView(context)
            ivExperLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivExperLevel.layoutParams = layoutParam1
            ImageLoader.loadImageWithPlaceholderAndError(context,exper_level_pic!!,ivExperLevel,R.drawable.ic_default_charm)
            addView(ivExperLevel, layoutParam)
        }

        val charm_level_pic=userBean?.charm_level_pic
        if (!TextUtils.isEmpty(charm_level_pic)){
            val layoutParam2 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivCharmLevel.layoutParams = layoutParam2
            ImageLoader.loadImageWithPlaceholderAndError(context,charm_level_pic!!,ivCharmLevel,R.drawable.ic_default_charm)
            addView(ivCharmLevel, layoutParam)
        }

        val userName = TextView(context)
        // A null member or a null nick gives an empty text, but the view is still added, so the
        // joined text keeps its position.
        userName.text = userBean?.nick?:""
        userName.setTextColor(ContextCompat.getColor(context,R.color.yq_color_04F6DE))
        userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_12))
        userName.gravity=Gravity.START or Gravity.CENTER_VERTICAL
        addView(userName, layoutParam)

        // includeFontPadding is off only on this text, which trims extra space above and below its
        // glyphs.
        val joinText = TextView(context)
        joinText.text = context.getString(com.misano.core.R.string.yq_joined_20240704)
        joinText.setTextColor(ContextCompat.getColor(context,com.misano.core.R.color.yq_white))
        joinText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_12))
        joinText.gravity=Gravity.START or Gravity.CENTER_VERTICAL
        joinText.includeFontPadding=false
        addView(joinText, layoutParam)
    }

    /**
     * Rebuilds the row as nick, new-user badge, experience image, then charm image. It does not
     * touch the view's visibility, so isEmptyToGone has no effect here.
     */
    fun setMsgInfo(userBean: IMChatRoomMember?){
        removeAllViews()
        val layoutParam = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            SizeUtils.dp2px(20f)
        )
        layoutParam.gravity = Gravity.CENTER
        layoutParam.setMarginEnd(SizeUtils.dp2px(2f))

        // A null member, or one whose account AvRoomDataManager reports through isOwner, is shown
        // with the localized yq_Me string instead of their nick.
        val nickValue =
            if (userBean == null || AvRoomDataManager.get().isOwner(userBean.account)){
                context.getString(com.misano.core.R.string.yq_Me)
            }else userBean.nick
        val userLevel=userBean?.vip_level
        // The nick view is skipped when the chosen text is empty. vip_level is passed so
        // SvipColorNickView can style the nick.
        if (!TextUtils.isEmpty(nickValue)){
            val userName =  SvipColorNickView(context)
            userName.setSvipNick(nickValue,userLevel,com.misano.core.R.color.white)
            userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_14))
            userName.gravity= Gravity.CENTER
            userName.textAlignment= View.TEXT_ALIGNMENT_TEXT_START
            addView(userName, layoutParam)
        }

        // Same new-user badge as in setJoinedInfo, placed after the nick in this layout.
        if (userBean!=null&&userBean.isIs_new_user){
            val layoutParam0 = LinearLayout.LayoutParams(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(15f)
            )
            val ivExperLevel = ImageView(context)
            ivExperLevel.layoutParams = layoutParam0
            ImageLoader.loadImage(
                context,
                "https://res.labelapp.example/default_new_money@2x.png",
                ivExperLevel
            )
            addView(ivExperLevel, layoutParam)
        }

        val exper_level_pic=userBean?.exper_level_pic
        if (!TextUtils.isEmpty(exper_level_pic)){
            val layoutParam1 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivExperLevel = ImageView(context)
            ivExperLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivExperLevel.layoutParams = layoutParam1
            ImageLoader.loadImageWithPlaceholderAndError(context,exper_level_pic!!,ivExperLevel,R.drawable.ic_default_charm)
            addView(ivExperLevel, layoutParam)
        }

        val charm_level_pic=userBean?.charm_level_pic
        if (!TextUtils.isEmpty(charm_level_pic)){
            val layoutParam2 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivCharmLevel.layoutParams = layoutParam2
            ImageLoader.loadImageWithPlaceholderAndError(context,charm_level_pic!!,ivCharmLevel,R.drawable.ic_default_charm)
            addView(ivCharmLevel, layoutParam)
        }

    }

    /**
     * Replaces any earlier listener; only certificate icon clicks from setUserLabelInfo are
     * delivered to it.
     */
    fun setOnItemChildClickListener(listener: OnItemChildClickListener){
        this.mListener=listener
    }

    /**
     * Rebuilds the row as VIP image, experience image, then charm image, each skipped when its
     * string is null or empty.
     */
    fun setRankInfo(
        vipPic: String?,
        experLevelPic: String?,
        charmLevelPic: String?
    ){
        // Passes true when isEmptyToGone is off and false when it is on; in the second case, the
        // last line of this method sets the final visibility.
        visibleOrGone(this, !this.isEmptyToGone)
        removeAllViews()
        val layoutParam = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            SizeUtils.dp2px(18f)
        )
        layoutParam.gravity = Gravity.CENTER
        layoutParam.setMarginEnd(SizeUtils.dp2px(2f))

        // The VIP image is 32 x 18dp and has no placeholder.
        if (!TextUtils.isEmpty(vipPic)){
            val layoutParamVip = LinearLayout.LayoutParams(
                SizeUtils.dp2px(32f),
                SizeUtils.dp2px(18f)
            )
            val ivVip = ImageView(context)
            ivVip.layoutParams = layoutParamVip
            ImageLoader.loadImage(context, vipPic!!, ivVip)
            addView(ivVip, layoutParam)
        }

        if (!TextUtils.isEmpty(experLevelPic)){
            val layoutParam1 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivExperLevel = ImageView(context)
            ivExperLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivExperLevel.layoutParams = layoutParam1
            ImageLoader.loadImageWithPlaceholderAndError(context,experLevelPic!!,ivExperLevel,R.drawable.ic_default_charm)
            addView(ivExperLevel, layoutParam)
        }

        if (!TextUtils.isEmpty(charmLevelPic)){
            val layoutParam2 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivCharmLevel.layoutParams = layoutParam2
            ImageLoader.loadImageWithPlaceholderAndError(context,charmLevelPic!!,ivCharmLevel,R.drawable.ic_default_charm)
            addView(ivCharmLevel, layoutParam)
        }

        // With isEmptyToGone on, the view ends up visible only if at least one image was added.
        if (isEmptyToGone) visibleOrGone(this, childCount > 0)
    }

    /**
     * Rebuilds the row in this order: nick, certificate, pretty-number icon, experience, charm,
     * VIP, then taillights. Each part is skipped when its input is null, empty or not set.
     */
    fun setUserLabelInfo(
        hasPrettyNo: Boolean?,
        experLevelPic: String?,
        charmLevelPic: String?,
        vipPic: String?,
        vipLevel: Int?,
        medalSize: Float = 18f,
        certInfo: CertTagList? = null,
        nick: String? = null,
        taillightList: List<TaillightBean>? = null
    ) {
        visibleOrGone(this, !this.isEmptyToGone)
        removeAllViews()
        // Sizes under 18 are raised to 18. For example, 14 gives an 18dp row height and 24 gives
        // 24dp; all children share that height through layoutParam.
        val realMedalSize = medalSize.coerceAtLeast(18f)
        val layoutParam = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            SizeUtils.dp2px(realMedalSize)
        )
        layoutParam.gravity = Gravity.CENTER
        layoutParam.setMarginEnd(SizeUtils.dp2px(2f))
        // The nick is bold and limited to one line, and its color depends on vipLevel through
        // SvipColorNickView.
        if (!TextUtils.isEmpty(nick)){
            val userName =  SvipColorNickView(context)
            userName.setSvipNick(nick,vipLevel,com.misano.core.R.color.white)
            userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.misano.core.R.dimen.sp_14))
            userName.setTypeface(null,Typeface.BOLD)
            userName.setLines(1)
            userName.textAlignment= View.TEXT_ALIGNMENT_TEXT_START
            addView(userName, layoutParam)
        }
            // 如果用户有证书，需要显示证书图标
            if (certInfo != null && !TextUtils.isEmpty(certInfo.certTagUrl)) {
                val layoutParamCert = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(18f),
                    SizeUtils.dp2px(18f)
                )
                val ivCert = ImageView(context)
                ivCert.layoutParams = layoutParamCert
                ImageLoader.loadImage(context, certInfo.certTagUrl!!, ivCert)
                // The click reports the same CertTagList that supplied the icon URL, using
                // whichever listener is set when the click happens.
                ivCert.setOnClickListener {
                    mListener?.onItemChildClick(certInfo)
                }
                addView(ivCert, layoutParam)
            }
            // A null hasPrettyNo counts as false.
            if (hasPrettyNo==true){
                val layoutParamPretty = LinearLayout.LayoutParams(
                    SizeUtils.dp2px(18f),
                    SizeUtils.dp2px(18f)
                )
                val ivPretty = ImageView(context)
                ivPretty.layoutParams = layoutParamPretty
                ivPretty.setImageResource(R.drawable.ic_user_pretty_num)
                addView(ivPretty, layoutParam)
            }
        if (!TextUtils.isEmpty(experLevelPic)){
            val layoutParam1 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivExperLevel = ImageView(context)
            ivExperLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivExperLevel.layoutParams = layoutParam1
            ImageLoader.loadImageWithPlaceholderAndError(context,experLevelPic!!,ivExperLevel,R.drawable.ic_default_charm)
            addView(ivExperLevel, layoutParam)
        }
        if (!TextUtils.isEmpty(charmLevelPic)){
            val layoutParam2 = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(15f)
            )
            val ivCharmLevel = ImageView(context)
            ivCharmLevel.minimumWidth= SizeUtils.dp2px(29f)
            ivCharmLevel.layoutParams = layoutParam2
            ImageLoader.loadImageWithPlaceholderAndError(context,charmLevelPic!!,ivCharmLevel,R.drawable.ic_default_charm)
            addView(ivCharmLevel, layoutParam)
        }
        // No VIP icon is added for a null or non-positive vipLevel, even if vipPic is set.
        if (vipLevel != null &&vipLevel > 0){
            val layoutParamVip = LinearLayout.LayoutParams(
                SizeUtils.dp2px(43f),
                SizeUtils.dp2px(16f)
            )
            val ivVip = ImageView(context)
            ivVip.layoutParams = layoutParamVip
            if (!TextUtils.isEmpty(vipPic)) {
                ImageLoader.loadImage(context, vipPic!!, ivVip)
            }else{
                // Without a vipPic URL, levels 1 to 6 each map to their own small drawable, and
                // any other level, for example 7, shows ic_default_charm.
                val res = if (vipLevel == 1) {
                    R.drawable.ic_svip_small_1
                } else if (vipLevel == 2) {
                    R.drawable.ic_svip_small_2
                } else if (vipLevel == 3) {
                    R.drawable.ic_svip_small_3
                } else if (vipLevel == 4) {
                    R.drawable.ic_svip_small_4
                } else if (vipLevel == 5) {
                    R.drawable.ic_svip_small_5
                } else if (vipLevel == 6) {
                    R.drawable.ic_svip_small_6
                }else R.drawable.ic_default_charm
                ivVip.setImageResource(res)
            }
            addView(ivVip, layoutParam)
        }

        // The taillight view is added only for a non-empty list.
        if (!taillightList.isNullOrEmpty()) {
            val cvTail=CusTaillightView(context, null)
            cvTail.setTaillightList(taillightList)
            addView(cvTail, layoutParam)
        }

        // With isEmptyToGone on, the view ends up visible only if some child was added.
        if (isEmptyToGone) visibleOrGone(this, childCount > 0)
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     *
     * @param p
     * @return
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        // Wraps any other params type in MarginLayoutParams, which keeps only width and height
        // with zero margins, so the casts in onMeasure and onLayout hold.
        return MarginLayoutParams(p)
    }

    /**
     * Callback for clicks on the certificate icon, which passes that icon's certificate data.
     */
    interface OnItemChildClickListener{
        fun onItemChildClick(certInfo: CertTagList?)
    }
}
