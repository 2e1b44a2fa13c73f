/*
 * Shows the badges of the user whose uid is passed in newInstance, in a four-column grid with the
 * user's rank and star total above it. The list loads from UserModel on start and again on each
 * pull-to-refresh. Success fills the header and the adapter, and failure shows a toast. Both paths
 * end the refresh. Tapping a badge opens a BadgeDetailsDialog, and only one is kept in
 * mBadgeDialog at a time.
 */
package com.misano.mobile.ui.me.user.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.misano.core.model.UserModel
import com.misano.core.user.bean.MedalDetail
import com.misano.core.user.bean.MedalInfo
import com.misano.core.webview.BaseUrl
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentUserBadgeBinding
import com.misano.mobile.databinding.LayoutEmptyViewTopBinding
import com.misano.mobile.ui.me.user.adapter.UserBadgeAdapter
import com.misano.mobile.ui.me.user.dialog.BadgeDetailsDialog
import com.misano.mobile.ui.web.CommonWebViewActivity
import com.yuanqi.hati.R

class UserBadgeFragment : BaseFragmentKt() {

    /**
     * Set in onCreateView, so initViews and the load callbacks must run only after it.
     */
    private lateinit var binding: FragmentUserBadgeBinding
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var mQueryUid: Long = 0
    /**
     * The open detail dialog, kept so it can be closed before a new one opens or when the view is
     * destroyed.
     */
    private var mBadgeDialog: BadgeDetailsDialog? = null
    private lateinit var mUserBadgeAdapter: UserBadgeAdapter

    companion object {
        @JvmStatic
        fun newInstance(queryUid: Long): UserBadgeFragment {
            val fragment = UserBadgeFragment()
            val args = Bundle()
            args.putLong("uid", queryUid)
            fragment.arguments = args
            return fragment
        }
    }

    private fun getBadgeList(queryUid: Long) {
        UserModel.getMedalDetailList(queryUid).subscribe({
            // Skips the result when isEnd is true, so a late response does not touch the views.
            if (isEnd) return@subscribe
            if (it.isSuccess) loadDataSuccess(it.data) else loadDataFail(it.message)
        }, {
            // Network or stream errors take the same path as a failed response, so the refresh
            // spinner still stops.
            loadDataFail(it.message)
            it.printStackTrace()
        }).hold()
    }

    private fun loadDataFail(error: String?) {
        ToastUtils.show(error)
        binding.yqRefreshLayout.finishRefresh()
    }

    private fun loadDataSuccess(info: MedalDetail) {
        binding.yqRefreshLayout.finishRefresh()

        // Fills the header from oneself, so a seqNo of 5 shows as ": 5".
        info.oneself.let {
            binding.tvRank.text = ": ${it.seqNo}"
            binding.tvStar.text = it.star.toString()
        }
        // setList replaces the whole list. An empty list shows the empty view set in initViews.
        mUserBadgeAdapter.setList(info.medalList)
    }

    override fun initViews(view: View?) {
        mQueryUid = arguments?.getLong("uid") ?: 0

        binding.imgRank.setOnClickListener {
            CommonWebViewActivity.start(context, BaseUrl.BADGE_RANK)
        }
        // A placeholder until the first successful load replaces it.
        binding.tvRank.text = " -- "

        // The whole list comes in one call, so only pull-to-refresh is enabled.
        binding.yqRefreshLayout.setEnableLoadMore(false)
        binding.yqRecyclerView.let {
            it.layoutManager = GridLayoutManager(context, 4)
            mUserBadgeAdapter = UserBadgeAdapter()
            it.adapter = mUserBadgeAdapter

            val emptyBinding = LayoutEmptyViewTopBinding.inflate(layoutInflater)
            emptyBinding.yqNoDataIcon.apply {
                setImageResource(R.drawable.ic_badge_empty_bg)
                // The cast assumes the icon's parent in the empty layout is a LinearLayout.
                val lp = this.layoutParams as LinearLayout.LayoutParams
                lp.width = resources.getDimensionPixelOffset(com.misano.core.R.dimen.dp_170)
                lp.height = resources.getDimensionPixelOffset(com.misano.core.R.dimen.dp_170)
                lp.topMargin = resources.getDimensionPixelOffset(com.misano.core.R.dimen.dp_24)
                this.layoutParams = lp
            }
            emptyBinding.yqNoDataText.text = getString(com.misano.core.R.string.yq_No_badges_yet)
            mUserBadgeAdapter.setEmptyView(emptyBinding.root)

            binding.yqRefreshLayout.setOnRefreshListener { getBadgeList(mQueryUid) }
            // The first load starts here, after the adapter and its empty view are attached, so
            // the result always has somewhere to go.
            getBadgeList(mQueryUid)
        }
        mUserBadgeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MedalInfo
            //有其他dialog展示，关闭
            mBadgeDialog?.let {
                // Only a dialog that is still showing is dismissed. The reference is replaced
                // below either way.
                if (it.isShowing) {
                    it.dismiss()
                    mBadgeDialog = null
                }
            }

            // With no context, the click is dropped and no new dialog opens.
            mBadgeDialog = BadgeDetailsDialog(context ?: return@setOnItemClickListener, item)
            mBadgeDialog!!.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserBadgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //有其他dialog展示，关闭
        mBadgeDialog?.let {
            // Closes any open badge dialog so it does not stay on screen after the fragment's view
            // is gone.
            if (it.isShowing) {
                it.dismiss()
                mBadgeDialog = null
            }
        }


    }
}
