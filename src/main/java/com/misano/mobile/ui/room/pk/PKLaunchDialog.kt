/*
 * Shows a bottom sheet where the user picks a PK mode and a PK duration from the given PkBean
 * config, then passes the choice to the start callback and closes. initView fills two
 * single-choice lists and preselects the first entry of each. The item click handlers in
 * initListener flip the isSelected flags in place. The start button later reads those flags back
 * out of the adapters' data, so the selection state lives only in the list items.
 */
package com.misano.mobile.ui.room.pk

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.PKStartLaunchVO
import com.misano.core.bean.PkBean
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogPkLaunchLayoutBinding
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R

/**
 * The start callback fires only when both a mode and a duration with positive values are selected;
 * roomId is used only to open the record dialog.
 */
class PKLaunchDialog(
    private val mActivity: FragmentActivity,
    private var roomId: Long,
    private var pkConfig: PkBean,
    private val start: ((PKStartLaunchVO) -> Unit)
) : BaseVBDialog<DialogPkLaunchLayoutBinding>(mActivity, {
    DialogPkLaunchLayoutBinding.inflate(it, null, false)
}) {
    override val _dialogGravity: Int = Gravity.BOTTOM
    override val _dialogAnimations: Int = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable: Boolean = true
    override var _dimAmount: Float = 0.2f
    // The adapters are lazy, so initView and initListener work on the same instances whichever of
    // them runs first.
    private val pkTimeAdapter by lazy { PKTimeAdapter() }
    private val pkModeAdapter by lazy { PKModeAdapter() }
    override fun initListener() {
        // A tap on the root view closes the dialog without calling start.
        binding.root.setOnClickListener { dismiss() }
        binding.tvStartPk.setOnClickListener {
            // If no mode is selected, or pkModels was empty, the value falls back to -1 and the
            // tap is ignored with the dialog left open; a configured pkType of 0 is rejected in
            // the same way.
            val pkType = pkModeAdapter.data.find { it.isSelected }?.pkType ?: -1
            if (pkType <= 0) return@setOnClickListener
            // The duration is checked the same way: no selection, or a duration of 0 or less,
            // leaves the dialog open without starting.
            val duration = pkTimeAdapter.data.find { it.isSelected }?.duration ?: -1
            if (duration <= 0) return@setOnClickListener
            start(PKStartLaunchVO(pkType, duration))
            dismiss()
        }
        pkModeAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickGuard.isFastClick()) return@setOnItemClickListener
            // Every flag is cleared before the tapped one is set, which keeps exactly one mode
            // selected; otherwise find on the start button would return the first of several
            // highlighted items.
            pkModeAdapter.data.forEach {
                it.isSelected = false
            }
            with(pkModeAdapter.getItem(position)) {
                isSelected = true
                // The hint text changes only here, so until the user taps a mode the hint comes
                // from the layout, not from the preselected first mode.
                switchDes(pkType)
            }
            // A full rebind repaints both the previously selected row and the new one through
            // convert.
            pkModeAdapter.notifyDataSetChanged()
        }
        pkTimeAdapter.setOnItemClickListener { _, _, position ->
            if (DoubleClickGuard.isFastClick()) return@setOnItemClickListener
            // Same single-selection rule as the mode list, but without any hint update.
            pkTimeAdapter.data.forEach {
                it.isSelected = false
            }
            with(pkTimeAdapter.getItem(position)) {
                isSelected = true
            }
            pkTimeAdapter.notifyDataSetChanged()
        }
        binding.ivPkRecord.setNoRepeatClick {
            PKRecordDialog(mActivity, roomId).show()
        }
    }

    override fun initView() {
        // The grid has three columns, so five durations lay out as one row of three and a row of
        // two.
        binding.rcvTime.layoutManager =
            GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false)
        binding.rcvTime.adapter = pkTimeAdapter
        binding.rcvMode.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rcvMode.adapter = pkModeAdapter
        // The first duration starts selected; for example, durations 5, 10, 15 become (5, true),
        // (10, false), (15, false).
        val pkTimeAdapters =
            pkConfig.durations.mapIndexed { index, i ->
                PKDurationVO(i, index == 0)
            }
        pkTimeAdapter.setList(pkTimeAdapters)
        // New PkModelBean objects are built, so flipping isSelected never changes the beans held
        // in pkConfig.
        pkModeAdapter.setList(pkConfig.pkModels.mapIndexed { index, i ->
            PkBean.PkModelBean(
                i.pkName, i.pkType, index == 0
            )
        })
    }

    // Team mode (type 3) has its own description; every other mode shows the coin total hint
    private fun switchDes(pkType: Int) {
        binding.tvPkHint.text = getString(
            if (pkType == 3) {
                com.misano.core.R.string.yq_pk_Launch_Team_Des
            } else {
                com.misano.core.R.string.yq_pk_The_total_coin_value_xx
            }
        )
    }

    private inner class PKTimeAdapter :
        BaseQuickAdapter<PKDurationVO, BaseViewHolder>(R.layout.item_pk_time_layout) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: PKDurationVO) {
            val textView = holder.getView<ShapeTextView>(R.id.item_tv_pk_time)
            // The duration is passed as a string argument to the yq_PK_Min format resource.
            textView.text = context.getString(com.misano.core.R.string.yq_PK_Min, "${item.duration}")
            val shapeDrawableBuilder = textView.shapeDrawableBuilder
            // Both branches set the fill and stroke colors, so a recycled view holder never keeps
            // the look of its previous item.
            if (item.isSelected) {
                shapeDrawableBuilder.setSolidGradientColors(
                    ColorUtils.getColor(R.color.yq_color_FFE29D_20),
                    ColorUtils.getColor(R.color.yq_color_FFE29D_20)
                ).setStrokeGradientColors(
                    ColorUtils.getColor(R.color.yq_color_E6C04E_80),
                    ColorUtils.getColor(R.color.yq_color_E0A55B_80)
                )
                textView.setTextColor(ColorUtils.getColor(R.color.yq_color_F4DE77))
            } else {
                shapeDrawableBuilder.setSolidGradientColors(
                    ColorUtils.getColor(R.color.yq_black_40),
                    ColorUtils.getColor(R.color.yq_black_40)
                ).setStrokeGradientColors(
                    ColorUtils.getColor(R.color.yq_black_40),
                    ColorUtils.getColor(R.color.yq_black_40)
                )
                textView.setTextColor(ColorUtils.getColor(com.misano.core.R.color.yq_white))
            }
            // Changes made on the builder show only after intoBackground applies them to the view.
            shapeDrawableBuilder.intoBackground()
        }
    }

    private inner class PKModeAdapter :
        BaseQuickAdapter<PkBean.PkModelBean, BaseViewHolder>(R.layout.item_pk_mode_layout) {
        override fun convert(holder: BaseViewHolder, item: PkBean.PkModelBean) {
            val textView = holder.getView<ShapeTextView>(R.id.item_tv_pk_time)
            textView.text =
                when (item.pkType) {
                    1 -> context.getString(com.misano.core.R.string.yq_All_Mic)
                    3 -> context.getString(com.misano.core.R.string.yq_Team)
                    else -> ""
                }
            val shapeDrawableBuilder = textView.shapeDrawableBuilder
            if (item.isSelected) {
                shapeDrawableBuilder.setSolidGradientColors(
                    ColorUtils.getColor(R.color.yq_color_FFE29D_20),
                    ColorUtils.getColor(R.color.yq_color_FFE29D_20)
                ).setStrokeGradientColors(
                    ColorUtils.getColor(R.color.yq_color_E6C04E_80),
                    ColorUtils.getColor(R.color.yq_color_E0A55B_80)
                )
                textView.setTextColor(ColorUtils.getColor(R.color.yq_color_F4DE77))
            } else {
                shapeDrawableBuilder.setSolidGradientColors(
                    ColorUtils.getColor(R.color.yq_black_40),
                    ColorUtils.getColor(R.color.yq_black_40)
                ).setStrokeGradientColors(
                    ColorUtils.getColor(R.color.yq_black_40),
                    ColorUtils.getColor(R.color.yq_black_40)
                )
                textView.setTextColor(ColorUtils.getColor(com.misano.core.R.color.yq_white))
            }
            shapeDrawableBuilder.intoBackground()
        }
    }

    // isSelected is a var because the click handlers change it in place on the adapter's own
    // items.
    @Keep
    data class PKDurationVO(
        val duration: Int,
        var isSelected: Boolean = false
    )
}
