/*
 * Shows a banner of games for a room, loaded with NewRoomModel.getRoomGame once a room id is set
 * and the view is attached. The view starts hidden and becomes visible only after a successful
 * response that yields at least one item; review mode, a non-positive id, a failed result or an
 * error keep it hidden. Each load cancels the previous subscription, and detaching destroys the
 * banner and disposes the request.
 */
package com.misano.mobile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.RoomGameBean
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.AppManager
import com.misano.framework.net.ServiceResult
import com.misano.mobile.databinding.ViewCusRoomGameBannerLayoutBinding
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable

class CusRoomGameBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewCusRoomGameBannerLayoutBinding =
        ViewCusRoomGameBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var disposable: Disposable? = null
    private var roomId = 0L
    private var mRoomGameBean: RoomGameBean? = null
    /**
     * Receives the tapped item, including the appended entry whose isGameCenterIcon is true, so
     * callers can tell that entry apart by the flag.
     */
    var onItemCheckListener: ((RoomGameBean.ItemGame) -> Unit)? = null

    init {
        gone()
    }

    private fun initBanner(list: List<RoomGameBean.ItemGame>?) {
        val horSpace = SizeUtils.dp2px(5f)
        val indicatorSize = SizeUtils.dp2px(6f)
        val bannerAdapter = BannerActivityAdapter(context, list)
        // Stopped before the new adapter is set, because loadData can run more than once for the
        // same view.
        binding.bannerView.stop()
        binding.bannerView.setAdapter(bannerAdapter)
            .setTouchSlop(ViewConfiguration.get(context).scaledTouchSlop)
            .setIndicator(binding.circleIndicator, false)
            .setIndicatorWidth(indicatorSize, indicatorSize)
            .setIndicatorHeight(indicatorSize)
            .setIndicatorNormalColor(Color.parseColor("#30000000"))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorMargins(IndicatorConfig.Margins(horSpace, 0, horSpace, 0))
            .setOnBannerListener { data: Any?, i: Int ->
                (data as? RoomGameBean.ItemGame)?.let { onItemCheckListener?.invoke(it) }
            }
        binding.circleIndicator.visibleOrGone(!list.isNullOrEmpty())
    }

    private fun loadData() {
        // Cancels any request still running before deciding whether to load.
        disposable?.dispose()
        if (AppManager.isReviewMode) {
            gone()
            return
        }
        // Deferred with post, so when setRoomId runs before attach and onAttachedToWindow also
        // calls this, both queued runs read the latest roomId; the dispose inside the run keeps
        // only the newest subscription.
        post {
            if (roomId <= 0L) {
                gone()
                return@post
            }
            disposable?.dispose()
            disposable = NewRoomModel.getRoomGame(roomId)
                .subscribe({ result: ServiceResult<RoomGameBean> ->
                    if (result.isSuccess) {
                        mRoomGameBean = result.data
                        val allList = mRoomGameBean?.allList
                        // When the response has a topList, this is the bean's own list, so the
                        // appended entry is also added to the stored mRoomGameBean.
                        val topList = mRoomGameBean?.topList ?: arrayListOf()
                        if (!allList.isNullOrEmpty()) { // 游戏更多入口
                            val itemGame = RoomGameBean.ItemGame()
                            itemGame.isGameCenterIcon = true
                            // Example: two top games and a non-empty allList give three banner
                            // items, the last one drawn with ic_room_game as the entry to more
                            // games.
                            topList.add(itemGame)
                        }
                        if (topList.isEmpty()) {
                            gone()
                        } else {
                            visible()
                            initBanner(topList)
                        }
                    } else {
                        gone()
                    }
                }, { throwable: Throwable -> gone() })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The banner is destroyed and the request disposed on detach; attaching again calls
        // loadData, which sets a new adapter through initBanner on success.
        binding.bannerView.destroy()
        disposable?.dispose()
        disposable = null
    }

    /**
     * Stores the id and loads right away; returns this for chaining.
     */
    fun setRoomId(roomId: Long): CusRoomGameBannerView {
        this.roomId = roomId
        loadData()
        return this
    }

    private inner class BannerActivityAdapter(
        val context: Context,
        val data: List<RoomGameBean.ItemGame>?
    ) : BannerAdapter<RoomGameBean.ItemGame, BaseViewHolder>(data) {
        override fun onBindView(holder: BaseViewHolder, item: RoomGameBean.ItemGame, position: Int, size: Int) {
            // The appended game-center entry shows a bundled drawable, and every other item loads
            // its icon URL.
            if (item.isGameCenterIcon) {
                holder.setImageResource(R.id.yq_item_iv_banner, R.drawable.ic_room_game)
            } else {
                ImageLoader.loadSimpleImage(context, item.icon, holder.getView<ImageView>(R.id.yq_item_iv_banner))
            }
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_game_banner_icon_layout,
                    parent,
                    false
                )
            )
        }
    }
}
