/*
 * Shows a "new follower" system message as the follower's avatar and nickname, and opens that
 * user's profile on tap. bindContentView prefers the nick and avatar carried in the attachment. If
 * the nick is empty, it falls back to the user info that UserService returns for the uid. onClick
 * reads the attachment again from the current message, so it works on whatever message is bound at
 * tap time.
 */
package com.misano.mobile.im.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misano.core.im.custom.bean.nim.SysMsgNewFansAttachment
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.yuanqi.hati.R

/**
 * 新的关注
 */
class MsgViewHolderNewFans(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter), View.OnClickListener {

    private var avatar: ImageView? = null
    private var nick: TextView? = null
    private var container: View? = null

    override fun bindContentView() {
        val attachment = message.attachment as? SysMsgNewFansAttachment
        if (attachment != null) {
            // Names longer than five characters are cut, e.g. "Alexander" becomes "Alexa..."; the
            // count is in UTF-16 units, so surrogate pairs can be split.
            if (!TextUtils.isEmpty(attachment.nick)) {
                if (attachment.nick.length > 5) {
                    nick?.setText(attachment.nick.substring(0,5)+"...")
                } else {
                    nick?.setText(attachment.nick)
                }

                ImageLoader.loadAvatarRound(this.avatar?.context, attachment.avatar, this.avatar)
            } else {
                // The uid is turned into a string account id for UserService; if it returns null,
                // nick and avatar are left untouched.
                val user = NIMClient.getService(UserService::class.java).getUserInfo("${attachment.uid}")
                if (user != null) {
                    if (user.getName().length > 5) {
                        nick?.setText(user.getName().substring(0,5)+"...")
                    } else {
                        nick?.setText(user.getName())
                    }
                    ImageLoader.loadAvatarRound(this.avatar?.context, user.avatar, this.avatar)
                }
            }
            // The listener is set only when the attachment has the expected type, so other
            // messages get no click handling from this bind.
            container?.setOnClickListener(this)
        }
    }

    override fun inflateContentView() {
        avatar = findViewById(R.id.yq_avatar)
        nick = findViewById(R.id.yq_tv_nick)
        container = findViewById(R.id.cl_container)
    }

    override fun getContentResId() = R.layout.layout_msg_view_holder_new_fans

    override fun onClick(v: View) {
        val attachment = message.attachment as? SysMsgNewFansAttachment
        if (attachment != null) {
            // A uid of 0 means there is no user to open, so the tap does nothing.
            if (attachment.uid != 0L) {
                UIHelper.showUserInfoAct(context, attachment.uid)
            }
        }
    }
}
