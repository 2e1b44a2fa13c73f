/*
 * Shows the end-of-round result for a team PK. It fills a four-column grid of winners, draws the
 * red and blue totals on a progress bar, titles the winning team and loads the top three
 * contributor avatars. All of this happens once in initView. When winList is empty, an empty-state
 * message replaces the data group.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.PKEndBean
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogPkTeamWinResultLayoutBinding
import com.misano.mobile.utils.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class PKTeamWinResultDialog(
    override val mContext: Context,
    private val redPkValueTotal: Float = 0f,
    private val bluePkValueTotal: Float = 0f,
    private val winList: List<PKEndBean>,
    private val contributorTop3: List<String>
) : BaseVBDialog<DialogPkTeamWinResultLayoutBinding>(mContext, DialogPkTeamWinResultLayoutBinding::inflate) {
    override var _dimAmount: Float = 0.5f

    /**
     * Lazy, so the adapter is first built when initView attaches it to the RecyclerView.
     */
    private val adapter by lazy {
        WinAdapter()
    }

    override fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        val gridLayoutManager =
            GridLayoutManager(
                /* context = */
                mContext,
                /* spanCount = */
                4,
                /* orientation = */
                LinearLayoutManager.VERTICAL,
                /* reverseLayout = */
                false
            )
        // Item 0 takes all 4 spans and every later item takes 1. With 6 winners, item 0 fills the
        // first row, items 1–4 fill the second row and item 5 starts a third row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0)
                    4
                else
                    1
            }
        }
        binding.rcv.layoutManager = gridLayoutManager
        binding.rcv.adapter = adapter
        adapter.setList(winList)
        binding.pkProgressRecordView.setProgress(redPkValueTotal, bluePkValueTotal)
        binding.includedEmpty.yqNoDataText.text = getString(R.string.yq_PK_No_one_participated_in_this_PK_round)
        // Both views are driven by the same emptiness check, so exactly one of them shows. The
        // data group goes invisible rather than gone, so it keeps its layout space.
        visibleOrGone(binding.includedEmpty.root, winList.isEmpty())
        visibleOrInvisible(binding.groupData, winList.isNotEmpty())
        // The comparison is strict, so equal totals such as 100 vs 100 show the blue-team title.
        binding.tvResultTitle.text =
            if (redPkValueTotal > bluePkValueTotal)
                getString(R.string.yq_Team_Red_Won)
            else
                getString(R.string.yq_Team_Blue_Won)
        // Only the first three URLs are used and any extra entries are ignored. With fewer than
        // three URLs, the unfilled slots keep their initial value and are still passed to the
        // loader, which is given the default round avatar as a placeholder.
        var top1 = ""
        var top2 = ""
        var top3 = ""
        contributorTop3.forEachIndexed { index, url ->
            when (index) {
                0 -> top1 = url
                1 -> top2 = url
                2 -> top3 = url
            }
        }
        ImageLoader.loadPlainImage(mContext, top1, binding.civContributorTop1, com.yuanqi.hati.R.drawable.ic_default_avatar_round)
        ImageLoader.loadPlainImage(mContext, top2, binding.civContributorTop2, com.yuanqi.hati.R.drawable.ic_default_avatar_round)
        ImageLoader.loadPlainImage(mContext, top3, binding.civContributorTop3, com.yuanqi.hati.R.drawable.ic_default_avatar_round)
    }

    private class WinAdapter : BaseQuickAdapter<PKEndBean, BaseViewHolder>(com.yuanqi.hati.R.layout.item_pk_win_result_avatar_layout) {

        override fun convert(holder: BaseViewHolder, item: PKEndBean) {
            val civAvatar = holder.getView<CircleImageView>(com.yuanqi.hati.R.id.item_civ_avatar)
            val tvValue = holder.getView<TextView>(com.yuanqi.hati.R.id.item_stv_pk_value)
            val tvName = holder.getView<TextView>(com.yuanqi.hati.R.id.item_tv_name)
            val ivMvp = holder.getView<ImageView>(com.yuanqi.hati.R.id.item_iv_mvp_flag)
            // The MVP flag shows only on the item at layout position 0, which is also the
            // full-width row set by the span lookup. Other rows hide it as invisible, which keeps
            // their alignment.
            visibleOrInvisible(ivMvp, holder.layoutPosition == 0)
            // A null nickname is shown as blank text.
            tvName.text = item.nick ?: ""
            tvValue.text = item.pkValue.toString()
            ImageLoader.loadPlainImage(context, item.avatar, civAvatar, com.yuanqi.hati.R.drawable.ic_default_avatar_round)
        }
    }
}
