/*
 * A bottom dialog that shows another user's profile card, with follow, gift, menu,
 * private-message, "select" and album actions. newInstance stores uid, layout type and action type
 * in the fragment arguments, and onCreateView inflates the binding and styles the window.
 * onViewCreated then reads the arguments, renders any cached UserInfo through updateView,
 * subscribes to RxBus events for fresh user data and follow results, and finally requests the user
 * info. isAttention and the follow button are kept in step only by updateFollowUI. All taps go to
 * onViewClicked, and the four subscriptions live until onDestroy.
 */
package com.misano.mobile.ui.room.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.ColorUtils
import com.misano.core.R as CoreR
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.FollowOptFailedTipsEvent
import com.misano.core.eventbus.IsFollowedEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.impl.PraiseCore
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhoto
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.fbMoment
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.CustomSimpleTarget
import com.misano.framework.utils.DensityUtils
import com.misano.framework.utils.NinePatchChunk
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DiaUserInfoBinding
import com.misano.mobile.ui.dialog.OKCancelDialog
import com.misano.mobile.ui.message.activity.BlackFriendActivity
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.glide.GlideApp
import com.yuanqi.hati.R
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import kotlin.jvm.JvmStatic

class UserInfoDialog : BaseDialogFragment() {
    companion object {
        /**
         * Layout types read in onViewCreated: NORMAL keeps simpleGroupBottom invisible, ABNORMAL
         * applies the room styling with light text and no background dim, and INTIMATE hides
         * clItemLayout and the more button.
         */
        const val USER_INFO_DIA_NORMAL = 0

        //房间内点击头像
        const val USER_INFO_DIA_ABNORMAL = 1

        const val USER_INFO_INTIMATE = 2

        /**
         * onViewClicked only compares against ACTION_TYPE_TOPIC, and in that case it also reports
         * fbMoment codes.
         */
        const val ACTION_TYPE_NORMAL = 0

        //动态
        const val ACTION_TYPE_DYNAMIC = 1

        //圈子
        const val ACTION_TYPE_TOPIC = 2

        /**
         * Argument keys written by newInstance and read back in onViewCreated, with 0 as the
         * default when a key is absent.
         */
        private const val BD_USER_INFO_UID = "bdUserInfoUidKey"
        private const val BD_USER_INFO_DIA_TYPE = "bdUserInfoDiaType"
        private const val ACTION_TYPE = "action_type"
        /**
         * Passed as the tag to PraiseCore.praise and compared with FollowOptFailedTipsEvent.tag in
         * dialogTips, so only follow failures tagged with this name open the blacklist prompt.
         */
        private const val ACTIVITY_NAME = "YiYaUserInfoDialog"

        @JvmOverloads
        @JvmStatic
        fun newInstance(
            uid: Long,
            type: Int = USER_INFO_DIA_NORMAL,
            actionType: Int = ACTION_TYPE_NORMAL,
        ): UserInfoDialog {
            val args = Bundle()
            args.putLong(BD_USER_INFO_UID, uid)
            args.putInt(BD_USER_INFO_DIA_TYPE, type)
            args.putInt(ACTION_TYPE, actionType)
            val diaUerInfo = UserInfoDialog()
            diaUerInfo.arguments = args
            return diaUerInfo
        }

        @JvmStatic
        fun newInstanceTopic(uid: Long): UserInfoDialog {
            // Uses the normal layout with the topic action type, so profile, message, follow and
            // album taps also report fbMoment codes.
            return newInstance(uid, USER_INFO_DIA_NORMAL, ACTION_TYPE_TOPIC)
        }
    }

    /**
     * Decides whether a follow tap cancels or sends a praise. It is written only by
     * updateFollowUI, so it always matches the button's current look.
     */
    private var isAttention = false
    private var uid: Long = 0
    private var type = 0
    private var actionType = ACTION_TYPE_NORMAL
    /**
     * Stays null until a cache hit or a matching RequestUserInfoEvent arrives. Until then, the
     * follow, profile, message and select taps do nothing, and the album tap shows the no-photos
     * toast.
     */
    private var userInfo: UserInfo? = null
    private lateinit var mBinding: DiaUserInfoBinding

