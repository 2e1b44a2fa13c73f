/*
 * Shows the ranking whose class comment marks it as yesterday's. The top three entries go in a
 * header and the rest in a list. initViews sets up a vertical list, inflates the header binding,
 * adds its root to the adapter as a header view, then requests the data with
 * greedyBoxWinRank(false). On success, setListData sends entries at indexes 0 to 2 to the three
 * header slots and the rest to RankYesterdayAdapter. A failed reply or a stream error only shows a
 * toast.
 */
package com.misano.mobile.ui.room.greedybox

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.greedybox.GreedyBoxRankItemBean
import com.misano.core.model.GreedyBoxModel
import com.misano.core.utils.visibleOrInvisible
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentGreedyBoxRankYesterdayLayoutBinding
import com.misano.mobile.databinding.ItemGreedyBoxRankHeaderLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

/**
 * 百宝箱-昨日排行榜
 */
class GreedyBoxRankYesterdayFragment : BaseFragmentKt() {

    private lateinit var binding: FragmentGreedyBoxRankYesterdayLayoutBinding
    /**
     * This is inflated in initViews before the request is made, so setListData can write to it
     * when the reply arrives.
     */
    private lateinit var headBinding: ItemGreedyBoxRankHeaderLayoutBinding

    private val adapter by lazy { RankYesterdayAdapter() }

    /**
     * Fills one header slot. The coin count is formatted with transformToW, and the coin text is
     * made invisible, keeping its space, when the count is 0 or less.
     */
    private fun setHeaderItemViewData(
        vo: GreedyBoxRankItemBean,
        civAvatarView: ImageView,
        tvName: TextView,
        tvCoin: TextView,
    ) {
        ImageLoader.loadSimpleImage(requireContext(), vo.avatar, civAvatarView)
        tvName.text = vo.nick
        tvCoin.text = vo.lotteryGoldNum.transformToW()
        tvCoin.visibleOrInvisible(vo.lotteryGoldNum > 0)
    }

    /**
     * Splits the entries by index. With five entries, entries 0, 1 and 2 fill header slots 1, 2
     * and 3, and entries 3 and 4 become the adapter's two rows. setList replaces the previous
     * rows, so an empty input clears the list and does not touch the header slots.
     */
    private fun setListData(rankList: List<GreedyBoxRankItemBean>) {
        val listData = mutableListOf<GreedyBoxRankItemBean>()
        rankList.forEachIndexed { index, greedyBoxRankItemBean ->
            when (index) {
                0 -> {
                    setHeaderItemViewData(
                        greedyBoxRankItemBean,
                        headBinding.itemCivAvatar1,
                        headBinding.itemTvName1,
                        headBinding.itemTvCoinNumber1,
                    )
                }
                1 -> {
                    setHeaderItemViewData(
                        greedyBoxRankItemBean,
                        headBinding.itemCivAvatar2,
                        headBinding.itemTvName2,
                        headBinding.itemTvCoinNumber2,
                    )
                }
                2 -> {
                    setHeaderItemViewData(
                        greedyBoxRankItemBean,
                        headBinding.itemCivAvatar3,
                        headBinding.itemTvName3,
                        headBinding.itemTvCoinNumber3,
                    )
                }
                else -> {
                    listData.add(greedyBoxRankItemBean)
                }
            }
        }
        adapter.setList(listData)
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentGreedyBoxRankYesterdayLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {

        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter

        // The view is inflated with no parent and not attached, because the adapter places the
        // header view itself.
        headBinding = ItemGreedyBoxRankHeaderLayoutBinding.inflate(layoutInflater, null, false)

        adapter.addHeaderView(headBinding.root)

        GreedyBoxModel.greedyBoxWinRank(false)
            .subscribe({
                if (it.isSuccess) {
                    // A null rankList becomes an empty list, so setListData still runs and clears
                    // the rows.
                    setListData(it.data.rankList ?: mutableListOf())
                } else {
                    toast(it.message)
                }
            }, {
                toast(it.message)
            }).hold()
    }

    private inner class RankYesterdayAdapter : BaseQuickAdapter<GreedyBoxRankItemBean, BaseViewHolder>(R.layout.item_greedy_box_rank_yesterday_layout) {
        /**
         * The header takes adapter position 0, so the first list row has layoutPosition 1 and
         * shows rank 4 through the offset below.
         */
        override fun convert(holder: BaseViewHolder, item: GreedyBoxRankItemBean) {
            // Every row gets the default background, since the top three are shown in the header
            // instead.
            holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_greedy_box_rank_item_default)

            // the header holds the top three, so list positions start at rank four
            holder.setText(R.id.item_tv_rank, "${holder.layoutPosition + 3}")
                .setText(R.id.item_tv_self_name, item.nick)
                .setText(R.id.item_tv_self_coin, "${item.lotteryGoldNum}")
            ImageLoader.loadSimpleImage(context, item.avatar, holder.getView(R.id.item_civ_self_avatar))
        }
    }
}
