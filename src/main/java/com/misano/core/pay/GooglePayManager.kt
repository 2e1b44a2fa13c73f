/*
 * Runs the Google Play purchase cycle for the app: it connects a BillingClient, looks up product
 * prices, launches the purchase sheet, has the server verify each purchase, and then consumes or
 * acknowledges it. Product lookups and purchases take one of two routes. The ProductDetails route
 * is used when versionCheck is true, and the older SkuDetails route otherwise. The app order id
 * and a JSON holding the product type travel with each purchase, so later callbacks can match the
 * purchase to its order and type. Purchases that are verified but not yet consumed stay in
 * mUnConsumeCacheMap until a periodic scan queries them again. initClient must run first, because
 * most entry points return early or do nothing while the client is null or not connected.
 */
package com.misano.core.pay

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.crashlytics.internal.model.ImmutableList
import com.misano.core.R
import com.misano.core.impl.PayCore
import com.misano.core.model.PayModel
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.pay.bean.GoogleExtraDataBean
import com.misano.core.pay.bean.ProductDetailCache
import com.misano.framework.CommonApplication
import com.misano.framework.event.RechargeQueryFailedEvent
import com.misano.framework.event.RechargeSuccessEvent
import com.misano.framework.ext.rxInterval
import com.misano.framework.fbRecharge
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.ToastUtils
import com.misano.framework.utils.log.ILogUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Single instance that holds every piece of billing state. Its init block runs on the first access
 * to any member.
 */
object GooglePayManager {
    private const val TAG = "GooglePayManager"
    /**
     * Caps reconnect attempts in retryBillingServiceConnection. The count starts again at 0 after
     * any setup callback, initClient or release.
     */
    private const val MAX_RETRY_ATTEMPTS = 5 // 最大重试次数
    private const val PRODUCT_TYPE_IN_APP = "inapp"
    private const val PRODUCT_TYPE_SUBS = "subs"

    /**
     * Schedules tryConsumeFailProduct again and again through rxInterval. A tick does nothing
     * until the client is connected and some purchase is still waiting to be finished.
     */
    init {
        //扫描消耗未消耗的物品
        rxInterval(0, 60) {
            tryConsumeFailProduct()
        }
    }


