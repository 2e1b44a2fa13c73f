/*
 * Shows the reward dialog for one rocket sequence. initView sets the level icon and label, then
 * either claims at once (status 1 with isGet) or shows the waiting layout, whose open button
 * starts the claim. A claim calls GiftRocketCore.giftRocketGet, switches to the result layout and
 * runs block on both success and error. openResult flattens the three prize lists into title rows
 * (type 1) and prize rows (type 2) for a two-column grid, where title rows span both columns.
 */
package com.misano.mobile.ui.room.rocket

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.GiftRocketDetailBean
import com.misano.core.bean.GiftRocketResultVO
import com.misano.core.bean.GiftRocketSequenceBean
import com.misano.core.eventbus.RoomRefreshGiftRocketListEvent
import com.misano.core.impl.GiftRocketCore
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGiftRocketRewardLayoutBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.getRocketLevelImg
import com.misano.mobile.utils.ext.setNoRepeatClick

import org.greenrobot.eventbus.EventBus

class GiftRocketRewardDialog(
    private val mActivity: Activity,
    private val isGet: Boolean = false,
    private val currBean: GiftRocketSequenceBean,
    private val block: () -> Unit
) :
    BaseVBDialog<DialogGiftRocketRewardLayoutBinding>(
    mActivity, DialogGiftRocketRewardLayoutBinding::inflate
) {

    override var _dialogIsCancelable: Boolean = true

    override var _dimAmount: Float = 0.2f

    private val adapter: GiftRocketRewardAdapter by lazy { GiftRocketRewardAdapter() }

    /**
     * Both callbacks dismiss the wait indicator and invoke block. The refresh event is posted only
     * when a response arrives, even if that response reports failure, in which case openResult
     * shows the missed state. A null rocketSequence is sent as an empty string.
     */
    private fun getRocket() {
        showWait()
        hold(
            GiftRocketCore.giftRocketGet(currBean.rocketSequence ?: "").subscribe({
                dismissWait()
                EventBus.getDefault().post(RoomRefreshGiftRocketListEvent())
                openResult(it.isSuccess, it.data)
                if (!it.isSuccess) {
                    toast(it.message)
                }
                block()
            }, {
                dismissWait()
                toast(it.message)
                block()
            })
        )
    }

    private fun initGiftRcv() {
        binding.rcvGift.run {
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.orientation = RecyclerView.VERTICAL
            // With 2 spans, a type 1 title fills a whole row and type 2 prizes sit two per row.
            // For example, a title followed by three prizes lays out as a title row, a row of two
            // prizes, and a row of one.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Title rows span both columns
                    val item = this@GiftRocketRewardDialog.adapter.getItem(position)
                    return if (item.itemType == 1) {
                        2
                    } else {
                        1
                    }
                }
            }
            layoutManager = gridLayoutManager
            this.adapter = this@GiftRocketRewardDialog.adapter
        }
    }

    /**
     * The result layout is shown on every path. The prize grid is filled only when the call
     * succeeded, data is non-null and at least one list has entries; otherwise it falls through to
     * the missed title and empty image. Sections are added in a fixed order: top contributor, then
     * detonator, then regular. Each section gets a title row only if its list is non-empty.
     */
    private fun openResult(isSuccess: Boolean, data: GiftRocketDetailBean?) {
        binding.ivRocketIcon.gone()
        binding.statusOpenWaitLayout.gone()
        binding.statusResultLayout.visible()
        binding.tvResultOk.visible()
        if (isSuccess && data != null) {
            binding.tvResultTitle.text =
                getString(R.string.yq_rocket_gift_win_congratulation_you_got)
            binding.rcvGift.visible()
            binding.ivGiftEmpty.invisible()
            val data_ = ArrayList<GiftRocketResultVO>()
            if (data.maxContributorPrizesList.isNotEmpty()) {
                data_.add(GiftRocketResultVO(1).apply {
                    title = getString(R.string.yq_rocket_gift_top_contributor_reward)
                })
                data.maxContributorPrizesList.iterator().forEach {
                    data_.add(GiftRocketResultVO(2).apply {
                        bean = it
                    })
                }
            }
            if (data.detonatorPrizesList.isNotEmpty()) {
                data_.add(GiftRocketResultVO(1).apply {
                    title = getString(R.string.yq_rocket_Rocket_Detonator_Reward)
                })
                data.detonatorPrizesList.iterator().forEach {
                    data_.add(GiftRocketResultVO(2).apply {
                        bean = it
                    })
                }
            }
            if (data.poolPrizesList.isNotEmpty()) {
                data_.add(GiftRocketResultVO(1).apply {
                    title = getString(R.string.yq_rocket_Regular_Reward)
                })
                data.poolPrizesList.iterator().forEach {
                    data_.add(GiftRocketResultVO(2).apply {
                        bean = it
                    })
                }
            }

            // Returning here skips the fallback below. A success in which all three lists are
            // empty still reaches the fallback.
            if (data_.isNotEmpty()) {
                adapter.setList(data_)
                return
            }
        }
        binding.tvResultTitle.text = getString(R.string.yq_rocket_gift_win_oops_you_missed_this_time)
        binding.rcvGift.invisible()
        binding.ivGiftEmpty.visible()
    }

    /**
     * Hides the result area and the OK button, so only the rocket icon and the wait layout remain
     * until a claim finishes.
     */
    private fun openWait() {
        binding.ivRocketIcon.visible()
        binding.statusOpenWaitLayout.visible()
        binding.statusResultLayout.gone()
        binding.tvResultOk.gone()
    }

    override fun initView() {
        initGiftRcv()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvResultOk.setOnClickListener { dismiss() }
        binding.ivRewardOpen.setNoRepeatClick {
            getRocket()
        }

        binding.ivRocketIcon.setImageResource(getRocketLevelImg(currBean.rocketLevel))
        binding.tvLvXRocket.text = mActivity.getString(
            R.string.yq_rocket_gift_lv_x_rocket,
            currBean.rocketLevel.toString()
        )

        // Only status 1 with isGet claims on open. Every other case shows the waiting layout,
        // including status 1 without isGet, where the open button makes the claim.
        if (currBean.status == 1) {
            if (isGet) {
                getRocket()
            } else {
                openWait()
            }
        } else {
            openWait()
        }
    }

    /**
     * Maps type 1 to the title layout and type 2 to the prize layout. The list starts as null and
     * is filled by setList in openResult.
     */
    class GiftRocketRewardAdapter :
        BaseMultiItemQuickAdapter<GiftRocketResultVO, BaseViewHolder>(null) {

        init {
            addItemType(2, com.yuanqi.hati.R.layout.item_gift_rocket_reward_gift_layout)
            addItemType(
                1,
                com.yuanqi.hati.R.layout.item_gift_rocket_reward_gift_title_layout
            )
        }

        override fun convert(holder: BaseViewHolder, item: GiftRocketResultVO) {
            if (item.itemType == 1) {
                holder.setText(com.yuanqi.hati.R.id.tv_result_gift_title, item.title)
            } else {
                context.let {
                    ImageLoader.loadPlainImage(
                        it,
                        item.bean?.prizeUrl,
                        holder.getView(com.yuanqi.hati.R.id.item_iv_gift),
                        com.yuanqi.hati.R.drawable.bg_default_empty_kiss
                    )
                }
                // GOLD prizes show prizeGold. Any other type shows the count wrapped with the days
                // text and a fixed suffix; for example, prizeNum 7 gives "*7" plus the days text
                // plus "*1".
                if (item.bean?.prizeType == "GOLD") {
                    holder.setText(R.id.item_tv_content, item.bean?.prizeGold.toString())
                } else {
                    holder.setText(
                        R.id.item_tv_content,
                        "*" + item.bean?.prizeNum + context.getString(R.string.yq_days) + "*1"
                    )
                }
            }
        }
    }
}
