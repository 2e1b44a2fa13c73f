/*
 * Shows today's ranking in a dialog pinned to the bottom of the screen, with a list of ranked
 * entries and a footer row for the current user's own rank. onCreateView inflates the binding and
 * styles the window, and onViewCreated wires the adapter and click handlers. Every onResume calls
 * request, which passes a successful response to initData. initData fills the list and the footer,
 * and calls loadRanking to pick a medal image and avatar border colour. mBinding and mAdapter are
 * shared by all these steps, so the view must exist before a response arrives.
 */
package com.misano.mobile.ui.room.fv

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.global.GlobalTravelRankMain
import com.misano.core.model.HomeModel
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.FragmentGlobalTravelTodayRankingBinding
import com.misano.mobile.ui.room.fv.adapter.FVRankingAdapter
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.clickWithTrigger
import com.misano.mobile.utils.ext.nameSubString
import rxtransform.RxTransformers

class FVTodayRankingDialog : BaseDialogFragment() {
    private var mBinding: FragmentGlobalTravelTodayRankingBinding? =null
    private var mAdapter : FVRankingAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window's content view is passed only so the root gets layout params; attachToRoot is
        // false because the fragment attaches the returned root itself.
        mBinding = FragmentGlobalTravelTodayRankingBinding.inflate(
            inflater, dialog?.window?.findViewById<ViewGroup>(android.R.id.content), false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp: WindowManager.LayoutParams = attributes
            // The dim flag is set but the amount is zero, so the screen behind the dialog is not
            // darkened.
            lp.dimAmount = 0.0f
            lp.flags = lp.flags or (WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = lp
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(com.yuanqi.hati.R.style.bottom_dialog_anim_style)
            setCancelable(true)
        }

        return mBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning from a profile opened by a row tap fetches
        // the ranking again.
        request()
    }


    private fun request() {
        HomeModel.globalTravelToday()
            .compose(RxTransformers.bindContext(context))
            .subscribe({ resp ->
                val body = resp.data
                // The data is drawn only when the success flag is set and the body is non-null.
                // Otherwise the message is shown and the dialog closes, while a thrown error only
                // shows a toast and leaves the dialog open.
                if (resp.isSuccess && body != null) {
                    initData(body);
                } else {
                    toast(resp.message)
                    dismiss()
                }
            }, { error ->
                ToastUtils.show(error.message)
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.yqBackIv?.setOnClickListener { dismiss() }
        mAdapter = FVRankingAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (DoubleClickGuard.isFastClick()) {
                    return@setOnItemClickListener
                }
                // The cast relies on initData filling the adapter with rankVOList, whose items are
                // RankVOListDTO.
                val myRankVOC = adapter.getItem(position) as GlobalTravelRankMain.RankVOListDTO
                UIHelper.showUserInfoAct(this@FVTodayRankingDialog.context, myRankVOC.uid)
            }
        }
        mBinding?.yqRankingRv?.adapter = mAdapter
        // The empty view appears when initData passes null because the list was missing or empty.
        mAdapter?.setEmptyView(com.yuanqi.hati.R.layout.layout_empty_view)
        // The footer row always opens the profile of the logged-in user, not the user of any row.
        mBinding?.yqBottomBgIv?.clickWithTrigger {
            UIHelper.showUserInfoAct(context, AuthCoreImplKT.currentUid)
        }
        mBinding?.yqBackIv?.setOnClickListener { dismiss() }
    }

    private fun initData(response: GlobalTravelRankMain) {
        // A null list and an empty list both reach setList(null), so either case shows the empty
        // view.
        if (response.rankVOList != null && (response.rankVOList?.size ?: 0) > 0) {
            mAdapter?.setList(response.rankVOList)
        } else {
            mAdapter?.setList(null)
        }
        // A missing rank or a rank of 0 shows "--". For example, rank 12 shows "12".
        mBinding?.yqRankingNumTv?.text =
            if ((response.myRankVO?.rank ?: 0) == 0) "--" else response.myRankVO?.rank.toString()
        // Only ranks 1 to 3 get a medal drawable and a matching border colour. Any other value,
        // including null, falls to the defaults. The name text is set to white in every branch.
        when (response.myRankVO?.rank) {
            1 -> {
                loadRanking(
                    com.yuanqi.hati.R.drawable.icon_global_travel_item_first,
                    com.yuanqi.hati.R.color.yq_color_E4C17A
                )
                context?.let {
                    mBinding?.yqNameTv?.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.yq_white
                        )
                    )
                }
            }

            2 -> {
                loadRanking(
                    com.yuanqi.hati.R.drawable.icon_global_travel_item_second,
                    com.yuanqi.hati.R.color.yq_color_BCBCE3
                )
                context?.let {
                    mBinding?.yqNameTv?.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.yq_white
                        )
                    )
                }
            }

            3 -> {
                loadRanking(
                    com.yuanqi.hati.R.drawable.icon_global_travel_item_third,
                    com.yuanqi.hati.R.color.yq_color_CC9868
                )
                context?.let {
                    mBinding?.yqNameTv?.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.yq_white
                        )
                    )
                }
            }

            else -> {
                loadRanking()
                context?.let {
                    mBinding?.yqNameTv?.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.yq_white
                        )
                    )
                }
            }
        }
        ImageLoader.loadCroppedImage(
            context,
            response.myRankVO?.avatar,
            mBinding?.yqImageView,
            R.drawable.nim_avatar_default
        )
        mBinding?.yqNameTv?.text = response.myRankVO?.nick?.let { it.nameSubString("--", 20) }
        // A null total shows "--" rather than the text "null".
        mBinding?.yqEarningTv?.text = response.myRankVO?.total?.toString() ?: "--"
    }


    /**
     * A resId of 0 means no medal. In that case the numeric rank stays visible and the medal image
     * is hidden. Any other value hides the number but keeps its space (INVISIBLE) and shows the
     * drawable instead.
     */
    private fun loadRanking(resId: Int = 0, colorInt: Int = com.yuanqi.hati.R.color.yq_color_94A5B6) {
        // 名次
        mBinding?.yqRankingNumTv?.visibility =
            if (resId != 0) View.INVISIBLE else View.VISIBLE
        if (resId != 0) {
            mBinding?.yqRankingNumIv?.visibility = View.VISIBLE
            mBinding?.yqRankingNumIv?.apply {
                visibility = View.VISIBLE
                background = resId.let { ContextCompat.getDrawable(context, it) }
            }
        } else {
            mBinding?.yqRankingNumIv?.visibility = View.INVISIBLE
        }
        // colorInt is a colour resource id, not an ARGB value, and ColorUtils resolves it before
        // it is applied as the avatar border.
        mBinding?.yqImageView?.setBorderColor(
            ColorUtils.getColor(colorInt)
        )
    }

    /**
     * The class's simple name is used as the fragment tag.
     */
    fun show(manager: FragmentManager) {
        showDialog(manager, FVTodayRankingDialog::class.simpleName);
    }
}
