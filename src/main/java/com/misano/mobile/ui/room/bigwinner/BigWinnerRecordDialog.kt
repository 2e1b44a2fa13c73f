/*
 * Shows one room's big-winner round history as a paged list inside a refresh layout. initView
 * connects pull-to-refresh and load-more to loadData and triggers a refresh immediately, so the
 * first page is fetched as soon as the view is set up. loadData moves currentPage before each
 * NewRoomModel.bigWinnerRound request and moves it back when a load-more fails. A page with fewer
 * than 20 records turns load-more off. RecordAdapter fills each row and prints the creation time
 * both in the device's time zone and in UTC+8.
 */
package com.misano.mobile.ui.room.bigwinner

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.bean.BigWinnerRecordItemBean
import com.misano.framework.ext.getUTCOffsetWithDST
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogBigWinnerRecordLayoutBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/*
    大富豪游戏记录弹窗ui
 */
class BigWinnerRecordDialog(override val mContext: Context,private val roomId: Long): BaseVBDialog<DialogBigWinnerRecordLayoutBinding>(
    mContext,
    { DialogBigWinnerRecordLayoutBinding.inflate(it, null, false) }
) {

    // adapter
    private val adapter by lazy { RecordAdapter() }

    // 是否可以被关闭
    override var _dialogIsCancelable = true

    override fun initView() {
        // 事件绑定
        //  关闭按钮
        binding.ivClose.setNoRepeatClick { dismiss() }

        // 列表UI
        binding.rcv.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
        binding.rcv.adapter = adapter

        // 历史记录刷新
        with(binding.srl) {
            // The footer is built here so that its title text and progress spinner can be made
            // white before it is installed.
            ClassicsFooter(mContext).apply {
                // srl_classics_title is resolved through com.misano.core.R, the R imported in this
                // file.
                findViewById<TextView>(R.id.srl_classics_title).setTextColor(Color.WHITE)
                setProgressDrawable(ProgressDrawable().apply {
                    setColor(Color.WHITE)
                })
            }.also { setRefreshFooter(it) }

            // 下拉触底事件
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                // Load-more asks for the next page, while refresh restarts from page 1 and
                // replaces the list.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

            })

            // 默认执行刷新
            autoRefresh()
        }
    }

    // 当前页码
    private var currentPage = 1
    // Example: after pages 1 to 3, a load-more asks for page 4. If that fails, currentPage returns
    // to 3, so the next load-more asks for page 4 again, while a failed refresh leaves currentPage
    // at 1.
    private fun loadData(refresh: Boolean){
        currentPage = if(refresh){
            1
        }else{
            currentPage + 1
        }

        hold(NewRoomModel.bigWinnerRound(roomId,currentPage)
            .subscribe({
                // Both finish calls run on success and on error, whichever action started the
                // request, so neither the header nor the footer is left spinning.
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()

                if(it.isSuccess && it.data != null){
                    // A missing records list counts as empty: on refresh this clears the rows, and
                    // because 0 is under 20, load-more is switched off.
                    val result = it.data!!.records ?: mutableListOf()

                    // 是否全部加载完成
                    binding.srl.setEnableLoadMore(result.size >= 20)

                    // A refresh replaces the adapter's items, and a load-more appends them after
                    // the rows already shown.
                    if(refresh) adapter.setList(result) else adapter.addData(result)
                } else {
                    if(!refresh) currentPage--
                    toast(it.message)
                }
            },{
                binding.srl.finishRefresh()
                binding.srl.finishLoadMore()
                if(!refresh) currentPage--
                it.printStackTrace()
                toast(it.message)
            }))
    }

    // Resources here are named with the full com.yuanqi.hati.R, because the plain R in this file
    // is com.misano.core.R.
    private class RecordAdapter: BaseQuickAdapter<BigWinnerRecordItemBean,BaseViewHolder>(com.yuanqi.hati.R.layout.item_big_winner_record_layout) {

        /**
         * GMT_X sets no time zone, so it formats in the device's default zone, which matches the
         * offset from getUTCOffsetWithDST; GMT_8 always uses GMT+8. Both patterns put the date and
         * the time on separate lines.
         */
        private val GMT_X by lazy { SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss", Locale.US) }
        private val GMT_8 by lazy { SimpleDateFormat("yyyy/MM/dd\nHH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT+8") } }

        override fun convert(holder: BaseViewHolder, item: BigWinnerRecordItemBean) {
            // createTime is read as epoch milliseconds and shown twice, local time first and UTC+8
            // second, with a blank line between them.
            holder.setText(com.yuanqi.hati.R.id.item_tv_date, "${TimeUtils.millis2String(item.createTime, GMT_X)} (UTC${getUTCOffsetWithDST()})\n\n${TimeUtils.millis2String(item.createTime, GMT_8)} (UTC+8)")
                .setText(com.yuanqi.hati.R.id.item_tv_entry_fee,item.entryFeeGold.toString())
                .setText(com.yuanqi.hati.R.id.item_tv_actual_number_nof_player,item.joinNum.toString())
                .setText(com.yuanqi.hati.R.id.item_tv_creator,item.initiatorUserNick)
                .setText(com.yuanqi.hati.R.id.item_tv_winner,item.winnerUserNick)
                .setText(com.yuanqi.hati.R.id.item_tv_winner_reward,item.winnerUserGold.toString())
                .setText(com.yuanqi.hati.R.id.item_tv_room_reward,item.initiatorUserGold.toString())
        }

    }
}
