/*
 * Shows the fixed report reasons as a bottom list and hands the chosen one to the caller. initView
 * builds one ReportItemBean per string in REASONS, binds them one reason per row, and makes a row
 * tap dismiss the dialog and then call onReport. The cancel button only dismisses. Nothing is sent
 * from here; the callback decides what happens to the bean.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.ReportItemBean
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogAppReportLayoutBinding
import com.yuanqi.hati.R

/**
 * Bottom list of report reasons (a user, a moment or a moment comment). Picking one closes the
 * dialog and hands the reason (its report type and text) to onReport, which sends the report.
 */
class AppReportDialog(
    context: Context,
    @Suppress("UNUSED_PARAMETER") type: Int,
    private val onReport: (ReportItemBean) -> Unit
) : BaseVBDialog<DialogAppReportLayoutBinding>(context, DialogAppReportLayoutBinding::inflate) {

    /**
     * The dialog sits at the bottom with the bottom animation style, can be cancelled, and is only
     * as tall as its content.
     */
    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable: Boolean = true
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initView() {
        // Each reason's report type is its index in REASONS plus one, so
        // R.string.yq_Spam_Advertisements at index 2 becomes type 3.
        val reasons = REASONS.mapIndexed { index, res ->
            ReportItemBean(mContext.getString(res), index + 1)
        }
        val adapter = object : BaseQuickAdapter<ReportItemBean, BaseViewHolder>(R.layout.item_app_report_layout, reasons.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: ReportItemBean) {
                holder.setText(R.id.item_tv_type, item.content)
            }
        }
        // Position indexes reasons directly, because the adapter was given a copy of that same
        // list in the same order.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The dialog is already dismissed when onReport runs.
            onReport(reasons[position])
        }
        binding.rcv.layoutManager = LinearLayoutManager(mContext)
        binding.rcv.adapter = adapter
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * These are the kinds of target passed as the constructor's type. They are separate from
         * the 1..5 reason types built in initView.
         */
        const val reportType_user = 1
        const val reportType_dynamic = 2
        const val reportType_dynamic_comment = 3

        /** The reasons, in the order of their report type (1..5). */
        private val REASONS = intArrayOf(
            R.string.yq_Politically_sensitive,
            R.string.yq_Pornography_or_obscenity,
            R.string.yq_Spam_Advertisements,
            R.string.yq_Personal_attack,
            R.string.yq_Underage_Child
        )
    }
}
