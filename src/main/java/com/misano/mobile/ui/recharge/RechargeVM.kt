/*
 * Loads recharge goods and banners into LiveData for the screen, and starts a Google Play purchase
 * once the server has created an order. Each method subscribes to a PayModel or HomeModel stream
 * and passes the subscription to hold(). Results go into liveDataGoodsList or liveBannerInfo, and
 * errors go to toastData. createOrderGP needs the order's recordId before it calls
 * GooglePayManager, so the server order always comes first.
 */
package com.misano.mobile.ui.recharge

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.misano.core.home.BannerInfo
import com.misano.core.impl.PayCore
import com.misano.core.model.HomeModel
import com.misano.core.model.PayModel
import com.misano.core.pay.GooglePayManager
import com.misano.core.pay.bean.GoodsItem
import com.misano.framework.AppManager
import com.misano.framework.fbRecharge
import com.misano.mobile.base.vm.BaseViewModel

class RechargeVM :BaseViewModel() {
    val liveDataGoodsList = MutableLiveData<List<GoodsItem>>()
    val liveBannerInfo = MutableLiveData<List<BannerInfo>>()


    /**
     * GooglePayManager.queryDetailInApp is called only when the response succeeds, carries data
     * and has a non-empty recordId. fbRecharge(6339) runs only when that call's callback reports
     * success.
     */
    fun createOrderGP(act: Activity, chargeProdId: String) {
        PayModel.createOrderGP(chargeProdId).subscribe({
                val goodsOrder = it.data
                val addRes = it.isSuccess
                if (addRes && goodsOrder != null) {
                    // 订单创建成功，开始购买
                    val recordId = goodsOrder.recordId ?: ""
                    // A null recordId has already become an empty string, so both null and empty
                    // ids end here with a toast and no purchase.
                    if (TextUtils.isEmpty(recordId)) {
                        toastData.value = "orderId error!!!"
                        return@subscribe
                    }

                    GooglePayManager.queryDetailInApp(
                        act = act,
                        productId = chargeProdId,
                        recordId
                    ) { success ->
                        if (success) {
                            // 发送购买成功事件
                            this@RechargeVM.fbRecharge(6339)
                        }
                    }

                } else {
                    // Reached both for a failed response and for a successful one that has no
                    // data.
                    toastData.value = it.message
                }
            }, {
                // 错误处理
                toastData.value = it.message
            }).hold()

    }


    fun getBannerList() {
        // In review mode no request is made, so liveBannerInfo keeps whatever value it had,
        // possibly none.
        if (AppManager.isReviewMode) {
            return
        }
        HomeModel.getBannerList(8)
                .subscribe({
                    liveBannerInfo.value = it
                }, {
                    // 错误处理
                    toastData.value = it.message
                }).hold()
    }


    fun getGoodsList() {
        PayModel.getGoodsList(4)
                .subscribe({
                    val goodsItem = it
                    // On a failed response, observers still receive a value: an empty list. The
                    // PayCore cache is only written on success.
                    if (goodsItem.isSuccess) {
                        PayCore.cacheGoodsList(goodsItem.data)
                        liveDataGoodsList.value = goodsItem.data
                    } else {
                        liveDataGoodsList.value = arrayListOf()
                    }
                }, {
                    // 错误处理
                    toastData.value = it.message
                }).hold()
    }

}
