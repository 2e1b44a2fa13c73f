/*
 * Shows and edits the settings of the audio room held by AvRoomDataManager: name, password, tag,
 * cover, background, mic mode, the small-gift-effect switch and the auto-mic-invite switch.
 * initViews takes a snapshot of the room, fills the views and routes every clickable row to
 * onClick. Edits go into the activity's own fields. save compares those fields with the snapshot
 * and sends only what changed through RoomSettingVM, as owner or as admin. A successful result
 * from the view model posts a RxBus event and closes the page, and kick-out or some chat-room
 * events close it early. The EventBus registration in initViews must be paired with the unregister
 * in onDestroy.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.ImKickedOutEvent
import com.misano.core.eventbus.RefreshRoomTagNameEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.IMNetEaseManager
import com.misano.core.room.getRoomMicSize
import com.misano.core.room.bean.RoomInfo
import com.misano.core.utils.gone
import com.misano.core.utils.isEmpty
import com.misano.core.utils.visible
import com.misano.framework.event.RoomInfoUpdateEvent
import com.misano.framework.rx.RxBus
import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomSettingBinding
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.ui.me.user.activity.PhotoGalleryAvatarHelper
import com.misano.mobile.ui.room.avroom.vm.RoomSettingVM
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.PermissionAssist
import com.yuanqi.hati.R
import watcher.SimpleTextWatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList

/*
成功后直接关闭这页面
 */

