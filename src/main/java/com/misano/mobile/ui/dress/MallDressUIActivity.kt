/*
 * Shows a tabbed screen of dress-up item categories in one of two modes, chosen by an intent
 * extra: a dress-up view when isMyDress is true, or a mall when it is false. initViews builds two
 * parallel lists, category fragments and tab titles, which feed a ViewPager2 and a horizontal tab
 * RecyclerView. initViewsListener keeps the pager and the tab highlight in step and logs page
 * views. In mall mode, observe fills in the coin balance and avatar and keeps them updated. The
 * companion's startDress and startMall set the extras this screen reads.
 */
package com.misano.mobile.ui.dress

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.bean.DressTitleVo
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.AttentionInfo
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.AppManager
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.fbDressUpPageOrMall
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityDressUiLayoutBinding
import com.misano.mobile.ui.me.user.vm.UserInfoVm
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.register
import com.yuanqi.hati.R
import com.misano.core.R as CoreR

class MallDressUIActivity : BaseActivityKt() {

    /**
     * User whose items the fragments show; it is 0 when the extra is missing, and it is compared
     * with currentUid() to decide the title and the switch button.
     */
    private var mUserId = 0L
    /**
     * Overwritten in initViews from the extra, which defaults to false there, so an intent without
     * the extra opens mall mode.
     */
    private var mIsMyDress = true
    private val vm: UserInfoVm by viewModels()
    var mCacheFollowingFirstPageListData: MutableList<AttentionInfo> = ArrayList()
    private val binding by lazy { ActivityDressUiLayoutBinding.inflate(layoutInflater, null, false) }
    private val mTabAdapter: DressMallTabAdapter by lazy { DressMallTabAdapter() }

    /**
     * fragments and titleList are filled in the same order and must stay index-aligned, because
     * tab position i and pager page i refer to the same category.
     */
    private val fragments = mutableListOf<DressMallFragment>()
    private val titleList = mutableListOf<DressTitleVo>()

    override fun initViews(savedInstanceState: Bundle?) {

        // Each fragment receives this flag along with mUserId, so both must be read before any
        // fragment is created.
        mIsMyDress = intent.getBooleanExtra(TAG_IS_MY_DRESS, false)
        mUserId = intent.getLongExtra(TAG_USERID, 0)
        // startMall never puts this extra, so mall mode always opens on the "headwear" page.
        val selectType = intent.getStringExtra(TAG_SELECT_TYPE) ?: "headwear"

        // The mall header group, holding coins, avatar and recharge, is shown only in mall mode.
        binding.mallViewGroup.visibleOrGone(!mIsMyDress)
        binding.toolbar.ivLeft.isAutoMirrored()

        // 头饰
        fragments.add(DressMallFragment.newInstance(mUserId, "headwear", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Headwear),
                R.drawable.ic_mall_headwear_bg
            )
        )

