/*
 * Shows a couple ranking screen. It requests ranking data for a period type and a ranking type
 * from HomeModel. The current list fills a RecyclerView, the previous period's first three entries
 * fill a top-three panel, the period end time drives a countdown, and the returned currentLovers
 * fills a separate couple panel. initViews reads the arguments, sets the title, wires
 * pull-to-refresh and makes the first request. Both the success and the failure paths finish the
 * refresh and then add three placeholder rows if the list is still empty. Responses that arrive
 * after isEnd() reports true are ignored.
 */
package com.misano.mobile.ui.rank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.LoversItemInfoBean
import com.misano.core.bean.LoversRankingResultInfo
import com.misano.core.model.HomeModel
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRankCoupleLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.view.SvipColorNickView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yuanqi.hati.R

/**
 * CP榜单界面
 */
class RankCoupleFragment : BaseFragmentKt() {

    companion object {

        @JvmStatic
        fun newInstance(type: Int, tagType: Int): RankCoupleFragment {
            val b = Bundle()
            val f = RankCoupleFragment()
            b.putInt("TYPE", type)
            b.putInt("tabId", tagType)
            f.arguments = b
            return f
        }

    }

    /**
     * Inflated lazily with no parent. Its root is the SmartRefreshLayout that initViewBinding
     * hands to the base class.
     */
    private val binding: FragmentRankCoupleLayoutBinding by lazy {
        FragmentRankCoupleLayoutBinding.inflate(layoutInflater, null, false);
    }

    private val adapter = RankCoupleAdapter();
    /**
     * Defaults for when arguments are missing; initViews applies the same values (5 and 1) as
     * fallbacks.
     */
    private var mType = 5
    private var mDateType = 1

    override fun initViewBinding(container: ViewGroup?): SmartRefreshLayout {
        return binding.root;
    }

    /**
     * 检测空数据
     */
    private fun checkEmptyData() {
        // Placeholders are added only to an empty adapter. For example, a response with no
        // rankList first clears the adapter through setList, then gets three rows with isEmptyData
        // true, which convert draws as empty layouts with badges 1 to 3.
        if (adapter.data.isNotEmpty()) return
        val dataSet = mutableListOf<LoversItemInfoBean>()
        LoversItemInfoBean().also { it.isEmptyData = true }.also { dataSet.add(it) };
        LoversItemInfoBean().also { it.isEmptyData = true }.also { dataSet.add(it) };
        LoversItemInfoBean().also { it.isEmptyData = true }.also { dataSet.add(it) };
        adapter.addData(dataSet);
    }

    override fun initViews(view: View?) {
        mType = arguments?.getInt("TYPE", 5) ?: 5;
        mDateType = arguments?.getInt("tabId", 1) ?: 1;
        // The RecyclerView gets a vertical, non-reversed list layout.
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.rcv.adapter = adapter;
        // mDateType 1 selects the yesterday title and 2 the last-week title; any other value falls
        // through to last month.
        binding.tvTopTitle.text = when (mDateType) {
            1 -> getString(com.misano.core.R.string.Top_3_Yesterday)
            2 -> getString(com.misano.core.R.string.Top_3_Last_week)
            else -> getString(com.misano.core.R.string.Top_3_Last_month)
        };
        // A pull-to-refresh repeats the same query. success or fail then calls finishRefresh to
        // stop the indicator.
        binding.refreshLayout.setOnRefreshListener {
            getRoomRankList(mDateType, mType);
        };
        getRoomRankList(mDateType, mType);
        // Called with no argument, so the empty couple state shows until a response supplies
        // currentLovers.
        setMyLoverView()
    }

