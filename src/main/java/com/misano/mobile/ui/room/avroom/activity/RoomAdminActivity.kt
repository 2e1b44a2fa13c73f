/*
 * Shows the current room's administrators and lets the user remove one. initViews sets up the list
 * with an empty view and a child-click handler, then calls load(). load() fetches the managers of
 * the room held by AvRoomDataManager and fills the adapter; it does nothing when no room info is
 * present. A confirmed removal calls markManagerList with mark=false, and on success the list is
 * fetched again rather than edited locally. Every request is registered through holdTask.
 */
package com.misano.mobile.ui.room.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonElement
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.LiveIMModel
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.CollectionUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRoomManagerListBinding
import com.misano.mobile.ui.room.avroom.adapter.RoomAdminAdapter
import com.misano.mobile.ui.room.model.NewRoomModel
import com.yuanqi.hati.R

class RoomAdminActivity : BaseActivityKt() {

    companion object{

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, RoomAdminActivity::class.java)
            context.startActivity(starter)
        }
    }
    /**
     * Inflated with no parent; initViewBinding hands its root to the base class as the content
     * view.
     */
    private val binding by lazy { ActivityRoomManagerListBinding.inflate(layoutInflater,null,false) }

    override fun initViewBinding(): ConstraintLayout {
       return binding.root
    }

    override fun onDestroy() {
        // Closes any confirm dialog still showing before the base teardown runs.
        dialogManager.dismiss()
        super.onDestroy()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackBtnListener { finish() }
        binding.toolbar.ivLeft.isAutoMirrored()
        binding.yqRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter.run {
            setEmptyView(LayoutInflater.from(this@RoomAdminActivity).inflate(R.layout.layout_empty_view,null).apply {
                findViewById<TextView>(R.id.yq_no_data_text).setText(com.misano.core.R.string.yq_No_administrator_set)
            })
        }
        // Removal is bound to child-view clicks, not whole-item clicks. Nothing happens when there
        // is no current room.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val roomMember = adapter.getItem(position) as IMChatRoomMember
            AvRoomDataManager.get().roomInfo?.let {  roomInfo ->
                val title = if (!TextUtils.isEmpty(roomMember.nick)) roomMember.nick else roomMember.account
                dialogManager.showConfirm(getString(com.misano.core.R.string.yq_str_hint),
                    getString(com.misano.core.R.string.yq_Are_you_sure_remove_manager,title),
                    true
                ) { markManagerList(roomInfo.roomId, roomMember.account, false) }
            }
        }
        binding.yqRecyclerView.adapter = mAdapter
        load()
    }


    private fun load(){
        AvRoomDataManager.get().roomInfo?.let {
            holdTask(NewRoomModel.getRoomManagers(it.roomId.toString())
                .compose(bindToLifecycle())
                .subscribe({chatRoomMemberList:List<IMChatRoomMember> ->
                    if (!CollectionUtils.isEmpty(chatRoomMemberList)) {
                        // Only a non-empty result replaces the shared manager list; an empty
                        // result leaves the earlier shared list in place, while querySuccess below
                        // still shows the empty list.
                        AvRoomDataManager.get().mRoomManagerList = chatRoomMemberList
                    }
                    querySuccess(chatRoomMemberList)
                },{
                    // A failed fetch clears the list, so the empty view appears.
                    mAdapter.setList(null)
                }))
        }
    }

    private fun markManagerList(roomId: Long, account: String?, mark: Boolean){

        // account!! throws when the account is null; mark=false asks the server to drop the
        // manager role.
        holdTask(LiveIMModel.markChatRoomManager(roomId.toString(), mark, account!!).subscribe { t: ServiceResult<JsonElement>?, error: Throwable? ->
            if (isEnd()) return@subscribe

            if (error == null && t != null) {

                if (t.isSuccess) {
                    operateSuccess(account)
                } else {
                    toast(t.message)
                }

            } else {
                // Covers a transport error and a null result; the message may be null.
                toast(error?.message)
            }
        })
    }
    private fun operateSuccess(uid: String) {
        // Re-fetches so the shown list matches the server after the change.
        load()
        toast(R.string.yq_successful)
    }
    private fun querySuccess(chatRoomMemberList: List<IMChatRoomMember>?) {
        mAdapter.setList(chatRoomMemberList)
    }
    /**
     * Property initializers run at construction, so the adapter already exists when initViews uses
     * it, even though it is declared last.
     */
    private var mAdapter: RoomAdminAdapter = RoomAdminAdapter()
}
