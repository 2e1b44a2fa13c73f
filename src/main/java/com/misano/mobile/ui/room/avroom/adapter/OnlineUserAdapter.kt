/*
 * Binds each online room member to a row showing the headwear avatar, the age and gender badge,
 * the nick, the level labels, the creator or admin icon and the on-mic marker. The avatar is
 * loaded only while the row is attached to a window and its animation is reset on detach, through
 * a listener that each bind swaps for a new one. The invite-to-mic button is shown or hidden from
 * the current user's own room role, read from AvRoomDataManager. Taps on the mic button and the
 * avatar go to the child click listener the caller sets.
 */
package com.misano.mobile.ui.room.avroom.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.OnlineChatMember
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.currentUidStr
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.UserLabelView
import com.misano.mobile.view.widget.HeadWearImageView
import com.yuanqi.hati.R

class OnlineUserAdapter :
    BaseQuickAdapter<IMChatRoomMember, BaseViewHolder>(R.layout.item_audio_room_online_user) {

    init {
        // Registering these ids makes the library route taps on the mic button and on the avatar
        // to the adapter's child click listener, so the caller can tell the two apart by view id.
        addChildClickViewIds(R.id.tv_mic)
        addChildClickViewIds(R.id.hw_iv)
    }

    override fun convert(holder: BaseViewHolder, item: IMChatRoomMember) {
        // The listener is kept in the tag so that a recycled view drops the previous one
        val lastListener = holder.itemView.tag
        if (lastListener != null && lastListener is View.OnAttachStateChangeListener) {
            holder.itemView.removeOnAttachStateChangeListener(lastListener)
        }
        // The closure captures this bind's holder and item, which is why a stale listener would
        // load the previous member's avatar into a recycled row.
        val attachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val headWearImageView = holder.getViewOrNull<HeadWearImageView>(R.id.hw_iv)
                // Set to true here, while the rank list sets it to false for the same view.
                headWearImageView?.isNeedChangeSize = true
                headWearImageView?.setUserAvatarStyle(
                    item.getAvatar(),
                    item.getHeadwear_vgg_url(),
                    item.getHeadwear_url()
                )
            }

            // Resetting on detach stops the headwear animation of rows scrolled off screen; the
            // next attach loads it again.
            override fun onViewDetachedFromWindow(v: View) {
                val headWearImageView = holder.getViewOrNull<HeadWearImageView>(R.id.hw_iv)
                headWearImageView?.resetSvgaState()
            }

        }
        holder.itemView.addOnAttachStateChangeListener(attachStateChangeListener)
        holder.itemView.tag = attachStateChangeListener

        val ageTextView = holder.getView<TextView>(R.id.iv_sex_and_age)
        ageTextView.setText("${item.getAge()}")
        // Only gender 1 gets the male background and icon, and any other value, including 0, gets
        // the female ones.
        ageTextView.setBackgroundResource(if (item.getGender() == 1) R.drawable.bg_1fc2ff_6 else R.drawable.bg_ff84c9_6)
        val drawable = ContextCompat.getDrawable(
            ageTextView.context,
            if (item.getGender() == 1) R.drawable.ic_man else R.drawable.ic_woman
        )
        ageTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // The 2dp dimension is converted to pixels and then truncated to an Int, so a fractional
        // pixel value is dropped.
        ageTextView.setCompoundDrawablePadding(
            ageTextView.context.resources.getDimension(com.misano.core.R.dimen.dp_2).toInt()
        )

        holder.getView<SvipColorNickView>(R.id.yq_nick)
            .setSvipNick(item.getNick(), item.getVip_level(), com.misano.core.R.color.yq_white)
        holder.getView<UserLabelView>(R.id.yq_user_label_view)
            .setUserLabelInfo(
                null,
                item.getExper_level_pic(),
                item.getCharm_level_pic(),
                null,
                item.getVip_level(),
                18f,
                null,
                null
            )

        // Creator takes precedence over manager, so a member who is both shows only the creator
        // icon.
        if (item.getIs_creator()) {
            holder.setImageResource(R.id.img_identity, R.drawable.ic_fangzhu)
            holder.setVisible(R.id.img_identity, true)
        } else {
            // The icon is set only for managers, and the next line hides the view otherwise, so a
            // recycled row never shows a stale manager icon.
            if (item.isIs_manager()) {
                holder.setImageResource(R.id.img_identity, R.drawable.ic_guanli)
            }
            holder.setVisible(R.id.img_identity, item.isIs_manager())
        }
        holder.setVisible(R.id.img_in_mic, item.getIs_on_mic())
        // Both roles are read again on every bind, so a change in the current user's role shows
        // only after the rows are rebound.
        val isManager = AvRoomDataManager.get().isRoomAdmin(currentUidStr())
        val isOwner = AvRoomDataManager.get().isRoomOwner
        // The mic button needs four checks to pass: the member is not the creator, is not the
        // current user, is not already on mic, and the viewer is owner or admin. For example, an
        // admin viewing an ordinary listener who is off mic sees the button, but the button hides
        // once that listener goes on mic.
        holder.setVisible(
            R.id.tv_mic,
            !item.getIs_creator() && currentUid() != item.getAccountLong() && (isOwner || isManager) && !item.getIs_on_mic()
        )

    }

    /** Room member events that change the online list (OnlineUserFragment implements it). */
    interface OnRoomOnlineNumberChangeListener {
        fun onMemberIn(account: String, dataList: MutableList<out OnlineChatMember>, chatRoomMessage: ChatRoomMessage)
        fun onUpdateMemberManager(account: String, isRemoveManager: Boolean, dataList: MutableList<out OnlineChatMember>)
        fun onMemberDownUpMic(account: String, isUpMic: Boolean, dataList: MutableList<out OnlineChatMember>)
        fun addMemberBlack()
    }
}
