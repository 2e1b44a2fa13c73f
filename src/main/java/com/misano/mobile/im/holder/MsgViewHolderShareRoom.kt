/*
 * Shows a shared-room invite message as a room cover and an invite text, with a "click to enter"
 * control that opens the room. bindContentView clears the cover and text first and refills them
 * only for a valid attachment, because holders are reused across messages. The click handler is
 * attached once, in inflateContentView. It reads message.attachment at tap time, so it uses
 * whichever message is currently bound rather than the one bound at inflation. The holder turns
 * off the income layout and returns 0 for both bubble backgrounds.
 */
package com.misano.mobile.im.holder

import android.widget.ImageView
import android.widget.TextView
import com.misano.core.R
import com.misano.core.im.custom.bean.RoomShareAttachment
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase

class MsgViewHolderShareRoom(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {

    private var tvClickToEnter: TextView? = null
    private var tvContent: TextView? = null
    private var rivRoomCover: ImageView? = null
    /**
     * Layout and view ids here come from com.yuanqi.hati.R. The bare R is the imported
     * com.misano.core.R, which supplies tv_content and the invite string.
     */
    override fun getContentResId() = com.yuanqi.hati.R.layout.layout_msg_view_holder_share_room

    override fun bindContentView() {
        // The old image and text are cleared so a recycled holder never shows a previous room when
        // this message's data is missing.
        rivRoomCover?.setImageDrawable(null)
        tvContent?.text = ""
        val attachment = message.attachment as? RoomShareAttachment
        attachment?.let {
            val data = it.bean
            if (data != null) {
                val uid = data.roomUid
                // A null title becomes empty, so the invite string is still formatted, just with a
                // blank room name.
                val roomTitle = data.roomTitle ?: ""
                // Cover and text are only set for a positive roomUid. Otherwise the views stay
                // cleared.
                if (uid > 0) {
                    ImageLoader.loadCachedImage(context, data.roomCoverUrl, rivRoomCover)
                    tvContent?.text =
                        context.getString(R.string.yq_Invite_you_to_join_the_room, roomTitle)
                }
            }
        }
    }

    override fun inflateContentView() {
        tvClickToEnter = findViewById(com.yuanqi.hati.R.id.tv_click_to_enter)
        tvContent = findViewById(R.id.tv_content)
        rivRoomCover = findViewById(com.yuanqi.hati.R.id.riv_room_cover)
        // setNoRepeatClick is used instead of a plain listener, so repeated quick taps are not
        // meant to start the room more than once.
        tvClickToEnter?.setNoRepeatClick {
            val attachment = message.attachment as? RoomShareAttachment
            attachment?.let {
                val data = it.bean
                if (data != null) {
                    // The roomUid is passed as it is, with no check that it is positive.
                    RoomFrameActivity.start(context, data.roomUid)
                }
            }
        }
    }

    override fun isShowIncomeLayout() = false

    override fun leftBackground() = 0

    override fun rightBackground() = 0
}
