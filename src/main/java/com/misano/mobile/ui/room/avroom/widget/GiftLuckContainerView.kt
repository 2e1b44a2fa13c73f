/*
 * Shows luck-gift banners one at a time. Each AllServiceGiftLuckEvent arriving over RxBus is
 * queued, and a single GiftLuckView child plays while the rest wait. When a child's animation
 * ends, its listener removes it and takes the next banner, so the queue drains in arrival order.
 * The bus subscription is made when the view is built, and it is disposed once the view leaves the
 * window, with the queue and children cleared.
 */
package com.misano.mobile.ui.room.avroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.misano.core.eventbus.AllServiceGiftLuckEvent
import com.misano.core.gift.GiftBannerInfo
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus
import io.reactivex.rxjava3.disposables.Disposable
import java.util.LinkedList
import java.util.Queue

class GiftLuckContainerView : LinearLayoutCompat {
    private val mAllServiceDialogQueue: Queue<GiftBannerInfo> = LinkedList()
    private var disposable: Disposable? = RxBus.flowable(AllServiceGiftLuckEvent::class.java).subscribe { t ->
        enqueue(t.info)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun enqueue(info: GiftBannerInfo?) {
        // Banners that arrive while the view is detached are dropped rather than kept for later.
        if (info == null || !this.isAttachedToWindow) {
            return
        }
        mAllServiceDialogQueue.add(info)
        showLuckGiftView()
    }

    private fun showLuckGiftView() {
        if (context == null) {
            clearList()
            return
        }
        // A new banner is taken from the queue only when no child is showing.
        if (childCount < 1 && isAttachedToWindow) {
            val poll = mAllServiceDialogQueue.poll() ?: return
            val giftLuckView = GiftLuckView(context, poll)
                .apply {
                    setAnimatorListener {
                        this@GiftLuckContainerView.removeAllViews()
                        showLuckGiftView()
                    }
                }
            addView(giftLuckView)
        }
    }

    fun clearList() {
        for (i in 0 until childCount) {
            ((getChildAt(i) as? GiftLuckView)?.setAnimatorListener(null))
        }
        removeAllViews()
        mAllServiceDialogQueue.clear()
    }

    override fun onDetachedFromWindow() {
        disposable?.doDisposable()
        disposable = null
        clearList()
        super.onDetachedFromWindow()
    }
}
