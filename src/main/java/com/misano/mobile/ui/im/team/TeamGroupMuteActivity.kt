/*
 * Shows a paged family member list from which the current user picks a member and a duration to
 * mute them. The launch method passes the team id, family id and the caller's role value through
 * intent extras, and initViews reads them and closes the screen when they are missing. Each load
 * goes through loadData into the view model. The observer in initObserver filters the returned
 * records by the caller's role value, then replaces or appends adapter rows depending on mPageNum.
 * Tapping an allowed member opens a day/hour/minute picker whose total in milliseconds is sent as
 * a mute request, and a successful mute reloads from the first page.
 */
package com.misano.mobile.ui.im.team

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.MemberBean
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.isTrue
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.databinding.ActivityTeamGroupMuteLayoutBinding
import com.misano.mobile.ui.family.FamilyBasicActivity
import com.misano.mobile.utils.load
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.core.utils.visible
import com.misano.core.utils.invisible
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R
import kotlinx.coroutines.flow.launchIn

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

class TeamGroupMuteActivity : FamilyBasicActivity() {
    /**
     * Inflated lazily with no parent; its root is handed to the base class through
     * initViewBinding.
     */
    private val binding: ActivityTeamGroupMuteLayoutBinding by lazy {
        ActivityTeamGroupMuteLayoutBinding.inflate(layoutInflater, null, false)
    }

    private val adapter: MemberListAdapter by lazy {
        MemberListAdapter()
    }

    /**
     * Only checked for emptiness in initViews; nothing else here reads it.
     */
    private var mTeamId = ""
    private var mFamilyId: Long = 0L

    /**
     * Page number of the current request; loadData moves it before the call, and onFailure steps
     * it back when a later page fails.
     */
    private var mPageNum = 1
    /**
     * A refresh resets to page 1 and anything else asks for the next page; queryUid narrows the
     * list to one uid when given, and null asks for all members.
     */
    private fun loadData(isRefresh: Boolean, queryUid: Long? = null, isShowLoading: Boolean = false) {
        mPageNum = if (isRefresh) {
            1
        } else {
            mPageNum + 1
        }
        viewModel.getFamilyMemberList(mFamilyId, queryUid, mPageNum, isShowLoading = isShowLoading)
    }

    /**
     * Caller's role value from the intent; -1 when absent, which filters nothing in the observer
     * and grants no mute permission on tap.
     */
    private var mSelfMemberRole = -1

    companion object {
        fun launch(context: Context, teamId: String, familyId: Long, selfMemberRole: Int) {
            // A non-positive family id returns without starting the screen, so the caller gets no
            // feedback.
            if (familyId <= 0L) return
            context.startActivity(Intent(context, TeamGroupMuteActivity::class.java).apply {
                putExtra("_teamId", teamId)
                putExtra("_familyId", familyId)
                putExtra("_selfMemberRole", selfMemberRole)
            })
        }
    }

    private var pvOptions: OptionsPickerView<Long>? = null
    /**
     * Wheel values for the picker are 0 to 29 days, 0 to 23 hours and 0 to 59 minutes; each item
     * equals its index, so a selected position maps directly to its value.
     */
    private val days: MutableList<Long> = MutableList(30) { index ->
        index.toLong()
    }
    private val hours: MutableList<Long> = MutableList(24) { index ->
        index.toLong()
    }
    private val mins: MutableList<Long> = MutableList(60) { index ->
        index.toLong()
    }

    private fun selectTime(callback: (Long) -> Unit) {
        // Any picker still showing is dismissed and dropped, so only one instance is attached to
        // the content view at a time.
        if (pvOptions?.isShowing().isTrue()) {
            pvOptions?.dismiss()
            pvOptions = null
        }

        pvOptions = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, _: View ->
            val day = days[options1]
            val hour = hours[options2]
            val min = mins[options3]
            val tx = "day:$day  hour:$hour mim:$min"
            val milliseconds = toMilliseconds(day, hour, min)
            ILogUtils.log("xxxxxxoptions tx:$tx   milliseconds:$milliseconds")
            // Picking 0 d 0 h 0 min gives 0 ms, so the callback is skipped and no mute request is
            // sent.
            if (milliseconds > 0L) {
                callback.invoke(milliseconds)
            }
        }
            .setLayoutRes(R.layout.custom_pickerview_options_layout) { view ->
                view.findViewById<TextView>(com.misano.core.R.id.tvTitle).also { tvTitle ->
                    tvTitle.text = getString(com.misano.core.R.string.yq_Custom_Mute_Duration)
                    tvTitle.setTextColor(ColorUtils.getColor(R.color.yq_color_333333))
                }
                val submitView = view.findViewById<TextView>(R.id.btnSubmit)
                val cancelView = view.findViewById<TextView>(R.id.btnCancel)
                cancelView.setNoRepeatClick {
                    pvOptions?.dismiss()
                }
                // Dismisses first, then returnData passes the current wheel positions to the
                // listener above, which converts and forwards them.
                submitView.setNoRepeatClick {
                    pvOptions?.dismiss()
                    pvOptions?.returnData()
                }
            }
            .setLabels("d", "h", "min")
            .isCenterLabel(false)
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(true)
            .isDialog(false)
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .isRestoreItem(true)
            .build()

