/*
 * Looks up a family by the numeric ID typed into a text field and shows at most one result card,
 * from which the user can ask to join the family or open its home screen. search parses the field
 * and calls viewModel.getFamilyInfo. initObserver collects the familyInfo flow: success puts a
 * single item into the adapter, failure leaves the list empty, and both hide the keyboard. A
 * successful applyJoinFamily emission shows a toast and runs search again, so the card is redrawn
 * with its new status. The adapter's empty view stays switched off until the first result arrives.
 */
package com.misano.mobile.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.user.UserCoreImplKt
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivityFamilyHubLayoutBinding
import com.misano.mobile.databinding.DialogTipCancelConfimLayoutBinding
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.getFamilyBgImgByLevel
import com.misano.mobile.utils.ext.getFamilyLabelImg
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.load
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R
import com.misano.core.R as CoreR

import kotlinx.coroutines.flow.launchIn

import watcher.SimpleTextWatcher

/**
 * Family Hub Search
 */
class FamilyHubActivity : FamilyBasicActivity() {

    /**
     * Inflated on first access. initViewBinding returns its root, and every later use of binding
     * touches that same instance.
     */
    private val binding by lazy { ActivityFamilyHubLayoutBinding.inflate(layoutInflater) }
    private val adapter by lazy { FamilyAdapter() }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun initViewBinding(): ConstraintLayout = binding.root

