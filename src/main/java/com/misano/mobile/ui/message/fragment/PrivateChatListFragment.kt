/*
 * Keeps the adapter in step with the IM recent contacts and opens the team or P2P chat on a row
 * tap. A full query runs on every resume. Between resumes, the recent-contact observer merges
 * changed contacts into the current rows. Every time contacts are shown, their P2P ids are sent to
 * the socket; the reply arrives on RxBus as ChatIntimacyArrBean and rebinds rows by payload, as
 * each online-status event does. The observers registered in observe are removed in onDestroyView.
 */
package com.misano.mobile.ui.message.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.misano.core.eventbus.NimOnlineStatusEvent
import com.misano.core.im.custom.bean.ChatIntimacyArrBean
import com.misano.core.manager.SocketIOManager
import com.misano.framework.AppManager
import com.misano.framework.ext.associateById
import com.misano.framework.ext.visibleOrGoneView
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.ui.message.adapter.PrivateChatListNewAdapter
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.register
import com.netease.nim.uikit.databinding.NimRecentContactsBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The conversation list: the IM recent contacts, pinned sessions first and then the newest. Type 0
 * is the message tab, type 1 the dark panel inside a room. Intimacy comes from the user socket
 * (update_intimacy_val) for the P2P sessions shown, online state from the NIM online events.
 */
class PrivateChatListFragment : BaseCommonFragment<NimRecentContactsBinding>({ inflater, group ->
    NimRecentContactsBinding.inflate(inflater, group, false)
}) {

    // Read from the arguments in onInitArguments and handed to the adapter; it is 0 when absent.
    private var mType = 0
    private lateinit var mAdapter: PrivateChatListNewAdapter

    // Works on a copy of the rows. Each changed contact first removes any row with the same
    // contact id and session type and is then appended, so a new message from a listed contact
    // replaces its row instead of adding a second one. showContacts then re-sorts the list.
    private val mRecentObserver = Observer<List<RecentContact>> { changed ->
        if (!isReady() || changed.isNullOrEmpty()) return@Observer
        val all = mAdapter.data.toMutableList()
        changed.forEach { c ->
            all.removeAll { it.contactId == c.contactId && it.sessionType == c.sessionType }
            all.add(c)
        }
        showContacts(all)
        // Only the changed contacts are asked for intimacy, not the whole list.
        requestIntimacy(changed)
    }

    override fun onInitArguments(arguments: Bundle?) {
        mType = arguments?.getInt(KEY_TYPE) ?: 0
    }

    override fun initViews(view: View?) {
        mAdapter = PrivateChatListNewAdapter(lifecycleScope, mType)
        mBinding.yqRecyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.yqRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val recent = mAdapter.getItem(position)
            if (recent.sessionType == SessionTypeEnum.Team) {
                UIHelper.startTeamAct(context, recent.contactId)
            } else {
                UIHelper.startP2pAct(context, recent.contactId)
            }
        }
    }

    override fun observe() {
        EventBus.getDefault().register(this)
        // true registers the observer; onDestroyView passes false with this same instance, which
        // is why it is held in a field.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(mRecentObserver, true)
        register(RxBus.flowable(ChatIntimacyArrBean::class.java)) {
            // A reply without intimacyArr is dropped. Otherwise the id map is stored in AppManager
            // as P2P roles and given to the adapter.
            val map = it.intimacyArr?.associateById() ?: return@register
            AppManager.putP2pRoleByMap(map)
            mAdapter.setSessionChatInfoMap(map)
            // The payload rebinds only the intimacy part of every row.
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, PrivateChatListNewAdapter.PAYLOADS_INTIMACY_STATUS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up order and unread changes made while the fragment was
        // hidden.
        loadRecentContacts()
    }

    private fun loadRecentContacts() {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // The callback can arrive after the view is gone, so it is ignored unless
                    // isReady is true.
                    if (!isReady()) return
                    val list = result.orEmpty()
                    // The intimacy map is cleared on every full load and refilled by the next
                    // ChatIntimacyArrBean.
                    mAdapter.clearSessionChatInfoMap()
                    showContacts(list)
                    requestIntimacy(list)
                }
            })
    }

    private fun showContacts(list: List<RecentContact>) {
        val msgService = NIMClient.getService(MsgService::class.java)
        // The sort is stable. Pinned (true) comes before not pinned, then newer time first, so a
        // pinned contact from yesterday stays above an unpinned one from a minute ago.
        mAdapter.setList(list.sortedWith(compareByDescending<RecentContact> {
            msgService.isStickTopSession(it.contactId, it.sessionType)
        }.thenByDescending { it.time }))
        // The empty background shows only when there are no contacts.
        visibleOrGoneView(mBinding.emptyBg, list.isEmpty())
    }

    private fun requestIntimacy(list: List<RecentContact>) {
        // Team sessions and null ids are dropped, and the set removes duplicates. Nothing is sent
        // when no ids are left.
        val ids = list.filter { it.sessionType == SessionTypeEnum.P2P }.mapNotNull { it.contactId }.toSet()
        if (ids.isNotEmpty()) SocketIOManager.sendGetIntimacyInfoMsg(ids)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimOnlineStatusEvent(event: NimOnlineStatusEvent) {
        // The event's content is not read; the online part of every row is rebound.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount, PrivateChatListNewAdapter.PAYLOADS_ONLINE_STATUS)
    }

    override fun onDestroyView() {
        // The observers are removed before super, so no callback reaches the adapter after the
        // view is destroyed.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(mRecentObserver, false)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int): PrivateChatListFragment {
            val fragment = PrivateChatListFragment()
            // The type goes into the arguments so it survives recreation; onInitArguments reads it
            // back.
            fragment.arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            return fragment
        }
    }
}
