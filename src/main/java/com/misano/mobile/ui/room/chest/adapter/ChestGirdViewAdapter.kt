/*
 * Binds gift record cells in a grid: each cell loads the item's picture, shows the count with the
 * multiplier sign on the side that suits the text direction, and picks a nameplate drawable from
 * the gold price and prize type.
 */
package com.misano.mobile.ui.room.chest.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.gift.GiftRecordInfo
import com.misano.framework.utils.AppUtils
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class ChestGirdViewAdapter : BaseQuickAdapter<GiftRecordInfo, BaseViewHolder>(R.layout.dialog_trave_girdview_item) {

    /**
     * Read once when the adapter is built, so a later language change does not alter the count
     * format for this adapter.
     */
    private val isEnglish = AppUtils.currentLanguageIsLTR

    override fun convert(holder: BaseViewHolder, item: GiftRecordInfo) {

        val imgIc = holder.getView<ImageView>(R.id.iv_giftimg)
        ImageLoader.loadDefaultAvatar(context, "${item.getPicUrl()}", imgIc)
        if (isEnglish) {
            holder.setText(R.id.tv_giftnum1,"X "+item.giftNum)
        } else {
            holder.setText(R.id.tv_giftnum1,"${item.giftNum} X")
        }

        val img = holder.getView<AppCompatImageView>(R.id.iv_nameplate)
        // Thresholds are checked from high to low. A type 1 prize priced 60000 gets the top
        // nameplate and one priced 6000 gets the middle one. Any other type, or a price under
        // 5000, falls through to the default.
        if (item.goldPrice>=50000 && item.prizeType==1){
            img.setImageResource(R.drawable.ic_travel_zungui)
        }else if (item.goldPrice>=5000 && item.prizeType==1){
            img.setImageResource(R.drawable.ic_travel_putong)
        }else{
            img.setImageResource(R.drawable.ic_travel_default)
        }


    }

}
