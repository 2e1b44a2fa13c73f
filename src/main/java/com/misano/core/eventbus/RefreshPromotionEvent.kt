/*
 * Holds one nullable GoodsItem, exposed read-only as promotionGoods, so null may reach readers.
 */
package com.misano.core.eventbus

import com.misano.core.pay.bean.GoodsItem

//更新活动按钮
class RefreshPromotionEvent(good: GoodsItem?) {
    val promotionGoods: GoodsItem? = good
}
