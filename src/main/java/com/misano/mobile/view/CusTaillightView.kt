/*
 * Rebuilds the view's content on each call to setTaillightList, from a list of TaillightBean.
 * Existing children are removed first. Each bean's picUrl is then passed to netIcon on one shared
 * SpannableStringBuilder, and the result goes into a single HtmlTextView that is added vertically
 * centred.
 */
package com.misano.mobile.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.user.bean.TaillightBean
import com.misano.mobile.utils.ext.netIcon

class CusTaillightView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    /**
     * The height is cut to an Int before use, so 14.7f gives 14.
     */
    fun setTaillightList(taillightList: List<TaillightBean>? = null, childViewHeightSize: Float = 14f) {
        if(childCount > 0){
            removeAllViews()
        }
        // This return comes after the old views are removed, so passing null or an empty list
        // leaves the view empty.
        if(taillightList.isNullOrEmpty()) return
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(CENTER_VERTICAL)
        layoutParams.marginEnd = SizeUtils.dp2px(0.5f)
        val textView = HtmlTextView(context)
        val ssBuilder = SpannableStringBuilder()

        textView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Every bean is appended to the same builder in list order, so all icons end up in one
        // line of text.
        taillightList.forEachIndexed { index, taillightBean ->
            ssBuilder.netIcon(
                textView,
                taillightBean.picUrl,
                height = childViewHeightSize.toInt(),
            )
        }
        textView.text = ssBuilder
        this.addView(textView, layoutParams)
    }
}
