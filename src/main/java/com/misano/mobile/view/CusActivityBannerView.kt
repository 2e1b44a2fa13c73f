/*
 * Shows a clickable activity banner carousel that stays hidden until it has data. On attach,
 * loadData uses the list cached in TempDataCacheManager and queries NewRoomModel.activityQuery(2)
 * only when that cache is null or empty, storing the response back into the cache. Either path
 * makes the view visible and calls initBanner, while an empty, failed or errored response keeps it
 * gone. initBanner wires BannerActivityAdapter, the indicator styling and a click listener that
 * routes by skipType. Detaching destroys the banner and disposes the pending request, and each
 * later attach loads again.
 */
package com.misano.mobile.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.ActivityBannerBean
import com.misano.core.manager.TempDataCacheManager
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.doDisposable
import com.misano.mobile.databinding.ViewCusActivityBannerLayoutBinding
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.model.NewRoomModel
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.UIHelper
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.yuanqi.hati.R
import io.reactivex.rxjava3.disposables.Disposable

class CusActivityBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = ViewCusActivityBannerLayoutBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )
    /**
     * Holds the in-flight banner query so that loadData and onDetachedFromWindow can dispose it.
     */
    private var disposable: Disposable? = null

    init {
        // Starts gone, so nothing shows before loadData finds at least one banner.
        gone(this)
    }

    /**
     * 初始化Banner
     */
    private fun initBanner(list: List<ActivityBannerBean>?) {
        //间隔
        val indicatorSpacing: Int = SizeUtils.dp2px(5f)
        //圆点宽度和高度
        val indicatorWidth: Int = SizeUtils.dp2px(6f)
        //添加数据
        val bannerAdapter = BannerActivityAdapter(context, list)
        //banner添加适配器
        binding.bannerView.stop()
        // A new adapter is built from the given list on every call, after stop() halts the old
        // carousel; the indicator dots are 6dp square with 5dp left and right margins.
        binding.bannerView.setAdapter(bannerAdapter)
            .setIndicator(binding.circleIndicator, false)
            .setIndicatorWidth(indicatorWidth, indicatorWidth)
            .setIndicatorHeight(indicatorWidth)
            .setIndicatorNormalColor(Color.parseColor("#30000000"))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    indicatorSpacing,
                    0,
                    indicatorSpacing,
                    0
                )
            )
            .setOnBannerListener { data, position ->
                //点击事件
                val itemData = data as? ActivityBannerBean
                // Items that are null or not an ActivityBannerBean are ignored.
                if (itemData != null) {
                    val type = itemData.skipType
                    val url = itemData.skipUrl
                    val activity = ActivityUtils.getTopActivity()
                    // Clicks do nothing unless ActivityUtils.getTopActivity() returns an activity that is neither
                    // destroyed nor finishing.
                    if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                        // skipType 2 opens a room and 3 opens a web page; any other value does
                        // nothing.
                        when (type) {
                            2 -> { //房间跳转
                                // skipUrl is the room id: a null url gives 0, and a non-numeric
                                // one such as "abc" throws NumberFormatException, which is caught
                                // here and also gives 0, so neither case starts a room.
                                val roomId = try {
                                    url?.toLong() ?: 0L
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0L
                                }
                                if (roomId > 0) {
                                    RoomFrameActivity.start(activity, roomId, 3, "1", "")
                                }
                            }
                            3 -> { //webView跳转
                                // TextUtils.isEmpty treats null and "" alike, so only a non-empty
                                // url reaches UIHelper.web.
                                if (!TextUtils.isEmpty(url)) {
                                    UIHelper.web(activity, url)
                                }
                            }
                        }
                    }
                }
            }

        // A null list makes the elvis yield true, so the indicator is shown only for a non-null,
        // non-empty list.
        visibleOrGone(binding.circleIndicator, !(list?.isEmpty() ?: true))
    }

    private fun loadData() {
        // Disposing first stops an earlier query from calling initBanner after this one.
        disposable?.doDisposable()
        val list = TempDataCacheManager.getActivityBannerList()
        if (!list.isNullOrEmpty()) {
            visible(this)
            initBanner(list)
        } else {
            disposable = NewRoomModel.activityQuery(2).subscribe({
                if (it.isSuccess) {
                    // Null data is treated as an empty list and cached as such; because the cache
                    // check above treats empty as missing, the next loadData queries again.
                    val arr = it.data ?: arrayListOf()
                    TempDataCacheManager.markActivityBannerList(arr)
                    if (arr.isEmpty()) gone(this) else {
                        visible(this)
                        initBanner(it.data)
                    }
                } else gone(this)
            }, {
                // Any error hides the whole view.
                gone(this)
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //加载数据
        loadData()
    }

    override fun onDetachedFromWindow() {
        // Run before super, while the view is still attached; onAttachedToWindow calls loadData
        // again if the view is reattached.
        binding.bannerView.destroy()
        //销毁
        disposable?.doDisposable()
        disposable = null
        super.onDetachedFromWindow()
    }

    inner class BannerActivityAdapter(val context: Context, val data: List<ActivityBannerBean>?) :
        BannerAdapter<ActivityBannerBean, BaseViewHolder>(data) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_activity_banner_icon_layout, parent, false)
            return BaseViewHolder(view)
        }

        override fun onBindView(
            holder: BaseViewHolder, data: ActivityBannerBean?, position: Int, size: Int
        ) {
            val ivBanner = holder.getView<AppCompatImageView>(R.id.yq_item_iv_banner)
            // A null bean passes an empty url to ImageLoader together with bg_default_empty_kiss
            // as the drawable argument.
            val url = data?.alertWinPic ?: ""
            ImageLoader.loadCroppedImage(context, url, ivBanner, R.drawable.bg_default_empty_kiss)
        }
    }
}
