/*
 * Shows medals in a horizontal RecyclerView whose rows play their animation only while attached to
 * the window. Each bind removes the attach listener that an earlier bind stored in the row's tag,
 * then adds a new one for the current medal, so a recycled row does not play an old medal's media.
 * Attaching starts playback through playAnimations, and detaching clears the SVGA view and stops
 * the VAP player.
 */
package com.misano.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.user.bean.MedalInfo
import com.misano.mobile.databinding.ViewCusMedalLayoutBinding
import com.misano.mobile.svga.clearView
import com.misano.mobile.utils.ext.playAnimations
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import com.yuanqi.hati.R

class CusMedalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ViewCusMedalLayoutBinding =
        ViewCusMedalLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use by setMedalList; it is inner so its listeners can reach the view's
     * context.
     */
    private val adapter by lazy { MedalAdapter() }
    
    /**
     * Sets the layout manager and adapter on every call, then replaces the whole data set; a null
     * list clears all rows.
     */
    fun setMedalList(labelBean: List<MedalInfo>?): CusMedalView {
        binding.rcv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcv.adapter = adapter
        adapter.setList(labelBean ?: arrayListOf())
        return this
    }
    
    inner class MedalAdapter :
        BaseQuickAdapter<MedalInfo, BaseViewHolder>(R.layout.view_custom_medal_item_layout, null) {
        override fun convert(holder: BaseViewHolder, item: MedalInfo) {
            // Holds the listener from the previous bind of this row, or null on the first bind.
            val tag: Any? = holder.itemView.getTag()
            if (tag != null && tag is View.OnAttachStateChangeListener) {
                holder.itemView.removeOnAttachStateChangeListener(tag)
            }

            // 每次都创建新的监听器，并保存到Tag中
            val newTempOnAttachListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Views are looked up at attach time, and getViewOrNull yields null when the
                    // id is not in the row layout.
                    val svgaView = holder.getViewOrNull<SVGAImageView>(R.id.item_svga_view)
                    val vapView = holder.getViewOrNull<AnimView>(R.id.item_vap_view)
                    
                    playAnimations(context, item.picUrl, item.svgaUrl, item.vapUrl, svgaView, svgaView, vapView, Int.MAX_VALUE)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // 停止并清空SVGA和VAP视图的内容
                    holder.getViewOrNull<SVGAImageView>(R.id.item_svga_view).clearView()
                    holder.getViewOrNull<AnimView>(R.id.item_vap_view)?.stopPlay()
                }
            }

            // 将新的监听器添加到 itemView
            holder.itemView.addOnAttachStateChangeListener(newTempOnAttachListener)

            // 并将这个新的监听器保存到 itemView 的 tag 中，以便下次复用时可以移除
            holder.itemView.setTag(newTempOnAttachListener)
        }
    }
}
