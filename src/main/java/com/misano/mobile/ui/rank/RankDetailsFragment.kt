/*
 * Shows one ranking board for a board type and date period chosen through the fragment arguments.
 * The fixed layout holds the previous period's top three, a list header holds the current top
 * three, the list holds the rest of the current ranking, and a separate row holds the signed-in
 * user's own standing. initViews reads the arguments, builds the adapter and header, wires the
 * clicks and pull-to-refresh, and sends the request. The success handler then splits the result
 * across these areas. mCurrTopList and mTopLastList keep the entries behind the six top slots so
 * that onClick can open the profile of the user who was tapped.
 */
package com.misano.mobile.ui.rank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R
import com.misano.core.bean.RankingInfo
import com.misano.core.bean.RankingResultInfo
import com.misano.core.model.HomeModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRankDetailsBinding
import com.misano.mobile.databinding.LayoutHeaderRankThreeBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentAvatar
import com.misano.mobile.utils.ext.currentNickname
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.view.CusTaillightView
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.UserLabelView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yuanqi.hati.R as AppR
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmStatic

class RankDetailsFragment : BaseFragmentKt() , View.OnClickListener {

    companion object {

        /**
         * Date-period values, stored under "tabId". initViews picks the previous-period title from
         * this value: 1 gives yesterday, 2 gives last week, and any other value gives last month.
         */
        const val TAG_DAILY = 1
        const val TAG_WEEKLY = 2
        const val TAG_MONTHLY = 3

        /**
         * Board types, stored under "TYPE". TYPE_STAR switches amounts to the diamond icon and its
         * colour. initViews sets background images only for types 1 to 3, so family and couple
         * keep whatever images the layout already has.
         */
        const val TYPE_BILLIONAIRE = 1
        const val TYPE_STAR = 2
        const val TYPE_ROOM = 3
        const val TYPE_FAMILY = 4
        const val TYPE_COUPLE = 5

        @JvmStatic
        fun newInstance(type: Int, tagType: Int): RankDetailsFragment {
            val args = Bundle()
            val frag = RankDetailsFragment()
            args.putInt("TYPE", type)
            args.putInt("tabId", tagType)
            frag.arguments = args
            return frag
        }

    }

    /**
     * Inflated without a parent and handed to the base class as the root in initViewBinding.
     */
    private val binding: FragmentRankDetailsBinding by lazy {
        FragmentRankDetailsBinding.inflate(layoutInflater, null, false)
    }
    /**
     * Assigned in initViews. It is attached to the adapter as a header only when the current
     * ranking is non-empty, and it is removed again when the ranking is empty.
     */
    private lateinit var headBinding: LayoutHeaderRankThreeBinding

    private lateinit var mAdapter: RankDetailsAdapter

    /**
     * Holds up to the first three entries of the current rankList. It is cleared and refilled only
     * when rankList is non-empty, and onClick reads it for the header slots.
     */
    private val mCurrTopList = mutableListOf<RankingInfo>() //当前显示
    /**
     * Cleared on every successful response and refilled from lastRankList; a null lastRankList
     * leaves it empty. onClick reads it for the fixed previous-period slots.
     */
    private val mTopLastList = mutableListOf<RankingInfo>() //上榜数据
    private var mType = RankDetailsFragment.TYPE_BILLIONAIRE
    private var mDateType = RankDetailsFragment.TAG_DAILY

    private var mDisposable: Disposable? = null



    /**
     * Returns without touching any view when isEnd() is true. Otherwise it stops the refresh
     * spinner and shows the error message.
     */
    private fun getRankListFail(error: String?) {
        if (isEnd()) {
            return
        }
        binding.refreshLayout.finishRefresh()
        ToastUtils.show(error)
    }