    override fun onSetListener() {
        // The ids must be registered before child clicks reach the listener. A row whose manUser
        // or womanUser is null ignores the tap on that avatar.
        adapter.addChildClickViewIds(R.id.item_iv_avatar_male, R.id.item_iv_avatar_female)
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItem(position)
            when (view.id) {
                R.id.item_iv_avatar_male -> {
                    data.manUser?.apply {
                        UIHelper.showUserInfoAct(mContext, this.uid)
                    }
                }

                R.id.item_iv_avatar_female -> {
                    data.womanUser?.apply {
                        UIHelper.showUserInfoAct(mContext, this.uid)
                    }
                }
            }
        }
    }

    private fun getRoomRankList(dayType: Int, type: Int) {
        val observable = HomeModel.queryLoversRankDataByType(dayType, type, 50, 0);
        observable.subscribe({
            // The fragment may have ended while the request was pending. Both callbacks check
            // isEnd() before touching the binding, and success and fail check it again.
            if (isEnd()) return@subscribe
            success(it);
        }, {
            if (isEnd()) return@subscribe
            fail(it.message);
        }).hold()
    }

    /**
     * Failure clears the top-three panel by passing an empty list, so all three slots get null
     * info. The list keeps its previous rows, and placeholders appear only if it was already
     * empty.
     */
    private fun fail(error: String?) {
        if (isEnd()) return
        binding.refreshLayout.finishRefresh()
        toast(error);
        setLastRankList(arrayListOf())
        checkEmptyData()
    }

    /**
     * 设置前三名中单项数据
     */
    private fun setItemDataCurrent(tvContent: TextView?, ivAvatarMan: ImageView?, ivAvatarWoman: ImageView?, ivGiftIcon: ImageView? = null, info: LoversItemInfoBean?) {
        // With null info, both avatars load a null URL and the intimacy text is hidden. Otherwise
        // the text shows the intimacy-growth label, a newline and totalNum, with 0 used when
        // totalNum is null.
        val manAvatar = info?.manUser?.avatar
        val womanAvatar = info?.womanUser?.avatar
        ImageLoader.loadDefaultAvatar(requireContext(), manAvatar, ivAvatarMan)
        ImageLoader.loadDefaultAvatar(requireContext(), womanAvatar, ivAvatarWoman)
        // The click listeners are replaced on every call, so each one captures the info from the
        // latest response.
        ivAvatarMan?.setNoRepeatClick {
            UIHelper.showUserInfoAct(requireContext(), info?.manUser?.uid)
        }
        ivAvatarWoman?.setNoRepeatClick {
            UIHelper.showUserInfoAct(requireContext(), info?.womanUser?.uid)
        }
        ImageLoader.loadPlainImage(requireContext(), info?.giftPic, ivGiftIcon, R.drawable.bg_default_empty_kiss);
        val content = getString(com.misano.core.R.string.yq_str_intimacy_growth) + "\n" + (info?.totalNum ?: 0L)
        tvContent?.setText(content)
        tvContent?.visibleOrGone(info != null)
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(endTime: Long) {
        // An end time of zero or less shows an all-zero countdown without starting it. Any
        // positive value is handed to rankTvTime, which then starts counting.
        if (endTime <= 0) {
            binding.rankTvTime.endTime = 0
            binding.rankTvTime.text = "00 : 00 : 00 : 00"
        } else {
            binding.rankTvTime.endTime = endTime
            binding.rankTvTime.isStart = true
        }
    }

    private fun success(data: LoversRankingResultInfo?) {
        if (isEnd()) return
        binding.refreshLayout.finishRefresh()
        // A null payload still stops the refresh indicator but leaves the list, top three and
        // couple panel unchanged.
        if (data == null) return
        val list = data.rankList ?: arrayListOf()
        // Forces every returned row to be drawn as real data, whatever isEmptyData came back from
        // the server.
        for (info in list) {
            info.isEmptyData = false
        }
        //填充倒计时
        startCountdown(data.endTime);
        // setList replaces everything, including earlier placeholders. It must run before
        // checkEmptyData so the check sees the new rows.
        adapter.setList(list)
        setLastRankList(data.lastRankList ?: arrayListOf())
        //check
        checkEmptyData()
        setMyLoverView(data.currentLovers)
    }

    /**
     * 设置前一名到三名数据
     */
    private fun setLastRankList(lastRankList: List<LoversItemInfoBean>?) {
        // getOrNull keeps short lists within bounds. With two entries, lover3 is null and the
        // third slot's text is hidden.
        val lover1 = lastRankList?.getOrNull(0)
        val lover2 = lastRankList?.getOrNull(1)
        val lover3 = lastRankList?.getOrNull(2)
        setItemDataCurrent(
            binding.tvOneContent,
            binding.imgAvatarOneMan,
            binding.imgAvatarOneWoman,
            binding.ivGiftIconOne,
            lover1
        )
        setItemDataCurrent(
            binding.tvTwoContent,
            binding.imgAvatarTwoMan,
            binding.imgAvatarTwoWoman,
            binding.ivGiftIconTwo,
            lover2
        )
        setItemDataCurrent(
            binding.tvThreeContent,
            binding.imgAvatarThreeMan,
            binding.imgAvatarThreeWoman,
            binding.ivGiftIconThree,
            lover3
        )
    }

    /**
     * When currentLovers is null, tvMyLoverEmpty is shown and the included couple row is made
     * invisible. The row's inner group is still set visible, so it is ready for a later call.
     */
    private fun setMyLoverView(currentLovers: LoversItemInfoBean? = null) {
        val mGroup = binding.includeMyLover.group1;
        binding.includeMyLover.yqNoDataText.setText(getString(com.misano.core.R.string.yq_You_dont_have_CP_yet))
        binding.includeMyLover.yqNoDataIcon.gone()
        val mEmptyLayout = binding.includeMyLover.yqEmptyData
        if (currentLovers == null) {
            //未进榜单
            binding.tvMyLoverEmpty.visible()
            binding.includeMyLover.root.invisible()
            mGroup.visible()
            mEmptyLayout.invisible()
        } else {
            binding.tvMyLoverEmpty.invisible()
            binding.includeMyLover.root.visible()
            val maleUser = currentLovers.manUser
            // A couple missing either user counts as empty. The result is written back onto the
            // passed object, and the method returns before anything is loaded.
            currentLovers.isEmptyData = maleUser == null || currentLovers.womanUser == null
            if (currentLovers.isEmptyData) {
                //未进榜单
                binding.tvMyLoverEmpty.visible()
                binding.includeMyLover.root.invisible()
                mGroup.invisible()
                mEmptyLayout.visible()
                return
            }
            val tvRanking = binding.includeMyLover.itemTvRanking
            val ivRankBg = binding.includeMyLover.itemIvRankBg
            val mRanking = currentLovers.rank
            // Ranks 1, 2 and 3 use the three top badges; every other value, including -1, uses the
            // generic badge.
            ivRankBg.setImageResource(
                when (mRanking) {
                    1 -> R.drawable.ic_rank_couple_item_1
                    2 -> R.drawable.ic_rank_couple_item_2
                    3 -> R.drawable.ic_rank_couple_item_3
                    else -> R.drawable.ic_rank_couple_item_9999
                }
            )
            // A rank of -1 is shown as "-". Any other value is shown as its number, so rank 7
            // shows "7" with the generic badge.
            tvRanking.text = if (mRanking == -1) "-" else mRanking.toString();
            mGroup.visible()
            mEmptyLayout.invisible()
            val context = context
            //男
            ImageLoader.loadDefaultAvatar(context, maleUser?.avatar, binding.includeMyLover.itemIvAvatarMale);
            binding.includeMyLover.itemTvNameMale.setSvipNick(maleUser?.nick ?: "", maleUser?.vipLevel, R.color.yq_color_F84777)
            //女
            val femaleUser = currentLovers.womanUser;
            ImageLoader.loadDefaultAvatar(context, femaleUser?.avatar, binding.includeMyLover.itemIvAvatarFemale);
            binding.includeMyLover.itemTvNameFemale.setSvipNick(femaleUser?.nick ?: "", femaleUser?.vipLevel, R.color.yq_color_F84777)
            //gift
            ImageLoader.loadDefaultAvatar(context, currentLovers.giftPic, binding.includeMyLover.itemIvGiftIcon);
            //level
            binding.includeMyLover.itemTvGiftLevel.setText("Lv." + currentLovers.level)
            // Unlike the top-three text, the label and totalNum are joined with no newline between
            // them.
            binding.includeMyLover.itemTvTopContent.setText(getString(com.misano.core.R.string.yq_str_intimacy_growth) + currentLovers.totalNum)
            // A totalNum of zero or below removes the intimacy line from the layout.
            binding.includeMyLover.itemTvTopContent.visibility = if (currentLovers.totalNum <= 0) View.GONE else View.VISIBLE;
        }
    }

    /**
     * Each row is bound from one LoversItemInfoBean. Rows flagged isEmptyData show only the badge,
     * the rank number and the empty layout.
     */
    private inner class RankCoupleAdapter : BaseQuickAdapter<LoversItemInfoBean, BaseViewHolder>(R.layout.item_rank_couple_layout) {
        override fun convert(holder: BaseViewHolder, item: LoversItemInfoBean) {
            val tvRank = holder.getView<AppCompatTextView>(R.id.item_tv_ranking)
            val ivRank = holder.getView<AppCompatImageView>(R.id.item_iv_rank_bg)
            ivRank.setImageResource(
                when (holder.layoutPosition) {
                    0 -> R.drawable.ic_rank_couple_item_1
                    1 -> R.drawable.ic_rank_couple_item_2
                    2 -> R.drawable.ic_rank_couple_item_3
                    else -> R.drawable.ic_rank_couple_item_9999
                }
            )
            tvRank.text = (holder.layoutPosition + 1).toString();
            val mGroup = holder.getView<Group>(R.id.group_1)
            val mEmptyLayout = holder.getView<LinearLayoutCompat>(R.id.yq_empty_Data)
            // Placeholder rows hide the content group but keep the empty layout in place, so a row
            // has the same height with or without data.
            if (item.isEmptyData) {
                mGroup.invisible()
                mEmptyLayout.visible()
            } else {
                mGroup.visible()
                mEmptyLayout.invisible()
                //男
                val maleUser = item.manUser;
                ImageLoader.loadDefaultAvatar(context, maleUser?.avatar, holder.getView<ImageView>(R.id.item_iv_avatar_male));
                holder.getView<SvipColorNickView>(R.id.item_tv_name_male).setSvipNick(maleUser?.nick ?: "", maleUser?.vipLevel, R.color.yq_color_F84777)
                //女
                val femaleUser = item.womanUser;
                ImageLoader.loadDefaultAvatar(context, femaleUser?.avatar, holder.getView<ImageView>(R.id.item_iv_avatar_female));
                holder.getView<SvipColorNickView>(R.id.item_tv_name_female).setSvipNick(femaleUser?.nick ?: "", femaleUser?.vipLevel, R.color.yq_color_F84777)
                //gift
                ImageLoader.loadDefaultAvatar(context, item.giftPic, holder.getView<ImageView>(R.id.item_iv_gift_icon));
                //level
                holder.setText(R.id.item_tv_gift_level, "Lv." + item.level)
                // The intimacy text is shown only when totalNum is above zero, which matches the
                // couple panel's rule above.
                holder.setText(R.id.item_tv_top_content, context.getString(com.misano.core.R.string.yq_str_intimacy_growth) + item.totalNum)
                    .setVisible(R.id.item_tv_top_content, item.totalNum > 0)
            }
        }
    }


}
