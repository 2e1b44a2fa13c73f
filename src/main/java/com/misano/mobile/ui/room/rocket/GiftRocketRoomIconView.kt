/*
 * Floating room icon backed by the room's unclaimed rocket sequences. It stays gone until a fetch
 * returns at least one sequence, badges the count with status 1, and shows the highest level's
 * image. Fetches come from setRoomId, optRefresh, the refresh event and opening the dialog, all
 * through refreshList. On detach it dismisses the dialog, disposes the request and unregisters
 * from EventBus.
 */
package com.misano.mobile.ui.room.rocket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.bean.GiftRocketSequenceBean
import com.misano.core.eventbus.RoomRefreshGiftRocketListEvent
import com.misano.core.impl.GiftRocketCore
import com.misano.core.utils.gone
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.doDisposable
import com.misano.mobile.databinding.ViewGiftRocketRoomIconLayoutBinding
import com.misano.mobile.utils.ext.getRocketLevelImg
import com.misano.mobile.utils.ext.setNoRepeatClick

import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftRocketRoomIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var roomId: Long = 0

    private lateinit var binding: ViewGiftRocketRoomIconLayoutBinding

    init {
        binding =
            ViewGiftRocketRoomIconLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        gone()

        // The dialog is created once with the roomId current at that moment and is reused until
        // detach clears it. A later setRoomId does not rebuild it.
        setNoRepeatClick {
            ActivityUtils.getTopActivity()?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    if (null == rocketDialog) {
                        rocketDialog = GiftRocketListDialog(it, roomId.toString())
                    }
                    if (rocketDialog?.isShowing != true) {
                        rocketDialog?.show()
                        refreshList()
                    }
                }
            }
        }
    }

    private var disposableList: Disposable? = null
    /**
     * Disposing the previous subscription means only the latest request can update the view. An
     * error is treated as an empty list, which hides the icon.
     */
    private fun refreshList() {
        disposableList?.dispose()
        disposableList = GiftRocketCore.giftRocketUnclaimedList(roomId.toString()).subscribe({
            setData(it.data.rocketSequenceList)
        }, {
            setData(arrayListOf())
        })
    }

    /**
     * The whole view's visibility depends on all sequences, while the badge counts only status 1.
     * For example, three sequences with none at status 1 show the icon without a badge.
     */
    private fun setData(data: List<GiftRocketSequenceBean>) {
        val data_ = ArrayList<GiftRocketSequenceBean>()
        data.iterator().forEach {
            if (it.status == 1) {
                data_.add(it)
            }
        }
        visibleOrGone(data.isNotEmpty())
        binding.yqStvGiftRocketCount.visibleOrGone(data_.isNotEmpty())
        binding.yqStvGiftRocketCount.text = data_.size.toString()

        if (data.isNotEmpty()) {
            // Since data is non-empty, maxByOrNull returns the first highest-level entry, so the
            // data.last() fallback is not used.
            val mBean = data.maxByOrNull { it.rocketLevel }
            binding.ivIcon.setImageResource(getRocketLevelImg((mBean ?: data.last()).rocketLevel))
        }
    }

    override fun onAttachedToWindow() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        rocketDialog?.tryDismiss()
        rocketDialog = null
        disposableList?.let {
            it.doDisposable()
        }
        disposableList = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RoomRefreshGiftRocketListEvent) {
        refreshList()
    }

    fun optRefresh() {
        refreshList()
    }

    private var rocketDialog: GiftRocketListDialog? = null
    fun setRoomId(roomId: Long) {
        this.roomId = roomId
        // A non-positive id is stored but no fetch is made.
        if (roomId <= 0) return
        refreshList()
    }
}