    private fun getRankListSuccess(resultInfo: RankingResultInfo) {
        if (isEnd()) {
            return
        }
        // Called first, so the user's own row is updated even when both ranking lists come back
        // empty.
        setMyDataView(resultInfo.currentUserRank)
        binding.refreshLayout.finishRefresh()

        mTopLastList.clear()
        resultInfo.lastRankList?.let {
            mTopLastList.addAll(it)
        }
        // Only the first three entries are used, and any missing position stays null. For example,
        // a lastRankList with two entries leaves the third slot null, so its nick falls back to
        // the R.string.Top3 text.
        var mTopOneLast: RankingInfo? = null
        var mTopTwoLast: RankingInfo? = null
        var mTopThreeLast: RankingInfo? = null
        mTopLastList.forEachIndexed { index, rankingInfo ->
            when (index) {
                0 -> mTopOneLast = rankingInfo
                1 -> mTopTwoLast = rankingInfo
                2 -> mTopThreeLast = rankingInfo
            }
        }
        //设置上次top3数据
        binding.tvNickOne.setSvipNick(
            mTopOneLast?.nick ?: getString(R.string.Top1),
            mTopOneLast?.vipLevel,
            AppR.color.yq_color_494383
        ) //top 1
        binding.tvNickTwo.setSvipNick(
            mTopTwoLast?.nick ?: getString(R.string.Top2),
            mTopTwoLast?.vipLevel,
            AppR.color.yq_color_494383
        ) //top 2
        binding.tvNickThree.setSvipNick(
            mTopThreeLast?.nick ?: getString(R.string.Top3),
            mTopThreeLast?.vipLevel,
            AppR.color.yq_color_494383
        ) //top 3

        // A null name view is passed here because the previous-period nicks were already set above
        // with placeholder fallbacks. Passing the name view would overwrite those placeholders
        // with a null nick.
        setItemDataCurrent(
            null, binding.imgAvatarOne, binding.userLabelOne,
            binding.tvGoldOne, binding.ivIconOne, binding.cusTaillightViewOne, mTopOneLast
        ) //top 1
        setItemDataCurrent(
            null, binding.imgAvatarTwo, binding.userLabelTwo,
            binding.tvGoldTwo, binding.ivIconTow, binding.cusTaillightViewTwo, mTopTwoLast
        ) //top 2
        setItemDataCurrent(
            null, binding.imgAvatarThree, binding.userLabelThree,
            binding.tvGoldThree, binding.ivIconThree, binding.cusTaillightViewThree, mTopThreeLast
        ) //top 3

        // Scrolls back to the top so that the header row is visible after a refresh.
        binding.recyclerView.scrollToPosition(0)

        //当前上榜数据
        val rankList = resultInfo.rankList
        if (!rankList.isNullOrEmpty()) {
            mAdapter.setHeaderView(headBinding.root) //设置头部
            startCountdown(resultInfo.endTime)

            val mTRankListWithoutTopThree = mutableListOf<RankingInfo>()
            mCurrTopList.clear()
            // Indexes 0 to 2 go to the header and the rest go to the list. For example, 50 entries
            // give 3 header entries and 47 rows, so the list begins at the fourth-ranked entry.
            rankList.forEachIndexed { index, rankingInfo ->
                when (index) {
                    0, 1, 2 -> mCurrTopList.add(rankingInfo)
                    else -> {
                        mTRankListWithoutTopThree.add(rankingInfo)
                    }
                }
            }
            var mTopOneCurrent: RankingInfo? = null
            var mTopTwoCurrent: RankingInfo? = null
            var mTopThreeCurrent: RankingInfo? = null
            mCurrTopList.forEachIndexed { index, rankingInfo ->
                when (index) {
                    0 -> mTopOneCurrent = rankingInfo
                    1 -> mTopTwoCurrent = rankingInfo
                    2 -> mTopThreeCurrent = rankingInfo
                }
            }
            setItemDataCurrent(
                headBinding.tvNickOne, headBinding.imgAvatarOne, headBinding.userLabelOne,
                headBinding.tvGoldOne, headBinding.ivIconOne, headBinding.cusTaillightViewOne, mTopOneCurrent
            ) //top 1
            setItemDataCurrent(
                headBinding.tvNickTwo, headBinding.imgAvatarTwo, headBinding.userLabelTow,
                headBinding.tvGoldTwo, headBinding.ivIconTow, headBinding.cusTaillightViewTwo, mTopTwoCurrent
            ) //top 2
            setItemDataCurrent(
                headBinding.tvNickThree,headBinding.imgAvatarThree, headBinding.userLabelThree,
                headBinding.tvGoldThree, headBinding.ivIconThree, headBinding.cusTaillightViewThree, mTopThreeCurrent
            ) //top 3

            // Lets the adapter show its empty layout together with the header while there are
            // header entries.
            mAdapter.headerWithEmptyEnable = mCurrTopList.isNotEmpty() //设置是否能够加载空布局
            if (mTRankListWithoutTopThree.isEmpty() && mCurrTopList.isEmpty()) {
                mAdapter.setEmptyView(AppR.layout.layout_empty_view)
            } else {
                mAdapter.removeEmptyView()
            }
            // The list receives only the entries from the fourth one on. With one to three entries
            // it is empty, and only the header is shown.
            mAdapter.setList(mTRankListWithoutTopThree)
        } else {
            // For a null or empty rankList, the empty layout is shown, the header is removed and
            // the rows are cleared. The countdown is left as it was.
            mAdapter.setEmptyView(AppR.layout.layout_empty_view) //设置空布局 显示
            mAdapter.removeAllHeaderView()
            mAdapter.setList(null)
        }
    }

