/*
 * Dialog that lists a room's rocket sequences fetched through
 * GiftRocketCore.giftRocketUnclaimedList. initView sets up a vertical list and calls loadData.
 * loadData shows a wait indicator, requests the list for roomId, and either replaces the adapter's
 * data or toasts the error. In each row, status decides which controls are visible. Status 1 shows
 * an open control that launches GiftRocketRewardDialog, whose callback reloads the list. Status 2
 * or 3 shows a record link and arrow that open the record screen for that rocket sequence.
 */
package com.misano.mobile.ui.room.rocket

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.GiftRocketHisListBean
import com.misano.core.bean.GiftRocketSequenceBean
import com.misano.core.impl.GiftRocketCore
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.net.ServiceResult
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogGiftRocketListLayoutBinding
import com.misano.mobile.utils.ext.getRocketLevelImg
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R

class GiftRocketListDialog(
    private val mActivity: Activity,
    private val roomId: String,
) : BaseVBDialog<DialogGiftRocketListLayoutBinding>(mActivity, {
    /**
     * The binding is inflated without a parent view and handed to BaseVBDialog through this
     * lambda.
     */
    DialogGiftRocketListLayoutBinding.inflate(it, null, false)
}) {
    private val adapter by lazy {
        GiftRocketListAdapter()
    }


    override var _dialogIsCancelable: Boolean = true

    override var _dimAmount: Float = 0.2f

    override fun initListener() {
        // Child clicks reach the listener only for ids registered here. The ids must match both
        // the row layout and the branches of the when below.
        adapter.addChildClickViewIds(R.id.item_iv_open, R.id.item_tv_record, R.id.item_iv_arrow)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.item_iv_open -> {
                    // Taps on the open icon do nothing unless status is 1; the adapter shows that
                    // icon only for status 1.
                    if (item.status == 1) {
                        val instance: GiftRocketRewardDialog =
                            GiftRocketRewardDialog(mActivity, true, item) {
                                // The callback given to the reward dialog triggers a full reload
                                // of this list.
                                loadData()
                            }
                        instance.show()
                    }
                }

                // The arrow and the record text share one action, and both are visible only for
                // status 2 or 3.
                R.id.item_iv_arrow, R.id.item_tv_record -> {
                    GiftRocketRewardRecodeActivity.start(
                        mActivity,
                        roomId,
                        item.rocketSequence
                    )
                }
            }
        }
    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rcv.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        // The first fetch runs as soon as the views are set up, and later fetches come only from
        // the reward dialog callback.
        loadData()
    }

    private fun loadData() {
        showWait()
        hold(
            GiftRocketCore.giftRocketUnclaimedList(roomId)
                .subscribe(
                    { result: ServiceResult<GiftRocketHisListBean> ->
                        dismissWait()
                        if (result.isSuccess) {
                            // setList replaces the whole list rather than appending, so a reload
                            // never duplicates rows.
                            adapter.setList(result.data.rocketSequenceList)
                        } else {
                            toast(result.message)
                        }
                    }
                ) { throwable: Throwable ->
                    dismissWait()
                    toast(throwable.message)
                }
        )
    }

    // Rows are recycled, so convert hides all four controls first and then shows only those for
    // the current status. A status other than 1, 2 or 3 leaves all four hidden.
    class GiftRocketListAdapter :
        BaseQuickAdapter<GiftRocketSequenceBean, BaseViewHolder>(R.layout.item_gift_rocket_list_layout) {
        override fun convert(holder: BaseViewHolder, item: GiftRocketSequenceBean) {
            holder.setText(
                com.misano.core.R.id.item_tv_content,
                context.getString(
                    com.misano.core.R.string.yq_rocket_gift_list_lv_x_rocket,
                    item.rocketLevel.toString()
                )
            )
            val iv = holder.getView<AppCompatImageView>(R.id.item_iv_open)
            val tvOpen = holder.getView<ShapeTextView>(R.id.item_tv_open)
            val tvRecode = holder.getView<AppCompatTextView>(R.id.item_tv_record)
            val arrow = holder.getView<AppCompatImageView>(R.id.item_iv_arrow)
            // The icon image is chosen per level by getRocketLevelImg.
            holder.setImageResource(R.id.item_iv_icon, getRocketLevelImg(item.rocketLevel))
            gone(iv)
            gone(tvOpen)
            gone(tvRecode)
            gone(arrow)
            when (item.status) {
                1 -> {
                    visible(iv)
                    visible(tvOpen)
                }

                2, 3 -> {
                    visible(tvRecode)
                    visible(arrow)
                }
            }
        }
    }
}
