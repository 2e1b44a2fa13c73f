/*
 * Shows a room's red packet history as a three-column grid, loaded from RedPkgCore on first setup
 * and again on each pull-to-refresh. launch passes the room id through an intent extra that
 * initViews reads into mRoomId, which loadData depends on. A missing or non-positive id goes
 * straight to the empty state without a request. Tapping a packet still waiting to be opened
 * fetches fresh info before showing RedPkgStatusDialog. Other packets show the dialog from the
 * row's own data. A RedPkgReceivedEvent that carries a bean replaces the row at the event's
 * position.
 */
package com.misano.mobile.ui.room.redpkg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.Constants
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.eventbus.RedPkgReceivedEvent
import com.misano.core.impl.RedPkgCore
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRedPkgRecordLayoutBinding
import com.misano.mobile.databinding.LayoutRedPkgEmptyBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.register
import com.yuanqi.hati.R

/**
 * 红包记录
 * */
class RedPkgRecordActivity : BaseActivityKt() {
    private var mRoomId = 0L
    private val emptyView by lazy { LayoutRedPkgEmptyBinding.inflate(layoutInflater) }
    private val binding by lazy { ActivityRedPkgRecordLayoutBinding.inflate(layoutInflater, null, false) }
    private val adapter by lazy { RedPkgRecordAdapter() }

    companion object {

        fun launch(context: Context, roomId: Long) {
            val intent = Intent(context, RedPkgRecordActivity::class.java)
            // The "_roomId" key must match the one read in initViews, or the activity falls back
            // to 0 and shows the empty state.
            intent.putExtra("_roomId", roomId)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 空数据的处理
     * */
    private fun empty() {
        // The empty view is switched on only here and after a load returns nothing, so it stays
        // hidden while the first request is in flight.
        adapter.isUseEmpty = true
        adapter.setList(arrayListOf())
        // Called on the no-id and error paths too, so a pull-to-refresh spinner never stays stuck.
        binding.srl.finishRefresh()
    }

    private fun loadData() {
        if (mRoomId <= 0L) {
            empty()
            return
        }
        holdTask(
            RedPkgCore.hisRedPkgList(mRoomId)
                .subscribe(
                    {
                        val list = it
                        // Toggled on every result, so a refresh that returns rows hides an empty
                        // view left by an earlier empty load.
                        adapter.isUseEmpty = list.isEmpty()
                        adapter.setList(list)
                        binding.srl.finishRefresh()
                    },
                    {
                        empty()
                    })
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra yields 0, which loadData treats as having no room.
        mRoomId = intent.getLongExtra("_roomId", 0)
        binding.rcv.layoutManager = GridLayoutManager(_Activity, 3, GridLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter
        emptyView.root.let {
            adapter.setEmptyView(it)
            // Turned off right after it is attached so nothing shows until loadData decides the
            // list is empty.
            adapter.isUseEmpty = false
        }
        binding.toolbar.ivLeft.isAutoMirrored()
    }

    override fun initViewsListener() {
        adapter.addChildClickViewIds(R.id.item_tv_detail, R.id.item_iv_arrow)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val status = item.status

            // For a packet waiting to be opened, the row data is replaced by a fresh getRedPkgInfo
            // result, and its grid position goes to the dialog as well; a failed fetch only shows
            // the error message.
            if (Constants.isRedPkgWaitOpen(status)) {
                holdTask(
                    RedPkgCore.getRedPkgInfo(item.redPacketId).subscribe(
                        {
                            RedPkgStatusDialog(_Activity, it, false, position).show()
                        },
                        {
                            toast(it.message)
                        })
                )
            } else {
                RedPkgStatusDialog(ActivityUtils.getTopActivity(), item).show()
            }
        }
        binding.srl.setOnRefreshListener {
            loadData()
        }

        loadData()
    }

    override fun observe() {
        // The event's position indexes this adapter's list, and events whose bean is null are
        // ignored.
        register(RxBus.flowable(RedPkgReceivedEvent::class.java)) {
            it.bean?.let { bean ->
                adapter.setData(it.position, bean)
            }
        }
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    private inner class RedPkgRecordAdapter :
        BaseQuickAdapter<RedPkgDetailsBean, BaseViewHolder>(R.layout.item_red_pkg_record_layout) {
        override fun convert(holder: BaseViewHolder, item: RedPkgDetailsBean) {
            ImageLoader.loadAvatarRound(context, item.avatar, holder.getView(R.id.item_civ_avatar))
            holder.setText(R.id.item_tv_name, item.nick ?: "")
        }
    }
}
