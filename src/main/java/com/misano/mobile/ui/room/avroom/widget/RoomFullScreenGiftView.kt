/*
 * Queues incoming gift events and plays them one at a time in two areas: a full-screen area that
 * plays an SVGA in imgSvga or a VAP video in a view added to llRoot, and a top banner that plays
 * an SVGA in svgaFloat. Events arrive through EventBus on the main thread, pass the type filter in
 * doAnimation, and are routed by animationEnqueue into the banner queue, the full-screen queue, or
 * both. Each start method polls one item only when its area is idle. Each finish or error callback
 * resets its area and polls again. Attach and detach register and release the subscriptions, and
 * isDestroyed stops late asynchronous results from touching the views.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.ThreadUtils
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.eventbus.ShowFullGiftEvent
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.databinding.LayoutRoomFullScreenGiftViewBinding
import com.misano.mobile.manager.SafeAnimView
import com.misano.mobile.manager.SvgaManager
import com.misano.mobile.manager.VapManager
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.view.callback.SimpleIAnimListener
import com.netease.nim.uikit.glide.GlideApp
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.util.ScaleType
import com.yuanqi.hati.R

import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

import kotlin.jvm.JvmOverloads

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import svga.SvgaCallback

/**
 * @describe 显示全屏礼物的view
 */
class RoomFullScreenGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Set true on detach and false on attach. doAnimation drops everything while it is true, and
     * the Glide and VAP download callbacks check it so a result that arrives after detach is
     * ignored.
     */
    private var isDestroyed = false
    /**
     * Kept as a LinkedList rather than a Queue because CP gifts use addFirst to jump ahead of
     * waiting gifts; the head is dropped once the size reaches MAX_FULL_GIFT_QUEUE_SIZE.
     */
    private val mFullGiftQueue = LinkedList<GiftReceiveInfo>() //全屏礼物队列
    /**
     * Feeds the top banner in svgaFloat; it is capped at MAX_FLOAT_GIFT_QUEUE_SIZE by dropping the
     * head before each add.
     */
    private val mFlotGiftQueue: Queue<GiftReceiveInfo> = LinkedList()
    /**
     * Rebuilt for every CP gift so it captures that gift. Nulled on detach.
     */
    private var mSVGACPParseCompletion: SVGAParser.ParseCompletion? = null //cp 解析回调
    /**
     * Shared by every ordinary SVGA gift: onComplete plays the item and onError skips to the next
     * gift. It is nulled on detach and recreated by createCallbacksIfReleased.
     */
    private var mSVGAParseCompletion: SVGAParser.ParseCompletion? = null
    /**
     * Room of the banner currently shown, written in drawTopBannerSVGAView and read by the banner
     * click listener; 0 means the click does nothing.
     */
    private var mRoomUid: Long = 0 //房间id 用于跳转房间
    private var binding: LayoutRoomFullScreenGiftViewBinding
    /**
     * VAP view of the current full-screen gift. While it sits inside llRoot, childCount is
     * non-zero and no other full-screen gift can start.
     */
    private var mAnimView: SafeAnimView? = null

    /**
     * Set true as soon as a gift is polled, for both SVGA and VAP. Only reSetFullGiftView clears
     * it.
     */
    private var mIsFullScreenSvgaPlaying = false //是否正在全屏动画
    /**
     * When false, banners are still polled from the queue but each one is discarded without
     * playing.
     */
    var isShowSvgaFloat = true //顶部大礼物浮动
    private var disposableLogout: Disposable? = null

    init {
        // attachToRoot is true, so the layout becomes this view's child and binding holds its
        // views.
        binding = LayoutRoomFullScreenGiftViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The end of a full-screen SVGA advances the full-screen queue and also notifies
        // mIRoomFullScreenGiftViewListener.
        binding.imgSvga.setCallback(object : SvgaCallback {
            override fun onFinished() {
                doNextAnimation()
            }
        })
        // The end of a banner only advances the banner queue; no listener is told.
        binding.svgaFloat.setCallback(object : SvgaCallback {
            override fun onFinished() {
                doNextFloatBannerAnimation()
            }
        })
        // In room mode, a click opens the banner's room only when its uid is known and differs
        // from the current one. For example, with current room "123", a banner for 456 opens room
        // 456, while a banner for 123 does nothing.
        binding.svgaFloat.setOnClickListener {
            if (isRoom()) {
                if (mRoomUid > 0) {
                    if (!TextUtils.equals(AvRoomDataManager.get().roomUid, mRoomUid.toString())) {
                        RoomFrameActivity.start(context, mRoomUid)
                    }
                }
            }
        }
        // Called here as well as on attach, so the callbacks exist even before the first attach.
        createCallbacksIfReleased()
    }

    /** The logout subscription and the SVGA parse callback; a detach releases both, so an attach makes them again. */
    private fun createCallbacksIfReleased() {
        // The null checks stop a second subscription when an attach follows init.
        if (disposableLogout == null) {
            disposableLogout = RxBus.flowable(LogoutEvent::class.java)
                .subscribe {
                    onLogout()
                }
        }
        if (mSVGAParseCompletion == null) {
            mSVGAParseCompletion = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    startSvgaAnimation(videoItem)
                }

                override fun onError() {
                    doNextAnimation()
                }
            }
        }
    }

    /** A full queue drops its oldest gift, just before a new one is queued. */
    private fun makeRoomInFullGiftQueue() {
        if (mFullGiftQueue.size >= MAX_FULL_GIFT_QUEUE_SIZE) {
            mFullGiftQueue.poll()
        }
    }

    private companion object {
        /**
         * With 200 gifts already waiting, the 201st pushes out the oldest waiting gift rather than
         * being refused.
         */
        const val MAX_FULL_GIFT_QUEUE_SIZE = 200
        const val MAX_FLOAT_GIFT_QUEUE_SIZE = 200
    }

    //接收到的动画类型
    var mReceiveGiftTypes: List<Int> = ArrayList()

    //动画入队
    private fun animationEnqueue(receiveInfo: GiftReceiveInfo?, isCar: Boolean) {
        if (receiveInfo == null) {
            return
        }
        // A gift without giftInfo is not queued anywhere, not even for the banner.
        val giftInfo = receiveInfo.giftInfo ?: return
        //处理飘窗资源
        var isCurTarget = false // 是否是当前房间
        // Car entries go straight to the full-screen queue and skip the banner, URL, target and
        // room checks below.
        if (isCar) {
            if (mFullGiftQueue.size >= MAX_FULL_GIFT_QUEUE_SIZE) {
                mFullGiftQueue.poll()
            }
            mFullGiftQueue.add(receiveInfo)
        } else {
            // In room mode a big gift always gets a banner, even if a check below later keeps it
            // out of the full-screen queue.
            val bigGift = receiveInfo.isBigGift
            if (isRoom() && bigGift) {
                isCurTarget = AvRoomDataManager.get().roomUid.toLong() == receiveInfo.roomUid
                if (mFlotGiftQueue.size >= MAX_FLOAT_GIFT_QUEUE_SIZE) {
                    mFlotGiftQueue.poll()
                }
                // Only the asset file differs between a gift from the current room and one from
                // another room; both are queued and the banner is started.
                if (isCurTarget) {
                    receiveInfo.assetSvgaUrl = "yq_svga_send_gift_float_5200.svga"
                    mFlotGiftQueue.add(receiveInfo)
                    startFloatBannerView()
                } else {
                    receiveInfo.assetSvgaUrl = "yq_svga_send_gift_float_100000.svga"
                    mFlotGiftQueue.add(receiveInfo)
                    startFloatBannerView()
                }
            }
            // Gifts with neither an SVGA nor a VAP URL end here, after any banner has already been
            // queued.
            if (TextUtils.isEmpty(giftInfo.vggUrl) && TextUtils.isEmpty(giftInfo.vapUrl)) {
                return
            }
            if (receiveInfo.targetUsers == null || receiveInfo.targetUsers.isEmpty()) {
                return
            }
            // In room mode only gifts for the room currently open reach the full-screen queue.
            if (isRoom()) {
                val roomUid = AvRoomDataManager.get().roomUid
                if (!TextUtils.equals(roomUid, receiveInfo.roomUid.toString())) {
                    return
                }
                val roomMatage =
                    receiveInfo.gift.giftType == 15
                // A lover gift with giftType 15 gets a fixed CP asset and goes to the front of the
                // queue, so it plays next. It is not subject to the room animation switch below.
                if (receiveInfo.isLoverGift && roomMatage) {
                    //如果是CP且房间消息
                    receiveInfo.assetSvgaUrlByCp = "lover_cp_full_screen.svga"
                    makeRoomInFullGiftQueue()
                    mFullGiftQueue.addFirst(receiveInfo)
                } else {
                    //如果是直播间且关闭礼物特效
                    if (!AppManager.isOpenRoomAnimation)
                        return
                    makeRoomInFullGiftQueue()
                    mFullGiftQueue.add(receiveInfo)
                }
            } else {
                // Outside room mode there is no room or switch check.
                makeRoomInFullGiftQueue()
                mFullGiftQueue.add(receiveInfo)
            }
        }
        // Reached by every path that queued a gift; it returns at once if the full-screen area is
        // busy.
        startFullScreenAnimator()
    }


    /**
     * 继续下个礼物动画
     */
    private fun doNextAnimation(isDoListener: Boolean = true) {
        // The reset runs first because it clears mIsFullScreenSvgaPlaying and empties llRoot,
        // which startFullScreenAnimator checks before it polls. Every caller in this file uses the
        // default, so the listener is always told.
        reSetFullGiftView()
        startFullScreenAnimator()
        if (isDoListener) {
            //启动svga回调动画
            mIRoomFullScreenGiftViewListener?.svgaDoNext()
        }
    }

    /**
     * 开始顶部浮窗动画
     */
    private fun doNextFloatBannerAnimation() {
        // Clears svgaFloat so isAnimating is false before the next poll.
        reSetStreamerView()
        startFloatBannerView()
    }

    /**
     * 绘制C P 编辑SVGA
     * @param svgaVideoEntity 基准的svga
     */
    private fun drawSVGAViewByCp(svgaVideoEntity: SVGAVideoEntity?, giftReceiveInfo: GiftReceiveInfo?) {
        if (giftReceiveInfo == null || svgaVideoEntity == null) {
            return
        }
        try {
            // The bitmaps load asynchronously, so each key ("image1", "image2", "jiezhi") is set
            // on the entity only when its load finishes, after the drawable has already started
            // playing.
            val dynamicEntity = SVGADynamicEntity()
            //1-绘制我的头像
            if (!TextUtils.isEmpty(giftReceiveInfo.avatar)) {
                // Only values containing "http" are loaded. The application context is used for
                // Glide, and isDestroyed is checked when the bitmap arrives.
                if (giftReceiveInfo.avatar.contains("http") && context != null) {
                    GlideApp.with(context.applicationContext)
                        .asBitmap()
                        .load(giftReceiveInfo.avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                if (isDestroyed) return
                                if (!resource.isRecycled) {  // 如果当前bmp是正确的, 就绘制
                                    dynamicEntity.setDynamicImage(resource, "image1")
                                }
                            }
                        })
                }
            }
            //2-绘制cp的头像
            if (!TextUtils.isEmpty(giftReceiveInfo.targetAvatar)) {
                if (giftReceiveInfo.targetAvatar.contains("http") && context != null) {
                    GlideApp.with(context.applicationContext)
                        .asBitmap()
                        .load(giftReceiveInfo.targetAvatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                if (isDestroyed) return
                                if (!resource.isRecycled) {  // 如果当前bmp是正确的, 就绘制
                                    dynamicEntity.setDynamicImage(resource, "image2")
                                }
                            }
                        })
                }
            }
            //3-绘制礼物动图
            var giftBigUrl = giftReceiveInfo.gift?.giftUrl ?: ""
            // The gift image is not circle-cropped and falls back to the error drawable.
            if (!TextUtils.isEmpty(giftBigUrl) && giftBigUrl.contains("http")) {
                GlideApp.with(context.applicationContext).asBitmap()
                    .load(giftReceiveInfo.gift.giftUrl)
                    .error(R.drawable.bg_default_empty_kiss)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (isDestroyed) return
                            if (!resource.isRecycled) {  // 如果当前bmp是正确的, 就绘制
                                dynamicEntity.setDynamicImage(resource, "jiezhi")
                            }
                        }
                    })
            }

            val drawable = SVGADrawable(svgaVideoEntity, dynamicEntity)
            visible(binding.imgSvga)
            binding.imgSvga.setImageDrawable(drawable)
            binding.imgSvga.startAnimation()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            doNextAnimation()
        }
    }

    //绘制 svga 到 ImageView 上面
    private fun drawTopBannerSVGAView(svgaVideoEntity: SVGAVideoEntity?, giftReceiveInfo: GiftReceiveInfo?) {
        if (giftReceiveInfo == null || svgaVideoEntity == null) {
            return
        }
        try {
            // Set before anything can throw, so a click goes to this gift's room even if drawing
            // fails.
            mRoomUid = giftReceiveInfo.roomUid //房间号
            //0 初始化顶部特效 svga
            val stringBuilder = SpannableStringBuilder()
            val myNick = giftReceiveInfo.nick ?: ""
            val send = context.getString(com.misano.core.R.string.yq_yq_send)
            var otherStr =
                if (giftReceiveInfo.sendAll) context.getString(R.string.send_all_mics) else giftReceiveInfo.targetNick
                    ?: ""
            var giftName = giftReceiveInfo.gift.giftName
            var giftNum = "x " + giftReceiveInfo.giftNum
            // Word order flips with text direction. For example, nick "A", target "B", gift "Rose"
            // and giftNum 3 give "A <send> B Rose x 3" for LTR and "x 3 Rose B <send> A"
            // otherwise.
            if (AppUtils.currentLanguageIsLTR) {
                stringBuilder.append(myNick).append(" ").append(send).append(" ")
                    .append(otherStr).append(" ").append(giftName).append(" ").append(
                        giftNum
                    )
            } else {
                stringBuilder.append(giftNum).append(" ").append(giftName).append(" ")
                    .append(otherStr).append(" ").append(send).append(" ")
                    .append(myNick)
            }
            //1- 动态绘制头像 image1
            val dynamicEntity = SVGADynamicEntity()
            if (!TextUtils.isEmpty(giftReceiveInfo.avatar)) {
                if (giftReceiveInfo.avatar.contains("http") && context != null) {
                    GlideApp.with(context.applicationContext)
                        .asBitmap()
                        .load(giftReceiveInfo.avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                if (isDestroyed) return
                                if (!resource.isRecycled) {  // 如果当前bmp是正确的, 就绘制
                                    dynamicEntity.setDynamicImage(resource, "user1")
                                }
                            }
                        })
                }
            }
            //2-动态绘制接收人头像 user2
            if (!TextUtils.isEmpty(giftReceiveInfo.targetAvatar)) {
                if (giftReceiveInfo.targetAvatar.contains("http") && context != null) {
                    GlideApp.with(context.applicationContext)
                        .asBitmap()
                        .load(giftReceiveInfo.targetAvatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                if (isDestroyed) return
                                if (!resource.isRecycled) {  // 如果当前bmp是正确的, 就绘制
                                    dynamicEntity.setDynamicImage(resource, "user2")
                                }
                            }
                        })
                }
            }
            //3-动态绘制礼物 result
            var giftUrl = giftReceiveInfo.gift?.giftUrl ?: ""
            if (!TextUtils.isEmpty(giftUrl) && giftUrl.contains("http")) {
                // Unlike the avatars, the gift image is handed to the SVGA entity as a URL, and
                // the entity loads it itself.
                dynamicEntity.setDynamicImage(giftUrl, "result")
            }
            //4-动态绘制文字
            val textPaint = TextPaint()
            textPaint.textSize = 20f
            textPaint.color = Color.WHITE
            // Built with a width of 0, a 20px white paint and centred alignment, then bound to the
            // "text" key of the banner asset.
            val staticLayout = StaticLayout(
                stringBuilder.toString(),
                0,
                stringBuilder.length,
                textPaint,
                0,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false
            )
            dynamicEntity.setDynamicText(staticLayout, "text")
            //4- 动态添加绘制
            val drawable = SVGADrawable(svgaVideoEntity, dynamicEntity)
            visible(binding.svgaFloat)
            binding.svgaFloat.setImageDrawable(drawable)
            binding.svgaFloat.startAnimation()
        } catch (e: java.lang.Exception) {
            // A failed banner is skipped and the next one is started.
            e.printStackTrace()
            doNextFloatBannerAnimation()
        }
    }

    /**
     * 是否是直播间模型
     */
    private fun isRoom(): Boolean {
        // Room mode holds when mReceiveGiftTypes contains any one of 0, 1, 3 or 15.
        return mReceiveGiftTypes.contains(0)
                || mReceiveGiftTypes.contains(1)
                || mReceiveGiftTypes.contains(3)
                || mReceiveGiftTypes.contains(15)
    }

    /**
     * 注销
     */
    private fun onLogout() {
        // A detached view has already cleared both queues in onLogout's place, so nothing is done
        // here.
        if (!isAttachedToWindow) {
            return
        }
        // Empties both queues and both areas without calling the listener.
        mFullGiftQueue.clear()
        mFlotGiftQueue.clear()
        reSetStreamerView()
        reSetFullGiftView()
    }

    /**
     * 重置全屏区域
     */
    private fun reSetFullGiftView() {
        mIsFullScreenSvgaPlaying = false
        // Clears the SVGA drawable and video item so the next gift starts from an empty view.
        binding.imgSvga.stopAnimation()
        binding.imgSvga.setImageDrawable(null)
        binding.imgSvga.clearAnimation()
        binding.imgSvga.setVideoItem(null)
        gone(binding.imgSvga)
        // The VAP listener is dropped before llRoot is emptied, so a late completion from the
        // removed view cannot advance the queue a second time.
        releaseVapItemView()
        binding.llRoot.removeAllViews()
    }

    /**
     * 重置浮动 svga
     */
    private fun reSetStreamerView() {
        // Stops and clears the banner SVGA so that svgaFloat.isAnimating is false for the next
        // startFloatBannerView.
        binding.svgaFloat.stopAnimation()
        binding.svgaFloat.setImageDrawable(null)
        binding.svgaFloat.clearAnimation()
        binding.svgaFloat.setVideoItem(null)
        gone(binding.svgaFloat)
    }

    /**
     * 销毁vap
     */
    private fun releaseVapItemView() {
        if (mAnimView != null) {
            mAnimView?.setAnimListener(null)
            mAnimView = null
        }
    }

    /**
     * 启动浮动动画
     */
    private fun startFloatBannerView() {
        // Only one banner plays at a time; the next one is pulled by the finish callback.
        if (binding.svgaFloat.isAnimating) {
            //正在播放动画中
            return
        }
        // The item is removed even when it is then skipped. While isShowSvgaFloat is false, each
        // skip recurses through doNextFloatBannerAnimation until the queue is empty.
        val peek = mFlotGiftQueue.poll()
        if (peek != null) {
            if (!isShowSvgaFloat) {
                doNextFloatBannerAnimation()
                return
            }
            if (TextUtils.isEmpty(peek.assetSvgaUrl)) {
                doNextFloatBannerAnimation()
                return
            }
            // A fresh callback captures this banner's gift, so the draw uses the gift that was
            // polled.
            SvgaParserManager.get().decodeFromAsset(peek.assetSvgaUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    drawTopBannerSVGAView(videoItem, peek)
                }

                override fun onError() {
                    doNextFloatBannerAnimation()
                }
            })
            return
        }
    }

    /**
     * 启动全屏动画
     */
    private fun startFullScreenAnimator() {
        //正在播放
        if (binding.llRoot.childCount != 0) {
            // A child in llRoot means a VAP gift is still downloading or playing.
            return
        }
        //正在播放
        if (mIsFullScreenSvgaPlaying) {
            return
        }
        val peek = mFullGiftQueue.poll()
        if (peek != null) {
            // A VAP URL takes precedence over both the CP asset and the SVGA URL.
            val vapUrl = peek.gift.vapUrl
            // Marked busy before any asynchronous work, so events that arrive during a download or
            // a parse stay queued.
            mIsFullScreenSvgaPlaying = true
            if (!TextUtils.isEmpty(vapUrl)) {
                releaseVapItemView()
                // The view is added to llRoot before the download starts, which also blocks other
                // starts while the file is fetched. It fills the parent, plays once and uses
                // FIT_CENTER.
                mAnimView = SafeAnimView(context)
                mAnimView?.setLayoutParams(LinearLayout.LayoutParams(-1, -1))
                binding.llRoot.addView(mAnimView)
                mAnimView?.setLoop(1)
                mAnimView?.setScaleType(ScaleType.FIT_CENTER)
                // After a detach the result is ignored without a reset. A missing file, or a view
                // already released, skips to the next gift.
                VapManager.downloadVapFileByUrl(vapUrl) { vapFile ->
                    if (isDestroyed) {
                        return@downloadVapFileByUrl
                    }
                    if (vapFile == null || mAnimView == null) {
                        doNextAnimation()
                        return@downloadVapFileByUrl
                    }
                    mAnimView?.setAnimListener(object : SimpleIAnimListener() {
                        override fun onVideoComplete() {
                            // Completion and failure are posted to the UI thread before the views
                            // are reset.
                            ThreadUtils.runOnUiThread {
                                doNextAnimation()
                            }
                        }

                        override fun onFailed(errorType: Int, errorMsg: String?) {
                            ThreadUtils.runOnUiThread {
                                doNextAnimation()
                            }
                        }
                    })
                    mAnimView?.startPlay(vapFile)
                }
                return
            }
            //cp 回调
            if (peek.isLoverGift && !TextUtils.isEmpty(peek.assetSvgaUrlByCp)) {
                mSVGACPParseCompletion = null
                mSVGACPParseCompletion = object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        drawSVGAViewByCp(videoItem, peek)
                    }

                    override fun onError() {
                        doNextAnimation()
                    }
                }
                SvgaParserManager.get().decodeFromAsset(peek.assetSvgaUrlByCp, mSVGACPParseCompletion)
            } else {
                val svgaUrl = peek.gift.vggUrl
                SvgaManager.playSvgaAnimation(svgaUrl, mSVGAParseCompletion)
            }
            return
        }
    }

    //播放svga动画
    private fun startSvgaAnimation(videoItem: SVGAVideoEntity) {
        // Reached through mSVGAParseCompletion. The imgSvga finish callback then advances the
        // queue.
        visible(binding.imgSvga)
        binding.imgSvga.setVideoItem(videoItem)
        binding.imgSvga.startAnimation()
    }

    //启动动画
    fun doAnimation(receiveInfo: GiftReceiveInfo?, isCar: Boolean = false) {
        // The public entry point. It drops the gift after detach, when there is no gift, or when
        // the gift's type is not in mReceiveGiftTypes.
        if (isDestroyed) return
        if (receiveInfo == null || receiveInfo.gift == null) {
            return
        }
        ILogUtils.log("doAnimation: 接收的类型 " + receiveInfo.type)
        //如果房间类型不一样
        if (!mReceiveGiftTypes.contains(receiveInfo.type)) {

            return
        }
        // A car entry is dropped, not queued, while any full-screen gift is playing or loading.
        if (isCar) {
            if (binding.llRoot.childCount != 0) {
                return
            }
            if (mIsFullScreenSvgaPlaying) {

                return
            }
        }
        animationEnqueue(receiveInfo, isCar)
    }

    /**
     * svgaDoNext is called after each full-screen gift ends, fails or is skipped through
     * doNextAnimation, but not on logout or detach.
     */
    interface IRoomFullScreenGiftViewListener {
        fun svgaDoNext()
    }

    var mIRoomFullScreenGiftViewListener: IRoomFullScreenGiftViewListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching allows playback again and brings back the subscriptions and callbacks that
        // detach released.
        isDestroyed = false
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        createCallbacksIfReleased()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Set before the edit-mode return, so async callbacks stop even in the layout preview.
        isDestroyed = true
        if (isInEditMode) {
            return
        }
        // Without a parse callback, a decode still in progress has nothing to deliver to this
        // view.
        mSVGACPParseCompletion = null
        mSVGAParseCompletion = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Both queues are emptied, so gifts waiting at detach are not played after a reattach.
        mFullGiftQueue.clear()
        mFlotGiftQueue.clear()
        reSetFullGiftView()
        reSetStreamerView()
        disposableLogout?.doDisposable()
        disposableLogout = null
    }

    /**
     * EventBus delivers on the main thread, so queue changes and view updates stay on it. Events
     * that arrive while detached are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFullGiftEvent(event: ShowFullGiftEvent) {
        if (!isAttachedToWindow) {
            return
        }
        doAnimation(event.receiveInfo, event.isCar)
    }

}
