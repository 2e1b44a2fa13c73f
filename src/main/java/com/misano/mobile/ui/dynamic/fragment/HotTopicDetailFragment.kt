/*
 * Shows a hot topic's detail screen: a header built from the topic in the arguments, and two pages
 * of DynamicItemFragment for that topic, paired with tabs. The pager, the tabs and every listener
 * are set up only when the topic is not null, and setListener runs after the adapter is attached.
 * Page changes store the matching data type in mDataType. App bar expand or collapse posts events.
 * The release button slides partly off screen through scrollEvent and returns either on a 2-second
 * timer or in onResume. mDisposable holds at most one pending timer.
 */
package com.misano.mobile.ui.dynamic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.core.eventbus.DynamicScrollItemEvent
import com.misano.core.eventbus.DynamicTopItemEvent
import com.misano.core.find.HotTopicInfo
import com.misano.framework.fbMoment
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.tab_expand.indicator.BaseIndicator
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FraHotTopicDetailBinding
import com.misano.mobile.ui.dynamic.activity.DynamicPostActivity
import com.misano.mobile.utils.AppBarStateChangeListener
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.loadUrl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 时刻热门话题详情页
 */
class HotTopicDetailFragment : BaseFragmentKt() {

    /**
     * Assigned in onCreateView. Reading it earlier, for example from scrollEvent, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FraHotTopicDetailBinding
    /**
     * Read from the arguments in initViews. If it is null, the header stays empty, the pager gets
     * no adapter and no listener is registered.
     */
    private var mHotTopicInfo: HotTopicInfo? = null
    /**
     * The pending restore timer from scrollEvent. Null or disposed means no restore is scheduled.
     */
    private var mDisposable:Disposable? = null

    /**
     * 1：精选，2：最新
     */
    private var mDataType = 1

    companion object {
        /**
         * The topic is stored in the arguments under HOT_TOPIC_INFO and may be null. initViews
         * reads it back from there.
         */
        fun newInstance(hotTopicInfo: HotTopicInfo?) =
            HotTopicDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(HOT_TOPIC_INFO, hotTopicInfo)
                }
            }

        const val HOT_TOPIC_INFO = "hotTopicInfo"
    }

    /**
     * Position 0 sets type 1 and position 1 sets type 2, matching the page order built in
     * initViews. Any other position leaves mDataType unchanged. The callback is registered in
     * setListener and removed in onDestroyView.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    mDataType = 1
                    fbMoment(3017)
                }
                1 -> {
                    mDataType = 2
                    fbMoment(3041)
                }
            }
        }
    }

    private fun setListener() {
        // Only the fully expanded and fully collapsed states post an event. Every other state
        // reported by the listener posts nothing.
        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State,
                verticalOffset: Int
            ) {
                when (state) {
                    State.EXPANDED -> {
                        //展开状态
                        postEvent(DynamicTopItemEvent())
                    }

                    State.COLLAPSED -> {
                        postEvent(DynamicScrollItemEvent())
                    }
                    else -> {
                    }
                }
            }
        })
        // The !! below throws if the drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(requireContext(), com.yuanqi.hati.R.drawable.ic_dynamic_tablayout_indicator)
        BaseIndicator.with(binding.tabLayout, CustomIndicator::class.java)
            .setDrawable(drawable!!)
            .defaultConfig()
            .bind()
        // Selected tabs are bold at size 18 and other tabs are regular at size 15.
        BaseText.with(binding.tabLayout, BaseText::class.java)
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(18f)
            .setNormalTextSize(15f)
            .bind()
        binding.vp2.registerOnPageChangeCallback(mOnPageChangeCallback)
        // The current topic, which can only be non-null here, is passed to the post screen.
        binding.ivRelease.setOnClickListener {
            DynamicPostActivity.start(mContext,mHotTopicInfo)
            fbMoment(3025)
        }
    }

    override fun initViews(view: View?) {
        mHotTopicInfo = arguments?.getParcelable(HOT_TOPIC_INFO)
        binding.colltext.setTextColor(ContextCompat.getColor(mContext,com.yuanqi.hati.R.color.yq_color_CCCCCC))
        binding.colltext.setTextSize(mContext.resources.getDimension(com.misano.core.R.dimen.sp_14))
        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }
        binding.toolbar.ivLeft.isAutoMirrored()
        mHotTopicInfo?.let {
            ImageLoader.loadRoundAvatarBlurred(
                mContext, it.pic,
                binding.ivAvatarVague
            )
            binding.yqAvatar.loadUrl(it.pic)
            binding.yqTvNick.text = it.title
            binding.yqTvHot.text = it.examine.toString()
            binding.colltext.setCollapsibleText(it.lead, null)
            // 初始化viewpager2 并设置值
            val fragments = mutableListOf<Fragment>()
            // The second arguments, 1 and 2, equal the mDataType values the page callback assigns
            // for positions 0 and 1.
            fragments.add(DynamicItemFragment.newInstance(it.id, 1, 3))
            fragments.add(DynamicItemFragment.newInstance(it.id, 2, 3))
            // The limit equals the page count, 2, so the unselected page stays alive when
            // switching tabs.
            binding.vp2.offscreenPageLimit = fragments.size
            // The adapter hands back the prebuilt instances by position, so its item count is
            // always 2.
            binding.vp2.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }
            // Position 0 gets the Featured label and every other position gets Latest.
            TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.yq_Featured)
                    }
                    else -> {
                        tab.text = getString(R.string.yq_Latest)
                    }
                }

            }.attach() //附加TabLayout和ViewPager2
            // Runs only inside this null check, after the adapter is set.
            setListener()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FraHotTopicDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the page callback and disposes the timer so no pending restore animates the button
     * after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.vp2.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        mDisposable?.dispose()
    }

    /**
     * Moves the button fully back into view each time the fragment resumes, even if it was hidden.
     */
    override fun onResume() {
        super.onResume()
        binding.ivRelease.animate().translationX(0f)
            .setInterpolator(LinearInterpolator()).start()
    }

    /**
     * When hide is true, the button shifts by half its width toward the screen edge; for example,
     * a width of 120 gives +60 px, or -60 px in RTL. Any pending restore timer is also cancelled.
     * When hide is false, a 2000 ms timer is scheduled to slide the button back, unless one is
     * already pending.
     */
    fun scrollEvent(hide:Boolean){
        if (hide) {
            binding.ivRelease.animate().translationX(if (AppUtils.isRTL()) -((binding.ivRelease.width / 2).toFloat()) else ((binding.ivRelease.width / 2).toFloat()))
                .setInterpolator(LinearInterpolator()).start()
            // The condition reduces to "mDisposable is not null and not yet disposed".
            if (!(mDisposable==null || (mDisposable!=null && mDisposable!!.isDisposed))){
                mDisposable?.dispose()
                mDisposable = null
            }
        }else{
            // Returning here keeps repeated calls from restarting the delay, so the button comes
            // back 2 s after the first call.
            if (!(mDisposable==null || (mDisposable!=null && mDisposable!!.isDisposed))){
                return
            }
            // The result is observed on the main thread because the callback animates a view.
            mDisposable = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Long>())
                .subscribe(object: Consumer<Long> {
                    override fun accept(t: Long) {
                        binding.ivRelease.animate().translationX(0f)
                            .setInterpolator(LinearInterpolator()).start()
                        // Clearing the reference lets the next scrollEvent(false) schedule a new
                        // timer.
                        mDisposable?.dispose()
                        mDisposable = null
                    }
                })
        }
    }
}
