/*
 * Shows a paged list of families filtered by a level range and lets the user apply to join one,
 * open its home page, or go to the create, search, rule and rank screens. Requests go out through
 * load(), which sets the page number and asks the view model for that page of the current level
 * range. Replies arrive in the familyList observer, which either replaces or appends the rows. The
 * shared state is mPageSize, levelStart and levelEnd. The first page is fetched by the autoRefresh
 * call at the end of initObserver, and the level popup only exists once initLevelList has run.
 */
package com.misano.mobile.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.bean.FamilyLevelSearchVo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivityFamilyHubListLayoutBinding
import com.misano.mobile.databinding.DialogFamilyLevelListLayoutBinding
import com.misano.mobile.databinding.DialogTipCancelConfimLayoutBinding
import com.misano.mobile.ui.rank.RankMainActivity
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.load
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.getFamilyBgImgByLevel
import com.misano.mobile.utils.ext.getFamilyLabelImg
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R
import kotlinx.coroutines.flow.launchIn
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misano.core.R as CoreR

class FamilyHubListActivity : FamilyBasicActivity() {

    /**
     * Popup that holds the level-range list. It stays null until initLevelList builds it, so the
     * safe calls on it do nothing before that.
     */
    private var timePopupWindow: PopupWindow? = null

    /**
     * Inflated lazily on first use, which is the call to initViewBinding that hands its root to
     * the base activity.
     */
    private val binding by lazy {
        ActivityFamilyHubListLayoutBinding.inflate(layoutInflater)
    }
    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, FamilyHubListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val adapter by lazy { FamilyAdapter() }
    /**
     * Adapter for the level-range rows in the popup. It reads levelStare as the lower bound and
     * levelEnd as the upper bound of each range.
     */
    private val levelSelectAdapter = object :
        BaseQuickAdapter<FamilyLevelSearchVo, BaseViewHolder>(R.layout.item_family_level_list_layout) {
        override fun convert(holder: BaseViewHolder, item: FamilyLevelSearchVo) {
            holder.setText(
                CoreR.id.item_tv_content,
                "Lv.${item.levelStare}-${item.levelEnd}"
            )
            // The divider is hidden only on the last row. With the three ranges built in
            // initLevelList, positions 0 and 1 show item_dv and position 2 hides it.
            holder.setVisible(R.id.item_dv, holder.layoutPosition != data.lastIndex)
        }

    }
    /**
     * Holds the page number of the latest request, starting at 1. load() resets or increments it,
     * and the failure handler steps it back.
     */
    private var mPageSize = 1
    /**
     * The level filter sent with every list request. Its defaults of 1 and 3 match the first range
     * that initLevelList writes into tvSelectLevel.
     */
    private var levelStart = 1
    private var levelEnd = 3


    /**
     * Builds the level popup at 80 by 100 dp with three fixed ranges. Choosing a range reloads the
     * list from page 1.
     */
    private fun initLevelList() {
        val popBinding =
            DialogFamilyLevelListLayoutBinding.inflate(layoutInflater)
        timePopupWindow =
            PopupWindow(popBinding.root, SizeUtils.dp2px(80f), SizeUtils.dp2px(100f), true)
        popBinding.rcv.layoutManager =
            LinearLayoutManager(_Activity)
        popBinding.rcv.adapter = levelSelectAdapter
        val list = ArrayList<FamilyLevelSearchVo>()
        list.add(FamilyLevelSearchVo(1,3))
        list.add(FamilyLevelSearchVo(4,6))
        list.add(FamilyLevelSearchVo(7,10))
        // The label is set from the first entry rather than from levelStart and levelEnd. If the
        // first range is changed without also changing those defaults, the label and the first
        // query would disagree.
        binding.tvSelectLevel.text = "Lv.${list[0].levelStare}-${list[0].levelEnd}"
        levelSelectAdapter.setList(list)



        // Stores the chosen range and then reloads from page 1 with the loading indicator shown.
        // The local list is the same data the adapter holds, so position indexes into it directly.
        levelSelectAdapter.setOnItemClickListener { adapter, view, position ->
            timePopupWindow?.dismiss()
            levelStart = list[position].levelStare
            levelEnd = list[position].levelEnd
            binding.tvSelectLevel.text = "Lv.${levelStart}-${levelEnd}"
            load(true, true)
        }
    }


