/*
 * Presents a first-recharge offer for one GoodsItem and starts its Google Play purchase. initView
 * records through AppManager that the offer was shown today and fills in the coin amounts and a
 * fallback price from goodsItem.money. It then asks GooglePayManager for store details, and
 * onVisible repeats this request. Each answer replaces the confirm text with the store-formatted
 * price when one is present. Confirm creates a server order through PayModel and shows a loading
 * view until it returns. With a non-empty recordId it dismisses and hands the product id and order
 * id to GooglePayManager.queryDetailInApp.
 */
package com.misano.mobile.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils

import com.misano.core.model.PayModel
import com.misano.core.pay.GooglePayManager
import com.misano.core.pay.QueryGoodsDetailListener
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.pay.bean.ProductDetailCache
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.AppManager
import com.misano.framework.ext.formatNumberIncome
import com.misano.framework.fbRecharge
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogFirstRechargeLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class FirstRechargeDialog(private val mActivity: Activity, private val goodsItem: GoodsItem) :
    BaseVBDialog<DialogFirstRechargeLayoutBinding>(
        mActivity,
        DialogFirstRechargeLayoutBinding::inflate
    ) {

    override var _dialogIsCancelable: Boolean = true

    @SuppressLint("SetTextI18n")
    override fun initView() {
        AppManager.markFirstRechargeUserTodayShow()
        binding.yqTvConfirm.text = goodsItem.money.formatNumberIncome()
        binding.tvCoinContent.text = goodsItem.changeGoldNum.toString()
        // Counts characters of the number: 1234567 has 7, so it gets 46f, while 500000 has 6 and
        // keeps 50f.
        binding.tvCoinContent.textSize = if (goodsItem.changeGoldNum.toString().length > 6) 46f else 50f
        binding.tvGiveCoinContent.text = "+" + goodsItem.firstGiftGoldNum
        // When the bonus is zero or negative, the view is hidden but keeps its space.
        binding.tvGiveCoinContent.visibleOrInvisible(goodsItem.firstGiftGoldNum > 0)
        queryGoodsDetail()

    }

    override fun onVisible() {
        queryGoodsDetail()
    }

    override fun initListener() {
        setNoRepeatClick(binding.yqTvConfirm) {
            createOrder()
        }
        setNoRepeatClick(binding.root) {
            dismiss()
        }

    }

    private fun queryGoodsDetail() {
        GooglePayManager.queryGoodsDetailInApp(goodsItem, object : QueryGoodsDetailListener {
            override fun onResult(detail: ProductDetailCache?) {
                // A null detail or a null formatPriceGP falls back to the same money text that
                // initView set.
                binding.yqTvConfirm.text =
                    detail?.formatPriceGP ?: goodsItem.money.formatNumberIncome()
            }

        })
    }

    private fun createOrder() {
        binding.viewLoading.visible()
        PayModel.createOrderGP(goodsItem.chargeProdId).subscribe({
            binding.viewLoading.gone()
            if (it.isSuccess() && it.data != null) {
                // A null recordId becomes an empty string, so a missing id and an empty id both
                // lead to the toast below.
                val orderId = it.data?.recordId ?: ""
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtils.show("orderId error!!!")
                    return@subscribe
                }
                dismiss()
                // The dialog is already dismissed at this point, so the callback only logs on
                // success and leaves failure unhandled.
                GooglePayManager.queryDetailInApp(
                    mActivity,
                    goodsItem.chargeProdId,
                    orderId
                ) { succ ->
                    if (succ) {
                        // 充值成功
                        this@FirstRechargeDialog.fbRecharge(6342)
                    }
                }
            } else {
                ToastUtils.show(it.message)
            }
        }, {
            // The error path also hides the loading view before it shows the throwable's message.
            binding.viewLoading.gone()
            ToastUtils.show(it.message)
        }).addTask()
    }
}