    /**
     * Dims the search button to 0.6 alpha while the field is empty and restores full opacity once
     * any character is typed. Only the look changes: tvSearch still responds, and search then does
     * nothing with empty text.
     */
    private val mFamilyIdWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.tvSearch.alpha = if (s.isNotEmpty()) 1f else 0.6f
            }
        }
    }

    /**
     * isUseEmpty is already false when initViews calls this, so clearing the list shows neither a
     * card nor the no-results message.
     */
    private fun resetPageStatus() {
        adapter.setList(ArrayList())
    }

    /**
     * runCatching swallows the NumberFormatException, so empty, non-digit or out-of-range input
     * such as "12a" or a 20-digit number sends no request. "00123" is sent as 123.
     */
    private fun search() {
        runCatching { binding.etFamilyId.text.toString().toLong() }
            .onSuccess { viewModel.getFamilyInfo(it) }
    }

    /**
     * Only hides the keyboard. Callers update the list themselves before calling it.
     */
    private fun showResult() {
        KeyboardUtils.hideSoftInput(binding.rcv)
    }

    override fun initObserver() {
        super.initObserver()
        // Turns the empty view on first, so a failed lookup now shows the no-results text. Success
        // replaces any earlier result with the single returned bean.
        viewModel.familyInfo.onSuccess {
            adapter.isUseEmpty = true
            adapter.setList(arrayListOf(it!!))
            showResult()
        }.onFailure {
            adapter.isUseEmpty = true
            adapter.setList(ArrayList())
            showResult()
        }.launchIn(lifecycleScope)

        // search reads the field again, so the refreshed card follows whatever text is there now.
        // If the text no longer parses, nothing is reloaded.
        viewModel.applyJoinFamily.onSuccess {
            toast(getString(CoreR.string.yq_Application_for_joining_success))
            search()
        }.launchIn(lifecycleScope)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mToolBar?.setTitleColor(Color.WHITE)
        mToolBar?.setLeftImgRes(R.drawable.arrow_left_white)
        mToolBar.ivLeft.isAutoMirrored()

        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = adapter

        // Inflated without a parent, with the no-results string put into it. Setting isUseEmpty to
        // false and then notifying keeps it hidden when the screen first opens.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        emptyView.findViewById<TextView>(R.id.yq_no_data_text)
            .text = getString(CoreR.string.yq_No_search_results)
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        adapter.notifyDataSetChanged()

        // A missing cached user or a non-positive familyId takes the else branch. Either way the
        // list starts empty; the first branch only hides the keyboard.
        val userInfo = UserCoreImplKt.getCacheSimpleUserInfoByUid(currentUid())
        if ((userInfo?.familyId ?: 0L) > 0) {
            showResult()
        } else {
            resetPageStatus()
        }
    }

    override fun initViewsListener() {

        // Both ids must be registered here, or the child-click listener below never receives taps
        // on them.
        adapter.addChildClickViewIds(R.id.item_tv_join, R.id.item_v_mask)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_tv_join ->
                    with(adapter.getItem(position)) {
                        // The dialog opens only for an item whose isUserStatusNotJoined is true
                        // and whose familyId is non-null. Taps on any other item do nothing.
                        if (isUserStatusNotJoined && familyId != null) {
                            CustomAppDialogBuilder(
                                this@FamilyHubActivity,
                                vb = {
                                    DialogTipCancelConfimLayoutBinding.inflate(
                                        layoutInflater
                                    )
                                }).setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .setDialogIsCanceledOnTouchOutside(false).create().apply {
                                    binding.tvTitle.text = getString(CoreR.string.yq_Tips)
                                    binding.tvTitle.setTextColor(
                                        ColorUtils.getColor(R.color.yq_color_fc407b)
                                    )
                                    binding.tvContent.text = getString(CoreR.string.yq_join_alert)
                                    binding.tvCancel.setNoRepeatClick { dismiss() }
                                    // The dialog is dismissed before applyJoin is sent. The
                                    // outcome comes back through the applyJoinFamily observer, and
                                    // touching outside the dialog does not close it.
                                    binding.tvConfirm.setNoRepeatClick {
                                        dismiss()
                                        viewModel.applyJoin(familyId!!)
                                    }
                                    binding.tvConfirm.text = getString(CoreR.string.yq_Confirm)

                                    show()
                                }
                        }
                    }
                // A null familyId makes this tap a no-op. Inside apply, this is the id that gets
                // passed to launch.
                R.id.item_v_mask ->
                    adapter.getItem(position).familyId?.apply {
                        // ignore rapid repeated taps
                        if (!DoubleClickGuard.isFastClick()) {
                            FamilyHomeActivity.launch(this@FamilyHubActivity, this)
                        }
                    }
            }
        }

        binding.etFamilyId.addTextChangedListener(mFamilyIdWatcher)
        // A single repeat-guarded listener serves both the rule icon and the search button,
        // dispatching by which view was tapped.
        setNoRepeatClick(binding.ivRule, binding.tvSearch) {
            when (it) {
                binding.ivRule -> UIHelper.familyRule(this)
                binding.tvSearch -> search()
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            val i = Intent(context, FamilyHubActivity::class.java)
            context.startActivity(i)
        }
    }

    /**
     * Detaches the watcher before the base class tears the activity down.
     */
    override fun onDestroy() {
        binding.etFamilyId.removeTextChangedListener(mFamilyIdWatcher)
        super.onDestroy()
    }

    /**
     * Binds one FamilyInfoBean per row of the search result.
     */
    private class FamilyAdapter :
        BaseQuickAdapter<FamilyInfoBean, BaseViewHolder>(R.layout.item_family_hub_search_layout) {
        override fun convert(holder: BaseViewHolder, item: FamilyInfoBean) {
            // The background and label images both come from familyLevel. The label and its image
            // are hidden when label is null or empty, since TextUtils.isEmpty covers both. The
            // count reads like "12/50", and a level of 3 shows "LV.3", while level 0 hides that
            // badge.
            holder.getView<AppCompatImageView>(R.id.item_iv_bg)
                .setImageResource(getFamilyBgImgByLevel(item.familyLevel))
            holder.getView<AppCompatImageView>(R.id.item_iv_cover).load(item.icon, R.drawable.ic_default_avatar)
            holder
                .setText(R.id.item_tv_name, item.name)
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
                .setImageResource(
                    R.id.iv_family_label_bg,
                    getFamilyLabelImg(item.familyLevel)
                )
                .setVisible(R.id.iv_family_label_bg, !TextUtils.isEmpty(item.label))
                .setText(R.id.item_tv_count, "${item.totalNum}/${item.membersLimit}")
                .setText(R.id.tv_family_level, "LV.${item.familyLevel}")
                .setVisible(R.id.tv_family_level, item.familyLevel > 0)
            // Lets long label and name text scroll instead of being cut off.
            holder.getView<TextView>(R.id.tv_family_label).marqueeSet()
            holder.getView<TextView>(R.id.item_tv_name).marqueeSet()

            with(holder.getView<ShapeTextView>(R.id.item_tv_join)) {
                val shape = shapeDrawableBuilder

                // The joined and review statuses share one gradient, and every other status gets
                // the second pair of colors.
                if (item.isUserStatusJoined) {
                    shape.setSolidGradientColors(
                        ColorUtils.getColor(R.color.yq_color_C2C2C2),
                        ColorUtils.getColor(R.color.yq_color_797979)
                    )
                } else if (item.isUserStatusReview) {
                    shape.setSolidGradientColors(
                        ColorUtils.getColor(R.color.yq_color_C2C2C2),
                        ColorUtils.getColor(R.color.yq_color_797979)
                    )
                } else {
                    shape.setSolidGradientColors(
                        ColorUtils.getColor(R.color.yq_color_E6E043),
                        ColorUtils.getColor(R.color.yq_color_FFC43B)
                    )
                }

                // Applies the gradient chosen above to the button's background.
                shape.intoBackground()

                // The button is hidden when the user belongs to this family or to another one. It
                // stays visible in the review state.
                if (item.isUserStatusJoinedOther || item.isUserStatusJoined) {
                    gone()
                } else {
                    visible()
                }
                // Not-joined shows the join text, and review or joined-other shows the second
                // string. Any other status falls back to the join text, though a joined-other row
                // is hidden anyway.
                text = if (item.isUserStatusNotJoined) {
                    getContext().getString(CoreR.string.yq_Join)
                } else if (item.isUserStatusReview || item.isUserStatusJoinedOther) {
                    getContext().getString(CoreR.string.yq_joined_20240704)
                } else {
                    getContext().getString(CoreR.string.yq_Join)
                }
            }
        }
    }
}
