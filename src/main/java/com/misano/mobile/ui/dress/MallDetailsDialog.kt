/*
 * Shows a dialog previewing one mall dress-up item, configured entirely in its constructor from
 * the item, its type string, a dialog mode and whether the item is already owned. The init block
 * first hides the optional preview views and then sizes views by type. It then takes one of three
 * paths: a nine-patch card preview for "card", an animated VAP or SVGA preview when dialogType is
 * TYPE_SHOW_PLAY, or a static image preview otherwise. Price, duration text and the purchasability
 * state are filled in last, so they override the text and visibility set before them. Purchase and
 * send clicks go to the listener set with setClickListener, and every handled click dismisses the
 * dialog, which also stops any playing animation.
 */
package com.misano.mobile.ui.dress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.NinePatchDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.misano.core.bean.MallInfo
import com.misano.core.user.UserCoreImplKt
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.judgeColorFormat
import com.misano.framework.utils.NinePatchChunk
import com.misano.mobile.databinding.DialogMallDetailsBinding
import com.misano.mobile.manager.VapManager
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.svga.clearView
import com.misano.mobile.utils.BitmapLoader
import com.misano.mobile.utils.ImageLoader
import com.tencent.qgame.animplayer.util.ScaleType
import com.yuanqi.hati.R

/**
 * Parameters are used only during init, and only info is kept, in mMallInfo, for the click
 * callbacks. type selects layout and content by exact string match. dialogType is compared only
 * with TYPE_SHOW_PLAY, so every other value gives the static preview. isMyDress picks days over
 * effectiveTime for the duration text.
 */
