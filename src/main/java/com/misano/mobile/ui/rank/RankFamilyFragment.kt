/*
 * Shows a family ranking board for the daily, weekly or monthly period picked by the "tabId"
 * argument. initViews wires the views and calls autoRefresh, and the refresh listener asks
 * FamilyCommonVM for ranks. observe collects the result flow into getRankListSuccess or
 * getRankListFail. A success fills three fixed slots at the top of the page with the previous
 * period's top three and places the current top three in a list header, with the remaining entries
 * as list rows. The two top-three lists are kept as fields so onClick can map a tapped slot to its
 * family id.
 */
package com.misano.mobile.ui.rank

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.FamilyRankBean
import com.misano.core.bean.FamilyRankItemBean
import com.misano.core.utils.visibleOrGone
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRankFamilyLayoutBinding
import com.misano.mobile.databinding.LayoutHeaderRankFamilyThreeBinding
import com.misano.mobile.ui.family.FamilyCommonVM
import com.misano.mobile.ui.family.FamilyHomeActivity
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.loadAvatar
import com.misano.mobile.utils.ext.loadUrl
import com.misano.mobile.utils.ext.marqueeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.flow.launchIn

/**
 * desc 公会排行榜界面
 */
class RankFamilyFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Period codes. They are passed as the "tabId" argument, stored in mDateType and sent with
     * every rank request.
     */
    companion object {
        const val TAG_DAILY = 1 //日榜
        const val TAG_WEEKLY = 2 //周榜
        const val TAG_MONTHLY = 3 //月榜

        /**
         * Stores type under "TYPE" and tagType under "tabId". Only "tabId" is read in this class,
         * by initViews.
         */
        @JvmStatic
        fun newInstance(type: Int, tagType: Int): RankFamilyFragment {
            val bundle = Bundle()
            val fragment = RankFamilyFragment()
            bundle.putInt("TYPE", type)
            bundle.putInt("tabId", tagType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated in initViews. Reading it earlier, from onClick, startCountdown or the success path,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var headBinding: LayoutHeaderRankFamilyThreeBinding
    /**
     * Inflated lazily with no parent. Its root is what initViewBinding hands back as the
     * fragment's view.
     */
    private val binding by lazy {
        FragmentRankFamilyLayoutBinding.inflate(
            layoutInflater, null, false
        )
    }
    private val viewModel: FamilyCommonVM by viewModels()
    private val mAdapter by lazy { FamilyRankFamilyAdapter() }
    /**
     * Filled by getRankListSuccess with the first three entries of rankList. onClick reads it by
     * index for the header slots.
     */
    private val mCurrTopList = arrayListOf<FamilyRankItemBean>()//本期TOP3
    /**
     * Filled from lastRankList on each success. onClick reads it by index for the fixed top slots.
     */
    private val mTopLastList = arrayListOf<FamilyRankItemBean>()//上期TOP3
    private var mDateType = TAG_DAILY

    override fun initViews(view: View?) {
        // Nothing is set up when the fragment has no context, and headBinding then stays
        // uninitialised.
        context?.let { context ->
            mDateType = arguments?.getInt("tabId", TAG_DAILY) ?: TAG_DAILY
            // A single request returns the whole board, so pull-up paging is switched off.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = mAdapter

            // Inflated with no parent. It is only attached to the adapter by setHeaderView when a
            // success brings a non-empty rankList.
            headBinding =
                LayoutHeaderRankFamilyThreeBinding.inflate(layoutInflater, null, false)
            // The header and the fixed area both route clicks to this fragment. onClick tells them
            // apart by view identity.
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
            binding.refreshLayout.setOnRefreshListener {

                // Each pull-to-refresh sends the current period with fixed remaining arguments.
                // The answer arrives through the familyRanks flow collected in observe.
                viewModel.getFamilyRanks(mDateType, 50, 0, 8)
            }
            // The fixed slots show the previous period. Any value other than daily or weekly falls
            // through to the last-month title.
            binding.tvTopTitle.text = when (mDateType) {
                TAG_DAILY -> {//昨日
                    getString(R.string.Top_3_Yesterday)
                }

                TAG_WEEKLY -> {//上周
                    getString(R.string.Top_3_Last_week)
                }

                else -> {//上月
                    getString(R.string.Top_3_Last_month)
                }
            }
            // Called with no data, so the self row starts at rank "--", empty texts and hidden
            // labels until a response arrives.
            setMyDataView()
            // Starts the refresh animation and fires the refresh listener above, which issues the
            // first request.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initViewBinding(container: ViewGroup?): SmartRefreshLayout {
        return binding.root
    }

    override fun observe() {
        super.observe()
        // The collection is tied to lifecycleScope, so it stops when that scope is cancelled.
        viewModel.familyRanks.onSuccess {
            getRankListSuccess(it)
        }.onFailure {
            getRankListFail(it)
        }.launchIn(lifecycleScope)

        mAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = mAdapter.getItem(position)
            // Rows whose familyId is zero or negative do not open a family page.
            if (itemBean.familyId <= 0) {
                return@setOnItemClickListener
            }
            FamilyHomeActivity.launch(context = requireActivity(), itemBean.familyId)
        }
    }

    private fun getRankListFail(error: String) {
        // Returns before touching the views when isEnd() is true.
        if (isEnd()) {
            return
        }
        // Stops the refresh spinner before showing the error text as a toast.
        binding.refreshLayout.finishRefresh()
        ToastUtils.show(error)
    }

    private fun getRankListSuccess(resultInfo: FamilyRankBean?) {
        // A null body is ignored, so the spinner keeps running in that case.
        if (isEnd() || resultInfo == null) return
        // A null currentUserRank leaves the self row in its placeholder state.
        val mUserInfo = resultInfo.currentUserRank
        setMyDataView(mUserInfo)
        binding.refreshLayout.finishRefresh()

        // Cleared first so entries from an earlier refresh cannot stay behind when the new
        // previous-period list is shorter or null.
        mTopLastList.clear()
        resultInfo.lastRankList?.let { mTopLastList.addAll(it) }//上期热门
        // getOrNull gives null for missing places. With two entries, info3 is null, the third name
        // falls back to the Top3 string, and its avatar, label and total are cleared or hidden.
        val info1 = mTopLastList.getOrNull(0)
        val info2 = mTopLastList.getOrNull(1)
        val info3 = mTopLastList.getOrNull(2)
        //第一名
        binding.tvNickOne.text = info1?.name ?: getString(R.string.Top1)
        //第二名
        binding.tvNickTwo.text = info2?.name ?: getString(R.string.Top2)
        //第三名
        binding.tvNickThree.text = info3?.name ?: getString(R.string.Top3)


        // The name view is passed as null because the name was already set above with its fallback
        // text.
        setItemDataCurrent(
            null,
            binding.imgAvatarOne,
            binding.ivFamilyLabelBg1,
            binding.tvFamilyLabel1,
            binding.tvGoldOne,
            info1
        )
        setItemDataCurrent(
            null,
            binding.imgAvatarTwo,
            binding.ivFamilyLabelBg2,
            binding.tvFamilyLabel2,
            binding.tvGoldTwo,
            info2
        )
        setItemDataCurrent(
            null,
            binding.imgAvatarThree,
            binding.ivFamilyLabelBg3,
            binding.tvFamilyLabel3,
            binding.tvGoldThree,
            info3
        )

        // Returns the list to the top so the header and first rows are in view after each refresh.
        binding.recyclerView.scrollToPosition(0)
        val mList = resultInfo.rankList
        if (!mList.isNullOrEmpty()) {
            mAdapter.setHeaderView(headBinding.root)
            // The countdown is only started when this period has entries.
            startCountdown(resultInfo.endTime)

            val mLastList = arrayListOf<FamilyRankItemBean>()
            mCurrTopList.clear()
            // Splits by position. With 10 entries, indices 0 to 2 go to the header and the other 7
            // become list rows.
            mList.forEachIndexed { index, itemTypeBean ->
                if (index == 0 || index == 1 || index == 2) {
                    mCurrTopList.add(itemTypeBean)
                } else {
                    mLastList.add(itemTypeBean)
                }
            }
            val infoC1 = mCurrTopList.getOrNull(0)
            val infoC2 = mCurrTopList.getOrNull(1)
            val infoC3 = mCurrTopList.getOrNull(2)

            setItemDataCurrent(
                headBinding.tvNickOne,
                headBinding.imgAvatarOne,
                headBinding.ivFamilyLabelBg1,
                headBinding.tvFamilyLabel1,
                headBinding.tvGoldOne,
                infoC1
            )
            setItemDataCurrent(
                headBinding.tvNickTwo,
                headBinding.imgAvatarTwo,
                headBinding.ivFamilyLabelBg2,
                headBinding.tvFamilyLabel2,
                headBinding.tvGoldTwo,
                infoC2
            )
            setItemDataCurrent(
                headBinding.tvNickThree,
                headBinding.imgAvatarThree,
                headBinding.ivFamilyLabelBg3,
                headBinding.tvFamilyLabel3,
                headBinding.tvGoldThree,
                infoC3
            )
            // Keeps the header visible even when an empty view is shown.
            mAdapter.headerWithEmptyEnable = mCurrTopList.isNotEmpty()
            if (mLastList.isEmpty() && mCurrTopList.isEmpty()) {
                mAdapter.setEmptyView(com.yuanqi.hati.R.layout.layout_empty_view)
            } else {
                mAdapter.removeEmptyView()
            }
            // With three or fewer entries, this list is empty and only the header carries data.
            mAdapter.setList(mLastList)
        } else {
            // With no current entries, the header is removed and the list shows the empty layout
            // instead.
            mAdapter.setEmptyView(com.yuanqi.hati.R.layout.layout_empty_view)
            mAdapter.removeAllHeaderView()
            mAdapter.setList(null)
        }
    }

    override fun onClick(v: View?) {
        // Header views map to mCurrTopList and the fixed views to mTopLastList. Each size check
        // skips taps on a slot with no entry.
        when (v) {
            /** 第一名*/
            headBinding.tvNickOne, headBinding.imgAvatarOne -> {//本期
                if (mCurrTopList.isNotEmpty()) {
                    FamilyHomeActivity.launch(
                        context = requireActivity(),
                        mCurrTopList[0].familyId
                    )
                }
            }

            /** 第二名*/
            headBinding.tvNickTwo, headBinding.imgAvatarTwo -> {//本期
                if (mCurrTopList.size > 1) {
                    FamilyHomeActivity.launch(
                        context = requireActivity(),
                        mCurrTopList[1].familyId
                    )
                }
            }

            /** 第三名*/
            headBinding.tvNickThree, headBinding.imgAvatarThree -> {//本期
                if (mCurrTopList.size > 2) {
                    FamilyHomeActivity.launch(
                        context = requireActivity(),
                        mCurrTopList[2].familyId
                    )
                }
            }

            /** 第一名*/
            binding.tvNickOne, binding.imgAvatarOne -> {//上期
                if (mTopLastList.isNotEmpty()) {
                    FamilyHomeActivity.launch(
                        context = requireActivity(),
                        mTopLastList[0].familyId
                    )
                }
            }

            /** 第二名*/
            binding.tvNickTwo, binding.imgAvatarTwo -> {//上期
                if (mTopLastList.size > 1) {
                    FamilyHomeActivity.launch(
                        context = requireActivity(),
                        mTopLastList[1].familyId
                    )
                }
            }

            /** 第三名*/
            binding.tvNickThree, binding.imgAvatarThree -> {//上期
                if (mTopLastList.size > 2) {
                    FamilyHomeActivity.launch(
                        context = requireActivity(),
                        mTopLastList[2].familyId
                    )
                }
            }
        }
    }

    /**
     * Any view argument may be null and is then left alone. A null info clears the name, label and
     * avatar and hides the total.
     */
    private fun setItemDataCurrent(
        tvName: AppCompatTextView?,
        ivIcon: ImageView?,
        ivLabelBg: ImageView? = null,
        tvLabelText: AppCompatTextView? = null,
        tvTotalNum: TextView? = null,
        info: FamilyRankItemBean?
    ) {
        tvName?.text = info?.name
        ivIcon?.loadAvatar(info?.icon)
        val siLabelText = info?.label ?: ""
        tvLabelText?.text = siLabelText
        ivLabelBg?.loadUrl(info?.labelUrl)
        ivLabelBg?.let {
            // The label and its background are shown only when both labelUrl and label are
            // non-empty.
            it.visibleOrGone(!TextUtils.isEmpty(info?.labelUrl) && !TextUtils.isEmpty(siLabelText))
        }
        tvLabelText?.let {
            it.visibleOrGone(!TextUtils.isEmpty(info?.labelUrl) && !TextUtils.isEmpty(siLabelText))
        }
        tvLabelText?.marqueeSet()
        // A missing total becomes -1, which hides the view. A total of 0 still shows "0".
        val mTotal = info?.totalNum ?: -1
        tvTotalNum?.text = mTotal.toString()
        tvTotalNum.visibleOrGone(mTotal >= 0)
    }

    /***列表动态适配器*/
    private class FamilyRankFamilyAdapter :
        BaseQuickAdapter<FamilyRankItemBean, BaseViewHolder>(com.yuanqi.hati.R.layout.item_rank_family_list) {
        override fun convert(holder: BaseViewHolder, item: FamilyRankItemBean) {
            // The header takes adapter position 0, so the first row has bindingAdapterPosition 1
            // and shows rank 4 (1 + 3).
            holder.getView<AppCompatTextView>(com.yuanqi.hati.R.id.tv_rank).text =
                (holder.bindingAdapterPosition + 3).toString()
            ImageLoader.loadDefaultAvatar(context, item.icon, holder.getView(com.yuanqi.hati.R.id.img_avatar))
            holder.getView<TextView>(com.yuanqi.hati.R.id.tv_nick).text = item.name;
            holder.getView<TextView>(com.yuanqi.hati.R.id.tv_gold).text = item.totalNum.toLong().toString()
            val mFamilyLabel = holder.getView<TextView>(com.yuanqi.hati.R.id.tv_family_label_1)
            val mFamilyLabelBg = holder.getView<ImageView>(com.yuanqi.hati.R.id.iv_family_label_bg_1)
            val siLabelText = item.label ?: ""
            mFamilyLabel.text = siLabelText
            mFamilyLabelBg.loadUrl(item.labelUrl)
            // Same rule as the header slots: the label is visible only when both labelUrl and
            // label text are non-empty.
            mFamilyLabelBg.visibleOrGone(
                !TextUtils.isEmpty(item.labelUrl) && !TextUtils.isEmpty(siLabelText)
            )
            mFamilyLabel.visibleOrGone(!TextUtils.isEmpty(item.labelUrl) && !TextUtils.isEmpty(siLabelText))
            mFamilyLabel.marqueeSet()
        }
    }

    /**
     * 设置自己的数据
     */
    private fun setMyDataView(currentUserRank: FamilyRankItemBean? = null) {
        // A missing rank or a rank of 0 or less shows "--". A rank of 5 shows "5".
        val rankNo = currentUserRank?.rank ?: 0
        binding.tvRank.text = if (rankNo > 0) "$rankNo" else "--"
        binding.tvNick.text = currentUserRank?.name ?: ""
        binding.imgAvatar.loadAvatar(currentUserRank?.icon)
        // A missing total shows "0" here, unlike the top slots, which hide it.
        val gold = currentUserRank?.totalNum ?: 0
        binding.tvNumSelf.text = gold.toString()
        val siLabelText = currentUserRank?.label ?: ""
        binding.tvFamilyLabelSelf.text = siLabelText
        binding.tvFamilyLabelSelf.marqueeSet()
        binding.ivFamilyLabelBgSelf.loadUrl(currentUserRank?.labelUrl)

        binding.ivFamilyLabelBgSelf.visibleOrGone(
            !TextUtils.isEmpty(currentUserRank?.labelUrl) && !TextUtils.isEmpty(
                siLabelText
            )
        )
        binding.tvFamilyLabelSelf.visibleOrGone(
            !TextUtils.isEmpty(currentUserRank?.labelUrl) && !TextUtils.isEmpty(
                siLabelText
            )
        )
        // The not-in-a-family hint shows when either the name or the icon is missing or empty,
        // including when currentUserRank is null.
        binding.tvNotFamily.visibleOrGone(
            (currentUserRank?.name
                ?: "").isEmpty() || (currentUserRank?.icon ?: "").isEmpty()
        )
    }

    /***
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountdown(endTime: Long) {
        // A zero or negative end time stops the header timer and writes an all-zero text.
        // Otherwise the timer view receives the end time and is started.
        if (endTime <= 0) {
            headBinding.rankTvTime.isStart = false
            headBinding.rankTvTime.endTime = 0
            headBinding.rankTvTime.text = "00 : 00 : 00 : 00"
        } else {
            headBinding.rankTvTime.endTime = endTime
            headBinding.rankTvTime.isStart = true
        }

    }
}
