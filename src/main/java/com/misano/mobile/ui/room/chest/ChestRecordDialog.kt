/*
 * Shows a bottom-anchored dialog with a paged record list, where each row has a gift picture, the
 * name with its count, and a formatted time. Page 1 is fetched when the view is created, and
 * reaching the end of the list asks for pageNum + 1 through loadData. Each response is handled by
 * its page number: page 1 replaces the list, later pages append, and a page with fewer than 20
 * entries marks the end. pageNum is the only paging state, and both the load-more listener and the
 * error handler use it.
 */
package com.misano.mobile.ui.room.chest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.gift.GiftRecordInfo
import com.misano.core.model.GiftModel
import com.misano.framework.utils.CollectionUtils
import com.misano.framework.utils.TimeUtils
import com.misano.mobile.base.fragment.BaseDialogFragment
import com.misano.mobile.databinding.DialogRoomTravelRecordBinding
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.rv.DynamicFinishLoadMoreView
import com.yuanqi.hati.R

class ChestRecordDialog : BaseDialogFragment() {
    private var adapter: RoomTravelRecordAdapter? = null
    private lateinit var mBinding: DialogRoomTravelRecordBinding
    private var mType = 0
    /**
     * Holds the last requested page, starting at 1. The first fetch uses it directly rather than
     * going through loadData.
     */
    private var pageNum = 1

    private fun getRoomTravelRecord(page: Int) {
        GiftModel.getStarTrekTravelRecord(page.toString()).compose(bindToLifecycle()).subscribe({ allResult ->
            adapter?.apply {
                val dataList = allResult as List<GiftRecordInfo>?
                if (page > 1) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        loadMoreModule.loadMoreEnd(true)
                    } else {
                        if ((dataList?.size ?: 0) < 20) {
                            loadMoreModule.loadMoreEnd(true)
                        }
                        dataList?.let { addData(it) }
                        if ((dataList?.size ?: 0) >= 20) loadMoreModule.loadMoreComplete()
                    }
                } else if (page == 1) {
                    if (!dataList.isNullOrEmpty()) {
                        setList(dataList)
                        // A full first page of 20 rows keeps load more on. A first page of 7 rows
                        // turns it off because no second page is expected.
                        loadMoreModule.isEnableLoadMore = dataList.size >= 20
                    } else {
                        // Passing null clears the list, so the empty view set in onViewCreated
                        // appears.
                        setList(null)
                        loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        }, { e ->
            adapter?.apply {
                if (page > 1) {
                    // Rolling pageNum back makes the next load ask for the same page again. For
                    // example, if page 3 fails, pageNum is left at 2 and the next load requests
                    // page 3.
                    pageNum = page - 1
                    loadMoreModule.loadMoreFail()
                } else {
                    // When the first page fails, the message is shown, the list is cleared and
                    // load more returns to its normal state.
                    toast(e.message)
                    setList(null)
                    loadMoreModule.loadMoreComplete()
                }
            }

        })
    }

    private fun loadData(page: Int) {
        // pageNum moves forward as soon as the request is sent, and steps back if that page fails.
        pageNum = page
        getRoomTravelRecord(page)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogRoomTravelRecordBinding.inflate(inflater)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPaddingRelative(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.WindowBottomAnimationStyle)
            attributes?.apply {
                dimAmount = 0f
            }
        }
        isCancelable = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.yqIvBack.setOnClickListener { dismiss() }

        adapter = RoomTravelRecordAdapter(R.layout.item_travel_record_list, ArrayList())
        mBinding.receiverTravelrecord.layoutManager = LinearLayoutManager(context)
        mBinding.receiverTravelrecord.adapter = adapter
        adapter?.setEmptyView(R.layout.layout_empty_view)
        adapter?.loadMoreModule?.loadMoreView = DynamicFinishLoadMoreView()
        // The listener reads pageNum when it fires, so a rollback after a failure is seen by the
        // next attempt.
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadData(pageNum + 1) }
        getRoomTravelRecord(pageNum)
    }

    fun show(fragmentManager: FragmentManager?, type: Int) {
        mType = type
        this.showDialog(fragmentManager, null)
    }

    private inner class RoomTravelRecordAdapter(layoutResId: Int, data: MutableList<GiftRecordInfo>) :
        BaseQuickAdapter<GiftRecordInfo, BaseViewHolder>(layoutResId, data), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: GiftRecordInfo) {
            holder.getView<AppCompatTextView>(R.id.tv_gift_name)
                .setText(item.giftName + " x " + item.giftNum)
            holder.getView<AppCompatTextView>(R.id.tv_gift_time)
                .setText(TimeUtils.formatDateTime(item.createTime.toLong()))
            ImageLoader.loadDefaultAvatar(context, item.getPicUrl(), holder.getView(R.id.iv_gift_img))
        }
    }


}
