/*
 * Lets the user search for one user and share the current room with them. The room uid, title and
 * cover arrive as intent extras written by launch and are read in initViews. search() takes the
 * input text, queries FollowModel.searchFans, turns the first hit into an AttentionInfo and hands
 * it, or null, to setSearchData. setSearchData stores it in mAttentionInfo and switches between
 * the result row and the empty state. The confirm button in that row sends the share message to
 * the stored user's uid in a coroutine, so a search must have produced a result before sharing
 * does anything.
 */
package com.misano.mobile.ui.room.share

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.model.FollowModel
import com.misano.core.user.bean.AttentionInfo
import com.misano.core.user.bean.FansInfo
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomShareSearchLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.sendRoomShareMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomShareSearchActivity : BaseActivityKt() {
    private val binding by lazy { ActivityRoomShareSearchLayoutBinding.inflate(layoutInflater, null, false) }

    /**
     * Stays 0 when the extra is missing, and the confirm handler ignores taps while it is 0 or
     * negative.
     */
    private var mRoomUid: Long = 0
    private var mRoomTitle: String = ""
    private var mRoomCover: String = ""

    private val mSearchRunnable = Runnable {
        search()
    }
    /**
     * The user currently shown in the result row; only setSearchData assigns it, and while it is
     * null a confirm tap does nothing.
     */
    private var mAttentionInfo: AttentionInfo? = null
    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    /**
     * Only the first entry of the list is used; a null or empty list gives null, which
     * setSearchData shows as the empty state. The display fields are copied from FansInfo so the
     * row and the confirm handler work with one type.
     */
    private fun generateAttentionInfo(fansInfoList: List<FansInfo>?): AttentionInfo? {
        if (fansInfoList.isNullOrEmpty()) return null
        val fansInfo = fansInfoList[0]
        val attentionInfo = AttentionInfo()
        attentionInfo.avatar = fansInfo.avatar
        attentionInfo.erbanNo = fansInfo.erbanNo
        attentionInfo.nick = fansInfo.nick
        attentionInfo.uid = fansInfo.uid
        attentionInfo.followFlag = fansInfo.followFlag
        attentionInfo.nationalFlagUrl = fansInfo.nationalFlagUrl
        attentionInfo.vipType = fansInfo.vipType
        attentionInfo.vipLevel = fansInfo.vipLevel
        attentionInfo.vipPicUrl = fansInfo.vipPicUrl
        attentionInfo.chatStatus = fansInfo.chatStatus
        attentionInfo.age = fansInfo.age
        attentionInfo.onlineStatus = fansInfo.onlineStatus
        attentionInfo.verifyStatus = fansInfo.verifyStatus
        attentionInfo.gender = fansInfo.gender
        return attentionInfo
    }

    /**
     * Empty text skips the request and goes straight to the empty state; any other text, even
     * spaces only, is sent to the server.
     */
    private fun search() {
        val searchContent = binding.etInput.text.toString()
        if (TextUtils.isEmpty(searchContent)) {
            setSearchData(searchContent, null)
            return
        }
        // The progress dialog is dismissed on both the success and the error path before the UI is
        // updated.
        dialogManager.showProgressDialog()
        holdTask(FollowModel.searchFans(searchContent)
            .subscribe({
                dialogManager.dismissProgressDialog()
                val fansList = it.data?.fansList
                // A response that is not a success shows its message and clears the result, the
                // same as a thrown error.
                if (it.isSuccess()) {
                    setSearchData(searchContent, generateAttentionInfo(fansList))
                } else {
                    toast(it.message)
                    setSearchData(searchContent, null)
                }
            }, {
                dialogManager.dismissProgressDialog()
                toast(it.message)
                setSearchData(searchContent, null)
            }))
    }

    private fun setSearchData(searchContent: String, attentionInfo: AttentionInfo?) {
        // Assigned before any view work so a failed or empty search also clears the previously
        // shown user, and confirm never shares a stale result.
        mAttentionInfo = attentionInfo
        val isEmpty = attentionInfo == null
        binding.includeItem.root.visibleOrInvisible(!isEmpty)
        binding.ivEmptyIcon.visibleOrInvisible(isEmpty)
        binding.tvEmptyContent.visibleOrInvisible(isEmpty)
        if (attentionInfo == null) {
            // Blank text picks the no-results message; otherwise the user-not-located one. For
            // example "  " is searched, and with no hit still shows the no-results text.
            binding.tvEmptyContent.text = getString(
                if (searchContent.isBlank()) com.misano.core.R.string.yq_No_search_results
                else com.misano.core.R.string.yq_The_user_could_not_be_located
            )
            return
        }
        ImageLoader.loadSimpleImage(_Activity, attentionInfo.nationalFlagUrl, binding.includeItem.itemIvNationalFlag)
        // The flag view is hidden when the URL is null or empty.
        binding.includeItem.itemIvNationalFlag.visibleOrGone(!attentionInfo.nationalFlagUrl.isNullOrEmpty())
        ImageLoader.loadSimpleImage(_Activity, attentionInfo.avatar, binding.includeItem.itemCivAvatar)
        binding.includeItem.let {
            it.itemTvName.maxWidth = SizeUtils.dp2px(100f)
            it.itemTvName.text = attentionInfo.nick
            it.tvAge.text = attentionInfo.age.toString()
            it.itemTvId.text = "ID:".plus(attentionInfo.erbanNo)
            // Only gender 2 counts as female; any other value, including 0, gets the boy icon and
            // the blue badge.
            val isFemale = attentionInfo.gender == 2
            it.ivSex.setImageResource(if (isFemale) com.yuanqi.hati.R.drawable.ic_girl else com.yuanqi.hati.R.drawable.ic_boy)
            it.sllAgeLayout.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (isFemale) "#FF36B5" else "#1FC2FF")).intoBackground()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // These keys must match the ones written in launch.
        mRoomUid = intent.getLongExtra("_roomUid", 0)
        mRoomTitle = intent.getStringExtra("_roomTitle") ?: ""
        mRoomCover = intent.getStringExtra("_roomCover") ?: ""
        // The confirm button in the included row is shown unconditionally; whether the row itself
        // shows depends on setSearchData.
        binding.includeItem.itemTvConfirm.visible()
    }

    override fun initViewsListener() {
        binding.tvSearch.setNoRepeatClick {
            search()
        }
        binding.includeItem.itemTvConfirm.setNoRepeatClick {
            if (mRoomUid <= 0) return@setNoRepeatClick
            val attentionInfo = mAttentionInfo ?: return@setNoRepeatClick
            dialogManager.showProgressDialog()
            // A fresh MainScope per tap, not bound to the activity, runs the send on the IO
            // dispatcher, then waits one second before switching to the main thread.
            MainScope().launch(Dispatchers.IO) {
                sendRoomShareMsg(mRoomUid, mRoomTitle, attentionInfo.uid.toString(), mRoomCover)
                delay(1000L)
                withContext(Dispatchers.Main) {
                    // The activity may have closed during the send and delay, so dialog and toast
                    // are skipped then.
                    if (isFinishing || isDestroyed) return@withContext
                    dialogManager.dismissProgressDialog()
                    toast(getString(com.misano.core.R.string.yq_Shared_Successfully))
                }
            }
        }
    }

    override fun observe() {
        // Only the search and done IME actions start a search and report the event as handled;
        // other actions return false and keep their default behaviour.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            val handled = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
            if (handled) {
                search()
            }
            handled
        }
    }

    override fun onDestroy() {
        binding.etInput.removeCallbacks(mSearchRunnable)
        super.onDestroy()
    }

    companion object {
        /**
         * Packs the room data under the keys initViews reads back; roomUid must be positive for
         * sharing to work.
         */
        fun launch(context: Context, roomUid: Long, roomTitle: String, roomCover: String) {
            ActivityUtils.startActivity(Intent(context, RoomShareSearchActivity::class.java).apply {
                putExtra("_roomUid", roomUid)
                putExtra("_roomTitle", roomTitle)
                putExtra("_roomCover", roomCover)
            })
        }
    }
}