    override fun onResume() {
        super.onResume()
        // Fetched again on each resume so that tvCreate reflects whether the user now belongs to a
        // family, for example after returning from the create screen.
        viewModel.getFamilyInfoByUid(currentUid())
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.apply {
            // After a successful application, the list is reloaded from page 1 so the join buttons
            // show their new status. The user's family info is also fetched again.
            applyJoinFamily.onSuccess {
                toast(getString(CoreR.string.yq_Application_for_joining_success))
                load(true, true)
                viewModel.getFamilyInfoByUid(currentUid())
            }.launchIn(lifecycleScope)
            familyList.onSuccess {
                // Both spinners are stopped before the null check, so a null result still ends the
                // refresh or load-more animation.
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                if (it == null) {
                    return@onSuccess
                }
                val list = it.records
                // Page 1 replaces the rows, and the empty view is enabled only when that first
                // page has no records. Any later page is appended, and the empty view stays off.
                if (mPageSize == 1) {
                    adapter.isUseEmpty = list.isEmpty()
                    adapter.setList(list)
                } else {
                    adapter.isUseEmpty = false
                    adapter.addData(list)
                }
                // A page with fewer than 20 records is treated as the last one. If 20 records come
                // back, load-more stays on; if 13 come back, it is switched off.
                binding.srl.setEnableLoadMore(list.size >= 20)
            }.onFailure {
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                // A failed load-more steps the page back so the next attempt asks for the same page.
                if (mPageSize > 1) {
                    mPageSize--
                }
                // The empty view is shown only if no rows were loaded before the failure, so an
                // error on page 3 keeps the earlier rows visible.
                adapter.isUseEmpty = adapter.data.isEmpty()
                adapter.notifyDataSetChanged()
            }.launchIn(lifecycleScope)

            familyInfo.onSuccess {
                // The create button shows only when the user has no family info. If the request
                // fails, the button is shown anyway.
                binding.tvCreate.visibleOrGone(it == null)
            }.onFailure {
                binding.tvCreate.visible()
            }.launchIn(lifecycleScope)
        }
        // Starts the first load. It reaches load(true, false) through the refresh listener set in
        // initViewsListener.
        binding.srl.autoRefresh()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mToolBar?.setTitleColor(Color.WHITE)
        mToolBar?.setLeftImgRes(R.drawable.arrow_left_white)
        mToolBar.ivLeft.isAutoMirrored()
        binding.ivSearch.setColorFilter(Color.WHITE)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = adapter
        // The empty view carries the no-search-results text. It is enabled before any data
        // arrives, and the familyList handler later sets isUseEmpty again.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        emptyView.findViewById<TextView>(R.id.yq_no_data_text).text =
            getString(CoreR.string.yq_No_search_results)
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = true
    }

