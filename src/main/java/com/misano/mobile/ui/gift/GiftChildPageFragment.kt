/*
 * Shows one gift category, chosen by mType, as pages of up to 8 gifts in a ViewPager2 with a dot
 * indicator beneath. onLazyLoad reads the cached list through refreshGiftList and calls
 * loadGiftData only when that list is empty. A RefreshGiftListEvent whose page equals mType makes
 * the fragment read the cache again. initRcvPage keeps the selection across refreshes by matching
 * giftId. Taps in the adapter update that selection and are passed to the host listener.
 */
package com.misano.mobile.ui.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.misano.core.eventbus.RefreshGiftListEvent
import com.misano.core.eventbus.SwitchGiftItemPageEvent
import com.misano.core.gift.GiftInfo
import com.misano.core.gift.manager.GiftDataManager
import com.misano.core.impl.GiftCore
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentGiftChildNormalBinding
import com.misano.mobile.utils.register

class GiftChildPageFragment : BaseFragmentKt() {

    /**
     * Set by the host through setItemClickListener; it receives every tap that the adapter
     * reports.
     */
    private var mItemClickListener: OnItemClickListener? = null
    private lateinit var binding: FragmentGiftChildNormalBinding

    /**
     * Category code used by refreshGiftList, loadGiftData and both bus filters; only 0, 1, 3, 4, 5
     * and 6 are handled, and any other value gives an empty list. newInstance sets it, and
     * onInitArguments overwrites it from the arguments.
     */
    var mType = 0
    private var mIsRoom = false

    // 当前选中的礼物
    private var mCurrentGiftTypeSelectedInfo: GiftInfo? = null

    // 当前标签选中下面的礼物
    private val vp2Adapter: GiftVp2PageAdapter by lazy {
        // Lazy, so mType and mIsRoom are read at first access (initViews); later changes to them
        // do not reach the adapter.
        GiftVp2PageAdapter(mType, mIsRoom)
    }

    /**
     * Restores the selection by giftId. If the old id is present, the new instance replaces the
     * stored one and is marked selected; otherwise the gift at index 0 is selected. Example: a
     * previous id of 12 and a new list [10, 12, 15] selects the second entry. If that id is
     * missing, 10 is selected.
     */
    private fun initRcvPage(gifts: MutableList<GiftInfo>) {
        if (mCurrentGiftTypeSelectedInfo != null) {
            var isContains = false
            for ((index, gift) in gifts.withIndex()) {
                if (gift?.giftId == mCurrentGiftTypeSelectedInfo?.giftId) {
                    mCurrentGiftTypeSelectedInfo = gift
                    gift?.isSelected = true
                    isContains = true
                    break
                }
            }
            if (!isContains) {
                resetLastSelected()
                for ((index, normalGift) in gifts.withIndex()) {
                    if (normalGift == null) {
                        continue
                    }
                    if (index == 0) {
                        mCurrentGiftTypeSelectedInfo = normalGift
                        normalGift.isSelected = true
                        break
                    }
                }
            }
        } else {
            resetLastSelected()
            for ((index, gift) in gifts.withIndex()) {
                if (gift == null) {
                    continue
                }
                if (index == 0) {
                    mCurrentGiftTypeSelectedInfo = gift
                    gift.isSelected = true
                    break
                }
            }
        }

        // For example, 19 gifts become pages of 8, 8 and 3, which gives 3 pages and 3 indicator
        // dots.
        val realPageList = gifts
            .chunked(8)
            .map { chunks ->
                chunks.toMutableList()
            }

        // Deferred to the view's message queue. offscreenPageLimit equals the page count, so all
        // pages stay built.
        binding.yqVp2.post {
            binding.yqVp2.offscreenPageLimit = realPageList.size
            vp2Adapter.setList(realPageList)

            // 生成指示器
            binding.giftIndicator.initTab(realPageList.size, binding.yqVp2)

            // 重置上次选中的礼物位置
            vp2Adapter.resetLastSelected()

            // Callers pass only non-empty lists, so in practice this hides the empty layout.
            visibleOrGone(binding.clGiftEmptyLayout, realPageList.isEmpty())
        }
    }

    /**
     * Asks GiftCore to fetch the list for mType; type 3 maps to the package list. observe re-reads
     * the data when a matching RefreshGiftListEvent arrives.
     */
    private fun loadGiftData() {
        when (mType) {
            0 -> GiftCore.refreshNormalGiftList()

            1 -> GiftCore.refreshLuckGiftList()

            3 -> GiftCore.refreshPkgGiftList()

            4 -> GiftCore.refreshCustomGiftList()

            5 -> GiftCore.refreshBondGiftList()

            6 -> GiftCore.refreshRelationshipGiftList()
        }
    }

