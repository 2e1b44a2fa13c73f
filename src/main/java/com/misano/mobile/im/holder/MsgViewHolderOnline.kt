package com.misano.mobile.im.holder

import android.view.LayoutInflater
import android.view.View
import com.misano.core.im.custom.bean.OpenRoomNotiAttachment
import com.misano.mobile.databinding.LayoutMsgViewHolderOnlineBinding
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.yuanqi.hati.R

/**
 * "User X is online now": a friend opened their room (OpenRoomNotiAttachment). Shows their avatar
 * and the notice; a tap enters the room.
 */
class MsgViewHolderOnline(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var binding: LayoutMsgViewHolderOnlineBinding? = null

    override fun bindContentView() {
        val notice = message.attachment as? OpenRoomNotiAttachment ?: return
        binding?.let {
            ImageLoader.loadAvatarRound(context, notice.avatar, it.yqAvatar)
            it.yqTipText.text = context.getString(R.string.yq_User_s_is_online_now, notice.nick ?: "")
        }
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderOnlineBinding.inflate(LayoutInflater.from(context))
        // The message is read at tap time, so the tap follows the message bound then.
        binding?.yqLayoutContainer?.setNoRepeatClick {
            val notice = message.attachment as? OpenRoomNotiAttachment
            if (notice != null && notice.uid > 0) RoomFrameActivity.start(context, notice.uid)
        }
        return binding?.root
    }

    override fun inflateContentView() {
    }

    override fun getContentResId(): Int = R.layout.layout_msg_view_holder_online

    override fun isMiddleItem(): Boolean = true

    override fun isShowHeadImage(): Boolean = false
}
