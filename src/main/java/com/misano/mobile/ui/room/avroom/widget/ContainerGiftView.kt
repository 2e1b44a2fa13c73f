/*
 * Shows incoming gift messages as animated rows stacked in this layout, at most three at a time,
 * and queues the rest. Messages enter through checkGiftInfo, either by a direct call or from the
 * EventBus subscription, which is ignored in 1v1 mode. A new message is first merged into a queued
 * message with the same sender, gift and recipients; failing that, it updates a matching row
 * already on screen; otherwise it is queued and showGiftView tries to display the queue head. When
 * a row's animation ends, its listener removes the row from mShowQueue and from the layout, then
 * shows the next queued message, so rows refill as they finish. The view subscribes to the bus on
 * attach; on detach it clears everything and unsubscribes.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.GiftMsgEvent
import com.misano.core.eventbus.ShowGiftDoubleHitEvent
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.user.bean.UserInfo
import com.yuanqi.hati.R
import com.misano.mobile.ui.onetoone.ui.view.GiftDoubleHit1v1View
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

class ContainerGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Messages waiting for a free row; merged messages replace their entry in place, so they keep
     * their position in the queue.
     */
    private val mGiftMsgQueue = LinkedList<GiftReceiveInfo>()
    /**
     * Rows on screen, in the same order as the child views; checkGiftInfo reads it by child index,
     * so every addView and removeView is paired with an add or remove here.
     */
    private val mShowQueue = LinkedList<IGiftDoubleHitView>()
    /**
     * Read once, on first use, and kept for the life of the view.
     */
    private val mUId: Long by lazy { AuthCoreImplKT.currentUid }
    private var giftViewType: Int = 0
    private var is1v1: Boolean = false
    private val maxChild = 3

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContainerGiftView, defStyleAttr, 0)
        // A value of 1 here selects the 1v1 row type and turns off the EventBus input.
        giftViewType = typedArray.getColor(0, 0)
        typedArray.recycle()
        is1v1 = giftViewType == 1
    }


    /**
     * Shows at most one message per call, and only while fewer than three rows are shown;
     * otherwise the message waits until a row's animation ends.
     */
    private fun showGiftView() {
        if (childCount < maxChild) {
            val giftMsg = mGiftMsgQueue.peek()
            if (giftMsg != null) {
                //自己送的礼物，通知显示连击按钮
                if (giftMsg.uid == mUId) {
                    // GiftClickTimeView receives this event and offers the repeat-send button for
                    // the user's own gift.
                    EventBus.getDefault().post(ShowGiftDoubleHitEvent(giftMsg))
                }
                // The head is removed only after the space check passed, so a message is never
                // lost while all rows are full.
                mGiftMsgQueue.poll()
                val view =
                    if (!is1v1) GiftDoubleHitView(context, giftMsg) else GiftDoubleHit1v1View(context, giftMsg)
                // The end of each row's animation frees its slot and pulls the next queued
                // message, so the queue drains one row at a time.
                view.setAnimatorListener(object : OnViewAnimatorListener {
                    override fun onAnimatorState() {
                        mShowQueue.remove(view)
                        removeView(view)
                        showGiftView()
                    }
                })
                mShowQueue.add(view)
                addView(view)
            }
        }
    }

    /**
     * Despite its name, this changes nothing: it returns true when both messages have the same
     * sender and gift and the same number of recipients, and every recipient of queueMsg appears
     * among those of giftMsg. Example: targets [5,7] and [7,5] give ",5,7,", which contains ",7,"
     * and ",5,", so the result is true.
     */
    private fun updateQueueInfo(giftMsg: GiftReceiveInfo, queueMsg: GiftReceiveInfo): Boolean {
        val uids: List<UserInfo>? = giftMsg.getTargetUsers()
        val otherUids: List<UserInfo>? = queueMsg.getTargetUsers()
        if (uids == null || uids.size == 0
            || otherUids == null || otherUids.size == 0
            || giftMsg.getUid() != queueMsg.getUid()
            || giftMsg.getGiftId() != queueMsg.getGiftId()
            || uids.size != otherUids.size
        ) {
            //不满足相同条件
            return false
        }
        // Commas on both sides of every uid stop partial matches, so ",5," is not found in ",15,".
        val builder = StringBuffer(",")
        for (i in uids.indices) {
            builder.append(uids[i].uid.toString())
                .append(",")
        }
        for (i in otherUids.indices) {
            //如果不包含这些人，表示也不是相同条件
            if (!builder.contains(
                    "," + otherUids[i].uid.toString() + ","
                )
            ) {
                return false
            }
        }
        return true
    }

    fun checkGiftInfo(info: GiftReceiveInfo) {
        if (!mGiftMsgQueue.isEmpty()) {
            for (i in mGiftMsgQueue.indices) {
                val queueInfo = mGiftMsgQueue[i]
                if (updateQueueInfo(info, queueInfo)) {
                    // Example: a queued count of 3 plus an incoming count of 2 stores the incoming
                    // object with count 5 at the queued index, and no new row is added.
                    info.giftNum = queueInfo.giftNum + info.giftNum
                    mGiftMsgQueue[i] = info
                    return
                }
            }
        }
        // With no rows shown, the message goes straight through the queue and onto the screen.
        if (childCount == 0) {
            mGiftMsgQueue.add(info)
            showGiftView()
        } else {
            //如果不超过3个View显示在界面上
            if (childCount <= maxChild) {
                var iFind = false
                // Every row that matches gets the new message, and the scan goes on after the
                // first match.
                for (i in 0 until childCount) {
                    val child: IGiftDoubleHitView = mShowQueue[i]
                    val currentGiftInfo: GiftReceiveInfo? = child.currentGiftInfo
                    if (currentGiftInfo != null && updateQueueInfo(info, currentGiftInfo)) {
                        child.changeGiftNumber(info)
                        iFind = true
                    }
                }
                // No row shows the same gift to the same people, so the message needs a row of its
                // own.
                if (!iFind) {
                    mGiftMsgQueue.add(info)
                    showGiftView()
                }
            } else {
                // 超过3个将数据缓存到队列中
                mGiftMsgQueue.add(info)
            }
        }
    }

    fun clearList() {
        removeAllViews()
        mGiftMsgQueue.clear()
        mShowQueue.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check keeps a second attach from registering the view twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In the layout editor the view keeps its state and stays registered.
        if (!isInEditMode) {
            clearList()
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftMsgEvent(event: GiftMsgEvent) {
        // A 1v1 container gets messages only through direct checkGiftInfo calls.
        if (is1v1) return
        if (isAttachedToWindow) {
            val giftReceiveInfo = event.giftReceiveInfo
            if (giftReceiveInfo != null) {
                checkGiftInfo(giftReceiveInfo)
            }
        }
    }

}
