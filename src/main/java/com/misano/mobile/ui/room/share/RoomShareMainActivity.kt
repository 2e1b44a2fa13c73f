/*
 * Lets the user pick up to ten users from a one-page list and send each of them a share message
 * for a room. The room's uid, id, title and cover come from the launch intent. A selection
 * listener is handed to the list fragment, and a running count plus a set of chosen user ids are
 * kept in step with that fragment's checkboxes. Confirming sends the messages on a background
 * coroutine, reports the share, then clears the selection on the main thread. The coroutine scope
 * is cancelled when the activity is destroyed.
 */
package com.misano.mobile.ui.room.share

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.misano.core.R
import com.misano.core.user.bean.AttentionInfo
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomShareMainLayoutBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.sendRoomShareMsg
import com.misano.mobile.view.SimpleFragmentStateAdapterList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomShareMainActivity : BaseActivityKt() {

    companion object {
        /**
         * The extras are read back in initViews under these same keys. A roomUid of zero or less
         * makes the confirm button show only an error toast.
         */
        fun launch(context: Context, roomUid: Long, roomId: Long, roomTitle: String, roomCover: String) {
            val intent = Intent(context, RoomShareMainActivity::class.java)
            intent.putExtra("_roomUid", roomUid)
            intent.putExtra("_roomId", roomId)
            intent.putExtra("_roomTitle", roomTitle)
            intent.putExtra("_roomCover", roomCover)
            ActivityUtils.startActivity(intent)
        }
    }

    private val binding by lazy {
        ActivityRoomShareMainLayoutBinding.inflate(layoutInflater)
    }

    /**
     * This count and userSet change together: every accepted add or remove in onSelectOpt updates
     * both, and inviteStyle(true) resets both.
     */
    private var mSelectedNum = 0 //已选数
    private val SELECTED_MAX_NUM = 10 // 设置邀请最大数
    var mRoomUid: Long = 0
    var mRoomId: Long = 0
    var mRoomTitle: String = ""
    var mRoomCover: String = ""
    private val userSet = mutableSetOf<Long>()
    private val shareScope = MainScope()

    private val followersFragment by lazy {
        RoomShareFragment.newInstance()
    }

    private fun initViewPager() {
        val fragments = ArrayList<RoomShareFragment>()
        followersFragment.mItemSelectListener = mItemSelectListener

        fragments.add(followersFragment)

        // The limit equals the page count, which is one here, so the only page stays alive.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.adapter = SimpleFragmentStateAdapterList(
            fragments,
            supportFragmentManager,
            lifecycle
        )
        binding.vp2.currentItem = 0
    }

    @SuppressLint("SetTextI18n")
    fun inviteStyle(isClearAll: Boolean) {
        if (isClearAll) {
            followersFragment.clearSelect()
            mSelectedNum = 0
            userSet.clear()
        }

        binding.tvCountStatistics.text = "$mSelectedNum/$SELECTED_MAX_NUM"
        binding.tvConfirm.alpha = if (userSet.isEmpty()) 0.4f else 1f
    }

    private val mItemSelectListener = object : IItemSelectListener {
        // The result tells the fragment whether to accept the change. It returns false when
        // deselecting an id that was never counted, when selecting at the limit (with a toast), or
        // when the id is already chosen. For example, with 10 chosen, an eleventh pick returns
        // false and the count stays 10.
        override fun onSelectOpt(isSelect: Boolean, item: AttentionInfo): Boolean {

            if (!isSelect) { //取消选择
                if (mSelectedNum > 0 && userSet.contains(item.uid)) {
                    mSelectedNum--
                    userSet.remove(item.uid)
                } else {
                    return false
                }
            } else {
                if (mSelectedNum >= SELECTED_MAX_NUM) { //最大数量判断
                    toast(getString(R.string.yq_Exceeding_the_share_limit))
                    return false
                } else if (userSet.contains(item.uid)) {
                    return false
                }

                mSelectedNum++
                userSet.add(item.uid)
            }

            inviteStyle(false)

            return if (mSelectedNum > SELECTED_MAX_NUM) {
                toast(getString(R.string.yq_Exceeding_the_share_limit))
                false
            } else {
                true
            }
        }

        override fun clearAllSelected() {
            inviteStyle(true)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mRoomUid = intent.getLongExtra("_roomUid", 0)
        mRoomId = intent.getLongExtra("_roomId", 0)
        // The elvis operator keeps the title and cover non-null when the extras are absent.
        mRoomTitle = intent?.getStringExtra("_roomTitle") ?: ""
        mRoomCover = intent?.getStringExtra("_roomCover") ?: ""

        initViewPager()
    }

    @SuppressLint("CheckResult")
    override fun initViewsListener() {
        binding.tvCancel.setNoRepeatClick { inviteStyle(true) }
        binding.tvConfirm.setNoRepeatClick {
            // With an empty set there is nothing to send, which matches the dimmed button.
            if (userSet.isEmpty()) return@setNoRepeatClick

            if (mRoomUid <= 0) {
                toast(getString(R.string.yq_some_error))
            } else {

                dialogManager.showProgressDialog()

                // On the IO dispatcher, one message is sent per chosen id in set order, then the
                // room share is reported. After a one-second wait, the code switches to Main to
                // close the dialog, reset the selection and show the success toast.
                shareScope.launch(Dispatchers.IO) {
                    userSet.forEach {
                        sendRoomShareMsg(mRoomUid, mRoomTitle, it.toString(), mRoomCover)
                    }

                    NewRoomModel.shareRoom(mRoomId).subscribe()

                    delay(1000)

                    withContext(Dispatchers.Main) {
                        dialogManager.dismissProgressDialog()
                        inviteStyle(true)
                        toast(getString(R.string.yq_Shared_Successfully))
                    }
                }
            }
        }
        binding.ivSearch.setNoRepeatClick {
            // The search screen receives the uid, title and cover, but not mRoomId.
            RoomShareSearchActivity.launch(
                this@RoomShareMainActivity,
                mRoomUid,
                mRoomTitle,
                mRoomCover
            )
        }
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun onDestroy() {
        // Cancelling first stops a pending send loop or delay, so it cannot reach the views after
        // the activity is gone.
        shareScope.cancel()
        super.onDestroy()
    }
}