    /**
     * After resume, rebinds the current page with payload 991, but only if that page has a
     * selected gift.
     */
    private fun pageVisibleCheckAnimStatus() {
        binding.yqVp2.post {
            val currentPageIndex = binding.yqVp2.currentItem
            if (vp2Adapter.data.isNotEmpty()) {
                val currentTabGifts: List<GiftInfo> =
                    vp2Adapter.getItem(currentPageIndex)
                val indexSelected = currentTabGifts.indexOfFirst {
                    it.isSelected
                }
                if (indexSelected < 0) {
                    return@post
                }
                // 带 payload 局部刷新当前页
                vp2Adapter.notifyItemChanged(currentPageIndex, 991)
            }
        }
    }

    /**
     * Reads a copy of the cached list for mType. An empty result clears the selection and the
     * pages and shows the empty layout. The list is returned so onLazyLoad can decide whether to
     * fetch.
     */
    private fun refreshGiftList(): MutableList<GiftInfo> {
        var gifts: MutableList<GiftInfo> = mutableListOf()
        when (mType) {
            0 -> {
                gifts = GiftDataManager.getNormalGiftList().toMutableList()
            }

            1 -> {
                gifts = GiftDataManager.getLuckGiftList().toMutableList()
            }

            3 -> {
                gifts = GiftDataManager.getBackpackGiftList().toMutableList()
            }

            4 -> {
                gifts = GiftDataManager.getCustomGiftList().toMutableList()
            }

            5 -> {
                gifts = GiftDataManager.getBondGiftList().toMutableList()
            }

            6 -> {
                gifts = GiftDataManager.getRelationshipGiftList().toMutableList()
            }
        }
        if (gifts.isEmpty()) {
            resetLastSelected()
            vp2Adapter.setList(mutableListOf())
            visible(binding.clGiftEmptyLayout)
        } else {
            gone(binding.clGiftEmptyLayout)
            initRcvPage(gifts.toMutableList())
        }
        return gifts
    }

    /**
     * Clears the selection in both the fragment and the adapter so that the two stay consistent.
     */
    private fun resetLastSelected() {
        mCurrentGiftTypeSelectedInfo = null
        vp2Adapter.resetLastSelected()
    }

    interface OnItemClickListener {
        fun onItemClick(frag: GiftChildPageFragment, type: Int, position: Int, info: GiftInfo?)
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    /**
     * Current selection for the host; it is null after an empty list.
     */
    val currGiftTypeSelectedInfo: GiftInfo?
        get() = mCurrentGiftTypeSelectedInfo

    /**
     * Restores the values from arguments, which survive recreation, unlike the direct field
     * assignments in newInstance.
     */
    override fun onInitArguments(arguments: Bundle?) {
        mType = arguments?.getInt(KEY_TYPE) ?: 0
        mIsRoom = arguments?.getBoolean(KEY_IS_ROOM) ?: false
    }

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FragmentGiftChildNormalBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.yqVp2.adapter = vp2Adapter
        vp2Adapter.setOnGiftItemListener(object : GiftVp2PageAdapter.OnGiftItemListener {
            override fun onItemGift(data: GiftInfo, position: Int) {
                // The selection is stored before the host is notified, so currGiftTypeSelectedInfo
                // already holds the tapped gift.
                mCurrentGiftTypeSelectedInfo = data
                mItemClickListener?.onItemClick(this@GiftChildPageFragment, mType, position, data)
            }
        })
    }

    override fun observe() {
        register(RxBus.flowable(RefreshGiftListEvent::class.java)) {
            // Several instances share the bus, so only the event for this category is handled.
            if (mType == it.page) {
                refreshGiftList()
            }
        }
        // Clears the adapter selection and smooth-scrolls to page 0. selectedItemToFirst runs 100
        // ms after the scroll request.
        register(RxBus.flowable(SwitchGiftItemPageEvent::class.java)) { int ->
            if (mType != int.pageType) return@register
            if (vp2Adapter.data.isEmpty()) return@register
            vp2Adapter.resetLastSelected()
            binding.yqVp2.setCurrentItem(0, true)
            binding.yqVp2.postDelayed({
                vp2Adapter.selectedItemToFirst()
            }, 100)
        }
    }

    /**
     * Only calls super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cached data is shown at once, and a network refresh happens only when the cache is empty.
     */
    override fun onLazyLoad() {
        if (refreshGiftList().isEmpty()) {
            // mType 是每个类别，需要根据不同的类别刷新礼物列表
            loadGiftData()
        }
    }

    override fun onResume() {
        super.onResume()
        pageVisibleCheckAnimStatus()
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_IS_ROOM = "isRoom"

        /**
         * Sets the fields and the arguments together.
         */
        fun newInstance(type: Int, isRoom: Boolean): GiftChildPageFragment {
            val fragment = GiftChildPageFragment()
            fragment.mType = type
            fragment.mIsRoom = isRoom
            fragment.arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
                putBoolean(KEY_IS_ROOM, isRoom)
            }
            return fragment
        }
    }
}