    /**
     * Both the first load and every pull-to-refresh go through here. The success and failure
     * callbacks are routed to the two handlers above.
     */
    private fun getRoomRankList(dateType: Int, rankType: Int) {
        HomeModel.queryRankDataByType(dateType, rankType, 50)
                .subscribe(
                    Consumer<RankingResultInfo> { getRankListSuccess(it) },
                    Consumer<Throwable> { getRankListFail(it.message) }
                ).hold()

    }

    /**
     * Fills one top slot from info. A null info still loads the default avatar with a null URL,
     * clears the label images and the amount text, and hides the amount and its icon.
     */
    private fun setItemDataCurrent(
        tvName: SvipColorNickView?,
        ivAvatar: ImageView,
        vLabel: UserLabelView? = null,
        tvTotalNum: TextView? = null,
        ivIcon: ImageView? = null,
        cusTaillightView: CusTaillightView? = null,
        info: RankingInfo?
    ) {

        tvName?.setSvipNick(info?.nick, info?.vipLevel, AppR.color.yq_color_494383)
        ImageLoader.loadDefaultAvatar(requireContext(), info?.avatar, ivAvatar)

        // A missing entry counts as 0, so the checks below treat it the same as an entry whose
        // amount is zero.
        val totalNum = info?.totalNum?.toLong() ?: 0L
        if (info != null) {
            vLabel?.setRankInfo(
                info.vipPicUrl, info.experLevelPic,
                info.charmLevelPic
            )
            tvTotalNum?.setText("$totalNum")
            vLabel?.visible()
        } else {
            vLabel?.setRankInfo("", "", "")
            tvTotalNum?.setText("")
        }
        // The amount and its icon are shown only for a positive value. For example, a totalNum of
        // 0 hides both even when the entry exists.
        tvTotalNum?.visibleOrGone(totalNum > 0)
        ivIcon?.visibleOrGone(totalNum > 0)

        val iconRid: Int
        // The star board uses the diamond icon and its colour. Every other board type uses the
        // coin icon and the other colour.
        if (mType == TYPE_STAR) { //明星榜
            iconRid = AppR.drawable.ic_diamond_1
            tvTotalNum?.setTextColor(ColorUtils.getColor(AppR.color.yq_color_FF1FC2FF))
        } else {
            iconRid = AppR.drawable.ic_coin_small_2
            tvTotalNum?.setTextColor(ColorUtils.getColor(AppR.color.yq_color_FDA927))
        }
        ivIcon?.setImageResource(iconRid)
    }