        // 座驾
        fragments.add(DressMallFragment.newInstance(mUserId, "gift_car", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_entrance_effect),
                R.drawable.ic_mall_ride_bg
            )
        )

        // 进场特效
        fragments.add(DressMallFragment.newInstance(mUserId, "gift_float", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Entrance),
                R.drawable.ic_mall_entrance_bg
            )
        )

        // 声波
        fragments.add(DressMallFragment.newInstance(mUserId, "sonic", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Wave),
                R.drawable.ic_mall_wave_bg
            )
        )

        // 聊天气泡
        fragments.add(DressMallFragment.newInstance(mUserId, "bubble", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Bubble),
                R.drawable.ic_mall_bubble_bg
            )
        )

        // 尾灯
        fragments.add(DressMallFragment.newInstance(mUserId, "taillight", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Taillight),
                R.drawable.ic_mall_taillight_bg
            )
        )

        // 卡片
        fragments.add(DressMallFragment.newInstance(mUserId, "card", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Card),
                R.drawable.ic_mall_card_bg
            )
        )

        // 标签
        fragments.add(DressMallFragment.newInstance(mUserId, "label", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Label),
                R.drawable.ic_mall_label_bg
            )
        )

        // 房间边框
        fragments.add(DressMallFragment.newInstance(mUserId, "frame", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Room_Border),
                R.drawable.ic_mall_room_border_bg
            )
        )

        // 勋章
        if (mIsMyDress) {
            fragments.add(DressMallFragment.newInstance(mUserId, "medal", true))
            titleList.add(
                DressTitleVo(
                    getString(CoreR.string.yq_Badge),
                    R.drawable.ic_mall_medal_bg
                )
            )
        }

        // 情侣头像
        fragments.add(DressMallFragment.newInstance(mUserId, "couple", mIsMyDress))
        titleList.add(
            DressTitleVo(
                getString(CoreR.string.yq_Couple_Avatar),
                R.drawable.ic_mall_couple_avatar
            )
        )

        binding.vp2.apply {
            // createFragment returns the instance already stored in fragments instead of building
            // a new one, so each page uses the fragment made in initViews.
            adapter = object : FragmentStateAdapter(this@MallDressUIActivity) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
        }

        binding.rcvTab.apply {
            layoutManager = LinearLayoutManager(this@MallDressUIActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                // Pixel sizes are computed once, when the decoration is created, not on every
                // layout pass.
                val size16 = SizeUtils.dp2px(16.0f)
                val size3 = SizeUtils.dp2px(3.0f)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Spacing example: the first tab gets 16dp on the left and 3dp on the right,
                    // the last tab 3dp and 16dp, and the rest 3dp on each side. Neighbouring tabs
                    // end up 6dp apart, with 16dp at both edges. A single tab matches the first
                    // branch only.
                    val lastIndex = mTabAdapter.data.lastIndex
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    if (childAdapterPosition == 0) {
                        outRect.set(size16, 0, size3, 0)
                    } else if (childAdapterPosition == lastIndex) {
                        outRect.set(size3, 0, size16, 0)
                    } else {
                        outRect.set(size3, 0, size3, 0)
                    }
                }
            })
            adapter = mTabAdapter
        }
        // Fills the tab list after the adapter is attached, using the same titleList order as
        // fragments.
        mTabAdapter.setList(titleList)
        // Posted so that the jump runs on a later main-thread pass, after view setup has finished.
        binding.root.post {
            // Finds the page by each fragment's mCurrentType. For example, selectType "bubble"
            // gives index 4. An unknown type gives -1, so the pager stays on the first page.
            val index = fragments.indexOfFirst {
                selectType.equals(it.mCurrentType)
            }
            if (index < 0) return@post
            // Passing false jumps without a scroll animation.
            binding.vp2.setCurrentItem(index, false)
        }

        // In dress mode, the switch-to-mall button appears only when viewing your own items. In
        // the mall, it always appears and leads to the dress page.
        if (mIsMyDress) {
            binding.ivMallOrDress.visibleOrGone(mUserId == currentUid())
            if (mUserId == currentUid()) {
                binding.ivMallOrDress.setImageResource(R.drawable.ic_to_mall_page)
                binding.toolbar.tvTitle.text = getString(CoreR.string.yq_My_dress_up)
            } else {
                binding.toolbar.tvTitle.text = getString(CoreR.string.yq_Dress_Up_Show)
            }
        } else {
            binding.toolbar.tvTitle.text = getString(CoreR.string.yq_Mall)
            binding.ivMallOrDress.visible()
            binding.ivMallOrDress.setImageResource(R.drawable.ic_to_dress_page)
        }
    }

    /**
     * Posted on rcvTab, so the lookup runs after the current pass. Only seven types have a page
     * id. Label, frame, medal and couple hit the else branch and log nothing.
     */
    private fun fbLog(position: Int) {
        binding.rcvTab.post {
            val mCurrentType = fragments[position].mCurrentType
            val pageId = when (mCurrentType) {
                "headwear" -> 6802
                "gift_car" -> 6803
                "gift_float" -> 6804
                "sonic" -> 6805
                "bubble" -> 6806
                "taillight" -> 6807
                "card" -> 6808
                else -> null
            }
            pageId ?: return@post
            fbDressUpPageOrMall(mIsMyDress, pageId, null)
        }
    }

    override fun initViewsListener() {
        // A tab tap moves the pager and also calls toItem directly, so the highlight updates right
        // away. The page callback may then call toItem again for the same position.
        mTabAdapter.setOnItemClickListener { _, _, position ->
            binding.vp2.currentItem = position
            toItem(position)
        }

        // Handles swipes and programmatic page changes, including the initial jump made in
        // initViews, and keeps the tab highlight and page logging in step with the pager.
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                toItem(position)
                fbLog(position)
            }
        })

        // Closes this screen before opening the other mode. Both branches always pass
        // currentUid(), whatever mUserId this screen was opened with.
        binding.ivMallOrDress.setNoRepeatClick {
            finish()
            if (mIsMyDress) UIHelper.mall(this, currentUid()) else UIHelper.dress(
                this,
                currentUid()
            )
        }

        binding.tvToRecharge.setNoRepeatClick {
            UIHelper.startRecharge(this)
        }
    }

    /**
     * Marks the tab at position as selected and scrolls the strip until that tab is in view.
     */
    private fun toItem(position: Int) {
        mTabAdapter.selectPosition(position)
        binding.rcvTab.smoothScrollToPosition(position)
    }

    /**
     * Runs only in mall mode. The coin count first shows the stored AppManager value, then follows
     * each UserGoldChangeEvent. The avatar is first set from cached user info, then refreshed when
     * getSimpleUserInfo publishes to userSimpleInfoData.
     */
    override fun observe() {
        if (!mIsMyDress) {
            binding.tvCoinCount.text = AppManager.userGoldNum.toLong().toString()
            this.register(RxBus.flowable(UserGoldChangeEvent::class.java)) {
                binding.tvCoinCount.text = it.currentGold.toLong().toString()
            }

            vm.userSimpleInfoData.observe(this) {
                // Ignores published info for any uid other than the current user's.
                if (it.uid == currentUid()) setUserInfo(it)
            }
            // The cache may return null. setUserInfo then passes a null avatar on to the loader.
            setUserInfo(UserCoreImplKt.getCacheSimpleUserInfoByUid(currentUid()))
            vm.getSimpleUserInfo()
        }
    }

    /**
     * Passes the avatar URL, or null when userInfo or its avatar is missing, straight to
     * loadDefaultAvatar.
     */
    private fun setUserInfo(userInfo: UserInfo?) {
        ImageLoader.loadDefaultAvatar(_Activity, userInfo?.avatar, binding.civAvatar)
    }

    override fun onDestroy() {
        // Logs page id 6801 with the mode flag as the screen is destroyed, before the base class
        // tears down.
        fbDressUpPageOrMall(mIsMyDress, 6801)
        super.onDestroy()
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    companion object {
        private const val TAG_USERID = "userId"
        private const val TAG_IS_MY_DRESS = "isMyDress"
        private const val TAG_SELECT_TYPE = "selectType"
        /**
         * Opens the screen in dress mode for userId, starting on selectType. If context is null,
         * the intent is built but nothing starts.
         */
        fun startDress(
            context: Context?,
            userId: Long,
            selectType: String = "headwear"
        ) {
            val intent = Intent(context, MallDressUIActivity::class.java).apply {
                putExtra(TAG_IS_MY_DRESS, true)
                putExtra(TAG_USERID, userId)
                putExtra(TAG_SELECT_TYPE, selectType)
            }
            context?.startActivity(intent)
        }


        /**
         * Opens mall mode. No select type is passed, so the first page shown is "headwear".
         */
        fun startMall(context: Context?, userId: Long) {
            val intent = Intent(context, MallDressUIActivity::class.java).apply {
                putExtra(TAG_IS_MY_DRESS, false)
                putExtra(TAG_USERID, userId)
            }
            context?.startActivity(intent)
        }
    }
}
