/*
 * Lists a room's past 1v1 PK rounds, fetched with NewRoomModel.pkResultList(roomId, 1) and shown
 * in a pull-to-refresh RecyclerView. A refresh runs load, which hands the result to
 * ExternalAdapter.setList. ExternalAdapter's convert then binds each round's start time in two
 * zones, its duration and a corner-styled badge. It finishes by calling setRV, which puts the
 * round's pkValueVos into a nested, non-scrolling list rendered by InternalItemAdapter.
 */
package com.misano.mobile.ui.room.pk

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.PkValueBean
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.formatLongDuration
import com.misano.framework.ext.getUTCOffsetWithDST
import com.misano.framework.net.ServiceResult
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentPkRecord1v1LayoutBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PKRecord1v1Fragment : BaseFragmentKt() {

    companion object {
        /**
         * roomId is assigned straight onto the new instance, not through arguments; it is 0 until
         * set, and load sends whatever it holds to pkResultList.
         */
        fun newInstance(roomId: Long): PKRecord1v1Fragment {
            val args = PKRecord1v1Fragment()
            args.roomId = roomId
            return args
        }
    }

    private var roomId: Long = 0

    /**
     * Inflated once with no parent; initViewBinding returns this same root on every call.
     */
    private val binding: FragmentPkRecord1v1LayoutBinding by lazy {
        FragmentPkRecord1v1LayoutBinding.inflate(
            layoutInflater,
            null,
            false,
        )
    }
    private val adapter: ExternalAdapter by lazy {
        ExternalAdapter()
    }

    private inner class ExternalAdapter :
        BaseQuickAdapter<PkValueBean, BaseViewHolder>(R.layout.item_pk_result_layout) {
        /**
         * No time zone is set, so this formatter uses the device's default zone, which is why its
         * text is labelled with getUTCOffsetWithDST.
         */
        @delegate:SuppressLint("SimpleDateFormat")
        private val GMT_LOCALE: SimpleDateFormat by lazy {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }

        /**
         * Pinned to GMT+8, so this second time line reads the same on every device for a given
         * start time.
         */
        @delegate:SuppressLint("SimpleDateFormat")
        private val GMT_8: SimpleDateFormat by lazy {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("GMT+8")
            sdf
        }

        private inner class InternalItemAdapter(dataList: List<PkValueBean>) :
            BaseQuickAdapter<PkValueBean, BaseViewHolder>(
                R.layout.item_pk_record_item_layout,
                dataList.toMutableList()
            ) {
            override fun convert(holder: BaseViewHolder, item: PkValueBean) {
                // Rank is the 1-based layout position, so the first entry reads 1; the order is
                // the list's order as received, with no sorting here.
                holder.setText(R.id.item_tv_pos, (holder.layoutPosition + 1).toString())
                holder.setText(R.id.item_tv_name, item.nick)
                holder.setText(R.id.item_tv_value, "${item.pkValue}")
                ImageLoader.loadDefaultAvatar(
                    context,
                    item.avatar,
                    holder.getView<ImageView>(R.id.item_civ_avatar),
                )
            }
        }

        private fun setRV(holder: BaseViewHolder, item: PkValueBean) {
            val rv = holder.getView<RecyclerView>(R.id.item_rcv)
            // Scrolling is disabled both ways, and nested scrolling is turned off below, so the
            // inner list lays out every row and the outer list does all the scrolling.
            rv.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // A fresh adapter on every bind keeps a recycled row from showing an earlier round's
            // participants.
            rv.adapter = InternalItemAdapter(item.pkValueVos)
            rv.isNestedScrollingEnabled = false
            val emptyTV = holder.getView<TextView>(R.id.yq_no_data_text)
            emptyTV.text = context.getString(com.misano.core.R.string.yq_PK_No_one_participated_in_this_PK_round)
            emptyTV.textSize = 12f
            // The placeholder is gone when there is at least one participant and visible when
            // pkValueVos is empty.
            holder.setGone(R.id.included_empty, item.pkValueVos.isNotEmpty())
        }

        override fun convert(holder: BaseViewHolder, item: PkValueBean) {
            val startTime = item.pkStartTime
            val endTime = item.pkEndTime
            holder.setText(
                R.id.item_tv_time_utc_7,
                "${TimeUtils.millis2String(startTime, GMT_LOCALE)} (UTC${getUTCOffsetWithDST()})",
            )
            holder.setText(R.id.item_tv_time_utc_8, "${TimeUtils.millis2String(startTime, GMT_8)} (UTC+8)")
            val tv = holder.getView<ShapeTextView>(R.id.item_tv_time)
            // The duration is elapsed milliseconds: an end 300000 after the start passes 300000 to
            // formatLongDuration.
            tv.text = (endTime - startTime).formatLongDuration()
            val shapeDrawableBuilder = tv.shapeDrawableBuilder
            // RTL mirrors the badge, with 16dp top-left and 5dp bottom-right. Each branch sets all
            // four corners, so a recycled view keeps none of the other direction's radii.
            if (AppUtils.isRTL()) {
                shapeDrawableBuilder.setTopLeftRadius(SizeUtils.dp2px(16f).toFloat())
                shapeDrawableBuilder.setBottomRightRadius(SizeUtils.dp2px(5f).toFloat())
                shapeDrawableBuilder.setBottomLeftRadius(0f)
                shapeDrawableBuilder.setTopRightRadius(0f)
            } else {
                shapeDrawableBuilder.setTopRightRadius(SizeUtils.dp2px(16f).toFloat())
                shapeDrawableBuilder.setBottomLeftRadius(SizeUtils.dp2px(5f).toFloat())
                shapeDrawableBuilder.setTopLeftRadius(0f)
                shapeDrawableBuilder.setBottomRightRadius(0f)
            }
            shapeDrawableBuilder.intoBackground()
            setRV(holder, item)
        }
    }

    override fun initViewBinding(container: ViewGroup?): View {
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        binding.srl.setOnRefreshListener { load() }
    }

    override fun onLazyLoad() {
        // This only reaches the network through the refresh listener set in initViews.
        binding.srl.autoRefresh()
    }

    private fun load() {
        holdTask(
            NewRoomModel.pkResultList(roomId, 1).subscribe(Consumer<ServiceResult<List<PkValueBean>>> {
                // Refresh is finished first on both the result and error paths, so the indicator
                // stops on every outcome.
                binding.srl.finishRefresh()
                if (it.isSuccess && it.data != null) {
                    adapter.setList(it.data)
                    // The page-level empty view appears only for a successful empty list; on
                    // failure the old rows stay and only a toast is shown.
                    binding.includedRootEmpty.root.visibleOrGone((it.data as List<*>).isEmpty())
                } else {
                    toast(it.message)
                }
            }, Consumer<Throwable> {
                binding.srl.finishRefresh()
                toast(it.message)
            }))
    }
}
