/*
 * Shows a bottom-sheet profile card for one user: it fills from a cached UserInfo first, then
 * refills when a RequestUserInfoEvent for the same uid arrives on RxBus. initView decides which
 * action controls appear from entryType and whether the profile is the current user's own, and
 * starts the follow-state and gift-wall requests. initUserInfo is the hub: it stores mUserInfo,
 * starts the CP and family lookups, then fills the avatar, ID badge, labels, counts and card
 * background. isFollowed, mFamilyId and mFamilyInfoBean are updated by events and read by the
 * click handlers. Menu, @ and gift actions go back to the host through the listener given to
 * setOnHandleEventListener.
 */
package com.misano.mobile.ui.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.FollowOptFailedTipsEvent
import com.misano.core.eventbus.IsFollowedEvent
import com.misano.core.eventbus.RequestUserInfoErrorEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.impl.PraiseCore
import com.misano.core.manager.FamilyManager
import com.misano.core.model.GiftModel
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isTrue
import com.misano.framework.fbMoment
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.CustomSimpleTarget
import com.misano.framework.utils.NinePatchChunk
import com.misano.mobile.base.activity.BaseActivity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogUserInfoNewLayoutBinding
import com.misano.mobile.ui.family.FamilyCommonVM
import com.misano.mobile.ui.family.FamilyHomeActivity
import com.misano.mobile.ui.message.activity.BlackFriendActivity
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.getFamilyBgImgSmallByLevel
import com.misano.mobile.utils.ext.getVipIdLevelImg
import com.misano.mobile.utils.ext.getVipLevelImg
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.glide.GlideApp
import com.yuanqi.hati.R
import java.io.File
import kotlinx.coroutines.flow.launchIn
import com.misano.core.R as CoreR

/**
 * userId and entryType are fixed for the dialog's lifetime. entryType is one of the companion
 * entry_ constants; it controls which buttons show and whether the topic-only fbMoment calls fire.
 */
