/*
 * Shows one red packet's details: the sender's avatar and name, a summary line chosen by status,
 * and a list of receivers with their coins and times. launch puts the packet id in the intent;
 * initViews reads it inside a posted task, shows a loading dialog and requests the details from
 * RedPkgCore. On success setData fills the header and the adapter; on failure the list is simply
 * emptied. initViewsListener wires the app bar tint as the header collapses and the avatar clicks
 * that open user profiles.
 */
package com.misano.mobile.ui.room.redpkg

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.misano.core.bean.RedPkgDetailItemBean
import com.misano.core.bean.RedPkgDetailsBean
import com.misano.core.impl.RedPkgCore
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityRedPkgDetailsLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R
import kotlin.math.abs

class RedPkgDetailsActivity : BaseActivityKt() {

    /**
     * Inflated without a parent; its root is what initViewBinding returns.
     */
    private val binding by lazy { ActivityRedPkgDetailsLayoutBinding.inflate(layoutInflater, null, false) }

    private val adapter by lazy { RedPkgDetailsAdapter() }

    companion object {
        fun launch(context: Context, redPackId: Long) {
            val intent = Intent(context, RedPkgDetailsActivity::class.java)
            // The key must match the one read in initViews; a missing extra is read there as 0.
            intent.putExtra("_redPackId", redPackId)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initViewsListener() {
        // Tints the close icon and title by how far the bar has collapsed: above 30% of the scroll
        // range they turn black, otherwise white. Example: range 200 and offset -80 give 0.4, so
        // black.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val measuredHeight: Int =
                appBarLayout.getTotalScrollRange()
            val verOffset = abs(verticalOffset);        //正负问题处理
            // With a scroll range of 0 and an offset of 0 the ratio is NaN, which fails the > 0.3
            // test, so both stay white.
            if (verOffset <= measuredHeight) {
                val realX = verOffset.toFloat() / measuredHeight.toFloat()
                binding.yqIvClose.setColorFilter(if (realX > 0.3) Color.BLACK else Color.WHITE)
                binding.yqTvTitle.setTextColor(if (realX > 0.3) Color.BLACK else Color.WHITE)
            }
        })

        binding.civRedPkgUserAvatar.setNoRepeatClick {
            // The tag holds the sender uid set in setData; before data arrives it is null, so 0L
            // is used and the click does nothing.
            val uid = binding.tvRedPkgUserName.tag ?: 0L
            if (uid is Long && uid > 0) {
                UIHelper.showUserInfoAct(_Activity, uid)
            }
        }

        // Registering the avatar id is required for setOnItemChildClickListener to fire for that
        // view.
        adapter.addChildClickViewIds(R.id.item_civ_avatar)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_civ_avatar -> {
                    val item = adapter.getItem(position)
                    if (item.uid > 0) {
                        UIHelper.showUserInfoAct(_Activity, item.uid)
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.yqIvClose.setNoRepeatClick {
            finish()
        }
        binding.rcv.layoutManager = LinearLayoutManager(_Activity, LinearLayoutManager.VERTICAL, false)
        binding.rcv.adapter = adapter

        // Hidden until setData makes it visible after a successful load.
        binding.tvRedPkgBestWishes.invisible()

        // Defers the request to the view's message queue instead of running it inside initViews.
        binding.tvRedPkgBestWishes.post {

            dialogManager.showLoading()

            // A missing extra gives 0, and the request is still made with that id.
            val redPackId = intent.getLongExtra("_redPackId", 0L)

            holdTask(RedPkgCore.getRedPkgDetail(redPackId).subscribe({

                setData(it)

            }, {

                // Same guard that setData applies first, so both result paths stop before touching
                // the dialog or the views.
                if (isEnd()) return@subscribe

                dialogManager.dismissLoading()

                // On failure the list is emptied, and the header keeps its laid-out text while the
                // wishes view stays hidden.
                adapter.setList(arrayListOf<RedPkgDetailItemBean>())

            }))

        }

    }

    @SuppressLint("SetTextI18n")
    private fun setData(data: RedPkgDetailsBean) {

        if (isEnd()) return

        dialogManager.dismissLoading()

        binding.tvRedPkgBestWishes.visible()

        adapter.setList(data.hisList)

        ImageLoader.loadAvatarRound(_Activity, data.avatar, binding.civRedPkgUserAvatar)

        // Read back by the avatar click in initViewsListener, which opens a profile only for a
        // positive Long.
        binding.tvRedPkgUserName.tag = data.uid

        binding.tvRedPkgUserName.text = data.nick

        // Reset on every call because status 3 switches it to CENTER.
        binding.tvRedPkgDetailsInfo.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // Statuses 0, 1, 4 and any unknown value all show the received count as num/total, e.g.
        // 3/10; status 2 shows only the total; status 3 shows the expired text with num/total,
        // centred.
        when (data.status) {

            0,
            1 -> {
                var format = java.lang.String.format(
                    getString(com.misano.core.R.string.yq_rp_received_already),
                    "${data.num}/${data.total}"
                )

                binding.tvRedPkgDetailsInfo.text = format
            }

            2 -> {
                var format = java.lang.String.format(
                    getString(com.misano.core.R.string.yq_rp_totally_num_red_envelopes),
                    data.total.toString()
                )

                binding.tvRedPkgDetailsInfo.text = format
            }

            3 -> {

                binding.tvRedPkgDetailsInfo.gravity = Gravity.CENTER
                var format = java.lang.String.format(
                    getString(com.misano.core.R.string.yq_rp_this_red_envelope_has_expired_x_received_already),
                    "${data.num}/${data.total}"
                )

                binding.tvRedPkgDetailsInfo.text = format
            }

            4 -> {
                var format = java.lang.String.format(
                    getString(com.misano.core.R.string.yq_rp_received_already),
                    "${data.num}/${data.total}"
                )

                binding.tvRedPkgDetailsInfo.text = format
            }
            else -> {
                var format = java.lang.String.format(
                    getString(com.misano.core.R.string.yq_rp_received_already),
                    "${data.num}/${data.total}"
                )

                binding.tvRedPkgDetailsInfo.text = format
            }
        }

    }

    override fun initViewBinding(): CoordinatorLayout {
        return binding.root
    }

    inner class RedPkgDetailsAdapter :
        BaseQuickAdapter<RedPkgDetailItemBean, BaseViewHolder>(R.layout.item_red_pkg_details_layout) {

        override fun convert(holder: BaseViewHolder, item: RedPkgDetailItemBean) {

            ImageLoader.loadAvatarRound(
                context,
                item.avatar,
                holder.getView<ImageView>(R.id.item_civ_avatar)
            )

            // A null nick shows as empty text.
            holder.setText(R.id.item_tv_name, item.nick ?: "")
            holder.setText(R.id.item_tv_coin_number, item.getCoin.toString())
            holder.setText(
                R.id.item_tv_time,
                TimeUtils.millis2String(item.receiveTime, "MM-dd  HH:mm")
            )

            // The lucky text and icon are shown only for a lucky receiver and are removed from the
            // layout otherwise.
            holder.setGone(R.id.item_tv_lucky_txt, !item.lucky)
            holder.setGone(R.id.item_iv_lucky_icon, !item.lucky)

        }
    }

}
