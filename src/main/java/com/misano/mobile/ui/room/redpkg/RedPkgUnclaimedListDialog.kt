/*
 * Shows a centered dialog that lists red packets, and each row's controls depend on the packet
 * status. Status 1 shows an open button, status 4 shows the coin amount and its icon, and status 0
 * shows a countdown view. Tapping the open button sends packets that are waiting to open through
 * RedPkgCore.getRedPkgInfo first; any other packet goes straight to RedPkgStatusDialog. An RxBus
 * subscription changes row beans in place when a refresh event names their packet id, and both
 * subscriptions are registered through hold.
 */
package com.misano.mobile.ui.room.redpkg

import android.content.Context
import android.text.Html
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.Constants
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.eventbus.RedPkgRefreshStatusEvent
import com.misano.core.impl.RedPkgCore
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRedPkgListLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.yuanqi.hati.R
import io.reactivex.rxjava3.functions.Consumer

class RedPkgUnclaimedListDialog(override val mContext: Context, private val list: List<RedPkgDetailsBean>) :
    BaseVBDialog<DialogRedPkgListLayoutBinding>(mContext, DialogRedPkgListLayoutBinding::inflate) {
    override val _dialogGravity = Gravity.CENTER

    override val _dialogAnimations: Int = R.style.dialog_anim_scale_style

    override var _dimAmount = 0.2f

    private val adapter: RedPkgListAdapter by lazy { RedPkgListAdapter() }

    override fun initListener() {
        // A tap on the root closes the dialog unless a child view with its own listener takes the
        // tap, such as the close icon or a row.
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // BaseQuickAdapter sends child clicks only for view ids registered this way, so the id has
        // to be added before the listener below can fire for it.
        adapter.addChildClickViewIds(R.id.item_tv_btn_open)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_tv_btn_open -> {
                    val data = adapter.getItem(position)
                    // A packet waiting to open is fetched again so that the status dialog gets
                    // fresh data. For any other status, the row's own bean is passed on.
                    if (Constants.isRedPkgWaitOpen(data.status)) {
                        hold(
                            RedPkgCore.getRedPkgInfo(data.redPacketId)
                                .subscribe(WaitOpenConsumer(this), ErrorConsumer(this))
                        )
                    } else {
                        RedPkgStatusDialog(ActivityUtils.getTopActivity(), data).show()
                        dismiss()
                    }
                }
            }
        }

        // This listener dismisses before it reads the item, while the open-button path reads the
        // item first. Both read from the adapter's data, which dismissing does not clear here.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            val data = adapter.getItem(position)
            RedPkgStatusDialog(ActivityUtils.getTopActivity(), data).show()
        }
    }

    /**
     * Passes a third argument worked out from the fetched status rather than the row's status. A
     * packet that has changed since the list was built is judged by its current state.
     */
    private class WaitOpenConsumer(val dialog: RedPkgUnclaimedListDialog) : Consumer<RedPkgDetailsBean> {
        @Throws(Exception::class)
        override fun accept(redPkgDetailsBean: RedPkgDetailsBean) {
            RedPkgStatusDialog(ActivityUtils.getTopActivity(), redPkgDetailsBean, Constants.isRedPkgWaitOpen(redPkgDetailsBean.status)).show()
            dialog.dismiss()
        }
    }

    private class ErrorConsumer(val dialog: RedPkgUnclaimedListDialog) : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(t: Throwable) {
            // A failed fetch only shows a toast with the error message, and the dialog stays open.
            dialog.toast(t.message)
        }
    }

    override fun initObserverListener() {
        hold(RxBus.flowable(RedPkgRefreshStatusEvent::class.java).subscribe {
            // Checks every row, so if a packet id appears twice, each copy gets the new status.
            // notifyItemChanged runs convert again for that row.
            adapter.data.forEachIndexed { index, bean ->
                if (bean.redPacketId == it.redPacketId) {
                    bean.status = it.status
                    adapter.notifyItemChanged(index)
                }
            }
        })
    }

    override fun initView() {
        val title =
            String.format(getString(com.misano.core.R.string.yq_rp_total_num_lucky_bags_in_the_room), list.size.toString())
        binding.tvTitle.text = Html.fromHtml(title)

        binding.rcv.run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = this@RedPkgUnclaimedListDialog.adapter
        }
        adapter.setList(list)
    }

    /*-------------------------------------------------- 适配器 ----------------------------------------------*/
    private inner class RedPkgListAdapter : BaseQuickAdapter<RedPkgDetailsBean, BaseViewHolder>(
        R.layout.item_red_pkg_list_layout
    ) {
        override fun convert(holder: BaseViewHolder, item: RedPkgDetailsBean) {
            ImageLoader.loadAvatarRound(context, item.avatar, holder.getView(R.id.item_civ_avatar))
            holder.setText(R.id.item_tv_name, item.nick)
            // 先隐藏所有 view
            holder.setGone(R.id.item_tv_btn_open, true)
            holder.setGone(R.id.item_tv_coin_number, true)
            holder.setGone(R.id.item_iv_coin_icon, true)
            with(holder.getView<RedPkgCountdownView>(R.id.item_tv_countdown)) {
                gone()
                isReceiveEvent = false
                startTime = item.startTime
                redPacketId = item.redPacketId
                text = ""
                // Only status 0 sets isReceiveEvent to true. Statuses other than 0, 1 and 4 show
                // just the avatar and the name.
                when (item.status) {
                    1 -> {
                        holder.setVisible(R.id.item_tv_btn_open, true)
                    }
                    4 -> {
                        holder.setVisible(R.id.item_tv_coin_number, true)
                        holder.setVisible(R.id.item_iv_coin_icon, true)
                        holder.setText(R.id.item_tv_coin_number, item.getCoin.toString())
                    }
                    0 -> {
                        visible()
                        isReceiveEvent = true
                    }
                    else -> {}
                }
            }
        }

    }
}
