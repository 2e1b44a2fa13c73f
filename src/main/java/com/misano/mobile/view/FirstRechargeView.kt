/*
 * Shows a first-recharge promotion entry. Its visibility is driven by RefreshPromotionEvent
 * messages on RxBus. The constructor hides the view, subscribes to the event, wires the close and
 * promotion clicks, then asks PayCore to refresh the promotion goods. The subscription is kept in
 * disposable until the view is detached. The last received goods are what the dialog shows.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.eventbus.RefreshPromotionEvent
import com.misano.core.impl.PayCore
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.utils.gone
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.doDisposable
import com.misano.framework.rx.RxBus
import com.misano.mobile.ui.dialog.FirstRechargeDialog
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.opensource.svgaplayer.SVGAImageView
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable

class FirstRechargeView : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_first_recharge_layout, this, true)
        ivClose = findViewById(R.id.iv_promotion_close)
        svgaView = findViewById(R.id.svga_promotion_recharge)

        // The view stays hidden until an event arrives with non-null goods.
        gone()

        // Property initialisers have already run here, so disposable is null at this point.
        disposable?.doDisposable()
        disposable = RxBus.flowable(RefreshPromotionEvent::class.java).subscribe {
            mPromotionGoods = it.promotionGoods
            // On the recharge page the stored close flag is ignored, and the view shows whenever
            // goods exist. Elsewhere, a close flag saved for the current user keeps it hidden.
            if (viewIsRechargePage) {
                visibleOrGone(mPromotionGoods != null)
            } else {
                // The flag key is per user; for example, uid 1001 gives
                // "first_recharge_is_close1001".
                if (SPStaticUtils.getBoolean("first_recharge_is_close" + currentUid(), false)) {
                    gone()
                } else {
                    visibleOrGone(mPromotionGoods != null)
                }
            }
        }

        //关闭按钮点击事件
        ivClose.setNoRepeatClick {
            SPStaticUtils.put("first_recharge_is_close" + currentUid(), true)
            gone()
            // A refresh is requested after closing, so the stored goods are fetched again.
            PayCore.refreshPromotionGoods()
        }
        //活动按钮点击事件
        svgaView.setNoRepeatClick {
            showFirstRechargeDialog()
        }

        // viewIsRechargePage still holds its initial false here, so the close button starts
        // visible; setting the property later hides or shows it.
        ivClose.visibleOrGone(!viewIsRechargePage)
        // This is called only after the subscription is in place, so any event it leads to can
        // already be received.
        PayCore.refreshPromotionGoods()
    }

    private lateinit var ivClose: AppCompatImageView
    private lateinit var svgaView: SVGAImageView

    /**
     * Setting this to true hides the close button, so the entry cannot be dismissed on the
     * recharge page.
     */
    var viewIsRechargePage = false
        set(value) {
            field = value
            ivClose.visibleOrGone(!value)
        }
    private var mPromotionGoods: GoodsItem? = null

    /**
     * 展示首充Dialog
     */
    private fun showFirstRechargeDialog() {
        mPromotionGoods?.let {
            val mH = ActivityUtils.getTopActivity()
            // No dialog is shown if there are no stored goods, no top activity, or the top
            // activity is finishing or destroyed.
            if (mH == null || mH.isFinishing || mH.isDestroyed) return
            FirstRechargeDialog(mH, it).show()
        }
    }

    private var disposable: Disposable? = null

    /**
     * The subscription is only made in the constructor, so after detaching, later events are not
     * seen by this instance.
     */
    override fun onDetachedFromWindow() {
        disposable?.doDisposable()
        super.onDetachedFromWindow()
    }
}
