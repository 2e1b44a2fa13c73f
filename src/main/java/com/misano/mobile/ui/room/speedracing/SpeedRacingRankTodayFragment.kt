/*
 * Shows a ranking list fetched from SpeedRacingModel.speedRacingWinRank(true), along with a row
 * for the current user's own entry. binding is created in initViewBinding and must exist before
 * initViews attaches the lazily created adapter. onLazyLoad then subscribes, passing the
 * subscription to holdTask. On success it fills the list, toggles the empty label and fills the
 * self row; on failure it shows a toast with the response or error message.
 */
package com.misano.mobile.ui.room.speedracing

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.model.SpeedRacingModel
import com.misano.core.speedracing.SpeedRacingRankItemBean
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentSpeedRacingRankTodayLayoutBinding
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

class SpeedRacingRankTodayFragment : BaseFragmentKt() {
    private lateinit var binding: FragmentSpeedRacingRankTodayLayoutBinding
    private val adapter by lazy { RankTodayAdapter() }

    /**
     * Each field falls back when it or my is null: the avatar to currentAvatar(), the name to
     * empty, the coin count to "0" and the rank to "--".
     */
    private fun setMyData(my: SpeedRacingRankItemBean?) {
        ImageLoader.loadSimpleImage(
            requireContext(),
            my?.avatar ?: currentAvatar(),
            binding.civSelfAvatar
        )
        binding.tvSelfName.text = my?.nick ?: ""
        binding.tvSelfCoin.text = my?.lotteryGoldNum?.toString() ?: "0"
        binding.tvSelfRank.text = my?.seq?.toString() ?: "--"
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentSpeedRacingRankTodayLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = adapter
    }

    override fun onLazyLoad() {
        holdTask(
            SpeedRacingModel.speedRacingWinRank(true).subscribe(
                { rank ->
                    if (rank.isSuccess) {
                        adapter.setList(rank.data.rankList)
                        // The empty label is shown when rankList is null or has zero items, and
                        // hidden otherwise.
                        binding.tvEmpty.visibleOrGone(rank.data.rankList.isNullOrEmpty())
                        // The self row is filled even when the list is empty, since the response
                        // carries the user's entry separately in my.
                        setMyData(rank.data.my)
                    } else {
                        // When isSuccess is false, the response message is toasted and the list
                        // and self row keep their previous content.
                        toast(rank.message)
                    }
                },
                {
                    // The subscription's error callback, for example on a failed request, toasts
                    // the throwable's message.
                    toast(it.message)
                }
            )
        )
    }

    private inner class RankTodayAdapter : BaseQuickAdapter<SpeedRacingRankItemBean, BaseViewHolder>(
        R.layout.item_speed_racing_rank_today_layout
    ) {
        override fun convert(holder: BaseViewHolder, item: SpeedRacingRankItemBean) {
            // Styling keys off layoutPosition, not item.seq: the first three rows get the
            // highlight background and the flags for ranks 1 to 3, and later rows get the default
            // background with the flag hidden.
            when (holder.layoutPosition) {
                0 -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_speed_racing_rank_item_highlight)
                    holder.setVisible(R.id.item_iv_flag_icon, true)
                    holder.setImageResource(R.id.item_iv_flag_icon, R.drawable.speed_racing_rank_1_flag)
                }
                1 -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_speed_racing_rank_item_highlight)
                    holder.setVisible(R.id.item_iv_flag_icon, true)
                    holder.setImageResource(R.id.item_iv_flag_icon, R.drawable.speed_racing_rank_2_flag)
                }
                2 -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_speed_racing_rank_item_highlight)
                    holder.setVisible(R.id.item_iv_flag_icon, true)
                    holder.setImageResource(R.id.item_iv_flag_icon, R.drawable.speed_racing_rank_3_flag)
                }
                else -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_speed_racing_rank_item_default)
                    // Rows are recycled, so this branch resets both the background and the flag;
                    // otherwise a reused top-three row would keep its flag.
                    holder.setGone(R.id.item_iv_flag_icon, true)
                }
            }
            // The displayed rank is position plus one; for example, the third row (position 2)
            // shows "3". It does not depend on the item's seq, which only the self row uses.
            holder
                .setText(R.id.item_tv_rank, (holder.layoutPosition + 1).toString())
                .setText(R.id.item_tv_self_name, item.nick)
                .setText(R.id.item_tv_self_coin, item.lotteryGoldNum.toString())
            ImageLoader.loadSimpleImage(
                context,
                item.avatar,
                holder.getView(R.id.item_civ_self_avatar)
            )
        }
    }
}
