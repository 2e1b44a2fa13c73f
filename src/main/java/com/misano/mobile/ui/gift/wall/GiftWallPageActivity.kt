/*
 * Shows one user's gift wall as two pages, gifts sent and gifts received, in a ViewPager2 with a
 * tab strip, under a header with that user's avatar, ID badge and nickname. launch puts the target
 * uid and the starting page into the Intent. initViews reads them back, builds both
 * GiftWallFragment pages for that uid and fills the header from cached user info.
 * initViewsListener then refreshes the header on each RequestUserInfoEvent from RxBus.
 * initUserInfo drops any info whose uid is not queryUid, so queryUid must be set before either
 * path calls it.
 */
package com.misano.mobile.ui.gift.wall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.rx.RxBus
import com.misano.framework.tab_expand.indicator.CustomIndicator
import com.misano.framework.tab_expand.text.BaseText
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityGiftWallPageLayoutBinding
import com.misano.mobile.ui.dialog.GiftWallRuleDialog
import com.misano.mobile.utils.ext.getVipIdLevelImg
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.view.SimpleFragmentStateAdapterList
import com.misano.mobile.view.tabLayoutMediator
import com.yuanqi.hati.R

/**
 * @note 礼物收藏页面
 */
class GiftWallPageActivity : BaseActivityKt() {

    /**
     * Uid whose gift wall is shown. It stays 0 until initViews reads "_queryUid" from the Intent.
     */
    private var queryUid: Long = 0L

    private val binding by lazy { ActivityGiftWallPageLayoutBinding.inflate(layoutInflater, null, false) }

    private fun initUserInfo(userInfo: UserInfo?) {
        // Bus events can carry other users' info, so anything not matching queryUid is ignored. A
        // null from the cache lookup also leaves the header unchanged.
        if (userInfo == null || userInfo.uid != queryUid) return
        binding.ivAvatar.setUserAvatarStyle(userInfo.avatar, userInfo.headwearVggUrl, userInfo.headwearUrl)
        val vip_id = userInfo.vipLevel
        val isVip = userInfo.hasVipLevel()
        val isNumber = userInfo.isPrettyErbanNo
        val erbanNo = userInfo.erbanNo
        // Pretty numbers show bare, e.g. 8888, while ordinary ones get the prefix, e.g.
        // "ID：123456".
        val userId = if (isNumber) erbanNo.toString() else "ID：$erbanNo"
        binding.tvUserId.text = userId

        val dp8 = SizeUtils.dp2px(8F)
        val dp25 = SizeUtils.dp2px(25F)

        // Pretty numbers sit on a badge image with white text and a 25dp left padding. Ordinary
        // IDs clear the image with resource 0, use a grey color and an even 8dp padding on both
        // sides.
        if (isNumber) {
            if (isVip) {
                // VIP users get a badge chosen by their vip level; non-VIP pretty numbers get the
                // generic pretty-number badge.
                binding.ivIdLevelBg.setImageResource(getVipIdLevelImg(vip_id))
            } else {
                binding.ivIdLevelBg.setImageResource(R.drawable.ic_id_pretty_no)
            }
            binding.tvUserId.setTextColor(ColorUtils.getColor(com.misano.core.R.color.white))
            binding.tvUserId.setPadding(dp25, 0, dp8, 0)
        } else {
            binding.ivIdLevelBg.setImageResource(0)
            binding.tvUserId.setTextColor(ColorUtils.getColor(R.color.yq_color_FFADAAAF))
            binding.tvUserId.setPadding(dp8, 0, dp8, 0)
        }
        binding.tvName.text = userInfo.nick
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mToolBar?.setTitleColor(ContextCompat.getColor(this, R.color.yq_color_white))
        mToolBar?.setLeftImgRes(R.drawable.ic_white_back)
        mToolBar?.ivLeft?.isAutoMirrored()

        // If the extras are missing, the page falls back to the sent tab and uid 0.
        val isSelectedSend = intent?.getBooleanExtra("_isSelectedSend", true) ?: true
        queryUid = intent?.getLongExtra("_queryUid", 0L) ?: 0L

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(GiftWallFragment.newInstance(true, queryUid))
        fragmentList.add(GiftWallFragment.newInstance(false, queryUid))
        // The limit equals the page count (2), so neither fragment's page is dropped while swiping
        // between tabs.
        binding.vp2.offscreenPageLimit = fragmentList.size
        val vpAdapter = SimpleFragmentStateAdapterList(fragmentList, supportFragmentManager, this.lifecycle)

        binding.vp2.adapter = vpAdapter

        val indicatorDrawable = ContextCompat.getDrawable(_Activity, R.drawable.ic_dynamic_tablayout_indicator)
        CustomIndicator::class.java.newInstance().apply { bindTabLayout(binding.tabLayout) }
            .setDrawable(indicatorDrawable!!).defaultConfig().bind()
        BaseText::class.java.newInstance()
            .apply { bindTabLayout(binding.tabLayout) }
            .setNormalTextBold(false)
            .setSelectTextBold(true)
            .setSelectTextSize(16F)
            .setNormalTextSize(16F)
            .bind()

        // Titles are matched to pages by position, so they must follow fragmentList order: sent
        // first, received second.
        binding.tabLayout.tabLayoutMediator(
            binding.vp2,
            getString(com.misano.core.R.string.yq_Gifts_sent),
            getString(com.misano.core.R.string.yq_Gifts_received)
        )
        // The page switch is posted to the view's queue so it runs after the adapter and tab
        // mediator set up above. Index 1 is the received page.
        binding.vp2.post {
            binding.vp2.currentItem = if (!isSelectedSend) 1 else 0
        }
        // Fills the header at once from the cache; newer info comes later through the RxBus
        // subscription in initViewsListener.
        initUserInfo(UserCoreImplKt.getCacheUserInfoByUid(queryUid, true))
    }

    override fun initViewsListener() {
        binding.ivRule.setNoRepeatClick {
            GiftWallRuleDialog(_Activity).show()
        }

        // Each RequestUserInfoEvent re-runs initUserInfo, which keeps only info for queryUid.
        RxBus.flowable(RequestUserInfoEvent::class.java).subscribe {
            initUserInfo(it.userInfo)
        }.hold()
    }

    companion object {
        fun launch(
            context: Context,
            isSelectedSend: Boolean,
            queryUid: Long
        ) {
            // These extra keys must match the ones initViews reads; a mismatch silently gives the
            // defaults.
            val intent = Intent(context, GiftWallPageActivity::class.java)
            intent.putExtra("_isSelectedSend", isSelectedSend)
            intent.putExtra("_queryUid", queryUid)
            context.startActivity(intent)
        }
    }
}
