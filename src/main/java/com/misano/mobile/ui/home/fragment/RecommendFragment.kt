/*
 * Shows a pull-to-refresh, paged list of rooms under a rotating ranking banner. A refresh calls
 * getHomeHead, and its homeTalkInfo result supplies the tab id, the ViewModel's banners and the
 * rank map. Only after that does request fetch page one through requestHomeHot. Each itemData
 * result goes to listSuccess or listFailure, which use mPage to decide whether to replace or
 * append rows and how to set the load-more state. setRoomAreaItemBean changes the country filter
 * and starts a refresh.
 */
package com.misano.mobile.ui.home.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.misano.core.R
import com.misano.core.bean.HomeHotRoom
import com.misano.core.bean.RankMap
import com.misano.core.bean.RankingInfoBannerVo
import com.misano.core.bean.RoomAreaItemBean
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.AppManager
import com.misano.framework.ext.isEmptyStr
import com.misano.framework.fbVoiceTab
import com.misano.framework.utils.CollectionUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentRecommendBinding
import com.misano.mobile.ui.home.adpater.BannerRankAdapter
import com.misano.mobile.ui.home.adpater.HomeItemAdapter
import com.misano.mobile.ui.home.vm.HomeMainItemVm
import com.misano.mobile.ui.rank.RankMainActivity
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.utils.ext.currentTicket
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.rv.DynamicFinishLoadMoreView
import com.misano.mobile.view.MyRefreshHeader
import com.misano.mobile.view.SimpleBannerOnPageChangeListener
import java.util.ArrayList

class RecommendFragment : BaseFragmentKt() {

    private lateinit var binding: FragmentRecommendBinding
    /**
     * Its countryCode goes with every list request and stays null until setRoomAreaItemBean stores
     * a value.
     */
    private var mRoomAreaItemBean: RoomAreaItemBean? = null
    /**
     * Taken from the first search tag, and request returns early while it is null or empty, so no
     * list loads before homeTalkInfo succeeds with tags.
     */
    private var mTabId: String? = null

    private val mAdapter by lazy { HomeItemAdapter() }
    private val mViewModel: HomeMainItemVm by viewModels()
    /**
     * The page is 1-based: a refresh resets it to 1, load-more increments it, and a failed
     * load-more decrements it so the retry asks for the same page.
     */
    private var mPage = 1

