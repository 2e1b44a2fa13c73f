/*
 * Shows a user's profile details: a voice intro, labelled facts, registration date, private album
 * and signature. After the view is set up, onLazyLoad asks UserDetailVm for the user; each
 * userInfoData emission is stored in mUserInfo and redrawn by initUserData. Tapping the voice row
 * starts or stops playback on a background coroutine, and player callbacks update the duration
 * text and icon. The owner's profile, flagged by the MYSELF argument, always allows album access,
 * gets an add-image slot, and refreshes on every resume after the first load.
 */
package com.misano.mobile.ui.me.user.information

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.misano.core.audio.AudioPlayerAndRecordManager
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhoto
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.fbMine
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraUserDetailBinding
import com.misano.mobile.ui.me.user.activity.SimpleOnPlayListener
import com.misano.mobile.ui.me.user.adapter.UserCenterPrivateAlbumAdapter
import com.misano.mobile.ui.me.user.vm.UserDetailVm
import com.misano.mobile.utils.formatNumber
import com.misano.mobile.utils.UIHelper
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.yuanqi.hati.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds its binding from FraUserDetailBinding with no parent attached, so the base class owns
 * attaching the view.
 */
class UserDetailFragment : BaseCommonFragment<FraUserDetailBinding>({ inflater, group ->
    FraUserDetailBinding.inflate(inflater, group, false)
}) {

    /**
     * 用户id
     */
    private var mUserId: Long = 0L

    /**
     * 是否是(true)自己/(false)其他人用户
     */
    private var isMe: Boolean = false

    private val mViewModel: UserDetailVm by viewModels()

    // Latest user from the view model, or null until the first response; the click and audio paths
    // read it.
    private var mUserInfo: UserInfo? = null

    private val audioManager = AudioPlayerAndRecordManager()

    // Set in observer() from audioManager, so it stays null until initViews has run.
    private var audioPlayer: AudioPlayer? = null


    // Album taps open the photo screen for the owner, or for others only when isViewPic is true;
    // otherwise a toast explains that viewing is disabled.
    private val mPrivateAlbumAdapter by lazy {
        UserCenterPrivateAlbumAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                if (isMe) {
                    UIHelper.showModifyPhotosAct(mContext, mUserId)
                } else {
                    if (mUserInfo != null && mUserInfo!!.isViewPic) {
                        UIHelper.showModifyPhotosAct(mContext, mUserId)
                    } else {
                        toast(com.misano.core.R.string.yq_str_view_pic_disable)
                    }
                }
            }
        }
    }

    // A null child, which getLabel returns for blank content, is skipped, so only filled fields
    // count toward the information section's child count.
    private fun addItemView(child: View?) {
        if (child == null) return
        mBinding.fblInformationLayout.addView(child)
    }

    // Inflated without a parent, so the row takes no layout params until addItemView adds it to
    // the information layout.
    private fun getLabel(@DrawableRes icon: Int, content: String?): View? {
        if (content.isNullOrBlank()) {
            return null
        }
        val childView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_user_center_information_layout, null)
        val ivIcon = childView.findViewById<AppCompatImageView>(R.id.iv_icon)
        val tvLabel = childView.findViewById<AppCompatTextView>(R.id.yq_tv_content)
        ivIcon.setImageResource(icon)
        tvLabel.text = content
        return childView
    }

    private fun initUserData() {
        mUserInfo?.let {
            // A null voice URL becomes "", so the voice row and title are hidden for both a
            // missing and a blank voice.
            val userVoice = it.userVoice ?: ""
            mBinding.sllVoiceLayout.visibleOrGone(userVoice.isNotBlank())
            mBinding.tvTitleVoice.visibleOrGone(userVoice.isNotBlank())

            mBinding.ivVoiceIcon.setColorFilter(ColorUtils.getColor(R.color.yq_color_999999))
            mBinding.yqTvVoiceDuration.text = "${it.voiceDura}s"

            // initUserData runs on every emission, including resume refreshes, so old labels must
            // be cleared or each refresh would add a second copy.
            mBinding.fblInformationLayout.removeAllViews()
            addItemView(getLabel(R.drawable.ic_user_center_height, it.height))
            addItemView(getLabel(R.drawable.ic_user_center_weight, it.weight))
            if (!TextUtils.isEmpty(it.showHoroscope)) {
                addItemView(
                    getLabel(
                        R.drawable.ic_user_center_horoscope,
                        it.showHoroscope
                    )
                )
            }
            addItemView(getLabel(R.drawable.ic_user_center_field, it.industry))
            addItemView(getLabel(R.drawable.ic_user_center_occupation, it.occupation))

            // Only a positive distance adds a row; null or 0.0 shows nothing.
            it.distanced?.takeIf { distance -> distance > 0.0 }?.let { distance ->
                addItemView(
                    getLabel(
                        R.drawable.ic_user_center_distance,
                        "${distance.formatNumber("0")} km"
                    )
                )
            }

            // Counted after all labels are added, so the section title and layout hide together
            // when every field was blank.
            val hasInformation = mBinding.fblInformationLayout.childCount != 0
            mBinding.tvTitleInformation.visibleOrGone(hasInformation)
            mBinding.fblInformationLayout.visibleOrGone(hasInformation)

            // Shown only for a positive timestamp; nothing here hides these views again if a later
            // emission has none.
            if (it.createTime > 0L) {
                mBinding.tvContentRegisterTime.text =
                    TimeUtils.millis2String(it.createTime, TimeUtils.getSafeDateFormat("yyyy/MM/dd"))
                mBinding.llRegisterTime.visible()
                mBinding.tvTitleRegisterTime.visible()
            }

            val listPhoto = it.privatePhoto?.toMutableList() ?: mutableListOf()

            // The add-image placeholder is inserted at index 0 of this copy, never into the user
            // info's own list, so the owner always sees it once, as the first album item.
            if (isMe) {
                listPhoto.add(0, UserPhoto().apply {
                    isAddImage = true
                })
            }

            // The adapter's viewPic is forced on for the owner and otherwise follows isViewPic.
            if (isMe) {
                mPrivateAlbumAdapter.viewPic = true
            } else {
                mPrivateAlbumAdapter.viewPic = it.isViewPic
            }

            mPrivateAlbumAdapter.setList(listPhoto)
            // For the owner the list holds at least the placeholder, so the album section stays
            // visible even with no photos.
            val hasPhoto = listPhoto.isNotEmpty()
            mBinding.tvTitlePrivateAlbum.visibleOrGone(hasPhoto)
            mBinding.ivArrowAlbum.visibleOrGone(hasPhoto)
            mBinding.rcvPrivateAlbum.visibleOrGone(hasPhoto)
            mBinding.vRcvLine.visibleOrGone(hasPhoto)
            // A null or empty signature hides both the title and content views.
            val hasSignature =
                it.signture?.isNotEmpty() == true
            mBinding.tvContentWhatUp.text = it.signture
            mBinding.tvTitleWhatUp.visibleOrGone(hasSignature)
            mBinding.tvContentWhatUp.visibleOrGone(hasSignature)
        }
    }

    // Call once per view, after mOnPlayVoiceListener is set, because the audio player captures
    // that listener when it is created here.
    private fun observer() {
        mViewModel.apply {
            toastData.observe(viewLifecycleOwner) { message ->
                toast(message)
            }
            userInfoData.observe(viewLifecycleOwner) {
                mUserInfo = it
                initUserData()
            }
        }

        mBinding.apply {
            // Same access rule as an album item tap, but a denied tap does nothing here instead of
            // showing a toast.
            ivArrowAlbum.setOnClickListener {
                if (isMe) {
                    UIHelper.showModifyPhotosAct(mContext, mUserId)
                    this@UserDetailFragment.fbMine(6114)
                } else {
                    if (mUserInfo != null && mUserInfo!!.isViewPic) {
                        UIHelper.showModifyPhotosAct(mContext, mUserId)
                        this@UserDetailFragment.fbMine(6114)
                    }
                }
            }
            sllVoiceLayout.setOnClickListener {
                startAudioVoice()
            }
        }

        audioPlayer = audioManager.getAudioPlayer(requireContext(), null, mOnPlayVoiceListener)
    }

    // Always hides the loading spinner. Playing resets the text to "1s" for onPlaying to advance,
    // and stopped shows the full duration, for example "15s".
    @SuppressLint("SetTextI18n")
    private fun setListenBtnStatus(play: Boolean) {
        mBinding.voiceLoadingProgress.invisible()
        if (play) {
            mBinding.yqTvVoiceDuration.text = "1s"
            mBinding.ivVoiceIcon.setImageResource(R.drawable.ic_voice_play)
        } else {
            mBinding.ivVoiceIcon.setImageResource(R.drawable.ic_voice_pause)
            // Without user info the icon still switches to paused, but the duration text is left
            // as it is.
            if (mUserInfo == null) return
            mBinding.yqTvVoiceDuration.text = "${mUserInfo!!.voiceDura}s"
        }
    }

    private fun startAudioVoice() {
        // Does nothing when no user has loaded or the voice URL is blank.
        val userInfo = mUserInfo ?: return
        val voiceUrl = userInfo.userVoice

        if (!voiceUrl.isNullOrBlank()) {
            fbMine(6108)
            // Checks the current state, so one tap either stops a clip that is playing or starts
            // loading one.
            val isPlaying = audioManager.isPlaying
            setListenBtnStatus(isPlaying)
            if (isPlaying) {
                stopPlay()
            } else {
                // The outer catch covers only showing the spinner and launching; errors in the
                // data source or play are handled inside the coroutine.
                try {
                    mBinding.voiceLoadingProgress.visible()
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Playback failures are swallowed
                        runCatching {
                            audioPlayer?.setDataSource(voiceUrl)
                            audioManager.play()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Also runs from onPause when nothing is playing, which dismisses any progress dialog and
    // resets the button to the stopped state.
    private fun stopPlay() {
        try {
            dialogManager.dismissProgressDialog()
            audioManager.stopPlay()
            setListenBtnStatus(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Set again in initViews for each new view, as onDestroyView clears it.
    private var mOnPlayVoiceListener: SimpleOnPlayListener? = null

    // Callbacks keep the voice button in step with the player: prepared shows playing, and
    // completion or error shows stopped.
    private val mPlayVoiceListener = object : SimpleOnPlayListener() {
        override fun onPrepared() {
            setListenBtnStatus(true)
        }

        override fun onCompletion() {
            setListenBtnStatus(false)
        }

        override fun onError(error: String) {
            setListenBtnStatus(false)
        }

        @SuppressLint("SetTextI18n")
        override fun onPlaying(curPosition: Long) {
            if (isEnd()) return
            // Whole seconds from milliseconds, for example 2500 becomes "2s". Updates are skipped
            // once isEnd() reports true.
            mBinding.yqTvVoiceDuration.text = "${curPosition / 1000}s"
        }
    }

    // The argument keys must match those written by newInstance. Missing arguments leave id 0 and
    // isMe false.
    override fun initViews(rootView: View?) {
        arguments?.let {
            mUserId = it.getLong("id")
            isMe = it.getBoolean("MYSELF")
        }
        mBinding.nsv.setSmoothScrollingEnabled(true)
        mBinding.rcvPrivateAlbum.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.rcvPrivateAlbum.adapter = mPrivateAlbumAdapter
        // Must come before observer(), which hands this listener to the new audio player.
        mOnPlayVoiceListener = mPlayVoiceListener
        observer()
    }

    // Detaches the player listener and releases the manager before the view goes, so callbacks
    // cannot touch a destroyed binding.
    override fun onDestroyView() {
        if (mOnPlayVoiceListener != null) {
            mOnPlayVoiceListener = null
        }
        audioPlayer?.setOnPlayListener(null)
        audioManager.release()
        super.onDestroyView()
    }

    override fun onLazyLoad() {
        mViewModel.requestUserInfo(mUserId, this)
    }

    override fun onPause() {
        super.onPause()
        stopPlay()
    }

    // isDataLoaded guards against a duplicate fetch before onLazyLoad has run. Only the owner's
    // profile is re-requested on return.
    override fun onResume() {
        super.onResume()
        if (isDataLoaded && isMe) {
            mViewModel.requestUserInfo(mUserId, this)
        }
    }

    companion object {
        /**
         * Writes the id and MYSELF flag that initViews reads back.
         */
        fun newInstance(id: Long, self: Boolean): UserDetailFragment {
            return UserDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                    putBoolean("MYSELF", self)
                }
            }
        }
    }

}
