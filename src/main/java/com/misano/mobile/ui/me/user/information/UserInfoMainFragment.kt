/*
 * Shows a user's profile page, either the viewer's own or another user's, and switches controls on
 * isMe, which is set once from the argument user id and the current uid. initViews reads the
 * arguments, decides isMe, builds the three-tab ViewPager2 and wires the observers. onResume then
 * asks UserInfoVm for the profile, and the reply fills the header. The same reply starts an online
 * check whose room uid drives the find-room card. Follow and unfollow go through PraiseCore, and
 * their results come back as RxBus events that dismiss the progress dialog and update mIsFriend
 * and the follow button. Blocking, reporting and CP (couple) info use separate asynchronous calls
 * that update the same binding.
 */
package com.misano.mobile.ui.me.user.information

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.core.bean.CPInfoV3Bean
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.core.eventbus.FollowOptFailedTipsEvent
import com.misano.core.eventbus.HiOptEvent
import com.misano.core.eventbus.IsFollowedEvent
import com.misano.core.impl.IMFriendCore
import com.misano.core.impl.PraiseCore
import com.misano.core.model.UserModel
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.VisitBody
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.isTrue
import com.misano.framework.ext.substringStr
import com.misano.framework.fbMine
import com.misano.framework.rx.RxBus
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraUserInfoBinding
import com.misano.mobile.svga.clearView
import com.misano.mobile.ui.dialog.AppReportDialog
import com.misano.mobile.ui.dialog.GoldMerchantDialog
import com.misano.mobile.ui.dialog.MoreDialog2
import com.misano.mobile.ui.dialog.OKCancelDialog
import com.misano.mobile.ui.dialog.TipsDialog
import com.misano.mobile.ui.dynamic.fragment.DynamicItemFragment
import com.misano.mobile.ui.home.adpater.BannerAvatarAdapter
import com.misano.mobile.ui.im.IMModel
import com.misano.mobile.ui.me.user.vm.UserInfoVm
import com.misano.mobile.ui.message.activity.BlackFriendActivity
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.ui.vision.AuthDisplayFragment
import com.misano.mobile.ui.vision.AuthenticityActivity
import com.misano.mobile.utils.ChatStarter
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.disappearVisible
import com.misano.mobile.utils.ext.getVipIdLevelImg
import com.misano.mobile.utils.ext.loadUrl
import com.misano.mobile.utils.ext.playAnimations
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.trello.rxlifecycle4.android.FragmentEvent
import kotlin.math.abs

/**
 * @Description : 用户资料主页
 */
