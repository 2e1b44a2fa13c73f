/*
 * Shows the paged member list of one family and, depending on the viewer's own role passed in the
 * launch intent, lets them follow, search, remove members or change their vice and admin roles.
 * loadData sets mPageNum and asks the view model for a page. initObserver then reads that same
 * mPageNum to decide whether the result replaces or extends the list, so the counter must change
 * before each request. Role changes and removals go through a bottom-sheet menu and then a
 * confirmation dialog, and each success reloads page 1. Follow requests go through PraiseCore, and
 * RxBus events come back to mark the matching row as followed.
 */
package com.misano.mobile.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R as CoreR
import com.misano.core.bean.MemberBean
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.core.impl.PraiseCore
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.DialogFamilyMemterListItemOptionLayoutBinding
import com.misano.mobile.databinding.DialogTipCancelConfimLayoutBinding
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.load
import com.misano.mobile.utils.register
import com.misano.mobile.view.SvipColorNickView
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.misano.mobile.databinding.ActivityFamilyMemberListLayoutBinding
import com.yuanqi.hati.R

import kotlinx.coroutines.flow.launchIn

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Screen state lives in the fields below, and every request goes through the view model used here,
 * so the list and the dialogs always read the same role and page values.
 */
class FamilyMemberListActivity : FamilyBasicActivity() {

    /**
     * Stays 0 when the launch extra is missing, and initViews closes the screen for any value of 0
     * or less.
     */
    private var mFamilyId: Long = 0      // 家族id

    /**
     * Inflated with no parent and handed to the base class as the content view through
     * initViewBinding.
     */
    private val binding by lazy { ActivityFamilyMemberListLayoutBinding.inflate(layoutInflater, null, false) }

    private val adapter by lazy { FamilyMemberListAdapter() }

    /**
     * Page number of the most recent request, starting at 1; the list observer reads it to choose
     * replace or append and rolls it back when a later page fails.
     */
    private var mPageNum: Int = 1

    /**
     * Role codes follow the comments in this file: 1 leader, 2 admin, 3 vice and 0 for no rights;
     * -1 means the extra was absent, which also hides honor points in each row.
     */
    private var mSelfMemberRole: Int = -1      // 自己成员等级

