/*
 * Shows the current room's contribution ranking. An automatic pull-to-refresh calls
 * getRoomRankList. setData then places the top three entries in fixed header slots, sends the rest
 * to the RecyclerView, and starts the countdown from rankTime. initViews also fetches last month's
 * ranking once into mTopLastList. That list is shown in a dialog when rankTvTimeStr is tapped.
 * Header taps index into mCurrTopList, so its order must match what setData displayed.
 */
package com.misano.mobile.ui.rank

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RankingXCInfo
import com.misano.core.eventbus.RankCountdownEvent
import com.misano.core.manager.AvRoomDataManager
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.rxInterval
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.FragmentRankContributionLayoutBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.view.SvipColorNickView
import org.greenrobot.eventbus.EventBus

/** 房间贡献榜**/
class RoomContributionRankActivity : BaseActivityKt(), View.OnClickListener{

    private val binding: FragmentRankContributionLayoutBinding by lazy {
        FragmentRankContributionLayoutBinding.inflate(layoutInflater, null, false)
    }
    private val adapter: RankAdapter by lazy { RankAdapter() }

    /**
     * Holds the whole current ranking, including the top three shown in the header. onClick reads
     * indices 0 to 2 from it.
     */
    private val mCurrTopList = mutableListOf<RankingXCInfo.ListBean>()
    /**
     * Filled once per screen and handed to the dialog as this same list. If the dialog opens
     * before the request succeeds, it shows placeholder slots.
     */
    private val mTopLastList = mutableListOf<RankingXCInfo.ListBean>()

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, RoomContributionRankActivity::class.java))
        }
    }

    override fun initViewBinding(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding.toolbar.ivLeft.setImageResource(com.yuanqi.hati.R.drawable.ic_white_back)
        binding.toolbar.setTitleColor(ContextCompat.getColor(this, com.misano.core.R.color.yq_white))
        binding.toolbar.ivLeft.isAutoMirrored()
        // The whole ranking arrives in one request, so only refresh is enabled.
        binding.srl.setEnableLoadMore(false)

        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter

        binding.imgAvatarOne.setOnClickListener(this)
        binding.tvNickOne.setOnClickListener(this)
        binding.imgAvatarTwo.setOnClickListener(this)
        binding.tvNickTwo.setOnClickListener(this)
        binding.imgAvatarThree.setOnClickListener(this)
        binding.tvNickThree.setOnClickListener(this)
        binding.rankTvTimeStr.setOnClickListener(this)

        (rxInterval { EventBus.getDefault().post(RankCountdownEvent()) }).hold()

        // Triggers the first load through the refresh listener, which calls getRoomRankList.
        binding.srl.autoRefresh()

        // 上月房间贡献榜
        val roomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
        // Falls back to 0 when there is no current room, and the request is still sent with that
        // id.
        val roomId = roomInfo?.roomId ?: 0L
        NewRoomModel.getRoomLevelRankLastMembers(3, 3, roomId)
                .subscribe({ resultInfo ->
                    mTopLastList.clear()
                    resultInfo.data?.list?.let { mTopLastList.addAll(it) }
                }, {

                }).hold()
    }

    override fun initViewsListener() {

        binding.srl.setOnRefreshListener { getRoomRankList() }
        // Adapter positions are 0-based within the rows after the top three, so position 0 is
        // fourth place.
        adapter.setOnItemClickListener { _, _, position ->
            UIHelper.showUserInfoAct(this, adapter.getItem(position).uid)
        }
    }

    override fun isStatusBarDarkFont() = false

    @SuppressLint("SetTextI18n")
    private fun startCountdown(endTime: Long) {
        // A missing result reaches here as 0 through setData, so the timer is stopped and a zeroed
        // time is shown instead of a stale end time.
        if (endTime <= 0L) {
            binding.rankTvTime.isStart = false
            binding.rankTvTime.endTime = 0L
            binding.rankTvTime.text = "00 : 00 : 00 : 00"
            return
        }
        binding.rankTvTime.endTime = endTime
        binding.rankTvTime.isStart = true
    }

    private fun setData(resultInfo: RankingXCInfo?) {
        // When isEnd() is true, nothing is updated, including the refresh indicator.
        if (isEnd()) return

        binding.srl.finishRefresh()
        startCountdown(resultInfo?.rankTime ?: 0)

        // 当月房间贡献榜
        val dataList = arrayListOf<RankingXCInfo.ListBean>()

        // Cleared before filling. A null result (the error path) therefore empties the header taps
        // and shows placeholders.
        mCurrTopList.clear()
        resultInfo?.list?.let { mCurrTopList.addAll(it) }

        var bean1: RankingXCInfo.ListBean? = null
        var bean2: RankingXCInfo.ListBean? = null
        var bean3: RankingXCInfo.ListBean? = null
        // Indices 0 to 2 go to the header and the rest go to the list. For example, 5 entries put
        // indices 3 and 4 into dataList, which are shown as ranks 4 and 5.
        mCurrTopList.forEachIndexed { index, bean ->
            when (index) {
                0 -> {
                    bean1 = bean
                }
                1 -> {
                    bean2 = bean
                }
                2 -> {
                    bean3 = bean
                }
                else -> {
                    dataList.add(bean)
                }
            }
        }

        // 标题
        binding.tvNickOne.setSvipNick(bean1?.nick ?: getString(com.misano.core.R.string.Top1),bean1?.vipLevel,com.yuanqi.hati.R.color.yq_color_white)
        binding.tvNickTwo.setSvipNick(bean2?.nick ?: getString(com.misano.core.R.string.Top2),bean2?.vipLevel,com.yuanqi.hati.R.color.yq_color_white)
        binding.tvNickThree.setSvipNick(bean3?.nick ?: getString(com.misano.core.R.string.Top3),bean3?.vipLevel,com.yuanqi.hati.R.color.yq_color_white)

        // 头像
        ImageLoader.loadDefaultAvatar(this, bean1?.avatar, binding.imgAvatarOne)
        ImageLoader.loadDefaultAvatar(this, bean2?.avatar, binding.imgAvatarTwo)
        ImageLoader.loadDefaultAvatar(this, bean3?.avatar, binding.imgAvatarThree)
        // 金币
        binding.tvGoldOne.text = bean1?.sumGold?.toString() ?: ""
        binding.tvGoldTwo.text = bean2?.sumGold?.toString() ?: ""
        binding.tvGoldThree.text = bean3?.sumGold?.toString() ?: ""

        // Scrolls to the top so a refreshed list starts at rank 4.
        binding.rcv.scrollToPosition(0)
        adapter.setList(dataList)
    }

    private fun getRoomRankList() {
        val roomInfo = AvRoomDataManager.get().getmCurrentRoomInfo()
        val roomId = roomInfo?.roomId ?: 0L
        NewRoomModel.getRoomLevelRankMembers(3, 3, roomId)
                .subscribe({ resultInfo ->
                    setData(resultInfo.data)
                }, {
                    // On failure, setData still runs, so the refresh indicator finishes and the
                    // screen resets to placeholders.
                    setData(null)
                }).hold()
    }

    override fun onClick(v: View?) {
        // Each branch checks the list size first, so tapping a placeholder slot does nothing
        // instead of indexing past the end.
        if (v == binding.tvNickOne || v == binding.imgAvatarOne) {
            // 标题1
            if (mCurrTopList.isNotEmpty())
                UIHelper.showUserInfoAct(this, mCurrTopList[0].uid)
        } else if (v == binding.tvNickTwo || v == binding.imgAvatarTwo) {
            // 标题2
            if (mCurrTopList.size > 1)
                UIHelper.showUserInfoAct(this, mCurrTopList[1].uid)
        } else if (v == binding.tvNickThree || v == binding.imgAvatarThree) {
            // 标题3
            if (mCurrTopList.size > 2)
                UIHelper.showUserInfoAct(this, mCurrTopList[2].uid)
        } else if (v == binding.rankTvTimeStr) {
            // 贡献榜的上月榜单
            RoomContributionLastMonthRankDialog(this, mTopLastList).show()
        }
    }

    /**
     * Renders ranks 4 and below, one row per entry after the top three.
     */
    private class RankAdapter : BaseQuickAdapter<RankingXCInfo.ListBean, BaseViewHolder>(com.yuanqi.hati.R.layout.item_rank_room_contribution_list) {

        override fun convert(holder: BaseViewHolder, item: RankingXCInfo.ListBean) {

            // Adds 4 because the adapter starts at fourth place. For example, position 2 shows
            // "6".
            holder.getView<AppCompatTextView>(com.yuanqi.hati.R.id.tv_rank).text = (holder.bindingAdapterPosition + 4).toString()
            ImageLoader.loadDefaultAvatar(context, item.avatar, holder.getView(com.yuanqi.hati.R.id.img_avatar))
            holder.getView<SvipColorNickView>(com.yuanqi.hati.R.id.tv_nick).setSvipNick(item.nick,item.vipLevel,com.misano.core.R.color.yq_white)
            holder.getView<TextView>(com.yuanqi.hati.R.id.tv_number).text = item.sumGold.toString()

            // Reassigned on each bind so a recycled row always opens its current item's profile.
            holder.itemView.setOnClickListener {
                UIHelper.showUserInfoAct(context, item.uid)
            }
        }
    }

}
