/*
 * Shows the room's public message list as a RecyclerView, with a header row for the room notice
 * and a floating new-message tip. On construction it loads the messages IMNetEaseManager already
 * holds. While attached to a window it subscribes to the incoming message stream and to red packet
 * events; detaching disposes both. New batches pass through msgFilter and are appended, and the
 * list follows them only when the user was already at the bottom; otherwise the tip appears.
 * Tapping a red packet row opens a status dialog, and syncRedPkgData writes updated red packet
 * details back into both the manager and the shown row.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.Constants
import com.misano.core.R
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.eventbus.RedPkgReceivedEvent
import com.misano.core.impl.RedPkgCore
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.utils.gone
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.isTrue
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.DensityUtils
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.ui.room.avroom.adapter.RoomPublishMessageAdapter
import com.misano.mobile.ui.room.redpkg.RedPkgStatusDialog
import com.misano.mobile.view.widget.itemdecotion.DividerItemDecoration
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mMessageListView: FadingEdgeTopRecyclerView
    private var mLayoutManger: LinearLayoutManager? = null
    var mAdapter: RoomPublishMessageAdapter? = null
        private set

    /**
     * Set by switchListToAll and switchListToChat, and read by the stream subscriber in
     * addObservers to decide which incoming batches reach the list.
     */
    private var currentMsgListType = MSG_LIST_TYPE_ALL

    private lateinit var mBottomTipTv: TextView

    private var mRoomRuleTv: TextView? = null

    /**
     * Holds every live subscription, including pending red packet requests from checkRedPkg, so
     * detaching cancels them all. It is set to null on detach and recreated on attach.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        mLayoutManger = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mMessageListView = FadingEdgeTopRecyclerView(context)
        try {
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // Leaves an 82dp strip at the end side of the view that the list does not cover.
            lp.marginEnd = DensityUtils.dp2px(context, 82f)
            mMessageListView.layoutParams = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mMessageListView.overScrollMode = OVER_SCROLL_NEVER
        mMessageListView.isHorizontalScrollBarEnabled = false
        mMessageListView.layoutManager = mLayoutManger
        mMessageListView.itemAnimator = null
        val orientation = mLayoutManger!!.orientation
        mMessageListView.addItemDecoration(DividerItemDecoration(context, orientation, 1, R.color.yq_transparent))
        addView(mMessageListView)
        mAdapter = RoomPublishMessageAdapter()
        // attachToRoot is false, so the header gets FrameLayout params from this view but is only
        // added to the adapter, not to this layout.
        val headView = LayoutInflater.from(context).inflate(com.yuanqi.hati.R.layout.layout_room_chat_msg_head, this, false)
        mRoomRuleTv = headView.findViewById<View>(com.yuanqi.hati.R.id.yq_room_rule_tv) as TextView
        updateCurrentRoomTitle()
        mAdapter?.addHeaderView(headView)
        // The click position is a data index without the header, so syncRedPkgData later adds
        // headerLayoutCount before notifying.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.yuanqi.hati.R.id.iv_red_pkg_bg -> {
                    val item = mAdapter?.getItem(position) as? ChatRoomMessage
                    item?.let {
                        checkRedPkg(it, position)
                    }
                }
            }
        }
        mAdapter?.animationEnable = false//关闭动画
        mMessageListView.itemAnimator = null
        mMessageListView.adapter = mAdapter
        mBottomTipTv = TextView(context)
        mBottomTipTv.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_1fc2ff_stroke_12)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.START or Gravity.BOTTOM
        mBottomTipTv.setPaddingRelative(context.resources.getDimensionPixelOffset(R.dimen.dp_8), context.resources.getDimensionPixelOffset(R.dimen.dp_4),
                context.resources.getDimensionPixelOffset(R.dimen.dp_8), context.resources.getDimensionPixelOffset(R.dimen.dp_4))
        params.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_20)
        mBottomTipTv.layoutParams = params
        mBottomTipTv.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.dp_1)
        mBottomTipTv.text = context.getString(R.string.yq_New_Message_str)
        mBottomTipTv.setCompoundDrawablesRelativeWithIntrinsicBounds(com.yuanqi.hati.R.drawable.bg_pink_bottom_new_msg, 0, 0, 0)
        mBottomTipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_12))
        mBottomTipTv.setTextColor(ContextCompat.getColor(context, R.color.yq_white))
        mBottomTipTv.gone()
        mBottomTipTv.setOnClickListener {
            mBottomTipTv.gone()
            scrollToPosition()
        }
        addView(mBottomTipTv)
        // Runs after the adapter and header are in place, because initData replaces the adapter's
        // list and scrolls.
        initData()
        mMessageListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // With the single header at adapter position 0, the last message sits at position
                // data.size. For example, 5 messages give rows 0..5, so a last visible row of 5
                // means the bottom is shown and the tip can go.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    val lastVisibleItemPosition = mLayoutManger?.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition == (mAdapter?.data?.size ?: 0)) {
                        mBottomTipTv.gone()
                    }
                }
            }
        })
    }

    private fun initData() {
        val messagesAll = IMNetEaseManager.get().messagesAll
        // Starts the adapter from an empty list even when the manager holds no messages.
        mAdapter?.setList(ArrayList())
        if (CollectionUtils.isEmpty(messagesAll)) {
            return
        }
        val messages = msgFilter(messagesAll)
        mAdapter?.addMsgData(messages)
        scrollToPosition()
    }

    /**
     * Builds a new list and leaves the input unchanged; a null input gives an empty list. Room
     * info is read again for each message, so a null room keeps everything.
     */
    private fun msgFilter(chatRoomMessages: List<ChatRoomMessage>?): MutableList<ChatRoomMessage> {
        val list: MutableList<ChatRoomMessage> = ArrayList<ChatRoomMessage>()
        chatRoomMessages?.let {
            for (message in chatRoomMessages) {
                val giftTypeCommand = message.giftTypeCommand
                val roomInfo = AvRoomDataManager.get().roomInfo
                // rooms of type 3 can hide gift notices
                if (roomInfo != null && roomInfo.getType() == 3) {
                    if (roomInfo.isBlockGiftMsg() && ("room_gift_notice" == giftTypeCommand || "room_gift_notice_whole_mic" == giftTypeCommand)) {
                        continue
                    }
                }
                list.add(message)
            }
            return list
        }
        return list
    }

    private fun addObservers() {
        val messageFlowable = IMNetEaseManager.get().chatRoomMsgFlowable
        val messageDisposable = messageFlowable.subscribe(Consumer { messages ->
            if (messages.isNotEmpty()) {
                val chatRoomMessage: ChatRoomMessage = messages[0]
                val publicContentType = chatRoomMessage.publicContentType
                // Only the first message's publicContentType decides for the whole batch. Batches
                // whose first type lies outside 0..4 are dropped in both list modes.
                if (publicContentType == 0 || publicContentType == 1 || publicContentType == 2 || publicContentType == 3 || publicContentType == 4) {
                    if (currentMsgListType == MSG_LIST_TYPE_ALL) {
                        onCurrentRoomReceiveNewMsg(messages)
                    } else if (currentMsgListType == MSG_LIST_TYPE_CHAT && publicContentType == 4) {
                        // the chat list only takes messages of type 4
                        onCurrentRoomReceiveNewMsg(messages)
                    }
                }
            }
        })
        compositeDisposable?.add(messageDisposable)
        // forEach returns a Disposable, so this bus subscription is also ended on detach.
        compositeDisposable?.add(RxBus.flowable(RedPkgReceivedEvent::class.java).forEach(Consumer {
            val bean = it.bean
            if (bean != null) {
                syncRedPkgData(bean, it.position)
            }
        }))
    }

    private fun checkRedPkg(item: ChatRoomMessage, position: Int) {
        val redPkgInfo = item.redPkgInfo
        if (redPkgInfo != null) {
            // A packet still waiting to be opened is fetched fresh from RedPkgCore before showing,
            // so the dialog and the row reflect the current state. Any other status reuses the
            // stored info.
            if (Constants.isRedPkgWaitOpen(redPkgInfo.status)) {
                compositeDisposable?.add(RedPkgCore.getRedPkgInfo(redPkgInfo.redPacketId).subscribe(Consumer { info ->
                    val topActivity = ActivityUtils.getTopActivity()
                    // The dialog needs a live activity, so the fetched result is dropped when the
                    // top activity is missing, finishing or destroyed; the row is then not updated
                    // either.
                    if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                        syncRedPkgData(info, position)
                        RedPkgStatusDialog(topActivity, info, false, position).show()
                    }
                }, Consumer { t ->
                    ToastUtils.show(t.message)
                }))
            } else {
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                    RedPkgStatusDialog(topActivity, redPkgInfo, false, position).show()
                }
            }
        }
    }

    private fun syncRedPkgData(bean: RedPkgDetailsBean, adapterPosition: Int) {
        // The manager's stored copy is updated first, so the change holds even when the row is not
        // found or not shown.
        IMNetEaseManager.get().changeMessageItemByRedPkgInfo(bean)
        var position = adapterPosition
        val empty = mAdapter?.data?.isEmpty()
        if (position <= 0) {
            // no position given: find the first message with this red packet
            position = -1
            mAdapter?.data?.forEachIndexed { index, chatRoomMessage ->
                if (position < 0 && bean.redPacketId == chatRoomMessage.redPkgInfo?.redPacketId) {
                    position = index
                    return@forEachIndexed
                }
            }
            if (position < 0) {
                return
            }
        }
        if (!empty.isTrue()) {
            val dataSize = mAdapter?.data?.size ?: 0
            if (dataSize > 0 && position < dataSize) {
                try {
                    val item = mAdapter?.getItem(position) as? ChatRoomMessage
                    item?.redPkgInfo = bean
                    // Adapter rows include the header, so data index 2 with one header is notified
                    // as row 3.
                    mAdapter?.notifyItemChanged(position + (mAdapter?.headerLayoutCount ?: 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun clear() {
        mAdapter?.setList(ArrayList())
    }

    fun release() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // needed after each detach.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        // Subscribes on every attach. Detach disposes everything, so reattaching does not stack
        // duplicate subscribers.
        addObservers()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        // Edit mode returns early, so the preview keeps its subscriptions.
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    fun switchListToAll() {
        currentMsgListType = MSG_LIST_TYPE_ALL
        val messagesAll = IMNetEaseManager.get().messagesAll
        switchList(messagesAll)
    }

    fun switchListToChat() {
        currentMsgListType = MSG_LIST_TYPE_CHAT
        val messagesChat = IMNetEaseManager.get().messagesChat
        switchList(messagesChat)
    }

    private fun switchList(msgList: MutableList<ChatRoomMessage>) {
        mAdapter?.setList(msgFilter(msgList))
        // Posting lets the scroll run after the new list is laid out, so it reaches the real
        // bottom.
        mMessageListView.post {
            scrollToPosition()
        }
    }

    private fun onCurrentRoomReceiveNewMsg(messages: List<ChatRoomMessage>?) {
        if (messages != null) {
            if (CollectionUtils.isEmpty(messages)) {
                return
            }
            showTipsOrScrollToBottom(messages)
        }
    }

    // scrolls to the bottom of the list
    private fun scrollToPosition() {
        try {
            // Int.MAX_VALUE scrolls as far as the content allows, which lands on the last row.
            mMessageListView.smoothScrollBy(0, Int.MAX_VALUE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showTipsOrScrollToBottom(messages: List<ChatRoomMessage>) {
        // Captures whether the user is at the bottom before appending. For example, with 10
        // messages a last visible row of 10 means follow the new ones, while 7 keeps the position
        // and shows the tip.
        val lastVisibleItemPosition = mLayoutManger?.findLastVisibleItemPosition()
        val size = mAdapter?.data?.size ?: 0
        val isLastVisibleItemPosition = lastVisibleItemPosition == size
        val messages = msgFilter(messages)
        mAdapter?.addMsgData(messages)
        if (isLastVisibleItemPosition) {
            scrollToPosition()
        }
        mBottomTipTv.visibleOrGone(!isLastVisibleItemPosition)
    }

    fun updateCurrentRoomTitle() {
        val roomInfo = AvRoomDataManager.get().roomInfo
        // A null room or an empty or null notice hides the rule text in the header.
        val visible = TextUtils.isEmpty(roomInfo?.getRoomNotice()).not()
        if (visible) {
            mRoomRuleTv?.text = roomInfo?.getRoomNotice() ?: ""
        }
        mRoomRuleTv?.visibleOrGone(visible)
    }

    companion object {
        const val MSG_LIST_TYPE_ALL = 0

        const val MSG_LIST_TYPE_CHAT = 1
    }

    interface OnMsgContentClickListener {
        fun onClick(uid: Long)
        fun onLongClick(nick: String?)
        fun toastMsg(msg: String?)
    }

}