        pvOptions?.setNPicker(days, hours, mins)
        pvOptions?.show()
    }

    //计算出日时分毫秒
    private fun toMilliseconds(day: Long, hour: Long, minute: Long): Long {
        // The arithmetic runs in Long because day is Long. For example, 1 d 2 h 30 min =
        // 86,400,000 + 7,200,000 + 1,800,000 = 95,400,000 ms, and the largest pick, 29 d 23 h 59
        // min, is 2,591,940,000 ms, which is above Int range.
        return day * 24 * 60 * 60 * 1000 + hour * 60 * 60 * 1000 + minute * 60 * 1000
    }

    override fun initObserver() {
        super.initObserver()
        viewModel
            .familyMemberList
            .onSuccess {
                KeyboardUtils.hideSoftInput(binding.root)
                // A null page becomes an empty list; the role filter below then mutates the
                // records list in place.
                val list = it?.records ?: mutableListOf()
                // Removes entries by the caller's role value: 0 clears every row, 1 hides
                // patriarchs, 2 also hides deputy chiefs, and 3 also hides admins; any other value
                // keeps everything.
                when (mSelfMemberRole) {
                    0 -> {
                        list.clear()
                    }
                    1 -> {
                        list.removeIf { k -> k.isUserRolePatriarch }
                    }
                    2 -> {
                        list.removeIf { k -> k.isUserRolePatriarch || k.isUserRoleDeputyChief }
                    }
                    3 -> {
                        list.removeIf { k -> k.isUserRolePatriarch || k.isUserRoleDeputyChief || k.isUserRoleAdmin }
                    }
                }
                // Page 1 replaces the rows, and later pages append.
                if (mPageNum == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()


                // Load more stays on only when the filtered page holds more than 20 rows, so a
                // page of exactly 20 ends paging.
                if (list.size <= 20) {
                    binding.srl.setEnableLoadMore(false)
                } else {
                    binding.srl.setEnableLoadMore(true)
                }

            }
            .onFailure {
                KeyboardUtils.hideSoftInput(binding.root)
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                // A failed first page shows the empty view; a failed later page undoes the
                // increment, so the next load-more asks for the same page again.
                if (mPageNum == 1) {
                    adapter.isUseEmpty = true
                    adapter.notifyDataSetChanged()

                } else {
                    mPageNum--
                }
            }.launchIn(lifecycleScope)
        // After a mute succeeds, the list reloads from page 1 with loading shown so the mute
        // marker appears; any searched uid is dropped.
        viewModel.familyMemberMute.onSuccess {
            toast(R.string.yq_successful)
            loadData(true, null, true)
        }.launchIn(lifecycleScope)

    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mTeamId = intent.getStringExtra("_teamId") ?: ""
        mFamilyId = intent.getLongExtra("_familyId", 0L)
        mSelfMemberRole = intent.getIntExtra("_selfMemberRole", -1)
        // Without a positive family id and a non-empty team id, the screen closes before any view
        // setup or loading.
        if (mFamilyId <= 0L || TextUtils.isEmpty(mTeamId)) {
            finish()
            return
        }
        this.mToolBar?.setTitleColor(ColorUtils.getColor(R.color.yq_color_333333))
        this.mToolBar.ivLeft.isAutoMirrored()
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        // The empty view carries the no-search-results text and shows whenever the adapter has no
        // rows.
        layoutInflater.inflate(com.yuanqi.hati.R.layout.layout_empty_view, null).also {
            it.findViewById<TextView>(com.yuanqi.hati.R.id.yq_no_data_text)
                .setText(getString(com.misano.core.R.string.yq_No_search_results))
            adapter.setEmptyView(it)
            adapter.isUseEmpty = true
        }
    }

    override fun initViewsListener() {
        setNoRepeatClick(binding.tvSearch) {
            if (it == binding.tvSearch) {
                // Non-numeric or empty input fails the parse and falls back to loading the full
                // list; a number is sent as the uid to search for.
                val result = runCatching { binding.etInput.text.toString().toLong() }
                if (result.isSuccess) {
                    loadData(true, result.getOrNull(), true)
                }
                if (result.isFailure) {
                    loadData(true, null, true)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val mem = adapter.getItem(position)
            KeyboardUtils.hideSoftInput(binding.root)
            var isPermission = false
            // Already muted members and patriarchs can never be chosen. Beyond that, role value 1
            // may mute anyone, 2 only normal members, 3 admins and normal members, and any other
            // value nobody.
            if (!mem.isMute && !mem.isUserRolePatriarch) {
                when (mSelfMemberRole) {
                    3 -> {
                        isPermission = mem.isUserRoleAdmin || mem.isUserRoleNormal
                    }
                    1 -> {
                        isPermission = true
                    }
                    2 -> {
                        isPermission = mem.isUserRoleNormal
                    }
                }
            }
            if (isPermission) {
                // The chosen duration in milliseconds is sent together with the member's uid.
                selectTime {
                    viewModel.familyMemberMute(mFamilyId, mem.uid, it)
                }

            }
        }
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 without a search uid and without the loading
                // indicator.
                loadData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
    }


    private inner class MemberListAdapter :
        BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_team_member_mute_list_layout) {
        /**
         * Binds avatar, flag, name, ID, age, sex icon and age-chip color, plus a mute marker shown
         * only for muted members.
         */
        override fun convert(holder: BaseViewHolder, item: MemberBean) {
            holder.getView<ImageView>(R.id.item_iv_avatar).load(item.avatar, R.drawable.ic_default_avatar)
            holder.getView<ImageView>(R.id.item_iv_country_flag).load(item.nationalFlagUrl)
            holder.setText(R.id.item_tv_name, item.nick)
                .setText(R.id.item_tv_id, "ID:${item.erbanNo}")
                .setText(R.id.item_tv_age, item.age.toString())
                .setImageResource(
                    R.id.item_iv_sex,
                    if (item.isFemale) R.drawable.ic_girl else R.drawable.ic_boy
                )
                .setVisible(R.id.item_iv_is_mute, item.isMute)
            val sllAgeLayout = holder.getView<ShapeLinearLayout>(R.id.item_sll_age_layout)
            sllAgeLayout.shapeDrawableBuilder
                .setSolidColor(
                    Color.parseColor(if (item.isFemale) "#FF36B5" else "#1FC2FF")
                ).intoBackground()
            holder.getView<ShapeTextView>(R.id.item_tv_role).let {
                val shapeDrawableBuilder = it.shapeDrawableBuilder
                it.visible()
                // Badge checks run patriarch, then admin, then deputy chief, so a member with
                // several role flags shows only the first match. Members with none get an
                // invisible badge, which still takes layout space.
                when {
                    item.isUserRolePatriarch -> {
                        it.setTextColor(ColorUtils.getColor(R.color.yq_color_613D11))
                        it.text = context.getString(com.misano.core.R.string.yq_Leader)
                        shapeDrawableBuilder
                            .setSolidGradientColors(
                                Color.parseColor("#FACC87"),
                                Color.parseColor("#FCEBC0"),
                            )
                            .intoBackground()
                    }
                    item.isUserRoleAdmin -> {
                        it.setTextColor(ColorUtils.getColor(R.color.yq_color_112661))
                        it.text = context.getString(com.misano.core.R.string.yq_Admin)
                        shapeDrawableBuilder
                            .setSolidGradientColors(
                                Color.parseColor("#CFEAFD"),
                                Color.parseColor("#4FA5F8"),
                            )
                            .intoBackground()
                    }
                    item.isUserRoleDeputyChief -> {
                        it.setTextColor(ColorUtils.getColor(R.color.yq_color_612211))
                        it.text = context.getString(com.misano.core.R.string.yq_Vice)
                        shapeDrawableBuilder
                            .setSolidGradientColors(
                                Color.parseColor("#E5775E"),
                                Color.parseColor("#FBE5CD"),
                            )
                            .intoBackground()
                    }
                    else -> {
                        it.invisible()
                    }
                }
            }
        }
    }

    override fun resumeActivity() {
        // Each resume triggers the refresh listener, which reloads page 1.
        binding.srl.autoRefresh()
    }


    override fun onDestroy() {
        // A picker still on screen is dismissed and its reference cleared before the activity is
        // torn down.
        if (pvOptions?.isShowing().isTrue()) {
            pvOptions?.dismiss()
        }
        pvOptions = null
        super.onDestroy()
    }
}
