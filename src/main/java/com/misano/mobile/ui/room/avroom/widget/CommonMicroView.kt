/*
 * Draws one microphone seat of a voice room: the avatar, nickname, headwear, charm and PK values,
 * lock and mute state, the speaking wave, and face and PK-result animations. While attached, it
 * subscribes to room events, face events and charm-owner events. Room events are filtered by code
 * and turned into a payload tag, which is handed to the host through onItemAdapterChangedPayloads;
 * the public update methods then redraw the matching parts. The seat index must be set through
 * setCurrentMicPosition first, because every data lookup and the shared mic-point map are keyed by
 * it. Subscriptions start in onAttachedToWindow and are disposed, along with the animations, in
 * onDetachedFromWindow.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomQueueInfo
import com.misano.core.eventbus.CharmOwnerEvent
import com.misano.core.eventbus.ReceiveFaceEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.manager.RoomEvent
import com.misano.core.room.RoomMicType
import com.misano.core.room.face.FaceCoreImpl
import com.misano.core.room.face.FaceReceiveInfo
import com.misano.core.room.isPkTeamBlue
import com.misano.core.room.isPkTeamRed
import com.misano.core.utils.gone
import com.misano.core.utils.goneOrInvisible
import com.misano.core.utils.invisible
import com.misano.core.utils.playPAGImageView
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.fbVoiceRoomPage
import com.misano.framework.ext.isTrue
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.AppUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.databinding.LayoutCommonMicroViewBinding
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParseCallbackBlock
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.ui.room.avroom.other.OnMicroItemClickListener
import com.misano.mobile.ui.room.face.anim.AnimFaceFactory
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.loadUrlAndVisible
import com.opensource.svgaplayer.SVGAImageView
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import svga.SvgaCallback

class CommonMicroView : ConstraintLayout {

    /**
     * All three constructors chain down to the three-argument super constructor, so the property
     * initializers and the init block run once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflated into this view while the object is built, and declared before the init block, so
     * every binding reference is valid by the time the click listeners and SVGA callbacks are set.
     */
    private val binding =
        LayoutCommonMicroViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reloaded from AvRoomDataManager by initRoomInfo on each handled room event; null or an empty
     * account means the seat is empty.
     */
    var mRoomMember: IMChatRoomMember? = null

    var mRoomQueueInfo: RoomQueueInfo? = null

    private var mClickListener: OnMicroItemClickListener? = null
    /**
     * Stays -2 until setCurrentMicPosition is called; queue lookups, PK team checks and the
     * mic-point map all use it as the key.
     */
    private var mCurrentPosition = -2
    var micType: RoomMicType = RoomMicType.MIC_TYPE_9

    private var faceDispose: Disposable? = null
    private var charmOwnerDispose: Disposable? = null
    private var roomEventDispose: Disposable? = null

    /**
     * Called with this view, the event code, the seat index and a payload tag such as update_all,
     * update_pk, update_clear_empty, update_mic_mute_status or update_charm.
     */
    var onItemAdapterChangedPayloads: ((View, Int, Int,String) -> Unit)? = null
    var onItemAdapterChanged: ((View, Int, Int,String) -> Unit)? = null

    //记录当前View的locationInWindow
    private val viewLocation = intArrayOf(0, 0)

    /**
     * One Point reused on every layout pass instead of allocating a new one.
     */
    private val viewPoint = Point()

    /**
     * Reloads this seat's queue info, then picks a payload tag from the event code and whether the
     * seat has a member with a non-empty account. Called with no event, the code is 0 and micPos
     * is -99, so it falls into the else branches: update_all when occupied, update_clear_empty
     * when empty. Example: event 9 with micPosition 3 refreshes seat 3 when it is occupied, but
     * does nothing on seat 5.
     */
    private fun initRoomInfo(roomEvent: RoomEvent? = null) {
        if (context == null) return
        val event = roomEvent?.event ?: 0
        // These event codes cause no reload and no notification at all.
        if (event != 87 && event != 114 && event != 35 && event != 34 && event != 10 && event != 11 && event != 12) {

            // -99 can never match a real seat index, so the position-checked branches stay off
            // when there is no event.
            val micPos = roomEvent?.micPosition ?: -99
            val info =
                AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(mCurrentPosition)
            this.mRoomQueueInfo = info
            this.mRoomMember = info?.mChatRoomMember
            var hasData = false
            if (info != null) {
                val chatRoomMember = info.mChatRoomMember

                if (chatRoomMember != null) {
                    if (chatRoomMember.account.isNotEmpty()) {
                        hasData = true
                    }
                }
            }
            ILogUtils.log("xxxxxxxxxxxx initRoomInfo event:${event}   mCurrentPosition:$mCurrentPosition   hasData:${hasData}  micPos:${micPos}")
            if (hasData) {//麦上有人
                when (event) {
                    // Event 6 on an occupied seat is ignored here and only acted on once the seat
                    // is empty.
                    6 -> {
                    }
                    9 -> {//上麦
                        if (micPos == mCurrentPosition) {
                            notifyItemChangedPayloads(event, "update_all")
                        }
                    }
                    // These two codes refresh only the PK part and, unlike event 9, do not check
                    // micPosition against this seat.
                    9960000 -> {
                        notifyItemChangedPayloads(event, "update_pk")
                    }
                    9970000 -> {
                        notifyItemChangedPayloads(event, "update_pk")
                    }
                    else -> {
                        notifyItemChangedPayloads(event, "update_all")
                    }
                }
            } else {//麦上无人
                // On an empty seat, codes 6 and 7 act only when they name this seat. Code 9 is
                // ignored, and every other code clears the seat.
                when (event) {
                    6 -> {
                        if (micPos == mCurrentPosition) {//麦上空麦了
                            notifyItemChangedPayloads(event, "update_clear_empty")
                        }
                    }
                    7 -> {
                        if (micPos == mCurrentPosition) {//只更新ui锁麦show状态
                            notifyItemChangedPayloads(event, "update_mic_mute_status")
                        }
                    }
                    9 -> {
                    }
                    else -> notifyItemChangedPayloads(event, "update_clear_empty")
                }
            }
        }
    }

    private fun notifyItemChanged(methodName: Int, payloads: String) {
        onItemAdapterChanged?.invoke(this, methodName, mCurrentPosition,payloads)
    }

    /**
     * Forwards to the host together with the current seat index.
     */
    private fun notifyItemChangedPayloads(methodName: Int, payloads: String) {
        onItemAdapterChangedPayloads?.invoke(this, methodName, mCurrentPosition, payloads)
    }

    /**
     * Plays a face only for the entries whose uid, as a string, equals this seat's account; an
     * empty seat or an empty list returns at once.
     */
    private fun onReceiveFace(faceReceiveInfos: List<FaceReceiveInfo?>?) {
        if (mRoomMember == null || mRoomMember?.account.isNullOrEmpty() || faceReceiveInfos.isNullOrEmpty()) return

        faceReceiveInfos.forEach { data ->
            if (data != null && data.uid.toString() == mRoomMember?.account) {
                    // Clears any running face SVGA first, so a new face never overlaps the
                    // previous one.
                    resetSvgaState(binding.svgaFace, "svgaFace onReceiveFace")

                    if (TextUtils.isEmpty(data.svgaFace)) {//拼图表情
                        // Puzzle-style faces have no SVGA URL and are built as a frame animation
                        // sized to roomOwnerFace. A null result or an exception skips only this
                        // entry and moves on to the next one.
                        val animDrawable = try {
                            AnimFaceFactory.get(
                                data,
                                context,
                                binding.roomOwnerFace.width,
                                binding.roomOwnerFace.height,
                                mCurrentPosition
                            ) ?: return@forEach
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@forEach
                        }
                        binding.roomOwnerFace.setImageDrawable(animDrawable)
                        binding.roomOwnerFace.scaleType= ImageView.ScaleType.CENTER_INSIDE
                        // Plays the frames once and then stops.
                        animDrawable.isOneShot = true
                        animDrawable.start()
                    } else {
                        binding.svgaFace.visible()
                        val faceInfo = FaceCoreImpl.get().findFaceInfoById(data.faceId)
                        val svgaFacePath = faceInfo?.svgaFacePath
                        // A local file found through faceId is preferred; when there is no path or
                        // no file, the URL carried in the event is decoded instead.
                        if (svgaFacePath != null) {
                            val file = File(svgaFacePath)
                            if (file.exists()) {
                                SvgaParserManager.get().decodeFromFile(file, SvgaParseCallback(binding.svgaFace, true))
                            } else {
                                SvgaParserManager.get().decodeFromUrl(data.svgaFace, SvgaParseCallback(binding.svgaFace, true))
                            }
                        } else {
                            SvgaParserManager.get().decodeFromUrl(data.svgaFace, SvgaParseCallback(binding.svgaFace, true))
                        }
                    }
            }
        }
    }

    /**
     * Event 0 is ignored, and event 13 drives only the speaking wave. Every other code goes
     * through initRoomInfo.
     */
    private fun onReceiveRoomEvent(roomEvent: RoomEvent?) {
        if (null == roomEvent || roomEvent.event == 0) return
        // Events that arrive off the main thread are dropped rather than re-posted, because both
        // handlers below touch views.
        if (Looper.getMainLooper().thread != Thread.currentThread()) return
        if (roomEvent.event == 13) {//队列动画
            val micPositions = roomEvent.micPositionList
            if (micPositions.isNotEmpty()) {
                updateSpeakQueueWave(micPositions)
            }
            return
        } else {
            initRoomInfo(roomEvent)
        }
    }

    /**
     * Stops the PAG view and clears its composition before hiding it; called before each new PK
     * emoji, on an empty seat and on detach.
     */
    private fun releasePkTeamEmoji() {
        binding.pkTeamPagEmoji.pause()
        binding.pkTeamPagEmoji.composition = null
        binding.pkTeamPagEmoji.gone()
    }

    /**
     * Passed to every speaking-wave decode; when the callback reports false, the talk icon is
     * hidden.
     */
    private val lightCircleBlock: (Boolean) -> Unit = {
        if (!it) {
            binding.talkImage.gone()
        }
    }

    /**
     * Hides the view, drops its drawable and stops playback, leaving the view ready to decode the
     * next animation.
     */
    private fun resetSvgaState(svgaImageView: SVGAImageView, tag: String) {
        svgaImageView.gone()
        svgaImageView.setImageDrawable(null)
        svgaImageView.stopAnimation()
    }

    /**
     * Shown only in real mode with pkMode 4, and only once this seat has a win or lose result. Red
     * seats anchor the emoji to the end of avatar_bg and blue seats to the start. Both teams play
     * the laugh on true and the cry on false. A seat in neither team keeps the emoji released and
     * gone.
     */
    private fun showPkTeamEmoji() {
        releasePkTeamEmoji()
        val currentRoomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
        val isRealMode = currentRoomInfo?.isRealMode ?: false
        val pkMode = currentRoomInfo?.pkMode ?: 0
        if (isRealMode && pkMode == 4) {
            val isWinOrLost = AvRoomDataManager.get().getTeamPkMicIsWinOrLose(mCurrentPosition)
            // No result yet; the release above has already hidden the emoji.
            if (null == isWinOrLost) return

            val winOrLost = isWinOrLost
            val micMode = currentRoomInfo?.micMode ?: -1
            val isRed = isPkTeamRed(micMode, mCurrentPosition)
            val isBlue = isPkTeamBlue(micMode, mCurrentPosition)

            if (isRed) {
                switchConstraint(false)
                binding.pkTeamPagEmoji.visible()
                val path = if (winOrLost) "pag/big_laugh.pag" else "pag/big_winner_cry.pag"
                binding.pkTeamPagEmoji.playPAGImageView(context, path)
            } else if (isBlue) {
                switchConstraint(true)
                binding.pkTeamPagEmoji.visible()
                val path = if (winOrLost) "pag/big_laugh.pag" else "pag/big_winner_cry.pag"
                binding.pkTeamPagEmoji.playPAGImageView(context, path)
            }
        }
    }

    /**
     * Each subscription is disposed before it is replaced, so repeated attaches never stack
     * duplicate subscribers.
     */
    private fun subEventMsg() {
        subRoomEvent()

        faceDispose?.dispose()
        faceDispose = RxBus.flowable(ReceiveFaceEvent::class.java).subscribe {
            onReceiveFace(it.list)
        }

        charmOwnerDispose?.dispose()
        charmOwnerDispose = RxBus.flowable(CharmOwnerEvent::class.java).subscribe {
            // Only type 1 is handled; each uid that matches this seat's account sends an
            // update_charm payload with event code -999.
            if (it.type == 1) {
                val uidSet = it.uidSet
                if (null != uidSet && !uidSet.isEmpty()) {
                    // The "-1" fallback keeps an empty seat from matching any uid.
                    val account = mRoomMember?.account ?: "-1"
                    uidSet.forEach { uid ->
                        if (account == uid) {
                            notifyItemChangedPayloads(-999, "update_charm")
                        }
                    }
                }
            }
        }
    }

    /**
     * Buffers events that the subscriber cannot keep up with. On error, the stream has already
     * terminated, so the handler subscribes again straight away, with no delay.
     */
    private fun subRoomEvent() {
        roomEventDispose?.dispose()
        roomEventDispose =
            IMNetEaseManager.get().chatRoomEventObservable.onBackpressureBuffer().subscribe({ onReceiveRoomEvent(it) }, {
                subRoomEvent()
                it.printStackTrace()
            })
    }

    /**
     * Clones the current constraints, clears both horizontal anchors of the PAG view and connects
     * just one side to avatar_bg. If the opposite anchor were not cleared, an earlier connection
     * would stay and the view would be centred instead of aligned.
     */
    private fun switchConstraint(alignToStart: Boolean) {
        val parent = binding.root
        val bottomView = binding.pkTeamPagEmoji

        val constraintSet = ConstraintSet()
        constraintSet.clone(parent)
        constraintSet.clear(bottomView.id, ConstraintSet.START)
        constraintSet.clear(bottomView.id, ConstraintSet.END)

        if (alignToStart) {
            constraintSet.connect(bottomView.id, ConstraintSet.START, R.id.avatar_bg, ConstraintSet.START)
        } else {
            constraintSet.connect(bottomView.id, ConstraintSet.END, R.id.avatar_bg, ConstraintSet.END)
        }
        constraintSet.applyTo(parent)
    }

    /**
     * Empty seats, seats without mic info and empty lists all reset the wave and hide the talk
     * icon.
     */
    private fun updateSpeakQueueWave(micPositions: List<Int>) {
        if (mRoomQueueInfo?.mRoomMicInfo == null || mRoomMember?.account == null || micPositions.isNullOrEmpty()) {
            resetSvgaState(binding.ivLightCircle, "ivLightCircle onSpeakQueueUpdate")
            binding.talkImage.gone()
            return
        }

        //已经在显示了
        if (binding.ivLightCircle.visibility == View.VISIBLE) {
            return
        }

        // If this seat is not in the list, nothing changes. A member's own wave URL is preferred;
        // otherwise a bundled asset is chosen, the girl wave for gender 2 and the man wave for
        // anything else.
        for (i in micPositions.indices) {
            if (micPositions[i] == mCurrentPosition) {
                val sonControlConfig = mRoomMember?.sonic_vgg_url
                binding.ivLightCircle.visible()
                binding.talkImage.visible()
                if (!sonControlConfig.isNullOrEmpty()) {
                    SvgaParserManager.get().decodeFromDESUrl(
                        sonControlConfig,
                        SvgaParseCallbackBlock(
                            binding.ivLightCircle,
                            true,
                            lightCircleBlock
                        )
                    )
                } else {
                    val micControls =
                        if (mRoomMember?.gender == 2) "yq_girl_mic.svga" else "yq_man_mic.svga"
                    SvgaParserManager.get().decodeFromAsset(
                        micControls,
                        SvgaParseCallbackBlock(
                            binding.ivLightCircle,
                            true,
                            lightCircleBlock
                        )
                    )
                }
            }
        }
    }

    /**
     * Read once, the first time a layout pass needs it.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth() }
    /**
     * Captured when the view is built, so a later language change is not seen by this view.
     */
    private var isLTR = AppUtils.currentLanguageIsLTR

    /**
     * Records the seat's centre in window coordinates, mirrored for right-to-left layouts.
     * Example: width 100 at window x 40 on a 1080-wide screen gives x 90 in LTR and 1080 - 40 - 50
     * = 990 in RTL. y uses half the width as well. Then refreshes the seat with no event.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!changed) {
            return
        }
        // Posted so that the location is read after this layout pass has finished; a zero width
        // skips the whole step.
        post {
            val width: Int = width
            if (width <= 0) return@post
            getLocationInWindow(viewLocation)
            val halfWidth = width / 2
            val x = if (isLTR) viewLocation[0] + halfWidth else screenWidth - viewLocation[0]-halfWidth
            val y = viewLocation[1] + halfWidth
            viewPoint.x = x
            viewPoint.y = y
            AvRoomDataManager.get().getMicPoint().put(mCurrentPosition, viewPoint)
            initRoomInfo()
        }
    }

    /**
     * Subscriptions exist only while attached, so events that arrive during detach are never seen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subEventMsg()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In the layout editor preview nothing was started, so nothing is torn down.
        if (isInEditMode) {
            return
        }
        releasePkTeamEmoji()

        roomEventDispose?.dispose()
        roomEventDispose = null

        faceDispose?.dispose()
        faceDispose = null

        charmOwnerDispose?.dispose()
        charmOwnerDispose = null
        resetSvgaState(binding.svgaFace, "svgaFace onDetachedFromWindow")
        resetSvgaState(binding.ivLightCircle, "ivLightCircle onDetachedFromWindow")
    }

    /**
     * Shows the 1-based seat number, so seat 0 reads "1". Clears the nickname and owner tag,
     * restores the lock or mute state, and resets the charm, headwear, PK value, PK emoji,
     * speaking wave and face.
     */
    @SuppressLint("SetTextI18n")
    fun resetEmptyMicroView() {
        binding.micPosTv.visible()//更新麦位，只需要在空麦下显示
        binding.micPosTv.text = "${mCurrentPosition + 1}"

        binding.tvNick.text = ""
        binding.tvNick.setTextColor(ContextCompat.getColor(context, com.misano.core.R.color.white))
        binding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        updateMicMuteStatus()

        val currentRoomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
        val is1v1Pk = currentRoomInfo?.is1v1Pk ?: false
        val isTeamPk = currentRoomInfo?.isTeamPk ?: false
        val isTeamPkPenalty = currentRoomInfo?.isTeamPkPenalty ?: false

        binding.gpCharm.goneOrInvisible(is1v1Pk||isTeamPk||isTeamPkPenalty)
        binding.ivHeadWear.gone()
        binding.svgaHeadWear.clearAnimation()
        binding.svgaHeadWear.gone()

        binding.itemStvPkValue.text = "0"

        val micMode = currentRoomInfo?.micMode ?: -1
        val pkMode = currentRoomInfo?.pkMode ?: -1
        /*不属于红蓝队的麦位不显示pk值*/
        val isPkTeamRed1 = isPkTeamRed(micMode, mCurrentPosition)
        val isPkTeamBlue1 = isPkTeamBlue(micMode, mCurrentPosition)
        val isPkAudio = pkMode == 3 || pkMode == 4
        // Example: with pkMode 3 and a seat in neither team, the value is hidden. With pkMode 1
        // and team PK on, it is shown.
        if ((pkMode == -1 || isPkAudio) && !(isPkTeamRed1 || isPkTeamBlue1)) {
            binding.itemStvPkValue.invisible()
        } else {
            binding.itemStvPkValue.visibleOrInvisible(is1v1Pk || isTeamPk)
        }

        releasePkTeamEmoji()

        binding.talkImage.gone()
        resetSvgaState(binding.ivLightCircle, "ivLightCircle resetEmptyMicroView")
        resetSvgaState(binding.svgaFace, "svgaFace resetEmptyMicroView")
    }

    /**
     * Must be called before layout and before events arrive, because every lookup uses this index.
     */
    fun setCurrentMicPosition(adapterPosition: Int) {
        this.mCurrentPosition = adapterPosition
    }

    fun setMicroClickListener(itemClickListener: OnMicroItemClickListener?) {
        this.mClickListener = itemClickListener
    }

    init {
        // An empty account means the seat is free, so the tap asks to go up to the mic; otherwise
        // the tap opens the member behind the avatar.
        binding.avatar.setOnClickListener {
            this.fbVoiceRoomPage(4101)
            if (this.mRoomMember?.account.isNullOrEmpty()) {
                mClickListener?.onUpMicBtnClick(mCurrentPosition)
            } else {
                mClickListener?.onAvatarBtnClick(mCurrentPosition, mRoomMember)
            }
        }

        binding.avatar.setOnLongClickListener {
            // Returns the listener's result, or true when there is no listener, so the long press
            // is still consumed.
            mClickListener?.onAvatarSendMsgClick(mCurrentPosition) ?: true
        }

        // When the wave ends, the talk icon is hidden and the view is reset, so the visibility
        // check in updateSpeakQueueWave lets the next wave start.
        binding.ivLightCircle.setCallback(object : SvgaCallback {
            override fun onFinished() {
                binding.talkImage.gone()
                resetSvgaState(binding.ivLightCircle, "ivLightCircle onFinished")
            }
        })

        binding.svgaFace.setCallback(object : SvgaCallback {
            override fun onFinished() {
                resetSvgaState(binding.svgaFace, "svgaFace onFinished")
            }
        })
    }

    /**
     * Any PK mode hides the charm group. A missing member keeps the group's space with invisible.
     * Otherwise the value comes from the charm map by account, defaulting to 0. Gender 1 shows the
     * male icon; any other value, including an unknown one, shows the female icon.
     */
    fun updateCharmValue() {
        val is1v1Pk = AvRoomDataManager.get().getmCurrentRoomInfo()?.is1v1Pk ?: false
        val isTeamPk = AvRoomDataManager.get().getmCurrentRoomInfo()?.isTeamPk ?: false
        val isPenalty = AvRoomDataManager.get().getmCurrentRoomInfo()?.isTeamPkPenalty ?: false
        if (is1v1Pk || isTeamPk||isPenalty) {//魅力值不显示
            binding.gpCharm.gone()
        } else {
            val mRoomMember = this.mRoomMember
            if (mRoomMember == null) {
                binding.gpCharm.invisible()
                return
            }
            val mMicCharm = AvRoomDataManager.get().micCharmInfo
            val roomCharmInfo = mMicCharm[mRoomMember?.account]
            val charmValue = roomCharmInfo?.value ?: 0
            binding.gpCharm.visible()

            val memberInfo =
                AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(mRoomMember?.accountLong ?: 0L)
            val gender = memberInfo?.mChatRoomMember?.gender
            binding.tvCharm.text = charmValue.toString()
            binding.ivCharm.setImageResource(
                if (gender != null && gender == 1) R.drawable.ic_room_charm_male
                else R.drawable.ic_room_charm_female
            )
        }
    }

    /**
     * Sets the avatar to the lock or up-mic icon, so on an occupied seat it must run before
     * updateUserInfo loads the member's avatar.
     */
    fun updateMicMuteStatus() {
        val isMicLock = mRoomQueueInfo?.mRoomMicInfo?.isMicLock.isTrue()//锁
        val isMicMute = mRoomQueueInfo?.mRoomMicInfo?.isMicMute.isTrue()//静音
        binding.muteImage.visibleOrGone(isMicMute)
        binding.avatar.setImageResource(if (isMicLock) R.drawable.icon_room_lock_micro else R.drawable.icon_room_up_micro)
    }
    /**
     * Needs micMode above 0 and a known pkMode. Audio PK seats outside both teams are hidden. The
     * value comes from the 1v1 or team source and stays 0 without a member or in other modes. It
     * is shown only during 1v1 or team PK.
     */
    fun updatePkStatus() {
        val currentRoomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
        val is1v1Pk = currentRoomInfo?.is1v1Pk ?: false
        val isTeamPk = currentRoomInfo?.isTeamPk ?: false
        val micMode = currentRoomInfo?.micMode ?: -1
        val pkMode = currentRoomInfo?.pkMode ?: -1
        if (micMode > 0 && pkMode != -1) {
            /*不属于红蓝队的麦位不显示pk值*/
            val isPkTeamRed1 = isPkTeamRed(micMode, mCurrentPosition)
            val isPkTeamBlue1 = isPkTeamBlue(micMode, mCurrentPosition)
            val isPkAudio = pkMode == 3 || pkMode == 4
            if (isPkAudio && !(isPkTeamRed1 || isPkTeamBlue1)) {
                binding.itemStvPkValue.invisible()
                return
            }
            var value: Long = 0
            mRoomMember?.let {
                if (is1v1Pk) {
                    value = AvRoomDataManager.get().get1v1PKValue(it.accountLong)
                } else if (isTeamPk) {
                    value = AvRoomDataManager.get().getTeamPkValue(it.accountLong, mCurrentPosition)
                }
            }
            binding.itemStvPkValue.text = "$value"
            if (is1v1Pk || isTeamPk) {
                binding.itemStvPkValue.visible()
            }else{
                binding.itemStvPkValue.invisible()
            }
        } else{
            binding.itemStvPkValue.invisible()
        }
    }
    /**
     * Errors from the nickname styling are swallowed by runCatching, so the avatar, headwear and
     * PK emoji below still update.
     */
    private fun updateUserInfo() {
        kotlin.runCatching {
            binding.tvNick.setSvipNick(mRoomMember?.nick, mRoomMember?.vip_level, com.misano.core.R.color.white)
        }

        val isOwner = AvRoomDataManager.get().isRoomOwner(mRoomMember?.account)
        val topDrawable = if (isOwner) {
            ContextCompat.getDrawable(context, R.drawable.ic_mic_owner_tag)
        } else {
            null
        }
        binding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(topDrawable, null, null, null)

        ImageLoader.loadDefaultAvatarRound(context, mRoomMember?.avatar, binding.avatar)

        val headWearVggUrl = mRoomMember?.headwear_vgg_url
        // Both headwear views are hidden first, so a previous member's headwear never stays on
        // screen. The SVGA URL wins; otherwise a static image is shown only for an http URL.
        binding.svgaHeadWear.gone()
        binding.ivHeadWear.gone()
        if (!headWearVggUrl.isNullOrEmpty()) {
            SvgaParserManager.get().decodeFromDESUrl(headWearVggUrl, SvgaParseCallback(binding.svgaHeadWear, true))
        } else {
            binding.svgaHeadWear.clearAnimation()
            val headwearUrl = mRoomMember?.headwear_url
            if (headwearUrl?.startsWith("http") == true) {
                binding.ivHeadWear.visible()
                binding.ivHeadWear.loadUrlAndVisible(headwearUrl)
            }
        }

        showPkTeamEmoji()
    }
    /**
     * Order matters here: the mute step sets a placeholder avatar that updateUserInfo then
     * replaces with the member's avatar.
     */
    fun updateUserMicroAllView() {
        binding.micPosTv.invisible()
        updateMicMuteStatus()
        updateUserInfo()
        updateCharmValue()
        updatePkStatus()
    }
}
