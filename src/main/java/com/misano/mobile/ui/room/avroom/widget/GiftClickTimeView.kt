/*
 * A repeat-send button for the current user's latest gift. ContainerGiftView posts
 * ShowGiftDoubleHitEvent when it shows the user's own gift; this view stores that gift and loads
 * its icon. A click while the view is visible sends the same gift again through
 * NewRoomModel.sendGift, but only after checking that the recipients are the room owner or are
 * still on a mic. Each send shows the view and restarts a five-second countdown that fills the
 * progress ring and then hides the view. The view subscribes to the bus on attach and releases the
 * timer, the animation and the subscription on detach.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.bean.RoomQueueInfo
import com.misano.core.eventbus.RoomShowRechargeTipDialogEvent
import com.misano.core.eventbus.ShowGiftDoubleHitEvent
import com.misano.core.gift.GiftReceiveInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.databinding.LayoutGiftClickTimeViewBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxtransform.RxTransformers
import java.util.concurrent.TimeUnit

class GiftClickTimeView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding =
        LayoutGiftClickTimeViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var mAnimation: Animation? = null

    private var mGiftReceiveInfo: GiftReceiveInfo? = null
    private var mDisposable: Disposable? = null
    /**
     * A failed send with this result code posts the event that opens the recharge prompt.
     */
    private val sendGiftErrorCode = 2103
    /**
     * 50 ticks of 100 ms last 5 seconds; this matches the progress maximum of 50 set in init, so
     * the ring fills exactly when the countdown ends.
     */
    private val animationTime = 5 * 10L

    init {
        setOnClickListener {
            if (visibility == View.VISIBLE) {
                sendGift(mGiftReceiveInfo)
            }
        }

        mAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_gift_time_scale)
        // The pulse animation on the ring image starts as soon as the view is built, before any
        // gift is set.
        binding.imgCircle.startAnimation(mAnimation)
        binding.progress.setMaxNum(50f)
    }


    private fun sendGift(giftReceiveInfo: GiftReceiveInfo?) {
        if (giftReceiveInfo == null) return
        val giftInfo = giftReceiveInfo.giftInfo ?: return
        val isGiftType1 = giftInfo.giftType == 1
        // The flag is true for every consume type except 1.
        val isConsumable = giftReceiveInfo.consumeType != 1
        val giftNum: Int = giftReceiveInfo.giftNum
        val targetUids: List<Long> = giftReceiveInfo.targetUids
        //-----------获取是全麦，单人，多人赠送-----------------------------------------------
        var targetUid: Long = 0
        var targetUidList: List<Long>? = null
        if (targetUids.isEmpty()) return
        // One recipient goes in targetUid and the list stays null; several go in targetUidList and
        // targetUid stays 0. Example: [42] gives targetUid 42, while [42, 43] gives targetUid 0
        // and the whole list.
        if (targetUids.size <= 1) {
            targetUid = targetUids[0]
        } else {
            targetUidList = targetUids
        }
        val mMicQueueMemberMap: SparseArray<RoomQueueInfo>? = AvRoomDataManager.get()
            .mMicQueueMemberMap
        //------课件赠送礼物消息，判断是否送礼的麦上消息还存在------------------------------------------------------
        // 不管是否全麦 都需要校验赠送人是否存在
        if (targetUid > 0 && !TextUtils.equals(
                targetUid.toString(),
                AvRoomDataManager.get().roomUid
            )
        ) {
            // A single recipient who is not the room owner needs a non-empty mic map before
            // anything else is checked.
            if (mMicQueueMemberMap == null) return
            if (mMicQueueMemberMap?.size() == 0) return
        }

        if (targetUid > 0
            && !TextUtils.equals(targetUid.toString(), AvRoomDataManager.get().roomUid)
        ) {
            //麦上是否有人
            if (mMicQueueMemberMap != null && mMicQueueMemberMap.size() != 0) {

                var isExistOnMic = false
                // Scans the mic map for a member whose account string equals the recipient uid; if
                // none is found, the send is dropped without any message.
                for (i in 0 until mMicQueueMemberMap.size()) {
                    val roomQueueMemberInfo: RoomQueueInfo? = mMicQueueMemberMap.get(i)
                    if (roomQueueMemberInfo != null) {
                        val chatRoomMember: IMChatRoomMember? =
                            roomQueueMemberInfo.mChatRoomMember
                        if (chatRoomMember != null && chatRoomMember.account == targetUid.toString()) {
                            isExistOnMic = true
                        }
                    }
                }
                if (!isExistOnMic) {
                    return
                }
            }
        }
        // Multi-recipient sends also need a non-empty mic map.
        if (targetUid <= 0 || targetUids.isNullOrEmpty()) {
            if (mMicQueueMemberMap == null) return
            if (mMicQueueMemberMap?.size() == 0) return
        }
        if (targetUid <= 0
            && !targetUids.isNullOrEmpty() && mMicQueueMemberMap != null && mMicQueueMemberMap.size() != 0
        ) {
            // The room owner is always accepted; any other recipient must be a mic member by
            // account, and one missing recipient cancels the whole send.
            var isTargetExistOnMic = true
            for (i in targetUids.indices) {
                val singleUid: Long? = targetUids[i]
                //首先校验送给房主
                if (singleUid != null
                    && AvRoomDataManager.get().roomUidLong == singleUid
                ) continue
                //校验是否是是麦上
                val member =
                    AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(
                        singleUid!!
                    )
                if (member == null) {
                    isTargetExistOnMic = false
                }
            }
            if (!isTargetExistOnMic) {
                return
            }
        }


        val sendAll: Boolean? = giftReceiveInfo.sendAll
        // The countdown restarts before the request is made, so every tap extends the visible time
        // whatever the result.
        showViewAnimation(giftInfo.giftUrl)

        val giftId = giftInfo.giftId
        NewRoomModel.sendGift(
            context,
            giftId,
            targetUid,
            targetUidList,
            giftNum,
            isConsumable,
            isGiftType1,
            sendAll!!
        ).compose(RxTransformers.bindLifecycle(context))
            .subscribe({
                // Only the result code 2103 produces feedback; other failure codes are ignored.
                if (!it.isSuccess) {
                    if (it.code == sendGiftErrorCode) RxBus.post(
                        RoomShowRechargeTipDialogEvent()
                    )
                }
            }, {
                // Network or stream errors show the exception message as a toast.
                it.printStackTrace()
                ToastUtils.showToast(it.message)
            })


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown so its callbacks no longer update this view's children after detach.
        if (mDisposable != null) {
            mDisposable!!.doDisposable()
        }
        mDisposable = null
        if (mAnimation != null) {
            mAnimation!!.cancel()
        }
        mAnimation = null
        super.onDetachedFromWindow()
        if (!isInEditMode && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftDoubleHitEvent(event: ShowGiftDoubleHitEvent) {
        // A gift without gift info, or of type 14 or 15, leaves the stored gift as it was. The
        // event alone does not show the view; only showViewAnimation makes it visible.
        if (event.giftReceiveInfo.gift != null) {
            val giftType = event.giftReceiveInfo.gift.giftType
            //14、15 类型的礼物不显示连击
            if (giftType != 14 && giftType != 15) {
                mGiftReceiveInfo = event.giftReceiveInfo
                ImageLoader.loadPlainImage(
                    context,
                    event.giftReceiveInfo.gift.giftUrl ?: "",
                    binding.yqIvGiftIcon,
                    R.drawable.bg_default_empty_kiss
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Shrinks the view to 90% while pressed and restores it on release or cancel; the event
        // still goes to super, so the click listener fires.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            //缩小
            scaleX = 0.9f
            scaleY = 0.9f

        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            //复原
            scaleX = 1f
            scaleY = 1f
        }
        return super.onTouchEvent(event)
    }

    fun showViewAnimation(giftUrl: String?) {
        ImageLoader.loadPlainImage(context, giftUrl ?: "", binding.yqIvGiftIcon, R.drawable.bg_default_empty_kiss)
        visibility = View.VISIBLE
        mAnimation?.start()

        // Disposing the previous timer keeps a single countdown running, so a tap during a
        // countdown restarts it from 1.
        mDisposable?.dispose()
        //每100毫秒计数一次，共计{animationTime}次，计数结束后隐藏本View
        mDisposable = Observable.intervalRange(1, animationTime, 0, 100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.progress.setProgressNum(it)
                // At the last tick the view hides and its icon is cleared, so a stale image is not
                // shown the next time it appears.
                if (it >= animationTime) {
                    mAnimation?.cancel()
                    visibility = View.GONE
                    binding.yqIvGiftIcon.setImageDrawable(null)
                }
            }, Throwable::printStackTrace)
    }

}