    /**
     * Compared with uid in onViewCreated to hide every action when the card shows the current
     * user.
     */
    private var myUid: Long = 0

    private var listener: OnHandleEventListener? = null

    /**
     * The four RxBus subscriptions are created in onViewCreated and disposed and cleared in
     * onDestroy.
     */
    private var disposable: Disposable? = null
    private var followedDisposable: Disposable? = null
    private var isFollowDisposable: Disposable? = null
    private var followTipsDisposable: Disposable? = null


    /**
     * Returns this so it can be chained after newInstance. The listener is held only in this
     * instance's field, not in the arguments.
     */
    fun setOnHandleEventListener(listener: OnHandleEventListener?): UserInfoDialog {
        this.listener = listener
        return this
    }

    /**
     * 房间内回调
     */
    interface OnHandleEventListener {
        /**
         * userInfo is the dialog's current value and can still be null if the profile has not
         * loaded yet.
         */
        fun onMenuClicked(uid: Long, userInfo: UserInfo?)
        fun onSendGiftClicked(uid: Long)

        fun onSelectorTA(nick: String?)
    }

    /**
     * 房间内回调
     */
    open class OnSimpleHandleEventListener : OnHandleEventListener {
        override fun onMenuClicked(uid: Long, userInfo: UserInfo?) {}
        override fun onSendGiftClicked(uid: Long) {}

        override fun onSelectorTA(nick: String?) {}
    }

    /**
     * Always resets the button to the unfollowed state first, then shows the blacklist prompt only
     * for this dialog's tag. Both prompt buttons dismiss this dialog, and confirm opens the
     * blacklist screen before dismissing.
     */
    private fun dialogTips(activityName: String?) {
        updateFollowUI(false)
        if (ACTIVITY_NAME == activityName) {
            OKCancelDialog.newInstance()
                .setTitle(getString(CoreR.string.yq_The_user_has_been_blocked_To_follow_remove_them_from_the_blacklist_in_))
                .setButtonText(getString(CoreR.string.yq_Go_to_the_blacklist))
                .setImageRes(0)
                .setListener(object : OKCancelDialog.OKCancelListener {
                    override fun onCancel() {
                        dismiss()
                    }

                    override fun onConfirm() {
                        BlackFriendActivity.start(requireContext())
                        dismiss()
                    }
                })
                .showDialog(parentFragmentManager, null)
        }
    }

