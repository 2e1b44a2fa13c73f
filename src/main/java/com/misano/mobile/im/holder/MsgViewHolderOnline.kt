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
 * "X is online now" (OpenRoomNotiAttachment): the user's avatar and the notice; a tap enters the
 * room the user opened.
 */
class MsgViewHolderOnline(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var binding: LayoutMsgViewHolderOnlineBinding? = null

    override fun bindContentView() {
        val attachment = message.attachment as? OpenRoomNotiAttachment ?: return
        binding?.run {
            ImageLoader.loadCroppedImage(context, attachment.avatar, yqAvatar, R.drawable.ic_default_avatar)
            yqTipText.text = context.getString(com.misano.core.R.string.yq_User_s_is_online_now, attachment.nick ?: "")
            yqLayoutContainer.setNoRepeatClick {
                if (attachment.uid > 0) RoomFrameActivity.start(context, attachment.uid)
            }
        }
    }

    override fun getBindView(): View? {
        binding = LayoutMsgViewHolderOnlineBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun inflateContentView() {
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_online
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }
}
