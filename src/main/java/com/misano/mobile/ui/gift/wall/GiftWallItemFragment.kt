/*
 * Shows one gift wall page, either unlocked or locked and either sent or received, as a
 * four-column grid with paged loading. A pull to refresh requests page 1, and a load-more requests
 * the page after the last one that loaded. After each server response, refreshCount passes the
 * "unlocked/total" counts to the parent's callback when this page is visible. Items open a detail
 * dialog only when the wall belongs to the current user. ItemAdapter styles each cell from the
 * page's mode flags.
 */
package com.misano.mobile.ui.gift.wall

import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.GiftWallBean
import com.misano.core.bean.GiftWallItemBean
import com.misano.core.model.GiftModel
import com.misano.core.utils.visibleOrInvisible
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FragmentGiftWallItemLayoutBinding
import com.misano.mobile.ui.dialog.GiftWallShowDetailDialog
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ImageLoader
import com.hjq.shape.view.ShapeView
import com.yuanqi.hati.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 子页面 礼物墙列表
 */
class GiftWallItemFragment : BaseFragmentKt() {

    private lateinit var binding:FragmentGiftWallItemLayoutBinding

    /**
     * Holds the latest response body. It is replaced by every response, including failed ones, and
     * refreshCount reads from it.
     */
    private var mGiftWallBean:GiftWallBean? = null

    //是否是送出的礼物墙 false：收到的
    private var isSendGiftWall:Boolean = true

    //是否是已解锁的 true: 已
    private var isUnLocked:Boolean = true

    //要查询的用户uid 如果是自己则用自己的 如果是别人则用别人的
    private var queryUid:Long = 0

    /**
     * Holds the number of the last page that loaded successfully. It is reset to 1 on refresh and
     * incremented on each successful load-more.
     */
    private var mPageSize = 1

    /**
     * Non-null only for the unlocked page that GiftWallFragment creates; the locked page gets null
     * and never reports counts.
     */
    private var mCountCallback:ValueCallback<String>? = null

    companion object{
        fun newInstance(isUnLocked:Boolean,isSendGiftWall:Boolean,queryUid:Long,callback:ValueCallback<String>?):GiftWallItemFragment{
            return GiftWallItemFragment().apply {
                this.isSendGiftWall = isSendGiftWall
                this.isUnLocked = isUnLocked
                this.queryUid = queryUid
                this.mCountCallback = callback
            }
        }
    }

    private val adapter by lazy { ItemAdapter() }


    override fun initViewBinding(container: ViewGroup?): View {
         binding = FragmentGiftWallItemLayoutBinding.inflate(layoutInflater,container,false)
         return binding.root
    }

    override fun initViews(view: View?) {
        binding.rcv.layoutManager = GridLayoutManager(context,4,RecyclerView.VERTICAL,false)
        binding.rcv.adapter = adapter
        // The hint text depends on isSendGiftWall. isUseEmpty is left false so the empty view does
        // not appear before the first response arrives.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
        emptyView.findViewById<TextView>(R.id.yq_no_data_text).text = getString(
            if (isSendGiftWall)
                com.misano.core.R.string.yq_Gifts_you_send_will_appear_here
            else com.misano.core.R.string.yq_Gifts_you_receive_will_appear_here)
        adapter.setEmptyView(emptyView)
        adapter.isUseEmpty = false
        adapter.notifyDataSetChanged()

        binding.srl.setOnRefreshListener {
            getWallList(true)
        }

        binding.srl.setOnLoadMoreListener {
            getWallList(false)
        }
    }

    /**
     * autoRefresh starts a refresh, and the listener set in initViews turns it into
     * getWallList(true). The first load therefore waits until the page is lazily shown.
     */
    override fun onLazyLoad() {
        binding.srl.autoRefresh()
    }

    /**
     * Re-sends this page's counts on return, so the shared header matches the page being viewed.
     */
    override fun onResume() {
        super.onResume()
        refreshCount()
    }

