/*
 * Turns app-wide numeric levels into drawable resource ids or color triples, and adds small view
 * and text helpers. netIcon appends a fixed placeholder word to a SpannableStringBuilder, covers
 * it with an image span and adds a trailing space. playAnimations first hides and stops all three
 * target views, then shows one media kind: VAP first, then SVGA, then a static picture, which is
 * also the fallback when the chosen animation fails. Other helpers set view visibility, marquee
 * text, banner size and check which activity is on top.
 */
package com.misano.mobile.utils.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.utils.DensityUtils
import com.misano.mobile.manager.VapManager
import com.misano.mobile.svga.clearView
import com.misano.mobile.svga.SvgaParseCallbackBlock
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.ui.room.avroom.chat.RoomChatMainActivity
import com.misano.mobile.ui.room.greedybox.GreedyBoxActivity
import com.misano.mobile.ui.room.intimate.IntimateMainActivity
import com.misano.mobile.ui.room.rocket.GiftRocketActivity
import com.misano.mobile.ui.room.speedracing.SpeedRacingActivity
import com.misano.mobile.ui.room.spinwheel.activity.SpinWheelActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.widget.RemoteImageSpan
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.yuanqi.hati.R

/**
 * True shows the view; false uses GONE, so the view also stops taking layout space, unlike
 * ownVisible.
 */
fun View.disappearVisible(visible: Boolean) {
    if (visible) visibility = View.VISIBLE else visibility = View.GONE
}

/**
 * The argument is a color resource id that is resolved through the view's context, not an ARGB
 * value.
 */
public fun TextView.textColorByInt(@ColorRes drawInt: Int) {
    setTextColor(ContextCompat.getColor(context, drawInt))
}

/**
 * Replaces the whole background drawable with the resource resolved through the view's context.
 */
public fun View.drawableByInt(@DrawableRes drawInt: Int) {
    background = ContextCompat.getDrawable(context, drawInt)
}

/**
 * Levels 1 to 20 map to four buckets of five, so 12 falls in 11..15 and gives the level 3
 * background; 0 (the default), negatives and anything above 20 fall back to the level 1 image.
 */
@DrawableRes
public fun getFamilyBgImgByLevel(level: Int = 0): Int {
    return when (level) {
        in 1..5 -> {
            R.drawable.family_item_bg_level_1
        }
        in 6..10 -> {
            R.drawable.family_item_bg_level_2
        }
        in 11..15 -> {
            R.drawable.family_item_bg_level_3
        }
        in 16..20 -> {
            R.drawable.family_item_bg_level_4
        }
        else -> {
            R.drawable.family_item_bg_level_1
        }
    }
}

/**
 * Uses the same buckets as getFamilyBgImgByLevel, but out-of-range levels, including the default
 * 0, get the empty default image instead of level 1.
 */
@DrawableRes
public fun getFamilyBgImgSmallByLevel(level: Int = 0): Int {
    return when (level) {
        in 1..5 -> {
            R.drawable.family_item_bg_level_1_small
        }
        in 6..10 -> {
            R.drawable.family_item_bg_level_2_small
        }
        in 11..15 -> {
            R.drawable.family_item_bg_level_3_small
        }
        in 16..20 -> {
            R.drawable.family_item_bg_level_4_small
        }
        else -> {
            R.drawable.family_empty_default_small
        }
    }
}

/**
 * Same 1 to 20 bucketing as the family background; any other value reuses the first label
 * background.
 */
@DrawableRes
public fun getFamilyLabelImg(label: Int = 0): Int {
    return when (label) {
        in 1..5 -> {
            R.drawable.family_lebel_bg_1
        }
        in 6..10 -> {
            R.drawable.family_lebel_bg_2
        }
        in 11..15 -> {
            R.drawable.family_lebel_bg_3
        }
        in 16..20 -> {
            R.drawable.family_lebel_bg_4
        }
        else -> {
            R.drawable.family_lebel_bg_1
        }
    }
}

/**
 * Matches exact values 1 to 4 only, not ranges; 0, 5 and above all give the first background.
 */