    /**
     * 设置自己铭为和等级信息
     */
    private fun setMyDataView(currentUserRank: RankingInfo? = null) {
        // 我的排名 未上榜
        binding.includeMyRank.tvRank.setText("-") //设置当前用户信息
        // The nickname always comes from the signed-in user. The VIP level comes from the ranking
        // entry, which is null for the call made in initViews.
        binding.includeMyRank.tvNick.setSvipNick(currentNickname(), currentUserRank?.vipLevel)
        ImageLoader.loadDefaultAvatar(context, currentAvatar(), binding.includeMyRank.imgAvatar)

        // The icon, colour and "0" are written before the null check. This means the row still
        // looks complete when there is no ranking entry, as happens before the first response
        // arrives.
        val tvTotalNum = binding.includeMyRank.tvGold
        val ivIcon = binding.includeMyRank.itemIvIcon
        val rid = if (mType == TYPE_STAR) {//明星榜
            tvTotalNum.setTextColor(ColorUtils.getColor(AppR.color.yq_color_FF1FC2FF))
            AppR.drawable.ic_diamond_1
        } else {
            tvTotalNum.setTextColor(ColorUtils.getColor(AppR.color.yq_color_FDA927))
            AppR.drawable.ic_coin_small_2
        }
        ivIcon.setImageResource(rid)
        tvTotalNum.setText("0")

        if (currentUserRank == null) {
            return
        }

        val rank = currentUserRank.rank
        // A rank of 0 or less is shown as "-", the same text used when the user is not on the
        // board.
        binding.includeMyRank.tvRank.setText(if (rank > 0) "$rank" else "-")
        setSelfInfo()

        tvTotalNum.setText("${currentUserRank.totalNum.toLong()}")
    }

    /** 设置用户等级的界面
     *
     */
    private fun setSelfInfo() {
        val vLabel = binding.includeMyRank.itemUserLabelView
        // The level badges come from the cached profile of the current uid, not from the ranking
        // entry. If nothing is cached, null picture values are passed on. onResume calls this
        // again so that the badges follow cache updates.
        val info: UserInfo? = UserCoreImplKt.getCacheUserInfoByUid(currentUid())
        vLabel.setRankInfo(
            info?.vipPicUrl, info?.experLevelPic,
            info?.charmLevelPic
        )
    }

