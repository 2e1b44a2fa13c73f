/*
 * Shows one room ranking page: it reads the ranking kind, period tab and room id from its
 * arguments, fetches the ranking through NewRoomModel, and splits the result into a three-slot
 * podium header and a list adapter for the remaining entries. Pull-to-refresh re-runs the same
 * fetch, and each success rebuilds the podium, re-registers avatar attach listeners kept in each
 * avatar's tag, and restarts the countdown on rankTvTime. A failure ends the refresh, hides the
 * timer and shows the message as a toast. Tapping a podium avatar or nickname posts a user-info
 * event carrying that entry's ctrbUid.
 */
package com.misano.mobile.ui.room.avroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.bean.RankingXCInfo
import com.misano.core.eventbus.RoomShowUserInfoDialogEvent
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.DensityUtils
import com.misano.framework.utils.ToastUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.LayoutHeaderRoomRankThreeBinding
import com.misano.mobile.databinding.RoomRankPageLayoutBinding
import com.misano.mobile.ui.room.avroom.adapter.RoomRankDetailsAdapter
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.transformToW
import com.misano.mobile.view.CusTaillightView
import com.misano.mobile.view.SvipColorNickView
import com.misano.mobile.view.widget.HeadWearImageView
import com.yuanqi.hati.R

/**
 * 房间排行榜  每日 每周 每月 经验 魅力
 */