    override fun onSetListener() {
        // Click handling is only attached on the user's own wall; items on other users' walls stay
        // unclickable.
        if (queryUid != currentUid()){
            return
        }
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItem(position)
            GiftWallShowDetailDialog(mContext,info,isUnLocked,isSendGiftWall,queryUid).show()
        }
    }

    private fun refreshCount(){
        // isVisiblePage keeps a hidden page from overwriting the header. For example,
        // wallGiftCount 12 and totalGiftCount 30 give "12/30", and a null bean gives "0/0".
        if (isVisiblePage && mCountCallback != null){
            mCountCallback?.onReceiveValue("${mGiftWallBean?.wallGiftCount ?: 0}" +
                    "/${mGiftWallBean?.totalGiftCount ?: 0}")
        }
    }

    //礼物墙列表
    private fun getWallList(isRefresh:Boolean){
        // A refresh always asks for page 1. A load-more asks for the page after mPageSize: after
        // two successful loads, mPageSize is 2, so page 3 is requested.
        val query = if (isRefresh) 1 else mPageSize + 1
        GiftModel.giftWallList(queryUid,isSendGiftWall,isUnLocked,query).subscribe({

            // Both spinners are stopped whichever action started the request.
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()

            // This assignment happens before the success check, so a failed response with null
            // data makes refreshCount report "0/0".
            mGiftWallBean = it.data

            if (it.isSuccess && mGiftWallBean != null){
                if (isRefresh){
                    mPageSize = 1
                    // The empty view is shown only when a refresh returns no gifts, and setList
                    // replaces the whole list.
                    adapter.isUseEmpty = mGiftWallBean!!.giftList.isEmpty()
                    adapter.setList(mGiftWallBean!!.giftList)
                    // A page with fewer than 20 gifts is taken as the last page. For example, 20
                    // items keep load-more enabled, while 13 disable it.
                    binding.srl.setEnableLoadMore(mGiftWallBean!!.giftList.size >= 20)
                } else {
                    // The page number advances only on success, so a failed load-more asks for the
                    // same page again.
                    mPageSize ++
                    adapter.isUseEmpty = false
                    adapter.addData(mGiftWallBean!!.giftList)
                    binding.srl.setEnableLoadMore(mGiftWallBean!!.giftList.size >= 20)
                }
            } else toast(it.message)

            // The count callback runs after every server response, whether or not it succeeded.
            refreshCount()

        },{
            // On a request error, the list, the page number and mGiftWallBean are left unchanged,
            // and only the spinners are stopped.
            it.printStackTrace()
            toast(it.message)
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
        }).hold()
    }

    /**
     * An inner class, so that convert can read the fragment's isUnLocked and isSendGiftWall flags.
     */
    private inner class ItemAdapter:BaseQuickAdapter<GiftWallItemBean,BaseViewHolder>(R.layout.item_gift_wall_page_layout){

        override fun convert(holder: BaseViewHolder, item: GiftWallItemBean) {
            val shapeView = holder.getView<ShapeView>(R.id.item_sv_bg)
            val ivGift = holder.getView<ImageView>(R.id.item_iv_gift)
            val tvCount = holder.getView<TextView>(R.id.item_tv_count)
            val ivAvatar = holder.getView<CircleImageView>(R.id.item_iv_avatar)

            ImageLoader.loadCroppedImageWithPlaceholder(context, item.picUrl, ivGift, R.drawable.bg_default_empty_kiss)
            // The default avatar placeholder is passed only when item.avatar is not blank;
            // otherwise the placeholder argument is 0.
            ImageLoader.loadCroppedImageWithPlaceholder(context, item.avatar, ivAvatar,if (item.avatar.isNotBlank()) R.drawable.ic_default_avatar_round else 0)

            ivAvatar.visibleOrInvisible(isUnLocked)
            // Locked items are drawn at half opacity and show no count text; unlocked items show
            // the count as, for example, "X3".
            ivGift.alpha = if (isUnLocked) 1.0f else 0.5f
            tvCount.alpha = if (isUnLocked) 1.0f else 0.5f

            tvCount.text = if (isUnLocked) "X${item.giftNum}" else ""

            val shapeDrawableBuilder = shapeView.shapeDrawableBuilder
            // The start color is always yq_color_18132B. The end color is yq_color_8e54ff for sent
            // walls and yq_color_FF67B8 for received ones, with the _40 variant used for locked
            // items.
            shapeDrawableBuilder.setSolidGradientColors(
                if (isSendGiftWall){
                    if (isUnLocked)
                        intArrayOf(
                            ColorUtils.getColor(R.color.yq_color_18132B),
                            ColorUtils.getColor(R.color.yq_color_8e54ff)
                        )
                    else intArrayOf(
                        ColorUtils.getColor(R.color.yq_color_18132B),
                        ColorUtils.getColor(R.color.yq_color_8e54ff_40)
                    )
                } else {
                    if (isUnLocked)
                        intArrayOf(
                            ColorUtils.getColor(R.color.yq_color_18132B),
                            ColorUtils.getColor(R.color.yq_color_FF67B8)
                        )
                    else intArrayOf(
                        ColorUtils.getColor(R.color.yq_color_18132B),
                        ColorUtils.getColor(R.color.yq_color_FF67B8_40)
                    )
                }
            )
            // Applies the configured builder as the view's background, so the gradient set above
            // takes effect on this cell.
            shapeDrawableBuilder.intoBackground()
        }

    }
}