@DrawableRes
public fun getFamilyLevelBg(label: Int = 0): Int {
    return when (label) {
        1 -> {
            R.drawable.family_level_lv_bg_1
        }
        2 -> {
            R.drawable.family_level_lv_bg_2
        }
        3 -> {
            R.drawable.family_level_lv_bg_3
        }
        4 -> {
            R.drawable.family_level_lv_bg_4
        }
        else -> {
            R.drawable.family_level_lv_bg_1
        }
    }
}

/**
 * Vip飞船等级基本图标获取
 */
@DrawableRes
public fun getRocketLevelImg(level: Int): Int {
    // Exact match on 1 to 8; any other level, including 0 or 9, shows the level 1 rocket icon.
    return when (level) {
        1 -> {
            R.drawable.ic_rocket_level_1
        }
        2 -> {
            R.drawable.ic_rocket_level_2
        }
        3 -> {
            R.drawable.ic_rocket_level_3
        }
        4 -> {
            R.drawable.ic_rocket_level_4
        }
        5 -> {
            R.drawable.ic_rocket_level_5
        }
        6 -> {
            R.drawable.ic_rocket_level_6
        }
        7 -> {
            R.drawable.ic_rocket_level_7
        }
        8 -> {
            R.drawable.ic_rocket_level_8
        }
        else -> {
            R.drawable.ic_rocket_level_1
        }
    }
}

/**
 * Vip让Id的图标获取
 */
@DrawableRes
public fun getVipIdLevelImg(level: Int = 0): Int {
    // Levels outside 1 to 6 return 0 rather than a drawable, and the drawable overload of netIcon
    // appends nothing for ids that are not positive.
    return when (level) {
        1 -> {
            R.drawable.ic_id_level_1
        }
        2 -> {
            R.drawable.ic_id_level_2
        }
        3 -> {
            R.drawable.ic_id_level_3
        }
        4 -> {
            R.drawable.ic_id_level_4
        }
        5 -> {
            R.drawable.ic_id_level_5
        }
        6 -> {
            R.drawable.ic_id_level_6
        }
        else -> {
            0
        }
    }
}

/**
 * Levels 1 to 3 repeat one parsed color in all three slots, level 4 puts 0 in the middle slot, and
 * levels 5 and 6 give three different colors. Any other level resolves defaultColor as a color
 * resource id, so callers must pass a resource id there, not an ARGB value.
 */
fun getVipIdLevelNickColor(level: Int = 0, defaultColor: Int = R.color.yq_color_333333): Triple<Int, Int, Int> {
    return when (level) {
        1 -> {
            val color = Color.parseColor("#3A50A0")
            Triple(color, color, color)
        }
        2 -> {
            val color = Color.parseColor("#008B81")
            Triple(color, color, color)
        }
        3 -> {
            val color = Color.parseColor("#B01B91")
            Triple(color, color, color)
        }
        4 -> {
            Triple(Color.parseColor("#A67171"), 0, Color.parseColor("#FF9F08"))
        }
        5 -> {
            Triple(Color.parseColor("#FFE155"), Color.parseColor("#B25A50"), Color.parseColor("#6F4AD0"))
        }
        6 -> {
            Triple(Color.parseColor("#FF8B3F" ), Color.parseColor("#AC3B92"), Color.parseColor("#FF180B"))
        }
        else -> {
            val color = ColorUtils.getColor(defaultColor)
            Triple(color, color, color)
        }
    }
}


/**
 * VIP等级基本图标获取
 */
@DrawableRes
public fun getVipLevelImg(level: Int = 0): Int {
    // Levels 1 to 6 get their own icon; every other value, including the default 0, gets the level
    // 0 icon.
    return when (level) {
        1 -> {
            R.drawable.ic_svip_level_1
        }
        2 -> {
            R.drawable.ic_svip_level_2
        }
        3 -> {
            R.drawable.ic_svip_level_3
        }
        4 -> {
            R.drawable.ic_svip_level_4
        }
        5 -> {
            R.drawable.ic_svip_level_5
        }
        6 -> {
            R.drawable.ic_svip_level_6
        }
        else -> {
            R.drawable.ic_svip_level_0
        }
    }
}


