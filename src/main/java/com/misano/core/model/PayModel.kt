/*
 * Wraps the wallet, goods list, order creation and purchase verification calls of Api.Pay. Each
 * result is kept inside a ServiceResult through serviceResultTransformer().
 */
package com.misano.core.model

import com.misano.core.pay.bean.GoodsItem
import com.misano.core.pay.bean.GoodsOrder
import com.misano.core.pay.bean.WalletInfo
import com.misano.framework.CommonApplication
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object PayModel : BaseServerModel<Api.Pay>(Api.Pay::class.java) {

    fun refreshWalletInfo(force: Boolean): Single<ServiceResult<WalletInfo>> {
        // force selects one of two HTTP Cache-Control directive values. true sends "no-cache",
        // which requires revalidation with the server, and false sends "max-stale", which accepts
        // a stale cached response.
        return api.getMyWallet(if (force) "no-cache" else "max-stale")
            .compose(RxTransformers.serviceResultTransformer())
    }

    fun getGoodsList(channelType: Int): Single<ServiceResult<List<GoodsItem>>> {
        return api.getGoodsList(channelType).compose(RxTransformers.serviceResultTransformer())
    }

    fun createOrderGP(chargeProdId: String): Single<ServiceResult<GoodsOrder>> {
        return api.createOrderGP(chargeProdId).compose(RxTransformers.serviceResultTransformer())
    }

    fun verifyGP(
        chargeRecordId: String?,
        googlePayOrderId: String?,
        productId: String,
        purchaseToken: String
    ): Single<ServiceResult<GoodsOrder>> {
        // The packageName of the CommonApplication instance is added as the fifth argument, so
        // callers supply only the purchase fields. chargeRecordId and googlePayOrderId may be
        // null, but productId and purchaseToken may not.
        return api.verifyGP(chargeRecordId, googlePayOrderId, productId, purchaseToken, CommonApplication.getInstance().packageName)
            .compose(RxTransformers.serviceResultTransformer())
    }
}
