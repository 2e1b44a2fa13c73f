/*
 * Holds a list of hot topics above a three-tab pager of DynamicItemFragment pages, plus a floating
 * release button. initViews builds the adapter, pager, tabs and click listeners. observe then
 * loads topics through MomentModel.getZoneList and loads them again on each RequestTopicsEvent,
 * passing the result to the topic adapter. scrollEvent slides the release button partly aside and
 * uses the shared mDisposable timer to bring it back 2 seconds after a show request; onDestroyView
 * cancels that timer. Both initViews and observe read binding, so initViewBinding must run first.
 */
package com.misano.mobile.ui.dynamic.fragment

import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.misano.core.R
import com.misano.core.eventbus.RequestTopicsEvent
import com.misano.core.find.HotTopicInfo
import com.misano.core.find.ZoneListInfo
import com.misano.core.model.MomentModel
import com.misano.framework.fbMoment
import com.misano.framework.rx.RxBus
import com.misano.framework.tab_expand.text.BaseText
import com.misano.framework.utils.AppUtils
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FraDynamicBinding
import com.misano.mobile.ui.dynamic.activity.DynamicPostActivity
import com.misano.mobile.ui.dynamic.activity.HotTopicActivity
import com.misano.mobile.ui.dynamic.activity.HotTopicDetailActivity
import com.misano.mobile.ui.dynamic.adapter.MomentHotTopicAdapter
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.register
import com.trello.rxlifecycle4.android.FragmentEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DynamicFragment : BaseFragmentKt() {

    private lateinit var binding: FraDynamicBinding

    private lateinit var mHotTopicAdapter: MomentHotTopicAdapter

    /**
     * Type codes passed to DynamicItemFragment.newInstance and compared with mDataType in the page
     * listener. Pages are added in the order 1, 2, 3, which matches tab positions 0, 1, 2.
     */
    val DATA_TYPE_FEATURED = 1//精选
    val DATA_TYPE_LATEST = 2//最新
    val DATA_TYPE_FOLLOWED = 3//关注

    override fun initViewBinding(container: ViewGroup?): View {
        binding = FraDynamicBinding.inflate(layoutInflater , container , false)
        return binding.root
    }

    override fun initViews(view: View?) {
        mHotTopicAdapter = MomentHotTopicAdapter()
        // The cast to HotTopicInfo holds because the adapter is only filled from
        // ZoneListInfo.topics in requestDynamicListSuccess.
        mHotTopicAdapter.setOnItemClickListener { adapter, _, position ->
            val hotTopicInfo: HotTopicInfo = adapter.getItem(position) as HotTopicInfo
            HotTopicDetailActivity.start(mContext, hotTopicInfo)
            this@DynamicFragment.fbMoment(3001)
        }
        binding.yqRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.yqRecyclerView.adapter = mHotTopicAdapter

        binding.viewMore.setOnClickListener {
            HotTopicActivity.start(mContext, 1)
            Unit.fbMoment(3001)
        }

        // Each page fragment is created once here; createFragment returns these same instances by
        // position.
        val fragments=ArrayList<Fragment>()
        fragments.add(DynamicItemFragment.newInstance(DATA_TYPE_FEATURED ,  1))
        fragments.add(DynamicItemFragment.newInstance(DATA_TYPE_LATEST, 1))
        fragments.add(DynamicItemFragment.newInstance(DATA_TYPE_FOLLOWED, 1))

        // The limit equals the page count (3), so every page stays alive off-screen while the user
        // switches tabs.
        binding.vp2.offscreenPageLimit = fragments.size
        binding.vp2.adapter=object :FragmentStateAdapter(this){
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Titles are mapped by position: 0 is Featured, 1 is Latest and any other position is
        // Followed, so this depends on the order of the list above.
        TabLayoutMediator(
            binding.tabLayout, binding.vp2
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.yq_Featured)
                }
                1 -> {
                    tab.text = getString(R.string.yq_Latest)
                }
                else -> {
                    tab.text = getString(R.string.yq_Followed)
                }
            }
        }.attach()

        // Selected tab labels are 17f and bold; the others are 14f and not bold.
        val text = BaseText()
        text.bindTabLayout(binding.tabLayout)
        text.setSelectTextSize(17f)
            .setNormalTextSize(14f)
            .setNormalTextBold(false)
            .setSelectTextBold(true).bind()

        // The page listener is attached after 500 ms and only if isEnd is false at that moment, so
        // it only sees page changes that come after the delay.
        binding.root.postDelayed({
            if(!isEnd){
                binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The safe cast gives null for a page that is not a DynamicItemFragment,
                        // and then nothing is sent. Otherwise mDataType picks code 3002, 3037 or
                        // 3038.
                        val fragment=fragments[position] as? DynamicItemFragment?
                        if(null!=fragment){
                            val dataType=fragment.mDataType
                            if (dataType==DATA_TYPE_FEATURED){
                                this.fbMoment(3002)
                            }else if (dataType==DATA_TYPE_LATEST){
                                this.fbMoment(3037)
                            } else if (dataType==DATA_TYPE_FOLLOWED){
                                this.fbMoment(3038)
                            }
                        }
                    }
                })
            }
        },500)

        binding.ivRelease.setOnClickListener {
            DynamicPostActivity.start(mContext)
            Unit.fbMoment(3010)
        }
    }

    override fun observe() {
        register(RxBus.flowable(RequestTopicsEvent::class.java)){
            requestDynamicList(1)
        }
        // Moves to the first tab (Featured) before the first topic load.
        binding.vp2.currentItem=0;
        requestDynamicList(1)
    }

    override fun onDestroyView() {
        // Cancels a pending show timer so its callback cannot touch binding after the view is
        // gone.
        if (mDisposable != null) {
            mDisposable!!.dispose()
            mDisposable = null
        }
        super.onDestroyView()
    }

    private fun requestDynamicList(dataType: Int) {
        // With a uid of 0 or below, no request is made and the adapter keeps its current list.
        if (currentUid()<=0) return
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed. Errors are
        // only printed and leave the list unchanged.
        MomentModel.getZoneList(dataType.toString(), 1,10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    requestDynamicListSuccess(it)
                }, {
                    it.printStackTrace()
                }).hold()
    }

    private fun requestDynamicListSuccess(info: ZoneListInfo) {
        // Replaces the whole topic list with info.topics.
        mHotTopicAdapter.setList(info.topics)
    }

    /**
     * Timer that brings the release button back. It is null or disposed when nothing is pending.
     */
    private var mDisposable: Disposable? = null
    fun scrollEvent(hide: Boolean) {
        if (hide) {
            // Hiding moves the button by half its width, for example 120 px gives 60f, or -60f in
            // RTL. It also cancels any pending show.
            var trans: Float = (binding.ivRelease.width / 2).toFloat()
            if(AppUtils.isRTL()){
                trans=-trans
            }
            binding.ivRelease.animate()
                .translationX(trans)
                .setInterpolator(LinearInterpolator()).start()
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
                mDisposable = null
            }
        } else {
            // While a show timer is pending, further show calls return here, so the button comes
            // back 2 s after the first call rather than the last.
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                return
            }
            mDisposable = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe{
                    binding.ivRelease.animate().translationX(0f)
                        .setInterpolator(LinearInterpolator())
                        .start()
                    // Clearing the field after the slide back lets the next show call start a new
                    // timer.
                    if (mDisposable != null) {
                        mDisposable!!.dispose()
                        mDisposable = null
                    }
                }
        }
    }
}