/**
 * False uses INVISIBLE, so the view keeps its layout space while hidden.
 */
public fun View.ownVisible(visible: Boolean) {
    if (visible) visibility = View.VISIBLE else visibility = View.INVISIBLE
}


/**
 * Nothing is appended when url is null or empty, so the builder comes back unchanged.
 */
public fun SpannableStringBuilder.netIcon(textView: TextView, url: String?, name: String? = "", paddingStart: Int = 0, height: Int = -1, width: Int = -1, lPadding: Float = 0f): SpannableStringBuilder {
    if (!url.isNullOrEmpty()) {
        val netIconSpan = RemoteImageSpan(textView.context, url, name, textView)
        // -1 is passed through unchanged as the size; any other value counts as dp, so a width of
        // 20 on a density of 2 becomes 40 px.
        netIconSpan.setImgWidth(
            if (width != -1) DensityUtils.dp2px(textView.context, width.toFloat())
            else width
        )
        netIconSpan.setImgHeight(
            if (height != -1) DensityUtils.dp2px(textView.context, height.toFloat())
            else height
        )
        netIconSpan.setLeftPadding(lPadding)
        netIconSpan.setContentPaddingStart(paddingStart)

        // The span must cover exactly the characters just appended, so it starts 18 characters
        // before the current end.
        this.append("common_placeholder")
        // 18 is the length of the placeholder text replaced by the span
        val startIndex = this.toString().length - 18
        val end = this.toString().length

        if (startIndex < end) {
            this.setSpan(netIconSpan, startIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The trailing space keeps the next appended text outside the exclusive span.
        this.append(" ")
    }
    return this
}

/**
 * Only positive ids are used; 0, such as getVipIdLevelImg's fallback, appends nothing.
 */
public fun SpannableStringBuilder.netIcon(textView: TextView, @DrawableRes drawableId: Int, height: Int = -1, width: Int = -1): SpannableStringBuilder {
    if (drawableId > 0) {
        val drawableSpan = object : DynamicDrawableSpan(ALIGN_BOTTOM) {
            override fun getDrawable(): Drawable {
                val drawable = ContextCompat.getDrawable(textView.context, drawableId)
                // The resource must be a bitmap drawable; any other drawable type makes this cast
                // throw.
                val bitmapDrawable = drawable as BitmapDrawable
                val wBitmap =
                    if (width == -1) bitmapDrawable.bitmap.width else SizeUtils.dp2px(width.toFloat())
                val hBitmap =
                    if (height == -1) bitmapDrawable.bitmap.height else SizeUtils.dp2px(
                        height.toFloat()
                    )
                val b = Bitmap.createScaledBitmap(
                    bitmapDrawable.bitmap,
                    wBitmap,
                    hBitmap,
                    true
                )
                // The bounds decide the size the span measures and draws, so the icon renders at
                // wBitmap by hBitmap pixels. -1 keeps the bitmap's own pixel size on that side.
                bitmapDrawable.setBounds(0, 0, b.width, b.height)
                return bitmapDrawable
            }
        }

        this.append("common_placeholder")
        // 18 is the length of the placeholder text replaced by the span
        val startIndex = this.toString().length - 18
        val end = this.toString().length

        if (startIndex < end) {
            this.setSpan(drawableSpan, startIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        this.append(" ")

    }

    return this
}

/**
 * 跑马灯 - 单行滚动
 */
public fun TextView?.marqueeSet() {
    this?.ellipsize = TextUtils.TruncateAt.MARQUEE // 滚动样式
    this?.marqueeRepeatLimit = -1  // 一直循环
    this?.maxLines = 1             // 一行
    // A marquee only scrolls while the TextView is selected or focused, so selecting it starts the
    // scroll without needing focus. A null receiver makes every line a no-op.
    this?.isSelected = true
}

/**
 * 是否支持背景
 */
public fun isSupportBackground(): Boolean {
    // With no top activity, or one that is finishing or destroyed, the answer is false before any
    // type check.
    val topActivity = ActivityUtils.getTopActivity()
    if (topActivity == null || topActivity.isFinishing || topActivity.isDestroyed) {
        return false
    }

    return topActivity is IntimateMainActivity
            || topActivity is GreedyBoxActivity
            || topActivity is SpeedRacingActivity
            || topActivity is SpinWheelActivity
            || topActivity is RoomChatMainActivity
            || topActivity is GiftRocketActivity
}

/**
 * Loops is applied to both animation views, and isDecrypt only matters on the SVGA path.
 */
fun playAnimations(
    context: Context? = null,
    picUrl: String? = null,
    svgaUrl: String? = null,
    vapUrl: String? = null,
    picView: ImageView? = null,
    svgaView: SVGAImageView? = null,
    vapView: AnimView? = null,
    loops: Int = Int.MAX_VALUE,
    isDecrypt: Boolean = true
) {
    // With no context the function returns before resetting anything, so views keep whatever they
    // showed before.
    context ?: return
    // 清空显示
    svgaView.clearView()
    // Every view is hidden and VAP playback is stopped before choosing a source, so old content is
    // not visible while the new file downloads or decodes.
    svgaView.invisible()
    svgaView?.loops = loops
    vapView?.stopPlay()
    vapView?.setLoop(loops)
    vapView.invisible()
    picView?.invisible()

    // Sources are tried in a fixed order: a non-empty vapUrl wins over svgaUrl, and both win over
    // picUrl. The static picture also loads when the VAP download yields no file.
    if (!TextUtils.isEmpty(vapUrl)) {
        //显示VAP
        VapManager.downloadVapFileByUrl(vapUrl!!) { file ->
            if (file != null) {
                // 显示vap
                vapView.visible()
                vapView?.startPlay(file)
            } else {
                loadPic(context, picView, picUrl)
            }
        }
    } else if (!TextUtils.isEmpty(svgaUrl)) {
        //显示SVGA
        svgaView?.visible()
        // When svgaUrl is set but svgaView is null, nothing is shown and there is no picture
        // fallback.
        if (svgaView != null) {
            // 显示 SVGA
            if (isDecrypt) { //加密
                // isDecrypt picks the DES-decoding parser; a false flag reads the URL as a plain
                // SVGA file.
                SvgaParserManager.get()
                    .decodeFromDESUrl(
                        svgaUrl,
                        SvgaParseCallbackBlock(svgaView, true) {
                            // The callback gets false when parsing fails, and only then is the
                            // static picture loaded.
                            if (!it) {
                                loadPic(context, picView, picUrl)
                            }
                        }
                    )
            } else { //不加密
                SvgaParserManager.get()
                    .decodeFromUrl(
                        svgaUrl,
                        SvgaParseCallbackBlock(svgaView, true) {
                            if (!it) {
                                loadPic(context, picView, picUrl)
                            }
                        }
                    )
            }
        }
    } else {
        //显示静态图
        loadPic(context, picView, picUrl)
    }
}

private fun loadPic(context: Context, staticView: ImageView?, normalUrl: String?) {
    // Only an Activity context is checked for finishing or destroyed; other contexts always reach
    // the loader.
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
    // Any exception from showing or loading is printed and swallowed, so a failed image never
    // reaches the caller.
    try {
        staticView?.visible()
        ImageLoader.loadPlainImage(context, normalUrl, staticView, R.drawable.bg_default_empty_kiss)
    }catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A null view is ignored, and exceptions are printed and swallowed.
 */
public fun setBannerViewSize(view: View?, marginHorizontalSize: Int) {
    try {
        view?.let {
            val width: Int = ScreenUtils.getScreenWidth() - marginHorizontalSize
            val params = it.layoutParams
            // Height is a fixed ratio of the width, truncated: a 1080 px screen with 40 px margin
            // gives width 1040 and height 272.
            val height = (width * 0.2624f).toInt()
            // Existing params are edited in place so their type and other fields are kept.
            // Assigning them back makes the view lay out again, and only a view without params
            // gets plain ViewGroup.LayoutParams.
            if (params!= null) {
                params.height = height
                params.width = width
                it.layoutParams = params
            } else {
                it.layoutParams = ViewGroup.LayoutParams(width, height)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
