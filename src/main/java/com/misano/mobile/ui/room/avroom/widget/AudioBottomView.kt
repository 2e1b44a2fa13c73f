/*
 * An audio-room bottom bar. It inflates its own layout, binds each button by id and routes every
 * tap through one onClick to a BottomViewListenerWrapper set from outside. Until that wrapper is
 * set, taps do nothing. Public setters let the room screen change the mic and remote-mute icons,
 * the input button's text and enabled state, and which buttons show.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.svga.SvgaParseCallback
import com.misano.mobile.svga.SvgaParserManager
import com.misano.mobile.svga.utils.SafeSVGAImageView
import com.misano.mobile.ui.room.avroom.other.BottomViewListenerWrapper
import com.yuanqi.hati.R

/**
 * attrs is non-null, so creating the view from code must still pass an AttributeSet; the default
 * defStyleAttr of 0 means no theme style attribute is applied.
 */
class AudioBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var openMic: ImageView? = null
    private var ivSendMsg: TextView? = null
    private var sendFace: ImageView? = null
    private var sendGift: SafeSVGAImageView? = null

    //远程静音按钮
    private var remoteMute: ImageView? = null

    //消息入口
    private var rlMsg: RelativeLayout? = null

    //消息入口红点
    private var ivMsgMark:ImageView? = null

    //更多操作按钮
    private var ivRoomOperate: ImageView? = null

    /**
     * Stays null until setBottomViewCommonListener is called; passing null again silences all
     * buttons.
     */
    private var wrapper: BottomViewListenerWrapper? = null

    init {
        init()
    }

    /**
     * Children are looked up after inflating into this view, so every later setter relies on these
     * ids existing in layout_room_audio_bottom_view.
     */
    private fun init() {
        View.inflate(context, R.layout.layout_room_audio_bottom_view, this)
        openMic = findViewById(R.id.yq_icon_room_open_mic)
        ivSendMsg = findViewById(R.id.yq_iv_room_send_msg)
        sendFace = findViewById(R.id.yq_icon_room_face)
        sendGift = findViewById(R.id.yq_icon_room_send_gift)
        remoteMute = findViewById(R.id.yq_icon_room_open_remote_mic)
        rlMsg = findViewById(R.id.yq_rl_room_msg)
        ivMsgMark = findViewById(R.id.yq_iv_room_msg_mark)
        ivRoomOperate = findViewById(R.id.yq_iv_room_operate)
        sendFace?.isEnabled = true
        openMic?.setOnClickListener(this)
        sendFace?.setOnClickListener(this)
        sendGift?.setOnClickListener(this)
        remoteMute?.setOnClickListener(this)
        rlMsg?.setOnClickListener(this)
        ivSendMsg?.setOnClickListener(this)
        ivRoomOperate?.setOnClickListener(this)
        // The mic icon starts in the closed state until the caller reports otherwise through
        // setMicBtnOpen(true).
        setMicBtnOpen(false)
        // The layout preview stops here, so it never touches room data or decodes the asset.
        if (isInEditMode) {
            return
        }
        // 公屏开关为 0 时允许输入
        AvRoomDataManager.get().roomInfo?.let {
            setInputMsgBtnEnable(it.publicChatSwitch == 0)
        }
        // sendGift!! throws if the layout has no yq_icon_room_send_gift view; the decoded
        // animation is handed to the callback built around that view.
        SvgaParserManager.get().decodeFromAsset(
            "yq_svga_room_gift_box.svga",
            SvgaParseCallback(sendGift!!, false)
        )
    }

    /**
     * Ids not listed in the when are ignored.
     */
    override fun onClick(v: View) {
        if (wrapper != null) {
            when (v.id) {
                R.id.yq_icon_room_open_mic -> wrapper?.onOpenMicBtnClick()
                R.id.yq_icon_room_face -> wrapper?.onSendFaceBtnClick()
                R.id.yq_icon_room_send_gift -> wrapper?.onSendGiftBtnClick()
                R.id.yq_iv_room_send_msg -> wrapper?.onSendMsgBtnClick()
                R.id.yq_icon_room_open_remote_mic -> wrapper?.onRemoteMuteBtnClick()
                R.id.yq_rl_room_msg -> wrapper?.onMsgBtnClick()
                R.id.yq_iv_room_operate -> wrapper?.onMoreOperateBtnClick()
            }
        }
    }

    fun setBottomViewCommonListener(wrapper: BottomViewListenerWrapper?) {
        this.wrapper = wrapper
    }

    /**
     * For example, publicChatSwitch 1 disables the button and shows the closed-screen text; 0
     * enables it with the greeting text.
     */
    fun setInputMsgBtnEnable(enable: Boolean) {
        ivSendMsg?.isEnabled = enable
        ivSendMsg?.setText(
            if (enable) com.misano.core.R.string.yq_Hi____ else com.misano.core.R.string.yq_Public_screen_closed
        )
    }

    fun setMicBtnOpen(isOpen: Boolean) {
        openMic?.setImageResource(if (isOpen) R.drawable.icon_room_open_mic else R.drawable.icon_room_close_mic)
    }

    /**
     * The mapping is inverted: isOpen true shows the close drawable and false shows the open one.
     */
    fun setRemoteMuteOpen(isOpen: Boolean) {
        remoteMute?.setImageResource(if (isOpen) R.drawable.icon_remote_mute_close else R.drawable.icon_remote_mute_open)
    }

    /**
     * Hides the mic and face buttons, and showUpMicBottom shows the same two again.
     */
    fun showDownMicBottom() {
        openMic?.gone()
        sendFace?.gone()
    }

    fun showUpMicBottom() {
        openMic?.visible()
        sendFace?.visible()
    }

    fun showMsgMark(isShow:Boolean){
        ivMsgMark?.visibleOrGone(isShow)
    }
}
