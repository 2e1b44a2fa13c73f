/*
 * Shows a grid of coin packages with an optional banner carousel, the user's coin balance, and
 * contact and legal links, and starts a Google Play order when a package is tapped. Goods lists,
 * banners and messages arrive from RechargeVM as LiveData. Balance changes, purchase success and
 * query failures arrive as RxBus events registered in observe. A progress dialog is opened before
 * an order or before a load with an empty cache, and whichever result comes first dismisses it.
 * goodsLoading tells onResume whether a goods load is still pending.
 */
package com.misano.mobile.ui.recharge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.R
import com.misano.core.home.BannerInfo
import com.misano.core.impl.PayCore
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.utils.visibleOrGone
import com.misano.framework.AppLog
import com.misano.framework.AppManager
import com.misano.framework.event.RechargeQueryFailedEvent
import com.misano.framework.event.RechargeSuccessEvent
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.ext.goldToString
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.singleClickBlock
import com.misano.framework.fbRecharge
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRechargeListLayoutBinding
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import com.youth.banner.indicator.RectangleIndicator

class RechargeListActivity : BaseActivityKt() {

    companion object {
        /**
         * A null context is ignored, so no screen is started.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, RechargeListActivity::class.java))
        }
    }

    private val contact = "support@app.example"
    private val vm: RechargeVM by viewModels()
    private val binding by lazy { ActivityRechargeListLayoutBinding.inflate(layoutInflater, null, false) }
    private val adapter by lazy { RechargeListAdapter() }
    /**
     * True only while the goods list is being fetched with nothing cached. It stops onResume from
     * closing that load's dialog, and it is cleared when either the goods list or a toast arrives.
     */
    private var goodsLoading = false
    /**
     * Looks up the tapped package by adapter position and asks the view model for an order. A
     * package with a null or empty chargeProdId returns before the dialog opens, so no dialog is
     * left waiting for an order that never starts.
     */
    private fun createOrder(position: Int){
        val goodsItem = adapter.getItem(position)
        val cId = goodsItem.chargeProdId
        if (TextUtils.isEmpty(cId)) {
            return
        }
        dialogManager.showProgressDialog()
        vm.createOrderGP(_Activity, cId)
    }

    private fun refreshWalletInfo() {
        PayCore.getWalletInfo()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        fbRecharge(6335)
        binding.run {
            ivBack.isAutoMirrored()
            frv.viewIsRechargePage = true

            // A transparent highlight keeps the tapped link text from showing a colored
            // background.
            tvAgreement.highlightColor = ContextCompat.getColor(this@RechargeListActivity, R.color.yq_transparent)
            // Builds one line in which the terms and privacy phrases are click spans that open
            // their web pages, while the joining text keeps the lighter gray.
            SpanUtils.with(tvAgreement)
                .append(getString(R.string.yq_by_continuing_you_agree_to_the)).setForegroundColor(ContextCompat.getColor(this@RechargeListActivity, com.yuanqi.hati.R.color.yq_color_CCCCCC))
                .append(getString(R.string.yq_terms_of_service))
                .setClickSpan(ContextCompat.getColor(this@RechargeListActivity, com.yuanqi.hati.R.color.yq_color_999999), false) {
                    UIHelper.showServiceH5(this@RechargeListActivity)
                    this@RechargeListActivity.fbRecharge(6344)
                }.append(getString(R.string.yq_and))
                .setForegroundColor(ContextCompat.getColor(this@RechargeListActivity, com.yuanqi.hati.R.color.yq_color_CCCCCC))
                .append(getString(R.string.yq_privacy_policy))
                .setClickSpan(ContextCompat.getColor(this@RechargeListActivity, com.yuanqi.hati.R.color.yq_color_999999), false) {
                    UIHelper.showPrivacyH5(this@RechargeListActivity)
                    this@RechargeListActivity.fbRecharge(6345)
                }.create()
            // Three packages per row, scrolling vertically.
            rcv.layoutManager = GridLayoutManager(_Activity, 3, GridLayoutManager.VERTICAL, false)
            rcv.adapter = adapter
            tvContact.text = "Contact : $contact"
        }
    }

    override fun observe() {
        // A toast is treated as the end of any pending request: the loading flag is cleared and
        // the dialog is closed before the message is shown.
        vm.toastData.observe(this){
            goodsLoading = false
            dialogManager.dismissProgressDialog()
            toast(it)
        }

        vm.liveDataGoodsList.observe(this){
            goodsLoading = false
            dialogManager.dismissProgressDialog()
            // Each emission replaces the whole grid, including the cached list shown earlier.
            adapter.setList(it)
        }
        vm.liveBannerInfo.observe(this){
            // An empty list hides the carousel and builds no adapter. A non-empty list builds a
            // new adapter every time it is emitted.
            binding.banner.visibleOrGone(it.isNotEmpty())
            if (it.isNotEmpty()) {
                val bannerAdapter = RechargeBannerAdapter(_Activity, it)
                // Indicator sizes are converted from dp to pixels: each mark is 16dp wide and 3dp
                // high.
                binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setIndicator(RectangleIndicator(_Activity)).setIndicatorWidth(SizeUtils.dp2px(16f),SizeUtils.dp2px(16f)).setIndicatorHeight(SizeUtils.dp2px(3f)).setIndicatorNormalColor(Color.parseColor("#33FFFFFF"))
                    .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                    .setOnBannerListener { data, position ->
                        val bannerAdInfo = data as? BannerInfo
                        // The click payload is cast safely, so an item that is not a BannerInfo is
                        // ignored.
                        if (bannerAdInfo != null) {
                            UIHelper.bannerCheckEvent(_Activity, bannerAdInfo)
                        }
                    }
            }
        }

        this.register(RxBus.flowable(UserGoldChangeEvent::class.java)) {
            // Balance changes from elsewhere are written straight into the coin count.
            binding.tvCoinCount.text = it.currentGold.goldToString()
        }

        this.register(RxBus.flowable(RechargeSuccessEvent::class.java)) {
            // The bought product is matched against the cached goods by product id so its price
            // can be logged. If the cache is empty or has no match, nothing is logged, but the
            // dialog is still closed and the wallet refreshed.
            val goodList = PayCore.goodsList
            var itemInfo: GoodsItem?
            if (goodList.isNotEmpty()) {
                itemInfo = goodList.find { item -> item.chargeProdId == it.productId }
                if (itemInfo != null) {
                    AppLog.fbPurchaseLog(itemInfo.chargeProdId, itemInfo.money)
                }
            }
            dialogManager.dismissProgressDialog()
            refreshWalletInfo()
        }
        this.register(RxBus.flowable(RechargeQueryFailedEvent::class.java)) {
            // A failed purchase query closes the dialog and shows the error text.
            dialogManager.dismissProgressDialog()
            toast(it.error)
        }
        // Cached goods are shown at once, and dialogManager.showProgressDialog() runs only when there is nothing
        // cached; vm.getGoodsList() then refreshes the list.
        val goodsList = PayCore.goodsList
        adapter.setList(goodsList)
        if (goodsList.isEmpty()) {
            goodsLoading = true
            dialogManager.showProgressDialog()
        }
        vm.getGoodsList()
        vm.getBannerList()
        adapter.setOnItemClickListener { _, _, position ->
            singleClickBlock { createOrder(position) }
        }

        // One handler serves the three views and branches on which one was clicked.
        setNoRepeatClick(binding.ivBack, binding.tvCopy, binding.tvRechargeRecord) { view ->
            when(view) {
                binding.ivBack -> {
                    fbRecharge(6336)
                    finish()
                }
                binding.tvRechargeRecord -> {UIHelper.showCoinRecord(this);Unit.fbRecharge(6337)}
                binding.tvCopy -> {
                    // A clipboard failure is only printed, so in that case neither the success
                    // toast nor the event is sent.
                    try {
                        ClipboardUtils.copyText(contact)
                        ToastUtils.showToast(getString(R.string.yq_Copy_success))
                        fbRecharge(6346)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    override fun onDestroy() {
        // dialogManager.dismissProgressDialog() is also called here, as on every result path, so a showProgressDialog() from ordering
        // or the empty cache is matched if the screen closes first.
        dialogManager.dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * On return, any progress dialog is closed unless a goods load is pending, including one left
     * from createOrder. The balance is then shown from AppManager's stored value before the wallet
     * is refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (!goodsLoading) {
            dialogManager.dismissProgressDialog()
        }
        binding.tvCoinCount.text = AppManager.userGoldNum.toDouble().goldToString()
        refreshWalletInfo()
    }
}