    override fun initViewsListener() {
        // Pull-to-refresh asks for page 1 and load-more asks for the next page. Neither shows the
        // loading indicator, because the refresh layout already shows progress.
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                load(false, false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                load(true, false)
            }

        })
        // Only the views registered here reach setOnItemChildClickListener below.
        adapter.addChildClickViewIds(R.id.item_tv_join, R.id.item_v_mask)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_tv_join -> {
                    val item = this@FamilyHubListActivity.adapter.getItem(position)
                    // The confirmation dialog opens only for a family the user has not joined and
                    // that has an id. Taps on rows with any other status are ignored.
                    if (item.isUserStatusNotJoined) {
                        if (item.familyId != null) {
                            val alertTipCancelDialogBuilder: CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding> =
                                CustomAppDialogBuilder(this@FamilyHubListActivity) { inflater: LayoutInflater ->
                                    DialogTipCancelConfimLayoutBinding.inflate(
                                        layoutInflater
                                    )
                                }
                            val alertTipCancelDialog =
                                alertTipCancelDialogBuilder.setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .setDialogIsCanceledOnTouchOutside(false).create()
                            alertTipCancelDialog.binding.tvTitle.text = getString(CoreR.string.yq_Tips)
                            alertTipCancelDialog.binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.yq_color_fc407b))
                            alertTipCancelDialog.binding.tvContent.text =
                                getString(CoreR.string.yq_join_alert)
                            alertTipCancelDialog.binding.tvCancel.setNoRepeatClick {
                                alertTipCancelDialog.dismiss()
                            }
                            // The dialog is dismissed before the request is sent. The outcome
                            // arrives through the applyJoinFamily observer, which reloads the
                            // list.
                            alertTipCancelDialog.binding.tvConfirm.setNoRepeatClick {
                                alertTipCancelDialog.dismiss()
                                viewModel.applyJoin(item.familyId!!)
                            }
                            alertTipCancelDialog.binding.tvConfirm.text =
                                getString(CoreR.string.yq_Confirm)
                            alertTipCancelDialog.show()
                        }
                    }
                }

                R.id.item_v_mask -> {
                    val item = this@FamilyHubListActivity.adapter.getItem(position)
                    // The row mask opens the family's home page. The fast-click check keeps a
                    // quick double tap from starting it twice.
                    if (item.familyId != null && !DoubleClickGuard.isFastClick()) {
                        FamilyHomeActivity.launch(this, item.familyId!!)
                    }
                }
            }
        }
        binding.apply {
            val arr = arrayOf<View>(
                this.tvCreate,
                this.ivRule,
                this.ivSearch,
                this.ivRank
            )
            // One guarded click handler serves the four header views and dispatches by view
            // identity. Any view outside the array never reaches this when.
            setNoRepeatClick(*arr) {
                when (it) {
                    tvCreate -> {
                        FamilyModifyActivity.launch(this@FamilyHubListActivity, 0, false)
                    }
                    ivRule -> {
                        UIHelper.familyRule(this@FamilyHubListActivity)
                    }
                    ivSearch -> {
                        FamilyHubActivity.launch(this@FamilyHubListActivity)
                    }
                    ivRank->{
                        RankMainActivity.start(this@FamilyHubListActivity, 4)
                    }
                    else -> {}
                }
            }
            llLevelLayout.setNoRepeatClick {
                // The popup drops below the level selector, shifted 5 dp toward the start.
                timePopupWindow?.showAsDropDown(binding.llLevelLayout,-SizeUtils.dp2px(5f), 0, Gravity.BOTTOM)
            }
        }
        initLevelList()
    }

    override fun isStatusBarDarkFont(): Boolean = false


    /**
     * A refresh resets the page to 1 and anything else moves on to the next page. For example,
     * after pages 1 and 2 have loaded, load-more asks for page 3. If that request fails, the
     * failure handler returns the page to 2, so the next attempt asks for page 3 again.
     */
    private fun load(isRefresh: Boolean, isShowLoading: Boolean) {
        if (isRefresh) {
            mPageSize = 1
        } else {
            mPageSize++
        }
        viewModel.getFamilyList(levelStart,levelEnd, mPageSize, isShowLoading)
    }


    /**
     * Binds one family row: the level background, cover, name, id, label, member count, level tag,
     * rank badge and join button.
     */
    private class FamilyAdapter :
        BaseQuickAdapter<FamilyInfoBean, BaseViewHolder>(R.layout.item_family_hub_search_layout) {
        override fun convert(holder: BaseViewHolder, item: FamilyInfoBean) {
            val mBg = holder.getView<AppCompatImageView>(R.id.item_iv_bg)
            // The background image and the label background are both chosen from familyLevel. The
            // level tag is hidden when familyLevel is 0 or below.
            mBg.setImageResource(getFamilyBgImgByLevel(item.familyLevel))
            holder.getView<ImageView>(R.id.item_iv_cover).load(
                item.icon,
                R.drawable.ic_default_avatar
            )
            holder.setText(R.id.item_tv_name, item.name)
                .setText(
                    R.id.item_tv_id,
                    context.getString(CoreR.string.yq_Family_id) + ":" + item.familyId
                )
                .setText(R.id.tv_family_label, item.label)
                .setVisible(R.id.tv_family_label, !TextUtils.isEmpty(item.label))
                .setBackgroundResource(
                    R.id.tv_family_label,
                    getFamilyLabelImg(item.familyLevel)
                )
                .setText(R.id.item_tv_count, item.totalNum.toString() + "/" + item.membersLimit)
                .setText(R.id.tv_family_level, "LV." + item.familyLevel)
                .setVisible(R.id.tv_family_level, item.familyLevel > 0)
            // Marquee is set on the label and the name so that long text scrolls rather than being
            // cut off.
            holder.getView<TextView>(R.id.tv_family_label).marqueeSet()
            holder.getView<TextView>(R.id.item_tv_name).marqueeSet()


            val mText = holder.getView<ShapeTextView>(R.id.item_tv_join)
            val sb = mText.shapeDrawableBuilder
            // The rank badge follows list position, so it reflects the order the server returns.
            // Positions 0 to 2 get their own backgrounds with no text. From the fourth row on, the
            // badge shows position + 1, so position 3 shows "4".
            when (holder.layoutPosition) {
                0 -> {
                    holder.setBackgroundResource(R.id.item_iv_level_rank, R.drawable.family_level_bg_1)
                        .setText(R.id.item_iv_level_rank, "")
                        .setVisible(R.id.item_iv_level_rank, true)
                }

                1 -> {
                    holder.setBackgroundResource(R.id.item_iv_level_rank, R.drawable.family_level_bg_2)
                        .setText(R.id.item_iv_level_rank, "")
                        .setVisible(R.id.item_iv_level_rank, true)


                }

                2 -> {
                    holder.setBackgroundResource(R.id.item_iv_level_rank, R.drawable.family_level_bg_3)
                        .setText(R.id.item_iv_level_rank, "")
                        .setVisible(R.id.item_iv_level_rank, true)

                }

                else -> {
                    holder.setBackgroundResource(R.id.item_iv_level_rank, R.drawable.family_level_bg_xx)
                        .setText(R.id.item_iv_level_rank, "${holder.layoutPosition + 1}")
                        .setVisible(R.id.item_iv_level_rank, true)

                }
            }

            // The button is grey for a family already joined or under review, and yellow
            // otherwise. The builder only takes effect when intoBackground is called.
            if (item.isUserStatusJoined) {
                sb.setSolidGradientColors(ColorUtils.getColor(R.color.yq_color_C2C2C2), ColorUtils.getColor(R.color.yq_color_797979))
            } else if (item.isUserStatusReview) {
                sb.setSolidGradientColors(ColorUtils.getColor(R.color.yq_color_C2C2C2), ColorUtils.getColor(R.color.yq_color_797979))
            } else {
                sb.setSolidGradientColors(ColorUtils.getColor(R.color.yq_color_E6E043), ColorUtils.getColor(R.color.yq_color_FFC43B))
            }
            sb.intoBackground()
            // The button is hidden when the user has joined this family or another one. It
            // therefore stays visible only for not-joined and under-review rows.
            if (item.isUserStatusJoinedOther || item.isUserStatusJoined) {
                mText.gone()
            } else {
                mText.visible()
            }
            // Not-joined rows and any unmatched status read Join. Rows under review or joined
            // elsewhere share one string, though joined-elsewhere rows are already hidden above.
            mText.text = when {
                item.isUserStatusNotJoined -> {
                    context.getString(CoreR.string.yq_Join)
                }

                item.isUserStatusReview -> {
                    context.getString(CoreR.string.yq_joined_20240704)
                }

                item.isUserStatusJoinedOther -> {
                    context.getString(CoreR.string.yq_joined_20240704)
                }

                else -> {
                    context.getString(CoreR.string.yq_Join)
                }
            }
        }
    }
}