    private fun setTextViewMarquee(tv: TextView) {
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(endTime: Long) {
        // An endTime of zero or less stops the timer view and shows a zero time instead of
        // counting.
        if (endTime <= 0) {
            headBinding.rankTvTime.isStart = false
            headBinding.rankTvTime.endTime = 0
            headBinding.rankTvTime.setText("00 : 00 : 00 : 00")
            return
        }
        headBinding.rankTvTime.endTime = endTime
        headBinding.rankTvTime.isStart = true
    }

    override fun initViews(view: View?) {
        // Without a context the method returns before anything is set up, which leaves mAdapter
        // and headBinding unassigned.
        val activity = context ?: return
        mType = arguments?.getInt("TYPE", TYPE_BILLIONAIRE) ?: TYPE_BILLIONAIRE
        mDateType = arguments?.getInt("tabId", TAG_DAILY) ?: TAG_DAILY

        // Only pull-to-refresh is enabled, because the request always asks for a single fixed-size
        // page.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        mAdapter = RankDetailsAdapter(mType)
        binding.recyclerView.setAdapter(mAdapter)
        // The header is inflated here but stays detached until a successful response with a
        // non-empty ranking.
        headBinding = LayoutHeaderRankThreeBinding.inflate(layoutInflater, null, false)
        // All twelve top-slot views share onClick, which tells them apart by comparing view
        // references.
        headBinding.imgAvatarOne.setOnClickListener(this)
        headBinding.tvNickOne.setOnClickListener(this)
        headBinding.imgAvatarTwo.setOnClickListener(this)
        headBinding.tvNickTwo.setOnClickListener(this)
        headBinding.imgAvatarThree.setOnClickListener(this)
        headBinding.tvNickThree.setOnClickListener(this)
        binding.imgAvatarOne.setOnClickListener(this)
        binding.tvNickOne.setOnClickListener(this)
        binding.imgAvatarTwo.setOnClickListener(this)
        binding.tvNickTwo.setOnClickListener(this)
        binding.imgAvatarThree.setOnClickListener(this)
        binding.tvNickThree.setOnClickListener(this)

        binding.refreshLayout.setOnRefreshListener({ getRoomRankList(mDateType, mType) })
        getRoomRankList(mDateType, mType)

        binding.tvTopTitle.setText(
            when (mDateType) {
                TAG_DAILY -> getString(R.string.Top_3_Yesterday)
                TAG_WEEKLY -> getString(R.string.Top_3_Last_week)
                else -> getString(R.string.Top_3_Last_month)
            }
        )

        setTextViewMarquee(binding.tvNickOne)
        setTextViewMarquee(binding.tvNickTwo)
        setTextViewMarquee(binding.tvNickThree)
        setTextViewMarquee(headBinding.tvNickOne)
        setTextViewMarquee(headBinding.tvNickTwo)
        setTextViewMarquee(headBinding.tvNickThree)
        // Only three board types have matching backgrounds, so family and couple fall through
        // without any change.
        when (mType) {
            TYPE_BILLIONAIRE -> {
                //富豪榜
                binding.ivRankBg1.setImageResource(AppR.drawable.bg_rank_billionaire_1)
                binding.ivRankBg2.setImageResource(AppR.drawable.bg_rank_billionaire_2)
                binding.ivRankBg3.setImageResource(AppR.drawable.bg_rank_billionaire_3)
            }
            TYPE_STAR -> {
                binding.ivRankBg1.setImageResource(AppR.drawable.bg_rank_star_1)
                binding.ivRankBg2.setImageResource(AppR.drawable.bg_rank_star_2)
                binding.ivRankBg3.setImageResource(AppR.drawable.bg_rank_star_3)
            }
            TYPE_ROOM -> {
                binding.ivRankBg1.setImageResource(AppR.drawable.bg_rank_room_1)
                binding.ivRankBg2.setImageResource(AppR.drawable.bg_rank_room_2)
                binding.ivRankBg3.setImageResource(AppR.drawable.bg_rank_room_3)
            }
        }

        // Fills the user's own row with default values until a response supplies the user's
        // ranking entry.
        setMyDataView()
    }



    override fun onClick(view: View?) {
        // Each branch checks the list size before indexing, so tapping a slot that has no entry
        // does nothing. For example, if mTopLastList holds one entry, tapping the second
        // previous-period slot returns at once.
        when (view) {
            headBinding.tvNickOne, headBinding.imgAvatarOne -> { //top 1
                if (mCurrTopList.size > 0) {
                    val info: RankingInfo = mCurrTopList.get(0)
                    UIHelper.showUserInfoAct(context, info.uid)
                }
            }
            headBinding.tvNickTwo, headBinding.imgAvatarTwo -> { //top 2
                if (mCurrTopList.size <= 1) return
                val info: RankingInfo = mCurrTopList.get(1)
                UIHelper.showUserInfoAct(context, info.uid)
            }
            headBinding.tvNickThree, headBinding.imgAvatarThree -> { //top 3
                if (mCurrTopList.size <= 2) return
                val info: RankingInfo = mCurrTopList.get(2)
                UIHelper.showUserInfoAct(context, info.uid)
            }
            binding.tvNickOne, binding.imgAvatarOne -> { //上期top 1
                if (mTopLastList.isEmpty()) return
                val info = mTopLastList.get(0)
                UIHelper.showUserInfoAct(context, info.uid)
            }
            binding.tvNickTwo, binding.imgAvatarTwo -> { //上期top 2
                if (mTopLastList.size <= 1) return
                val info = mTopLastList.get(1)
                UIHelper.showUserInfoAct(context, info.uid)
            }
            binding.tvNickThree, binding.imgAvatarThree -> { //上期top 3
                if (mTopLastList.size <= 2) return
                val info = mTopLastList.get(2)
                UIHelper.showUserInfoAct(context, info.uid)
            }
        }
    }

    override fun onDestroyView() {
        mDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user's level badges from the cache each time the fragment becomes visible
        // again.
        setSelfInfo()
    }

    /**
     * The inflated root is a SmartRefreshLayout, which is the type the base class expects here.
     */
    override fun initViewBinding(container: ViewGroup?): SmartRefreshLayout {
        return binding.root
    }
}
