/*
 * Shows the ranking whose class comment marks it as today's. initViews sets up a vertical list and
 * requests the data with greedyBoxWinRank(true). A successful reply fills RankTodayAdapter,
 * toggles the empty hint and fills the user's own row from the reply's my entry. A failed reply or
 * a stream error only shows a toast. The adapter draws every entry and marks the first three rows
 * with a highlighted background and a numbered flag.
 */
package com.misano.mobile.ui.room.greedybox

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.greedybox.GreedyBoxRankItemBean
import com.misano.core.model.GreedyBoxModel
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentGreedyBoxRankTodayLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.currentAvatar
import com.yuanqi.hati.R

/**
 * 百宝箱-今日排行榜
 */
class GreedyBoxRankTodayFragment : BaseFragmentKt() {

    /**
     * This is assigned in initViewBinding, and initViews and setMyData read it, so they can only
     * run after the layout is inflated.
     */
    private lateinit var binding: FragmentGreedyBoxRankTodayLayoutBinding

    private val adapter by lazy { RankTodayAdapter() }

    /**
     * my may be null: then the row shows the avatar from currentAvatar(), an empty name, a coin
     * count of 0 and the rank "--".
     */
    private fun setMyData(my: GreedyBoxRankItemBean?) {
        ImageLoader.loadSimpleImage(
            requireContext(), my?.avatar ?: currentAvatar(), binding.civSelfAvatar
        )
        binding.tvSelfName.text = my?.nick ?: ""
        binding.tvSelfCoin.text = "${my?.lotteryGoldNum ?: 0}"
        // An entry whose seq is null also shows "--", because the elvis operator applies to seq
        // itself.
        binding.tvSelfRank.text = "${my?.seq ?: "--"}"
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentGreedyBoxRankTodayLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {

        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter

        // Only a successful reply changes the screen; a non-success reply and the error callback
        // both end in a toast and leave the list and own row as they were.
        GreedyBoxModel.greedyBoxWinRank(true)
            .subscribe({
                if (it.isSuccess) {
                    adapter.setList(it.data.rankList)
                    // The empty hint shows when rankList is null or has no items, and hides
                    // otherwise.
                    binding.tvEmpty.visibleOrGone(it.data.rankList.isNullOrEmpty())
                    setMyData(it.data.my)
                } else {
                    toast(it.message)
                }
            }, {
                toast(it.message)
            }).hold()

    }

    private inner class RankTodayAdapter : BaseQuickAdapter<GreedyBoxRankItemBean, BaseViewHolder>(R.layout.item_greedy_box_rank_today_layout) {
        override fun convert(holder: BaseViewHolder, item: GreedyBoxRankItemBean) {
            // Rows are recycled, so every branch sets both the background and the flag's
            // visibility. Without setGone in else, a row reused from the top three would keep its
            // flag.
            when (holder.layoutPosition) {
                0 -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_greedy_box_rank_item_highlight)
                        .setVisible(R.id.item_iv_flag_icon, true)
                        .setImageResource(R.id.item_iv_flag_icon, R.drawable.greedy_box_rank_1_flag)
                }
                1 -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_greedy_box_rank_item_highlight)
                        .setVisible(R.id.item_iv_flag_icon, true)
                        .setImageResource(R.id.item_iv_flag_icon, R.drawable.greedy_box_rank_2_flag)
                }
                2 -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_greedy_box_rank_item_highlight)
                        .setVisible(R.id.item_iv_flag_icon, true)
                        .setImageResource(R.id.item_iv_flag_icon, R.drawable.greedy_box_rank_3_flag)
                }
                else -> {
                    holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_greedy_box_rank_item_default)
                        .setGone(R.id.item_iv_flag_icon, true)
                }
            }
            // The rank comes from the row's position, not from the item: layoutPosition 0 shows 1
            // and layoutPosition 9 shows 10.
            holder.setText(R.id.item_tv_rank, "${holder.layoutPosition + 1}")
                .setText(R.id.item_tv_self_name, item.nick)
                .setText(R.id.item_tv_self_coin, "${item.lotteryGoldNum}")
            ImageLoader.loadSimpleImage(context, item.avatar, holder.getView(R.id.item_civ_self_avatar))
        }
    }
}
