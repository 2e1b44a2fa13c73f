/*
 * Keeps the user's wallet and the Google Play goods lists in memory and keeps them in step with
 * server pushes. Three RxBus subscriptions set up on first access handle them. A recharge triggers
 * a wallet refetch, a socket gold change patches gold and diamonds, and an IM custom notification
 * replaces the whole wallet. Each wallet update ends in userGoldChange, which broadcasts
 * UserGoldChangeEvent. The goods and promotion refreshes fetch lists from PayModel, cache them and
 * pass them to GooglePayManager for detail queries. The first-recharge checks return false until a
 * wallet has been loaded.
 */
package com.misano.core.impl

import com.alibaba.fastjson.JSONObject
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.RefreshPromotionEvent
import com.misano.core.eventbus.ReceivedCustomNotificationEvent
import com.misano.core.im.custom.bean.SocketOnGoldChangeEvent
import com.misano.core.model.PayModel
import com.misano.core.pay.GooglePayManager
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.pay.bean.WalletInfo
import com.misano.framework.AppManager
import com.misano.framework.event.RechargeSuccessEvent
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.rx.EventSubscriber
import com.misano.framework.rx.RxBus

/**
 * 支付相关
 */
object PayCore {

    //钱包信息
    private var walletInfo: WalletInfo? = null

    //谷歌商品列表
    private val mGoodsList: MutableList<GoodsItem> = arrayListOf()
    /**
     * Exposes the same backing list that cacheGoodsList clears and refills, so readers see later
     * refreshes.
     */
    val goodsList: List<GoodsItem>
        get() = mGoodsList

    //促销商品
    private var mPromotionGoods: GoodsItem? = null
    val promotionGoods: GoodsItem?
        get() = mPromotionGoods

    init {
        //充值成功刷新钱包信息
        RxBus.flowable(RechargeSuccessEvent::class.java).subscribe(object : EventSubscriber<RechargeSuccessEvent>() {
            override fun receive(t: RechargeSuccessEvent) {
                getWalletInfo()
            }
        })

        //监听socket金币变化
        RxBus.flowable(SocketOnGoldChangeEvent::class.java).subscribe(object : EventSubscriber<SocketOnGoldChangeEvent>() {
            override fun receive(event: SocketOnGoldChangeEvent) {
                // Pushes for other uids are ignored.
                if (event.uid != AuthCoreImplKT.currentUid) {
                    return
                }
                val goldNum = event.goldNum
                val diamondNum = event.diamondNum

                // A push that arrives before any wallet fetch creates a bare WalletInfo, so gold
                // and diamonds can still be tracked.
                if (walletInfo == null) {
                    walletInfo = WalletInfo()
                }

                walletInfo?.apply {
                    this.goldNum = goldNum
                    this.diamondNum = diamondNum

                    // Copies the new values into AppManager as well. The notification and fetch
                    // paths do not call this.
                    syncGoldNum(this)
                }

                userGoldChange()
            }
        })

        //云信自定义消息
        RxBus.flowable(ReceivedCustomNotificationEvent::class.java).subscribe(object : EventSubscriber<ReceivedCustomNotificationEvent>() {
            override fun receive(event: ReceivedCustomNotificationEvent) {
                receivedCustomNotification(event.jsonObject)
            }
        })
    }

    /**
     * 云信收到自定义消息处理
     */
    private fun receivedCustomNotification(jsonObject: JSONObject) {
        // walletInfo is replaced only after every field parses. A missing or bad field throws, the
        // exception is caught and the old cache stays. goldNum arrives as an int and is widened,
        // so 120 becomes 120.0.
        try {
            val info = WalletInfo()
            info.uid = jsonObject.getLong("uid")
            info.depositNum = jsonObject.getIntValue("depositNum")
            info.diamondNum = jsonObject.getDouble("diamondNum")
            info.goldNum = jsonObject.getIntValue("goldNum").toDouble()
            walletInfo = info

            userGoldChange()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 用户数据变化->告诉要刷新数据的组件
     */
    internal fun userGoldChange() {
        // Posts nothing while no wallet has been cached.
        walletInfo?.apply {
            (walletInfo)?.let {
                RxBus.post(UserGoldChangeEvent(it.goldNum, it.diamondNum))
            }
        }
    }

    /**
     * 账户登录成功
     *
     * 获取钱包信息
     */
    fun accountLoginSuccess() {
        getWalletInfo()
    }

    /**
     * 缓存商品列表
     */
    fun cacheGoodsList(list: List<GoodsItem>?) {
        // A null list leaves the current cache untouched. Any other list, even an empty one,
        // replaces it fully.
        if (list == null) {
            return
        }
        mGoodsList.clear()
        mGoodsList.addAll(list)

        GooglePayManager.queryGoodsDetailListAllInApp(list.toMutableList())
    }

    /**
     * 获取钱包信息
     */
    fun getWalletInfo() {
        // Fetch errors and unsuccessful or empty results leave the cached wallet as it was and
        // post no event.
        PayModel.refreshWalletInfo(false).subscribe({ result ->
                    if (result.isSuccess) {
                        val data = result.data
                        if (data != null) {
                            walletInfo = data
                            userGoldChange()
                        }
                    }
                }, {

                })
    }

    //是否满足首充
    fun hasFirstRecharge(): Boolean {
        // Returns false until a wallet has been loaded.
        val walletInfo = walletInfo ?: return false
        return walletInfo.isFirstChargeProd()
    }

    //是否为充值用户
    val isRechargeUser: Boolean
        get() {
            val walletInfo = walletInfo ?: return false
            // Inverts isFirstCharge, and returns false while no wallet is cached.
            return !walletInfo.isFirstCharge()
        }

    /**
     * 刷新商品列表
     */
    fun refreshGoodsList() {
        PayModel.getGoodsList(4).subscribe({ result ->
            if (result.isSuccess) {
                cacheGoodsList(result.data)
            }
        }, {
        })
    }

    /**
     * 刷新促销商品
     */
    fun refreshPromotionGoods() {
        PayModel.getGoodsList(10).subscribe({ result ->
            if (result.isSuccess) {
                val data = result.data
                // The first item of the list is the promotion. A null or empty list clears it.
                val item = if (data != null && !data.isEmpty()) data[0] else null
                mPromotionGoods = item
                GooglePayManager.queryGoodsDetailListAllInApp(data?.toMutableList())
                // Posted even when the promotion is null, so subscribers also learn that it was
                // cleared.
                RxBus.post(RefreshPromotionEvent(mPromotionGoods))
            }
        }, {
        })
    }

    /**
     * 刷新钱包信息
     */
    fun refreshWalletInfo() {
        getWalletInfo()
    }

    /**
     * 同步金币值
     */
    fun syncGoldNum(walletInfo: WalletInfo) {
        // These values are written on socket pushes through this method only.
        AppManager.apply {
            userGoldNum = walletInfo.goldNum
            userDiamondNum = walletInfo.diamondNum
        }
    }
}
