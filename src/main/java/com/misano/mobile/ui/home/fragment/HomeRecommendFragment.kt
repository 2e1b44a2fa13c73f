/*
 * Shows a paged list of recommended users with pull-to-refresh and load-more, requesting pages of
 * 20 from HomeRecommendVM and feeding each result into the adapter. A refresh resets the page to 1
 * and replaces the rows. A load-more advances the page, filters the new rows against the current
 * ones with deduplicateDataByHomeRecommend, and appends them. A failed load steps the page back,
 * so the same page is asked for again. The first refresh is posted 500 ms after the observers are
 * registered.
 */
package com.misano.mobile.ui.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.bean.HomeRecommendInfo
import com.misano.core.deduplicateDataByHomeRecommend
import com.misano.core.eventbus.HiOptEvent
import com.misano.framework.AppLog
import com.misano.framework.fbRecommend
import com.misano.framework.rx.RxBus
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentHomeRecommendBinding
import com.misano.mobile.databinding.LayoutEmptyViewTopBinding
import com.misano.mobile.ui.home.adpater.HomeRecommendItemAdapter
import com.misano.mobile.ui.home.presenter.HomeRecommendVM
import com.misano.mobile.ui.im.IMModel
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.misano.mobile.utils.register
import com.misano.mobile.view.MyRefreshHeader
import com.netease.nim.uikit.NimUIKit
import com.yuanqi.hati.R

class HomeRecommendFragment : BaseFragmentKt() {

    private lateinit var binding: FragmentHomeRecommendBinding
    /**
     * Number of the page last requested. A load-more raises it before the request, and a failure
     * lowers it again, but never below 1.
     */
    private var mPage = 1
    private val mAdapter = HomeRecommendItemAdapter()
    private val vm: HomeRecommendVM by viewModels()

    /**
     * 初始化TabLayout 样式
     */
    private fun initTabLayout() {
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_dynamic_tablayout_indicator)
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator.setDrawable(drawable!!)
            .defaultConfig()
            .bind()
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(binding.tabLayout)
        text.setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(18f)
            .setNormalTextSize(15f)
            .bind()
    }

    /**
     * Both swipe indicators are stopped whatever kind of load this was. When every row of a
     * load-more page matches an existing row, nothing is appended.
     */
    private fun loadListSuccess(refresh: Boolean, dataList: List<HomeRecommendInfo>) {
        dialogManager.dismissProgressDialog()
        binding.swipe.finishRefresh()
        binding.swipe.finishLoadMore()
        var list = dataList
        if (!refresh) {
            list = deduplicateDataByHomeRecommend(mAdapter.data, list)
        }
        if (refresh) {
            // The empty view can only switch on after a refresh. For example, a refresh that
            // returns 0 rows shows the placeholder, while a load-more leaves the flag as it was.
            mAdapter.isUseEmpty = list.isEmpty()
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }
    }

    private fun loadMoreData() {
        // The page goes up before the request. For example, it moves from 1 to 2, and if the
        // request fails the failure observer puts it back to 1.
        mPage++
        vm.getHomeRecommendList(false, mPage, 20)
    }

    private fun refreshData() {
        mPage = 1
        vm.getHomeRecommendList(true, mPage, 20)
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentHomeRecommendBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(v: View?) {
        initTabLayout()

        binding.swipe.setRefreshHeader(MyRefreshHeader(mContext))
        binding.swipe.setEnableLoadMore(true)
        binding.swipe.setOnRefreshListener {
            refreshData()
        }
        binding.swipe.setOnLoadMoreListener {
            loadMoreData()
        }

        val emptyViewBinding = LayoutEmptyViewTopBinding.inflate(layoutInflater)
        // The cast requires the icon's parent in the empty layout to be a LinearLayout. Any other
        // parent throws ClassCastException.
        emptyViewBinding.yqNoDataIcon.layoutParams = (emptyViewBinding.yqNoDataIcon.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = resources.getDimensionPixelOffset(com.misano.core.R.dimen.dp_30)
        }
        emptyViewBinding.yqNoDataText.text = getString(com.misano.core.R.string.yq_No_data_yet)
        mAdapter.setEmptyView(emptyViewBinding.root)

        mAdapter.setOnItemClickListener { _, _, position ->
            val img = mAdapter.getItem(position)
            UserInfoMainActivity.start(mContext, img.uid, "HOME")
            val map = mutableMapOf<String, Any>()
            // The click code 2001 and the tapped position are sent as the Recommendation event.
            map["click"] = 2001
            map["data1"] = position
            AppLog.firebaseLog("Recommendation", map)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val id = view.id
            when (id) {
                R.id.btn_tv -> {
                    val info = mAdapter.getItem(position)
                    // 可以Chat
                    if (info.chatStatus == 1) {
                        NimUIKit.startP2PSession(mContext, info.uid.toString())
                        Unit.fbRecommend(2008)
                        return@setOnItemChildClickListener
                    }
                    IMModel.checkHi(this, dialogManager, info.uid)
                    Unit.fbRecommend(2002)
                }
            }
        }
        binding.homeMainRv.layoutManager = LinearLayoutManager(context)
        binding.homeMainRv.adapter = mAdapter
    }

    override fun observe() {
        // When a HiOptEvent arrives, every row whose uid equals targetId gets chatStatus 1. That
        // row is then refreshed with the "payloadHi" payload rather than fully rebound.
        this.register(RxBus.flowable(HiOptEvent::class.java)) {
            val data = mAdapter.data
            if (data.isEmpty()) return@register
            val size = data.size
            for (i in 0 until size) {
                val imgInfo = mAdapter.getItem(i)
                if (imgInfo.uid == it.targetId) {
                    imgInfo.chatStatus = 1
                    mAdapter.notifyItemChanged(i, "payloadHi")
                }
            }
        }
        vm.recommendLiveData.observe(this) {
            loadListSuccess(it.isRefresh, it.dataList)
        }
        vm.recommendLiveDataFailed.observe(this) {
            dialogManager.dismissProgressDialog()
            binding.swipe.finishRefresh()
            binding.swipe.finishLoadMore()
            // Only the page counter is restored on failure, and the rows already shown stay as
            // they are.
            if (mPage > 1) mPage--
        }
        // The first load is delayed by 500 ms and is skipped if isEnd() reports true by then. The
        // progress dialog is shown only while the page is visible, but the refresh runs either
        // way.
        binding.root.postDelayed({
            if (this.isEnd())
                return@postDelayed
            if (isVisiblePage) dialogManager.showProgressDialog()
            refreshData()
        }, 500)
    }
}
