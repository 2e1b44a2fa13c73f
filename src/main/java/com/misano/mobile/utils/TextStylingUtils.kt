package com.misano.mobile.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

object TextStylingUtils {

    /**
     * 创建一个踢人通知的 SpannableStringBuilder，并为指定名称设置点击事件和颜色。
     *
     * @param firstName 第一个点击的名称（例如，踢人者）。
     * @param secondName 第二个点击的名称（例如，被踢者）。
     * @param template 消息模板字符串 (例如 "%s kicked %s out of the room")。
     * @param firstHighlightColor 第一个名称的高亮颜色。
     * @param secondHighlightColor 第二个名称的高亮颜色。
     * @param onFirstNameClick 第一个名称被点击时的回调（可选）。
     * @param onSecondClick 第二个名称被点击时的回调（可选）。
     * @return 包含可点击文本的 SpannableStringBuilder。
     */
    fun createClickableKickMessage(
        firstName: String,
        secondName: String,
        template: String,
        firstHighlightColor: Int,
        secondHighlightColor: Int,
        onFirstNameClick: (() -> Unit)? = null,
        onSecondClick: (() -> Unit)? = null,
    ): SpannableStringBuilder {

        // The template must hold two %s placeholders. A missing argument makes String.format
        // throw, and extra ones are ignored.
        val fullText = String.format(template, firstName, secondName)
        val spannableString = SpannableStringBuilder(fullText)

        // indexOf takes the first occurrence. If the template text already contains the name, the
        // span lands on that earlier text.
        val firstStartIndex = fullText.indexOf(firstName)
        // Example: "%s kicked %s" with "ab" and "cd" gives "ab kicked cd". The first name spans
        // 0..2 and the second spans 10..12.
        val firstEndIndex = firstStartIndex + firstName.length

        val secondStartIndex = fullText.indexOf(secondName, firstEndIndex).let { if (it != -1) it else fullText.indexOf(secondName) }
        val secondEndIndex = secondStartIndex + secondName.length

        // -------------------------------------------------------------------
        // 1. 处理 First Name (通常是踢人者)
        // -------------------------------------------------------------------
        if (firstStartIndex != -1 && onFirstNameClick != null) {
            setClickableSpan(spannableString, firstStartIndex, firstEndIndex, firstHighlightColor, onFirstNameClick)
        }

        // -------------------------------------------------------------------
        // 2. 处理 Second Name (通常是被踢者)
        // -------------------------------------------------------------------
        if (secondStartIndex != -1 && onSecondClick != null) {
            setClickableSpan(spannableString, secondStartIndex, secondEndIndex, secondHighlightColor, onSecondClick)
        }

        return spannableString
    }

    /**
     * 内部方法：设置前景色和 ClickableSpan。
     *
     * @param spannableString 目标字符串构建器。
     * @param start 要应用的 Span 的起始索引。
     * @param end 要应用的 Span 的结束索引。
     * @param color 文本颜色。
     * @param onClick 点击回调。
     */
    private fun setClickableSpan(
        spannableString: SpannableStringBuilder,
        start: Int,
        end: Int,
        color: Int,
        onClick: () -> Unit
    ) {
        // An empty name gives indexOf 0 and an empty range, which this check skips.
        if (start < end) {
            // 1. 设置前景色
            val foregroundColorSpan = ForegroundColorSpan(color)
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 2. 设置 ClickableSpan
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke() // 触发传入的回调函数
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the link colour and underline, so both are overridden
                    // afterwards.
                    super.updateDrawState(ds)
                    ds.color = color // 确保点击时颜色不变
                    ds.isUnderlineText = false // 不显示下划线
                }
            }
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 快速设置一个 TextView 以显示带有两个可点击名字的踢人消息。
     *
     * @param textView 要设置的 TextView。
     * @param kicker 踢人者名称。
     * @param kicked 被踢者名称。
     * @param templateResId 模板字符串资源 ID (例如 R.string.room_kick_template)。
     * @param highlightColor 两个名称的通用高亮颜色 (例如 Color.CYAN)。
     * @param onKickerClick 踢人者名称被点击时的回调（可选）。
     * @param onKickedClick 被踢者名称被点击时的回调（可选）。
     */
    fun setupRoomKickUserClickableTextView(
        textView: TextView,
        kicker: String,
        kicked: String,
        @StringRes templateResId: Int,
        @ColorInt highlightColor: Int,
        onKickerClick: (() -> Unit)? = null,
        onKickedClick: (() -> Unit)? = null
    ) {
        val template = textView.context.getString(templateResId)
        val message = createClickableKickMessage(
            firstName = kicker,
            secondName = kicked,
            template = template,
            firstHighlightColor = highlightColor,
            secondHighlightColor = highlightColor,
            onFirstNameClick = onKickerClick,
            onSecondClick = onKickedClick
        )
        textView.text = message
        // ClickableSpan receives no clicks unless the TextView has LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance() // 关键：启用可点击行为
        // 0 is fully transparent, so a tapped name gets no background highlight.
        textView.highlightColor = 0 // 取消点击时的背景高亮
    }
}
