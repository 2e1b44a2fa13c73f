/*
 * Shows a bottom sheet summing up one finished team PK round from a PkValueBean: the start time in
 * the device zone and in UTC+8, the round length, and each team's members in order. initView fills
 * the header views first. It then flattens both teams into one list of PKTeamRecordDetailVO rows
 * and hands it to a private multi-type adapter, where each row's itemType picks a title, member or
 * empty layout. A new row type needs both a row built in initView and a registered layout with a
 * matching branch in convert.
 */
package com.misano.mobile.ui.room.pk

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.PKTeamRecordDetailVO
import com.misano.core.bean.PkValueBean
import com.misano.framework.ext.formatLongDuration
import com.misano.framework.ext.getUTCOffsetWithDST
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogPkTeamRecordDetailLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * bean is read only once, in initView, for epoch-millisecond timestamps, team totals and member
 * lists, so later changes to it are not shown.
 */
class PKTeamRecordDetailDialog(
    private val mActivity: FragmentActivity,
    val bean: PkValueBean
) : BaseVBDialog<DialogPkTeamRecordDetailLayoutBinding>(
    mActivity,
    DialogPkTeamRecordDetailLayoutBinding::inflate
) {


    override val _dialogGravity: Int
        get() = Gravity.BOTTOM

    override val _dialogAnimations: Int
        get() = R.style.bottom_dialog_anim_style

    override var _dialogIsCancelable: Boolean = true

    override var _dimAmount: Float = 0.2f

    /**
     * No time zone is set, so this formatter uses the JVM default zone; that is why its label adds
     * getUTCOffsetWithDST() rather than a fixed offset.
     */
    private val GMT_LOCALE by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
    /**
     * Pinned to GMT+8 so the second label shows the same instant in one fixed zone, whatever the
     * device setting.
     */
    private val GMT_8 by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT+8")
        }
    }

    /**
     * Built on first use in initView, where it is attached to the RecyclerView before any rows are
     * set.
     */
    private val adapter by lazy {
        TeamPkDetailAdapter()
    }

    override fun initView() {

        binding.toolbar.ivLeft.isAutoMirrored()
        binding.toolbar.setOnBackBtnListener { dismiss() }
        // A tap on the root view also closes the dialog, not just the toolbar back button.
        binding.root.setOnClickListener { dismiss() }
        val pkStartTime = bean.pkStartTime
        val pkEndTime = bean.pkEndTime
        binding.tvTimeUtc7.text =
            TimeUtils.millis2String(pkStartTime, GMT_LOCALE) + " (UTC" + getUTCOffsetWithDST() + ")"
        binding.tvTimeUtc8.text =
            TimeUtils.millis2String(pkStartTime, GMT_8) + " (UTC+8)"

        // The length is end minus start in milliseconds, so an end equal to the start gives 0.
        binding.tvTime.text = (pkEndTime - pkStartTime).formatLongDuration()

        // Each branch sets all four corners, putting the 16dp and 5dp corners on opposite sides
        // under RTL so the badge mirrors with the layout.
        binding.tvTime.shapeDrawableBuilder.apply {
            if (AppUtils.isRTL()) {
                setTopLeftRadius(SizeUtils.dp2px(16f).toFloat())
                setBottomRightRadius(SizeUtils.dp2px(5f).toFloat())
                setBottomLeftRadius(0f)
                setTopRightRadius(0f)
            } else {
                setTopRightRadius(SizeUtils.dp2px(16f).toFloat())
                setBottomLeftRadius(SizeUtils.dp2px(5f).toFloat())
                setTopLeftRadius(0f)
                setBottomRightRadius(0f)
            }
            // The corner changes only reach the view once the built shape is applied as its
            // background here.
            intoBackground()
        }

        binding.rcv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter

        val redPkValueTotal = bean.redPkValueTotal
        val bluePkValueTotal = bean.bluePkValueTotal
        val redPkValueList = bean.redPkValueList
        val bluePkValueList = bean.bluePkValueList
        val list = arrayListOf<PKTeamRecordDetailVO>()
        // The totals alone choose the layout: on a tie red stays first, otherwise the larger total
        // goes first as the winner, whatever its colour.
        if (redPkValueTotal == bluePkValueTotal) {
            run {
                // On a tie both titles use type 3, and neither team gets the empty placeholder, so
                // a team with no members shows only its title.
                list.add(PKTeamRecordDetailVO(3).apply {
                    teamValue = redPkValueTotal.toLong()
                })
                // indexNum is 1-based and restarts for each team, so a three-member team is
                // numbered 1, 2, 3 under its own title.
                redPkValueList.forEachIndexed { index, element ->
                    list.add(PKTeamRecordDetailVO(4).apply {
                        bean = element
                        indexNum = index + 1
                    })
                }
            }
            run {
                list.add(PKTeamRecordDetailVO(3).apply {
                    teamValue = bluePkValueTotal.toLong()
                })
                bluePkValueList.forEachIndexed { index, element ->
                    list.add(PKTeamRecordDetailVO(4).apply {
                        bean = element
                        indexNum = index + 1
                    })
                }
            }
        } else if (redPkValueTotal > bluePkValueTotal) {
            run {
                // Example: red 120 and blue 80 give a type-1 title with 120, red's members, a
                // type-2 title with 80, then blue's members or one type-5 row.
                list.add(PKTeamRecordDetailVO(1).apply {
                    teamValue = redPkValueTotal.toLong()
                })
                redPkValueList.forEachIndexed { index, element ->
                    list.add(PKTeamRecordDetailVO(4).apply {
                        bean = element
                        indexNum = index + 1
                    })
                }
            }
            run {
                list.add(PKTeamRecordDetailVO(2).apply {
                    teamValue = bluePkValueTotal.toLong()
                })
                // Only the losing side gets the type-5 placeholder when its list is empty; an
                // empty winning list leaves its title with no rows under it.
                if (bluePkValueList.isNotEmpty()) {
                    bluePkValueList.forEachIndexed { index, element ->
                        list.add(PKTeamRecordDetailVO(4).apply {
                            bean = element
                            indexNum = index + 1
                        })
                    }
                } else {
                    list.add(
                        PKTeamRecordDetailVO(
                            5
                        )
                    )
                }
            }
        } else {
            // Blue won, so this mirrors the branch above with blue first and red as the losing
            // side.
            run {
                list.add(PKTeamRecordDetailVO(1).apply {
                    teamValue = bluePkValueTotal.toLong()
                })
                bluePkValueList.forEachIndexed { index, element ->
                    list.add(PKTeamRecordDetailVO(4).apply {
                        bean = element
                        indexNum = index + 1
                    })
                }
            }
            run {
                list.add(PKTeamRecordDetailVO(2).apply {
                    teamValue = redPkValueTotal.toLong()
                })
                if (redPkValueList.isNotEmpty()) {
                    redPkValueList.forEachIndexed { index, element ->
                        list.add(PKTeamRecordDetailVO(4).apply {
                            bean = element
                            indexNum = index + 1
                        })
                    }
                } else {
                    list.add(
                        PKTeamRecordDetailVO(
                            5
                        )
                    )
                }
            }
        }

        // setList swaps in the full flattened list, so rows appear in exactly the order built
        // above.
        adapter.setList(list)
    }

    /**
     * Each row's layout comes from its itemType, so the types set in initView must each be
     * registered here.
     */
    private class TeamPkDetailAdapter :
        BaseMultiItemQuickAdapter<PKTeamRecordDetailVO, BaseViewHolder>() {

        // Item types: 1 winning team title, 2 losing team title, 3 tied team title,
        // 4 member record, 5 empty placeholder
        init {
            // Types 1, 2 and 3 share one title layout and differ only in what convert puts into
            // it.
            addItemType(
                type = 4,
                layoutResId = R.layout.item_pk_record_item_layout
            )
            addItemType(
                type = 3,
                layoutResId = R.layout.item_pk_team_record_title_layout
            )
            addItemType(
                type = 1,
                layoutResId = R.layout.item_pk_team_record_title_layout
            )
            addItemType(
                type = 2,
                layoutResId = R.layout.item_pk_team_record_title_layout
            )
            addItemType(
                type = 5,
                layoutResId = R.layout.layout_empty_view_layout
            )
        }

        override fun convert(
            holder: BaseViewHolder,
            item: PKTeamRecordDetailVO
        ) {
            // Title rows show the team total as the localized label, a colon and teamValue, for
            // example "…:120".
            when (item.itemType) {
                3 -> {
                    holder.setImageResource(
                        R.id.item_iv_title_icon,
                        R.drawable.pk_team_record_tied
                    )
                    holder.setText(
                        R.id.item_tv_pk_team_time,
                        "${context.getString(com.misano.core.R.string.yq_Total)}:${item.teamValue}"
                    )
                    holder.setTextColor(
                        R.id.item_tv_pk_team_time,
                        ColorUtils.getColor(R.color.yq_color_AEB0CE)
                    )
                }

                1 -> {
                    holder.setImageResource(
                        R.id.item_iv_title_icon,
                        R.drawable.pk_team_record_win
                    )
                    holder.setText(
                        R.id.item_tv_pk_team_time,
                        "${context.getString(com.misano.core.R.string.yq_Total)}:${item.teamValue}"
                    )
                    // Only the winner's total gets this colour; tied and losing totals both use
                    // the other colour.
                    holder.setTextColor(
                        R.id.item_tv_pk_team_time,
                        ColorUtils.getColor(R.color.yq_color_FFC771)
                    )
                }

                2 -> {
                    holder.setImageResource(
                        R.id.item_iv_title_icon,
                        R.drawable.pk_team_record_lose
                    )
                    holder.setText(
                        R.id.item_tv_pk_team_time,
                        "${context.getString(com.misano.core.R.string.yq_Total)}:${item.teamValue}"
                    )
                    holder.setTextColor(
                        R.id.item_tv_pk_team_time,
                        ColorUtils.getColor(R.color.yq_color_AEB0CE)
                    )
                }

                4 -> {
                    // indexNum is the 1-based rank within the team, set in initView.
                    holder.setText(R.id.item_tv_pos, "${item.indexNum}")
                    // A member row with no bean still binds, showing an empty name and a value of
                    // 0.
                    holder.setText(R.id.item_tv_name, item.bean?.nick ?: "")
                    holder.setText(R.id.item_tv_value, "${item.bean?.pkValue ?: 0L}")
                    ImageLoader.loadDefaultAvatar(
                        context,
                        item.bean?.avatar,
                        holder.getView<ImageView>(R.id.item_civ_avatar)
                    )
                }

                5 -> {
                    // The height is forced to wrap-content so the placeholder takes only its own
                    // space inside the list, whatever the layout declares.
                    val layout = holder.getView<ViewGroup>(R.id.yq_noDataFragment)
                    val layoutParams = layout.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layout.layoutParams = layoutParams
                    holder.getView<TextView>(R.id.yq_no_data_text)
                        .setText(context.getString(com.misano.core.R.string.yq_PK_No_one_participated_in_this_PK_round))
                }

                else -> {
                }
            }
        }

    }

}