@SuppressLint("SetTextI18n")
class MallDetailsDialog(
    context: Context,
    info: MallInfo,
    type: String,
    dialogType: Int,
    isMyDress: Boolean
) : AppCompatDialog(context), View.OnClickListener {
    /**
     * Inflated lazily on first access, which is the setContentView call in init, so every view
     * reference used below exists before configuration starts.
     */
    private val binding: DialogMallDetailsBinding by lazy {
        DialogMallDetailsBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }
    private val mMallInfo: MallInfo = info
    /**
     * Null until setClickListener is called; purchase and send clicks before then still dismiss
     * the dialog but notify nobody.
     */
    private var listener: OnnBuyProductListener? = null
    /**
     * Created on demand by the card or bubble branch and then reused; it stays null for every
     * other type.
     */
    private var mImageLoader: BitmapLoader? = null

    /**
     * Only TYPE_SHOW_PLAY is compared in init, so TYPE_SHOW_PURCHASE and any other value take the
     * static branch.
     */
    companion object {
        const val TYPE_SHOW_PURCHASE = 0//弹出购买弹框
        const val TYPE_SHOW_PLAY = 1//播放弹框
    }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // A transparent window background and a zero dimAmount leave the layout's own background
        // as the only visible frame, with nothing dimmed behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.gravity = Gravity.CENTER
        window?.attributes?.dimAmount = 0f
        // Reassigning the attributes object pushes the width, height, gravity and dim changes to
        // the window; changing the fields alone does not apply them.
        window?.attributes = window?.attributes
        binding.tvSend.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.tvPurchase.setOnClickListener(this)

        // Reset the optional views to hidden; later branches turn on only what their type needs.
        binding.roundImg.isVisible = false
        binding.roundImgPic.isVisible = false
        binding.groupTaillight.isVisible = false
        binding.vapView.gone()

        // This first pass sets only sizes and avatar previews by type. The card, play or static
        // branch below decides which main views show, and it can resize views again: gift_car in
        // play mode, and couple and label in static mode.
        when (type) {
            "bubble" -> {
            }

            "headwear" -> {
                // headwear and sonic show the logged-in user's cached avatar, in the round view
                // when playing and in the round picture view otherwise. A null cached user passes
                // a null avatar to the loader.
                val user = UserCoreImplKt.getCacheLoginUserInfo()
                if (dialogType == TYPE_SHOW_PLAY) {
                    binding.roundImg.isVisible = true
                    ImageLoader.loadDefaultAvatar(context, user?.avatar, binding.roundImg)
                } else {
                    binding.roundImgPic.isVisible = true
                    ImageLoader.loadDefaultAvatar(context, user?.avatar, binding.roundImgPic)
                }
            }

            "sonic" -> {
                val user = UserCoreImplKt.getCacheLoginUserInfo()
                if (dialogType == TYPE_SHOW_PLAY) {
                    binding.roundImg.isVisible = true
                    ImageLoader.loadDefaultAvatar(context, user?.avatar, binding.roundImg)
                } else {
                    binding.roundImgPic.isVisible = true
                    ImageLoader.loadDefaultAvatar(context, user?.avatar, binding.roundImgPic)
                }
            }

            "taillight" -> {

            }

            "frame" -> {
                // Frame previews sit 80dp down and span the background's measured width minus
                // 16dp. For example, a 343px background at density 1 gives 327px.
                binding.imgPic.layoutParams =
                    (binding.imgPic.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = SizeUtils.dp2px(80f)
                        width = SizeUtils.getMeasuredWidth(binding.imgBg) - SizeUtils.dp2px(16f)
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
            }

            "gift_car" -> {
                // gift_car gives both animation views the same 295x450dp box with no bottom
                // margin, so SVGA and VAP playback fill the same area.
                binding.svgaImg.layoutParams =
                    (binding.svgaImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = 0
                        width = SizeUtils.dp2px(295f)
                        height = SizeUtils.dp2px(450f)
                    }
                binding.vapView.layoutParams =
                    (binding.vapView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = 0
                        width = SizeUtils.dp2px(295f)
                        height = SizeUtils.dp2px(450f)
                    }
            }

            "label" -> {
                // label and gift_float use a 280x90dp animation strip raised 148dp from the
                // bottom.
                binding.svgaImg.layoutParams =
                    (binding.svgaImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = SizeUtils.dp2px(148f)
                        width = SizeUtils.dp2px(280f)
                        height = SizeUtils.dp2px(90f)
                    }
                binding.vapView.layoutParams =
                    (binding.vapView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = SizeUtils.dp2px(148f)
                        width = SizeUtils.dp2px(280f)
                        height = SizeUtils.dp2px(90f)
                    }
            }

            "gift_float" -> {
                binding.svgaImg.layoutParams =
                    (binding.svgaImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = SizeUtils.dp2px(148f)
                        width = SizeUtils.dp2px(280f)
                        height = SizeUtils.dp2px(90f)
                    }
                binding.vapView.layoutParams =
                    (binding.vapView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = SizeUtils.dp2px(148f)
                        width = SizeUtils.dp2px(280f)
                        height = SizeUtils.dp2px(90f)
                    }
                // gift_float also fixes the static picture to 281x90dp, 98dp from the top, and
                // FIT_XY stretches the image to that box whatever its aspect ratio.
                binding.imgPic.layoutParams =
                    (binding.imgPic.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = SizeUtils.dp2px(98f)
                        width = SizeUtils.dp2px(281f)
                        height = SizeUtils.dp2px(90f)
                    }
                binding.imgPic.scaleType = ImageView.ScaleType.FIT_XY
            }

        }

        // Card previews ignore dialogType. The background is set to 450dp tall, the animation is
        // cleared, the static price, day and buttons are shown, and the card image is drawn as the
        // imgCard background.
        if (type == "card") {
            binding.imgBg.layoutParams =
                (binding.imgBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = SizeUtils.dp2px(450f)
                }
            binding.tvBubble.isVisible = false
            binding.svgaImg.isVisible = false
            binding.svgaImg.clearView()
            setViewStatus(true)
            binding.imgUserDefault.isVisible = true
            binding.imgCardBg.isVisible = false
            binding.imgCardTop.isVisible = false
            binding.imgCard.isVisible = true

            if (mImageLoader == null) {
                mImageLoader = BitmapLoader(context)
            }
            // The bitmap's nine-patch chunk is checked so that a stretchable card keeps its
            // padding, while a plain bitmap becomes a normal drawable. The background is set in
            // the callback, whenever loading completes.
            mImageLoader?.loadBitmap(info.picUrl) { bitmap ->
                val ninePatchChunk = bitmap.ninePatchChunk
                binding.imgCard.background = if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    val ninePatchDrawable = NinePatchDrawable(
                        context.resources,
                        bitmap,
                        ninePatchChunk,
                        NinePatchChunk.deserialize(ninePatchChunk).mPaddings,
                        null
                    )
                    ninePatchDrawable
                } else {
                    BitmapDrawable(context.resources, bitmap)
                }
            }
        } else {
            // Play mode hides the price, day and buttons and shows only the animation and the
            // close button.
            if (dialogType == TYPE_SHOW_PLAY) {
                if (type == "gift_car") {
                    binding.imgBg.layoutParams =
                        (binding.imgBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height = SizeUtils.dp2px(450f)
                            width = SizeUtils.dp2px(295f)
                        }
                }
                binding.svgaImg.isVisible = true
                binding.imgClose.isVisible = true
                setViewStatus(false)
                binding.imgUserDefault.isVisible = false
                binding.imgCardBg.isVisible = false
                binding.imgCardTop.isVisible = false
                binding.imgCard.isVisible = false
                binding.tvBubble.isVisible = false
                // VAP is used only for these five types, and only when vapUrl has non-blank text.
                // Every other play case, including these types without a vapUrl, decodes vggUrl as
                // SVGA into svgaImg. A loop count of Integer.MAX_VALUE keeps playback running
                // until dismiss stops it.
                if ((type == "gift_car" || type == "gift_float"
                            || type == "label" || type == "medal" || type == "couple") && !info.vapUrl.isNullOrBlank()
                ) {
                    binding.vapView.visible()
                    binding.vapView.setLoop(Integer.MAX_VALUE)
                    binding.vapView.setScaleType(ScaleType.FIT_CENTER)
                    // Playback starts only if the download yields a file; a null file leaves the
                    // VAP view visible but empty.
                    VapManager.downloadVapFileByUrl(info.vapUrl) { file ->
                        file?.run {
                            binding.vapView.startPlay(this)
                        }
                    }
                } else {
                    SvgaParserManager.get()
                        .decodeFromDESUrl(info.vggUrl, SvgaParseCallback(binding.svgaImg, false))
                }

            } else {
                // Static mode stops and hides both animation players before showing the picture,
                // price, day and buttons.
                binding.svgaImg.isVisible = false
                binding.svgaImg.clearView()
                binding.vapView.isVisible = false
                binding.vapView.stopPlay()
                setViewStatus(true)
                binding.imgUserDefault.isVisible = false
                binding.imgCardBg.isVisible = false
                binding.imgCardTop.isVisible = false
                binding.imgCard.isVisible = false

                when (type) {
                    "bubble" -> {
                        binding.tvBubble.isVisible = true
                        // The text color falls back to #21D7D2 whenever judgeColorFormat rejects
                        // textColorCode, so parseColor receives the item color only after that
                        // check passes.
                        binding.tvBubble.setTextColor(Color.parseColor(if (judgeColorFormat(info.textColorCode)) info.textColorCode else "#21D7D2"))

                        if (mImageLoader == null) {
                            mImageLoader = BitmapLoader(context)
                        }
                        // Uses the same nine-patch handling as the card branch, applied to the
                        // bubble text background so the bubble stretches around its text.
                        mImageLoader?.loadBitmap(info.picUrl) { bitmap ->
                            val ninePatchChunk = bitmap.ninePatchChunk
                            binding.tvBubble.background =
                                if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                                    val ninePatchDrawable = NinePatchDrawable(
                                        context.resources,
                                        bitmap,
                                        ninePatchChunk,
                                        NinePatchChunk.deserialize(ninePatchChunk).mPaddings,
                                        null
                                    )
                                    ninePatchDrawable
                                } else {
                                    BitmapDrawable(context.resources, bitmap)
                                }
                        }
                    }

                    "taillight" -> {
                        // Taillight loads picUrl, with the default placeholder, into its own image
                        // group instead of imgPic.
                        binding.tvBubble.isVisible = false
                        binding.groupTaillight.isVisible = true
                        ImageLoader.loadImageWithPlaceholderAndError(
                            context,
                            info.picUrl,
                            binding.imgTaillight,
                            R.drawable.bg_default_empty_kiss
                        )
                    }

                    "couple" -> {
                        // Couple and label both place imgPic with wrap-content width and a fixed
                        // height. Couple uses 180dp at 10dp from the top; label uses 30dp at
                        // 120dp.
                        binding.imgPic.layoutParams =
                            (binding.imgPic.layoutParams as ConstraintLayout.LayoutParams).apply {
                                topMargin = SizeUtils.dp2px(10f)
                                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                height = SizeUtils.dp2px(180f)
                            }
                        ImageLoader.loadImageWithPlaceholderAndError(
                            context,
                            info.picUrl,
                            binding.imgPic,
                            R.drawable.bg_default_empty_kiss
                        )
                    }

                    "label" -> {
                        binding.imgPic.layoutParams =
                            (binding.imgPic.layoutParams as ConstraintLayout.LayoutParams).apply {
                                topMargin = SizeUtils.dp2px(120f)
                                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                height = SizeUtils.dp2px(30f)
                            }
                        ImageLoader.loadImageWithPlaceholderAndError(
                            context,
                            info.picUrl,
                            binding.imgPic,
                            R.drawable.bg_default_empty_kiss
                        )
                        // Only the label type shows the item name, in tvLabelContent.
                        binding.tvLabelContent.visible()
                        binding.tvLabelContent.text = info.itemName
                    }

                    else -> {
                        // Every other static type, such as headwear, frame and gift_float, shows
                        // picUrl in imgPic using the sizes set in the first pass.
                        ImageLoader.loadImageWithPlaceholderAndError(
                            context,
                            info.picUrl,
                            binding.imgPic,
                            R.drawable.bg_default_empty_kiss
                        )
                    }
                }
            }
        }
        // Price and day text are set for every type, even when play mode has hidden those views.
        binding.tvGold.text = info.goldPrice.toString()
        // Owned items show days and shop items show effectiveTime, after the localized label and a
        // full-width colon.
        val text =
            context.getString(com.misano.core.R.string.yq_days) + "：" + if (isMyDress) info.days else info.effectiveTime
        val isCouple = type == "couple"
        if (isCouple) {
            val couple =
                context.getString(com.misano.core.R.string.yq_After_purchase_both_you_and_your_CP_will_own_this_couple_avatar)
            // Couple items get two-part text: the duration at 16sp, then a blank line, then the
            // shared-ownership note at 11sp.
            SpanUtils.with(binding.tvDay)
                .append(text).setFontSize(16, true)
                .append("\n\n")
                .append(couple).setFontSize(11, true)
                .create()
        } else {
            binding.tvDay.text = text
        }

        // Items that cannot be bought hide the price and both buttons with invisible, which keeps
        // their space. The day text, including the couple span, is replaced by the not-purchasable
        // message in the accent color.
        if (!info.allowPurse) {
            binding.tvGold.invisible()
            binding.tvSend.invisible()
            binding.tvPurchase.invisible()
            binding.tvDay.text =
                context.getString(com.misano.core.R.string.yq_Activity_dress_up_not_purchasable)
            binding.tvDay.setTextColor(ColorUtils.getColor(R.color.yq_color_fc407b))
        }

        // The send button is removed for couple items and gone frees its space. This runs after
        // the purchasability step, so it decides the final state of that button.
        if (isCouple) {
            binding.tvSend.gone()
        }
    }

    /**
     * Toggles the static-preview views together; false uses gone, so play mode collapses them
     * instead of leaving blank space.
     */
    private fun setViewStatus(isVisible: Boolean) {
        binding.imgPic.visibleOrGone(isVisible)
        binding.tvGold.visibleOrGone(isVisible)
        binding.tvDay.visibleOrGone(isVisible)
        binding.tvSend.visibleOrGone(isVisible)
        binding.tvPurchase.visibleOrGone(isVisible)
    }

    /**
     * Both animation players are cleared before the window closes so that playback does not
     * outlive the dialog. Any exception from the cleanup or from super.dismiss is printed and not
     * rethrown.
     */
    override fun dismiss() {
        try {
            binding.svgaImg.clearView()
            binding.vapView.stopPlay()
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Purchase and send notify the listener with the item kept from construction, then dismiss;
     * clicks on any other view are ignored.
     */
    override fun onClick(v: View?) {
        if (v == binding.imgClose) {
            dismiss()
        } else if (v == binding.tvPurchase) {
            listener?.onBuyProduct(mMallInfo)
            dismiss()
        } else if (v == binding.tvSend) {
            listener?.onMallSend(mMallInfo)
            dismiss()
        }
    }

    /**
     * Must be called before the user taps purchase or send for those taps to reach the caller; a
     * later call replaces the earlier listener.
     */
    fun setClickListener(listener: OnnBuyProductListener) {
        this.listener = listener
    }

    /**
     * onBuyProduct is fired by the purchase button and onMallSend by the send button, each with
     * the item the dialog shows.
     */
    public interface OnnBuyProductListener {
        fun onBuyProduct(info: MallInfo)
        fun onMallSend(info: MallInfo)
    }
}