class RoomRankDetailsFragment : BaseFragmentKt(), View.OnClickListener {
    /**
     * The TYPE_* values are compared with mType to choose which level badge the podium shows. The
     * TAG_* values name the daily, weekly and monthly period tabs.
     */
    companion object {
        const val TYPE_EXPER = 1
        const val TYPE_CHARM = 2

        //每日
        const val TAG_DAILY = 1

        //每周
        const val TAG_WEEKLY = 2

        //每月
        const val TAG_MONTHLY = 3

        @JvmStatic
        fun newInstance(type: Int, dataType: Int, roomId: Long): RoomRankDetailsFragment {
            val args = Bundle()
            val fragment = RoomRankDetailsFragment()
            args.putInt("TYPE", type)
            args.putInt("tabId", dataType)
            args.putLong("ROOM_UID", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and used by every later view step, so it must not be touched before
     * the view exists.
     */
    private lateinit var binding: RoomRankPageLayoutBinding

    private lateinit var mAdapter: RoomRankDetailsAdapter
    /**
     * Inflated once in initViews and handed to the adapter as its header on each non-empty result,
     * so its three slots are reused across refreshes.
     */
    private lateinit var headBinding: LayoutHeaderRoomRankThreeBinding
    /**
     * Holds up to three entries from the last success, in rank order; index 0, 1 and 2 map to the
     * one, two and three layouts, and onClick reads it to find the tapped user.
     */
    private val mTopList: MutableList<RankingXCInfo.ListBean> = mutableListOf()
    /**
     * Ranking kind from the arguments; the default 1 equals TYPE_EXPER.
     */
    private var mType = 1
    private var mDataType = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomRankPageLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun countdownEnd() {
        // When isEnd() reports true the timer view is left as it is.
        if (isEnd()) {
            return
        }
        // Clearing the callback first stops a later finish of this countdown from calling back
        // into this method.
        binding.rankTvTime.callback = null
        binding.rankTvTime.isStart = false
        binding.rankTvTime.endTime = 0
        binding.rankTvTime.setText("00 : 00 : 00 : 00")
    }

    override fun initViews(view: View?) {
        // Without a context no views are set up and no request is made.
        val activity = context ?: return
        mType = arguments?.getInt("TYPE", 1) ?: 1
        mDataType = arguments?.getInt("tabId", 1) ?: 1
        val roomId = arguments?.getLong("ROOM_UID", 0L) ?: 0L
        // Only pull-to-refresh is offered, because each fetch returns the whole ranking.
        binding.yqRefreshLayout.setEnableLoadMore(false)
        binding.yqRecyclerView.layoutManager = LinearLayoutManager(
            activity
        )
        mAdapter = RoomRankDetailsAdapter(mType)
        binding.yqRecyclerView.adapter = mAdapter
        // Inflated without a parent because the adapter attaches it as a header.
        headBinding = LayoutHeaderRoomRankThreeBinding.inflate(
            layoutInflater, null, false
        )
        headBinding.oneLayout.yqImgAvatar.setOnClickListener(this)
        headBinding.oneLayout.yqTvNick.setOnClickListener(this)

        headBinding.twoLayout.yqImgAvatar.setOnClickListener(this)
        headBinding.twoLayout.yqTvNick.setOnClickListener(this)

        headBinding.threeLayout.yqImgAvatar.setOnClickListener(this)
        headBinding.threeLayout.yqTvNick.setOnClickListener(this)


        // The second and third avatars are forced to 80dp, while the first keeps the size from its
        // layout.
        var layoutParams = headBinding.twoLayout.yqImgAvatar.layoutParams
        layoutParams.height = SizeUtils.dp2px(80f)
        layoutParams.width = SizeUtils.dp2px(80f)
        headBinding.twoLayout.yqImgAvatar.layoutParams = layoutParams

        layoutParams = headBinding.threeLayout.yqImgAvatar.layoutParams
        layoutParams.height = SizeUtils.dp2px(80f)
        layoutParams.width = SizeUtils.dp2px(80f)
        headBinding.threeLayout.yqImgAvatar.layoutParams = layoutParams

        // The refresh reuses the roomId captured here along with the current mDataType and mType.
        binding.yqRefreshLayout.setOnRefreshListener { getRoomRankList(mDataType, mType, roomId) }
        getRoomRankList(mDataType, mType, roomId)
    }

    private fun getRoomRankList(dataType: Int, type: Int, roomId: Long) {
        // A response whose isSuccess is false is routed, together with its message, to the same
        // failure path as a stream error.
        val disposable = NewRoomModel.getRoomOnlineMembers(dataType, type, roomId)
            .subscribe(
                {
                    val result = it as ServiceResult<RankingXCInfo>
                    if (result.isSuccess) {
                        getRankListSuccess(result.data)
                    } else {
                        getRankListFail(result.message)
                    }
                }, {
                    val throwable = it as Throwable
                    getRankListFail(throwable.message)
                    throwable.printStackTrace()
                })
        holdTask(disposable)
    }

    private fun getRankListSuccess(resultInfo: RankingXCInfo) {
        binding.yqRefreshLayout.finishRefresh()
        binding.yqRefreshLayout.finishLoadMore()
        // Before the new data is bound, the listeners stored by the previous setTopViewState calls
        // are detached. Otherwise every refresh would add another listener, and old listeners
        // would reload the previous user's avatar whenever the view is reattached.
        mTopList.clear()
        removeOnAttachListener(headBinding.oneLayout.yqImgAvatar)
        removeOnAttachListener(headBinding.twoLayout.yqImgAvatar)
        removeOnAttachListener(headBinding.threeLayout.yqImgAvatar)

        // A null list is handled the same way as an empty one.
        val list = resultInfo.list ?: mutableListOf()
        if (list.isEmpty()) {
            // With no entries, the header is removed and only the empty view remains.
            mAdapter.setEmptyView(R.layout.layout_empty_view)
            mAdapter.removeAllHeaderView()
            mAdapter.setList(list)
        } else {
            mAdapter.setHeaderView(headBinding.root)
            val tempList = mutableListOf<RankingXCInfo.ListBean>()
            // Entries at indices 0 to 2 go to the podium and the rest go to the list; for example,
            // 5 entries give 3 podium entries and a list of 2.
            list.forEachIndexed { index, listBean ->
                when (index) {
                    0 -> mTopList.add(list[0])
                    1 -> mTopList.add(list[1])
                    2 -> mTopList.add(list[2])
                    else -> tempList.add(listBean)
                }
            }

            // Here mTopList holds 1 to 3 entries. Unused slots are made invisible rather than
            // gone, so the podium keeps its shape.
            when (mTopList.size) {
                1 -> {
                    setTopViewState(
                        mTopList[0], headBinding.oneLayout.yqImgAvatar,
                        headBinding.oneLayout.yqImgTag,
                        headBinding.oneLayout.yqTvNick,
                        headBinding.oneLayout.yqImgGold,
                        headBinding.oneLayout.yqTvGold,
                        headBinding.oneLayout.yqCusTaillightView
                    )
                    visible(headBinding.oneLayout.root)
                    invisible(headBinding.twoLayout.root)
                    invisible(headBinding.threeLayout.root)
                }
                2 -> {
                    setTopViewState(
                        mTopList[0], headBinding.oneLayout.yqImgAvatar,
                        headBinding.oneLayout.yqImgTag,
                        headBinding.oneLayout.yqTvNick,
                        headBinding.oneLayout.yqImgGold,
                        headBinding.oneLayout.yqTvGold,
                        headBinding.oneLayout.yqCusTaillightView
                    )
                    visible(headBinding.oneLayout.root)
                    setTopViewState(
                        mTopList[1], headBinding.twoLayout.yqImgAvatar,
                        headBinding.twoLayout.yqImgTag,
                        headBinding.twoLayout.yqTvNick,
                        headBinding.twoLayout.yqImgGold,
                        headBinding.twoLayout.yqTvGold,
                        headBinding.twoLayout.yqCusTaillightView
                    )
                    visible(headBinding.twoLayout.root)
                    invisible(headBinding.threeLayout.root)
                }
                3 -> {
                    setTopViewState(
                        mTopList[0], headBinding.oneLayout.yqImgAvatar,
                        headBinding.oneLayout.yqImgTag,
                        headBinding.oneLayout.yqTvNick,
                        headBinding.oneLayout.yqImgGold,
                        headBinding.oneLayout.yqTvGold,
                        headBinding.oneLayout.yqCusTaillightView
                    )
                    visible(headBinding.oneLayout.root)
                    setTopViewState(
                        mTopList[1], headBinding.twoLayout.yqImgAvatar,
                        headBinding.twoLayout.yqImgTag,
                        headBinding.twoLayout.yqTvNick,
                        headBinding.twoLayout.yqImgGold,
                        headBinding.twoLayout.yqTvGold,
                        headBinding.twoLayout.yqCusTaillightView
                    )
                    visible(headBinding.twoLayout.root)
                    setTopViewState(
                        mTopList[2], headBinding.threeLayout.yqImgAvatar,
                        headBinding.threeLayout.yqImgTag,
                        headBinding.threeLayout.yqTvNick,
                        headBinding.threeLayout.yqImgGold,
                        headBinding.threeLayout.yqTvGold,
                        headBinding.threeLayout.yqCusTaillightView
                    )
                    visible(headBinding.threeLayout.root)
                }
            }
            // Lets the header show together with the adapter's empty view whenever there is at
            // least one podium entry.
            mAdapter.headerWithEmptyEnable = mTopList.isNotEmpty()
            if (tempList.isEmpty() && mTopList.isEmpty()) {
                mAdapter.setEmptyView(R.layout.layout_empty_view)
            } else {
                mAdapter.removeEmptyView()
            }
            // The adapter receives only the entries ranked fourth and below; with exactly 3
            // entries, the header appears above an empty list.
            mAdapter.setList(tempList)
        }

        //配置倒计时
        startCountdown(resultInfo.rankTime)

        // Visibility is decided when this runs one second later, using isEnd() at that moment.
        binding.rankTvTime.postDelayed({
            if (!isEnd()) {
                visible(binding.rankTvTime)
                visible(binding.tvTimeDes)
            }
        }, 1000)

    }

    private fun setTopViewState(
        info: RankingXCInfo.ListBean,
        avatarView: HeadWearImageView,
        imgTag: ImageView,
        tvNick: SvipColorNickView,
        imgGold: ImageView,
        tvGold: TextView,
        cusTaillightView: CusTaillightView
    ) {
        avatarView.isNeedChangeSize = false
        val tagExper = info.experLevelPic
        val tagCharm = info.charmLevelPic
        // Only TYPE_EXPER shows the experience badge, and any other mType shows the charm badge.
        // An empty URL hides the badge but keeps its space, and ic_default_charm serves as both
        // placeholder and error image.
        if (mType == TYPE_EXPER) {
            if (!TextUtils.isEmpty(tagExper)) {
                visible(imgTag)
                ImageLoader.loadImageWithPlaceholderAndError(
                    context,
                    tagExper,
                    imgTag,
                    R.drawable.ic_default_charm
                )
            } else {
                invisible(imgTag)
            }
        } else {
            if (!TextUtils.isEmpty(tagCharm)) {
                visible(imgTag)
                ImageLoader.loadImageWithPlaceholderAndError(
                    context,
                    tagCharm,
                    imgTag,
                    R.drawable.ic_default_charm
                )
            } else {
                invisible(imgTag)
            }
        }

        tvNick.setSvipNick(info.nick, info.vipLevel, R.color.yq_color_F7DA7A)
        // The cast requires the gold icon's parent to be a ConstraintLayout; any other parent
        // makes it throw.
        val imageParams = imgGold.layoutParams as ConstraintLayout.LayoutParams
        imgGold.setImageResource(R.drawable.ic_coin_small_1)
        imageParams.height = DensityUtils.dp2px(20.0f)
        imgGold.layoutParams = imageParams
        // A sumGold of zero or less is shown as "--", and a positive amount is formatted by
        // transformToW.
        tvGold.text =
            if (info.sumGold > 0) info.sumGold.transformToW() else "--"
        cusTaillightView.setTaillightList(info.taillightList)
        // The avatar and headwear are loaded on attach and the SVGA state is reset on detach, so a
        // header that scrolls away and back reloads its animation.
        val attachStateChangeListener: View.OnAttachStateChangeListener =
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    avatarView.setUserAvatarStyle(info.avatar, info.headwearVggUrl, info.headwearUrl)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    avatarView.resetSvgaState()
                }
            }
        avatarView.addOnAttachStateChangeListener(
            attachStateChangeListener
        )
        // A listener added to a view that is already attached does not fire until the next attach,
        // so the avatar is loaded directly here.
        if (avatarView.isAttachedToWindow) {
            avatarView.setUserAvatarStyle(info.avatar, info.headwearVggUrl, info.headwearUrl)
        }
        // The listener is kept in the view's tag so that removeOnAttachListener can find and
        // detach it on the next success.
        avatarView.setTag(attachStateChangeListener)
    }

    //配置倒计时
    private fun startCountdown(rankTime: Long) {
        // If the remaining time is not positive, the timer is not started.
        if (rankTime <= 0) {
            countdownEnd()
            return
        }
        binding.rankTvTime.endTime = rankTime
        binding.rankTvTime.isStart = true
        // When the countdown reaches its end, countdownEnd resets the display to zeros.
        binding.rankTvTime.callback = Runnable {
            countdownEnd()
        }
    }

    /**
     * The header and list from the last success stay on screen; only the timer and its label are
     * hidden.
     */
    private fun getRankListFail(error: String?) {
        binding.yqRefreshLayout.finishRefresh()
        binding.yqRefreshLayout.finishLoadMore()
        invisible(binding.rankTvTime)
        invisible(binding.tvTimeDes)
        ToastUtils.show(error)
    }

    override fun onDestroyView() {
        // Clearing the callback before the view goes away means a countdown that finishes later no
        // longer calls countdownEnd.
        binding.rankTvTime.callback = null
        super.onDestroyView()
        ILogUtils.log("xxxx---- ")
    }

    private fun removeOnAttachListener(avatarView: View) {
        val attachStateChangeListener = avatarView.tag
        // Tags that are null or not an attach listener are ignored, and the tag itself is left in
        // place; it is replaced on the next setTopViewState.
        if (null != attachStateChangeListener && attachStateChangeListener is View.OnAttachStateChangeListener) {
            avatarView.removeOnAttachStateChangeListener(
                attachStateChangeListener
            )
        }
    }

    override fun onClick(v: View?) {
        // Views are matched by identity, and each branch checks the size of mTopList so that a tap
        // on an empty slot posts nothing.
        when (v) {
            headBinding.oneLayout.yqImgAvatar,
            headBinding.oneLayout.yqTvNick -> {
                if (mTopList.size != 0) {
                    val uid = mTopList[0].ctrbUid
                    RxBus.post(RoomShowUserInfoDialogEvent(uid.toLong()))
                }
            }
            headBinding.twoLayout.yqImgAvatar,
            headBinding.twoLayout.yqTvNick -> {
                if (mTopList.size > 1) {
                    val uid = mTopList[1].ctrbUid
                    RxBus.post(RoomShowUserInfoDialogEvent(uid.toLong()))
                }
            }
            headBinding.threeLayout.yqImgAvatar,
            headBinding.threeLayout.yqTvNick -> {
                if (mTopList.size > 2) {
                    val uid = mTopList[2].ctrbUid
                    RxBus.post(RoomShowUserInfoDialogEvent(uid.toLong()))
                }
            }
        }
    }
}
