/*
 * Shows the previous day's speed-racing ranking. The first three entries go into a fixed header
 * with avatar, name and coin views, and later entries become list rows. onLazyLoad requests the
 * ranking and passes the list to setListData, which splits it between the header and the adapter.
 * initViews must run before any result arrives, because setListData writes into headBinding and
 * the adapter that initViews wires up.
 */
package com.misano.mobile.ui.room.speedracing

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.model.SpeedRacingModel
import com.misano.core.speedracing.SpeedRacingRankItemBean
import com.misano.core.speedracing.SpeedRacingRankMainBean
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.net.ServiceResult
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentSpeedRacingRankYesterdayLayoutBinding
import com.misano.mobile.databinding.ItemSpeedRacingRankHeaderLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.transformToW
import com.yuanqi.hati.R

class SpeedRacingRankYesterdayFragment : BaseFragmentKt() {
    /**
     * Created on first access, which is in initViews when the adapter is attached to the
     * RecyclerView.
     */
    private val adapter by lazy { RankYesterdayAdapter() }
    private lateinit var binding: FragmentSpeedRacingRankYesterdayLayoutBinding
    /**
     * Inflated in initViews and then filled by setHeaderItemViewData for ranks one to three.
     */
    private lateinit var headBinding: ItemSpeedRacingRankHeaderLayoutBinding

    /**
     * Binds the rows from rank four onward, using the item layout passed to the base adapter.
     */
    private inner class RankYesterdayAdapter : BaseQuickAdapter<SpeedRacingRankItemBean, BaseViewHolder>(R.layout.item_speed_racing_rank_yesterday_layout) {
        override fun convert(holder: BaseViewHolder, item: SpeedRacingRankItemBean) {
            // The background and flag icon are reset on every bind, so a recycled holder never
            // keeps state from an earlier row.
            holder.setImageResource(R.id.item_iv_bg, R.drawable.bg_speed_racing_rank_item_default)
            holder.setGone(R.id.item_iv_flag_icon, true)
            // The header shows the top three and sits at position 0, so list rows start at rank four
            holder.setText(R.id.item_tv_rank, (holder.layoutPosition + 3).toString())
                .setText(R.id.item_tv_self_name, item.nick)
                .setText(R.id.item_tv_self_coin, item.lotteryGoldNum.toString())
            ImageLoader.loadSimpleImage(
                context,
                item.avatar,
                holder.getView(R.id.item_civ_self_avatar),
            )
        }
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentSpeedRacingRankYesterdayLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter

        // Inflated without a parent because the adapter attaches it as a header. The header then
        // scrolls with the list and takes layout position 0.
        headBinding = ItemSpeedRacingRankHeaderLayoutBinding.inflate(layoutInflater, null, false)
        adapter.addHeaderView(headBinding.root)
    }

    override fun onLazyLoad() {
        // The subscription is handed to holdTask. Success and error both end in a toast unless the
        // call succeeds.
        holdTask(SpeedRacingModel.speedRacingWinRank(false).subscribe({
            val serviceResult = it as ServiceResult<SpeedRacingRankMainBean>
            if (serviceResult.isSuccess) {
                // A null rankList is treated as empty. The adapter list is then cleared, and the
                // header views keep whatever they showed before.
                val rankList = serviceResult.data.rankList ?: mutableListOf()
                setListData(rankList)
            } else {
                toast(serviceResult.message)
            }
        }, {
            toast(it.message)
        }))
    }

    /**
     * Indices 0 to 2 fill the three header slots in order, and the rest go to the adapter. For
     * example, 5 entries fill the header and produce 2 rows, shown as ranks 4 and 5. With fewer
     * than 3 entries, the unused header slots are left untouched.
     */
    private fun setListData(rankList: List<SpeedRacingRankItemBean>) {
        val listVo = mutableListOf<SpeedRacingRankItemBean>()
        rankList.forEachIndexed { index, speedRacingRankItemBean ->
            when (index) {
                0 -> setHeaderItemViewData(speedRacingRankItemBean, headBinding.itemCivAvatar1, headBinding.itemTvName1, headBinding.itemTvCoinNumber1)
                1 -> setHeaderItemViewData(speedRacingRankItemBean, headBinding.itemCivAvatar2, headBinding.itemTvName2, headBinding.itemTvCoinNumber2)
                2 -> setHeaderItemViewData(speedRacingRankItemBean, headBinding.itemCivAvatar3, headBinding.itemTvName3, headBinding.itemTvCoinNumber3)
                else -> {
                    listVo.add(speedRacingRankItemBean)
                }
            }
        }
        // setList replaces the adapter's whole data set, so the rows from an earlier load do not
        // remain.
        adapter.setList(listVo)
    }

    private fun setHeaderItemViewData(vo: SpeedRacingRankItemBean, civAvatarView: ImageView, tvName: TextView, tvCoin: TextView) {
        ImageLoader.loadSimpleImage(requireContext(), vo.avatar, civAvatarView)
        tvName.text = vo.nick
        // transformToW formats the long value for display.
        tvCoin.text = vo.lotteryGoldNum.transformToW()
        // The coin text is shown only when lotteryGoldNum is above zero. Otherwise it is made
        // invisible, not gone.
        tvCoin.visibleOrInvisible(vo.lotteryGoldNum > 0L)
    }
}
