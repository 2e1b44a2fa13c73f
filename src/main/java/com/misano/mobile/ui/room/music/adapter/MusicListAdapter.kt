/*
 * Binds each MusicInfo to one row of a load-more list, showing the title, the uploader nick (empty
 * when null) and the formatted size followed by the artist. The constructor's type picks the mode.
 * In type 0 the row's action icon is a delete icon, and the row whose id matches the player core's
 * current song gets highlighted. In any other type the icon is an add icon. Taps on that icon
 * reach the adapter's child-click listener, not its item-click listener.
 */
package com.misano.mobile.ui.room.music.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.player.PlayerCoreImpl
import com.misano.core.player.bean.MusicInfo
import com.misano.framework.utils.TimeUtils
import com.misano.mobile.utils.DrawableChangeUtils
import com.yuanqi.hati.R

/**
 * 音乐列表适配
 */
class MusicListAdapter(val type: Int, private var search: Boolean = false) :
    BaseQuickAdapter<MusicInfo, BaseViewHolder>(R.layout.item_music_list, null), LoadMoreModule {

    /**
     * Registering iv_music_state here lets taps on it be dispatched to the child-click listener,
     * which is where the add or delete is handled.
     */
    init {
        addChildClickViewIds(R.id.iv_music_state)
    }

    override fun convert(holder: BaseViewHolder, item: MusicInfo) {
        holder.setText(R.id.tv_music_name, item.title)
        holder.setText(R.id.tv_music_uploader_name, item.userNick ?: "")
        holder.setText(R.id.tv_music_size_and_singer, TimeUtils.formatFileSize(item.size) + "- " + item.artist)
        //0 我的  1 热门
        if (type == 0) {
            // While search is true the delete icon is gone in every row.
            holder.setGone(R.id.iv_music_state, search)
            holder.setImageResource(R.id.iv_music_state, R.drawable.ic_music_player_list_del)
            // The current song is read only when a row is bound, so an already bound row keeps its
            // highlight until it is rebound.
            val info = PlayerCoreImpl.get().currentMusic
            if (info != null && item.id == info.id) {
                holder.setVisible(R.id.view, true)
                holder.setGone(R.id.yq_img_live_progress, false)
            } else {
                holder.setVisible(R.id.view, false)
                holder.setGone(R.id.yq_img_live_progress, true)
            }
            holder.setTextColor(
                R.id.tv_music_name,
                ContextCompat.getColor(
                    context,
                    if (info != null && item.id == info.id) com.misano.core.R.color.yq_color_28C2B9 else com.misano.core.R.color.color_FFFFFF
                )
            )
        } else {
            holder.setImageResource(R.id.iv_music_state, R.drawable.ic_music_player_list_add)
            // Songs flagged isIsUserSong get no add icon.
            holder.setGone(R.id.iv_music_state, item.isIsUserSong)
            //当前播放进度
            holder.setGone(R.id.yq_img_live_progress, true)
        }
        //仅类型0显示标签
        holder.setGone(R.id.iv_music_label, item.type != 0)

        // This runs for every row in both modes, even when the progress view was just set to gone.
        DrawableChangeUtils.reBuildLiveAnimation(
            holder.getView(R.id.yq_img_live_progress),
            com.misano.core.R.color.yq_color_28C2B9
        )
    }
}