    /**
     * An inner class so that convert can read mSelfMemberRole from the activity when binding each
     * row.
     */
    private inner class FamilyMemberListAdapter :
        BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_family_member_list_layout, null) {
        override fun convert(holder: BaseViewHolder, item: MemberBean) {
            // The more icon follows the same role table as showItemOptMenu; for example, a viewer
            // with role 3 sees no icon on a vice row but does see one on an admin row.
            holder.getView<AppCompatImageView>(R.id.item_iv_more).apply {
                when {
                    item.isUserRolePatriarch -> this.invisible()              // 族长
                    else -> when (mSelfMemberRole) {
                        1 -> {          // 族长可以操作任何成员
                            this.visible()
                        }
                        2 -> {           // 管理员不能操作族长/副族长/管理员
                            if (item.isUserRoleAdmin || item.isUserRoleDeputyChief) this.invisible() else this.visible()
                        }
                        3 -> {   // 副族长不能操作族长/副族长
                            if (item.isUserRoleDeputyChief) this.invisible() else this.visible()
                        }
                        0 -> this.invisible()
                    }
                }
            }
            // Falls back to the default avatar drawable when the member has no usable avatar.
            holder.getView<ImageView>(R.id.item_iv_avatar).load(item.avatar, R.drawable.ic_default_avatar)
            holder.getView<ImageView>(R.id.item_iv_country_flag).load(item.nationalFlagUrl)
            holder.getView<SvipColorNickView>(R.id.item_tv_name)
                .setSvipNick(item.nick, item.vipLevel, CoreR.color.yq_white)
            // The follow button is hidden on the viewer's own row and on rows already marked
            // followed, so disposeFollow only has to flip followFlag and rebind.
            holder.setText(R.id.item_tv_name, item.nick)
                .setText(R.id.item_tv_id, "ID:" + item.erbanNo)
                .setText(R.id.item_tv_honor, context.getString(CoreR.string.yq_Honor_Points_xx) + ":" + item.memberFamilyVal)
                .setGone(R.id.item_tv_honor, mSelfMemberRole == -1)
                .setText(R.id.item_tv_age, item.age.toString())
                .setGone(R.id.item_tv_follow, item.uid == currentUid() || item.followFlag)
                .setImageResource(
                    R.id.item_iv_sex,
                    if (item.isFemale) R.drawable.ic_girl else R.drawable.ic_boy
                )
            holder.getView<ShapeLinearLayout>(R.id.item_sll_age_layout)
                .apply {
                    // Pink background for female members and blue for the rest, drawn through the
                    // shape builder instead of a static drawable.
                    shapeDrawableBuilder.setSolidColor(Color.parseColor(if (item.isFemale) "#FF36B5" else "#1FC2FF"))
                        .intoBackground()
                }
            // The tag is made visible first because holders are reused and an earlier row may have
            // hidden it; ordinary members get invisible, which keeps the row layout in place.
            holder.getView<ShapeTextView>(R.id.item_tv_role)
                .apply {
                    val shapeBuilder = this.shapeDrawableBuilder
                    this.visible()
                    when {
                        item.isUserRolePatriarch -> {
                            this.setTextColor(ColorUtils.getColor(R.color.yq_color_613D11))
                            this.text = context.getString(CoreR.string.yq_Leader)
                            shapeBuilder.setSolidGradientColors(
                                Color.parseColor("#FACC87"),
                                Color.parseColor("#FCEBC0")
                            ).intoBackground()
                        }
                        item.isUserRoleAdmin -> {
                            this.setTextColor(ColorUtils.getColor(R.color.yq_color_112661))
                            this.text = context.getString(CoreR.string.yq_Admin)
                            shapeBuilder.setSolidGradientColors(
                                Color.parseColor("#CFEAFD"),
                                Color.parseColor("#4FA5F8")
                            ).intoBackground()
                        }
                        item.isUserRoleDeputyChief -> {
                            this.setTextColor(ColorUtils.getColor(R.color.yq_color_612211))
                            this.text = context.getString(CoreR.string.yq_Vice)
                            shapeBuilder.setSolidGradientColors(
                                Color.parseColor("#E5775E"),
                                Color.parseColor("#FBE5CD")
                            ).intoBackground()
                        }
                        else -> this.invisible()
                    }
                }
        }
    }

    /**
     * Marks the first row with this uid as followed and redraws only that row. Nothing happens
     * when the uid is not in the loaded list, for example after a search has replaced it.
     */
    private fun disposeFollow(uid: Long) {
        val index = adapter.data.indexOfFirst { it.uid == uid }
        if (index < 0) return
        adapter.getItem(index).followFlag = true
        adapter.notifyItemChanged(index)
    }

    /**
     * A refresh resets to page 1 and anything else asks for the next page; a null queryUid
     * requests all members rather than one searched uid.
     */
    private fun loadData(isRefresh: Boolean, queryUid: Long? = null, isShowLoading: Boolean = false) {
        mPageNum = if (isRefresh) 1 else mPageNum + 1
        viewModel.getFamilyMemberList(mFamilyId, queryUid, mPageNum, isShowLoading = isShowLoading)
    }

    /**
     * Shows a shared confirmation dialog. contentView fills the body text, and block runs only
     * when the user confirms; cancel just closes the dialog.
     */
    private fun optMemberAgain(
        title: String = getString(CoreR.string.yq_Tips),
        confirm: String = getString(CoreR.string.yq_Confirm),
        contentView: (TextView) -> Unit,
        block: () -> Unit
    ) {
        CustomAppDialogBuilder(
            this,
            vb = { DialogTipCancelConfimLayoutBinding.inflate(layoutInflater) }
        ).setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)                                   // 宽度铺满
            .setDialogDimAmount(0.2f)
            .create()
            .apply {
                // Inside apply, binding resolves to the dialog's own view binding rather than the
                // activity's, because the dialog is the nearer receiver.
                binding.apply {
                    contentView(this.tvContent)                                          // 设置文本
                    tvCancel.setNoRepeatClick { dismiss() }                 // 设置取消
                    // The dialog is dismissed before block runs, so the request starts after the
                    // dialog has closed.
                    tvConfirm.setNoRepeatClick {                            // 设置确认
                        dismiss()
                        block()
                    }
                    tvTitle.text = title
                    tvConfirm.text = confirm
                }
            }.show()
    }

    // 显示item选项菜单
    private fun showItemOptMenu(item: MemberBean, position: Int) {
        // 族长可以操作任何成员; 管理员不能操作族长/副族长/管理员; 副族长不能操作族长/副族长
        if (item.isUserRolePatriarch) return   // 族长本身不用处理
        // The guards stop the menu before it is built: role 0 never opens it, and role 2 cannot
        // open it on an admin row. A role 2 viewer on a vice row gets past this point, but the
        // role table below leaves every option hidden, and convert hides the icon in that case.
        if (mSelfMemberRole == 0) return
        if (mSelfMemberRole == 2 && item.isUserRoleAdmin) return
        if (mSelfMemberRole == 3 && item.isUserRoleDeputyChief) return

        // A full-width bottom sheet with the bottom animation style and a light dim.
        CustomAppDialogBuilder(
            this,
            R.style.bottom_dialog_anim_style,
            vb = { DialogFamilyMemterListItemOptionLayoutBinding.inflate(layoutInflater) }
        ).setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)    // 宽度铺满
            .setDialogDimAmount(0.2f)
            .setDialogGravity(Gravity.BOTTOM)                                       // 设置显示位置
            .create()
            .apply {
                // Again binding is the sheet's own binding, which is also what vStatus receives
                // below.
                binding.apply {
                    tvCancel.setOnClickListener { dismiss() }
                    // Removing a member needs a second confirmation, with a three-part warning; on
                    // confirm, familyMemberKick is called for this member.
                    tvOptRemove.setOnClickListener {
                        dismiss()
                        optMemberAgain(
                            getString(CoreR.string.yq_Confirm_Remove),
                            getString(CoreR.string.yq_Remove),
                            {
                                // In SpanUtils each setFontSize and setForegroundColor applies to
                                // the segment appended just before it, so the text reads 14sp
                                // grey, 10sp grey, then 10sp in the highlight color.
                                SpanUtils.with(it)
                                    .append(getString(CoreR.string.yq_remove_member_again_hint))
                                    .setFontSize(14, true)
                                    .setForegroundColor(ColorUtils.getColor(R.color.yq_color_666666))
                                    .append("\n\n")
                                    .append(getString(CoreR.string.yq_remove_member_again_hint_sub))
                                    .setFontSize(10, true)
                                    .setForegroundColor(ColorUtils.getColor(R.color.yq_color_666666))
                                    .append("\n\n")
                                    .append(getString(CoreR.string.yq_After_removal_the_user_Honor_Points_will_xxxx))
                                    .setFontSize(10, true)
                                    .setForegroundColor(ColorUtils.getColor(R.color.yq_color_fc407b))
                                    .create()
                            },
                            { viewModel.familyMemberKick(mFamilyId, item.uid) },
                        )
                    }
                    // Toggles the vice role: a vice row sends role 0 to drop it, and any other row
                    // sends 3, the same code used for the viewer's vice role.
                    tvOptVice.setNoRepeatClick {
                        dismiss()
                        optMemberAgain(
                            contentView = {
                                it.text =
                                    if (item.isUserRoleDeputyChief) getString(CoreR.string.yq_Set_remove_co_leader_hint, item.nick) else getString(
                                        CoreR.string.yq_Set_set_co_leader_hint,
                                        item.nick
                                    )
                            },
                            block = {
                                viewModel.familyMemberSetRole(
                                    mFamilyId,
                                    item.uid,
                                    if (item.isUserRoleDeputyChief) 0 else 3
                                )
                            },
                        )
                    }
                    // Toggles the admin role in the same way, sending 0 for an admin row and 2
                    // otherwise.
                    tvOptAdmin.setNoRepeatClick {
                        dismiss()
                        optMemberAgain(
                            contentView = {
                                it.text =
                                    if (item.isUserRoleAdmin) getString(CoreR.string.yq_Set_admin_remove_again_hint, item.nick) else getString(
                                        CoreR.string.yq_Set_admin_set_again_hint,
                                        item.nick
                                    )
                            },
                            block = {
                                viewModel.familyMemberSetRole(
                                    mFamilyId,
                                    item.uid,
                                    if (item.isUserRoleAdmin) 0 else 2
                                )
                            },
                        )
                    }
                    // All options start hidden and only the role branch below turns some on. This
                    // order matters because vStatus sets all three options each time it is called.
                    vStatus(binding, false, false, false)
                    binding.tvOptVice.text = getString(if (item.isUserRoleDeputyChief) CoreR.string.yq_Remove_as_Vice else CoreR.string.yq_Set_as_Vice)
                    binding.tvOptAdmin.text = getString(if (item.isUserRoleAdmin) CoreR.string.yq_Remove_as_admin else CoreR.string.yq_Set_as_admin)
                    // For example, a viewer with role 3 on an admin row sees Remove and the admin
                    // toggle but not the vice toggle; any role without a branch, such as -1,
                    // leaves every option hidden.
                    when (mSelfMemberRole) {
                        // 族长可以移除任何成员设置副族长，管理员
                        1 -> vStatus(binding, true, true, true)
                        // 管理员只能移除除族长/副族长/管理员外的成员
                        2 -> if (!item.isUserRoleAdmin && !item.isUserRoleDeputyChief) vStatus(
                            binding,
                            true,
                            false,
                            false
                        )
                        // 副族长可以移除除族长/副族长外的成员，设置管理员
                        3 -> if (!item.isUserRoleDeputyChief) vStatus(
                            binding,
                            true,
                            false,
                            true
                        )
                    }
                }
            }.show()
    }

    /**
     * Shows or hides each option together with its divider view; the admin option has no divider
     * handled here.
     */
    private fun vStatus(
        binding: DialogFamilyMemterListItemOptionLayoutBinding,
        showRemove: Boolean,
        showVice: Boolean,
        showAdmin: Boolean
    ) {
        binding.tvOptRemove.visibleOrGone(showRemove)
        binding.vOptRemove.visibleOrGone(showRemove)
        binding.tvOptVice.visibleOrGone(showVice)
        binding.vOptVice.visibleOrGone(showVice)
        binding.tvOptAdmin.visibleOrGone(showAdmin)
    }

    /**
     * Collects the list, role-change and removal results in lifecycleScope, so collection is tied
     * to the activity's lifecycle.
     */
    override fun initObserver() {
        super.initObserver()

        viewModel.familyMemberList
            .onSuccess {
                // The keyboard is closed because a search from the input field may have started
                // this load.
                KeyboardUtils.hideSoftInput(binding.root)
                // A null result or null records is treated as an empty page.
                val data = it?.records ?: arrayListOf()
                // Page 1 replaces the list, which is how a refresh or a search clears the old
                // rows; later pages are appended.
                if (mPageNum == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                // Load more is turned on only when the returned page has more than 20 rows: a page
                // of 20 turns it off, while a page of 21 keeps it on.
                if (data.size <= 20) {
                    // 数据结束了
                    binding.srl.setEnableLoadMore(false)
                } else {
                    binding.srl.setEnableLoadMore(true)
                }
            }.onFailure {
                KeyboardUtils.hideSoftInput(binding.root)
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                // When page 1 fails, the empty view is shown. When a later page fails, the counter
                // goes back, so if page 3 fails, mPageNum returns to 2 and the next load-more asks
                // for page 3 again.
                if (mPageNum == 1) {
                    adapter.isUseEmpty = true
                    adapter.notifyDataSetChanged()
                } else {
                    mPageNum--
                }
            }.launchIn(lifecycleScope)

        // After a role change, page 1 is reloaded with a loading indicator and no queryUid, which
        // also drops any active search.
        viewModel.familyMemberSetRole.onSuccess {
            loadData(true, null, true)
            toast(getString(R.string.yq_successful))
        }.launchIn(lifecycleScope)

        viewModel.familyMemberKick.onSuccess {
            loadData(true, null, true)
            toast(getString(R.string.yq_successful))
        }.launchIn(lifecycleScope)

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The keys must match the ones written in launch.
        mFamilyId = intent.getLongExtra("_familyId", 0)
        mSelfMemberRole = intent.getIntExtra("_selfMemberRole", -1)
        // Without a valid family id no request can be built, so the screen closes before any view
        // setup.
        if (mFamilyId <= 0) {
            finish()
            return
        }
        mToolBar?.setTitleColor(Color.WHITE)
        mToolBar?.setLeftImgRes(R.drawable.arrow_left_white)
        mToolBar.ivLeft.isAutoMirrored()
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        // The empty view reuses the no-search-results text for both an empty family and a search
        // that finds nothing.
        adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty_view, null).apply {
            findViewById<TextView>(R.id.yq_no_data_text).text =
                getString(CoreR.string.yq_No_search_results)
        })
        adapter.isUseEmpty = true
    }

    override fun initViewsListener() {
        // Closes the progress dialog opened by the follow click and marks the followed row.
        register(RxBus.flowable(FollowOptEvent::class.java)) {
            dialogManager.dismissProgressDialog()
            disposeFollow(it.targetId)
        }

        // A failed follow only closes the progress dialog and shows the error; the row keeps its
        // follow button.
        register(RxBus.flowable(FollowOptFailedEvent::class.java)) {
            dialogManager.dismissProgressDialog()
            toast(it.error)
        }

        adapter.apply {
            // Child views must be registered here before their clicks reach
            // setOnItemChildClickListener.
            this.addChildClickViewIds(R.id.item_iv_avatar, R.id.item_tv_follow, R.id.item_iv_more)
            this.setOnItemChildClickListener { _, view, position ->
                val item = this.getItem(position)
                when (view.id) {
                    R.id.item_iv_avatar -> {    // 头像
                        // Tapping one's own avatar does nothing.
                        if (item.uid == currentUid()) return@setOnItemChildClickListener
                        UIHelper.showUserInfoAct(_Activity, item.uid)
                    }
                    R.id.item_iv_more -> {    // 更多
                        showItemOptMenu(item, position)
                    }
                    R.id.item_tv_follow -> {    // 关注
                        // The progress dialog opened here is closed by one of the two RxBus
                        // handlers above.
                        if (!item.followFlag) {
                            dialogManager.showProgressDialog()
                            PraiseCore.praise(item.uid, "")
                        }
                    }
                }
            }
        }

        binding.apply {
            // The input is parsed as a Long, so "123" searches for uid 123, while empty or
            // non-numeric text such as "abc" falls back to loading all members.
            arrayOf<View>(tvSearch).setNoRepeatClick {
                if (it == tvSearch) {
                    val result = runCatching { etFamilyId.text.toString().toLong() }
                    result.onSuccess { uid ->
                        loadData(true, uid, true)
                    }
                    if (result.isFailure) {         // 输入的uid无效，查询全部成员
                        loadData(true, null, true)
                    }
                }
            }
            // Pull-to-refresh and load-more load without a loading dialog and without queryUid, so
            // paging past page 1 always lists all members.
            srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })
        }
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun resumeActivity() {
        // autoRefresh runs the refresh listener, which reloads page 1.
        binding.srl.autoRefresh()
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    companion object {
        /**
         * The role passed here becomes mSelfMemberRole and must use the same codes that convert
         * and showItemOptMenu check.
         */
        fun launch(context: Context, familyId: Long, selfMemberRole: Int) {
            val intent = Intent(context, FamilyMemberListActivity::class.java)
            intent.putExtra("_familyId", familyId)
            intent.putExtra("_selfMemberRole", selfMemberRole)
            context.startActivity(intent)
        }
    }
}
