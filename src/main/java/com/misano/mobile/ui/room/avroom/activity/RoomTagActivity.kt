/*
 * Shows every room tag in a refreshable list and saves the chosen one as the room's tag. The
 * caller passes a type and the current tag id. When the list loads, that tag is preselected.
 * Tapping a row only moves the selection; nothing is sent until Save. Save sends the tag id and
 * type, posts the tag name on EventBus and closes. On failure the screen stays open with a toast.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.misano.core.eventbus.RefreshRoomTagNameEvent
import com.misano.core.home.TabInfo
import com.misano.core.model.RoomSettingModel
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomTagBinding
import com.misano.mobile.ui.room.avroom.adapter.RoomTagAdapter
import com.trello.rxlifecycle4.android.ActivityEvent
import com.yuanqi.hati.R
import org.greenrobot.eventbus.EventBus

/**
 * @Desc : 房间标签列表
 */
class RoomTagActivity : BaseActivityKt() {
    /**
     * Id of the tag to preselect, read from the "tabId" extra; 0 if it is missing.
     */
    private var mId = 0
    /**
     * Sent as the "type" field with the tag id; defaults to 3 when no extra is given.
     */
    private var mType = 3
    /**
     * Index into the adapter's list of the tag Save will send. It starts at 0, so the first tag is
     * sent if nothing matches mId and no row is tapped.
     */
    private var mPosition: Int = 0

    private val binding by lazy {
        ActivityRoomTagBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        /**
         * The tag id is stored under the "tabId" key, which is the key initViews reads back.
         */
        fun start(context: Context, type: Int , tagId:Int) {
            val intent = Intent(context, RoomTagActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("tabId", tagId)
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: RoomTagAdapter

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mType = intent?.getIntExtra("TYPE", 3) ?: 3
        mId = intent?.getIntExtra("tabId", 0) ?: 0
        binding.imgBack.setOnClickListener {
            finish()
        }
        mAdapter = RoomTagAdapter()
        mAdapter.setEmptyView(R.layout.layout_empty_view)
        binding.yqRecyclerView.adapter = mAdapter

        binding.yqRefreshLayout.setEnableLoadMore(false)
        // Load more is off because requestTagAll returns the whole list at once; pull to refresh
        // just loads it again.
        binding.yqRefreshLayout.setOnRefreshListener {
            requestTagAll()
        }
        requestTagAll()

        binding.tvSave.setOnClickListener {
            val list = mAdapter.data
            // If the list is empty or the index is past its end, the tap does nothing and no
            // loading dialog is shown.
            if (list.isNotEmpty() && mPosition < list.size) {
                dialogManager.showLoading()
                val tagId = list[mPosition].id
                val tagName = list[mPosition].name
                saveRoomTag(
                    mType.toString(),
                    tagId.toString(),
                    tagName
                )
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mPosition = position
            // The selection is set on the adapter and the whole list redraws, so the old row and
            // the new row both update.
            mAdapter.selectPosition = position
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Hides the loading dialog from a save that is still pending when the activity closes.
        dialogManager.dismissLoading()
        super.onDestroy()
    }

    private fun requestTagAll() {
        // The DESTROY binding stops a late response from touching views after the activity is
        // gone.
        holdTask(RoomSettingModel.requestTagAll()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                {
                    // A server refusal and a transport error both go to getFail, which shows a
                    // toast and stops the refresh spinner.
                    if (it.isSuccess) {
                        getSuccess(it.data)
                    } else {
                        getFail(it.message)
                    }
                },
                { getFail(it.message) }
            )
        )
    }

    private fun getSuccess(list: List<TabInfo>?) {
        binding.tvSave.isEnabled = true
        binding.yqRefreshLayout.finishRefresh()
        // For example, with ids [5, 8, 12] and mId 8, mPosition becomes 1. With no match, the
        // previous index is kept.
        val bean = list?.find { it.id == mId }
        if (bean != null) {
            mPosition = list.indexOf(bean)
            // The selection is set before setList so the rows draw already selected.
            mAdapter.selectPosition = mPosition
        }
        mAdapter.setList(list)
    }

    private fun getFail(error: String?) {
        ToastUtils.show(error)
        binding.yqRefreshLayout.finishRefresh()
    }

    fun saveRoomTag(type: String, tagId: String, tagName: String) {
        val map = HashMap<String, String>()
        map["tagId"] = tagId
        map["type"] = type
        holdTask(RoomSettingModel.updateRoomInfo(map)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                {
                    if (it.isSuccess) {
                        saveSuccess(tagName)
                    } else {
                        saveFail(it.message)
                    }
                },
                { saveFail(it.message) }
            )
        )
    }

    private fun saveSuccess(tagName: String) {
        dialogManager.dismissLoading()
        // Listeners receive the name, not the id, so they can show the new tag without another
        // request.
        EventBus.getDefault().post(RefreshRoomTagNameEvent(tagName))
        finish()
    }

    private fun saveFail(error: String?) {
        dialogManager.dismissLoading()
        ToastUtils.show(error)
    }
}
