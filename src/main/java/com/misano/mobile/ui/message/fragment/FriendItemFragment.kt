/*
 * Shows a paged list of users for one of three tabs (friends, follows or fans), chosen by mType.
 * newInstance puts the tab into both the field and the arguments, and onInitArguments reads it
 * back from the arguments. initViews builds the adapter and the refresh and load-more listeners,
 * and all of them move mPage and call requestList. requestList picks the endpoint for the tab,
 * converts fan records into AttentionInfo rows and then either replaces or appends the list.
 * observe listens for hi and follow events that patch rows in place, then loads the first page;
 * mAdapter must already exist by then, because it is lateinit.
 */
package com.misano.mobile.ui.message.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.HiOptEvent
import com.misano.core.model.FollowModel
import com.misano.core.user.bean.AttentionInfo
import com.misano.core.user.bean.FansInfo
import com.misano.framework.fbChat
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseCommonFragment
import com.misano.mobile.databinding.FraFriendItemBinding
import com.misano.mobile.ui.im.IMModel
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.misano.mobile.utils.ext.addEmptyView
import com.misano.mobile.utils.ext.loadUrl
import com.misano.mobile.utils.register
import com.misano.mobile.view.MyRefreshHeader
import com.misano.mobile.view.SvipColorNickView
import com.netease.nim.uikit.NimUIKit
import com.yuanqi.hati.R
import io.reactivex.rxjava3.core.Single
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FriendItemFragment : BaseCommonFragment<FraFriendItemBinding>(
    { inflater, group -> FraFriendItemBinding.inflate(inflater, group, false) }
) {

    companion object {
        /**
         * These values match the branches in requestList, and any mType other than 0 or 1 is
         * served by the fans endpoint.
         */
        const val TAB_FRIEND = 0
        const val TAB_FOLLOW = 1 //我的关注
        const val TAB_FANS = 2 //我的粉丝
        private const val KEY_TYPE = "type"

        fun newInstance(type: Int): FriendItemFragment {
            val fragment = FriendItemFragment()
            fragment.mType = type
            // The tab is also stored in the arguments so that onInitArguments can restore it when
            // the framework rebuilds the fragment without calling newInstance.
            fragment.arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            return fragment
        }
    }

    var mType = 0

    // The page number starts at 1; page 1 replaces the adapter list, and any higher page is
    // appended to it.
    private var mPage: Int = 1
    private lateinit var mAdapter: ItemAdapter

    // This has an effect only on the fans tab, where it scans every row and clears the follow flag
    // on each row whose uid matches. Each match is redrawn on its own, and an empty list or no
    // match leaves everything unchanged.
    private fun canceledFollowed(likedUid: Long) {
        if (mType == TAB_FANS) {
            if (mAdapter.data.size > 0) {
                val size = mAdapter.data.size
                for (index in 0 until size) {
                    if (mAdapter.data[index].uid == likedUid) {
                        mAdapter.data[index].setFollowFlag(false)
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    // This mirrors canceledFollowed but sets the flag to true, and the other tabs ignore the
    // event.
    private fun followedSuccess(likedUid: Long) {
        if (mType == TAB_FANS) {
            if (mAdapter.data.size > 0) {
                val size = mAdapter.data.size
                for (index in 0 until size) {
                    if (mAdapter.data[index].uid == likedUid) {
                        mAdapter.data[index].setFollowFlag(true)
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    inner class ItemAdapter : BaseQuickAdapter<AttentionInfo, BaseViewHolder>(
        R.layout.item_friend_item
    ) {
        init {
            // Clicks on these child views go to setOnItemChildClickListener instead of the row
            // click listener.
            addChildClickViewIds(R.id.btn_tv, com.misano.core.R.id.auth_iv)
        }

        /**
         * This is the full bind for a row. A gender of 1 gets the bg_1fc2ff_6 background and the
         * ic_man icon, and any other value, including 0, gets bg_ff84c9_6 and ic_woman.
         */
        override fun convert(holder: BaseViewHolder, item: AttentionInfo) {
            holder.getView<ImageView>(R.id.avatar_iv).loadUrl(item.avatar)
            holder.getView<SvipColorNickView>(R.id.yq_name_tv)
                .setSvipNick(item.nick, item.vipLevel, com.misano.core.R.color.yq_color_262626)
            val tvSex = holder.getView<TextView>(R.id.iv_sex_and_age)
            val sex: Int = item.gender
            tvSex.text = item.age.toString()
            tvSex.setBackgroundResource(
                if (sex == 1) {
                    R.drawable.bg_1fc2ff_6
                } else {
                    R.drawable.bg_ff84c9_6
                }
            )
            val drawable = if (sex == 1) {
                R.drawable.ic_man
            } else {
                R.drawable.ic_woman
            }
            tvSex.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(tvSex.context, drawable), null, null, null
            )
            // getDimension returns pixels as a float, which is cut down to an int for the padding.
            tvSex.compoundDrawablePadding =
                tvSex.context.resources.getDimension(com.misano.core.R.dimen.dp_2).toInt()
            holder.setVisible(
                com.misano.core.R.id.auth_iv,
                item.verifyStatus == 1
            ) //1:已认证，0:未认证
            holder.setVisible(
                com.misano.core.R.id.online_iv,
                item.onlineStatus == 1
            )
            val btnTv = holder.getView<ImageView>(R.id.btn_tv)
            // A chatStatus of 1 shows the chat icon and any other value shows the hi icon; the
            // payload path below uses the same rule.
            btnTv.setImageResource(if (item.chatStatus == 1) R.drawable.ic_chat else R.drawable.ic_hi)
        }

        override fun convert(holder: BaseViewHolder, item: AttentionInfo, payloads: List<Any>) {
            // Partial update after a "hi" was sent: only the chat button changes
            when (payloads[0]) {
                "payloadHi" -> {
                    holder.getView<ImageView>(R.id.btn_tv)
                        .setImageResource(if (item.chatStatus == 1) R.drawable.ic_chat else R.drawable.ic_hi)
                }
                else -> super.convert(holder, item, payloads)
            }
        }
    }

    private fun requestList() {
        // The page is sent as a string, and the tab decides which of the three FollowModel calls
        // supplies it.
        val observable: Single<out ServiceResult<out List<AttentionInfo>>> = when (mType) {
            TAB_FRIEND -> FollowModel.getFriendList(mPage.toString())
            TAB_FOLLOW -> FollowModel.getFollowing(mPage.toString())
            // Fans come wrapped in a list holder; map them to AttentionInfo items
            else -> FollowModel.getFansList(mPage.toString())
                .flatMap { it ->
                    val result: ServiceResult<MutableList<AttentionInfo>> = ServiceResult()
                    // The code is copied across in every case, but data is set only on success, so
                    // a failed fans response reaches the subscriber without data; a successful
                    // response with a null or empty fansList yields an empty list.
                    result.setCode(it.code)
                    if (it.isSuccess) {
                        val newList: MutableList<AttentionInfo> = arrayListOf()
                        val fansList: List<FansInfo>? = it.data?.fansList
                        if (!fansList.isNullOrEmpty()) {
                            val size = fansList.size
                            for (index in 0 until size) {
                                val item = AttentionInfo()
                                item.avatar = fansList[index].avatar
                                item.setErbanNo(fansList[index].erbanNo)
                                item.nick = fansList[index].nick
                                item.uid = fansList[index].uid
                                item.setFollowFlag(fansList[index].followFlag)
                                item.setNationalFlagUrl(fansList[index].nationalFlagUrl)
                                item.setVipType(fansList[index].vipType)
                                item.setVipPicUrl(fansList[index].vipPicUrl)
                                item.setVipLevel(fansList[index].vipLevel)
                                item.setChatStatus(fansList[index].chatStatus)
                                item.setAge(fansList[index].age)
                                item.setOnlineStatus(fansList[index].onlineStatus)
                                item.setVerifyStatus(fansList[index].verifyStatus)
                                item.setGender(fansList[index].gender)
                                newList.add(item)
                            }
                        }
                        result.setData(newList)
                    }
                    return@flatMap Single.just(result)
                }
        }

        (observable.compose(bindToLifecycle())
            .subscribe({
                // Both indicators are stopped because this callback cannot tell whether a refresh
                // or a load-more started the request.
                mBinding.yqSmartRefreshLayout.finishRefresh()
                mBinding.yqSmartRefreshLayout.finishLoadMore()
                if (it.isSuccess) {
                    val data = it.data
                    if (mPage == 1) {
                        mAdapter.setList(data)
                    } else {
                        mAdapter.addData(data)
                    }

                    // A page with fewer than 20 rows is treated as the last one. For example, 7
                    // rows turns load-more off, while exactly 20 leaves it on, and the next page,
                    // if it comes back empty, then turns it off.
                    if (data.size < 20) {
                        mBinding.yqSmartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        mBinding.yqSmartRefreshLayout.setEnableLoadMore(true)
                    }
                } else if (mPage > 1) {
                    // When the server reports a failure, the page that onLoadMore advanced is
                    // rolled back. For example, if page 3 fails, mPage returns to 2, so the next
                    // load-more asks for 3 again; page 1 is never lowered.
                    mPage--
                }
            }, {
                // On error the indicators stop, the list is left as it was and a failed load-more
                // page is asked for again next time.
                mBinding.yqSmartRefreshLayout.finishRefresh()
                mBinding.yqSmartRefreshLayout.finishLoadMore()
                if (mPage > 1) mPage--
            })).hold()
    }

    override fun onInitArguments(arguments: Bundle?) {
        // With no arguments, the fragment falls back to the friends tab.
        mType = arguments?.getInt(KEY_TYPE) ?: 0
    }

    override fun initViews(view: View?) {
        mAdapter = ItemAdapter()

        mBinding.yqSmartRefreshLayout.setRefreshHeader(MyRefreshHeader(mContext))
        mBinding.yqSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh always starts from page 1, so the result replaces the list.
                mPage = 1
                requestList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and requestList undoes the step if the
                // request fails.
                mPage++
                requestList()
            }

        })
        mBinding.friendRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.friendRv.adapter = mAdapter
        mAdapter.addEmptyView()

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item: AttentionInfo = adapter.getItem(position) as AttentionInfo
            UserInfoMainActivity.start(mContext, item.uid)
            // The profile screen is opened first, and then fbChat is called on the adapter with
            // 5008.
            mAdapter.fbChat(5008)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AttentionInfo
            when (view.id) {
                R.id.btn_tv -> {
                    // A chatStatus of 1 opens a one-to-one session keyed by the uid as a string;
                    // otherwise IMModel.checkHi runs, and the HiOptEvent handled in observe is
                    // what later turns the row's button into chat.
                    if (item.chatStatus == 1) {
                        NimUIKit.startP2PSession(mContext, item.uid.toString())
                    } else {
                        IMModel.checkHi(this, dialogManager, item.uid)
                    }
                }
            }
        }
    }

    override fun observe() {
        register(RxBus.flowable(HiOptEvent::class.java)) {
            // Events that arrive before any data has loaded are dropped.
            if (mAdapter.data.isEmpty()) {
                return@register
            }
            for (index in 0 until mAdapter.data.size) {
                if (mAdapter.getItem(index).uid == it.targetId) {
                    mAdapter.getItem(index).setChatStatus(1)
                    // The "payloadHi" payload sends the update through the partial convert, which
                    // redraws only the button icon instead of rebinding the whole row.
                    mAdapter.notifyItemChanged(index, "payloadHi")
                }
            }
        }
        // Follow changes made anywhere are routed to the helpers, which change rows only on the
        // fans tab.
        register(RxBus.flowable(FollowOptEvent::class.java)) {
            if (it.isFollow) {
                followedSuccess(it.targetId)
            } else {
                canceledFollowed(it.targetId)
            }
        }

        // The first load happens here rather than in initViews; the page is reset so that the
        // result replaces whatever the adapter holds.
        mPage = 1
        requestList()
    }

}
