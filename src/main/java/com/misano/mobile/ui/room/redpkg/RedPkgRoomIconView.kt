/*
 * A room icon that loads the room's unclaimed red packets, hides itself when the list is empty,
 * and shows a badge with how many are still waiting to be opened. setRoomId and optRefresh reload
 * quietly. A tap disables the view, reloads, and when the result comes back opens
 * RedPkgUnclaimedListDialog over the top activity, then re-enables the view. Only one request is
 * live at a time: each refresh disposes the previous one, and pendingCall carries a tap's callback
 * across such restarts until a success or an error delivers it once.
 */
package com.misano.mobile.ui.room.redpkg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.Constants
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.impl.RedPkgCore
import com.misano.core.initial.ConfigModel
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.doDisposable
import com.misano.mobile.databinding.ViewRedPkgRoomIconLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

class RedPkgRoomIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: ViewRedPkgRoomIconLayoutBinding =
        ViewRedPkgRoomIconLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var roomId: Long = 0L

    private var disposableList: Disposable? = null
    private var pendingCall: ((List<RedPkgDetailsBean>) -> Unit)? = null

    init {
        setNoRepeatClick {
            // Stays disabled until showUnclaimedList runs, which blocks repeated taps while the
            // list loads.
            isEnabled = false
            refreshList {
                showUnclaimedList(this, it)
            }
        }
    }

    fun optRefresh() {
        refreshList()
    }

    private fun refreshList(call: ((List<RedPkgDetailsBean>) -> Unit)? = null) {
        disposableList?.dispose()
        // A tap still waiting on the dropped request is carried over to the new one.
        if (call != null) pendingCall = call
        disposableList = RedPkgCore.unclaimedRedPkgList(roomId).subscribe({
            // also returns the old callback after the field is cleared, so each tap callback runs
            // at most once.
            pendingCall.also { pendingCall = null }?.invoke(it)
            setData(it)
        }, {
            // On failure the tap still receives an empty list, so showUnclaimedList re-enables the
            // view.
            pendingCall.also { pendingCall = null }?.invoke(arrayListOf())
            setData(arrayListOf())
        })
    }

    fun setRoomId(roomId: Long) {
        this.roomId = roomId
        // The id is stored even when it is not positive, but no request is made for it.
        if (roomId <= 0) {
            return
        }
        refreshList()
    }

    internal fun setData(it: List<RedPkgDetailsBean>) {
        // Results that arrive after the view has left the window are dropped.
        if (!isAttachedToWindow) return
        // With the feature off, only the icon's visibility follows the list, and the badge is left
        // as it is.
        if (!ConfigModel.isOpenRedPkg()) {
            visibleOrGone(this, it.isNotEmpty())
            return
        }
        val unopenedList = ArrayList(it.filter {
            Constants.isRedPkgWaitOpen(it.status)
        })
        // For example, three packets with one waiting give a visible icon with badge "1"; two
        // packets with none waiting show the icon without a badge.
        visibleOrGone(this, it.isNotEmpty())
        visibleOrGone(binding.yqStvRedPkgCount, unopenedList.isNotEmpty())
        binding.yqStvRedPkgCount.text = unopenedList.size.toString()
    }

    override fun onDetachedFromWindow() {
        disposableList?.doDisposable()
        disposableList = null
        pendingCall = null
        super.onDetachedFromWindow()

    }

    companion object {
        /**
         * 显示未领红包列表
         * */
        private fun showUnclaimedList(view: RedPkgRoomIconView, bean: List<RedPkgDetailsBean>) {
            val activity = ActivityUtils.getTopActivity()
            activity?.let {
                // The dialog is skipped for a finishing or destroyed activity, but the view is
                // re-enabled either way.
                if (!it.isFinishing && !it.isDestroyed) {
                    RedPkgUnclaimedListDialog(it, bean).show()
                }

            }
            view.isEnabled = true
        }
    }
}