    /**
     * A failure on page one clears the list so the empty view shows. On a later page it rolls the
     * page back: if page 3 fails, mPage returns to 2, and the next load-more asks for 3 again.
     */
    private fun listFailure() {
        mAdapter.isUseEmpty = true
        if (mPage > 1) {
            mPage--
            mAdapter.loadMoreModule.loadMoreFail()
        } else {
            mAdapter.setList(null)
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun listSuccess(list: MutableList<HomeHotRoom>) {
        mAdapter.isUseEmpty = false
        // A page with fewer than 20 rows ends paging. For example, 12 rows on page 2 call
        // loadMoreEnd and then append, while 20 rows append and then call loadMoreComplete.
        if (mPage > 1) {
            if (CollectionUtils.isEmpty(list)) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                if (list.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
                mAdapter.addData(list)
                if (list.size >= 20) mAdapter.loadMoreModule.loadMoreComplete()
            }
        } else if (mPage == 1) {
            if (list.isNotEmpty()) {
                if (list.size < 20) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
                // The banner row is added only when AppManager's flag is off and the ViewModel
                // holds banners, which homeTalkInfo stored before it requested this page.
                if (!AppManager.isReviewMode) {
                    val banners = mViewModel.banners
                    if (!banners.isNullOrEmpty()) {
                        // This is a synthetic row with adapterItemType 2 that carries the banner
                        // list instead of a room.
                        val itemBanner = HomeHotRoom().apply {
                            adapterItemType = 2
                            this.banners = mViewModel.banners
                        }
                        // Banner goes at position 4, or at the end of a shorter list
                        if (list.size <= 4) {
                            list.add(itemBanner)
                        } else {
                            // With 10 rooms, the banner becomes the fifth row, and rooms 5 to 10
                            // shift down by one.
                            list.add(4, itemBanner)
                        }
                    }
                }
                mAdapter.setList(list)
            } else {
                // If page one is empty, the banner alone can fill the list. If the flag is on, the
                // empty view is used instead.
                if (!AppManager.isReviewMode) {
                    val banners = mViewModel.banners
                    if (!banners.isNullOrEmpty()) {
                        val itemBanner = HomeHotRoom().apply {
                            adapterItemType = 2
                            this.banners = mViewModel.banners
                        }
                        list.add(itemBanner)
                    }
                } else {
                    mAdapter.isUseEmpty = true
                }
                mAdapter.setList(list)
                // An empty first page means there are no further pages, so load-more ends right
                // away.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun observe() {
        // The progress dialog is dismissed on both success and failure.
        mViewModel.itemData.observe(this) { resp ->
            dialogManager.dismissProgressDialog()
            resp.onSuccess {
                listSuccess(it.toMutableList())
            }.onFailure {
                listFailure()
            }
        }
        mViewModel.homeTalkInfo.observe(this) { resp ->
            dialogManager.dismissProgressDialog()
            resp.onSuccess {
                binding.swipe.finishRefresh()
                val searchTags = it.searchTags

                if (!searchTags.isNullOrEmpty()) {
                    // Banners are stored before request(true) so that listSuccess for page one can
                    // insert them. Only the first search tag's id is used as the tab.
                    mViewModel.banners = it.bannerInfoList
                    mTabId = searchTags[0].id.toString()
                    request(true)

                    setBannerRankData(it.rankMap)
                } else {
                    // Without tags, neither the list nor the rank banner is loaded, and only the
                    // clickable fallback view is shown.
                    binding.vClickBanner.visible()
                }
            }.onFailure {
                binding.vClickBanner.visible()
                binding.swipe.finishRefresh()
                showToast(it.message)
            }
        }
    }

    override fun onLazyLoad() {
        // The check runs 300 ms later, against the state at that moment. On a first load mTabId is
        // still null, so request(true) does nothing, and the list follows from getHomeHead's
        // observer.
        binding.root.postDelayed({
            if (!isEnd() && !currentTicket().isEmptyStr()) {
                if (isVisiblePage) {
                    dialogManager.showProgressDialog()
                }
                request(true)
                mViewModel.getHomeHead()
            }
        }, 300)
    }

    /**
     * A refresh restarts at page 1, while load-more keeps the page that was already incremented.
     */
    private fun request(refresh: Boolean) {
        if (mTabId.isNullOrEmpty()) return

        if (refresh) {
            mPage = 1
        }
        val countryCode = mRoomAreaItemBean?.countryCode
        mViewModel.requestHomeHot(
            countryCode,
            mTabId.toString(),
            "3",
            mPage.toString(),
            this
        )
    }

    /**
     * With no rank map, the fallback view that opens RankMainActivity is shown instead of the
     * banner.
     */
    private fun setBannerRankData(rankMap: RankMap?) {
        if (rankMap == null) {
            binding.vClickBanner.visible()
            return
        }
        binding.vClickBanner.gone()
        val datas = ArrayList<RankingInfoBannerVo>()

        val billionaire = RankingInfoBannerVo().apply {
            type = 1
            RICH = rankMap.RICH
        }
        val star = RankingInfoBannerVo().apply {
            type = 2
            CHARM = rankMap.CHARM
        }
        val couple = RankingInfoBannerVo().apply {
            type = 5
            LOVERS = rankMap.LOVERS
        }
        val room = RankingInfoBannerVo().apply {
            type = 3
            ROOM = rankMap.ROOM
        }
        val family = RankingInfoBannerVo().apply {
            type = 4
            FAMILY = rankMap.FAMILY
        }

        // The pages are added in type order 1, 2, 5, 4, 3, and onPageSelected maps each type to
        // its title and background.
        datas.apply {
            add(billionaire)
            add(star)
            add(couple)
            add(family)
            add(room)
        }
        val rankAdapter = BannerRankAdapter(requireContext(), datas)
        // A new adapter is built on every successful refresh, which replaces the previous pages.
        binding.bannerRank.setAdapter(rankAdapter).start()
    }


    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentRecommendBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.swipe.setRefreshHeader(MyRefreshHeader(mContext))
        // Paging comes from the adapter's load-more module rather than the refresh layout.
        binding.swipe.setEnableLoadMore(false)
        // A refresh only reloads the head data. The list reload is chained from the homeTalkInfo
        // observer.
        binding.swipe.setOnRefreshListener {
            mViewModel.getHomeHead()
        }
        mAdapter.loadMoreModule.loadMoreView =
            DynamicFinishLoadMoreView(getString(R.string.no_more_voice_room_available))
        mAdapter.setEmptyView(layoutInflater.inflate(com.yuanqi.hati.R.layout.layout_empty_room_view, null))
        // Banner rows share this listener, and each item is cast to HomeHotRoom.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter.getItem(position) as HomeHotRoom)
            RoomFrameActivity.start(mContext, item.uid, item.type, "1")
            this.fbVoiceTab(4004)
        }
        binding.homeMainRv.layoutManager = LinearLayoutManager(context)
        binding.homeMainRv.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPage++
            request(false)
        }

        // A limit of 4 keeps the other four of the five rank pages built off screen.
        binding.bannerRank.viewPager2.offscreenPageLimit = 4
        binding.bannerRank.addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : SimpleBannerOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // A position whose data is not a RankingInfoBannerVo, or an unknown type,
                    // leaves the title and background unchanged.
                    val itemData = binding.bannerRank.adapter.getData(position) as? RankingInfoBannerVo
                    when (itemData?.type) {
                        1 -> {
                            binding.tvTitle.text = getString(R.string.Top_Billionaire)
                            binding.bannerRank.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_home_banner_billionaire)
                        }

                        2 -> {
                            binding.tvTitle.text = getString(R.string.Top_Stars)
                            binding.bannerRank.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_home_banner_star)
                        }

                        3 -> {
                            binding.tvTitle.text = getString(R.string.Top_Rooms)
                            binding.bannerRank.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_home_banner_room)
                        }

