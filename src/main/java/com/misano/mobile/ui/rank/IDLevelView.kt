/*
 * Shows a user ID in one of two forms: plain text in a resource color, or a badge. The badge puts
 * the ID in a parsed color over a nine-patch background, next to a level tag icon that an SVGA
 * animation replaces once it decodes. The compact flag is read once in the constructor and chooses
 * the sizes in every branch of setIDLevel. setDefaultView and setIDLevel show opposite children,
 * so whichever runs last decides the visible form.
 */
package com.misano.mobile.ui.rank

import android.content.Context
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.misano.core.bean.PrettyStyleInfo
import com.misano.framework.utils.DensityUtils
import com.misano.framework.utils.NinePatchChunk
import com.yuanqi.hati.R
import com.misano.mobile.databinding.LayoutIdLevelViewBinding
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.utils.BitmapLoader
import com.misano.mobile.utils.ImageLoader
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class IDLevelView : ConstraintLayout {

    /**
     * Because it is attached to this view, the layout's children are in place before the
     * constructor body runs.
     */
    private val binding: LayoutIdLevelViewBinding =
        LayoutIdLevelViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val mImageLoader: BitmapLoader
    private var isSmall = false //小的样式

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.IDLevelView)
        // Index 0 is the first attribute of the IDLevelView styleable; when it is absent the
        // full-size style is used.
        isSmall = ta.getBoolean(0, false)
        ta.recycle()
        mImageLoader = BitmapLoader(context)
    }

    /**
     * Color and size are resource IDs. getDimension returns pixels, which is why the text size is
     * set in pixel units.
     */
    fun setDefaultView(id: Long, color: Int, size: Int) {
        binding.group.visibility = View.GONE
        binding.tvDefaultId.visibility = View.VISIBLE
        binding.tvDefaultId.text = "ID: $id"
        binding.tvDefaultId.setTextColor(ContextCompat.getColor(context,color))
        binding.tvDefaultId.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(size))
    }

    fun setIDLevel(id: String?, info: PrettyStyleInfo?) {
        // A null ID or style leaves the view as a previous call left it.
        if (id == null) {
            return
        }
        if (info == null) {
            return
        }
        // Only a "#" string of 7 to 9 characters reaches parseColor. For example, "#FF8800"
        // parses, "#FF8800A" (8 characters) passes the check but makes parseColor throw and falls
        // back to white, and "FF8800" goes straight to white.
        val color: Int = if (!TextUtils.isEmpty(info.color) &&
            (info.color?.length in 7..9) && info.color!!.startsWith("#")
        ) {
            try {
                Color.parseColor(info.color)
            } catch (e: Exception) {
                e.printStackTrace()
                Color.WHITE
            }
        } else {
            Color.WHITE
        }
        binding.group.visibility = View.VISIBLE
        binding.tvDefaultId.visibility = View.GONE
        binding.tvId.setTextColor(color)
        binding.tvId.text = id
        // Only the background height follows the style, 11.5dp compact or 15.5dp full; the width
        // is left as laid out.
        val layoutParams =
            binding.imgBg.layoutParams as LayoutParams
        if (isSmall) {
            layoutParams.height = DensityUtils.dp2px(11.5f)
        } else
            layoutParams.height = DensityUtils.dp2px(15.5f)
        binding.imgBg.layoutParams = layoutParams

        context?.let {
            binding.tvId.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                if (isSmall) it.resources.getDimension(com.misano.core.R.dimen.sp_9)
                else it.resources.getDimension(com.misano.core.R.dimen.sp_11))

            if (!TextUtils.isEmpty(info.basicUrl)) {
                mImageLoader.loadBitmap(info.basicUrl) { bitmap ->
                    var drawableFrame: Drawable
                    // A bitmap that still carries a valid nine-patch chunk is stretched as a
                    // nine-patch, using paddings parsed from that chunk; otherwise it is drawn as
                    // a plain bitmap.
                    val chunk = bitmap.ninePatchChunk
                    drawableFrame = if (NinePatch.isNinePatchChunk(chunk)) {
                        NinePatchDrawable(it.resources, bitmap, chunk, NinePatchChunk.parseChunk(chunk!!).mPaddings, null)
                    } else {
                        BitmapDrawable(it.resources, bitmap)
                    }
                    binding.imgBg.setImageDrawable(drawableFrame)
                    // Lets the background flip in right-to-left layouts.
                    binding.imgBg.drawable?.isAutoMirrored = true
                }
            }
        }


        //间距
        val layoutParamsTag = binding.imgTag.layoutParams as LayoutParams

        // Level 5 and levels 6 and 7 get wider tags than the square tag used for every other
        // level, and the ID's padding changes with them. For example, level 6 in the full style
        // gives a 47×27dp tag with 21dp start and 7dp end padding.
        when(info.level){
            5 -> {
                if (isSmall) {
                    layoutParamsTag.width = DensityUtils.dp2px(33f)
                    layoutParamsTag.height = DensityUtils.dp2px(18f)
                    binding.tvId.setPaddingRelative(DensityUtils.dp2px(9f),0,DensityUtils.dp2px(7f),0)
                }else{
                    layoutParamsTag.width = DensityUtils.dp2px(40f)
                    layoutParamsTag.height =  DensityUtils.dp2px(22f)
                    binding.tvId.setPaddingRelative(DensityUtils.dp2px(13f),0,DensityUtils.dp2px(6f),0)
                }
            }
            6, 7 -> {
                if (isSmall) {
                    layoutParamsTag.width = DensityUtils.dp2px(35f)
                    layoutParamsTag.height = DensityUtils.dp2px(20f)
                    binding.tvId.setPaddingRelative(DensityUtils.dp2px(16.5f),0,DensityUtils.dp2px(9f),0)
                }else{
                    layoutParamsTag.width = DensityUtils.dp2px(47f)
                    layoutParamsTag.height =  DensityUtils.dp2px(27f)
                    binding.tvId.setPaddingRelative(DensityUtils.dp2px(21f),0,DensityUtils.dp2px(7f),0)
                }
            }
            else -> {
                if (isSmall) {
                    layoutParamsTag.width = DensityUtils.dp2px(18f)
                    layoutParamsTag.height = DensityUtils.dp2px(18f)
                    binding.tvId.setPaddingRelative(DensityUtils.dp2px(9f),0,DensityUtils.dp2px(4.5f),0)
                }else{
                    layoutParamsTag.width =DensityUtils.dp2px(20f)
                    layoutParamsTag.height = DensityUtils.dp2px(20f)
                    binding.tvId.setPaddingRelative(DensityUtils.dp2px(10f),0,DensityUtils.dp2px(5f),0)
                }
            }
        }

        // The edited params are assigned back so that the new tag size is laid out.
        binding.imgTag.layoutParams = layoutParamsTag



        context?.let {
            // The static icon is loaded in every case, so it is still there if the animation is
            // missing or fails.
            ImageLoader.loadIconImage(it, info.iconUrl, binding.imgTag)
        }


        // When an animation decodes, the icon turns INVISIBLE rather than GONE and keeps its space
        // in the layout. On error, or when there is no animation, the SVGA view is cleared and
        // stopped so an earlier badge's animation does not keep playing.
        if (info.hasVap && !TextUtils.isEmpty(info.vapUrl)) {
            SvgaParserManager.get().decodeFromUrl(info.vapUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.imgTag.visibility = View.INVISIBLE
                    binding.svgaImg.visibility = View.VISIBLE
                    binding.svgaImg.setVideoItem(videoItem)
                    binding.svgaImg.startAnimation()
                }

                override fun onError() {
                    binding.imgTag.visibility = View.VISIBLE
                    binding.svgaImg.visibility = View.GONE
                    binding.svgaImg.setImageDrawable(null)
                    binding.svgaImg.stopAnimation()
                }
            })
        } else {
            binding.imgTag.visibility = View.VISIBLE
            binding.svgaImg.visibility = View.GONE
            binding.svgaImg.setImageDrawable(null)
            binding.svgaImg.stopAnimation()
        }

    }
}