class UserInfoNewDialog(
    private val mActivity: BaseActivity,
    private val userId: Long = 0,//用户id
    private val entryType: Int = entry_other,//标示从哪个页面进入
) : BaseVBDialog<DialogUserInfoNewLayoutBinding>(mActivity, { DialogUserInfoNewLayoutBinding.inflate(it) }) {

    //用户详情
    private var mUserInfo: UserInfo? = null

    //家族详情
    private var mFamilyInfoBean: FamilyInfoBean? = null

    //家族id
    private var mFamilyId: Long = 0

    //是否关注
    private var isFollowed = false

    // Window settings consumed by BaseVBDialog: a bottom-sliding animation style, cancelable,
    // anchored to the bottom edge.
    override var _dialogAnimations: Int = R.style.bottom_dialog_anim_style

    override var _dialogIsCancelable: Boolean = true

    override val _dialogGravity: Int = Gravity.BOTTOM

    // Scoped to mActivity rather than to the dialog, so the ViewModel outlives the dialog and is
    // shared with anything else in that activity that asks for FamilyCommonVM; created lazily on
    // first use.
    private val familyVM: FamilyCommonVM by lazy {
        ViewModelProvider(mActivity).get(FamilyCommonVM::class.java)
    }

    //回调
    private var listener: OnHandleEventListener? = null

    override fun initView() {
        // Cleared so the ID field stays blank until initUserInfo writes the erbanNo.
        binding.tvUserId.text = ""
        val isSelf = userId == currentUid()//当前的资料是不是自己的
        // Every optional control is hidden first, so each entry branch below only reveals what it
        // needs. entry_intimate and any unlisted entryType leave them all hidden.
        gone(binding.llBottomOptLayout)//底部按钮一列
        gone(binding.llAtLayout)//@他
        gone(binding.llGiftLayout)//送礼物
        gone(binding.ivMore)//更多按钮
        gone(binding.llFollowLayout)//关注按钮

        binding.headerAvatar.isNeedChangeSize = false
        binding.cpHeadAvatarCp.isNeedChangeSize = false

        when (entryType) {
            // Only the room entry shows the @ and gift rows. They sit inside llBottomOptLayout, so
            // on the user's own profile they stay hidden along with it.
            entry_room -> {
                //处理底部按钮一列有没有、@他和送礼物的显隐性
                visibleOrGone(binding.llBottomOptLayout, !isSelf)
                visibleOrGone(binding.llFollowLayout, !isSelf)
                visible(binding.llAtLayout)
                visible(binding.llGiftLayout)
                //关注显隐性
                visibleOrGone(binding.llFollowLayout, !isSelf)
                //更多按钮显隐性control
                visibleOrGone(binding.ivMore, !isSelf)
            }

            entry_topic -> {
                visibleOrGone(binding.llBottomOptLayout, !isSelf)
                visibleOrGone(binding.ivMore, !isSelf)
                visibleOrGone(binding.llFollowLayout, !isSelf)
            }

            entry_intimate -> {
            }

            entry_dynamic -> {
                visibleOrGone(binding.ivMore, !isSelf)
                visibleOrGone(binding.llBottomOptLayout, !isSelf)
                visibleOrGone(binding.llFollowLayout, !isSelf)
            }

            entry_other -> {
                visibleOrGone(binding.llBottomOptLayout, !isSelf)
                visibleOrGone(binding.ivMore, !isSelf)
                visibleOrGone(binding.llFollowLayout, !isSelf)
            }
        }

        // Starts in the not-followed state until an IsFollowedEvent or FollowOptEvent reaches
        // updateFollowUI.
        binding.ivFollowOpt.setImageResource(R.drawable.icon_follow_2)
        //其他主播是否关注显示
        if (!isSelf) {
            // No result comes back here. The follow icon changes only when a follow event arrives
            // on one of the subscriptions in initObserverListener.
            PraiseCore.isPraised(currentUid(), userId)//相互关注 点赞
        }

        // The uid check rejects a cached entry that belongs to another user. isNetWork is false
        // here, so the CP request waits for the network refresh.
        val cacheUserInfo: UserInfo? = UserCoreImplKt.getCacheUserInfoByUid(userId, true)
        if (cacheUserInfo != null && cacheUserInfo.uid == userId) {
            mUserInfo = cacheUserInfo
            initUserInfo(cacheUserInfo, false)
            //家族信息
            FamilyManager.getFamilyInfo(cacheUserInfo.familyId)?.let {
                setFamilyInfo(it)
            }
        }

        // Gives both walls their view type and dismiss-on-click before any data exists, so they
        // work even if the request below fails.
        setDefaultGiftWallView()
        //请求礼物墙数据
        GiftModel.giftWallUser(userId, 3)
                .subscribe({ result ->
                    val data = result.data
                    visible(binding.llGiftWallLayout)
                    if (result.isSuccess && data != null) {
                        val sendWalls = data.sendWalls
                        val receWalls = data.receWalls
                        binding.cusGiftWallSend.setGiftWallList(
                            sendWalls?.giftList,
                            sendWalls?.wallGiftCount ?: 0,
                            sendWalls?.totalGiftCount ?: 0
                        )
                        binding.cusGiftWallReceived.setGiftWallList(
                            receWalls?.giftList,
                            receWalls?.wallGiftCount ?: 0,
                            receWalls?.totalGiftCount ?: 0
                        )
                    }
                }, { visible(binding.llGiftWallLayout) }).addTask()
    }

    override fun initListener() {
        // A tap on the root that no child view consumes closes the dialog.
        binding.root.setNoRepeatClick {
            dismiss()
        }

        // One handler for all these views. Every click is ignored until mUserInfo is set, by the
        // cache or the network, so nothing acts on an unknown profile.
        setNoRepeatClick(
            binding.headerAvatar,
            binding.ivMore,
            binding.ivFollowOpt,
            binding.ivMsg,
            binding.svVGift,
            binding.ivAiTa,
            binding.ivSvipLevel,
            binding.cpHeadAvatarCp, binding.ivFamilyBg
        ) { v ->
            val userInfo = mUserInfo ?: return@setNoRepeatClick
            when (v) {
                binding.headerAvatar -> toUserDetail()
                binding.ivFamilyBg -> {
                    // Prefers the loaded bean's id and falls back to mFamilyId. Both come from
                    // setFamilyInfo, and a value of 0 or below means no family, so the click is
                    // ignored.
                    val familyId = mFamilyInfoBean?.familyId ?: mFamilyId
                    if (familyId <= 0) return@setNoRepeatClick
                    dismiss()
                    FamilyHomeActivity.launch(mActivity, familyId)
                }

                binding.cpHeadAvatarCp -> {
                    // The tag is the CP partner's uid, set in getUserCpInfo. A missing or non-Long
                    // tag becomes 0 and the click is ignored.
                    val uid = binding.cpHeadAvatarCp.tag as? Long ?: 0L
                    if (uid <= 0) return@setNoRepeatClick
                    UIHelper.showUserInfoAct(mActivity, uid)
                    dismiss()
                }

                binding.ivMore -> {
                    listener?.onMenuClicked(userId, userInfo)
                    dismiss()
                }

                binding.ivFollowOpt -> {
                    // Sends the request only; the icon waits for FollowOptEvent or
                    // FollowOptFailedTipsEvent. The source string passed to praise equals
                    // ACTIVITY_NAME, and dialogTips matches a failure on that value. The dialog
                    // stays open.
                    if (isFollowed) {
                        PraiseCore.cancelPraise(userId, true)
                    } else {
                        PraiseCore.praise(userId, "YiYaUserInfoDialog")
                    }
                    if (entryType == entry_topic) {
                        this.fbMoment(3027)
                    }
                }

                binding.ivMsg -> {
                    // The P2P session id is simply the uid as a string.
                    NimUIKit.startP2PSession(context, "$userId")
                    if (entryType == entry_topic) {
                        this.fbMoment(3029)
                    }
                    dismiss()
                }

                binding.svVGift -> {
                    listener?.onSendGiftClicked(userId)
                    dismiss()
                }

                binding.ivAiTa -> {
                    listener?.onSelectorTA(userInfo.nick)
                    dismiss()
                }

                binding.ivSvipLevel -> {
                    UIHelper.svip(mContext)
                    dismiss()
                }
            }
        }
    }

    override fun initObserverListener() {
        // IsFollowedEvent and FollowOptEvent both go through updateFollowUI, the only writer of
        // isFollowed, so the icon and the toggle state in the click handler stay in step.
        RxBus.flowable(IsFollowedEvent::class.java).subscribe {
            updateFollowUI(it.isFollow)
        }.addTask()
        RxBus.flowable(RequestUserInfoEvent::class.java).subscribe {
            // Only refreshes for this dialog's user. Passing true marks the data as fresh from the
            // network, which also triggers the CP request.
            if (it.userInfo?.uid == userId) {
                initUserInfo(it.userInfo, true)
            }
        }.addTask()
        RxBus.flowable(RequestUserInfoErrorEvent::class.java).subscribe {
            toast(it.msg)
        }.addTask()

        RxBus.flowable(FollowOptFailedTipsEvent::class.java).subscribe {
            // dialogTips first resets the icon to not-followed, then shows the blacklist prompt
            // only for this dialog's tag.
            dialogTips(it.tag)
        }.addTask()

        RxBus.flowable(FollowOptEvent::class.java).subscribe {
            updateFollowUI(it.isFollow)
            // The toast appears only when following succeeds, not on unfollow.
            if (it.isFollow) {
                toast(getString(CoreR.string.yq_Followed_successfully_mutual_follow_can_become_friends))
            }
        }.addTask()

        // Called before familyInfo is collected, on a ViewModel that lives at activity scope.
        familyVM.resetFamilyInfo()
        familyVM.familyInfo.onSuccess {
            setFamilyInfo(it)
        }.onFailure {
            // On failure the family container stays visible but its content group is gone, unlike
            // the no-family case in initUserInfo, which only makes it invisible.
            gone(binding.groupFamily)
            visible(binding.clFamilyLayout)
        }.launchIn(lifecycleScope)
    }

    //请求用户cp信息
    private fun getUserCpInfo() {
        // Any failure, a null body or a null partner leaves the CP avatar and level in their
        // layout default state without a message.
        NewRoomModel.getCpInfoByUserId(userId)
                .subscribe({ result ->
                    val cpInfo = result.data
                    val userInfo = cpInfo?.user
                    if (!result.isSuccess || cpInfo == null || userInfo == null) return@subscribe
                    binding.cpHeadAvatarCp.setUserAvatarStyle(userInfo.avatar, userInfo.headwearVggUrl, userInfo.headwearUrl)
                    binding.cpHeadAvatarCp.tag = userInfo.uid
                    // True when the user shown in this dialog, not the CP partner, has either a
                    // VGG or a plain headwear URL that is not blank.
                    val isVgg = mUserInfo?.headwearVggUrl?.isNotBlank().isTrue()
                            || mUserInfo?.headwearUrl?.isNotBlank().isTrue()
                    val params = binding.cpTvValue.layoutParams as? ViewGroup.MarginLayoutParams
                    // The level text gets a negative start margin so it overlaps the CP avatar. It
                    // overlaps less when the user shown here, not the CP partner, wears headwear:
                    // -SizeUtils.dp2px(28f) against -SizeUtils.dp2px(35f).
                    params?.marginStart = -SizeUtils.dp2px(if (isVgg) 28f else 35f)
                    binding.cpTvValue.layoutParams = params
                    // The intimacy level is shown as a bare number, for example 5 becomes "5".
                    binding.cpTvValue.text = cpInfo.intimacyLevel.toString()
                    visible(binding.cpTvValue)
                    visible(binding.cpHeadAvatarCp)
                }, { }).addTask()
    }

    //用户详情
    private fun initUserInfo(userInfo: UserInfo?, isNetWork: Boolean) {
        // Stored before the null check, so a null clears mUserInfo and the click handlers stop
        // acting again.
        mUserInfo = userInfo
        if (userInfo == null) return

        if (isNetWork) {
            // Only network-sourced data starts the CP request; the cached path in initView skips
            // it.
            getUserCpInfo()
        }

        val familyId = mUserInfo?.familyId ?: 0
        // No family (0 or less) shows the small empty placeholder background. Otherwise the result
        // arrives through the familyInfo collector and reaches setFamilyInfo.
        if (familyId <= 0) {
            visible(binding.clFamilyLayout)
            invisible(binding.groupFamily)
            binding.ivFamilyBg.setImageResource(R.drawable.family_empty_default_small)
        } else {
            familyVM.getFamilyInfo(familyId)
        }

        val vipLevel = userInfo.vipLevel
        val hasVipLevel = userInfo.hasVipLevel()
        val isPretty = userInfo.isPrettyErbanNo
        // Holds 8 dp converted to px. It is the right padding for every ID and the left padding
        // for plain IDs; pretty IDs get 25 dp on the left instead.
        val padding5dp = SizeUtils.dp2px(8f)
        val padding25dp = SizeUtils.dp2px(25f)

        //用户头像头饰和框
        binding.headerAvatar.setUserAvatarStyle(userInfo.avatar, userInfo.headwearVggUrl, userInfo.headwearUrl)
        //国旗
        val nationalFlagUrl = userInfo.countryPhoneCode?.nationalFlagUrl ?: ""
        ImageLoader.loadSimpleImage(mActivity, nationalFlagUrl, binding.ivNationalFlag)
        visibleOrGone(binding.ivNationalFlag, nationalFlagUrl.isNotEmpty())
        //年龄和性别
        binding.sllAgeLayout.shapeDrawableBuilder.also {
            // Fills the age pill's background with pink when isFemale is true and blue otherwise.
            it.setSolidColor(Color.parseColor(if (userInfo.isFemale) "#FF84C9" else "#1FC2FF"))
            it.intoBackground()
        }
        binding.tvAge.text = "${userInfo.age}"
        binding.ivSex.setImageResource(if (userInfo.isFemale) R.drawable.ic_girl else R.drawable.ic_boy)
        //Svip等级
        binding.ivSvipLevel.setImageResource(getVipLevelImg(vipLevel))
        //靓号和vip靓号
        val erbanNo = userInfo.erbanNo
        // With erbanNo 12345, a pretty number shows "12345" over a badge, and a plain one shows
        // "ID：12345".
        val uidText = if (isPretty) "$erbanNo" else "ID：$erbanNo"
        if (isPretty) {
            // Pretty plus VIP uses the level-specific ID badge; pretty without VIP uses the
            // generic pretty badge. The non-pretty branch passes resource 0, which clears any
            // badge left from an earlier call.
            if (hasVipLevel) {
                binding.ivIdLevelBg.setImageResource(getVipIdLevelImg(vipLevel))
            } else {
                binding.ivIdLevelBg.setImageResource(R.drawable.ic_id_pretty_no)
            }
            binding.tvUserId.setTextColor(ColorUtils.getColor(CoreR.color.white))
            binding.tvUserId.setPadding(padding25dp, 0, padding5dp, 0)
        } else {
            binding.ivIdLevelBg.setImageResource(0)
            binding.tvUserId.setTextColor(ColorUtils.getColor(R.color.yq_color_FFADAAAF))
            binding.tvUserId.setPadding(padding5dp, 0, padding5dp, 0)
        }
        binding.tvUserId.text = uidText

        //用户昵称
        binding.tvUserName.setSvipNick(userInfo.nick, userInfo.vipLevel)

        //用户等级
        binding.userLabelView.setUserLabelInfo(
            false,
            userInfo.experLevelPic,
            userInfo.charmLevelPic,
            userInfo.vipPicUrl,
            userInfo.vipLevel,
            28f,
            null, null, null
        )

        //尾灯
        binding.cusTaillightView.setTaillightList(userInfo.taillightList)

        // setLabelList fills the view and returns it for visibleOrGone. A null or empty list hides
        // it.
        visibleOrGone(binding.cusLabelView.setLabelList(userInfo.labelList), userInfo.labelList?.isNotEmpty().isTrue())

        visibleOrGone(binding.cusMedalView.setMedalList(userInfo.medals), userInfo.medals?.isNotEmpty().isTrue())
        //认证
        visibleOrGone(binding.yqImgAuth, userInfo.isVerifyStatus)
        //朋友关注粉丝数量
        val spanUtils = SpanUtils.with(binding.tvSomeNum)
        // The friends count appears only on the user's own card. Others see just following and
        // followers, each pair separated by a 12 dp space.
        if (userId == currentUid()) {
            spanUtils
                //好友数量
                .append(userInfo.friendNum.toString())
                .setFontSize(11, true)
                .setForegroundColor(ColorUtils.getColor(R.color.yq_color_333333))
                .append(" ")
                .append(getString(CoreR.string.yq_Friends))
                .setFontSize(10, true)
                .setForegroundColor(ColorUtils.getColor(R.color.yq_color_666666))
                .appendSpace(SizeUtils.dp2px(12f))
        }
        // In each pair the number is 11 sp in the darker color and the caption is 10 sp in the
        // lighter one.
        spanUtils
            //关注数量
            .append(userInfo.followNum.toString())
            .setFontSize(11, true)
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_333333))
            .append(" ")
            .append(getString(CoreR.string.yq_following))
            .setFontSize(10, true)
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_666666))
            .appendSpace(SizeUtils.dp2px(12f))
            //粉丝数量
            .append(userInfo.fansNum.toString())
            .setFontSize(11, true)
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_333333))
            .append(" ")
            .append(getString(CoreR.string.yq_Followers))
            .setFontSize(10, true)
            .setForegroundColor(ColorUtils.getColor(R.color.yq_color_666666))
        // Writes the built text into tvSomeNum, the view the builder was created with.
        spanUtils.create()
        //背景
        setCardBg(userInfo)
    }

    private fun setCardBg(userInfo: UserInfo) {
        // With no card URL, the default background shows and the full card and vPointTop are
        // hidden.
        if (TextUtils.isEmpty(userInfo.cardUrl)) {
            invisible(binding.imgFullCard)
            visible(binding.ivBg)
            gone(binding.vPointTop)
            return
        }
        // Downloads the image as a file so it can be decoded with BitmapFactory, which keeps the
        // nine-patch chunk.
        GlideApp.with(binding.ivBg).asFile().load(userInfo.cardUrl).into(object : CustomSimpleTarget<File>() {
            override fun onResource(resource: File) {
                // Late callbacks return early once isEnd() reports true, so they do not touch the
                // views.
                if (isEnd()) return
                val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                if (bitmap != null) {
                    visible(binding.imgFullCard)
                    invisible(binding.ivBg)
                    visible(binding.vPointTop)
                    val chunk = bitmap.ninePatchChunk
                    // A decoded file carries a valid chunk only if it is a compiled nine-patch
                    // PNG. The NinePatchDrawable then stretches with the card and uses the
                    // paddings parsed from the chunk; any other image is drawn as a plain bitmap.
                    binding.imgFullCard.background = if (NinePatch.isNinePatchChunk(chunk)) {
                        NinePatchDrawable(
                            mActivity.resources, bitmap,
                            chunk, NinePatchChunk.parseChunk(chunk).mPaddings, null
                        )
                    } else {
                        BitmapDrawable(mActivity.resources, bitmap)
                    }
                } else {
                    // A file that fails to decode gets the same fallback as an empty URL.
                    if (isEnd()) return
                    invisible(binding.imgFullCard)
                    visible(binding.ivBg)
                    gone(binding.vPointTop)
                }
            }

            override fun onFailed() {
                if (isEnd()) return
                invisible(binding.imgFullCard)
                visible(binding.ivBg)
                gone(binding.vPointTop)
            }
        })
    }

    //初始化礼物墙
    private fun setDefaultGiftWallView() {
        // The two walls differ only in the second flag, true for the sent wall and false for the
        // received one. Clicking either closes this dialog.
        binding.cusGiftWallSend.setViewType(true, true, userId).setGiftWallList()
            .apply { onClickView = { dismiss() } }
        binding.cusGiftWallReceived.setViewType(true, false, userId).setGiftWallList()
            .apply { onClickView = { dismiss() } }
    }

    // Accepts null: mFamilyId becomes 0, the family group is invisible, the level is 0 and the LV
    // text is hidden.
    private fun setFamilyInfo(familyInfoBean: FamilyInfoBean?) {
        mFamilyInfoBean = familyInfoBean
        visible(binding.clFamilyLayout)

        mFamilyId = familyInfoBean?.familyId ?: 0
        visibleOrInvisible(binding.groupFamily, familyInfoBean != null)
        //显示封面头像
        ImageLoader.loadCroppedImageWithPlaceholder(
            mActivity, familyInfoBean?.icon, binding.ivFamilyCover,
            R.drawable.family_empty_default
        )
        //显示ID
        binding.tvFamilyId.text = getString(CoreR.string.yq_Family_id) + ":" + String.format("%s", familyInfoBean?.familyId)
        //显示家族名称
        binding.tvFamilyName.text = familyInfoBean?.name
        binding.tvFamilyName.marqueeSet()
        //显示家族背景
        binding.ivFamilyBg.setImageResource(getFamilyBgImgSmallByLevel(familyInfoBean?.familyLevel ?: 0))
        //家族等级
        val familyLevel = familyInfoBean?.familyLevel ?: 0
        // Family level 3 shows "LV.3", and level 0 hides the label.
        binding.tvFamilyLevel.text = "LV.$familyLevel"
        visibleOrGone(binding.tvFamilyLevel, familyLevel > 0)
    }

    override fun show() {
        // A show() that falls inside DoubleClickGuard's fast-click window returns without showing
        // the dialog.
        if (DoubleClickGuard.isFastClick()) {
            return
        }
        super.show()
    }

    private fun toUserDetail() {
        // Does nothing until a profile is loaded, matching the guard in the shared click handler.
        if (mUserInfo == null) return
        UIHelper.showUserInfoAct(mActivity, userId)
        if (entryType == entry_topic) {
            this.fbMoment(3026)
        }
        dismiss()
    }

    private fun dialogTips(tag: String?) {
        updateFollowUI(false)
        when (tag) {
            // Only failures tagged with ACTIVITY_NAME, the source this dialog passes to praise,
            // open the prompt to the blacklist screen. Other tags just reset the icon.
            ACTIVITY_NAME -> {
                OKCancelDialog.newInstance()
                    .setTitle(getString(CoreR.string.yq_The_user_has_been_blocked_To_follow_remove_them_from_the_blacklist_in_))
                    .setButtonText(getString(CoreR.string.yq_Go_to_the_blacklist))
                    .setImageRes(0)
                    .setListener(object : OKCancelDialog.OKCancelListener {
                        override fun onCancel() {
                            dismiss()
                        }

                        override fun onConfirm() {
                            BlackFriendActivity.start(mActivity)
                            dismiss()
                        }
                    })
                    .showDialog(mActivity.supportFragmentManager, null)
            }

            else -> {}
        }
    }

    // The only place isFollowed changes; the icon always follows the same value.
    private fun updateFollowUI(isFollow: Boolean) {
        isFollowed = isFollow
        binding.ivFollowOpt.setImageResource(if (isFollow) R.drawable.icon_followed_2 else R.drawable.icon_follow_2)
    }


    //点击的回调
    interface OnHandleEventListener {

        /**
         * Called only after mUserInfo is set, so the UserInfo passed in is the loaded one.
         */
        fun onMenuClicked(uid: Long, userInfo: UserInfo?)
        fun onSelectorTA(nick: String?)
        fun onSendGiftClicked(uid: Long)
    }

    // An adapter with empty bodies, so callers override only the callbacks they need.
    open class OnSimpleHandleEventListener : OnHandleEventListener {
        override fun onMenuClicked(uid: Long, userInfo: UserInfo?) {
        }

        override fun onSelectorTA(nick: String?) {
        }

        override fun onSendGiftClicked(uid: Long) {
        }
    }

    // Returns this so the listener can be set in a chain before show(). Passing null turns the
    // menu, @ and gift callbacks into no-ops.
    fun setOnHandleEventListener(listener: OnHandleEventListener?): UserInfoNewDialog {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * Also passed as the praise source in the follow click, which links a
         * FollowOptFailedTipsEvent back to this dialog.
         */
        private const val ACTIVITY_NAME = "YiYaUserInfoDialog"

        //置入区域 1房间2帖子详情 3亲密度  4动态 9其他
        const val entry_room = 1
        const val entry_topic = 2
        const val entry_intimate = 3
        const val entry_dynamic = 4
        const val entry_other = 9
    }

    override fun dismiss() {
        // Every close path, including click handlers and the root tap, goes through this override,
        // so the avatar's SVGA state is reset before the base dismissal.
        binding.headerAvatar.resetSvgaState()
        super.dismiss()
    }
}