    /**
     * Keeps isAttention and the follow button together: true gives the followed background, text
     * and grey color, and false gives the follow background, text and white color.
     */
    private fun updateFollowUI(isFollow: Boolean) {
        isAttention = isFollow
        if (isFollow) {
            mBinding.tvFollow.setBackgroundResource(R.drawable.bg_ffffff_f0f0f0_13)
            mBinding.tvFollow.text = getString(CoreR.string.yq_Followed)
            mBinding.tvFollow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yq_color_999999
                )
            )
        } else {
            mBinding.tvFollow.setBackgroundResource(R.drawable.ic_room_notice_edit)
            mBinding.tvFollow.text = getString(CoreR.string.yq_Follow)
            mBinding.tvFollow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.yq_white
                )
            )
        }
    }


    private fun updateView() {
        // Returns early while no profile is loaded. This is called from the cached path and again
        // on every matching RequestUserInfoEvent, so each call redraws the whole card.
        val userInfo = userInfo ?: return
        mBinding.yqAvatar.isNeedChangeSize = false
        mBinding.yqAvatar.setUserAvatarStyle(
            userInfo.avatar,
            userInfo.headwearVggUrl,
            userInfo.headwearUrl
        )
        mBinding.yqNick.text = userInfo.nick
        mBinding.ivSexAndAge.run {
            text = userInfo.age.toString()
            // gender == 1 picks the first background and the ic_man icon, and every other value, 0
            // included, picks the other pair.
            setBackgroundResource(if (userInfo.gender == 1) R.drawable.bg_1fc2ff_6 else R.drawable.bg_ff84c9_6)
            val iconId = if (userInfo.gender == 1) R.drawable.ic_man else R.drawable.ic_woman
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, iconId), null, null, null)
            compoundDrawablePadding = context.resources.getDimension(CoreR.dimen.dp_2).toInt()
        }


        // The card is fetched as a file and decoded with BitmapFactory so the bitmap's
        // ninePatchChunk can be checked. An empty or null cardUrl hides the card and its line.
        if (!TextUtils.isEmpty(userInfo.cardUrl)) {
            GlideApp.with(this)
                .asFile()
                .load(userInfo.cardUrl)
                .into(object : CustomSimpleTarget<File>() {
                    override fun onResource(resource: File) {
                        val decodeFile = BitmapFactory.decodeFile(resource.absolutePath)
                        if (decodeFile != null) {
                            mBinding.imgFullCard.visible()
                            // A valid chunk becomes a stretchable NinePatchDrawable whose padding
                            // comes from NinePatchChunk.deserialize, and any other bitmap is drawn
                            // as a plain BitmapDrawable.
                            val ninthChunk = decodeFile.ninePatchChunk
                            mBinding.imgFullCard.background =
                                if (NinePatch.isNinePatchChunk(ninthChunk)) NinePatchDrawable(
                                    requireContext().resources,
                                    decodeFile,
                                    ninthChunk,
                                    NinePatchChunk.deserialize(ninthChunk).mPaddings,
                                    null
                                )
                                else BitmapDrawable(
                                    requireContext().resources,
                                    decodeFile
                                )
                            // With a card shown, the layout background turns transparent and the
                            // more icon and nick color are replaced, overriding the ABNORMAL
                            // styling set in onViewCreated.
                            mBinding.vBottomContentLine.visible()
                            mBinding.yqLayout1.setBackgroundColor(Color.TRANSPARENT)
                            mBinding.ivMore.setImageResource(R.drawable.ic_user_info_more)
                            mBinding.yqNick.setTextColor(ColorUtils.getColor(CoreR.color.yq_color_262626))
                        } else {
                            // A file that does not decode to a bitmap is handled the same as a
                            // failed download.
                            mBinding.vBottomContentLine.gone()
                            mBinding.imgFullCard.gone()
                        }
                    }

                    override fun onFailed() {
                        mBinding.vBottomContentLine.gone()
                        mBinding.imgFullCard.gone()
                    }
                })
        } else {
            mBinding.vBottomContentLine.gone()
            mBinding.imgFullCard.gone()
        }

        // A pretty number shows the bare number with an icon and a highlight color. Otherwise the
        // text gets a prefix and no icon, so erbanNo 12345 shows as "ID : 12345". Either branch
        // replaces the tvErbanId color set for ABNORMAL in onViewCreated.
        if (userInfo.isPrettyErbanNo) {
            mBinding.tvErbanId.text = userInfo.erbanNo.toString()
            mBinding.tvErbanId.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_user_pretty_num,
                0,
                0,
                0
            )
            mBinding.tvErbanId.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yq_color_21D7D2
                )
            )
        } else {
            mBinding.tvErbanId.text = "ID : " + userInfo.erbanNo
            mBinding.tvErbanId.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            mBinding.tvErbanId.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yq_color_FFADAAAF
                )
            )
        }

        mBinding.yqUserLabelView.setUserLabelInfo(
            false,
            userInfo.experLevelPic,
            userInfo.charmLevelPic,
            userInfo.vipPicUrl,
            userInfo.vipType,
            28f,
            taillightList = userInfo.taillightList
        )
        // Only verifyStatus == 1 shows yqImgCountry, and every other value removes it from the
        // layout.
        mBinding.yqImgCountry.visibility =
            if (userInfo.verifyStatus == 1) View.VISIBLE else View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter.
        mBinding = DiaUserInfoBinding.inflate(layoutInflater)
        // When a dialog and window exist, the window becomes full width and content height,
        // anchored to the bottom with a 19dp bottom inset. It gets a transparent background so
        // only the card's own drawables show.
        val dialog = this.getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setPaddingRelative(0, 0, 0, DensityUtils.dp2px(19f))
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.bottom_dialog_anim_style)
            }
        }
        this.setCancelable(true)
        return mBinding.root
    }

    /**
     * Disposes and nulls each subscription so that no RxBus event reaches this fragment after it
     * is destroyed.
     */
    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        followedDisposable?.dispose()
        followedDisposable = null
        isFollowDisposable?.dispose()
        isFollowDisposable = null
        followTipsDisposable?.dispose()
        followTipsDisposable = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Resets the avatar's SVGA state while the binding is still valid, before the view is torn
        // down.
        mBinding.yqAvatar.resetSvgaState()
        super.onDestroyView()
    }

    /**
     * Dispatches by comparing the tapped view with the binding's views; a view not listed does
     * nothing. The fbMoment codes are only reported when actionType is ACTION_TYPE_TOPIC.
     */
    fun onViewClicked(view: View) {
        if (view == mBinding.tvFollow) {
            userInfo?.let {
                if (isAttention) {
                    // The result does not come back from these calls. It arrives later as a
                    // FollowOptEvent or a FollowOptFailedTipsEvent, and only then does the button
                    // change.
                    PraiseCore.cancelPraise(it.uid, true)
                } else {
                    PraiseCore.praise(it.uid, ACTIVITY_NAME)
                }
                if (actionType == ACTION_TYPE_TOPIC) {
                    fbMoment(3027)
                }
            }
        } else if (view == mBinding.ivSendGift) { //送礼
            // Gift and menu do not need a loaded profile: they pass the argument uid to the
            // listener and always dismiss, even when no listener is set.
            listener?.onSendGiftClicked(uid)
            dismiss()
        } else if (view == mBinding.ivMore) {//⋯
            listener?.onMenuClicked(uid, userInfo)
            dismiss()
        } else if (view == mBinding.yqAvatar || view == mBinding.tvHome) {//头像 个人主页
            userInfo?.let {
                context?.let {
                    UIHelper.showUserInfoAct(it, userInfo?.uid ?: 0)
                }
                if (actionType == ACTION_TYPE_TOPIC) {
                    fbMoment(if (view == mBinding.yqAvatar) 3026 else 3030)
                }
                dismiss()
            }

        } else if (view == mBinding.ivPrivateMsg) { //私信
            userInfo?.let {
                // The P2P session id is the user's uid as a string.
                NimUIKit.startP2PSession(
                    context,
                    userInfo?.run { this.uid.toString() })
                if (actionType == ACTION_TYPE_TOPIC) {
                    fbMoment(3029)
                }
                dismiss()
            }
        } else if (view == mBinding.ivSelectHe) { //选 Ta
            userInfo?.let {
                listener?.onSelectorTA(it.nick)
                dismiss()
            }
        } else if (view == mBinding.ivPhotoAlbum) { //相册
            // A missing profile, a null photo list and an empty photo list all show the same
            // toast. A non-empty list is reduced to its non-null entries' URLs, so three photos
            // with one null preview two images, starting at index 0. If every entry is null,
            // nothing opens and no toast is shown.
            userInfo?.let {
                it.privatePhoto?.let {
                    var list: List<UserPhoto>? =
                        if (it.isNotEmpty()) {
                            it
                        } else {
                            null
                        }

                    if (list != null) {
                        val photoList: MutableList<String> = ArrayList()
                        list.forEach {
                            it?.let { photo ->
                                photoList.add(photo.photoUrl)
                            }
                        }
                        if (photoList.isNotEmpty()) {
                            ImagePreview
                                .getInstance()
                                .setContext(requireContext())
                                .setIndex(0)
                                .setImageList(photoList)
                                .setShowErrorToast(true)
                                .setShowDownButton(false)
                                .start()
                        }
                    } else {
                        ToastUtils.show(getString(CoreR.string.yq_No_photos_in_the_other_partys_album_yet))
                    }
                } ?: run {
                    ToastUtils.show(getString(CoreR.string.yq_No_photos_in_the_other_partys_album_yet))
                }
            } ?: run {
                ToastUtils.show(getString(CoreR.string.yq_No_photos_in_the_other_partys_album_yet))
            }

            // Reported for every album tap in topic mode, including taps that only show the toast.
            if (actionType == ACTION_TYPE_TOPIC) {
                fbMoment(3028)
            }
        } else if (view == mBinding.bgCl) {
            dismiss()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0, so uid 0 and the NORMAL type and action are used.
        val bundle = arguments
        uid = bundle?.getLong(BD_USER_INFO_UID, 0) ?: 0
        type = bundle?.getInt(BD_USER_INFO_DIA_TYPE, 0) ?: 0
        actionType = bundle?.getInt(ACTION_TYPE, 0) ?: 0
        userInfo = UserCoreImplKt.getCacheUserInfoByUid(uid, true)
        myUid = AuthCoreImplKT.currentUid
        // On the user's own card, all actions are hidden and no follow query is sent. For anyone
        // else, isPraised asks for the follow state, and the answer arrives as an IsFollowedEvent.
        if (uid == myUid) {
            mBinding.groupBottom.visibility = View.GONE
            mBinding.simpleGroupBottom.visibility = View.GONE
            mBinding.ivMore.visibility = View.GONE
            mBinding.tvFollow.visibility = View.GONE
        } else {
            mBinding.groupBottom.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the space of simpleGroupBottom in the layout for
            // the NORMAL type.
            mBinding.simpleGroupBottom.visibility =
                if (type == USER_INFO_DIA_NORMAL) View.INVISIBLE
                else View.VISIBLE
            mBinding.ivMore.visibility = View.VISIBLE
            mBinding.tvFollow.visibility = View.VISIBLE
            PraiseCore.isPraised(myUid, uid)
        }
        if (type == USER_INFO_DIA_ABNORMAL) { //点击房间内用户
            mBinding.yqLayout1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_dia_user_info_room_layout
            )
            mBinding.ivMore.setImageResource(R.drawable.ic_user_info_more_white)
            mBinding.yqNick.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.color_FFFFFF
                )
            )
            mBinding.tvErbanId.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yq_color_99FFFFFF
                )
            )
            // A dimAmount of 0 leaves the room behind the dialog undimmed for the ABNORMAL type.
            var window = getDialog()?.window
            var params = window?.attributes
            params?.dimAmount = 0.0f
            getDialog()?.window?.attributes = params

        } else if (type == USER_INFO_INTIMATE) { //亲密关系
            mBinding.clItemLayout.gone()
            mBinding.ivMore.gone()
        }


        // Only events carrying a non-null profile whose uid matches this dialog's uid replace
        // userInfo; events for other users are ignored.
        disposable = RxBus.flowable(RequestUserInfoEvent::class.java)
            .subscribe(Consumer<RequestUserInfoEvent> {
                if (it.userInfo != null && it.userInfo?.uid == uid) {
                    userInfo = it.userInfo
                    updateView()
                }
            })

        // Success shows a toast, while an unfollow only resets the button.
        followedDisposable = RxBus.flowable(FollowOptEvent::class.java)
            .subscribe(Consumer<FollowOptEvent> {
                if (it.isFollow) {
                    updateFollowUI(true)
                    ToastUtils.show(getString(CoreR.string.yq_Followed_successfully_mutual_follow_can_become_friends))
                } else {
                    updateFollowUI(false)
                }
            })

        isFollowDisposable = RxBus.flowable(IsFollowedEvent::class.java)
            .subscribe(Consumer<IsFollowedEvent> {
                updateFollowUI(it.isFollow)
            })

        // Each failure goes through dialogTips, which resets the button whatever the tag.
        followTipsDisposable = RxBus
            .flowable(FollowOptFailedTipsEvent::class.java)
            .subscribe(Consumer<FollowOptFailedTipsEvent> {
                dialogTips(it.tag)
            })

        // Routes taps on these nine views to onViewClicked.
        setNoRepeatClick(
            views = arrayOf(
                mBinding.tvFollow,
                mBinding.ivSendGift,
                mBinding.ivMore,
                mBinding.tvHome,
                mBinding.yqAvatar,
                mBinding.ivPrivateMsg,
                mBinding.ivSelectHe,
                mBinding.ivPhotoAlbum,
                mBinding.bgCl,
            )
        ) {
            onViewClicked(it)
        }

        // A second cache read, without the extra flag, replaces userInfo and renders the card only
        // when the returned profile's uid matches.
        val userInfo = UserCoreImplKt.getCacheUserInfoByUid(uid)

        if (userInfo != null) {
            if (userInfo.uid == uid) {
                this.userInfo = userInfo
                updateView();
            }
        }
        // The subscriptions above are made before this request, so the RequestUserInfoEvent answer
        // can reach updateView.
        UserCoreImplKt.requestUserInfo(uid);

    }
}
