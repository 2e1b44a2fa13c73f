/*
 * Binds badge rows so each row's animation plays only while its view is attached. convert starts
 * nothing itself. It installs an attach-state listener and keeps it in the item view's tag. On
 * attach, the listener calls playAnimations with the row's URLs. On detach, it clears the SVGA
 * view and stops the VAP player. Holders are recycled, so the previous binding's listener is
 * removed first and a view never carries listeners for two items.
 */
package com.misano.mobile.ui.me.user.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.MallInfo
import com.misano.mobile.svga.clearView
import com.misano.mobile.utils.ext.playAnimations
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.yuanqi.hati.R

class HonorMyBadgeAdapter :
    BaseQuickAdapter<MallInfo, BaseViewHolder>(R.layout.item_info_badge_layout) {

    override fun convert(holder: BaseViewHolder, item: MallInfo) {


        // A recycled view still holds its last item's listener; leaving it would also start that
        // old item's animation on the next attach.
        holder.itemView.getTag()?.let {
            if (it is View.OnAttachStateChangeListener){
                holder.itemView.removeOnAttachStateChangeListener(it)
            }
        }

        val onAttachStateChangeListener = object :View.OnAttachStateChangeListener{
            override fun onViewAttachedToWindow(view: View) {

                // getViewOrNull returns null when the id is missing from the item layout, so both
                // views may be null here.
                val svga = holder.getViewOrNull<SVGAImageView>(R.id.item_svga_view)
                val vapGift = holder.getViewOrNull<AnimView>(R.id.item_vap_view)

                playAnimations(
                    context,
                    item.picUrl,
                    item.vggUrl,
                    item.vapUrl,
                    svga,
                    svga,
                    vapGift,
                    Int.MAX_VALUE
                )
            }

            override fun onViewDetachedFromWindow(view: View) {
                holder.getViewOrNull<SVGAImageView>(R.id.item_svga_view).clearView()
                val vapGift = holder.getViewOrNull<AnimView>(R.id.item_vap_view)
                vapGift?.stopPlay()
            }

        }

        holder.itemView.addOnAttachStateChangeListener(onAttachStateChangeListener)
        // Keeping the listener in the tag is what lets the next convert call find and remove it.
        holder.itemView.setTag(onAttachStateChangeListener)
    }
}
