/*
 * Renders the signed-in user's "me" page: the nickname, avatar with headwear, a verification badge
 * or entry, coin and diamond counts, friend and follow counts, and a menu list whose entries
 * depend on the user's flags. mSimpleUserInfo is the single source for all of this, and
 * setUserInfoState redraws everything from it. The first draw uses the cached copy, and later
 * copies arrive from vm through userSimpleInfoObserver. RxBus events either write coin and diamond
 * text directly or trigger a refetch. Taps go through onClick or the adapter's item listener, and
 * the count views hand off to the host through mISwitchTabListener.
 */
package com.misano.mobile.ui.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R
import com.misano.core.eventbus.CurrentUserInfoUpDateEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.impl.PayCore
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.MeInfo
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.testBlock
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.webview.BaseUrl
import com.misano.framework.AppManager
import com.misano.framework.event.UserGoldChangeEvent
import com.misano.framework.ext.goldToString
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.isTrue
import com.misano.framework.fbMine
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.ActivityMineBinding
import com.misano.mobile.impl.ISwitchTabListener
import com.misano.mobile.ui.family.FamilyHubListActivity
import com.misano.mobile.ui.me.adapter.MeMainAdapter
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.misano.mobile.ui.me.user.vm.UserInfoVm
import com.misano.mobile.ui.vision.AuthenticityActivity
import com.misano.mobile.ui.web.CommonWebViewActivity
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.register

class MeMainFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Scoped to this fragment. Its userSimpleInfoData is watched with observeForever, so the
     * observer must be removed by hand.
     */
    private val vm: UserInfoVm by viewModels()

    // 用户简要详情
    private var mSimpleUserInfo: UserInfo? = null
    /**
     * Created in initViews. Until then, setUserInfoState skips the list update through the safe
     * call.
     */
    private var mAdapter: MeMainAdapter? = null
    /**
     * Backing store reused by generateList, which clears and refills it, so every call returns
     * this same list object.
     */
    private val list: MutableList<MeInfo> = ArrayList()
    private lateinit var binding: ActivityMineBinding

    /**
     * Kept in a field so onDestroyView can remove exactly the instance that observe registered.
     */
    private lateinit var userSimpleInfoObserver: Observer<UserInfo>

    /**
     * Inflated with attachToRoot false, and the returned root is left for the caller to attach.
     * The lateinit binding must be set here before any other method touches it.
     */
    protected override fun initViewBinding(container: ViewGroup?): View {
        binding = ActivityMineBinding.inflate(layoutInflater, container, false)
        return binding.getRoot()
    }

    /**
     * Every clickable view shares this fragment as its listener, and onClick tells them apart by
     * view identity.
     */
    protected override fun initViews(view: View?) {
        binding.yqIvMore.isAutoMirrored()
        binding.ivRechargeArrow.isAutoMirrored()
        binding.yqIvPersonAuthArrow.isAutoMirrored()
        binding.yqSvDiamondBg.setOnClickListener(this)
        binding.yqTvNick.setOnClickListener(this)
        binding.ivAvatarHeadWear.setOnClickListener(this)
        binding.yqIvMore.setOnClickListener(this)
        binding.yqTvTxt.setOnClickListener(this)
        binding.yqClPersonAuthLayout.setOnClickListener(this)
        binding.yqSvRechargeBg.setOnClickListener(this)
        binding.yqLlVip.setOnClickListener(this)
        binding.yqLlDress.setOnClickListener(this)
        binding.yqLlFamily.setOnClickListener(this)
        binding.yqLlAgencyLayout.setOnClickListener(this)
        binding.yqLlChatWeeklyCardLayout.setOnClickListener(this)
        binding.tvFriends.setOnClickListener(this)
        binding.tvFollowing.setOnClickListener(this)
        binding.tvFollowers.setOnClickListener(this)

        mAdapter = MeMainAdapter()
        initAdapterClick()
        binding.yqRecyclerViewSetting.setLayoutManager(LinearLayoutManager(mContext))
        binding.yqRecyclerViewSetting.setAdapter(mAdapter)
        testBlock {
            binding.yqTvTest.visible()
            binding.yqTvTest.setOnClickListener {
                TestListActivity.launch(requireContext())
            }
        }
    }

    override fun observe() {
        // Coin and diamond updates are written straight to the text views, without refetching the
        // user info.
        this.register(RxBus.flowable(UserGoldChangeEvent::class.java)
        ) { event: UserGoldChangeEvent ->
            binding.tvCoinCount.text = event.currentGold.goldToString()
            binding.tvDiamondCount.text = event.diamondCount.goldToString()
        }

        this.register(RxBus.flowable(RequestUserInfoEvent::class.java)
        ) { event: RequestUserInfoEvent ->
            val userInfo = event.userInfo
            // Requests carrying a null user or another user's uid are ignored.
            if (userInfo != null && userInfo.uid == currentUid()) {
                vm.getSimpleUserInfo()
            }
        }

        this.register(RxBus.flowable(CurrentUserInfoUpDateEvent::class.java)
        ) {
            // A full refresh: it refetches through vm and also requests wallet info.
            initBasicData(false)
        }

        userSimpleInfoObserver = Observer<UserInfo> { userInfo ->
            if (userInfo.uid == currentUid() && !isEnd) {
                mSimpleUserInfo = userInfo
                setUserInfoState()
            }
        }
        // Fires even when the fragment is not started, which is why onDestroyView removes it.
        vm.userSimpleInfoData.observeForever(userSimpleInfoObserver)

        // Draws synchronously from the cache so the page is filled before any fetch returns.
        initBasicData(true)
        // Posted so the scroll reset runs after the list has been laid out, rather than being
        // overridden by the first layout pass.
        binding.yqRecyclerViewSetting.post(Runnable {
            binding.yqNsv.setScrollY(0)
            binding.yqRecyclerViewSetting.scrollToPosition(0)
        })
    }

    private fun initAdapterClick() {
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val meInfo = adapter.getItem(position) as MeInfo
            // The cases match the item types that generateList adds (8, 11, 10, 3, 5, 4). Any
            // other type does nothing.
            when (meInfo.itemType) {
                3 -> {
                    UIHelper.showIntimacyLevel(mContext)
                    Unit.fbMine(6013)
                }

                5 -> {
                    CommonWebViewActivity.start(mContext, BaseUrl.feedBackPage())
                    Unit.fbMine(6015)
                }

                8 -> UIHelper.showGoldMerchantH5(mContext)
                4 -> {
                    UIHelper.showSettingAct(mContext)
                    Unit.fbMine(6016)
                }

                10 -> UIHelper.bdPage(requireContext())
                11 -> UIHelper.saPage(requireContext())
            }
        }
    }

    /**
     * With isInit true, the cached info is rendered immediately. With false, only a fetch is
     * started, and rendering happens later in userSimpleInfoObserver. Both paths request wallet
     * info.
     */
    private fun initBasicData(isInit: Boolean = false) {
        if (isInit) {
            mSimpleUserInfo = UserCoreImplKt.getCacheSimpleUserInfoByUid(currentUid())
            setUserInfoState()
        } else {
            vm.getSimpleUserInfo()
        }
        PayCore.getWalletInfo()
    }

    /**
     * Builds a two-line label: the number, bold and dark at 16sp, above the text at 12sp in a
     * lighter color. For example, 12 and the friends string give "12" over the friends label.
     */
    private fun setNumStyle(tv: TextView, num: Long, strResId: Int) {
        SpanUtils.with(tv)
            .append(num.toString())
            .setFontSize(16, true)
            .setBold()
            .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_333333))
            .append("\n")
            .append(getString(strResId))
            .setFontSize(12, true)
            .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_666666))
            .create()
    }

    /**
     * Works with a null mSimpleUserInfo: counts show 0, the badge and the verification entry stay
     * hidden, and the list holds only the three fixed entries.
     */
    private fun setUserInfoState() {
        binding.yqTvNick.setSvipNick(mSimpleUserInfo?.nick, mSimpleUserInfo?.vipLevel)
        mAdapter?.setList(generateList())

        // 默认值，防止各种条件分支未赋值
        binding.yqIvAuthIcon.gone()
        // The badge and the verification entry never show together. For a female user, verified
        // and not verifying shows the badge, and every other combination shows the entry.
        // Non-female users get neither.
        var showPersonAuth = false
        // 用户为女性
        val isFemale = mSimpleUserInfo?.isFemale.isTrue()
        if (isFemale) {
            // 且真人认证通过
            val isVerifyStatus = mSimpleUserInfo?.isVerifyStatus.isTrue()
            if (isVerifyStatus) {
                val isVerifying = mSimpleUserInfo?.isVerifying.isTrue()
                if (!isVerifying) {
                    // 显示"真人"字样
                    binding.yqIvAuthIcon.visible()
                } else {
                    // 显示真人认证跳转
                    showPersonAuth = true
                }
            } else {
                // 显示真人认证跳转
                showPersonAuth = true
            }
        }
        // 显示真人认证跳转
        binding.yqClPersonAuthLayout.visibleOrGone(showPersonAuth)

        binding.yqIvGoldMerchant.visibleOrGone(mSimpleUserInfo?.isGoldMerchant ?: false)

        binding.ivAvatarHeadWear.setUserAvatarStyle(
            mSimpleUserInfo?.avatar,
            mSimpleUserInfo?.headwearVggUrl,
            mSimpleUserInfo?.headwearUrl
        )

        setNumStyle(binding.tvFriends, mSimpleUserInfo?.friendNum ?: 0, R.string.yq_Friends)
        setNumStyle(binding.tvFollowing, mSimpleUserInfo?.followNum ?: 0, R.string.yq_following)
        setNumStyle(binding.tvFollowers, mSimpleUserInfo?.fansNum ?: 0, R.string.yq_Followers)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Does nothing until user info with a uid has loaded.
            binding.yqTvNick, binding.ivAvatarHeadWear, binding.yqTvTxt, binding.yqIvMore -> {
                mSimpleUserInfo?.uid?.let {
                    UserInfoMainActivity.start(mContext, it)
                    this.fbMine(6001)
                }
            }

            binding.yqSvDiamondBg -> {
                UIHelper.withdrawal(mContext)
            }

            binding.yqLlChatWeeklyCardLayout -> {
                UIHelper.startWeeklyCard(mContext)
            }

            // 开启跳转认证
            binding.yqClPersonAuthLayout -> {
                AuthenticityActivity.start(mContext)
                Unit.fbMine(6002)
            }

            binding.yqSvRechargeBg -> {
                UIHelper.showRecharge(mContext)
                Unit.fbMine(6003)
            }

            binding.yqLlVip -> {
                UIHelper.svip(mContext)
            }

            binding.yqLlDress -> {
                UIHelper.dress(mContext, currentUid())
            }

            binding.yqLlFamily -> {
                // 有家族id，加入家族主页，没家族进入家族号列表
                val familyId = mSimpleUserInfo?.familyId ?: 0L
                // A null, zero or negative familyId goes to the family list. Only a positive id
                // opens that family's home.
                if (familyId <= 0) {
                    FamilyHubListActivity.launch(mContext)
                } else {
                    UIHelper.familyHome(mContext, familyId)
                }
            }

            binding.yqLlAgencyLayout -> {
                val agencyUid = mSimpleUserInfo?.agencyUid ?: 0L
                // Both conditions are required. For example, an admin flag of true with agencyUid
                // 0 still opens the member page.
                if (mSimpleUserInfo?.isAgencyAdminFlag == true && agencyUid > 0) {
                    // 代理人
                    UIHelper.showAgencyUserH5(mContext, agencyUid)
                    Unit.fbMine(6017)
                } else {
                    // 非代理人
                    UIHelper.showAgencyMemberH5(mContext)
                }
            }

            binding.tvFriends -> {
                // Silently does nothing if the host has not set a listener.
                mISwitchTabListener?.onSwitchTab(3, 0)
            }

            binding.tvFollowing -> {
                mISwitchTabListener?.onSwitchTab(3, 1)
            }

            binding.tvFollowers -> {
                mISwitchTabListener?.onSwitchTab(3, 2)
            }
        }
    }

    override fun onDestroyView() {
        // Removed before the super call. Otherwise observeForever would keep this fragment's
        // observer alive and touching a dead binding.
        vm.userSimpleInfoData.removeObserver(userSimpleInfoObserver)
        // Cleared so the fragment holds no reference to the host after its view is gone.
        mISwitchTabListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume. The counts come from AppManager's stored values until the
        // next UserGoldChangeEvent replaces them.
        initBasicData(false)
        binding.tvCoinCount.text = AppManager.userGoldNum.goldToString()
        binding.tvDiamondCount.text = AppManager.userDiamondNum.goldToString()
    }


    /**
     * Set by the host and used only by the three count views in onClick.
     */
    private var mISwitchTabListener: ISwitchTabListener? = null
    fun setSwitchTabListener(l: ISwitchTabListener?) {
        mISwitchTabListener = l
    }

    /**
     * Flag-dependent entries come first, in the order 8, 11, 10, followed by the fixed entries 3,
     * 5, 4. For example, a user who is both a gold merchant and a super admin gets types 8, 11, 3,
     * 5, 4.
     */
    private fun generateList(): MutableList<MeInfo> {
        list.clear()
        val str_transfer_coins = getStringByAct(R.string.yq_transfer_coins)
        val str_settiongs = getStringByAct(R.string.yq_Settings)
        val str_level = getStringByAct(R.string.yq_Level)
        val str_feedback = getStringByAct(R.string.yq_Feedback)
        val str_sa = getStringByAct(R.string.yq_Super_Admin_Center)
        // 是否是金商
        if (mSimpleUserInfo?.isGoldMerchant.isTrue()) {
            list.add(MeInfo(8, com.yuanqi.hati.R.drawable.ic_gold_merchant, str_transfer_coins))
        }
        // 是否是超管
        if (mSimpleUserInfo?.isSuperAdmin.isTrue()) {
            list.add(MeInfo(11, com.yuanqi.hati.R.drawable.ic_super_admin, str_sa))
        }
        // 是否是商务代表
        if (mSimpleUserInfo?.isBdManager.isTrue()) {
            val str_bd_manager = getStringByAct(R.string.yq_BD_Management)
            list.add(MeInfo(10, com.yuanqi.hati.R.drawable.ic_bd_manager, str_bd_manager))
        }

        list.add(MeInfo(3, com.yuanqi.hati.R.drawable.ic_level_icon, str_level))
        list.add(MeInfo(5, com.yuanqi.hati.R.drawable.ic_fanhui, str_feedback))
        list.add(MeInfo(4, com.yuanqi.hati.R.drawable.ic_shezhi, str_settiongs))
        return list
    }
}