                        4 -> {
                            binding.tvTitle.text = getString(R.string.yq_Top_Family)
                            binding.bannerRank.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_home_banner_family)
                        }

                        5 -> {
                            binding.tvTitle.text = getString(R.string.Top_Couple)
                            binding.bannerRank.setBackgroundResource(com.yuanqi.hati.R.drawable.bg_home_banner_couple)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // The title is hidden while a swipe is in progress and shown again once
                    // scrolling stops.
                    binding.tvTitle.alpha = if (state == ViewPager2.SCROLL_STATE_IDLE) 1f else 0f
                }
            })

        binding.vClickBanner.setNoRepeatClick {
            RankMainActivity.start(requireContext(), 1)
        }

        binding.ivEnterSelfRoom.setNoRepeatClick {
            RoomFrameActivity.start(requireContext(), currentUid(), 3, "1")
        }
    }

    /**
     * The call is dropped without storing the area if the view has not been created or the
     * fragment is not attached. Otherwise autoRefresh runs the refresh listener, so getHomeHead
     * and then request pick up the new country code.
     */
    fun setRoomAreaItemBean(roomAreaItemBean: RoomAreaItemBean?) {
        if (!this::binding.isInitialized)
            return
        if (!isAdded) {
            return
        }
        mRoomAreaItemBean = roomAreaItemBean
        binding.homeMainRv.scrollToPosition(0)
        binding.swipe.autoRefresh()

    }

}