class RoomSetActivity : BaseActivityKt(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun start(context: Context, isPermitRoom: Int) {
            val intent = Intent(context, RoomSetActivity::class.java)
            // The value is read back in initViews, where -2 means the extra was absent, so callers
            // should not pass -2 as a real value.
            intent.putExtra("isPermitRoom", isPermitRoom)
            context.startActivity(intent)
        }
    }


    /**
     * Starts as the room avatar, or "" when it is null, and is replaced by the URL returned from a
     * cover upload; save sends it only when it differs from roomInfo.avatar.
     */
    private var mRoomCoverUrl: String? = null
    private var roomInfo: RoomInfo? = null
    /**
     * Only used to display the background picked in RoomBgActivity; save sends mBackPic, not this
     * URL.
     */
    private var mBackPicUrl: String? = ""
    /**
     * Stays -1 until initView copies giftEffectSwitch; save compares it with the live room's
     * giftEffectSwitch to detect a change.
     */
    private var changeGiftEffect = -1
    /**
     * 1 means the invite switch is on; it is compared with the live room's autoMic in save.
     */
    private var autoUpMicInvite = -1
    private val vm by viewModels<RoomSettingVM>()
    private val binding by lazy { ActivityRoomSettingBinding.inflate(layoutInflater, null, false) }

    private val photoHelper by lazy { PhotoGalleryAvatarHelper() }
    /**
     * Tag text used for change detection in save; initView turns a null tag into "".
     */
    private var label: String? = null
    /**
     * Background index string, either from the room or from RoomBgActivity's selectIndex ("0" when
     * that is empty).
     */
    private var mBackPic: String? = null
    private fun hideKeyboard(v: View?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while the input method is active; a null view passes a null
        // token.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(v?.applicationWindowToken, 0)
        }
    }

    private fun initView() {
        // Both switch fields fall back to -1 when room info is missing.
        changeGiftEffect = roomInfo?.giftEffectSwitch ?: -1;
        autoUpMicInvite = roomInfo?.autoMic ?: -1
        // The gift-effect button shows selected when the stored switch value is 0, the inverse of
        // the auto-mic button, which is selected at 1.
        binding.ivSmallGiftEffect.isSelected = roomInfo?.giftEffectSwitch == 0
        binding.ivAutoUpMicInvite.isSelected = autoUpMicInvite == 1

        // Every view here sends its clicks to onClick, which dispatches on the view id.
        listOf(
            binding.rlRoomTip,
            binding.managerLayout,
            binding.blackLayout,
            binding.bgLayout,
            binding.imgBack,
            binding.tvSave,
            binding.rlRoomRag,
            binding.rlMicMode,
            binding.ivSmallGiftEffect,
            binding.ivAutoUpMicInvite,
            binding.rivRoomCover
        ).forEach {
            it.setOnClickListener(this)
        }

        roomInfo?.run {
            binding.nameEdit.setText(title)
            binding.pwdEdit.setText(roomPwd)
            label = roomTag
            binding.tvRoomTag.text = roomTag ?: ""
        }
        if (label == null) {
            label = ""
        }
        binding.nameEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
            }
        })

        binding.pwdEdit.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)

                }
            },
        )
    }


    @SuppressLint("SetTextI18n")
    private fun refreshMicSize() {
        // The mic size is read from the current room in AvRoomDataManager, not the snapshot, so a
        // mic-mode change made elsewhere is picked up when event 10 arrives.
        if (isEnd) return
        val roomInfo = AvRoomDataManager.get().roomInfo

        // Falls back to mic mode 4 when the room is null. The label is the mic count, a space,
        // then the localized Mic string.
        val micMode = roomInfo?.micMode ?: 4
        binding.tvRoomMicSize.text =
            getRoomMicSize(micMode).toString() + " " + getString(com.misano.core.R.string.yq_Mic)
    }


    /**
     * Each field is null when it matches the snapshot and non-null when it changed. For example,
     * an unchanged name gives title = null, while clearing a password "1234" gives roomPwd = ""
     * and sends it.
     */
    private fun save() {
        var title: String? = null

        if (binding.nameEdit.text.toString() != roomInfo?.title) {
            title = binding.nameEdit.text.toString()
        }

        var roomPwd: String? = null
        if (binding.pwdEdit.text.toString() != roomInfo?.roomPwd) {
            roomPwd = binding.pwdEdit.text.toString()
        }

        val roomTag: String? = if (label != roomInfo?.roomTag) {
            label
        } else null

        val backPic: String? = if (mBackPic != roomInfo?.backPic) {
            mBackPic
        } else null

        val roomCoverUrl: String? = if (roomInfo?.avatar != mRoomCoverUrl) {
            mRoomCoverUrl
        } else null
        // The text fields are compared against the snapshot roomInfo, but the two switches are
        // compared against this live room object.
        val oldRoomInfo = AvRoomDataManager.get().roomInfo

        if (oldRoomInfo != null) {

            // When nothing differs, a toast is shown and no request or loading dialog is started.
            if (title == null && roomPwd == null && roomTag == null && backPic == null && roomCoverUrl == null && changeGiftEffect == oldRoomInfo.giftEffectSwitch && autoUpMicInvite == oldRoomInfo.autoMic) {
                toast(getString(com.misano.core.R.string.yq_No_updates_for_now))
                return
            }

            hideKeyboard(binding.nameEdit)
            // The loading dialog is dismissed by updateSuccess on success or by the toastData
            // observer on failure.
            dialogManager.showLoading(getString(com.misano.core.R.string.yq_Please_wait))
            val roomTagId = oldRoomInfo.tagId
            // The owner path sends no roomUid or tagId. The admin path adds both from the live
            // room. A user who is neither sends nothing.
            if (AvRoomDataManager.get().isRoomOwner) {
                vm.updateRoomInfo(
                    roomType = oldRoomInfo.type,
                    avatar = roomCoverUrl,
                    title = title,
                    desc = "",
                    pwd = roomPwd,
                    label = roomTag,
                    backPic = backPic,
                    giftEffect = changeGiftEffect,
                    autoMic = autoUpMicInvite
                )
            } else if (AvRoomDataManager.get().isRoomAdmin) {
                vm.updateByAdmin(
                    roomType = oldRoomInfo.type,
                    roomUid = oldRoomInfo.uid,
                    avatar = roomCoverUrl,
                    title = title,
                    desc = "",
                    pwd = roomPwd,
                    label = roomTag,
                    tagId = roomTagId,
                    backPic = backPic,
                    giftEffect = changeGiftEffect,
                    autoMic = autoUpMicInvite
                )
            }
        }

    }

    private fun showSelectPhoto() {
        // The dialog offers two choices, camera and album, and both feed the picked file into
        // uploadFile.
        val groupListDialog = dialogManager
        val buttonItems: MutableList<ButtonItem> = ArrayList()
        buttonItems.add(
            ButtonItem(getString(com.misano.core.R.string.yq_Take_a_photo_and_upload), null, 0, -1,
                object : ButtonItem.OnClickListener {
                    override fun onClick() {

                        // The camera is opened only after the camera permission request succeeds.
                        PermissionAssist.requestCamera(_Activity) {

                            photoHelper.takePhoto(this@RoomSetActivity) {
                                uploadFile(it)
                            }
                        }

                    }
                }).apply {
                textColor = null
            })

        buttonItems.add(
            ButtonItem(getString(com.misano.core.R.string.yq_Local_albums), null, 0, -1,
                object : ButtonItem.OnClickListener {
                    override fun onClick() {
                        photoHelper.openGallery(this@RoomSetActivity) {
                            uploadFile(it)
                        }
                    }
                }).apply {
                textColor = null
            })
        groupListDialog.showButtonDialog(
            buttonItems,
            getString(com.misano.core.R.string.yq_Cancel),
            false
        )
    }

    /**
     * Posts the room uid (0 when null) and title so other screens can update, then dismisses the
     * loading dialog and closes.
     */
    private fun updateSuccess(roomInfo: RoomInfo?) {
        toast(getString(com.misano.core.R.string.yq_Saved_successfully))
        RxBus.post(
            RoomInfoUpdateEvent(
                roomInfo?.uid ?: 0,
                roomInfo?.title
            )
        )
        dialogManager.dismissLoading()
        finish()
    }


    private fun uploadFile(file: File) {
        // Once the upload returns a URL, save runs immediately, so picking a cover also submits
        // any other pending edits.
        photoHelper.uploadFile(this, file) {
            mRoomCoverUrl = it
            save()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        roomInfo = AvRoomDataManager.get().roomInfo
        // Without a current room there is nothing to edit, so the page closes before any view is
        // bound.
        if (roomInfo == null) {
            finish()
            return
        }
        val permitRoom = intent.getIntExtra("isPermitRoom", -2)
        // Any value other than the -2 default overwrites isPermitRoom on the room object.
        if (permitRoom != -2) {
            roomInfo?.isPermitRoom = permitRoom
        }


        // initView must run after roomInfo is assigned, because it reads the switches, title,
        // password and tag from it.
        initView()

        mBackPic = roomInfo?.backPic?.toString()
        // An empty background index shows the default drawable; otherwise backPicUrl is loaded
        // with that drawable as placeholder and error image.
        if (TextUtils.isEmpty(mBackPic)) {
            binding.ivRoomBg.setImageResource(R.drawable.bg_room_audio_default);

        } else {
            ImageLoader.loadImageWithPlaceholderAndError(
                this,
                roomInfo?.backPicUrl,
                binding.ivRoomBg,
                R.drawable.bg_room_audio_default
            )
        }

        // The manager row is shown only to the owner, checked against the current user's uid.
        if (!AvRoomDataManager.get()
                .isRoomOwner(AuthCoreImplKT.currentUid.toString())
        ) {
            binding.managerLayout.visibility = View.GONE
        } else {
            binding.managerLayout.visibility = View.VISIBLE
        }

        // The auto-mic row is shown to the owner or an admin and hidden for everyone else.
        if (!AvRoomDataManager.get().isRoomAdmin && !AvRoomDataManager.get()
                .isRoomOwner
        ) {
            binding.rlAutoUpMicInvite.gone()
        } else {
            binding.rlAutoUpMicInvite.visible()
        }

        mRoomCoverUrl = roomInfo?.avatar ?: ""
        ImageLoader.loadSimpleImage(_Activity, mRoomCoverUrl, binding.rivRoomCover);
        // Registration is needed for onRefreshRoomTagNameEvent to receive tag-name updates.
        EventBus.getDefault().register(this)
        refreshMicSize()
    }

    override fun observe() {
        // Being kicked out of IM closes the settings page.
        register(RxBus.flowable(ImKickedOutEvent::class.java)) {
            finish()
        }

        // holdTask keeps the chat-room subscription for this activity.
        holdTask(
            IMNetEaseManager.get().subscribeChatRoomEventObservable { event ->
                event?.run {
                    // Event 2 closes the page, event 10 refreshes the mic count, and event 12
                    // closes the page with a toast unless the current user is the owner.
                    when (event.event) {
                        2 -> finish()

                        10 -> {
                            //刷新当前麦位数量
                            refreshMicSize()
                        }

                        12 -> if (!AvRoomDataManager.get()
                                .isRoomOwner(AuthCoreImplKT.currentUid)
                        ) {
                            toast(getString(com.misano.core.R.string.yq_You_have_been_removed_as_an_administrator))
                            finish()
                        }
                    }
                }
            }
        )

        // On failure a generic "save failed" toast is shown, then the loading dialog is dismissed,
        // then the view model's own message is shown.
        vm.toastData.observe(this) {
            toast(getString(com.misano.core.R.string.yq_Save_failed))
            dialogManager.dismissLoading()
            toast(it)
        }

        vm.updateLiveData.observe(this) {
            // Only a successful result is handled here; failures arrive through toastData.
            if (it.isSuccess) {
                updateSuccess(it.getOrNull())
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 matches the startActivityForResult call in the background row, and result
        // code 2 is the only result accepted.
        if (requestCode == 2 && resultCode == 2 && data != null) {
            val selectIndex = data.getStringExtra("selectIndex")
            mBackPicUrl = data.getStringExtra("selectUrl")
            mBackPic = if (isEmpty(selectIndex)) {
                "0"
            } else {
                selectIndex
            }
            ImageLoader.loadDefaultAvatar(this, mBackPicUrl, binding.ivRoomBg);
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.bg_layout -> {
                if (roomInfo != null) {
                    val intent = Intent(this, RoomBgActivity::class.java);
                    intent.putExtra("backPic", roomInfo?.backPic)
                    startActivityForResult(intent, 2)
                }
            }

            R.id.black_layout -> {
                RoomBlackActivity.start(this)
            }

            R.id.img_back -> {
                finish()
            }

            R.id.iv_auto_up_mic_invite -> {
                // XOR with 1 flips the state: selected (1) becomes 0, which is stored and shown
                // unselected, and 0 becomes 1.
                var selected = if (binding.ivAutoUpMicInvite.isSelected) 1 else 0
                selected = selected xor 1
                autoUpMicInvite = selected
                binding.ivAutoUpMicInvite.setSelected(selected == 1)

            }

            R.id.iv_small_gift_effect -> {
                // Selected means the effect switch is 0, so the stored value is the pre-toggle state
                var selected = if (binding.ivSmallGiftEffect.isSelected) 1 else 0
                // Worked case: selected (1) stores changeGiftEffect = 1 and shows unselected,
                // while unselected (0) stores 0 and shows selected, matching the rule in initView.
                changeGiftEffect = selected
                selected = selected xor 1
                binding.ivSmallGiftEffect.setSelected(selected == 1)
            }

            R.id.manager_layout -> {
                RoomAdminActivity.start(this)
            }

            R.id.riv_room_cover -> {
                showSelectPhoto()
            }

            R.id.rl_mic_mode -> {
                // The mic-mode screen stays closed while the live room is in a 1v1 PK, a team PK
                // or a team PK penalty.
                var bLock = false
                val roomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
                if (roomInfo != null) {
                    val flagTeamPk = roomInfo.isTeamPk
                    val flagTeamPkPenalty = roomInfo.isTeamPkPenalty
                    if (roomInfo.is1v1Pk || flagTeamPk || flagTeamPkPenalty) {
                        bLock = true
                    }
                }

                if (bLock) {
                    toast(getString(com.misano.core.R.string.yq_PK_The_current_room_is_in_the_middle_of_a_PK))
                    return
                }
                RoomMicModeActivity.start(this)
            }

            R.id.rl_room_rag -> {
                // The tag screen gets the snapshot room's type and tagId, and nothing opens when
                // the snapshot is null.
                roomInfo?.run {
                    RoomTagActivity.start(
                        this@RoomSetActivity,
                        type,
                        tagId
                    )
                }
            }

            R.id.rl_room_tip -> {
                RoomTipActivity.start(this)
            }

            R.id.tv_save -> {
                save()
            }

        }
    }

    override fun onDestroy() {
        // Unregisters what initViews registered, before the base class runs its own destroy step.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRoomTagNameEvent(event: RefreshRoomTagNameEvent) {
        // Only the shown text changes; label is untouched, so save does not treat this as a tag
        // edit.
        binding.tvRoomTag.text = event.tagName
    }

    override fun initViewBinding(): ConstraintLayout {
        // The lazily inflated binding root becomes the content view, so binding is created on the
        // first access here.
        return binding.root
    }
}
