/*
 * Builds the home rooms screen: a two-page pager (recommend list and the user's own rooms) with
 * styled tabs, plus shortcut buttons for ranking, search and creating a voice room. Country areas
 * are fetched once into mRoomAreaList and reused; picking one in the area dialog updates the flag
 * icon and is passed to the recommend page. The area selector is shown only while the recommend
 * page is selected. The fragment subscribes to EventBus in initViews and unsubscribes in
 * onDestroyView, so a MainTabSelect event can return the pager to its first page.
 */
package com.misano.mobile.ui.home.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.RoomAreaItemBean
import com.misano.core.eventbus.MainTabSelect
import com.misano.core.model.LoginModel
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.fbVoiceTab
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentHomeRoomBinding
import com.misano.mobile.ui.dialog.RoomListAreaSelectDialog
import com.misano.mobile.ui.rank.RankMainActivity
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.search.SearchActivity
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.view.SimpleFragmentStateAdapterList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRoomFragment : BaseFragmentKt() {
    companion object {
        const val TAB_MINE = 0
        const val TAB_RECOMMEND = 1
        const val TAB_HOT = 2
    }

    private lateinit var binding: FragmentHomeRoomBinding
    /**
     * One lazily created instance is both added to the pager and given area selections, so a
     * chosen area reaches the page the user actually sees.
     */
    private val mRecommendFragment by lazy {
        RecommendFragment()
    }
    /**
     * Cache shared by the loader and the area dialog; it is replaced only by a successful
     * non-empty response, so an empty list means no data has been loaded yet.
     */
    private val mRoomAreaList = ArrayList<RoomAreaItemBean>()

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentHomeRoomBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        EventBus.getDefault().register(this)
        val mFragmentList = arrayListOf<Fragment>()
        mFragmentList.add(mRecommendFragment)
        mFragmentList.add(MineRoomFragment())

        // With two pages this keeps both fragments alive instead of recreating them on each swipe.
        binding.vp2.offscreenPageLimit = mFragmentList.size
        binding.vp2.adapter = SimpleFragmentStateAdapterList(mFragmentList, childFragmentManager, lifecycle)
        val indicatorDrawable = ContextCompat.getDrawable(requireContext(), com.yuanqi.hati.R.drawable.ic_dynamic_tablayout_indicator)
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        indicator.setDrawable(indicatorDrawable!!)
            .defaultConfig()
            .bind()
        val tabText = BaseText::class.java.newInstance()
        tabText.bindTabLayout(binding.tabLayout)
        tabText.setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(18f)
            .setNormalTextSize(15f)
            .bind()
        TabLayoutMediator(
            binding.tabLayout, binding.vp2
        ) { tab, position ->
            when (position) {
                // Titles follow list order: position 0 is RecommendFragment and every other
                // position is MineRoomFragment.
                0 -> {
                    tab.text = getString(R.string.yq_recommend)
                }

                else -> {
                    tab.text = getString(R.string.yq_mine)
                }
            }
        }.attach()
        //排行
        binding.rankingIv.setNoRepeatClick {
            RankMainActivity.start(requireContext(), 1)
        }

        //搜索
        binding.searchIv.setNoRepeatClick {
            SearchActivity.start(requireContext())
        }
        //创建语聊房
        binding.homeIv.setNoRepeatClick {
            RoomFrameActivity.start(requireContext(), AuthCoreImplKT.currentUid, 3, "1", "")
            fbVoiceTab(4005)
        }

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page type is checked rather than the index, so the area selector stays tied
                // to the recommend page even if the list order changes.
                when (mFragmentList[position]) {
                    is RecommendFragment -> {
                        binding.llAreaLayout.visible()
                        fbVoiceTab(4001)
                    }

                    is MineRoomFragment -> {
                        binding.llAreaLayout.invisible()
                        fbVoiceTab(4002)
                    }
                }
            }
        })
        binding.llAreaLayout.setNoRepeatClick {
            // On the first tap with an empty cache, a spinner shows while the list loads and the
            // dialog opens afterwards. Later taps open the dialog at once from the cache.
            loadCountryList(true) {
                RoomListAreaSelectDialog(mContext, mRoomAreaList) {
                    ImageLoader.loadObjectImage(context, it.nationalFlagUrl, binding.ivSelectedAreaIcon, com.yuanqi.hati.R.drawable.bg_default_empty_kiss)
                    mRecommendFragment.setRoomAreaItemBean(it)
                }.show()
            }
        }
        // Prefetches areas silently when the screen is set up, so the first tap usually finds the
        // cache already filled.
        loadCountryList { }
    }

    /**
     * Any MainTabSelect event, whatever its content, switches the pager to page 0, the recommend
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainTabSelect(event: MainTabSelect) {
        if (isEnd) return
        binding.vp2.currentItem = 0
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, matching the register call in initViews, so
        // events are not delivered to a destroyed binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun loadCountryList(
        showLoading: Boolean = false,
        block: () -> Unit
    ) {
        // A filled cache skips the request, and the block runs synchronously.
        if (mRoomAreaList.isNotEmpty()) {
            block.invoke()
            return
        }
        if (showLoading) dialogManager.showProgressDialog()
        holdTask(LoginModel.getCountryList().subscribe({
            dialogManager.dismissProgressDialog()
            if (it.isSuccess) {
                if (!it.data.isNullOrEmpty()) {
                    mRoomAreaList.clear()
                    mRoomAreaList.addAll(it.data)
                }
            }
            // The block runs after success, empty data or a failure result, so the dialog can open
            // with an empty list. An empty result leaves the cache empty, so the next call
            // requests the list again.
            block.invoke()
        }, {
            // The error path also dismisses the progress dialog and still runs the block, so the
            // spinner is closed on every outcome.
            dialogManager.dismissProgressDialog()
            block.invoke()
        }))
    }
}