    /**
     * Feature-support result, computed once on first read and never again. If mBillingClient is
     * still null at that moment, the value stays false, and every query uses the SkuDetails route
     * for the life of the process.
     */
    private val versionCheck: Boolean by lazy {
        mBillingClient?.isFeatureSupported("fff")?.let {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * Counts reconnect attempts made since the last setup callback. It is compared against
     * MAX_RETRY_ATTEMPTS.
     */
    private var retryAttempt = 0
    private var mBillingClient: BillingClient? = null
    /**
     * Set true in onBillingSetupFinished whatever the response code was. Set false on disconnect
     * and on release.
     */
    private var mIsConnect = false
    /**
     * Purchases keyed by Google order id, added as soon as a purchase is seen. An entry is removed
     * only after a consume or acknowledge succeeds. Purchases with an empty order id never enter
     * this map.
     */
    internal val mUnConsumeCacheMap = mutableMapOf<String, Purchase>()
    /**
     * Product details keyed by product id and shared by in-app and subscription lookups. Each
     * entry records its own productType so the two kinds can be told apart.
     */
    internal val mProductDetailCacheMap = mutableMapOf<String, ProductDetailCache>()

    /**
     * 构造额外数据Json
     */
    internal fun buildExtraDataJson(productType: String): String {
        return GsonUtils.toJson(GoogleExtraDataBean().also {
            it.productType = productType
        })
    }

    /**
     * Called on every interval tick. Re-querying both product types lets queryPurchases retry
     * verification or consumption for anything still cached.
     */
    private fun tryConsumeFailProduct() {
        //有消耗失败的支付凭证
        if (mUnConsumeCacheMap.isNotEmpty() && mIsConnect && mBillingClient != null) {
            handleSupplementPurchases()
        }
    }

    /**
     * 消耗
     */
    internal fun consumeInApp(purchase: Purchase) {
        // Skipped silently when the client is missing or not ready. The purchase then stays in
        // mUnConsumeCacheMap, and the next scan retries it.
        mBillingClient?.let {
            if (it.isReady) {
                MainScope().launch(Dispatchers.IO) {
                    val consumeParams =
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // consumePurchase is the suspending billing extension, so it runs on the IO
                    // coroutine here. A non-OK result leaves the map entry in place for a later
                    // retry.
                    val consumeResult = it.consumePurchase(consumeParams)
                    if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        //消耗成功
                        val mOrderId = purchase.orderId ?: ""
                        if (mOrderId.isNotEmpty()) {
                            mUnConsumeCacheMap.remove(mOrderId)
                        }
                    }
                }
            }
        }

    }


    /**
     * 确认订阅
     */
    internal fun consumeSubs(purchase: Purchase) {
        mBillingClient?.let {
            if (it.isReady) {
                MainScope().launch(Dispatchers.IO) {
                    // Only a purchase that is fully paid and not yet acknowledged is sent to
                    // acknowledgePurchase. Any other purchase, such as one already acknowledged,
                    // is simply dropped from the retry map.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        val acknowledgePurchaseResponseListener =
                            AcknowledgePurchaseResponseListener {
                                // Here `it` is the acknowledge BillingResult, while the
                                // acknowledgePurchase call below uses the BillingClient from the
                                // outer let.
                                if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                                    //确认成功
                                    val mOrderId = purchase.orderId ?: ""
                                    if (mOrderId.isNotEmpty()) {
                                        mUnConsumeCacheMap.remove(mOrderId)
                                    }
                                }
                            }
                        it.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build(),
                            acknowledgePurchaseResponseListener
                        )
                    } else {
                        val mOrderId = purchase.orderId ?: ""
                        if (mOrderId.isNotEmpty()) {
                            mUnConsumeCacheMap.remove(mOrderId)
                        }
                    }
                }
            }
        }

    }


    /**
     * 获取商品类型
     */
    internal fun getProductTypeByPurchase(purchase: Purchase, defaultProductType: String): String {
        // Falls back to defaultProductType when the profile id does not parse, yields null, or has
        // no productType. For example, a purchase whose profile id came from
        // buildExtraDataJson("subs") returns "subs". A purchase with no account identifiers
        // returns the default.
        return try {
            GsonUtils.fromJson(
                purchase.accountIdentifiers?.obfuscatedProfileId,
                GoogleExtraDataBean::class.java
            )?.productType ?: defaultProductType
        } catch (e: Exception) {
            e.printStackTrace()
            defaultProductType
        }
    }



    /**
     * 处理支付成功的商品列表
     */
    private fun handleSupplementPurchases() {
        // The two queries run asynchronously and independently. Each one feeds its results into
        // queryPurchases' own handling.
        queryPurchases(PRODUCT_TYPE_IN_APP)
        queryPurchases(PRODUCT_TYPE_SUBS)
    }

    private fun initBillingClient() {
        //己初始化
        if (mBillingClient != null) return
        // Uses the application context so the client does not hold an Activity. Every
        // purchase-flow result reaches purchasesUpdatedListener.
        mBillingClient = BillingClient.newBuilder(CommonApplication.getCommonApplication().applicationContext)
            .setListener(purchasesUpdatedListener).enablePendingPurchases().build()
    }

    /**
     * 是否是订阅类型
     */
    internal fun isSubs(productType: String?): Boolean = productType == PRODUCT_TYPE_SUBS

    /**
     * 谷歌高版本购买
     */
    private fun newGoogleDetail(
        productType: String,
        act: Activity,
        productId: String,
        orderId: String,
        block: (Boolean) -> Unit = {}
    ) {
        // Does nothing, and never calls block, when the client is null.
        mBillingClient?.let {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
            MainScope().launch(Dispatchers.IO) {
                val mResult = it.queryProductDetails(
                    QueryProductDetailsParams.newBuilder().setProductList(listOf(product))
                        .build()
                )
                val debugMessage = mResult.billingResult
                val productDetailsList = mResult.productDetailsList
                if (debugMessage.responseCode != BillingClient.BillingResponseCode.OK
                    || productDetailsList == null || productDetailsList.isEmpty()
                ) {
                    // A failed or empty lookup is reported only through the event bus, and block
                    // is not called at all.
                    RxBus.post(RechargeQueryFailedEvent(debugMessage.debugMessage))
                } else {
                    //查询成功
                    val productDetails = productDetailsList[0]
                    // A subscription needs an offer token, so the first offer is taken. A
                    // subscription with no offers yields null, and block(false) is called below.
                    val productDetailsParamsList = if (productDetails.productType == PRODUCT_TYPE_SUBS) {
                        //订阅商品,确定偏移数据，可能有很多数据，取第一个
                        if (productDetails.subscriptionOfferDetails != null && productDetails.subscriptionOfferDetails!!.isNotEmpty()) {
                            val offerToken =
                                productDetails.subscriptionOfferDetails!![0].offerToken
                            ILogUtils.log("GooglePayManager  offerToken --> ${offerToken}")
                            ImmutableList.from(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails).setOfferToken(offerToken)
                                    .build()
                            )
                        } else {
                            null
                        }
                    } else {
                        ImmutableList.from(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )
                    }
                    // launchBillingFlow is called on the main thread. block reports only whether
                    // the purchase sheet opened, not whether the user paid; the payment outcome
                    // arrives later in purchasesUpdatedListener.
                    withContext(Dispatchers.Main) {
                        if (productDetailsParamsList == null) {
                            block(false)
                        } else {
                            //发起谷歌支付
                            val billingResult = it.launchBillingFlow(
                                act, BillingFlowParams.newBuilder().setObfuscatedAccountId(orderId)
                                    .setObfuscatedProfileId(buildExtraDataJson(productDetails.productType))
                                    .setProductDetailsParamsList(productDetailsParamsList).build()
                            )
                            block(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                        }
                    }
                }
            }
        }
    }

    /**
     * 谷歌高版本查询商品详细页
     */
    private fun newGoogleDetailQuery(
        productType: String,
        productIdList: List<String>,
        listener: QueryGoodsDetailListListener? = null
    ) {
        // Asks for all ids in one request. Nothing is reported back on failure or on an empty
        // result, so a listener may never be called.
        mBillingClient?.let {
            val productList = ArrayList<QueryProductDetailsParams.Product>(productIdList.size)
            productIdList.forEach { productId ->
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            }
            MainScope().launch(Dispatchers.IO) {
                val mResult = it.queryProductDetails(
                    QueryProductDetailsParams.newBuilder().setProductList(productList).build()
                )
                val debugMessage = mResult.billingResult
                val productDetails = mResult.productDetailsList
                if (debugMessage.responseCode == BillingClient.BillingResponseCode.OK
                    && productDetails != null && productDetails.isNotEmpty()
                ) {
                    // The per-call map is built only when someone is listening. Results always go
                    // into the shared cache either way.
                    val tampMap: MutableMap<String, ProductDetailCache>? =
                        if (listener != null) mutableMapOf() else null
                    productDetails.forEach { productDetail ->
                        val productPrice = if (productDetail.productType == PRODUCT_TYPE_SUBS) {
                            productDetail.subscriptionOfferDetails?.let { sub ->
                                if (sub.size > 0) {
                                    val subOfferDetails = sub[0]
                                    subOfferDetails?.let { subOfferDetail ->
                                        val pricingPhases =
                                            subOfferDetail.pricingPhases?.pricingPhaseList
                                        (if (pricingPhases != null && pricingPhases.size > 0) pricingPhases[0] else null)?.formattedPrice
                                    }
                                } else {
                                    null
                                }
                            }
                        } else {
                            productDetail.oneTimePurchaseOfferDetails?.formattedPrice
                        } ?: ""
                        val skuDetailCache = ProductDetailCache().also { cache ->
                            cache.productType = productDetail.productType
                            cache.productId = productDetail.productId
                            cache.formatPriceGP = productPrice
                            cache.productDetails = productDetail
                            cache.skuDetails = null
                        }
                        mProductDetailCacheMap[skuDetailCache.productId] = skuDetailCache
                        tampMap?.put(skuDetailCache.productId, skuDetailCache)
                    }

                    if (tampMap != null && listener != null) {
                        // The listener is called on the main thread, whereas oldGoogleDetailQuery
                        // calls its listener on the billing callback thread.
                        withContext(Dispatchers.Main) {
                            listener.onResult(tampMap)
                        }
                    }
                }
            }
        }
    }

    /**
     * 谷歌低版本的购买
     */
    private fun oldGoogleDetail(
        productType: String,
        act: Activity,
        productId: String,
        orderId: String,
        block: (Boolean) -> Unit = {}
    ) {
        mBillingClient?.let {
            // The purchase flow is launched directly from the SkuDetails callback, with no switch
            // of thread. On failure it posts RechargeQueryFailedEvent and leaves block uncalled.
            it.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(arrayListOf(productId))
                    .setType(productType).build()
            ) { result, skuDetailsList ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK
                    || skuDetailsList.isNullOrEmpty()
                ) {
                    RxBus.post(RechargeQueryFailedEvent(result.debugMessage))
                } else {
                    //发起谷歌支付
                    val billingResult = it.launchBillingFlow(
                        act, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0])
                            .setObfuscatedAccountId(orderId)
                            .setObfuscatedProfileId(buildExtraDataJson(productType)).build()
                    )
                    block(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }
            }
        }
    }

    /**
     * 谷歌低版本查询详细页
     */
    private fun oldGoogleDetailQuery(
        productType: String,
        productIdList: List<String>,
        listener: QueryGoodsDetailListListener? = null
    ) {
        // Caches each result under its sku together with the requested productType. The
        // productDetails field is left null so readers can tell this route was used.
        mBillingClient?.let {
            it.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(productIdList)
                    .setType(productType).build()
            ) { result, skuDetailsList ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK
                    && !skuDetailsList.isNullOrEmpty()
                ) {
                    val callbackMap: MutableMap<String, ProductDetailCache>? =
                        if (listener != null) mutableMapOf() else null
                    skuDetailsList.forEach { skuDetails ->
                        val skuDetailCache = ProductDetailCache().also { cache ->
                            cache.productType = productType
                            cache.productId = skuDetails.sku
                            cache.formatPriceGP = skuDetails.price
                            cache.productDetails = null
                            cache.skuDetails = skuDetails
                        }
                        mProductDetailCacheMap[skuDetails.sku] = skuDetailCache
                        callbackMap?.put(skuDetails.sku, skuDetailCache)
                    }
                    if (callbackMap != null && listener != null) {
                        // Called on whatever thread querySkuDetailsAsync uses for its callback,
                        // with no switch to the main thread.
                        listener.onResult(callbackMap)
                    }
                }
            }
        }
    }


    /**
     * 内购查询
     */
    fun queryDetailInApp(
        act: Activity,
        productId: String,
        orderId: String,
        block: (Boolean) -> Unit = {}
    ) = queryDetail(PRODUCT_TYPE_IN_APP, act, productId, orderId, block)

    /**
     * 订阅查询
     */
    fun queryDetailSub(
        act: Activity,
        productId: String,
        orderId: String,
        block: (Boolean) -> Unit = {}
    ) = queryDetail(PRODUCT_TYPE_SUBS, act, productId, orderId, block)

    /**
     * 查询
     */
    private fun queryDetail(
        productType: String,
        act: Activity,
        productId: String,
        orderId: String,
        block: (Boolean) -> Unit = {}
    ) {
        // Every purchase takes the route picked by versionCheck, whose value is fixed at its first
        // read.
        if (versionCheck) {
            newGoogleDetail(productType, act, productId, orderId, block)
        } else {
            oldGoogleDetail(productType, act, productId, orderId, block)
        }
    }

    /**
     * 内购商品详情查询
     */
    fun queryGoodsDetailInApp(goods: GoodsItem?, listener: QueryGoodsDetailListener? = null) =
        queryGoodsDetail(PRODUCT_TYPE_IN_APP, goods, listener)

    /**
     * 订阅商品详情查询
     */
    fun queryGoodsDetailSubs(goods: GoodsItem?, listener: QueryGoodsDetailListener? = null) =
        queryGoodsDetail(PRODUCT_TYPE_SUBS, goods, listener)

    /**
     * 商品详情查询
     */
    private fun queryGoodsDetail(
        productType: String,
        goods: GoodsItem?,
        listener: QueryGoodsDetailListener? = null
    ) {
        // Returns without calling the listener when the client is not connected or goods is null.
        // A goods item with an empty chargeProdId also produces no callback.
        if (!mIsConnect || mBillingClient == null || goods == null) return
        val productId = goods.chargeProdId
        val pidList = mutableListOf<String>()
        if (productId.isNullOrEmpty().not()) {
            // A cache hit answers at once on the caller's thread, whatever product type the cached
            // entry holds. Only a miss goes to the store.
            mProductDetailCacheMap[productId]?.let {
                listener?.onResult(it)
            } ?: pidList.add(productId!!)
        }
        if (pidList.isNullOrEmpty().not()) {
            // Adapts the map result down to the single requested id. The listener receives null if
            // Google answered without that id.
            val listListener = object : QueryGoodsDetailListListener {
                override fun onResult(detailList: Map<String, ProductDetailCache>) {
                    listener?.onResult(detailList[productId])
                }
            }
            if (versionCheck) {
                newGoogleDetailQuery(productType, pidList, listListener)
            } else {
                oldGoogleDetailQuery(productType, pidList, listListener)
            }
        }
    }

    /**
     * 查询所有内购商品详情
     */
    fun queryGoodsDetailListAllInApp(goodsList: MutableList<GoodsItem>?) =
        queryGoodsDetailListAll(PRODUCT_TYPE_IN_APP, goodsList)

    /**
     * 所有商品详情
     */
    private fun queryGoodsDetailListAll(
        productType: String,
        goodsList: MutableList<GoodsItem>?
    ) {
        // Refreshes only the cache and reports nothing back. Callers read the results later
        // through mProductDetailCacheMap.
        if (!mIsConnect || mBillingClient == null || goodsList.isNullOrEmpty()) return

        val productIdList = mutableListOf<String>()
        val iterator = goodsList.iterator()
        while (iterator.hasNext()) {
            iterator.next().let {
                val productId = it.chargeProdId
                if (productId.isNullOrEmpty().not()) {
                    // An id is fetched again when it is uncached or cached under the other type.
                    // Example: with A cached as "inapp", B cached as "subs" and C uncached, an
                    // in-app call queries [B, C].
                    mProductDetailCacheMap[productId]?.let { cacheDetail ->
                        if (cacheDetail.productType != productType) {
                            productIdList.add(productId!!)
                        }
                    } ?: productIdList.add(productId!!)
                }
            }
        }

        if (productIdList.isNotEmpty()) {
            if (versionCheck) {
                newGoogleDetailQuery(productType, productIdList)
            } else {
                oldGoogleDetailQuery(productType, productIdList)
            }
        }
    }

    /**
     * 查询已经支付的内容
     */
    private fun queryPurchases(productType: String) {
        // Returns silently while the client is not ready. The billing result in the callback is
        // ignored, so an error behaves like an empty list.
        mBillingClient?.let { it ->
            if (!it.isReady) {
                return
            }
            it.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build()
            ) { _, purchasesList ->
                for (i in 0 until purchasesList.size) {
                    purchasesList[i]?.let { mPurchase ->
                        val mProfileId = mPurchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                        val mOrderId = mPurchase.orderId ?: ""
                        if (mOrderId.isNotEmpty()) {
                            // The purchase is recorded before any handling, so if consumption or
                            // verification fails, the next scan finds it again.
                            mUnConsumeCacheMap[mOrderId] = mPurchase
                        }
                        // Already acknowledged means it was handled before, so it only needs
                        // consuming or its map entry cleared. The type is read from the extra
                        // JSON, defaulting to the type being queried.
                        if (mPurchase.isAcknowledged) {
                            if (isSubs(getProductTypeByPurchase(mPurchase, productType))) {
                                consumeSubs(mPurchase)
                            } else {
                                consumeInApp(mPurchase)
                            }
                        } else {
                            // An unacknowledged purchase goes back through server verification
                            // using its first product id. That step consumes or acknowledges it
                            // only if the server accepts it.
                            val productId = mPurchase.products[0]
                            verifyPayment(mProfileId, mOrderId, productId, mPurchase)
                        }
                    }
                }
            }
        }
    }


    private val mBillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(br: BillingResult) {
            // The connection flag and retry count are updated even for a non-OK setup. Pending
            // purchases and the goods list are refreshed only when setup succeeds.
            mIsConnect = true
            retryAttempt = 0
            if (br.responseCode == BillingClient.BillingResponseCode.OK) {
                handleSupplementPurchases()
                PayCore.refreshGoodsList()
            }
        }

        override fun onBillingServiceDisconnected() {
            mIsConnect = false
            // Each disconnect uses up one of the MAX_RETRY_ATTEMPTS. A setup callback resets the
            // count.
            retryBillingServiceConnection()
        }
    }

    /**
     * 支付结果通知
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        && purchases != null -> {
                    for (purchase in purchases) {
                        // Purchases with no first product are skipped. The rest are recorded in
                        // the retry map before verification, so a failed check is retried by the
                        // periodic scan.
                        val productId = purchase.products[0] ?: continue
                        val mProfileId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                        val mOrderId = purchase.orderId ?: ""
                        if (mOrderId.isNotEmpty()) {
                            mUnConsumeCacheMap[mOrderId] = purchase
                        }
                        verifyPayment(mProfileId, mOrderId, productId, purchase)
                    }
                }
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    //用户取消
                    ToastUtils.showToast(R.string.yq_Cancel_Payment)
                }
                // The owned item is likely an earlier purchase that was never finished, so both
                // purchase lists are queried to verify and consume it.
                billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    handleSupplementPurchases()
                }
            }
        }

    /**
     * 重试
     */
    private fun retryBillingServiceConnection() {
        // Up to five attempts are made, each 3000 ms after the previous disconnect. The client is
        // rebuilt first if release has cleared it.
        if (retryAttempt < MAX_RETRY_ATTEMPTS) {
            retryAttempt++
            ThreadUtils.runOnUiThreadDelayed({
                if (mBillingClient == null) {
                    initBillingClient()
                }
                startConnect()
            }, 3000L)
        } else {
            ILogUtils.log(" BillingClient 无法连接到 Google Play Billing 服务，请检查您的网络连接并重试。")
        }
    }

    /**
     * 开始链接支付库
     */
    private fun startConnect() {
        // startConnection runs only when the client is not already ready, which avoids a second
        // connection request on top of an open one.
        mBillingClient?.let {
            if (!it.isReady) {
                it.startConnection(mBillingClientStateListener)
            }
        }
    }

    /**
     * 验证支付
     */
    private fun verifyPayment(
        orderId: String,
        googlePayOrderId: String,
        productId: String,
        purchase: Purchase
    ) {
        PayModel.verifyGP(orderId, googlePayOrderId, productId, purchase.purchaseToken).subscribe({ t ->
            if (t.isSuccess) {
                if (isSubs(getProductTypeByPurchase(purchase, PRODUCT_TYPE_IN_APP))) {
                    consumeSubs(purchase)
                } else {
                    consumeInApp(purchase)
                }
                // RechargeSuccessEvent is posted on the main thread 1000 ms after consumption
                // starts, and it does not wait for the consume result.
                Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        RxBus.post(RechargeSuccessEvent(productId))
                    }
                this.fbRecharge(6338)
            } else {
                ToastUtils.showToast(
                    CommonApplication.getInstance().getString(R.string.yq_Recharge_failed) + t.message
                )
            }
        }, { throwable ->
            this.fbRecharge(6340)
            ToastUtils.showToast(
                CommonApplication.getInstance().getString(R.string.yq_Recharge_failed) + throwable.message
            )
        })
    }


    /**
     * 初始化
     */
    fun initClient() {
        // Clears any existing client and state first. The new client is built and connected 1000
        // ms later on the UI thread. The two caches are not cleared.
        release()
        retryAttempt = 0
        ThreadUtils.runOnUiThreadDelayed({
            initBillingClient()
            startConnect()
        }, 1000L)
    }

    /**
     * 释放
     */
    fun release() {
        try {
            // Only the connection state is reset here. Purchases in mUnConsumeCacheMap and cached
            // product details remain available after the next initClient.
            mBillingClient?.endConnection()
            mBillingClient = null
            mIsConnect = false
            retryAttempt = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 退出登录
     */
    fun signOutGoogle() {
        try {
            // Returns without signing out when there is no top activity. Exceptions from getClient
            // or signOut are printed and swallowed.
            val signInClient =
                GoogleSignIn.getClient(ActivityUtils.getTopActivity() ?: return, googleSignInOptions)
            signInClient.signOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val googleSignInOptions: GoogleSignInOptions
        get() {
            // A new options object is built on every read, asking for an ID token for the given
            // client id and for the email address.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail().build()
            return gso
        }

}