class UserInfoMainFragment : BaseCommonFragment<FraUserInfoBinding>({ inflater, group ->
    FraUserInfoBinding.inflate(inflater, group, false)
}) {

    // Scoped to this fragment. It supplies the profile, online, blacklist, report and toast
    // LiveData observed in observer().
    private val mViewModel: UserInfoVm by viewModels()
    // Profile owner's uid from KEY_USER_ID. It stays 0 if no arguments were set, and every request
    // and navigation here uses it.
    private var mUserId: Long = 0
    // True when the last online check returned a room uid above 0.
    private var isOnline = false
    // Room the profile owner is in. clFindRoom opens this room, while ivRoom opens a room by
    // mUserId instead.
    private var mRoomUid: Long = 0
    private var mVisitSource: String? = null
    // Set in initViews before initVp. honorTabFragment and UserDetailFragment read it at creation,
    // so it must be set first.
    private var isMe: Boolean = false
    // Holds the follow state, not a mutual-friend flag. Only closeCheckOn writes it, and
    // followUser and MoreDialog2 read it.
    private var mIsFriend = false
    // Last profile from userInfoData. It is null until the first reply, and followUser returns
    // early until then.
    private var mUserInfo: UserInfo? = null
    // Index of the tab last handled by tabSelect. tabSelect ignores a position equal to it, which
    // stops onPageSelected from repeating the work.
    private var mCurIndex = 0

    // Lazy because mUserId and isMe are only known after initViews. It is first touched in initVp,
    // and the same instance later gets family updates from userInfoData.
    private val honorTabFragment: HonorTabFragment by lazy {
        HonorTabFragment.newInstance(mUserId, isMe)
    }

    // Runs in this order: arguments, app bar, isMe, pager, observers, then the visit record. The
    // pager and observers both depend on isMe.
    override fun initViews(view: View?) {
        // With no arguments, mUserId stays 0 and mCurIndex stays 0. A 0 uid makes isMe false
        // unless currentUid() is also 0.
        arguments?.let {
            mUserId = it.getLong("KEY_USER_ID")
            mCurIndex = it.getInt("KEY_FRAGMENT_POSTION")
            mVisitSource = it.getString("KEY_VISIT_SOURCE")
        }
        mBinding.ivCloseBlack.imageTintList =
            ContextCompat.getColorStateList(mContext, R.color.yq_black)
        initAppBar()
        val myId = currentUid()
        isMe = myId == mUserId
        initVp()
        observer()
        if (!isMe) {
            // Called only for other users' pages. Its return value is not used here.
            PraiseCore.isPraised(myId, mUserId)
            // 用户打开别人的名片页面时，记录一次访客数据
            val visitBody = VisitBody(myId, mUserId, mVisitSource)
            // Records one visit each time the view is created for another user. Binding to
            // DESTROY_VIEW drops the request if the view goes away, and the result is ignored.
            UserModel.userVisitRecord(visitBody).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe()
        } else {
            // Own page never shows the online status, because displayUserMessage only sets it when
            // isMe is false.
            mBinding.tvStatusOnline.gone()   // 状态不显示
        }
        mBinding.ivEdit.visibleOrGone(isMe)
        mBinding.ivAddImg.visibleOrGone(isMe)
        mBinding.ivMore.visibleOrGone(!isMe)
        // Sent here for the starting tab because tabSelect(0) returns early while mCurIndex is
        // already 0.
        fbMine(6112)
    }

    // Stops the CP gift and cover players and removes the page callback that initVp registered.
    override fun onDestroy() {
        mBinding.cpSvgaGift.clearView()
        mBinding.cpVapGiftView.stopPlay()
        mBinding.cpVapCoverView.stopPlay()
        mBinding.vp2.unregisterOnPageChangeCallback(mVpOnPageChangeCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the request until the queued view work has run. Because this runs on
        // every resume, returning from the edit screens reloads the profile.
        mBinding.root.post {
            mViewModel.requestUserInfo(mUserId)
        }
    }

    // Reached only through inBlackListData, which ivMore starts. For the user's own page it opens
    // the edit screen instead of the menu.
    private fun checkInBlackList(inBlackList: Boolean) {
        //本人
        if (isMe) {
            mContext.apply {
                //跳转信息修改界面
                UIHelper.showUserInfoModifyAct(this, mUserId)
            }
        } else {
            //个人主页右上角更多弹窗
            showTitleMoreDialog(inBlackList)
        }
    }


    private fun initAppBar() {
        // Alpha is |verticalOffset| / totalScrollRange. For example, with a 300px range and an
        // offset of -150, alpha is 0.5. The avatar, name and black close icon are then half
        // visible and the white close icon is at 0.5. The three action icons stay white at 0.5 and
        // turn black from any alpha above 0.5, such as 0.6 at -180.
        mBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //toolbar中心点，已覆盖的距离 / 透明变化范围 = alpha百分比
            val totalScrollRange = appBarLayout.totalScrollRange
            val dOffset = abs(verticalOffset)
            // Keeps alpha within 0..1 by skipping offsets past the scroll range.
            if (dOffset <= totalScrollRange) {
                val alpha = dOffset / totalScrollRange.toFloat()
                mBinding.avatarIv.alpha = alpha
                mBinding.yqNameTv.alpha = alpha
                mBinding.yqIvClose.alpha = 1 - alpha
                mBinding.ivCloseBlack.alpha = alpha
                mBinding.ivEdit.setColorFilter(if (alpha > 0.5) Color.BLACK else Color.WHITE)
                mBinding.ivAddImg.setColorFilter(if (alpha > 0.5) Color.BLACK else Color.WHITE)
                mBinding.ivMore.setColorFilter(if (alpha > 0.5) Color.BLACK else Color.WHITE)
            }
        })
    }

    private fun initVp() {
        // Page order must match the tab titles in the mediator below: 0 honor, 1 profile, 2
        // moments.
        val list = ArrayList<Fragment>()
        list.add(honorTabFragment)
        list.add(UserDetailFragment.newInstance(mUserId, isMe))
        list.add(DynamicItemFragment.newInstance(2, mUserId))

        //去除viewPager2左右滑动
        mBinding.vp2.isUserInputEnabled = false

        // Returns the prebuilt instances instead of creating new ones per position, so
        // honorTabFragment stays the instance that receives refreshFamilyInfo.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this@UserInfoMainFragment) {
            override fun createFragment(position: Int): Fragment {
                return list[position]
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }

        TabLayoutMediator(mBinding.tabLayout, mBinding.vp2) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.yq_Honor)
                1 -> getString(R.string.yq_Profile)
                else -> getString(R.string.yq_Moment)
            }
        }.attach()
        // Registered before the start tab is applied, so the onPageSelected from that jump reaches
        // tabSelect. It then returns early because mCurIndex already matches.
        mBinding.vp2.registerOnPageChangeCallback(mVpOnPageChangeCallback)
        // For example, newInstance(uid, 2) gives mCurIndex 2. It is reset to 0 so that
        // tabSelect(2) passes its equality check and sets currentItem to 2. A start index of 0
        // needs nothing, because the pager already opens there.
        if (mCurIndex > 0) {
            // 重置当前下标，使tabSelect真正切换到传入的页面
            val startIndex = mCurIndex
            mCurIndex = 0
            tabSelect(startIndex)
        }
        // The drawable must exist, or the non-null assertion below throws while the view is being
        // set up.
        val drawable = ContextCompat.getDrawable(
            mContext,
            com.yuanqi.hati.R.drawable.ic_dynamic_tablayout_indicator
        )
        // Selected tabs use 18sp bold text and others 14sp regular, with the custom indicator
        // drawn under the selected tab.
        val indicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(mBinding.tabLayout)
        indicator.setDrawable(drawable!!)
            .defaultConfig()
            .bind()
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(mBinding.tabLayout)
        text.setSelectTextSize(18f)
            .setNormalTextSize(14f)
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .bind()
    }

    private val mVpOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Also fires when tabSelect sets currentItem. The equality check in tabSelect stops that
        // from repeating the tab event.
        override fun onPageSelected(position: Int) {
            tabSelect(position)
        }
    }

    // Updates the index before setting currentItem, so the callback that follows sees the same
    // index and returns. Only tabs 0 and 1 send an event, and the moments tab sends none.
    private fun tabSelect(position: Int) {
        if (position == mCurIndex) return
        mCurIndex = position
        mBinding.vp2.currentItem = position
        when (position) {
            0 -> {
                fbMine(6112)
            }
            1 -> {
                fbMine(6113)
            }
        }
    }

    // Must run after isMe is known, because the follow-button and click handlers read it. It ends
    // by loading CP info and showing zero counts until the profile arrives.
    private fun observer() {
        mViewModel.run {
            toastData.observe(this@UserInfoMainFragment) {
                toast(it)
            }
            addBlackListData.observe(this@UserInfoMainFragment) {
                toast(R.string.yq_Blocked)
            }
            removeBlackListByIdData.observe(this@UserInfoMainFragment) {
                toast(R.string.yq_Removed_from_blacklist)
            }
            reportData.observe(this@UserInfoMainFragment) {
                toast(R.string.yq_The_report_is_successful)
            }
            // A failed lookup falls back to false, so the menu is then shown in the not-blocked
            // form.
            inBlackListData.observe(this@UserInfoMainFragment) {
                checkInBlackList(it.getOrDefault(false))
            }
            // Each profile reply refreshes the honor tab's family, redraws the header and starts
            // an online check. That check answers through roomUidData.
            userInfoData.observe(this@UserInfoMainFragment) {
                mUserInfo = it
                honorTabFragment.refreshFamilyInfo(it.familyId)
                displayUserMessage()
                mViewModel.onlineCheck(mUserId, this@UserInfoMainFragment)
            }
            // Any uid above 0 counts as online. For example, 0 hides the find-room card and 12345
            // shows it with the live animation.
            roomUidData.observe(this@UserInfoMainFragment) {
                mRoomUid = it
                isOnline = mRoomUid > 0L
                displayUserOnline()
            }
        }
        register(RxBus.flowable(HiOptEvent::class.java)) {
            mBinding.ivSayHi.gone()
        }
        // Events for other users are ignored. Success hides the progress dialog and sets the
        // follow state through closeCheckOn.
        register(RxBus.flowable(FollowOptEvent::class.java)) {
            if (it.targetId != mUserId) return@register
            if (it.isFollow) {
                followedSuccess(it.targetId)
            } else {
                canceledFollowed(it.targetId)
            }
        }
        // Not filtered by user. Any follow failure closes the progress dialog and shows the error.
        register(RxBus.flowable(FollowOptFailedEvent::class.java)) {
            dialogManager.dismissDialog()
            toast(it.error)
        }
        // Sets the follow state and button from the event for any user, with no id check.
        register(RxBus.flowable(IsFollowedEvent::class.java)) {
            closeCheckOn(it.isFollow)
        }
        // dialogTips closes the progress dialog for every tag but shows the blacklist prompt only
        // for this screen's tag.
        register(RxBus.flowable(FollowOptFailedTipsEvent::class.java)) {
            dialogTips(it.tag)
        }
        // Every listed view goes through setNoRepeatClick to onViewListener, which dispatches by
        // view identity.
        setNoRepeatClick(
            mBinding.ivEdit,
            mBinding.ivAddImg,
            mBinding.yqIvClose,
            mBinding.ivCloseBlack,
            mBinding.ivMore,
            mBinding.yqLlFollowLayout,
            mBinding.ivSayHi,
            mBinding.ivChat,
            mBinding.ivRoom,
            mBinding.ivIdCopy,
            mBinding.clFindRoom,
            mBinding.clRealAuthLayout,
            mBinding.clGoldMerchantLayout,
            mBinding.cpSvgaGift,
            mBinding.cpIvCover,
            mBinding.cpVapCoverView,
            mBinding.cpHeadAvatarCp
        ) {
            onViewListener(it)
        }

        //CP相关
        getCpInfo()
        // Builds the count line with zeros before the first profile reply. displayUserMessage
        // later replaces it with the real counts.
        setSomeNumData(0, 0, 0)
    }

    private fun onViewListener(view: View) {
        when (view) {
            mBinding.cpSvgaGift, mBinding.cpIvCover, mBinding.cpVapCoverView -> {
                //跳转cp亲密度页面
                UIHelper.showIntimacyCouple(requireContext(), mUserId)
            }
            mBinding.cpHeadAvatarCp -> {
                // Tag is set to the CP user's uid in setCpInfo. Before CP info arrives the tag is
                // null, which gives 0, so a tap does nothing.
                val cpUid = mBinding.cpHeadAvatarCp.tag as? Long ?: 0
                if (cpUid > 0) {
                    UIHelper.showUserInfoAct(requireContext(), cpUid)
                }
            }
            mBinding.ivEdit -> mContext.apply {
                //跳转信息修改界面
                UIHelper.showUserInfoModifyAct(this, mUserId)
                this@UserInfoMainFragment.fbMine(6104)
            }
            mBinding.ivAddImg -> mContext.apply {
                UIHelper.showModifyAvatarPhotosAct(this)
                this@UserInfoMainFragment.fbMine(6103)
            }
            mBinding.yqIvClose, mBinding.ivCloseBlack -> {
                fbMine(6101)
                finish()
            }
            // Only asks for the blacklist state. The menu opens later, when inBlackListData
            // answers and checkInBlackList runs.
            mBinding.ivMore -> {
                mViewModel.inBlackListRequest(mUserId, this)
                fbMine(6102)
            }
            mBinding.yqLlFollowLayout ->
                //关注或取消关注
                followUser()
            // The hi button is hidden only when checkHi calls back, and HiOptEvent also hides it.
            mBinding.ivSayHi -> {
                //打招呼
                IMModel.checkHi(this, dialogManager, mUserId) {
                    mBinding.ivSayHi.gone()
                }
            }

            // Friend check uses the loaded profile's uid, while the chat itself is opened with
            // mUserId.
            mBinding.ivChat -> {
                (mUserInfo?.uid).run {
                    ChatStarter.startPrivateChat(
                        mContext, IMFriendCore.isMyFriend(
                            this.toString()
                        ), mUserId
                    )
                }
            }
            //用户在房间,直接跳转到房间
            mBinding.ivRoom -> {
                mContext.apply {
                    RoomFrameActivity.start(this, mUserId, 3, "1", "")
                    Unit.fbMine(6110)
                }
            }
            mBinding.ivIdCopy -> {
                try {
                    mUserInfo?.erbanNo?.toString().run {
                        ClipboardUtils.copyText(this)
                    }
                    ToastUtils.showToast(getString(R.string.yq_User_ID_copied_successfully))
                    fbMine(6111)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mBinding.clFindRoom -> mContext.apply {
                RoomFrameActivity.start(
                    this,
                    mRoomUid,
                    3,
                    "4",
                    mBinding.tvName.text.toString()
                )
                Unit.fbMine(6109)
            }
            // Tapping the badge on another user's page shows the auth info dialog. On the user's
            // own page it only sends the event.
            mBinding.clRealAuthLayout -> {
                //点击真实认证标识
                if (!isMe) {
                    val dialog = AuthDisplayFragment()
                    dialog.show(childFragmentManager, "AuthDisplayFragment")
                }
                fbMine(6107)
            }
            mBinding.clGoldMerchantLayout -> { //身份信息点击
                GoldMerchantDialog(requireActivity()).show()
            }
        }
    }

    // Does nothing until mUserInfo is set. The header fields are filled before the top-activity
    // check, so an early return there skips only the photo banner.
    @SuppressLint("SetTextI18n")
    private fun displayUserMessage() {
        mUserInfo?.let {
            val isFemale = it.isFemale()
            mBinding.avatarIv.loadUrl(it.avatar)
            mBinding.tvName.setSvipNick(it.nick, it.vipLevel, R.color.yq_color_262626)
            mBinding.yqNameTv.setSvipNick(
                it.nick?.substringStr(10, "..."),
                it.vipLevel,
                com.yuanqi.hati.R.color.yq_color_FF212121
            )
            val hasLuckyNumber = it.hasVipLevel()
            val isPretty = it.isPrettyErbanNo
            val erbanNo = it.erbanNo
            // Pretty numbers drop the "ID:" prefix and sit on a background image, which the 25dp
            // left padding clears. For example, 8888 shows as "8888" when pretty and "ID:8888"
            // otherwise.
            mBinding.tvId.text = if (isPretty) "$erbanNo" else "ID:$erbanNo"
            if (isPretty) {
                if (hasLuckyNumber) {
                    // Pretty number with a VIP level uses that level's image, and without one the
                    // plain pretty image.
                    mBinding.ivIdLevelBg.setImageResource(getVipIdLevelImg(it.vipLevel)) //靓号vip
                } else {
                    mBinding.ivIdLevelBg.setImageResource(com.yuanqi.hati.R.drawable.ic_id_pretty_no) //靓号
                }
                mBinding.tvId.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.tvId.setPadding(SizeUtils.dp2px(25f), 0, SizeUtils.dp2px(8f), 0)
            } else {
                // Plain numbers get no background image, grey text and no padding.
                mBinding.ivIdLevelBg.setImageResource(0)
                mBinding.tvId.setTextColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_FFADAAAF))
                mBinding.tvId.setPadding(0, 0, 0, 0)
            }
            // Age badge color depends only on isFemale: pink for female, blue otherwise.
            mBinding.sllAgeLayout.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (isFemale) "#FF36B5" else "#1FC2FF"))
                .intoBackground()
            //性别图标
            mBinding.ivSex.setImageResource(if (isFemale) com.yuanqi.hati.R.drawable.ic_girl else com.yuanqi.hati.R.drawable.ic_boy)
            mBinding.tvAge.text = it.age.toString()
            //国旗
            val nationalFlagUrl =
                it.countryPhoneCode?.nationalFlagUrl ?: ""
            ImageLoader.loadSimpleImage(requireContext(), nationalFlagUrl, mBinding.ivNationalFlag)
            // An absent flag URL gives an empty string, which hides the flag view.
            mBinding.ivNationalFlag.visibleOrGone(nationalFlagUrl.isNotEmpty())

            /**
             * 真实认证标识展示
             */
            mBinding.clRealAuthLayout.visibleOrGone(it.isVerifyStatus())

            /**
             * 本人认证入口
             */
            setAuthLayout(it)

            /**
             * 地域展示
             */
            it.i18nRegion?.inName.let { name ->
                mBinding.tvRegion.text = name
                // let runs even when inName is null, so a null, empty or blank region hides the
                // view.
                mBinding.tvRegion.visibleOrGone(!name.isNullOrBlank())
            }
            //上方头像
            mBinding.cpHeadAvatarSelf.setUserAvatarStyle(
                it.avatar,
                it.headwearVggUrl, it.headwearUrl
            )

            //底部操作栏
            mBinding.operatorCl.disappearVisible(!isMe)
            // Online status and the hi button are only set on other users' pages. chatStatus 0 is
            // the only value that shows the hi button.
            if (!isMe) {
                mBinding.tvStatusOnline.visibleOrGone(it.isOnlineStatus)
                //打招呼
                mBinding.ivSayHi.visibleOrGone(it.chatStatus == 0)
            }

            // 金商
            mBinding.clGoldMerchantLayout.visibleOrGone(it.isGoldMerchant())

            //尾灯
            mBinding.cusTaillightView.setTaillightList(it.taillightList)
            //标签
            mBinding.cusLabelView.setLabelList(it.labelList).visibleOrGone(!it.labelList.isNullOrEmpty())
            //勋章
            mBinding.cusMedalView.setMedalList(it.medals).visibleOrGone(!it.medals.isNullOrEmpty())

            // Friend count is passed but shown only on the user's own page, as setSomeNumData
            // decides.
            setSomeNumData(it.friendNum, it.followNum, it.fansNum)

            /**
             * 相册
             */
            val topActivity = ActivityUtils.getTopActivity()
            // Skips the banner when no live top activity exists, because the image preview it
            // opens needs one.
            if (topActivity == null || topActivity.isFinishing || topActivity.isDestroyed) {
                return
            }
            //头像轮播图
            mBinding.bannerAvatar.setAdapter(
                BannerAvatarAdapter(
                    requireContext(),
                    it.avatarPhoto,
                )
            ).addBannerLifecycleObserver(this)
                .setIndicator(mBinding.circleIndicator, false)
                .setIndicatorWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f))
                .setIndicatorHeight(SizeUtils.dp2px(6f))
                .setIndicatorNormalColor(Color.parseColor("#33FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                .setOnBannerListener { _, position ->
                    fbMine(6105)
                    // Bounds check guards against a position outside the photo list. The preview
                    // opens at the tapped index over every photo URL.
                    if (it.avatarPhoto.size > 0 && position <= it.avatarPhoto.lastIndex) {
                        ImagePreview.getInstance()
                            .setContext(requireContext())
                            .setIndex(position)
                            .setImageList(it.avatarPhoto.map { userPhoto ->
                                userPhoto.photoUrl
                            }.toMutableList())
                            .setShowErrorToast(true)
                            .setShowDownButton(false)
                            .start()
                    }
                }
        }
    }


    // Called after each online check. Every online result builds and starts a fresh animation.
    private fun displayUserOnline() {
        mBinding.clFindRoom.visibility = if (isOnline) {
            reBuildLiveAnimation()
            View.VISIBLE
        } else
            View.GONE
    }

    // Without a loaded profile it does nothing. When not followed it follows at once, and the
    // progress dialog stays until a follow event closes it.
    private fun followUser() {
        mUserInfo ?: return

        //未关注,直接关注
        if (!mIsFriend) {
            dialogManager.showProgressDialog(getString(R.string.yq_Please_wait))
            // Passes ACTIVITYNAME as the tag, which is how dialogTips tells which blacklist
            // prompts belong to this screen.
            PraiseCore.praise(mUserInfo!!.uid, ACTIVITYNAME)
            return
        }
        //已关注,确认后取消关注
        OKCancelDialog.newInstance()
            .setTitle(
                getString(
                    if (IMFriendCore.isMyFriend(
                            mUserInfo!!.uid.toString()
                        )
                    ) R.string.yq_Unfollowing_will_end_the_friendship else R.string.yq_Are_you_sure_to_unfollow
                )
            )
            .setButtonText(getString(R.string.yq_Confirm))
            .setImageRes(0)
            .setListener(object : OKCancelDialog.OKCancelListener {
                override fun onConfirm() {
                    dialogManager.dismissDialog()
                    dialogManager.showProgressDialog(getString(R.string.yq_Please_wait))
                    // Cancels by mUserId, while the follow call uses mUserInfo's uid.
                    PraiseCore.cancelPraise(mUserId, true)
                }

                override fun onCancel() {
                    dialogManager.dismissDialog()
                }
            })
            .showDialog(childFragmentManager, null)
    }

    /**
     * 关注成功
     */
    private fun followedSuccess(likedUid: Long) {
        // Hides the follow button directly, and closeCheckOn then stores the followed state, which
        // keeps it hidden.
        toast(R.string.yq_Followed_successfully_mutual_follow_can_become_friends)
        dialogManager.dismissDialog()
        mBinding.yqLlFollowLayout.gone()
        closeCheckOn(true)
    }

    /**
     * 取消关注
     */
    private fun canceledFollowed(likedUid: Long) {
        // Unfollow success shows the follow button again, but only on other users' pages.
        toast(R.string.yq_Unfollow_successful)
        dialogManager.dismissDialog()
        closeCheckOn(false)
    }

    // Single writer of mIsFriend. The follow button shows only on another user's page that is not
    // followed.
    private fun closeCheckOn(isFriend: Boolean) {
        mIsFriend = isFriend
        //不是自己,未关注不是朋友
        mBinding.yqLlFollowLayout.visibleOrGone(!isMe && !isFriend)
    }

    // Every call closes the progress dialog. The blacklist prompt appears only for follow attempts
    // tagged by this screen.
    private fun dialogTips(activityName: String?) {
        dialogManager.dismissDialog()
        if (ACTIVITYNAME != activityName) return
        OKCancelDialog.newInstance()
            .setTitle(getString(R.string.yq_The_user_has_been_blocked_To_follow_remove_them_from_the_blacklist_in_))
            .setButtonText(getString(R.string.yq_Go_to_the_blacklist))
            .setImageRes(0)
            .setListener(object : OKCancelDialog.OKCancelListener {
                override fun onConfirm() {
                    BlackFriendActivity.start(mContext)
                }

                override fun onCancel() {}
            })
            .showDialog(childFragmentManager, null)
    }

    //显示右上角更多对话框
    private fun showTitleMoreDialog(fromBlackList: Boolean) {
        // fromBlackList picks the confirmation text and whether blacklistAddOrRemove adds or
        // removes. The menu's three callbacks handle block or unblock, report and unfollow.
        MoreDialog2(requireActivity(),
            mIsFriend,
            fromBlackList,
            { _ ->
                //拉黑/取消黑名单
                TipsDialog(
                    requireActivity(),
                    getString(R.string.yq_Tips),
                    if (fromBlackList) getString(R.string.yq_Are_you_sure_to_remove_user_from_the_room_blacklist) else getString(
                        R.string.yq_str_block_user
                    ),
                    getString(R.string.yq_Cancel),
                    getString(R.string.yq_Confirm),
                    {
                        it.dismiss()
                    },
                    {
                        it.dismiss()
                        mViewModel.blacklistAddOrRemove(fromBlackList, mUserId.toString(), this)
                    }
                ).setIsCancelable(true).show()
            },
            {
                //举报
                AppReportDialog(requireActivity(), AppReportDialog.reportType_user) {
                    // Reports use type 1 with this profile's uid and the reason the user chose.
                    mViewModel.commitReport(1, mUserId, it.reportType)
                }.show()
            },
            {
                //取消关注
                mUserInfo?.let {
                    dialogManager.showProgressDialog(getString(R.string.yq_Please_wait))
                    // Unfollows by the loaded profile's uid. It does nothing if the profile has
                    // not arrived.
                    PraiseCore.cancelPraise(it.uid, true)
                }
            }).show()
    }

    /**
     * 动态重绘直播效果
     */
    private fun reBuildLiveAnimation() {
        // Builds a looping animation of the 20 room-play frames, each tinted white and shown for
        // 60ms, for a 1.2s cycle. A frame whose drawable cannot be loaded is skipped.
        val mDrawables = ArrayList<Drawable>()
        val mLiveRes = intArrayOf(
            com.yuanqi.hati.R.drawable.ic_room_play_1,
            com.yuanqi.hati.R.drawable.ic_room_play_2,
            com.yuanqi.hati.R.drawable.ic_room_play_3,
            com.yuanqi.hati.R.drawable.ic_room_play_4,
            com.yuanqi.hati.R.drawable.ic_room_play_5,
            com.yuanqi.hati.R.drawable.ic_room_play_6,
            com.yuanqi.hati.R.drawable.ic_room_play_7,
            com.yuanqi.hati.R.drawable.ic_room_play_8,
            com.yuanqi.hati.R.drawable.ic_room_play_9,
            com.yuanqi.hati.R.drawable.ic_room_play_10,
            com.yuanqi.hati.R.drawable.ic_room_play_11,
            com.yuanqi.hati.R.drawable.ic_room_play_12,
            com.yuanqi.hati.R.drawable.ic_room_play_13,
            com.yuanqi.hati.R.drawable.ic_room_play_14,
            com.yuanqi.hati.R.drawable.ic_room_play_15,
            com.yuanqi.hati.R.drawable.ic_room_play_16,
            com.yuanqi.hati.R.drawable.ic_room_play_17,
            com.yuanqi.hati.R.drawable.ic_room_play_18,
            com.yuanqi.hati.R.drawable.ic_room_play_19,
            com.yuanqi.hati.R.drawable.ic_room_play_20
        )
        mLiveRes.forEach { id ->
            ContextCompat.getDrawable(mContext, id)?.let {
                val d = DrawableCompat.wrap(it)
                DrawableCompat.setTint(d, ContextCompat.getColor(mContext, R.color.color_FFFFFF))
                mDrawables.add(d)
            }
        }
        val ad = AnimationDrawable()
        for (drawable in mDrawables) {
            ad.addFrame(drawable, 60)
        }
        // Replaces any earlier animation on each call, so repeated online checks do not stack
        // animations.
        mBinding.yqImgLiveProgress.background = ad
        ad.isOneShot = false
        ad.start()
    }

    // Shows the auth card only on the user's own page when the user is female, and hides it in all
    // other cases.
    private fun setAuthLayout(userInfo: UserInfo) {
        //如果是本人且是女性
        if (isMe && userInfo.isFemale()) {
            mBinding.clAuthLayout.visible()
            //认证状态展示
            if (userInfo.isVerifyStatus()) {
                mBinding.llToAuthLayout.gone()
                mBinding.clAuthLayout.setNoRepeatClick {
                    if (!isMe) return@setNoRepeatClick
                    //性别认证
                    AuthenticityActivity.start(mContext, null)
                }
                when {
                    userInfo.isVerifying() ->
                        mBinding.tvAuthSubContent.text =
                            getString(R.string.yq_str_user_center_auth_content_ing) //认证中
                    userInfo.isVerifyFailed() ->
                        mBinding.tvAuthSubContent.text =
                            getString(R.string.yq_str_user_center_auth_content_fail) //未通过
                    else -> {
                        // Any other verified state hides the card, removes its click handler and
                        // clears its text.
                        mBinding.clAuthLayout.gone()
                        mBinding.clAuthLayout.setOnClickListener(null)
                        mBinding.tvAuthSubContent.text = ""
                    }
                }
            } else {
                // Without isVerifyStatus, both the row and the card open the authenticity screen.
                // The text below follows the state, and success hides the card.
                mBinding.llToAuthLayout.visible()
                //性别认证
                mBinding.llToAuthLayout.setNoRepeatClick {
                    AuthenticityActivity.start(mContext, null)
                }

                mBinding.clAuthLayout.setNoRepeatClick {
                    AuthenticityActivity.start(mContext, null)
                }
                when {
                    userInfo.isVerifying() -> { //去认证按钮不展示，整体结构展示认证中
                        mBinding.llToAuthLayout.gone()
                        mBinding.tvAuthSubContent.text =
                            getString(R.string.yq_str_user_center_auth_content_ing)
                    }
                    userInfo.isVerifyFailed() -> { //未通过，文案切换到去认证状态
                        mBinding.tvAuthSubContent.text =
                            getString(R.string.yq_str_user_center_auth_content_fail)
                    }
                    userInfo.isVerifySuccess() -> {
                        mBinding.clAuthLayout.gone()
                        mBinding.tvAuthSubContent.text = ""
                    }
                    else -> {
                        mBinding.tvAuthSubContent.text =
                            getString(R.string.yq_str_user_center_auth_content_no)
                    }
                }
            }
        } else {
            mBinding.clAuthLayout.gone()
        }
    }

    private fun getCpInfo() {
        // Only a successful reply with both bean and user present changes the view. Errors are
        // swallowed, leaving the CP views in their layout state.
        val subscribe = NewRoomModel.getCpInfoByUserId(mUserId)
            .subscribe({
                val cpInfoBean = it.data
                val cpInfo = cpInfoBean?.user
                if (it.isSuccess && cpInfoBean != null && cpInfo != null) {
                    setCpInfo(cpInfoBean, cpInfo)
                }
            }, {

            })
        subscribe.hold()
    }

    // Builds each count as an 11sp dark number and a 10sp grey label, separated by 12dp gaps.
    // Friends appear first and only when isMe is true. For example, another user with 3 follows
    // and 5 fans shows "3 following", a gap, then "5 Followers".
    private fun setSomeNumData(friendNum: Long, followNum: Long, fansNum: Long) {
        mBinding.tvSomeNum.run {
            val ssl = SpanUtils.with(this)
            if (isMe) {
                ssl.append("$friendNum").setFontSize(11, true).setForegroundColor(
                    ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_333333)
                ).append(" ").append(getString(R.string.yq_Friends)).setFontSize(10, true).setForegroundColor(
                    ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_666666)
                ).appendSpace(SizeUtils.dp2px(12f))
            }
            ssl.append("$followNum").setFontSize(11, true).setForegroundColor(
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_333333)
            ).append(" ").append(getString(R.string.yq_following)).setFontSize(10, true).setForegroundColor(
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_666666)
            ).appendSpace(SizeUtils.dp2px(12f))
            ssl.append("$fansNum").setFontSize(11, true).setForegroundColor(
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_333333)
            ).append(" ").append(getString(R.string.yq_Followers)).setFontSize(10, true).setForegroundColor(
                ColorUtils.getColor(com.yuanqi.hati.R.color.yq_color_666666)
            )
            ssl.create()
        }
    }

    // Stores the CP uid in the avatar tag for the avatar click handler. The gift animation plays
    // once.
    private fun setCpInfo(cpInfoBean: CPInfoV3Bean, cpInfo: UserInfo) {
        mBinding.cpHeadAvatarCp.visible()
        mBinding.cpHeadAvatarCp.setUserAvatarStyle(
            cpInfo.avatar, cpInfo.headwearVggUrl,
            cpInfo.headwearUrl
        )
        mBinding.cpHeadAvatarCp.tag = cpInfo.uid
        val cpGiftPic = cpInfoBean.giftPic
        val vapUrl = cpInfoBean.vapUrl
        val vggUrl = cpInfoBean.vggUrl
        val loversPic = cpInfoBean.loversPic
        mBinding.cpSvgaGift.visible()
        playAnimations(
            requireContext(),
            cpGiftPic, vggUrl, vapUrl, mBinding.cpSvgaGift,
            mBinding.cpSvgaGift, mBinding.cpVapGiftView,
            loops = 1
        )
        // A non-blank lovers picture plays once in the VAP cover and hides the image cover.
        // Otherwise the VAP view is hidden and the image cover is shown.
        if (loversPic?.isNotBlank().isTrue()) {
            playAnimations(
                requireContext(),
                vapUrl = loversPic,
                vapView = mBinding.cpVapCoverView,
                loops = 1
            )
            mBinding.cpIvCover.invisible()
        } else {
            mBinding.cpVapCoverView.invisible()
            mBinding.cpIvCover.visible()
        }
    }

    companion object {

        /**
         * Tag sent with follow requests and compared in dialogTips.
         */
        private const val ACTIVITYNAME = "UserInfoActivity"

        /**
         * Keys must match the ones initViews reads. position picks the start tab: 0 honor, 1
         * profile, 2 moments. A null visitSource is stored as is and sent with the visit record.
         */
        fun newInstance(
            userId: Long,
            position: Int,
            visitSource: String? = null
        ): UserInfoMainFragment {
            val fragment = UserInfoMainFragment()
            val bundle = Bundle()
            bundle.putLong("KEY_USER_ID", userId)
            bundle.putInt("KEY_FRAGMENT_POSTION", position)
            // 用户主页来源
            bundle.putString("KEY_VISIT_SOURCE", visitSource)
            fragment.arguments = bundle
            return fragment
        }
    }
}
