/*
 * Shows a bottom-anchored dialog with a pull-to-refresh ranking list. The list loads once when the
 * view is created and again on every pull. Each response replaces the whole list through setList,
 * and an empty result shows the shared empty layout.
 */
package com.misano.mobile.ui.room.chest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.misano.core.model.GiftModel
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogRoomTravelRankBinding
import com.misano.mobile.ui.room.chest.adapter.ChestRankAdapter
import com.yuanqi.hati.R

class ChestRankDialog : BaseDialogFragment() {
    private lateinit var mBinding: DialogRoomTravelRankBinding

    /**
     * The adapter is created with the fragment, so it exists before the view and is reused by
     * every getRankList call.
     */
    private var mAdapter = ChestRankAdapter()

    private fun getRankList() {
        GiftModel.getStarTrekUserRank().compose(bindToLifecycle()).subscribe({ o ->
            mBinding.swipeRefresh.finishRefresh()
            mAdapter.setList(o)
        }, { e ->
            mBinding.swipeRefresh.finishRefresh()
            // Errors are only printed, and the list keeps what it showed before.
            e.printStackTrace()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogRoomTravelRankBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.WindowBottomAnimationStyle)
            attributes?.apply {
                dimAmount = 0f
            }
        }
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.yqIvBack.setOnClickListener { dismiss() }

        mAdapter.setEmptyView(R.layout.layout_empty_view)
        mBinding.yqRecyclerView.adapter = mAdapter
        // Paging is switched off, so only the pull gesture triggers a reload.
        mBinding.swipeRefresh.setEnableLoadMore(false)
        mBinding.swipeRefresh.setOnRefreshListener { v -> getRankList() }
        getRankList()
    }

    fun show(fragmentManager: FragmentManager?) {
        showDialog(fragmentManager, null)
    }
}
