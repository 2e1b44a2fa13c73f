/*
 * Binds each coin package into a grid cell: its coin amount, a price shown first as US dollars
 * from item.money, and a tier icon. It then asks GooglePayManager for the store's product details
 * and, when they return, swaps in the store-formatted price. The price view's tag holds the
 * product id, so a late answer for a recycled cell is dropped.
 */
package com.misano.mobile.ui.recharge

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.pay.GooglePayManager
import com.misano.core.pay.QueryGoodsDetailListener
import com.misano.core.pay.bean.GoodsItem
import com.misano.core.pay.bean.ProductDetailCache
import com.yuanqi.hati.R

class RechargeListAdapter :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_recharge_goods_layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        holder.setText(R.id.item_ic_coin_count, item.changeGoldNum.toString())
        val tvPrice = holder.getView<AppCompatTextView>(R.id.item_ic_coin_price)
        // Set before the query so the callback can compare against it.
        tvPrice.tag = item.chargeProdId
        tvPrice.text = "US$ ${item.money}"
        GooglePayManager.queryGoodsDetailInApp(item, object: QueryGoodsDetailListener{
            override fun onResult(detailCache: ProductDetailCache?) {
                // Only update when the recycled view still shows this product
                if (tvPrice.tag == (detailCache?.productId ?: ""))
                    // A null result matches only an empty product id. A missing formatPriceGP
                    // falls back to the dollar text.
                    tvPrice.text = (detailCache?.formatPriceGP ?: ("US$ ${item.money}"))
            }
        })
        // Coin icon tier by gold amount
        val coinDraw = if (item.changeGoldNum in 1..30000) {
            R.drawable.ic_coin_1
        } else if (item.changeGoldNum in 30001..60000) {
            R.drawable.ic_coin_2
        } else if (item.changeGoldNum > 60000) {
            R.drawable.ic_coin_3
        } else {
            R.drawable.ic_coin_1
        }
        holder.setImageResource(R.id.item_iv_icon, coinDraw)
    }
}
